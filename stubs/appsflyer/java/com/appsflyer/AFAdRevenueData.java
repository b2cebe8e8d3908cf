// Stand-in for the AppsFlyer SDK: the served 6.12.2 lacks the ad-revenue API the app calls
// (AppsFlyerLib.logAdRevenue, AFAdRevenueData, MediationNetwork) and no newer version is served.
// No AppsFlyer service is reachable here: events go to logcat and attribution reports failure.
package com.appsflyer;

public class AFAdRevenueData {
    private final String monetizationNetwork;
    private final MediationNetwork mediationNetwork;
    private final String currencyIso4217Code;
    private final double revenue;

    public AFAdRevenueData(String monetizationNetwork, MediationNetwork mediationNetwork, String currencyIso4217Code, double revenue) {
        this.monetizationNetwork = monetizationNetwork;
        this.mediationNetwork = mediationNetwork;
        this.currencyIso4217Code = currencyIso4217Code;
        this.revenue = revenue;
    }

    @Override
    public String toString() {
        return monetizationNetwork + " " + mediationNetwork + " " + revenue + " " + currencyIso4217Code;
    }
}
