/*
 * Shows a list of recommended novels at the end of a book and lets the reader fetch a different
 * batch. loadRecommend stores the book id and requests the first batch, and handleInitialResponse
 * fills the list or tells the listener there is no data. The change button calls refreshRecommend,
 * which sends every novel id received so far. handleRefreshResponse swaps in the new batch only
 * when it is non-empty. refreshTheme restyles the views from ReadSettingUtil and must be called
 * again after a theme change.
 */
package com.jalvilia.page.read.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.RecommendedListBottomReq;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.RecommendedListBottomResp;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.VerticalBookPageAdapter;
import com.pointsculture.fundrama.R;

import java.util.ArrayList;
import java.util.List;

public class BookOverRecommend extends LinearLayout {
    private RecyclerView recyclerView;

    private RelativeLayout changeLayout;
    private TextView changeText;

    public BookOverRecommendAdapter adapter;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List novelList = new ArrayList<>();
    /**
     * Comma-separated ids of every novel received, growing across loads and refreshes.
     */
    private String novelIds = "";

    private LinearLayout recommendLayout;


    private String bookId;

    /**
     * Kept for the resource lookup in refreshTheme.
     */
    private Context context;


    private VerticalBookPageAdapter.BookOverRecommendListener listener;

    public BookOverRecommend(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BookOverRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BookOverRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void refreshTheme(){
        recommendLayout.setBackgroundResource(ReadSettingUtil.INSTANCE.bgDrawableId());
        changeLayout.setBackgroundResource(ReadSettingUtil.INSTANCE.endChangeDrawableId());
        changeText.setTextColor(ReadSettingUtil.INSTANCE.endChangeTextColorId());
        Drawable drawableIntegral = context.getResources().getDrawable(ReadSettingUtil.INSTANCE.endChangeIconId());
        changeText.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableIntegral,null);
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_book_over_recommend, this);
        recyclerView = view.findViewById(R.id.recyclerView);

        changeLayout = view.findViewById(R.id.rl_change);
        changeText = view.findViewById(R.id.tv_change_text);

        recommendLayout = view.findViewById(R.id.ll_recommend);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BookOverRecommendAdapter(novelList);

        recyclerView.setAdapter(adapter);


        changeLayout.setOnClickListener(this::onChangeClick);

    }

    /**
     * Appends each id with a leading comma, then strips the first comma. For example, starting
     * from empty, ids 5 and 9 give ",5,9" and then "5,9"; a later batch with id 12 gives "5,9,12".
     */
    private void appendNovelIds(List<NovelBean> novelList) {
        for (NovelBean novelBean : novelList) {
            novelIds = novelIds + "," + novelBean.getNovelId();
        }
        if (novelIds.startsWith(",") && novelIds.length() > 1) {
            novelIds = novelIds.substring(1);
        }
    }

    /**
     * A null or empty first response reports noData only while nothing is shown yet. A non-empty
     * response replaces the list and adds its ids to novelIds.
     */
    private void handleInitialResponse(RecommendedListBottomResp resp) {
        if (resp == null) {
            if (novelList.isEmpty()) {
                if (listener != null) {
                    listener.noData();
                }
            }
            return;
        }
        if (resp.novelList.isEmpty() && novelList.isEmpty()) {
            if (listener != null) {
                listener.noData();
            }
        }
        if (!resp.novelList.isEmpty()) {
            appendNovelIds(resp.novelList);
            novelList.clear();
            novelList.addAll(resp.novelList);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Unlike the first load, a null or empty refresh keeps the current batch and never calls
     * noData.
     */
    private void handleRefreshResponse(RecommendedListBottomResp resp) {
        if (resp == null || resp.novelList.isEmpty()) {
            return;
        }
        appendNovelIds(resp.novelList);
        novelList.clear();
        novelList.addAll(resp.novelList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests a new batch and logs the ReadEnd_recomm_click analytics event with an empty bundle.
     */
    private void onChangeClick(View v) {
        refreshRecommend();
        Bundle bundle = new Bundle();
        App.fireBaseInstance.logEvent("ReadEnd_recomm_click", bundle);




    }

    /**
     * The first request sends an empty id list. novelIds is kept across calls, so later refresh
     * requests include ids gathered before this call.
     */
    public void loadRecommend(String bookId) {
        this.bookId=bookId;
        adapter.ReadBookNovelID =bookId;
        RecommendedListBottomReq req = new RecommendedListBottomReq(bookId, "");
        JavaToKotlinNet.INSTANCE.recommendedListBottom(req, this::handleInitialResponse);
    }

    public void setBookOverRecommendListener(VerticalBookPageAdapter.BookOverRecommendListener listener) {
        this.listener = listener;
    }

    private void refreshRecommend() {

        // Passes the stored book id together with every id gathered so far.
        RecommendedListBottomReq req = new RecommendedListBottomReq(bookId, novelIds);
        JavaToKotlinNet.INSTANCE.recommendedListBottom(req, this::handleRefreshResponse);
    }
}
