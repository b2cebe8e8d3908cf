/*
 * Renders a novel's pages in a RecyclerView, with each TxtPage's pageType choosing both the layout
 * inflated in onCreateViewHolder and the branch taken in PageViewHolder.bindData. Pages can be
 * text, loading, question, comment, end-of-book recommendation, video ad, MREC ad or native ad
 * pages. Chapter data is looked up in ChapterManager by chapterId on every bind, and touches on a
 * BookView go to the shared ReadActionListener, with next and previous swapped under right-to-left
 * layout. The reward button runs requestReward, then the network configuration callback, then
 * showRewardDialog, which opens the XPopup reward dialog.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.tools.LogUtil;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.RewardConfigurationReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.PointsConfiguration;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.read.view.AnswerView;
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.BookOverRecommend;
import com.jalvilia.page.read.view.CommentView;
import com.jalvilia.page.read.view.HorizontalAdVideoView;
import com.jalvilia.page.redeemVip.RedeemVipActivity;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.IExposureCallback;
import com.jalvilia.widget.NativeAdView;
import com.jalvilia.widget.RewardAdFreeView;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.jalvilia.widget.dialog.CommentBookDialog;
import com.jalvilia.widget.dialog.CommentDialogCallback;
import com.jalvilia.widget.dialog.reward.GiveRewardDialog;
import com.pointsculture.fundrama.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.mrec.MrecAdByOneUtil;
import com.belsavan.ad.reward.RewardAdUtil;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.views.LoadingDailog;

import java.util.List;
import java.util.Random;

import com.lxj.xpopup.XPopup;

import eventbus.EventTracker;

public class BookViewPagerAdapter extends RecyclerView.Adapter<BookViewPagerAdapter.PageViewHolder> {
    public static final String TAG = "BookViewPagerAdapter";
    public Context context;
    /**
     * The list reference passed to the constructor is kept as is, so getItemCount reflects
     * whatever that list holds when RecyclerView asks. A null list yields zero items.
     */
    public List<TxtPage> items;
    public NovelBean novel;
    public ReadActionListener callback;
    /**
     * One generator is shared by every bind, so each bind of a text page makes a fresh
     * reward-entry roll unless the chapter's sticky flag already shows the entry.
     */
    public Random random = new Random();
    /**
     * 打赏入口显示概率（百分比）
     */
    public int rewardRatio = MMKVUtils.INSTANCE.getInt("reward_ratio", 100);

    public BookViewPagerAdapter(Context context, List<TxtPage> items, NovelBean novel, ReadActionListener callback) {
        this.context = context;
        this.items = items;
        this.novel = novel;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        TxtPage page = items.get(position);
        if (page != null) {
            holder.bindData(page, novel, callback, context, rewardRatio, random);
        }
    }


    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutRes;
        switch (viewType){
            case 0:
                layoutRes = R.layout.view_book;
                break;

            case 1:
                layoutRes = R.layout.view_loading;
                break;

            case 3:
                layoutRes = R.layout.view_answer_horizontal;
                break;

            case 4:
                layoutRes = R.layout.view_comment_horizontal;
                break;

            case 5:
                layoutRes = R.layout.view_book_over;
                break;
            case 6:
                layoutRes = R.layout.view_ad_video_horizon;
                break;
            case 7:
                layoutRes = R.layout.view_ad_mrec;
                break;

            default:
                layoutRes = R.layout.view_ad;
                break;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        PageViewHolder holder = new PageViewHolder(view);
        return holder;
    }



    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        TxtPage page = items.get(position);
        if (page != null) {
            return page.pageType;
        }
        return 8;
    }


    /**
     * Holds no view references of its own. Every bind looks its views up again with findViewById
     * and installs fresh listeners, which replace those set for the page the holder showed before.
     */
    public class PageViewHolder extends RecyclerView.ViewHolder {

        public PageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 请求打赏配置并弹出打赏弹窗
         */
        public final void requestReward(ChapterBean chapter, Context context, View view) {

            if (ClickThrottle.checkClick(view.getId())) {
                return;
            }

            if (chapter == null) {
                return;
            }

            if(!LoginUtil.INSTANCE.isLogin(context)){
                return;
            }

            LoadingDailog.show(context, com.tapjoy.sdk.R.string.loading);
            RewardConfigurationReq req = new RewardConfigurationReq();

            // The callback is a Kotlin function type returning Unit, so the Java lambda returns
            // null. showRewardDialog dismisses the loading dialog opened just above.
            JavaToKotlinNet.INSTANCE.rewardConfiguration(req, pointsConfiguration -> {
                showRewardDialog(context, chapter, pointsConfiguration);
                return null;
            });

        }



        /**
         * Dispatches on the same pageType that chose the layout in onCreateViewHolder, so the ids
         * looked up in each branch exist only in that branch's layout.
         */
        public void bindData(TxtPage page, NovelBean novel, ReadActionListener callback, Context context, int rewardRatio, Random random) {
            switch (page.pageType) {
                case 0:
                    // May be null when the chapter is not cached. Each later use is guarded, and
                    // requestReward returns early on null.
                    ChapterBean chapter = ChapterManager.getInstance().getChapterBean(page.chapterId);

                    BookView bookView = itemView.findViewById(R.id.bookView);
                    TextView tv_reward = itemView.findViewById(R.id.tv_reward);
                    RelativeLayout rl_reward = itemView.findViewById(R.id.rl_reward);
                    ImageView iv_reward = itemView.findViewById(R.id.iv_reward);
                    RewardAdFreeView rewardAdFreeView = itemView.findViewById(R.id.rewardAdFreeView);
                    // Both reward views are reset to GONE first because holders are reused. They
                    // become visible again only if the checks below pass on this bind.
                    rl_reward.setVisibility(View.GONE);
                    rewardAdFreeView.setVisibility(View.GONE);

                    try {
                        // Day and night each pick a matching background, text colour and icon for
                        // the reward button.
                        if (ReadSettingUtil.INSTANCE.isDay()) {
                            rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new);
                            tv_reward.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.white));
                            iv_reward.setImageResource(R.drawable.icon_vote_integral_white);
                        } else {
                            rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new_night);
                            tv_reward.setTextColor(context.getResources().getColor(R.color.colorb7b4b1));
                            iv_reward.setImageResource(R.drawable.icon_vote_integral_black_night);
                        }



                    } catch (Exception e) {

                    }

                    BalanceAdequateView balanceAdequateView = itemView.findViewById(R.id.balanceAdequateView);
                    RelativeLayout.LayoutParams rl_reward_Params = (RelativeLayout.LayoutParams) rl_reward.getLayoutParams();

                    // The reward area is laid out only when the page allows rewards and has a
                    // nonzero rewardPercent. Otherwise both views stay GONE from the reset above.
                    if (page.rewardEnabled && page.rewardPercent != 0) {

                        // top starts at the page's offsetY and moves down 75dp for each element
                        // placed below it. That makes the room check for the reward button depend
                        // on whether the ad-free prompt took a slot first.
                        int top = page.offsetY;
                        // Worked case at density 3, where 75dp is 225px: pageHeight 2000 and
                        // offsetY 1700 leave 300 > 225. The prompt then gets topMargin 30 + (1700
                        // + 225) = 1955, and only 75px remain for the reward check below.
                        if (AppTimer.getInstance().pageHeight - top > ScreenUtils.dip2px(context, 75)) {
                            // The ad-free prompt needs a chapter with free minutes, no ad-free
                            // period currently running, and a reward ad ready for the
                            // "novel_chapter_bottom_ad_free" placement.
                            if (chapter != null && chapter.freeMinutes > 0 && !isAdFreeActive() && RewardAdUtil.getInstance().isRewardAdReady("novel_chapter_bottom_ad_free")) {
                                top = top + ScreenUtils.dip2px(App.instance, 75);
                                RelativeLayout.LayoutParams rewardAdFreeParams = (RelativeLayout.LayoutParams) rewardAdFreeView.getLayoutParams();
                                rewardAdFreeParams.topMargin = ScreenUtils.dip2px(App.instance, 10) + top;
                                rewardAdFreeView.isDay(ReadSettingUtil.INSTANCE.isDay());
                                rewardAdFreeView.setTime(chapter.freeMinutes + "");
                                rewardAdFreeView.setVisibility(View.VISIBLE);
                                rewardAdFreeView.setLayoutParams(rewardAdFreeParams);
                            }
                        }



                        // Java groups this as (room && chapter && whetherToReward == 1 && ratio >
                        // 0 && roll) || (chapter && isShoWwhetherToReward). A chapter already
                        // flagged therefore shows the entry with no new roll and no room check.
                        if (AppTimer.getInstance().pageHeight - top > ScreenUtils.dip2px(App.instance, 75) &&
                                (chapter != null && chapter.whetherToReward == 1 && rewardRatio > 0 && random.nextInt(100) < rewardRatio) ||
                                (chapter != null && chapter.isShoWwhetherToReward)) {

                            // chapter is non-null here because both alternatives above test it.
                            // Setting the flag makes later binds of the same chapter keep showing
                            // the entry.
                            chapter.isShoWwhetherToReward = true;
                            top = top + ScreenUtils.dip2px(App.instance, 75);

                            rl_reward.setVisibility(View.VISIBLE);
                            // The reward button sits 75dp below offsetY, or 150dp below it when
                            // the ad-free prompt was placed first.
                            rl_reward_Params.topMargin = top;
                            rl_reward.setLayoutParams(rl_reward_Params);
                        }

                    }

                    // Installed on every bind even while the view is GONE. After a successful
                    // reward ad the view turns INVISIBLE, so it stops showing but keeps its layout
                    // space.
                    rewardAdFreeView.setOnClickListener(v -> {
                        if (ClickThrottle.checkClick(v.getId())) {
                            return;
                        }

                        AdRewardLoadingDialog.Companion.showDialong(context, "novel_chapter_bottom_ad_free", ReadSettingUtil.INSTANCE.isDay(), isSucc -> {
                            if (isSucc) {
                                EventTracker.create("chapter_bottom_ad_free_succ").put(true);
                                v.setVisibility(View.INVISIBLE);
                            }
                            return null;
                        });
                    });


                    // Passes this bind's chapter, which may be null; requestReward then returns
                    // without doing anything.
                    rl_reward.setOnClickListener(v -> {
                        requestReward(chapter, context, v);
                    });

                    if (bookView != null) {
                        // Exceptions from binding are caught and logged so that the touch callback
                        // below is still installed on this page.
                        try {
                            bookView.bindPageAd(BookViewPagerAdapter.this.novel, ChapterManager.getInstance().getChapterContent(page.chapterId), page, chapter);
                        } catch (Exception e) {
                            LogUtil.INSTANCE.e(getTAG(),e.getMessage());
                        }
                        // Each method logs, then forwards to the adapter's listener when one
                        // exists. The listener's own navigation is left to that callback.
                        bookView.setCallBack(new ReadActionListener() {
                            @Override
                            public void cancel() {
                                LogUtil.INSTANCE.e(getTAG(),"cancel");
                                if (callback != null) {
                                    callback.cancel();
                                }
                            }

                            @Override
                            public void nextPage() {
                                LogUtil.INSTANCE.e(getTAG(),"nextPage");
                                // When the page view is right-to-left, a forward gesture reported
                                // by the page view is delivered as prePage. prePage below mirrors
                                // this, so the direction seen by the reading screen follows the
                                // layout.
                                if (bookView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                                    if (callback != null) {
                                        callback.prePage();
                                    }

                                } else {
                                    if (callback != null) {
                                        callback.nextPage();
                                    }
                                }
                            }

                            @Override
                            public void prePage() {
                                LogUtil.INSTANCE.e(getTAG(),"prePage");
                                if (bookView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                                    if (callback != null) {
                                        callback.nextPage();
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.prePage();
                                    }
                                }
                            }

                            @Override
                            public void center() {
                                LogUtil.INSTANCE.e(getTAG(),"center");
                                if (callback != null) {
                                    callback.center();
                                }
                            }

                            @Override
                            public boolean onTouch() {

                                return true;
                            }

                            @Override
                            public void onIconClick(int x, int IconCode) {

                                LogUtil.INSTANCE.e(getTAG(),"onIconClick");
                                if (callback != null) {
                                    callback.onIconClick(x,IconCode);
                                }
                            }

                            @Override
                            public void onTouchClearCursor() {
                                LogUtil.INSTANCE.e(getTAG(),"onTouchClearCursor");
                                if (callback != null) {
                                    callback.onTouchClearCursor();
                                }
                            }

                            @Override
                            public void onLongPress(boolean isDown, float x, float y, int cursorType, int charPos) {
                                LogUtil.INSTANCE.e(getTAG(),"onLongPress");
                                if (callback != null) {
                                    callback.onLongPress(isDown,x,y,cursorType,charPos);
                                }
                            }

                        });
                    }
                    // The balance panel appears only for a VIP chapter (vip == 1) whose
                    // getFullContent string is non-null and not "true". Every other case hides the
                    // panel through the null-safe helper.
                    if (chapter != null) {
                        if (chapter.getVip() == 1 && balanceAdequateView != null) {

                            String payTag = chapter.getFullContent();
                            chapter.getBalanceGold();
                            chapter.getGold();

                            if (payTag != null && !payTag.equals("true")) {
                                // The panel mode is set only inside ReadActivity. Mode 2, with the
                                // auto-pay row hidden, is chosen when the
                                // "novel_chapter_point_miss" ad code is enabled and a reward ad is
                                // ready; otherwise mode 3 is chosen with the row shown.
                                if (context instanceof ReadActivity) {
                                    if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady()) {
                                        balanceAdequateView.hideAgreeAutoPayLayout(true);
                                        balanceAdequateView.setChapterParams(2, page.chapterId);
                                    } else {
                                        balanceAdequateView.hideAgreeAutoPayLayout(false);
                                        balanceAdequateView.setChapterParams(3, page.chapterId);
                                    }
                                }
                                // Calling the view directly is fine here because the enclosing
                                // check already ensured balanceAdequateView is non-null.
                                balanceAdequateView.setVisibility(View.VISIBLE);
                                balanceAdequateView.setData(chapter);
                            } else {
                                setViewVisibility(balanceAdequateView, View.GONE);
                            }

                        } else {
                            setViewVisibility(balanceAdequateView, View.GONE);
                        }
                    } else {
                        setViewVisibility(balanceAdequateView, View.GONE);

                    }
                    break;

                case 1:
                    RelativeLayout rl_loading = itemView.findViewById(R.id.rl_loading);
                    TextView tv_loading = itemView.findViewById(R.id.tv_loading);

                    // The loading page only takes the current reading theme's background and text
                    // colours.
                    rl_loading.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                    tv_loading.setTextColor(ReadSettingUtil.INSTANCE.textColorId());
                    break;

                case 3:
                    RelativeLayout rl = itemView.findViewById(R.id.rl);
                    rl.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                    // Visibility is restored first because an earlier bind of this recycled holder
                    // may have hidden the whole item through one of the early returns below.
                    itemView.setVisibility(View.VISIBLE);

                    BookView bookView2 = itemView.findViewById(R.id.bookView);
                    AnswerView answerView = itemView.findViewById(R.id.answerView);

                    // Hides the whole page and leaves bindData when the layout lacks the answer
                    // view or the chapter is not cached.
                    if (answerView == null) {
                        itemView.setVisibility(View.GONE);
                        return;
                    }

                    ChapterBean chapterBean = ChapterManager.getInstance().getChapterBean(page.chapterId);
                    if (chapterBean == null) {
                        itemView.setVisibility(View.GONE);
                        return;
                    }

                    // Question data and page text are both set only when the layout has a
                    // BookView. A failure in either call, including a null novel, is caught and
                    // logged.
                    if (bookView2 != null) {
                        try {
                            answerView.setData(BookViewPagerAdapter.this.novel.getNovelId() + "",
                                    chapterBean.getNovelChapterId() + "",
                                    chapterBean.questionId,
                                    page.answerTitle,
                                    page.answerIds,
                                    chapterBean.rewardGold);
                            bookView2.bindPage(BookViewPagerAdapter.this.novel, ChapterManager.getInstance().getChapterContent(page.chapterId), page);
                        } catch (Exception e) {
                            LogUtil.INSTANCE.e(getTAG(),e.getMessage());
                        }
                    }

                    break;

                case 4:
                    CommentView commentView = itemView.findViewById(R.id.commentView);
                    RelativeLayout rml = itemView.findViewById(R.id.rl);
                    rml.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                    // The page text is bound before the chapter lookup, so it still shows when the
                    // chapter or novel is missing and the comment data is skipped.
                    if (commentView != null) {
                        BookView bookView3 = (BookView) itemView.findViewById(R.id.bookView);

                        try {
                            if (bookView3 != null) {
                                bookView3.bindPage(BookViewPagerAdapter.this.novel, ChapterManager.getInstance().getChapterContent(page.chapterId), page);
                            }
                            ChapterBean cb = ChapterManager.getInstance().getChapterBean(page.chapterId);
                            if (cb != null) {
                                if (BookViewPagerAdapter.this.novel != null) {
                                    commentView.updateData(BookViewPagerAdapter.this.novel.getNovelId() + "",
                                            cb.getNovelChapterId() + "",
                                            page.title,
                                            page.topPoints,
                                            page.ratingPoints,
                                            page.answerItems);
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.INSTANCE.e(getTAG(),e.getMessage());
                        }

                    }

                    break;
                case 5:
                    // Configured with a 2000 time limit and a 0.5 show ratio; show() then logs the
                    // "ReadEnd_recomm_show" analytics event with an empty bundle.
                    ExposureLayout exposureLayout = itemView.findViewById(R.id.exposureLayout);
                    exposureLayout.setTimeLimit(2000);
                    exposureLayout.setShowRatio(0.5f);
                    exposureLayout.setExposureCallback(new IExposureCallback() {
                        @Override
                        public void show() {
                            App.fireBaseInstance.logEvent("ReadEnd_recomm_show",new Bundle());
                        }
                    });
                    BookOverRecommend bookOverRecommend = itemView.findViewById(R.id.bookOverRecommend);
                    TextView tv_more_book = itemView.findViewById(R.id.tv_more_book);
                    TextView tv_over = itemView.findViewById(R.id.tv_over);
                    TextView tv_recommend_for_u = itemView.findViewById(R.id.tv_recommend_for_u);
                    ImageView iv_end = itemView.findViewById(R.id.iv_end);
                    View v_left_line = itemView.findViewById(R.id.v_left_line);
                    View v_right_line = itemView.findViewById(R.id.v_right_line);
                    LinearLayout rl_container = itemView.findViewById(R.id.rl);
                    // Every colour and icon on the end page comes from ReadSettingUtil, so a theme
                    // change takes effect on the next bind.
                    itemView.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                    rl_container.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                    iv_end.setImageResource(ReadSettingUtil.INSTANCE.endDrawableId());
                    tv_more_book.setTextColor(ReadSettingUtil.INSTANCE.endMoreBookTextColorId());
                    tv_more_book.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(ReadSettingUtil.INSTANCE.endMoreBookIconId()), null);
                    v_left_line.setBackgroundColor(ReadSettingUtil.INSTANCE.endLineColorId());
                    v_right_line.setBackgroundColor(ReadSettingUtil.INSTANCE.endLineColorId());
                    if (ReadSettingUtil.INSTANCE.isDay()) {
                        tv_over.setTextColor(context.getResources().getColor(R.color.color333333));
                        tv_recommend_for_u.setTextColor(context.getResources().getColor(R.color.color333333));
                    } else {
                        tv_over.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
                        tv_recommend_for_u.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
                    }
                    bookOverRecommend.refreshTheme();
                    // The inner adapter is refreshed after refreshTheme so existing recommendation
                    // rows redraw in the new theme before the list is reloaded for this novel.
                    bookOverRecommend.adapter.notifyDataSetChanged();
                    bookOverRecommend.loadRecommend(BookViewPagerAdapter.this.novel.getNovelId() + "");
                    // When BookOverRecommend invokes this listener, the recommendation heading and
                    // list are both hidden.
                    bookOverRecommend.setBookOverRecommendListener(() -> {
                        tv_recommend_for_u.setVisibility(View.GONE);
                        bookOverRecommend.setVisibility(View.GONE);
                    });
                    // Opens HomeActivity on its "Tab_Book_City" tab through the null-checking
                    // startActivitySafely.
                    tv_more_book.setOnClickListener((v) -> {
                        Intent intent = HomeActivity.Companion.getIntent(context, "Tab_Book_City");
                        startActivitySafely(context, intent);
                    });
                    break;
                case 6:
                    RelativeLayout rl_root = itemView.findViewById(R.id.rl_root);
                    BookView bookView4 = itemView.findViewById(R.id.bookView);
                    if (bookView4 != null) {
                        try {
                            // Binds the page text with a null chapter. The video ad data is set
                            // below only when the chapter is cached.
                            bookView4.bindPageAd(BookViewPagerAdapter.this.novel,
                                    ChapterManager.getInstance().getChapterContent(page.chapterId),
                                    page,
                                    null);
                        } catch (Exception e) {

                        }
                    }
                    HorizontalAdVideoView adVideoView = itemView.findViewById(R.id.adVideoView);
                    rl_root.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                    if (ChapterManager.getInstance().getChapterBean(page.chapterId) != null) {
                        adVideoView.setData(page.adData);
                    }

                    // Setting any click listener makes the item view clickable, so taps on it are
                    // consumed here and not passed to parent views.
                    itemView.setOnClickListener((v) -> {

                    });

                    break;
                case 7:
                    RelativeLayout rl_ad = itemView.findViewById(R.id.rl_ad);
                    rl_ad.setVisibility(View.VISIBLE);

                    rl_ad.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());

                    LinearLayout adContainer = itemView.findViewById(R.id.adContainer);
                    TextView tvTips = itemView.findViewById(R.id.tv_tips);
                    tvTips.setText(context.getString(R.string.vip_card_free) + ">");
                    if (ReadSettingUtil.INSTANCE.isDay()) {
                        tvTips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color7));
                    } else {
                        tvTips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color5));
                    }

                    BookView bookView5 = itemView.findViewById(R.id.bookView);
                    if (bookView5 != null) {
                        try {
                            bookView5.bindPage(BookViewPagerAdapter.this.novel,
                                    ChapterManager.getInstance().getChapterContent(page.chapterId),
                                    page);
                        } catch (Exception e) {
                            LogUtil.INSTANCE.e(getTAG(),e.getMessage());
                        }
                    }
                    View nativeView = null;

                    // A new ad is fetched only when ReadActivity reports ads open. Otherwise the
                    // container keeps whatever this holder showed before.
                    if(ReadActivity.Companion.getOpenAd()) {
                            nativeView = MrecAdByOneUtil.getInstance().getShowNativeAds(context, "novel_unite_mrec");
                            if (nativeView != null) {
                                // A View can have only one parent, and addView throws if it
                                // already has one. The ad view is therefore detached first, and
                                // old content is cleared before it is added.
                                if (nativeView.getParent() != null) {
                                    ((ViewGroup) nativeView.getParent()).removeView(nativeView);
                                }
                                adContainer.removeAllViews();
                                adContainer.addView(nativeView);
                            }
                    }
                    tvTips.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The chapter id and page index are recorded before the throttle and
                            // login checks, so they are stored even when the click goes no
                            // further.
                            ReadActivity.Companion.setClickBuyPointChapter(page.chapterId);
                            ReadActivity.Companion.setClickPage(page.pageIndex);
                            if (ClickThrottle.checkClick(v.getId())) {
                                return;
                            }

                            if (!LoginUtil.INSTANCE.isLogin(context)) {
                                return;
                            }
                            RedeemVipActivity.Companion.open(context);
                        }
                    });

                    break;

                default:
                    // Fallback for types 2, 8 and any unlisted type. It mirrors case 7 but asks
                    // the NativeAdView to refresh its own ads instead of inserting a fetched view.
                    RelativeLayout rl_ad_default = itemView.findViewById(R.id.rl_ad);
                    rl_ad_default.setVisibility(View.VISIBLE);
                    rl_ad_default.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                    NativeAdView adView = itemView.findViewById(R.id.adContainer);

                    TextView tv_tips = itemView.findViewById(R.id.tv_tips);
                    tv_tips.setText(context.getString(R.string.vip_card_free) + ">");
                    if (ReadSettingUtil.INSTANCE.isDay()) {
                        tv_tips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color7));
                    } else {
                        tv_tips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color5));
                    }

                    BookView bv = itemView.findViewById(R.id.bookView);
                    if (bv != null) {
                        try {
                            bv.bindPage(BookViewPagerAdapter.this.novel,
                                    ChapterManager.getInstance().getChapterContent(page.chapterId),
                                    page);
                        } catch (Exception e) {
                            LogUtil.INSTANCE.e(getTAG(),e.getMessage());
                        }
                    }

                    if(ReadActivity.Companion.getOpenAd()) {
                        adView.refreshAds();
                    }

                    tv_tips.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As in case 7, the chapter and page are recorded before the throttle
                            // and login checks. Only a logged-in, unthrottled click opens the VIP
                            // redeem screen.
                            ReadActivity.Companion.setClickBuyPointChapter(page.chapterId);
                            ReadActivity.Companion.setClickPage(page.pageIndex);
                            if (ClickThrottle.checkClick(v.getId())) {
                                return;
                            }

                            if (!LoginUtil.INSTANCE.isLogin(context)) {
                                return;
                            }
                            RedeemVipActivity.Companion.open(context);
                        }
                    });


                    break;
            }


        }

        /**
         * Used for the balance panel, whose lookup can return null when the inflated layout lacks
         * it.
         */
        public final void setViewVisibility(View view, int visibility) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }

        /**
         * The stored end time defaults to 0 when the key is missing, so no period is active. An
         * end time of now plus 30 minutes reports true for those 30 minutes.
         */
        public final boolean isAdFreeActive() {
            return System.currentTimeMillis() < MMKVUtils.INSTANCE.getLong("chapter_bottom_ad_free_endtime", 0L);
        }

        public final void showRewardDialog(Context context, ChapterBean chapter, PointsConfiguration pointsConfiguration) {
            // The loading dialog is dismissed before the null check, so a null configuration still
            // clears it without showing any dialog.
            LoadingDailog.dismiss();
            if (pointsConfiguration != null) {
                try {
                    LoadingDailog.dismiss();
                    if (context instanceof Activity) {
                        // Returns without showing a popup once the hosting Activity is finishing
                        // or destroyed, since the configuration reply can arrive after the reader
                        // has closed.
                        if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                            return;
                        }
                    }
                    // The novel id, chapter id and source are stored on HomeActivity's companion
                    // before the dialog opens.
                    HomeActivity.Companion.setNovelId(chapter.getNovelId() + "");
                    HomeActivity.Companion.setNovelChapterId(chapter.getNovelChapterId() + "");
                    HomeActivity.Companion.setSource("novel_reading_tip");
                    // The reward dialog cannot be closed with the back key, and its lifecycle is
                    // reported to ReadActivity.XPOPLifeCallBack.
                    new XPopup.Builder(context)
                            .dismissOnBackPressed(false)
                            .setPopupCallback(new ReadActivity.XPOPLifeCallBack())
                            .asCustom(new GiveRewardDialog(context, chapter.getNovelId() + "", pointsConfiguration, new GiveRewardDialog.SubmitCallback() {
                                @Override
                                public void submit() {
                                    // A chapter with popUps == 0 only logs "Request_Try_Coupon".
                                    // Otherwise a logged-in user on an Activity gets the rating
                                    // dialog, whose close also logs that event.
                                    if (chapter.popUps == 0) {
                                        EventTracker.create("Request_Try_Coupon").put("");
                                        return;
                                    }

                                    if (LoginUtil.INSTANCE.isLogin(context) && context instanceof Activity) {
                                        CommentBookDialog commentBookDialog = new CommentBookDialog((Activity) context, 5, "", chapter.getNovelId() + "", 0, new CommentDialogCallback() {
                                            @Override
                                            public void justClose() {
                                                EventTracker.create("Request_Try_Coupon").put("");
                                            }

                                            @Override
                                            public void add(int i) {

                                            }
                                        });
                                        new XPopup.Builder(context).setPopupCallback(commentBookDialog).asCustom(commentBookDialog).show();
                                    }
                                }
                            }, "read"))
                            .show();
                } catch (Exception e) {
                    // Any failure while building or showing the dialogs is printed, and no dialog
                    // appears.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A null intent is ignored; otherwise the activity is started from the given context.
     */
    private static void startActivitySafely(Context context, Intent intent) {
        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * Provides the shared tag used by the holder's log calls.
     */
    public static String getTAG(){
        return TAG;
    }
}
