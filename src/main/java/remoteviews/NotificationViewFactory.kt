package remoteviews

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.widget.RemoteViews
import com.cleanmaster.open.R
import com.lantanex.openclean.SplashActivity
import com.lantanex.openclean.core.NotifyDateBean
import util.StorageUtils

/**
 * Builds the app's RemoteViews (foreground notification, home widgets) and the prompts of the pop-up.
 * Every shortcut opens SplashActivity with the `click` extra that MainActivity turns into its screen.
 */
class NotificationViewFactory(private val context: Context) {

    /** The foreground notification's content (or the 4x2 widget's, [layoutId]): RAM and battery figures and four shortcuts. */
    fun createNotificationViews(layoutId: Int = R.layout.notify_remote_clean): RemoteViews =
        bindShortcuts(bindStatus(RemoteViews(context.packageName, layoutId), R.id.tv_ram))

    /** Sets the RAM-in-use percent (into [ramViewId]) and the battery level (into `tv_power`). */
    fun bindStatus(views: RemoteViews, ramViewId: Int): RemoteViews {
        views.setTextViewText(ramViewId, context.getString(R.string.ram_used) + " " + StorageUtils.getBatteryLevelText(context) + "%")
        // The sticky battery broadcast, read as BatteryInfoActivity reads it.
        val batteryStatus = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val battery = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, 100) ?: 100
        views.setTextViewText(R.id.tv_power, context.getString(R.string.power) + " " + battery + "%")
        return views
    }

    /** Sets the four shortcuts (clean-up, battery, device, processes) of a notification or widget layout. */
    fun bindShortcuts(views: RemoteViews): RemoteViews {
        views.setOnClickPendingIntent(R.id.item_clean, openApp(CLEANUP))
        views.setOnClickPendingIntent(R.id.item_battery, openApp(BATTERY))
        views.setOnClickPendingIntent(R.id.item_device, openApp(DEVICE))
        views.setOnClickPendingIntent(R.id.item_processor, openApp(PROCESS))
        return views
    }

    /** Opens the app on the screen of [click] (null: the main screen). */
    fun openApp(click: String?): PendingIntent {
        val intent = Intent(context, SplashActivity::class.java)
            .putExtra("click", click)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // One request code per screen, so the four PendingIntents stay distinct.
        val requestCode = TYPES.indexOf(click) + 1
        return PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** The prompt (image, title, message, button) for the screen [type]. */
    fun createBean(type: String): NotifyDateBean {
        val bean = NotifyDateBean()
        bean.typeName = type
        when (type) {
            BATTERY -> {
                bean.imageResId = R.drawable.ic_notify_battery
                bean.title = context.getString(R.string.battery_info)
                bean.msg = context.getString(R.string.detecting_battery_health_information)
                bean.btnTxt = context.getString(R.string.scan_now)
            }
            DEVICE -> {
                bean.imageResId = R.drawable.ic_notify_device
                bean.title = context.getString(R.string.device_info)
                bean.msg = context.getString(R.string.check_mobile_device_information)
                bean.btnTxt = context.getString(R.string.scan_now)
            }
            PROCESS -> {
                bean.imageResId = R.drawable.ic_notify_process
                bean.title = context.getString(R.string.app_process)
                bean.msg = context.getString(R.string.free_up_memory_usage_to_reduce_phone_lag)
                bean.btnTxt = context.getString(R.string.optimize)
            }
            else -> {
                bean.typeName = CLEANUP
                bean.imageResId = R.drawable.ic_notify_clean
                bean.title = context.getString(R.string.clean_up)
                bean.msg = context.getString(R.string.your_phone_has_garbage_and_it_is_recommended_to_clean_it_up)
                bean.btnTxt = context.getString(R.string.clean)
            }
        }
        bean.pendingIntent = openApp(bean.typeName)
        return bean
    }

    companion object {
        /** The `click` values MainActivity handles. */
        const val CLEANUP = "cleanup"
        const val BATTERY = "battery"
        const val DEVICE = "device"
        const val PROCESS = "process"
        private val TYPES = listOf(CLEANUP, BATTERY, DEVICE, PROCESS)
    }
}
