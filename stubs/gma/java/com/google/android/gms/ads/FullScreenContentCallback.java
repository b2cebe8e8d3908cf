// Stand-in for Google Mobile Ads (play-services-ads): the served 25.5.0 carries Kotlin metadata
// this build cannot read, and 19.0.1 is older than this API. Ads "load" at once as plain placeholders.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
