/*
 * Binds share and article-action entries to item_share rows, choosing the icon in iv_type from
 * each entry's originCode. The code is also written into tv_type, but that view is hidden, so only
 * the icon shows. With readMode off, each listed code maps to one fixed icon; with readMode on,
 * seven codes switch to an alternate icon unless the reader is in day mode or the host activity is
 * NovelDetailActivity.
 */
package com.jalvilia.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.net.response.GetTaskCardContentResp;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.pointsculture.fundrama.R;

import java.util.List;

/**
 * Each item is one share target or article action, and the list order sets the row order.
 */
public class ShareWithoutNameAdapter extends BaseQuickAdapter<GetTaskCardContentResp.Origin, BaseViewHolder> {
    /**
     * Only checked with instanceof in read mode, to keep the day icons inside NovelDetailActivity.
     */
    public Activity activity;
    /**
     * Fixed at construction; picks which switch in convert runs for every row.
     */
    public boolean readMode;
    public ShareWithoutNameAdapter(List data, Activity activity, boolean readMode) {
        // Every row inflates item_share; the raw List must hold GetTaskCardContentResp.Origin
        // objects, since convert receives each element as that type.
        super(R.layout.item_share, data);
        this.activity = activity;
        this.readMode = readMode;
    }

    /**
     * Called for each row as it is shown, including reused rows; a code not listed in the switch
     * sets no image, so iv_type keeps whatever the layout or the row's previous item left there.
     */
    @Override
    public void convert(BaseViewHolder helper, GetTaskCardContentResp.Origin item) {
        helper.setText(R.id.tv_type, item.originCode + "");
        // setGone with true hides tv_type, so the code text stays out of the visible row.
        helper.setGone(R.id.tv_type, true);
        // With readMode false, day mode and the host activity are not consulted at all.
        if (!readMode) {
            // Matching is exact and case-sensitive, and originCode must be non-null because
            // switching on a null String throws NullPointerException.
            switch (item.originCode) {
                case "Facebook": //facebook
                    helper.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                    break;
                case "Whatsapp":
                    helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                    break;
                case "Twitter":
                    helper.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                    break;
                case "Telegram":
                    helper.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                    break;
                case "Line":
                    helper.setImageResource(R.id.iv_type, R.drawable.line_share);
                    break;

                case "WechatMoments":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                    break;
                case "Wechat":
                    helper.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                    break;

                // Collect, recommend and report codes use the same icons in both modes.
                case"articleCollectyes":  //Have collected
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                    break;
                // Each yes/no state is its own code, so showing a changed state needs the entry's
                // code replaced and the row bound again.
                case"articleCollectno":   //Not collected
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                    break;
                case"articlereisrecommendyes":   //Recommended
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                    break;
                case"articlereisrecommendno":   //Not recommended
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                    break;
                case"articleReport": //Report
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                    break;

                case "Messenger":
                    helper.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                    break;
                case "Email":
                    helper.setImageResource(R.id.iv_type, R.drawable.email_share);
                    break;
                case "System":
                    helper.setImageResource(R.id.iv_type, R.drawable.system_share);
                    break;
                case "Copy":
                    helper.setImageResource(R.id.iv_type, R.drawable.copy_share);
                    break;

                case"Zalo":
                    helper.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                    break;
            }
        } else {
            // Day state is read on each bind, so switching between day and night only updates
            // icons after the rows are bound again, for example by notifying the adapter.
            switch (item.originCode) {
                case "Facebook": //facebook
                    // Example: readMode on, night mode, host not NovelDetailActivity gives
                    // facebook_share2; the same row inside NovelDetailActivity gives
                    // facebook_share whatever the day setting.
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                        helper.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                    }else {
                        helper.setImageResource(R.id.iv_type, R.drawable.facebook_share2);
                    }
                    break;
                case "Whatsapp":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                        helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                    }else {
                        helper.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2);
                    }
                    break;
                case "Twitter":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                        helper.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                    }else {
                        helper.setImageResource(R.id.iv_type, R.drawable.twitter_share2);
                    }
                    break;
                case "Telegram":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                        helper.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                    }else {
                        helper.setImageResource(R.id.iv_type, R.drawable.telegram_share2);
                    }
                    break;
                case "Line":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                        helper.setImageResource(R.id.iv_type, R.drawable.line_share);
                    }else {
                        helper.setImageResource(R.id.iv_type, R.drawable.line_share2);
                    }
                    break;

                // Wechat, WechatMoments, Messenger, Email and Zalo have no alternate icon and look
                // the same in read mode.
                case "WechatMoments":
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                    break;
                case "Wechat":
                    helper.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                    break;

                case"articleCollectyes":  //Have collected
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                    break;
                case"articleCollectno":   //Not collected
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                    break;
                case"articlereisrecommendyes":   //Recommended
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                    break;
                case"articlereisrecommendno":   //Not recommended
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                    break;
                case"articleReport": //Report
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                    break;

                case "Messenger":
                    helper.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                    break;
                case "Email":
                    helper.setImageResource(R.id.iv_type, R.drawable.email_share);
                    break;
                // System and Copy follow the same day-or-NovelDetailActivity rule as the social
                // codes above.
                case "System":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                        helper.setImageResource(R.id.iv_type, R.drawable.system_share);
                    }else {
                        helper.setImageResource(R.id.iv_type, R.drawable.system_share2);
                    }
                    break;
                case "Copy":
                    if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity){
                        helper.setImageResource(R.id.iv_type, R.drawable.copy_share);
                    }else {
                        helper.setImageResource(R.id.iv_type, R.drawable.copy_share2);
                    }
                    break;

                case"Zalo":
                    helper.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                    break;
            }
        }

    }
}
