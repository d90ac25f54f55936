/*
 * A ViewModel that also receives lifecycle events. Every callback is empty, so an owner that
 * registers it behaves the same as one that does not.
 */
package com.lantanex.openclean.battery

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

class BatteryInfoVM : ViewModel(), DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
