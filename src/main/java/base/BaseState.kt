package base

import androidx.lifecycle.ViewModel

/** State holder of a screen: the observable values its layout binds. */
open class BaseState : ViewModel()
