/*
 * Popup with one or two tabs whose selection sets the share text for a card; the share button
 * sends the current text through ShareUtils and closes the popup. select keeps type and the shown
 * text in step, and it must run after tvContent is found.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.jalvilia.adapter.InviteCardTabNavigator;
import com.jalvilia.util.ShareUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.fundrama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Word-card popup of the collect task: "Invite" shares the card with friends, "Ask" (shown while
 * cards are still missing) asks friends for it. Both share through the system share sheet.
 */
public class InviteAndAskCardDialog extends CenterPopupView {

    public enum SHOW_TYPE {Invite, Ask}

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final Activity activity;
    private SHOW_TYPE type;
    private final boolean noLackCard;
    private final String cardName;
    private TextView tvContent;

    public InviteAndAskCardDialog(Activity activity, SHOW_TYPE type, boolean noLackCard, String cardName) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.noLackCard = noLackCard;
        this.cardName = cardName;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_invite_ask_card;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tv_content);
        List<String> titles = new ArrayList<>();
        titles.add(activity.getString(R.string.invita_tab));
        // The Ask tab exists only while cards are lacking, so Invite is always index 0 and Ask
        // index 1.
        if (!noLackCard) {
            titles.add(activity.getString(R.string.widgets_ask_tab));
        }
        MagicIndicator indicator = findViewById(R.id.magic_indicator);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new InviteCardTabNavigator(activity, titles, position -> {
            indicator.onPageSelected(position);
            // Any tab other than the first maps to Ask.
            select(position == 0 ? SHOW_TYPE.Invite : SHOW_TYPE.Ask);
        }));
        indicator.setNavigator(navigator);
        // With no Ask tab, an Ask type would point at index 1, which does not exist, so the type
        // falls back to Invite.
        if (noLackCard) {
            type = SHOW_TYPE.Invite;
        }
        // Syncs the indicator and the text with the start type before the user taps anything.
        indicator.onPageSelected(type == SHOW_TYPE.Invite ? 0 : 1);
        select(type);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            // Shares whatever text the selected tab last set.
            ShareUtils.shareToSystem(activity, tvContent.getText().toString());
            dismiss();
        });
    }

    private void select(SHOW_TYPE type) {
        this.type = type;
        // Both strings are formatted with cardName.
        tvContent.setText(activity.getString(type == SHOW_TYPE.Invite ? R.string.check_out_my_card : R.string.widgets_ask_card, cardName));
    }
}
