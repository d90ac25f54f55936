package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lantanex.openclean.CleanController
import remoteviews.NotificationViewFactory

/** CLOSE_SYSTEM_DIALOGS: the home key (reason `homekey`) is the home-screen scene of the pop-up (delays: desktopDelays). */
class SystemDialogReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS && intent.getStringExtra("reason") == "homekey") {
            SystemReceivers.schedulePopup(context, CleanController.app.desktopDelays, NotificationViewFactory.PROCESS)
        }
    }
}
