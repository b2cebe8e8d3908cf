/*
 * Binds answer items into a quick-adapter list, showing each score and styling each row by its
 * selection and by day or night mode. Taps go to the listener given in the constructor, filtered
 * by a click throttle and by the item's click flag.
 */
package com.jalvilia.page.read.view;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.mvvm.utils.AppUtils;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<AnswerItem, BaseViewHolder> {
    public interface OnAnswerClickListener {
        void onAnswerClick(AnswerItem item);
    }

    private OnAnswerClickListener listener;

    public CommentAdapter(List<AnswerItem> list, OnAnswerClickListener listener) {
        super(R.layout.view_comment_inner, list);
        this.listener = listener;
    }

    /**
     * Each bind sets a new click listener that captures this item, so a recycled row always
     * reports the item it currently shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, AnswerItem item) {
        if (item == null) {
            return;
        }



        // When the app language is zh_CN, the score gets the 分 suffix, so 8 becomes "8分". Other
        // languages show the bare number.
        if ("zh_CN".equals(AppUtils.INSTANCE.getAppLanguage())){
            helper.setText(R.id.tv_content, item.score+"分");
        }else{
            helper.setText(R.id.tv_content,item.score+"");
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.checkClick(v.getId())) {
                    return;
                }
                // Items whose click flag is false ignore taps, and so does every row when there is
                // no listener.
                if (!item.click || listener == null) {
                    return;
                }
                listener.onAnswerClick(item);
            }
        });

        RelativeLayout relativeLayout = helper.getView(R.id.rl_item);

        // Four cases. Selected rows use the bg_answer_item_right drawables with white text by day
        // and color_888888 at night. Unselected rows use bg_answer_item with black_222222 by day
        // and color_6 at night. Colours are read at bind time, so a theme change shows only after
        // the rows rebind.
        if (item.select) {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                relativeLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right);
            } else {
                relativeLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_right_night);
            }
            if (ReadSettingUtil.INSTANCE.isDay()) {
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.white));
            } else {
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_888888));
            }

        } else {
            if (ReadSettingUtil.INSTANCE.isDay()) {
                relativeLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item);
            } else {
                relativeLayout.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_item_night);
            }

            if (ReadSettingUtil.INSTANCE.isDay()) {
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.black_222222));
            } else {
                helper.setTextColor(R.id.tv_content, helper.itemView.getResources().getColor(com.belsavan.easyad.R.color.color_6));
            }

        }
    }
}
