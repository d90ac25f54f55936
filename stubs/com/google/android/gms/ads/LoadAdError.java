// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served to this build:
// only the members the app calls, with the public names and shapes of the real SDK.
package com.google.android.gms.ads;

/** Error reported to a load callback; the stand-in loads always answer code 3 "no fill". */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
