package com.lantanex.openclean.filescan.cleanup

import androidx.lifecycle.LifecycleOwner

object CleanupHelper {
    /**
     * Registers the view model on the screen's lifecycle: its onCreate starts the scan and the
     * progress animation, its onDestroy stops them.
     */
    fun startCleanUp(owner: LifecycleOwner, vm: CleanUpVM) {
        // Adding the same vm again is ignored by the lifecycle, so repeated calls do not start
        // anything twice.
        owner.lifecycle.addObserver(vm)
    }
}
