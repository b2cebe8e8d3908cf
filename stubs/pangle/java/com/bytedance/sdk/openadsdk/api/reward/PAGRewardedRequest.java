// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.reward;



public class PAGRewardedRequest {
    public PAGRewardedRequest() {
    }

}
