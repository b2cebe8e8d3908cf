// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

/** What the formats share: their placement and its revenue info. */
public abstract class PAGBaseAd {
    protected final String placementId;
    private final PAGRevenueInfo revenueInfo;

    protected PAGBaseAd(String placementId, String format) {
        this.placementId = placementId;
        this.revenueInfo = new PAGRevenueInfo(new PAGAdEcpmInfo(placementId, format));
    }

    public PAGRevenueInfo getPAGRevenueInfo() { return revenueInfo; }
}
