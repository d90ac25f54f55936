// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served to this build:
// only the members the app calls, with the public names and shapes of the real SDK.
package com.google.android.gms.ads;

/** Stand-in ad request: carries no targeting. */
public class AdRequest {

    /**
     * Empty body: the SDK's request keeps its builder's settings.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
