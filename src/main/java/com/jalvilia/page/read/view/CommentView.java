/*
 * Shows a chapter rating card with a title, a points label and a RecyclerView of answer choices,
 * styled for day or night reading once, when the view is built. Callers push data through
 * updateData. It stores the novel id, chapter id, position and reward points, and refills the
 * shared answerItems list that initView bound to the adapter. When a logged-in user taps an
 * answer, it becomes the only selected one and its score is sent with the stored ids and position.
 * On the response, a reward dialog showing the stored points and a thank-you toast appear if the
 * context is an Activity.
 */
package com.jalvilia.page.read.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.SaveNovelTranslateScoreReq;
import com.jalvilia.net.response.AnswerItem;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.widget.dialog.RewardPointDialog;
import com.pointsculture.fundrama.R;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

public class CommentView extends RelativeLayout {

    public RecyclerView recyclerView;
    public CommentAdapter adapter;
    /**
     * This list belongs to the view and is handed to the adapter once. updateData changes its
     * contents in place rather than replacing it, so the adapter keeps reading the same list.
     */
    public List<AnswerItem> answerItems = new ArrayList<>();
    public TextView tvTitle, tvTopPoints;
    public String novelId;
    public String chapterId;
    /**
     * These are the points shown in the reward dialog after a rating is saved; updateData sets
     * them from ratingScore.
     */
    public int ratingPoints;

    /**
     * This position is sent unchanged with the score request; only the caller of updateData gives
     * it meaning.
     */
    public int position;

    public CommentView(Context context) {
        super(context);
        initView();
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * Replaces the stored ids, points and answers. When CollectionUtils2.isEmpty reports the items
     * empty, a fresh empty list is used, so the answers are cleared. chapterIndex is shown as the
     * title exactly as given. ratingScore fills the rating_points format string, so 5 becomes the
     * argument "5".
     */
    public void updateData(String novelId, String chapterId, String chapterIndex, int ratingScore, int pos, List<AnswerItem> items){
        this.novelId = novelId;
        this.chapterId = chapterId;
        position = pos;
        ratingPoints = ratingScore;
        List<AnswerItem> items2;
        if(CollectionUtils2.isEmpty(items)){
            items2 = new ArrayList<>();
        }else {
            items2 = items;
        }
        // Clearing and then adding keeps the same list instance the adapter holds, which
        // notifyDataSetChanged relies on.
        answerItems.clear();
        answerItems.addAll(items2);
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        if(tvTitle != null){
            tvTitle.setText(""+chapterIndex);
        }
        if(tvTopPoints != null){
            tvTopPoints.setText(getContext().getString(R.string.rating_points, ""+ratingScore));
        }
    }

    public LinearLayout llContainer;
    public View viewDivider;

    /**
     * Inflates view_answer into this layout, wires the list and its tap handling, then applies day
     * or night colours. The reading mode is checked only here, so switching it later does not
     * restyle a view that already exists.
     */
    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_answer, this);
        recyclerView = view.findViewById(R.id.recycler_view);
        viewDivider = view.findViewById(R.id.view);
        llContainer = view.findViewById(R.id.ll);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new CommentAdapter(answerItems, new CommentAdapter.OnAnswerClickListener() {
            @Override
            public void onAnswerClick(AnswerItem answerItem) {
                // Taps from a logged-out user are ignored: the selection does not change and no
                // request is sent.
                if(!LoginUtil.INSTANCE.isLogin(getContext())){
                    return;
                }
                // Clears both select and click on every answer, so exactly one answer is selected
                // after the next line.
                for(AnswerItem item : answerItems){
                    item.select = false;
                    item.click = false;
                }
                answerItem.select = true;
                adapter.notifyDataSetChanged();
                // Reads the fields at tap time, so the request carries the ids and position from
                // the latest updateData call.
                SaveNovelTranslateScoreReq novelTranslateScoreReq = new SaveNovelTranslateScoreReq(
                        novelId,
                        chapterId,
                        answerItem.score,
                        position
                );
                // The dialog and the toast appear only when the context is an Activity, because
                // RewardPointDialog takes an Activity.
                JavaToKotlinNet.INSTANCE.saveNovelTranslateScore(novelTranslateScoreReq, response-> {
                    if(getContext() instanceof Activity){
                        new XPopup.Builder(getContext()).asCustom(new RewardPointDialog((Activity) getContext(), ""+ratingPoints)).show();
                        ToastUtils2.showShortToastRes(getContext(), R.string.thank_your_support);
                    }
                    return null;
                });
            }
        });
        recyclerView.setAdapter(adapter);
        tvTitle = findViewById(R.id.tv_title);
        tvTopPoints = findViewById(R.id.tv_top);

        ImageView imgGold = findViewById(R.id.iv_gold);
        RelativeLayout rlTopContainer = findViewById(R.id.rl_top);
        RelativeLayout rlAnswerContainer = findViewById(R.id.rl_answer);
        if(ReadSettingUtil.INSTANCE.isDay()){
            rlTopContainer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top);
            rlAnswerContainer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer);
            imgGold.setImageResource(R.drawable.ic_answer_white);
            tvTitle.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.black_333333));
            tvTopPoints.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.white));
        }else {
            rlTopContainer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_top_night);
            rlAnswerContainer.setBackgroundResource(com.belsavan.easyad.R.drawable.bg_answer_night);
            tvTitle.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_707070));
            tvTopPoints.setTextColor(getContext().getResources().getColor(com.belsavan.easyad.R.color.color_868179));
            imgGold.setImageResource(R.drawable.ic_answer_white_night);
        }

    }

}
