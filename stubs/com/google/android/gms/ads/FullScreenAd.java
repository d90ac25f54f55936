// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served to this build:
// the show path that its full-screen ads (interstitial, app-open) share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad: show reports shown, one paid event of zero value and dismissed, on the main thread;
 * a second show of the same ad fails to show.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    /** Tells the load callback "no fill" on the main thread. */
    protected static void noFill(final LoadFailure failure) {
        new Handler(Looper.getMainLooper()).post(() ->
                failure.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }

    protected interface LoadFailure {
        void onAdFailedToLoad(LoadAdError error);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    /**
     * Nothing is shown: unlike the SDK, dismissal follows at once, not on the user's close, and
     * the paid value is always zero.
     */
    public void show(Activity activity) {
        final boolean reused = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (reused) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue("USD", 0L));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
