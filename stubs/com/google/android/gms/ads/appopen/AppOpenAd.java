// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served to this build:
// only the members the app calls, with the public names and shapes of the real SDK.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Full-screen app-open ad (the splash ad).
 * A load never fills (the callback is told "no fill" on the main thread), so the app goes straight on;
 * a test may construct an ad and hand it to the app to run the show path of FullScreenAd.
 */
public class AppOpenAd extends FullScreenAd {
    public AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, final AppOpenAdLoadCallback loadCallback) {
        noFill(loadCallback::onAdFailedToLoad);
    }

    /** Told the result of AppOpenAd.load. */
    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
