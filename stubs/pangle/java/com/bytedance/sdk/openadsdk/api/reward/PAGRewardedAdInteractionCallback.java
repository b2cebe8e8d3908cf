// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGRewardedAdInteractionCallback extends PAGInteractionCallback {
    public void onUserEarnedReward(PAGRewardItem item) {}

    public void onUserEarnedRewardFail(PAGErrorModel pagErrorModel) {}
}
