/*
 * Shows a centered popup that displays one word card and lets the user give it to another user by
 * typing an invitation code. onCreate binds views, styles the title and hint, and wires the close
 * and send buttons, then fills the card fields only when a card was supplied, otherwise dismissing
 * at once. Sending disables the button, posts a request built from the card's task ids and the
 * typed code, and the network callback either switches the popup to its success state or
 * re-enables sending. A shared popup shadow color is swapped on create and reset on dismiss.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.ChangeTaskCardUserReq;
import com.jalvilia.net.response.WordCard;
import com.jalvilia.util.KeyboardUtils;
import com.jalvilia.util.CornerUtils;
import com.jalvilia.util.ToastUtils2;
import com.pointsculture.fundrama.R;

import span.GradientSpan;

import com.lxj.xpopup.XPopup;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import eventbus.EventTracker;

/**
 * Dialog for presenting a word card to another user by their invitation code.
 */
public class SendCardDialog extends CenterPopupView {

    /**
     * Source of every displayed field and of the task ids sent in the request; when null the popup
     * dismisses itself during onCreate.
     */
    public WordCard card;
    public Activity activity;

    public TextView titleView;
    public TextView originalInfoView;
    public TextView wordNameView;
    public TextView cardIdView;
    public ImageView bookCoverView;

    public TextView sendButton;
    public ImageView closeButton;
    public EditText inviteCodeInput;

    public SendCardDialog(Activity activity, WordCard card) {
        super(activity);
        this.activity = activity;
        this.card = card;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_send;
    }

    @Override
    public void onCreate() {
        // The shadow color is a static XPopup setting shared by all popups, so it is set before
        // super.onCreate for this dialog and changed again in onDismiss.
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        // Views and listeners are set up before the null check, so initListener must not touch
        // card; only initData reads it.
        initView();
        initListener();
        if (card == null) {
            dismiss();
            return;
        }
        initData();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public void initView() {
        titleView = findViewById(R.id.tv_title);
        originalInfoView = findViewById(R.id.tv_original_info);
        sendButton = findViewById(R.id.tv_send);
        bookCoverView = findViewById(R.id.iv_book_cover);
        closeButton = findViewById(R.id.redpacket_close);
        inviteCodeInput = findViewById(R.id.et_invite_code);
        wordNameView = findViewById(R.id.tv_word_name);
        cardIdView = findViewById(R.id.tv_card_id);
    }

    public void initData() {
        Glide
                .with(activity)
                .load(card.itemImage)
                .placeholder(R.drawable.ic_book_list_default)
                .error(R.drawable.ic_book_list_default)
                .transform(new CenterCrop(), new RoundedCorners(CornerUtils.roundedCorners(activity, activity.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_2))))
                .into(bookCoverView);
        // An empty cardMode leaves the layout's own text in originalInfoView; "gift" names the
        // giving user, and any other mode names the app as giver.
        if (!TextUtils.isEmpty(card.cardMode)) {
            if (card.cardMode.equals("gift")) {
                if (!TextUtils.isEmpty(card.giftUserName)) {
                    // Names over 10 characters are cut, e.g. "ABCDEFGHIJKL" becomes
                    // "ABCDEFGHIJ..." before being formatted into the string, and giftTime is then
                    // appended after the formatted text.
                    if (card.giftUserName.length() > 10) {
                        originalInfoView.setText(activity.getString(R.string.someone_present, card.giftUserName.substring(0, 10) + "...") + card.giftTime);
                    } else {
                        originalInfoView.setText(activity.getString(R.string.someone_present, card.giftUserName) + card.giftTime);
                    }
                } else {
                    originalInfoView.setText(activity.getString(R.string.someone_present, card.giftUserName) + card.giftTime);
                }
            } else {
                originalInfoView.setText(activity.getString(R.string.someone_present,activity.getString(com.bytedance.R.string.app_name)) + card.giftTime);
            }
        }
        // The font is loaded from assets on each initData call and applied only to the word name.
        Typeface face =Typeface.createFromAsset(activity.getAssets(),"fonts/constanb.ttf");
        wordNameView.setTypeface(face);
        wordNameView.setText(card.cardName);
        cardIdView.setText(card.cardCode);
    }

    public void initListener() {
        SpannableString spanString = new SpannableString(activity.getString(R.string.enter_invitation_code));
        // The true flag makes the 12 a size in dip, so the hint keeps its size across screen
        // densities.
        spanString.setSpan(new AbsoluteSizeSpan(12, true), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        inviteCodeInput.setHint(spanString);

        GradientSpan gradientSpan = new GradientSpan(Color.parseColor("#FFC07A"), Color.parseColor("#FFEBBB"));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getString(R.string.present_card));
        spannableStringBuilder.setSpan(gradientSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(spannableStringBuilder);

        // Both buttons are wired here, so they respond even when card is null and the popup is
        // about to close.
        closeButton.setOnClickListener(view -> onCloseClick(view));
        sendButton.setOnClickListener(view ->onSendClick(view));
    }

    private void onSendClick(View view) {
        String code = inviteCodeInput.getText().toString();
        // Only a zero-length code is rejected; a code of spaces passes on to the request.
        if (code.isEmpty()) {
            ToastUtils2.showShortToastRes(activity, R.string.enter_invitation_code);
            return;
        }
        KeyboardUtils.hideKeyboard(inviteCodeInput);
        submitCardUserChange();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void submitCardUserChange() {
        // Blocks repeat taps while the request is in flight; onCardPresented re-enables it only on
        // failure.
        sendButton.setClickable(false);
        // The code is read again from the field rather than passed in, so the request uses
        // whatever text is present at this moment.
        ChangeTaskCardUserReq req = new ChangeTaskCardUserReq(card.taskId, card.taskCardId, inviteCodeInput.getText().toString());
        JavaToKotlinNet.INSTANCE.changeTaskCardUserReq(req, o -> onCardPresented(o));
    }

    /**
     * Callback for the request: a non-null result counts as success, and null as failure.
     */
    public final void onCardPresented(Object o) {
        if (o != null) {
            EventTracker.event("PresentCard").send(card);

            GradientSpan gradientSpan = new GradientSpan(Color.parseColor("#FFC07A"), Color.parseColor("#FFEBBB"));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getString(R.string.successfully_presented));
            spannableStringBuilder.setSpan(gradientSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannableStringBuilder);

            // Hiding the input and button on success means a card can be sent once per dialog
            // instance.
            inviteCodeInput.setVisibility(GONE);
            sendButton.setVisibility(GONE);
        } else {
            sendButton.setClickable(true);
        }
    }

    @Override
    public void onDismiss() {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // Showing is skipped when the activity is gone or closing, and callers then get null
        // instead of the popup.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return super.show();
        } else {
            return null;
        }
    }
}
