/*
 * An activity with no layout: on creation it starts the foreground service through its Controller,
 * sends the alarm broadcast with this activity as context, and finishes at once.
 */
package com.lantanex.openclean.core

import android.app.Activity
import android.os.Bundle
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import core.CoreMainManager

class MyActivityjb100: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启动前台服务
        ForegroundNotifyServicejb100.isRunning
        ForegroundNotifyServicejb100.Controller.start()
        CoreMainManager.startedActivities
        CoreMainManager.sendAlarmBroadcast(this)
        finish()
    }
}
