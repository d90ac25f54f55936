package m0

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** Reports the revenue of each paid ad impression to Adjust (AdMob source, value in currency units). */
class PaidEventHandler(val context: Context? = null) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
        Adjust.trackAdRevenue(adRevenue)
    }
}
