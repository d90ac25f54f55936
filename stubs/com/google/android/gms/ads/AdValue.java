// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served to this build:
// only the members the app calls, with the public names and shapes of the real SDK.
package com.google.android.gms.ads;

/** Revenue of one ad impression, in micros of the currency. */
public class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
