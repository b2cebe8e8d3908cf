// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeAdData {
    private final String placementId;

    PAGNativeAdData(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() { return "Pangle native ad"; }

    public String getDescription() { return placementId; }

    public String getButtonText() { return "Open"; }
}
