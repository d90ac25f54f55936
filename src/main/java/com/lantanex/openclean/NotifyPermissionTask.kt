package com.lantanex.openclean

import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100

/**
 * Posted 5 s after the start (as notifyPermission() waits 5 s): starts the foreground service again,
 * now that the notification permission may have been granted.
 */
class NotifyPermissionTask : Runnable {
    override fun run() {
        // If the service is already running, this only re-posts its notification through
        // onStartCommand.
        ForegroundNotifyServicejb100.start()
    }
}
