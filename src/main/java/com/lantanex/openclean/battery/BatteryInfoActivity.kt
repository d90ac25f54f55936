/*
 * Reads the sticky battery broadcast once when the screen starts and turns it into display strings
 * for the layout through BatteryState. Remaining capacity and remaining time are worked out from
 * the level and from the design capacity given by BatteryUtil. Voltage, health and temperature
 * come from the broadcast extras, with fixed fallbacks when no broadcast comes back. The values
 * are not refreshed while the screen stays open.
 */
package com.lantanex.openclean.battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import base.BaseActivity
import base.BaseState
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State
import com.cleanmaster.open.R
import com.blankj.utilcode.util.BarUtils
import util.BatteryUtil

class BatteryInfoActivity : BaseActivity() {

    lateinit var state: BatteryState
    lateinit var intentFilter: IntentFilter
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds state under variable id 3 and this activity under id 1. state is lateinit, so this
        // must run after initViewModel has set it.
        return DataBindingConfig(R.layout.a7, 3, state).apply {
            addBindingParam(1, this@BatteryInfoActivity)
        }
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(BatteryState::class.java)

        // Registering a null receiver for ACTION_BATTERY_CHANGED only returns the last sticky
        // broadcast, so there is nothing to unregister later; the result may be null.
        intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }

        // 获取电池状态广播
        val batteryStatus: Intent? = registerReceiver(null, intentFilter)

        // 电池百分比
        val batteryPercentage = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, 100) ?: 100
        // EXTRA_LEVEL is used as a percent without dividing by EXTRA_SCALE; with no broadcast or
        // no extra it reads 100.
        state.batteryLevel.set("$batteryPercentage")

        // 电池总容量
        val designCapacity = BatteryUtil.getDesignCapacity(this)

        // 剩余容量
        val remainingCapacity = (designCapacity * batteryPercentage) / 100
        // Example: 4000 mAh at 60 gives 4000 × 60 / 100 = 2400mAh; integer division drops any
        // fraction.
        state.remainingCapacity.set("${remainingCapacity}mAh")
        state.designCapacity.set("${designCapacity}mAh")
        // 根据电量和容量计算剩余时间
        val powerConsumptionRate = when (designCapacity) {
            in 0..2499 -> 20
            in 2500..3199 -> 25
            in 3200..4799 -> 30
            else -> 35
        }
        // 计算剩余时间（分钟）
        val remainingTimeInMinutes = (batteryPercentage * powerConsumptionRate)
        // Minutes are the level times the rate for the capacity band, and a negative capacity
        // falls to the else band of 35. Example: 4000 mAh is in 3200..4799, so 60 × 30 = 1800
        // minutes, which gives 30 and 0 and shows as 30h00m.
        val remHours = (remainingTimeInMinutes/60)
        val remMinutes = (remainingTimeInMinutes%60)
        // 将剩余时间格式化为 "00h00m"
        val formattedRemHours =String.format("%02d",remHours)
        val formattedRemMinutes =String.format("%02d",remMinutes)
        val formattedTime = "$formattedRemHours"+"h"+"$formattedRemMinutes"+"m"
        state.remainingTime.set(formattedTime)

        // 电池电压（毫伏 -> 伏特）
        val voltage = batteryStatus?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 4500
        // The 4500 fallback applies only when no broadcast came back; a missing extra gives 0,
        // shown as 0.0V. Three characters keep one decimal: 3850 mV becomes 3.85, then "3.8".
        val voltageInVolts = (voltage / 1000.0).toString().substring(0, 3)
        state.voltage.set("${voltageInVolts}V")

        // 电池健康状态
        val health = batteryStatus?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)
        // A null health (no broadcast) and any constant not listed here, such as
        // BATTERY_HEALTH_UNKNOWN, map to UNKNOWN.
        val healthStatus = when (health) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "GOOD"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "OVERHEAT"
            BatteryManager.BATTERY_HEALTH_DEAD -> "DEAD"
            BatteryManager.BATTERY_HEALTH_COLD -> "COLD"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "OVER VOLTAGE"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "UNSPECIFIED_FAILURE"
            else -> "UNKNOWN"
        }
        state.health.set(healthStatus)

        // 电池温度（0.1 摄氏度 -> 摄氏度）
        val temperature = batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 10
        // The value is in tenths of a degree: 325 gives 32.5°C. With no broadcast it is 10, shown
        // as 1.0°C; a missing extra shows as 0.0°C.
        val temperatureInCelsius = temperature / 10.0
        state.temperature.set("$temperatureInCelsius°C")
    }

    /**
     * Observable strings read by the layout; the defaults stay on screen until initViewModel sets
     * the values.
     */
    class BatteryState : BaseState() {
        val batteryLevel = State("")
        val health = State("")
        val voltage = State("")
        val temperature = State("")
        val remainingCapacity = State("0mAh")
        val designCapacity = State("0mAh")
        val remainingTime = State("00h00m")
    }
}
