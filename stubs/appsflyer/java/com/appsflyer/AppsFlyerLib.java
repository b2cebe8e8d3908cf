// Stand-in for the AppsFlyer SDK: the served 6.12.2 lacks the ad-revenue API the app calls
// (AppsFlyerLib.logAdRevenue, AFAdRevenueData, MediationNetwork) and no newer version is served.
// No AppsFlyer service is reachable here: events go to logcat and attribution reports failure.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public void start(Context context) {
        if (conversionListener != null) conversionListener.onConversionDataFail("AppsFlyer service unavailable");
        if (deepLinkListener != null) deepLinkListener.onDeepLinking(new DeepLinkResult(DeepLinkResult.Status.ERROR, null, DeepLinkResult.Error.NETWORK));
    }

    public void setCustomerUserId(String userId) {
    }

    /** No AppsFlyer id without the service. */
    public String getAppsFlyerUID(Context context) {
        return null;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyerLib", eventName + " " + eventValues);
    }

    public void logAdRevenue(AFAdRevenueData data, Map<String, Object> additionalParameters) {
        Log.d("AppsFlyerLib", "ad revenue " + data + " " + additionalParameters);
    }
}
