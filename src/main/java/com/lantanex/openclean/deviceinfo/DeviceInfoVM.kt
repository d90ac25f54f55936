package com.lantanex.openclean.deviceinfo

import android.annotation.SuppressLint
import android.os.Handler
import androidx.lifecycle.e_2
import androidx.lifecycle.p_2
import androidx.lifecycle.x_2
import com.kunminx.architecture.domain.result.a_2
import y9.BaseViewModel

class DeviceInfoVM : BaseViewModel() , e_2 {

    @SuppressLint("NullSafeMutableLiveData")
    val messageResult = a_2<String>()

    @SuppressLint("NullSafeMutableLiveData")
    val itemsResult = a_2<List<SocCoreInfo>>()

    private lateinit var runnable: x_2
    private val handler = Handler()

    /**
     * Posts the work once when the owner reaches this lifecycle callback.
     */
    override fun b(owner: p_2) {

        runnable = x_2(this , 2)
        handler.post(runnable)

    }

    /**
     * Removes the pending runnable so it cannot run after the owner is destroyed.
     */
    override fun onDestroy(owner: p_2) {
        handler.removeCallbacks(runnable)
    }
}
