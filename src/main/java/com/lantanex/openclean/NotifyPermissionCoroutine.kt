/*
 * Waits five seconds without blocking a thread, gets the CleanController instance, then starts the
 * foreground notification service.
 */
package com.lantanex.openclean

import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import kotlinx.coroutines.delay

suspend fun notifyPermission() {
    delay(5000)
    CleanController.getInstance()
    ForegroundNotifyServicejb100.start()
}
