package com.belsavan.ad.mrec;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
     * 内部用于处理广告交互事件的回调类，记录广告展示与收益数据
     */
public class MrecByViewADUtil$PangleBannerLoadCallback$PangleInteractionCallback extends PAGBannerAdInteractionCallback {
    public final MrecByViewADUtil$PangleBannerLoadCallback loadCallback;
    /** 展示完成后持有的广告对象，用于上报收益信息 */
    public final PAGBannerAd ad;
    /** 广告位配置与渠道信息，用于上报时填充字段 */
    public final AdListPositionResponse response;

    public MrecByViewADUtil$PangleBannerLoadCallback$PangleInteractionCallback(MrecByViewADUtil$PangleBannerLoadCallback loadCallback, PAGBannerAd ad, AdListPositionResponse response) {
        this.loadCallback = loadCallback;
        this.ad = ad;
        this.response = response;

    }

    /**
     * 广告被展示
     */
    @Override
    public void onAdShowed() {
        // The superclass is called first, then revenue is reported.
        super.onAdShowed();
        // A report needs both the revenue info and its show eCPM. If either is null, nothing is
        // uploaded or logged.
        PAGRevenueInfo info = ad.getPAGRevenueInfo();
        if (info != null) {
            // 广告展示完成后尝试获取收益详情并组装上报数据
            PAGAdEcpmInfo ecpmInfo = info.getShowEcpm();
            if (ecpmInfo != null) {
                ecpmInfo.getAdnName();//中介平台名称
                ecpmInfo.getCpm();//中介eCPM价格
                ecpmInfo.getCurrency();//中介货币类型
                ecpmInfo.getAdUnit();//中介广告位ID
                ecpmInfo.getPlacement();//中介代码位置(系统广告位）
                ecpmInfo.getCountry();//中介国家
                ecpmInfo.getABTest();//中介ABTest
                ecpmInfo.getAdFormat();//中介广告类型
                ecpmInfo.getBiddingType();//竞价类型
                ecpmInfo.getRevenue();//中介销售额
                ecpmInfo.getPrecision();//中介准确性
                ecpmInfo.getSegmentID();//中介分组版本号

                try {
                    // 构建 Pangle 收益上报 JSON，随后通过外部回调返回给业务层
                    JSONObject jSONObject = new JSONObject();
                    // Pangle fills returnJson, currency and revenue from the show eCPM rather than
                    // fixed values.
                    jSONObject.put("returnJson", PangleAdInfoUtils.convertToJson(ecpmInfo));
                    jSONObject.put("currency", ecpmInfo.getCurrency());
                    jSONObject.put("publisherRevenue", ecpmInfo.getRevenue());
                    jSONObject.put("networkName", ecpmInfo.getAdnName());
                    // These fields come from the response captured when the banner was attached,
                    // not from util's current response.
                    jSONObject.put("adCode", response.getAdpositioncode());
                    jSONObject.put("adPositionClass", "native_banner");
                    jSONObject.put("adgroupName", response.adPositionName);
                    jSONObject.put("adunitId", response.getAdrespositionid());
                    // For Pangle, impressionId holds the eCPM ad unit.
                    jSONObject.put("impressionId", ecpmInfo.getAdUnit());
                    jSONObject.put("adType", "pangle");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(jSONObject);

                    // This gets the whole PAGRevenueInfo and runs only after the upload call
                    // returns.
                    ADManage.getInstance().getRewardListener().logPangleAdRevenue(info);
                } catch (JSONException e) {
                    // A JSONException is printed, and both the upload and the log call are
                    // skipped.
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 广告被点击
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    /**
     * 广告被关闭
     */
    @Override
    public void onAdDismissed() {
        super.onAdDismissed();

    }

    /**
     * 返回广告收益信息
     *
     * @param adEcpmInfo 广告Ecpm信息类
     */
    @Override
    public void onAdReturnRevenue(PAGAdEcpmInfo adEcpmInfo) {
        // No reporting happens here. Pangle revenue is reported from onAdShowed.
        super.onAdReturnRevenue(adEcpmInfo);


    }

    /**
     * 广告展示失败
     */
    @Override
    public void onAdShowFailed(PAGErrorModel pagErrorModel) {
        super.onAdShowFailed(pagErrorModel);
    }

}
