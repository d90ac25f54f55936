package handlers

import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100

/**
 * Posted by MainActivity.onResume 3 seconds after its first start of the foreground notification
 * service: starts the service again, as SplashActivity.onResume does with its delayed lambda.
 * kind is the id the caller passes for this task (1, the only one used).
 */
class DelayedTask(val kind: Int) : Runnable {

    override fun run() {
        ForegroundNotifyServicejb100.start()
    }
}
