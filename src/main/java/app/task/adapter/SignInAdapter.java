/*
 * Binds one day of a sign-in strip, where each list item is that day's gold amount as a string and
 * the day number is position + 1. A shared SignInListResponse decides two things. First, which
 * days carry an extra badge, matched through signInNew by day number. Second, which days fall
 * within continuousCumulateDays and get the alternate color and icon set. setResponse swaps that
 * response, and rows change only when they are bound again.
 */
package app.task.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvilia.net.response.SignInListResponse;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * <p>签到条目的适配器类。
 */

public class SignInAdapter implements ItemViewDelegate<String> {

    public Context context;
    public List<String> items;
    /**
     * May be null; then the badge is hidden and no colors or icons are set, only the two texts.
     */
    public SignInListResponse response;

    public SignInAdapter(Context context, List<String> items, SignInListResponse response) {
        this.context = context;
        this.items = items;
        this.response = response;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_sign_in_layout;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        return isForItem(item, position);
    }

    @Override
    public void convert(ViewHolder holder, String t, int position) {
        bindSignInItem(holder, t, position);
    }

    /**
     * 判断是否是当前适配器类
     */
    public boolean isForItem(String item, int position) {
        return true;
    }

    public void bindSignInItem(ViewHolder holder, String item, int position) {
        RelativeLayout rl_sign_bg = (RelativeLayout) holder.getView(R.id.rl_signin_bg);
        TextView tv_item_gold = (TextView) holder.getView(R.id.tv_item_gold);
        ImageView iv_item_state = (ImageView) holder.getView(R.id.iv_item_state);
        ImageView iv_card_sign = (ImageView) holder.getView(R.id.iv_card_sign);

        TextView tv_item_day = (TextView) holder.getView(R.id.tv_item_day);
        // Stays null unless a signInNew entry has day equal to position + 1, and only the first
        // such entry is kept.
        SignInListResponse.Type type = null;
        if (response != null && response.signInNew != null) {
            boolean b = false;
            for (SignInListResponse.Type item1 : response.signInNew) {
                // Example: position 2 is day 3, so an entry with day 3 makes the badge visible and
                // supplies its type.
                if (position + 1 == item1.day) {
                    b = true;
                    type = item1;
                    break;
                }
            }
            if (b) {
                iv_card_sign.setVisibility(View.VISIBLE);
            } else {
                iv_card_sign.setVisibility(View.GONE);
            }
        } else {
            iv_card_sign.setVisibility(View.GONE);
        }

        // An item of "10" shows "+10"; the day label formats the string resource with the day
        // number, so position 0 passes "1".
        tv_item_gold.setText("+" + item);
        tv_item_day.setText(context.getString(R.string.day, "" + (position + 1)));
        if (response != null) {
            // continuousCumulateDays counts days already covered: with 3, positions 0 to 2 take
            // this branch and position 3 onward the else branch.
            if (position < response.continuousCumulateDays) {
                tv_item_gold.setTextColor(ContextCompat.getColor(context, R.color.colorDCDCDC));
                tv_item_day.setTextColor(ContextCompat.getColor(context, R.color.colorCFCFCF));
                iv_item_state.setImageResource(R.drawable.icon_putgrey);
                if (type != null) {
                    // Only "card", "chips" and "treasure" set an image; any other type leaves the
                    // badge's current image in place.
                    switch (type.type) {
                        case "card":
                            iv_card_sign.setImageResource(R.drawable.icon_card_sign_gray);
                            break;
                        case "chips":
                            iv_card_sign.setImageResource(R.drawable.icon_chips_grey);
                            break;
                        case "treasure":
                            iv_card_sign.setImageResource(R.drawable.icon_chest_grey);
                            break;
                    }
                }
            } else {
                tv_item_gold.setTextColor(ContextCompat.getColor(context, R.color.colorFCAC00));
                tv_item_day.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_888888));
                iv_item_state.setImageResource(R.drawable.icon_gold);
                if (type != null) {
                    switch (type.type) {
                        case "card":
                            iv_card_sign.setImageResource(R.drawable.icon_card_sign_purple);
                            break;
                        case "chips":
                            iv_card_sign.setImageResource(R.drawable.icon_chips);
                            break;
                        case "treasure":
                            iv_card_sign.setImageResource(R.drawable.icon_chest);
                            break;
                    }
                }
            }
        }


    }

    /**
     * Nothing here triggers a redraw; the new response is read the next time a row is bound.
     */
    public void setResponse(SignInListResponse response) {
        this.response = response;
    }
}
