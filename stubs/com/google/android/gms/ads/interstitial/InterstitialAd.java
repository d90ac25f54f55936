// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served to this build:
// only the members the app calls, with the public names and shapes of the real SDK.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * Full-screen interstitial ad.
 * A load never fills (the callback is told "no fill" on the main thread), so the app goes straight on;
 * a test may construct an ad and hand it to the app to run the show path of FullScreenAd.
 */
public class InterstitialAd extends FullScreenAd {
    public InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        noFill(loadCallback::onAdFailedToLoad);
    }
}
