/*
 * Lifecycle-observing ViewModel that exposes a message stream and a SocCoreInfo list stream. It
 * also runs a CpuUsageTask: onCreate builds the task and posts it to a Handler, and onDestroy
 * removes it from that Handler.
 */
package com.lantanex.openclean.deviceinfo

import android.annotation.SuppressLint
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.CpuUsageTask
import com.kunminx.architecture.domain.message.MutableResult
import androidx.lifecycle.ViewModel

class DeviceInfoVM : ViewModel() , DefaultLifecycleObserver {

    @SuppressLint("NullSafeMutableLiveData")
    val messageResult = MutableResult<String>()

    @SuppressLint("NullSafeMutableLiveData")
    val itemsResult = MutableResult<List<SocCoreInfo>>()

    lateinit var runnable: CpuUsageTask
    /**
     * Handler() binds to the Looper of the thread that creates the ViewModel.
     */
    val handler = Handler()

    override fun onCreate(owner: LifecycleOwner) {

        runnable = CpuUsageTask(this , 2)
        handler.post(runnable)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Drops only the pending posts of this same runnable.
        handler.removeCallbacks(runnable)
    }
}
