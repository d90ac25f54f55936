package com.lantanex.openclean.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.cleanmaster.open.R
import remoteviews.NotificationViewFactory

/** The 4x1 home widget: RAM and battery figures and a clean-up button. */
class HomeWidget4and1 : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val factory = NotificationViewFactory(context)
        // The layout is built here rather than by the factory, so the clean-up click has to be set
        // on tv_clean by hand.
        val views = factory.bindStatus(RemoteViews(context.packageName, R.layout.home_widget4and1), R.id.tv_ram_usage)
        views.setOnClickPendingIntent(R.id.tv_clean, factory.openApp(NotificationViewFactory.CLEANUP))
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
