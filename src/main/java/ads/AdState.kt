package ads

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The interstitial ad of the app, shared by every screen: loaded by AdLoadCallback, shown and then
 * cleared by AdCallback. Null while no ad is ready.
 */
object AdState {
    /**
     * One shared slot: each load replaces it, and each show or failed show empties it.
     */
    var interstitialAd: InterstitialAd? = null

    /** The last loaded native ad (stored by DispatchCallback.onNativeAdLoaded before it binds it). */
    var nativeAd: NativeAd? = null
}
