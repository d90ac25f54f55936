package com.lantanex.openclean.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.cleanmaster.open.R
import remoteviews.NotificationViewFactory

/** The 4x2 home widget: RAM and battery figures and four shortcuts that open the app on the clean-up, battery, device and process screens. */
class HomeWidget4And2 : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The same views as the notification, built from the given layout; one RemoteViews updates
        // every instance in appWidgetIds.
        val views = NotificationViewFactory(context).createNotificationViews(R.layout.home_widget4_and2)
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
