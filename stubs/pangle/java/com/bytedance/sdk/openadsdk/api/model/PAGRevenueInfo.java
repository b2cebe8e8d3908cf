// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGRevenueInfo {
    private final PAGAdEcpmInfo showEcpm;

    public PAGRevenueInfo(PAGAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public PAGAdEcpmInfo getShowEcpm() { return showEcpm; }
}
