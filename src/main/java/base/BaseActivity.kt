package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.kunminx.architecture.ui.page.DataBindingActivity

/**
 * Base of every screen: DataBindingActivity calls initViewModel() and then getDataBindingConfig(),
 * and binds the layout with the state and the extra binding parameters of that config.
 */
abstract class BaseActivity : DataBindingActivity() {

    /** The state or view model of this activity, kept across configuration changes. */
    protected fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this).get(modelClass)
}
