package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps a loaded interstitial in AdState for the next screen change. */
class AdLoadCallback : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AdState.interstitialAd = interstitialAd
    }

    /**
     * Only logged: AdState.interstitialAd is left unchanged, so a screen change simply finds no
     * new ad.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AdLoadCallback", "interstitial not loaded: " + loadAdError.message)
    }
}
