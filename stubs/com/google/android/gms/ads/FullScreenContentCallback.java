// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served to this build:
// only the members the app calls, with the public names and shapes of the real SDK.
package com.google.android.gms.ads;

/** Events of a full-screen (interstitial / app-open) ad while it is shown. */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
