package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Runs onDone when the interstitial ends: after it is dismissed, and also when it fails to show, so the
 * screen always goes on. The shown ad cannot be shown again, so it is cleared from AdState.
 */
class AdCallback(val onDone: () -> Unit) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Cleared before onDone, so a screen change started by onDone finds no ad instead of this
        // used one.
        AdState.interstitialAd = null
        onDone()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdState.interstitialAd = null
        onDone()
    }
}
