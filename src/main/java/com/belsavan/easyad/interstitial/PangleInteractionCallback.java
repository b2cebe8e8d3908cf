/*
 * Handles show-time events of one Pangle interstitial loaded for VideoAdForShortWebUtil. When the
 * ad is shown it builds a revenue record from the show eCPM info and sends it through the ADManage
 * reward listener. When the ad is dismissed or fails to show it empties the util's Pangle slot,
 * requests the next ad for the same position and releases the caller through the util's dismiss
 * interface. The ad itself is held here, while placement and playlet data are read from the util
 * through the load callback.
 */
package com.belsavan.easyad.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleInteractionCallback extends PAGInterstitialAdInteractionCallback {

    private final PAGInterstitialAd pangleAd;
    private final PangleLoadCallback loadCallback;

    public PangleInteractionCallback(PangleLoadCallback loadCallback, PAGInterstitialAd pangleAd) {
        this.loadCallback = loadCallback;
        this.pangleAd = pangleAd;
    }
    @Override
    public void onAdShowed() {
        // Revenue is reported at show time here, and skipped without notice when Pangle gives no
        // revenue info or no show eCPM.
        PAGRevenueInfo revenueInfo = pangleAd.getPAGRevenueInfo();
        if (revenueInfo == null) return;
        PAGAdEcpmInfo showEcpm = revenueInfo.getShowEcpm();
        if (showEcpm == null) return;
        String adnName = showEcpm.getAdnName();
        String cpm = showEcpm.getCpm();
        String currency = showEcpm.getCurrency();
        String adUnit = showEcpm.getAdUnit();
        String placement = showEcpm.getPlacement();
        String country = showEcpm.getCountry();
        String abtest = showEcpm.getABTest();
        String adFormat = showEcpm.getAdFormat();
        String biddingType = showEcpm.getBiddingType();
        String revenue = showEcpm.getRevenue();
        String precision = showEcpm.getPrecision();
        String segmentID = showEcpm.getSegmentID();
        try {
            JSONObject eventValues = new JSONObject();
            eventValues.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm));
            eventValues.put("currency",showEcpm.getCurrency());
            // Revenue and impressionId are taken as the strings in the eCPM info; impressionId
            // carries the ad unit.
            eventValues.put("publisherRevenue", showEcpm.getRevenue());
            eventValues.put("networkName",showEcpm.getAdnName());
            eventValues.put("adCode",loadCallback.util.currentPLayAdResponse.getAdpositioncode());
            eventValues.put("adPositionClass","interstitial");
            eventValues.put("adgroupName",loadCallback.util.currentPLayAdResponse.adPositionName);
            eventValues.put("adunitId",loadCallback.util.currentPLayAdResponse.getAdrespositionid());
            eventValues.put("impressionId",showEcpm.getAdUnit());
            eventValues.put("playletId", loadCallback.util.playletId);
            eventValues.put("adType","pangle");//广告sdk
            // The record goes to both upload channels, then the whole revenue info goes to the
            // Pangle revenue logger.
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(eventValues);
            ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(eventValues);
            ADManage.getInstance().getRewardListener().logPangleAdRevenue(revenueInfo);

        } catch (JSONException e) {
            // JSON failures are only printed, so reporting never interrupts the show.
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked() {

    }

    /**
     * Clearing the slot first lets loadPangleAd pass its readiness check and request a replacement
     * before the caller is told to continue.
     */
    @Override
    public void onAdDismissed() {
        VideoAdForShortWebUtil.setPangleInterstitialAd(loadCallback.util, null);
        VideoAdForShortWebUtil.invokeLoadPangleAd(loadCallback.util,loadCallback.response);
        if (VideoAdForShortWebUtil.getDismissInterface(loadCallback.util) != null) {
            VideoAdForShortWebUtil.getDismissInterface(loadCallback.util).dismiss();
        }
    }

    /**
     * A failed show is handled like a dismissal, so the caller is still released and a new ad
     * requested.
     */
    @Override
    public void onAdShowFailed(PAGErrorModel model) {
        VideoAdForShortWebUtil.setPangleInterstitialAd(loadCallback.util, null);
        VideoAdForShortWebUtil.invokeLoadPangleAd(loadCallback.util,loadCallback.response);
        if (VideoAdForShortWebUtil.getDismissInterface(loadCallback.util) != null) {
            VideoAdForShortWebUtil.getDismissInterface(loadCallback.util).dismiss();
        }
    }
}
