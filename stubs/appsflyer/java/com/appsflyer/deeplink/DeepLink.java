// Stand-in for the AppsFlyer SDK: the served 6.12.2 lacks the ad-revenue API the app calls
// (AppsFlyerLib.logAdRevenue, AFAdRevenueData, MediationNetwork) and no newer version is served.
// No AppsFlyer service is reachable here: events go to logcat and attribution reports failure.
package com.appsflyer.deeplink;

import org.json.JSONObject;

public class DeepLink {
    private final JSONObject clickEvent;

    public DeepLink(JSONObject clickEvent) {
        this.clickEvent = clickEvent;
    }

    public JSONObject getClickEvent() { return clickEvent; }

    public String getDeepLinkValue() { return clickEvent.optString("deep_link_value", null); }

    public Boolean isDeferred() { return clickEvent.optBoolean("is_deferred"); }
}
