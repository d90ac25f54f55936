package h3

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import app.ui.model.CheckItemData
import app.ui.model.EmptyItem
import app.ui.model.GroupNode
import com.lantanex.openclean.CleanController
import com.ralrobex.dingding.scan.R
import com.ralrobex.dingding.scan.util.ScanFileUtil
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import scan.ScanState

/**
 * Listener of the large-file scan: keeps every found file in [results] (path -> File) and, when the
 * scan ends, puts them into ScanState.groupNodes as one "Large File" group whose rows are the files
 * (checked leaves, path as subtitle), then resumes [continuation]. [finished] makes that happen once.
 */
class ScanResultCallback(
    val results: HashMap<String, Any>,
    val continuation: Continuation<Unit>,
    val finished: Ref.BooleanRef,
    val controller: CleanController
) : ScanFileUtil.ScanListener {

    override fun onStarted() {
    }

    override fun onFileFound(file: File) {
        results[file.absolutePath] = file
    }

    override fun onFinished() {
        if (finished.element) return
        finished.element = true
        val icon = ContextCompat.getDrawable(controller, R.drawable.ic_file_type_other)
        val items = ArrayList<BaseNode>()
        var total = 0L
        for (found in results.values) {
            val file = found as File
            val size = file.length()
            items.add(CheckItemData(icon, file.name, file.absolutePath, size, null))
            total += size
        }
        ScanState.groupNodes.add(GroupNode("Large File", total, items))
        ScanState.groupNodes.add(EmptyItem())
        continuation.resume(Unit)
    }
}
