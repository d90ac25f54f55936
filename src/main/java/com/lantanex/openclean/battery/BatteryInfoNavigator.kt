/*
 * Opens the battery info screen and finishes the loading screen. As a () -> Unit it can be passed
 * to callback parameters such as AdCallback.
 */
package com.lantanex.openclean.battery

import android.content.Intent

class BatteryInfoNavigator(
    private val activity: BatteryInfoLoadingAct
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, BatteryInfoActivity::class.java))
        activity.finish()
    }
}
