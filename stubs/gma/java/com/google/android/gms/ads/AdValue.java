// Stand-in for Google Mobile Ads (play-services-ads): the served 25.5.0 carries Kotlin metadata
// this build cannot read, and 19.0.1 is older than this API. Ads "load" at once as plain placeholders.
package com.google.android.gms.ads;

/** The placeholder earns nothing: value 0 micros in USD. */
public class AdValue {
    public long getValueMicros() { return 0; }

    public String getCurrencyCode() { return "USD"; }

    public int getPrecisionType() { return 0; }
}
