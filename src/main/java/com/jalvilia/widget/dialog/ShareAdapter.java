/*
 * Binds share and article-action entries to a grid or list row, setting each row's label from the
 * entry name and its icon from the entry code. Most social platforms have a second icon used when
 * the reader is not in day mode, but the hosting activity decides too: on NovelDetailActivity the
 * day icon is always used. Codes for WeChat, Zalo, Messenger, Email and the article collect,
 * recommend and report actions map to a single icon each, whatever the mode.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.pointsculture.fundrama.R;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<GetNovelShareUrlResp.Origin, BaseViewHolder> {
    /**
     * Kept with the adapter for the hosting code; convert does not read it.
     */
    public String shareUrl;
    public Activity activity;

    /**
     * The list is handed to BaseQuickAdapter as the data rows, and the activity is kept only for
     * the NovelDetailActivity check in convert.
     */
    public ShareAdapter(List originList, String shareUrl, Activity activity) {
        super(R.layout.item_share, originList);
        this.shareUrl = shareUrl;
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, GetNovelShareUrlResp.Origin item) {
        // Appending an empty string makes a null originName show as the text "null" instead of
        // passing null to setText.
        holder.setText(R.id.tv_type, item.originName + "");
        // Platforms with a night icon use it in night mode, except on the novel detail page
        switch (item.originCode) {
            case "WechatMoments":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_wechatmoments);
                break;
            case "Wechat":
                holder.setImageResource(R.id.iv_type, R.drawable.wechat_share);
                break;
            case "Twitter":
                // For example, in night mode on a reader page isDay() is false and the activity is
                // not NovelDetailActivity, so twitter_share2 is chosen; on NovelDetailActivity
                // twitter_share is used in either mode.
                if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                    holder.setImageResource(R.id.iv_type, R.drawable.twitter_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.twitter_share2);
                }
                break;
            case "Facebook":
                if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                    holder.setImageResource(R.id.iv_type, R.drawable.facebook_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.facebook_share2);
                }
                break;
            case "System":
                if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                    holder.setImageResource(R.id.iv_type, R.drawable.system_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.system_share2);
                }
                break;
            case "Whatsapp":
                if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                    holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.whatsapp_share2);
                }
                break;
            case "Telegram":
                if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                    holder.setImageResource(R.id.iv_type, R.drawable.telegram_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.telegram_share2);
                }
                break;
            case "Copy":
                if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                    holder.setImageResource(R.id.iv_type, R.drawable.copy_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.copy_share2);
                }
                break;
            case "Line":
                if (ReadSettingUtil.INSTANCE.isDay() || activity instanceof NovelDetailActivity) {
                    holder.setImageResource(R.id.iv_type, R.drawable.line_share);
                } else {
                    holder.setImageResource(R.id.iv_type, R.drawable.line_share2);
                }
                break;
            // These codes are actions, not share targets; each state (no/yes) has its own fixed
            // icon, so switching state means changing the code.
            case "articleCollectno":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_no);
                break;
            case "articleCollectyes":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_collect_yes);
                break;
            case "articlereisrecommendno":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_no);
                break;
            case "articlereisrecommendyes":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_info_recommend_yes);
                break;
            case "articleReport":
                holder.setImageResource(R.id.iv_type, R.drawable.icon_article_report);
                break;
            // Zalo, Messenger and Email have no night variant and keep one icon in every mode.
            case "Zalo":
                holder.setImageResource(R.id.iv_type, R.drawable.zalo_share);
                break;
            case "Messenger":
                holder.setImageResource(R.id.iv_type, R.drawable.messenger_share);
                break;
            case "Email":
                holder.setImageResource(R.id.iv_type, R.drawable.email_share);
                break;
            // Unknown codes leave the image view untouched, so a reused row may keep the icon of
            // the entry it showed before.
            default:
                break;
        }
    }
}
