/*
 * Shows the result of a card synthesis in a centred popup: the combined word, the card code, and a
 * five-column grid of the cards that make it up. onCreate finds the views, builds the adapter and
 * click handlers, and then fills cardList from synthesisResult. Each word's list is padded so that
 * every word starts on a new grid row. The popup dismisses itself at once unless the result type
 * is "success". Closing it posts to the ComposedCardDialogDismiss channel: 1 when the look button
 * closed it and 0 otherwise, with dismissedByUser telling onDismiss which case applies.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.SynthesisCardResp;
import com.jalvilia.net.response.UserCard;
import com.jalvilia.page.novelDetail.NovelDetailActivity;
import com.jalvilia.util.CornerUtils;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import eventbus.EventTracker;

public class ComposedCardDialog extends CenterPopupView {
    public TextView titleText;
    public TextView composeWordsText;
    public TextView cardIdText;
    public TextView lookButton;
    public RecyclerView wordsList;
    public ImageView closeButton;
    /**
     * Grid data shared with the adapter. initData appends into this same list, so the adapter
     * built in initListener sees the cards without being replaced.
     */
    public List<UserCard> cardList = new ArrayList<>();
    public Activity activity;
    public CommonAdapter adapter;
    public SynthesisCardResp synthesisResult;
    /**
     * Set only by the look button, so onDismiss can skip its own post of 0 after onLookClick has
     * already posted 1.
     */
    public boolean dismissedByUser;

    public ComposedCardDialog(@NonNull Activity context, SynthesisCardResp synthesisResult1) {
        super(context);
        activity = context;
        this.synthesisResult  = synthesisResult1;
    }

    /**
     * Marks the dismissal as user-driven before dismiss(), so the check in onDismiss sees it. The
     * event carries 1 here, against 0 from onDismiss.
     */
    private void onLookClick(View v) {
        dismissedByUser = true;
        EventTracker.get(LiveDataConst.ComposedCardDialogDismiss.name()).post(1);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_compose_success;
    }

    /**
     * Needs the views from initView and the adapter from initListener, and expects synthesisResult
     * to be non-null.
     */
    public void initData() {
        String path = "fonts/tahomabd.ttf";

        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), path);

        composeWordsText.setTypeface(typeface);
        composeWordsText.setText(synthesisResult.concatCardName);
        cardIdText.setText(synthesisResult.cardCode);

        // pad each word row to a multiple of 5 cells
        for (List<UserCard> s : synthesisResult.userCardList) {
            // Lists longer than five are topped up to the next multiple of five. For example, 7
            // cards leave remainder 2, so 3 blank UserCard entries bring the list to 10. A list of
            // exactly 5 matches neither branch and stays as it is. The lists inside
            // synthesisResult are changed in place.
            if (s.size() > 5) {
                int remainder = s.size() % 5;
                if (remainder != 0) {
                    for (int i = 0; i < 5 - remainder; i++) {
                        s.add(new UserCard());
                    }
                }
                continue;
            }
            // Shorter lists are filled to exactly five, so 3 cards gain 2 blanks and an empty list
            // becomes five blanks.
            if (s.size() < 5) {
                int remainder1 = s.size();
                for (int i = 0; i < 5 - remainder1; i++) {
                    s.add(new UserCard());
                }
            }
        }

        // Flattens the padded lists into cardList and stops at 25 cells, which is five rows of
        // five. For example, lists of 10, 10 and 10 contribute 10, then 10, then 5 before the
        // inner break, and the outer check then ends the loop.
        for (List<UserCard> cardDate : synthesisResult.userCardList) {
            if (cardList.size() >= 25) {
                break;
            }
            for (UserCard s : cardDate) {
                cardList.add(s);
                if (cardList.size() >= 25) {
                    break;
                }
            }
        }


        // Needed because cardList was filled after the adapter was attached to the RecyclerView.
        adapter.notifyDataSetChanged();
    }

    public void initListener() {
        // Binds each cell by cardType. Type 0 hides the cell layout, leaving an empty slot in the
        // grid. Type 1 shows the card name and cover, and a tap opens the novel's detail page.
        adapter = new CommonAdapter<UserCard>(getContext(), R.layout.item_collect_card_small_word, cardList) {
            @Override
            public void convert(ViewHolder holder,UserCard cardValueEntity, int position) {
                if (cardValueEntity.getCardType() == 0) {
                    holder.setVisible(R.id.rl_collect_card_small_layout, false);
                }else if (cardValueEntity.getCardType() == 1) {
                    holder.setVisible(R.id.rl_collect_card_small_layout, true);
                    holder.setText(R.id.tv_word, cardValueEntity.getCardName());

                    holder.setOnClickListener(R.id.rl_collect_card_small_layout, view -> {
                        // Any exception thrown while opening the detail page for this novel id is
                        // caught and only logged, so the popup stays up.
                        try {
                            NovelDetailActivity.Companion.open(getContext(),cardValueEntity.getNovelId());
                        }catch (Exception e){
                            LogUtils.e("小说id有问题");
                        }
                    });

                    // The cover is center-cropped, with rounded corners whose radius CornerUtils
                    // derives from a 1dp dimension. The default book image is shown while loading
                    // and if loading fails.
                    RequestBuilder<Drawable> transitionOptions = Glide.with(mContext).load(cardValueEntity.getItemImage()).transform(new CenterCrop(),
                                    new RoundedCorners(CornerUtils.getCornerRadius(mContext,getContext().getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_1))))
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default);
                    transitionOptions.into((ImageView) holder.getView(R.id.iv_book_cover));
                }
            }
        };
        // Five columns match the padding in initData, so each word's cards begin at the left edge
        // of a new row.
        wordsList.setLayoutManager(new GridLayoutManager(activity, 5));
        wordsList.setAdapter(adapter);

        closeButton.setOnClickListener(view -> onCloseClick(view));
        lookButton.setOnClickListener(view -> onLookClick(view));
    }

    public void initView() {
        titleText = findViewById(R.id.tv_title);
        composeWordsText = findViewById(R.id.tv_compose_words);
        cardIdText = findViewById(R.id.tv_card_id);
        lookButton = findViewById(R.id.tv_look);
        wordsList = findViewById(R.id.rv_words);
        closeButton = (findViewById(R.id.redpacket_close));
        // A GradientSpan built from two colors is applied over the whole title string.
        span.GradientSpan gs = new span.GradientSpan(0xFFFFC07A,0xFFFFEBBB);
        SpannableStringBuilder ss = new SpannableStringBuilder(activity.getString(R.string.compound_successful));

        ss.setSpan(gs, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleText.setText(ss);
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so this popup's backdrop uses the more opaque shadow. The
        // setting is global to XPopup, so onDismiss puts the other color back for later popups.
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();

        // The order matters: initListener creates the adapter over the views found by initView,
        // and initData then calls notifyDataSetChanged on that adapter.
        initView();
        initListener();

        initData();

        // A result that is null or not of type "success" closes the popup right after it is built.
        // That close also posts 0 through onDismiss.
        if (synthesisResult != null && "success".equals(synthesisResult.type)) {

        }else {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();

        // Look-button closes already posted 1 in onLookClick. Every other close, whether the close
        // button, a failed result or any other dismissal, posts 0.
        if (dismissedByUser) return;
        EventTracker.get(LiveDataConst.ComposedCardDialogDismiss.name()).post(0);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the host activity is gone or finishing, so callers
        // must allow a null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }
}
