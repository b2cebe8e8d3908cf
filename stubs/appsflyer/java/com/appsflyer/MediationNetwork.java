// Stand-in for the AppsFlyer SDK: the served 6.12.2 lacks the ad-revenue API the app calls
// (AppsFlyerLib.logAdRevenue, AFAdRevenueData, MediationNetwork) and no newer version is served.
// No AppsFlyer service is reachable here: events go to logcat and attribution reports failure.
package com.appsflyer;

public enum MediationNetwork { GOOGLE_ADMOB, APPLOVIN_MAX, TOPON, CUSTOM_MEDIATION }
