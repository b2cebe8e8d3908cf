// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGInteractionCallback {
    public void onAdShowed() {}

    public void onAdClicked() {}

    public void onAdDismissed() {}

    public void onAdShowFailed(PAGErrorModel pagErrorModel) {}

    public void onAdReturnRevenue(PAGAdEcpmInfo adEcpmInfo) {}
}
