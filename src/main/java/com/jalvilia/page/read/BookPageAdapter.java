/*
 * Builds the reader's pages for a ViewPager: each entry of pageItems is a TxtPage whose pageType
 * picks the layout (loading, chapter text, quiz, comment, end of book, banner or mrec ad, or video
 * ad). Chapter data is looked up in ChapterManager by the page's chapterId, and colors follow
 * ReadSettingUtil's day or night state. Text pages can also show an ad-free reward entry, a reward
 * entry and a paid-chapter balance view. Taps on these open dialogs, and the reward path fetches a
 * points configuration before GiveRewardDialog opens. BookView touch events are passed on to
 * readCallback, and context, pageItems and novelBean must be set before the pager asks for pages.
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

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.tools.LogUtil;
import androidx.viewpager.widget.PagerAdapter;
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

/**
 * Pager adapter that builds one view for each page of the reader.
 */
public class BookPageAdapter extends PagerAdapter {
    /**
     * Log tag used for every error and touch log in this adapter.
     */
    public static final String TAG = "BookPageAdapter";
    /**
     * Used to inflate layouts, read resources and start activities; the paid-chapter branch also
     * checks whether it is a ReadActivity or an Activity before casting.
     */
    public Context context;
    /**
     * Raw list whose elements are each cast to TxtPage; getCount reports its size, so it must not
     * be null once the pager is attached.
     */
    public List pageItems;
    /**
     * Supplies the novel id to quiz, comment and recommendation views; the end-of-book branch
     * dereferences it with no null check.
     */
    public NovelBean novelBean;
    /**
     * May be null; every forwarding method in the BookView callback checks it first.
     */
    public ReadActionListener readCallback;
    /**
     * One generator shared by all pages, used only for the reward-entry roll on text pages.
     */
    public Random random = new Random();
    /**
     * Percentage read once, when the adapter is built, from the "reward_ratio" key, with 100 as
     * the default. The roll passes when random.nextInt(100) < rewardRatio, so 100 or more always
     * passes and 0 never does. For example, 30 passes for draws 0 to 29, about three pages in ten.
     */
    public int rewardRatio = MMKVUtils.INSTANCE.getInt("reward_ratio", 100);

    /**
     * Inflates the view for one position, adds it to the container and returns the view itself as
     * the page key, which isViewFromObject compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Throws ClassCastException if an element of pageItems is not a TxtPage.
        final TxtPage page = (TxtPage) pageItems.get(position);
        // Cases 1 loading, 3 quiz, 5 end of book, 4 comment, 7 mrec, 6 video ad and 0 text each
        // end in break. Any other value, including 2, reaches default, which builds the banner ad
        // page; the position of default among the cases does not affect matching.
        switch (page.pageType) {
            case 1:    //如果是loading页的类型
                view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
                RelativeLayout rl = view.findViewById(R.id.rl_loading);
                TextView tv_loading = view.findViewById(R.id.tv_loading);
                ReadSettingUtil instance = ReadSettingUtil.INSTANCE;
                // Loading page colors follow the current reader theme so it matches the text pages
                // around it.
                rl.setBackgroundColor(instance.bgColorId());
                tv_loading.setTextColor(instance.textColorId());
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.view_answer_horizontal, null);  //答题模块
                RelativeLayout rl_answer_root = view.findViewById(R.id.rl);
                rl_answer_root.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                BookView answerBookView = view.findViewById(R.id.bookView);
                AnswerView answerView = view.findViewById(R.id.answerView);
                // Without an AnswerView the page is returned hidden, before any data lookup.
                if (answerView == null) {
                    view.setVisibility(View.GONE);
                    return view;
                }
                // The chapter bean is null when ChapterManager has not loaded this chapterId; the
                // page is then returned hidden.
                ChapterBean answerChapterBean = ChapterManager.getInstance().getChapterBean(((TxtPage) pageItems.get(position)).chapterId);
                if (answerChapterBean == null) {
                    view.setVisibility(View.GONE);
                    return view;
                }
                if (answerBookView != null) {
                    // A failure in setData or bindPage is only logged, so the page still shows
                    // whatever it managed to bind.
                    try {
                        answerView.setData(String.valueOf(novelBean.getNovelId()), String.valueOf(answerChapterBean.getNovelChapterId()), answerChapterBean.questionId, page.answerTitle, page.answerIds, answerChapterBean.rewardGold);
                        answerBookView.bindPage(novelBean, ChapterManager.getInstance().getChapterContent(page.chapterId), page);
                    } catch (Exception e) {
                        LogUtil.INSTANCE.e(TAG, e.getMessage());
                    }

                }
                break;
            case 5:    //如果是阅读到最后一页的类型
                view = LayoutInflater.from(context).inflate(R.layout.view_book_over, null);
                ExposureLayout exposureLayout = view.findViewById(R.id.exposureLayout);
                // The values 2000 and 0.5 go to ExposureLayout, which decides when show() fires;
                // show() only logs a Firebase event.
                exposureLayout.setTimeLimit(2000);
                exposureLayout.setShowRatio(0.5f);
                exposureLayout.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        App.fireBaseInstance.logEvent("ReadEnd_recomm_show", new Bundle());

                    }
                });
                BookOverRecommend bookOverRecommend = view.findViewById(R.id.bookOverRecommend);
                TextView tv_more_book = view.findViewById(R.id.tv_more_book);
                TextView tv_over = view.findViewById(R.id.tv_over);
                TextView tv_recommend_for_u = view.findViewById(R.id.tv_recommend_for_u);
                ImageView iv_end = view.findViewById(R.id.iv_end);
                View v_left_line = view.findViewById(R.id.v_left_line);
                View v_right_line = view.findViewById(R.id.v_right_line);
                LinearLayout rl_end = view.findViewById(R.id.rl);
                ReadSettingUtil instance_end = ReadSettingUtil.INSTANCE;
                // Both the root and the inner layout take the theme background, so no default
                // layout color shows through.
                view.setBackgroundColor(instance_end.bgColorId());
                rl_end.setBackgroundColor(instance_end.bgColorId());
                iv_end.setImageResource(instance_end.endDrawableId());
                tv_more_book.setTextColor(instance_end.endMoreBookTextColorId());
                tv_more_book.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(instance_end.endMoreBookIconId()), null);
                v_left_line.setBackgroundColor(instance_end.endLineColorId());
                v_right_line.setBackgroundColor(instance_end.endLineColorId());
                // The headline and recommendation label use a fixed dark color by day and a light
                // gray by night; the other elements take their colors from ReadSettingUtil.
                if (instance_end.isDay()) {
                    tv_over.setTextColor(context.getResources().getColor(R.color.color333333));
                    tv_recommend_for_u.setTextColor(context.getResources().getColor(R.color.color333333));
                } else {
                    tv_over.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
                    tv_recommend_for_u.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_ACACAC));
                }
                // The theme is refreshed and the list adapter notified before loadRecommend asks
                // for books related to this novel id.
                bookOverRecommend.refreshTheme();
                bookOverRecommend.adapter.notifyDataSetChanged();
                bookOverRecommend.loadRecommend(novelBean.getNovelId() + "");
                // The listener hides both the heading and the list; when it fires is decided by
                // BookOverRecommend.
                bookOverRecommend.setBookOverRecommendListener(() -> {
                    tv_recommend_for_u.setVisibility(View.GONE);
                    bookOverRecommend.setVisibility(View.GONE);
                });
                // The "more books" link opens the home screen on its book-city tab.
                tv_more_book.setOnClickListener(v -> {
                    openBookCity(v);
                });
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.view_comment_horizontal, null);
                CommentView commentView = view.findViewById(R.id.commentView);   //评论模块
                RelativeLayout rl_comment = view.findViewById(R.id.rl);
                rl_comment.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                // With no CommentView, the themed but unbound layout is returned at once.
                if (commentView == null) {
                    return view;
                }
                BookView bookView = view.findViewById(R.id.bookView);
                try {
                    if (bookView != null) {
                        bookView.bindPage(novelBean, ChapterManager.getInstance().getChapterContent(page.chapterId), page);
                    }
                    ChapterBean chapterBean = ChapterManager.getInstance().getChapterBean(((TxtPage) pageItems.get(position)).chapterId);
                    // This break leaves the switch early, skipping updateData, but the page is
                    // still added to the container below.
                    if (chapterBean == null || novelBean == null) {
                        break;
                    }
                    // The title, point values and answer items come from the TxtPage, and the ids
                    // from the novel and chapter beans.
                    commentView.updateData(novelBean.getNovelId() + "", chapterBean.getNovelChapterId() + "", page.title, page.topPoints, page.ratingPoints, page.answerItems);
                } catch (Exception e) {
                    LogUtil.INSTANCE.e(TAG, e.getMessage());
                }

                break;
            case 7:
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_mrec, null); //mrec
                RelativeLayout rlAdMrec = view.findViewById(R.id.rl_ad);
                rlAdMrec.setVisibility(View.VISIBLE);
                ReadSettingUtil settingUtil = ReadSettingUtil.INSTANCE;
                rlAdMrec.setBackgroundColor(settingUtil.bgColorId());
                LinearLayout ac = view.findViewById(R.id.adContainer);
                TextView tv_tips_mrec = view.findViewById(R.id.tv_tips);
                // The tip text is the VIP free-card string followed by ">", and it is the same for
                // mrec and banner pages.
                String freeStr = context.getString(R.string.vip_card_free) + ">";
                tv_tips_mrec.setText(freeStr);
                if (settingUtil.isDay()) {
                    tv_tips_mrec.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color7));
                } else {
                    tv_tips_mrec.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color5));
                }
                BookView bookViewMrec = view.findViewById(R.id.bookView);
                if (bookViewMrec != null) {
                    try {
                        bookViewMrec.bindPage(novelBean, ChapterManager.getInstance().getChapterContent(page.chapterId), page);
                    } catch (Exception e) {
                        LogUtil.INSTANCE.e(TAG, e.getMessage());
                    }
                }
                // The ad view is only filled when ReadActivity's open-ad flag is set; otherwise
                // the container stays empty under the tip.
                if (ReadActivity.Companion.getOpenAd()) {
                    View nativeView = MrecAdByOneUtil.getInstance().getShowNativeAds(context, "novel_unite_mrec");
                    if (nativeView != null) {
                        // The native view can already sit in another page. A View may have only
                        // one parent, so it is detached first; addView would throw
                        // IllegalStateException otherwise.
                        if (nativeView.getParent() != null) {
                            ((ViewGroup) nativeView.getParent()).removeView(nativeView);
                        }
                        ac.addView(nativeView);
                    }
                }
                tv_tips_mrec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chapter and page are stored on ReadActivity before the throttle
                        // check, so even a throttled tap updates them. Only a logged-in user is
                        // taken to the VIP redeem screen.
                        ReadActivity.Companion.setClickBuyPointChapter(page.chapterId);
                        ReadActivity.Companion.setClickPage(page.pageIndex);
                        // checkClick returning true means the tap is ignored, as in
                        // showAdFreeDialog.
                        if (!ClickThrottle.checkClick(v.getId())) {
                            if (LoginUtil.INSTANCE.isLogin(context)) {
                                RedeemVipActivity.Companion.open(context);
                            }
                        }
                    }
                });

                break;
            // Banner page for every pageType not named above. It uses the same tip wiring as the
            // mrec page, but the NativeAdView loads its own ad.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.view_ad, null); //banner
                RelativeLayout rlAdBanner = view.findViewById(R.id.rl_ad);
                rlAdBanner.setVisibility(View.VISIBLE);
                ReadSettingUtil instanceBanner = ReadSettingUtil.INSTANCE;
                rlAdBanner.setBackgroundColor(instanceBanner.bgColorId());
                NativeAdView adView = view.findViewById(R.id.adContainer);
                TextView tv_tips = view.findViewById(R.id.tv_tips);
                String free = context.getString(R.string.vip_card_free) + ">";
                tv_tips.setText(free);
                if (instanceBanner.isDay()) {
                    tv_tips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color7));
                } else {
                    tv_tips.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.color5));
                }
                BookView bookViewBanner = view.findViewById(R.id.bookView);
                if (bookViewBanner != null) {
                    try {
                        bookViewBanner.bindPage(novelBean, ChapterManager.getInstance().getChapterContent(page.chapterId), page);
                    } catch (Exception e) {
                        LogUtil.INSTANCE.e(TAG, e.getMessage());
                    }
                }
                if (ReadActivity.Companion.getOpenAd()) {
                    // The NativeAdView reloads only when ads are enabled for the reader.
                    adView.refreshAds();
                }
                tv_tips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReadActivity.Companion.setClickBuyPointChapter(page.chapterId);
                        ReadActivity.Companion.setClickPage(page.pageIndex);
                        if (!ClickThrottle.checkClick(v.getId())) {
                            if (LoginUtil.INSTANCE.isLogin(context)) {
                                RedeemVipActivity.Companion.open(context);
                            }
                        }
                    }
                });

                break;
            case 6:
                view = LayoutInflater.from(context).inflate(R.layout.view_ad_video_horizon, null);
                RelativeLayout rl_root = view.findViewById(R.id.rl_root);
                BookView bookViewVideo = view.findViewById(R.id.bookView);
                if (bookViewVideo != null) {
                    try {
                        // The video page passes null as the chapter bean, and any binding error is
                        // silently dropped.
                        bookViewVideo.bindPageAd(novelBean, ChapterManager.getInstance().getChapterContent(page.chapterId), page, null);
                    } catch (Exception e) {

                    }
                }
                HorizontalAdVideoView iv_ad_play_bg = view.findViewById(R.id.adVideoView);
                rl_root.setBackgroundColor(ReadSettingUtil.INSTANCE.bgColorId());
                ChapterBean chapterBean = ChapterManager.getInstance().getChapterBean(((TxtPage) pageItems.get(position)).chapterId);
                // Ad data is set only once the chapter is known, so an unloaded chapter leaves the
                // video view without data.
                if (chapterBean != null) {
                    iv_ad_play_bg.setData(((TxtPage) pageItems.get(position)).adData);
                }
                // The empty listener makes the root clickable, so taps on this page are consumed
                // here and do nothing.
                view.setOnClickListener(v -> {

                });
                break;
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.view_book, null);    //阅读页面
                ChapterBean chapter_rs = ChapterManager.getInstance().getChapterBean(((TxtPage) pageItems.get(position)).chapterId);
                BookView book_rs = view.findViewById(R.id.bookView);
                TextView tvReward = view.findViewById(R.id.tv_reward);
                RelativeLayout rl_reward = view.findViewById(R.id.rl_reward);
                ImageView iv_reward = view.findViewById(R.id.iv_reward);
                RewardAdFreeView rewardAdFreeView = view.findViewById(R.id.rewardAdFreeView);
                // Both reward entries start hidden on every rebuild and are shown below only when
                // their conditions hold.
                rl_reward.setVisibility(View.GONE);
                rewardAdFreeView.setVisibility(View.GONE);
                // Any error while theming the reward button is ignored and the layout defaults
                // remain.
                try {
                    if (ReadSettingUtil.INSTANCE.isDay()) {
                        rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new);
                        tvReward.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.white));
                        iv_reward.setImageResource(R.drawable.icon_vote_integral_white);
                    } else {
                        rl_reward.setBackgroundResource(R.drawable.bg_give_reward_new_night);
                        tvReward.setTextColor(context.getResources().getColor(R.color.colorb7b4b1));
                        iv_reward.setImageResource(R.drawable.icon_vote_integral_black_night);
                    }
                } catch (Exception e) {

                }
                BalanceAdequateView balanceAdequateView = view.findViewById(R.id.balanceAdequateView);
                // This cast assumes the reward button's parent is a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_reward.getLayoutParams();
                // Entries stack from page.offsetY downward, each needing more than 75dp of room
                // within AppTimer's pageHeight. The ad-free entry also needs a chapter with
                // freeMinutes > 0, no active ad-free period and a ready reward ad.
                if (page.rewardEnabled && page.rewardPercent != 0) {
                    int marginTop = page.offsetY;
                    if (AppTimer.getInstance().pageHeight - marginTop > ScreenUtils.dip2px(context, 75f)
                            && chapter_rs != null && chapter_rs.freeMinutes > 0 && !isAdFreeActive()
                            && RewardAdUtil.getInstance().isRewardAdReady("novel_chapter_bottom_ad_free")) {

                        // After the ad-free entry is placed, marginTop moves down 75dp, so the
                        // reward entry lands 150dp below offsetY instead of 75dp. Example at
                        // density 3 (75dp = 225px): with pageHeight 2000 and offsetY 1700, 300 >
                        // 225 places the ad-free entry and marginTop becomes 1925. Then 75 > 225
                        // fails, so the reward entry shows only for an already flagged chapter.
                        marginTop += ScreenUtils.dip2px(App.instance, 75f);
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rewardAdFreeView.getLayoutParams();
                        layoutParams1.topMargin = marginTop;
                        rewardAdFreeView.isDay(ReadSettingUtil.INSTANCE.isDay());
                        rewardAdFreeView.setTime(chapter_rs.freeMinutes + "");
                        rewardAdFreeView.setVisibility(View.VISIBLE);
                        rewardAdFreeView.setLayoutParams(layoutParams1);
                    }

                    // a chapter that has already shown the reward entry keeps it
                    if ((AppTimer.getInstance().pageHeight - marginTop > ScreenUtils.dip2px(App.instance, 75f)
                            && chapter_rs != null && chapter_rs.whetherToReward == 1
                            && rewardRatio > 0
                            && random.nextInt(100) < rewardRatio) || (chapter_rs != null && chapter_rs.isShoWwhetherToReward)) {
                        // A new roll happens on each rebuild of a text page whose chapter is
                        // unflagged and that has room and whetherToReward == 1. Once it passes,
                        // the flag on the shared chapter bean shows the entry on every page of
                        // that chapter, even one without 75dp to spare.
                        chapter_rs.isShoWwhetherToReward = true;
                        int rewardTop = marginTop + ScreenUtils.dip2px(App.instance, 75f);
                        rl_reward.setVisibility(View.VISIBLE);
                        layoutParams.topMargin = rewardTop;
                        rl_reward.setLayoutParams(layoutParams);
                    }
                }
                // Both listeners are attached whether or not their views became visible.
                rewardAdFreeView.setOnClickListener(this::showAdFreeDialog);
                rl_reward.setOnClickListener(view1 -> onRewardClick(chapter_rs, view1));
                if (book_rs != null) {
                    try {
                        // The text page gets the chapter bean as well, unlike the video page,
                        // which binds with null.
                        book_rs.bindPageAd(novelBean, ChapterManager.getInstance().getChapterContent(((TxtPage) pageItems.get(position)).chapterId), ((TxtPage) pageItems.get(position)), chapter_rs);
                    } catch (Exception e) {
                        LogUtil.INSTANCE.e(TAG, e.getMessage());
                    }

                    // onTouch answers true without asking readCallback; every other event is
                    // logged and forwarded only when readCallback is set.
                    book_rs.setCallBack(new ReadActionListener() {
                        @Override
                        public boolean onTouch() {
                            return true;
                        }

                        @Override
                        public void center() {
                            LogUtil.INSTANCE.e(TAG, "center");
                            if (readCallback != null) {
                                readCallback.center();
                            }
                        }

                        @Override
                        public void cancel() {
                            LogUtil.INSTANCE.e(TAG, "cancel");
                            if (readCallback != null) {
                                readCallback.cancel();
                            }
                        }

                        @Override
                        public void prePage() {
                            LogUtil.INSTANCE.e(TAG, "prePage");
                            if (readCallback != null) {
                                readCallback.prePage();
                            }
                        }

                        @Override
                        public void nextPage() {
                            LogUtil.INSTANCE.e(TAG, "nextPage");
                            if (readCallback != null) {
                                readCallback.nextPage();
                            }
                        }

                        @Override
                        public void onIconClick(int type, int chapterID) {
                            LogUtil.INSTANCE.e(TAG, "onIconClick");
                            if (readCallback != null) {
                                readCallback.onIconClick(type, chapterID);
                            }
                        }

                        @Override
                        public void onTouchClearCursor() {
                            LogUtil.INSTANCE.e(TAG, "onTouchClearCursor");
                            if (readCallback != null) {
                                readCallback.onTouchClearCursor();
                            }

                        }

                        @Override
                        public void onLongPress(boolean isTouch, float x, float y, int paraIndex, int charIndex) {
                            LogUtil.INSTANCE.e(TAG, "onLongPress");
                            if (readCallback != null) {
                                readCallback.onLongPress(isTouch, x, y, paraIndex, charIndex);
                            }
                        }
                    });
                }

                if (chapter_rs != null) {
                    // A chapter is paid when getVip() is 1, and its content counts as unlocked
                    // only when getFullContent() is the string "true". A null string also hides
                    // the balance view.
                    if (chapter_rs.getVip() == 1 && balanceAdequateView != null) {//是否收费章节
                        String unlockStr = chapter_rs.getFullContent();
                        chapter_rs.getBalanceGold();
                        chapter_rs.getGold();
                        if (unlockStr != null && !unlockStr.equals("true")) {
                            if (context instanceof ReadActivity) {
                                ReadActivity readActivity = (ReadActivity) context;
                                // Mode 2 hides the auto-pay agreement row and is used when the
                                // "novel_chapter_point_miss" ad code is enabled and a reward ad is
                                // ready; otherwise mode 3 shows it. Neither is set unless context
                                // is a ReadActivity, though the view is still shown with data.
                                if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && (RewardAdUtil.getInstance().isRewardAdReady())) {
                                    balanceAdequateView.hideAgreeAutoPayLayout(true);
                                    balanceAdequateView.setChapterParams(2, ((TxtPage) pageItems.get(position)).chapterId);

                                } else {
                                    balanceAdequateView.hideAgreeAutoPayLayout(false);
                                    balanceAdequateView.setChapterParams(3, ((TxtPage) pageItems.get(position)).chapterId);
                                }
                            }
                            balanceAdequateView.setVisibility(View.VISIBLE);
                            balanceAdequateView.setData(chapter_rs);
                        } else {
                            // setViewVisibility is used because the layout may not contain a
                            // balance view.
                            setViewVisibility(balanceAdequateView, View.GONE);
                        }
                    } else {
                        setViewVisibility(balanceAdequateView, View.GONE);
                    }
                } else {
                    setViewVisibility(balanceAdequateView, View.GONE);
                }
                break;
        }
        // Pages that return early above skip this call.
        container.addView(view);
        return view;
    }

    /**
     * Ignores throttled taps, then opens the loading dialog for the "novel_chapter_bottom_ad_free"
     * reward ad in the current theme. On success it tracks the event and makes the entry
     * INVISIBLE, so its layout space stays reserved. isAdFreeActive is only checked again when a
     * page is rebuilt.
     */
    public final void showAdFreeDialog(View v) {
        if (ClickThrottle.checkClick(v.getId())) {
            return;
        }
        AdRewardLoadingDialog.Companion.showDialong(context, "novel_chapter_bottom_ad_free", ReadSettingUtil.INSTANCE.isDay(), succ -> {
            if (succ) {
                EventTracker.track("chapter_bottom_ad_free_succ").setValue(Boolean.TRUE);
                v.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Acts only for an unthrottled tap, a non-null chapter and a logged-in user. It shows a
     * loading dialog, then requests the reward configuration; the lambda returns null because the
     * Kotlin callback expects a Unit result.
     */
    public final void onRewardClick(ChapterBean chapter_rs, View view1) {
        if (!ClickThrottle.checkClick(view1.getId()) && chapter_rs != null) {
            if (LoginUtil.INSTANCE.isLogin(context)) {
                LoadingDailog.show(context, com.tapjoy.sdk.R.string.loading);
                JavaToKotlinNet.INSTANCE.rewardConfiguration(new RewardConfigurationReq(), configuration -> {
                    onRewardConfigLoaded(chapter_rs, configuration);
                    return null;
                });
            }
        }
    }

    /**
     * Compares wall-clock milliseconds with the stored end time; with no stored value the default
     * 0 makes this false.
     */
    public final boolean isAdFreeActive() {
        long endTime = MMKVUtils.INSTANCE.getLong("chapter_bottom_ad_free_endtime", 0L);
        long currentTime = System.currentTimeMillis();
        return currentTime < endTime;
    }

    /**
     * The loading dialog is dismissed first so it closes even when the request yields null, in
     * which case nothing more happens. A finishing or destroyed Activity also stops here, so no
     * popup is shown on a dead window. HomeActivity's companion state gets the novel id, chapter
     * id and source before the dialog opens. The reward dialog cannot be closed with Back, and any
     * error is printed.
     */
    public final void onRewardConfigLoaded(ChapterBean chapter_rs, PointsConfiguration configuration) {
        LoadingDailog.dismiss();
        if (configuration != null) {
            try {
                LoadingDailog.dismiss();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                HomeActivity.Companion.setNovelId("" + chapter_rs.getNovelId());
                HomeActivity.Companion.setNovelChapterId("" + chapter_rs.getNovelChapterId());
                HomeActivity.Companion.setSource("novel_reading_tip");
                new XPopup.Builder(context).dismissOnBackPressed(false).
                        setPopupCallback(new ReadActivity.XPOPLifeCallBack()).asCustom(new GiveRewardDialog(context, chapter_rs.getNovelId() + "",
                                configuration, new RewardSubmit(chapter_rs), "read")).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Submit callback for the reward dialog; it keeps the chapter so submit can read its popUps
     * value.
     */
    private class RewardSubmit extends GiveRewardDialog.SubmitCallback {
        final ChapterBean chapter;

        RewardSubmit(ChapterBean chapterBean) {
            this.chapter = chapterBean;
        }

        @Override
        public void submit() {
            // popUps 0 only records the try-coupon event. Any other value opens a comment dialog,
            // but only for a logged-in user whose context is an Activity.
            if (chapter.popUps == 0) {
                EventTracker.track("Request_Try_Coupon").setValue("");
            } else {
                if (LoginUtil.INSTANCE.isLogin(context)) {
                    if (context instanceof Activity) {
                        CommentBookDialog commentBookDialog = new CommentBookDialog((Activity) context, 5, "", chapter.getNovelId() + "",
                                0, new DialogCloseListener());
                        new XPopup.Builder(context).setPopupCallback(commentBookDialog).asCustom(commentBookDialog).show();
                    }
                }
            }
        }

    }

    /**
     * Close callback for the comment dialog opened after a reward.
     */
    private class DialogCloseListener implements CommentDialogCallback {

        @Override
        public void justClose() {
            // Closing the dialog records the same try-coupon event as the popUps 0 path.
            EventTracker.track("Request_Try_Coupon").setValue("");
        }

        /**
         * The bonus amount is ignored here.
         */
        @Override
        public void add(int bonus) {

        }
    }

    /**
     * Opens the home screen on its book-city tab; if HomeActivity returns no intent, nothing
     * happens.
     */
    public final void openBookCity(View view) {
        Intent intent = HomeActivity.Companion.getIntent(context, "Tab_Book_City");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * One page per TxtPage.
     */
    @Override
    public int getCount() {
        return pageItems.size();
    }

    /**
     * instantiateItem returns the view itself as the key, so identity comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so each notifyDataSetChanged destroys and rebuilds every
     * page. That rerun repeats the reward roll for any chapter not yet flagged.
     */
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    /**
     * Null-safe visibility setter for views a layout may lack.
     */
    public final void setViewVisibility(View view, int visible) {
        if (view != null) {
            view.setVisibility(visible);
        }
    }

    /**
     * Removes the view that instantiateItem added.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
