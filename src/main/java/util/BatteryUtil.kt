package util

import android.content.Context
import android.os.BatteryManager

/** Battery facts that the battery intent does not carry. */
object BatteryUtil {

    /**
     * Design capacity in mAh: the platform power profile's "battery.capacity" (read by reflection,
     * as the class is not public), else the charge counter scaled up from the current level, else 0.
     */
    @JvmStatic
    fun getDesignCapacity(context: Context): Int {
        try {
            // If the hidden class or method is missing, this throws and the catch falls through to
            // BatteryManager.
            val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
            val powerProfile = powerProfileClass.getConstructor(Context::class.java).newInstance(context)
            val capacity = powerProfileClass.getMethod("getAveragePower", String::class.java)
                .invoke(powerProfile, "battery.capacity") as Double
            // A zero or negative profile value also falls through.
            if (capacity > 0) return capacity.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
        val chargeCounter = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) ?: 0
        val level = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        // The charge counter is in µAh: µAh / 1000 * 100 / level = mAh at a full charge.
        return if (chargeCounter > 0 && level > 0) (chargeCounter.toLong() / 10 / level).toInt() else 0
    }
}
