// Stand-in for the AppsFlyer SDK: the served 6.12.2 lacks the ad-revenue API the app calls
// (AppsFlyerLib.logAdRevenue, AFAdRevenueData, MediationNetwork) and no newer version is served.
// No AppsFlyer service is reachable here: events go to logcat and attribution reports failure.
package com.appsflyer.deeplink;

public class DeepLinkResult {
    public enum Status { FOUND, NOT_FOUND, ERROR }

    public enum Error { TIMEOUT, NETWORK, HTTP_STATUS_CODE, UNEXPECTED }

    private final Status status;
    private final DeepLink deepLink;
    private final Error error;

    public DeepLinkResult(Status status, DeepLink deepLink, Error error) {
        this.status = status;
        this.deepLink = deepLink;
        this.error = error;
    }

    public Status getStatus() { return status; }

    public DeepLink getDeepLink() { return deepLink; }

    public Error getError() { return error; }
}
