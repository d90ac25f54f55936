package prompt

import com.cleanmaster.open.R
import com.lantanex.openclean.MainActivity
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100

/**
 * POST_NOTIFICATIONS request of the main screen: explains why the app posts notifications, and once
 * granted starts the foreground notification service so its notification shows at once.
 */
class NotificationPermissionCallback(val activity: MainActivity) : ExplainReasonCallback, RequestCallback {

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(
            deniedList,
            activity.getString(R.string.notification_permission_reason),
            activity.getString(R.string.ac),
            activity.getString(R.string.co)
        )
    }

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            ForegroundNotifyServicejb100.start()
        }
    }
}
