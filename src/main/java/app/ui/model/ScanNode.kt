package app.ui.model

import app.model.AbstractSetting

/**
 * EmptyItem passes false here; the other shown nodes start checked.
 */
abstract class ScanNode(data: Boolean) : AbstractSetting() {
    var checkState = data
}
