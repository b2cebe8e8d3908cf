// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.model;

/** The placeholder earns nothing: revenue and cpm are "0" USD. */
public class PAGAdEcpmInfo {
    private final String placement;
    private final String adFormat;

    public PAGAdEcpmInfo(String placement, String adFormat) {
        this.placement = placement;
        this.adFormat = adFormat;
    }

    public String getAdnName() { return "pangle"; }

    public String getCpm() { return "0"; }

    public String getCurrency() { return "USD"; }

    public String getAdUnit() { return placement; }

    public String getPlacement() { return placement; }

    public String getCountry() { return ""; }

    public String getABTest() { return ""; }

    public String getAdFormat() { return adFormat; }

    public String getBiddingType() { return ""; }

    public String getRevenue() { return "0"; }

    public String getPrecision() { return ""; }

    public String getSegmentID() { return ""; }
}
