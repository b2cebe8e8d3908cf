/*
 * Task-center screen: a fixed list of six typed rows, a queue of full-screen image popups and an
 * optional banner ad. Each load method calls one network endpoint and republishes the response on
 * the event bus rather than storing it. loadAllData fires all of them on every visibility change,
 * on pull-to-refresh and after login, and does nothing without a user token. Sign-in works across
 * two events: the success event stores the response and shows a reward dialog, and that dialog's
 * end event chooses a follow-up popup whose dismissal scrolls to row 3 and may show the
 * reserve-tomorrow dialog. scrollToPosition and the scroll listener share targetPosition and
 * autoScrollPending to finish long scrolls.
 */
package com.jalvilia.page.task;

import com.bumptech.glide.request.target.CustomTarget;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drake.brv.PageRefreshLayout;
import com.example.mvvm.base.BaseFragment;
import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.UserHelper;
import com.jalvilia.App;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.jalvilia.dialog.ReserveTomorrowGoldDialog;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.QueryEarnPointTaskListReq;
import com.jalvilia.net.response.AppPopupResponse;
import com.jalvilia.net.response.QueryEarnPointTaskListResp;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.inviteTask.InviteAndTaskFragment;
import com.jalvilia.page.task.dialog.CardPopSignInSuccessDialog;
import com.jalvilia.page.task.dialog.SigninSuccessRewardDialog;
import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.page.task.item.TaskCenterSignDelagate;
import com.jalvilia.page.task.net.FindBannerListResponse;
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.widget.TopSmoothScroller;
import com.jalvilia.storyon.databinding.FragmentTaskcenterLayoutBinding;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.MyPageMenuUtil;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.DateUtil;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.pointsculture.fundrama.R;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.banner.BannerADUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import app.task.adapter.GiftTaskDelegate;
import app.task.adapter.BannerTaskDelegate;
import app.task.adapter.TaskCenterSectionDelegate;
import app.task.adapter.DailyTaskDelegate;

import eventbus.EventTracker;

import com.bumptech.glide.request.transition.Transition;

public class TaskCenterFragment extends BaseFragment<FragmentTaskcenterLayoutBinding> {
    /**
     * Created only by initAd when the ad code is enabled, so it stays null otherwise and every use
     * checks for null.
     */
    public BannerADUtil bannerAdUtil;
    public LinearLayout adContainer;
    public PageRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MultiItemTypeAdapter adapter;
    public ArrayList<TaskCenterItem> itemList = new ArrayList<>();
    /**
     * Written by onSignInSuccess and read then reset to null by onSignInEnd, so each stored
     * response drives at most one follow-up popup.
     */
    public SignInSuccessfullyResponse signInSuccessResponse;
    public RelativeLayout dialogBgLayout;
    public ImageView popupBgView, dialogCloseView;
    /**
     * Index in popupList of the popup on screen. setPopups resets it to 0, and it only moves to
     * another index once that popup's image has loaded.
     */
    public int popupIndex;
    public List<AppPopupResponse> popupList;
    public QueryUserMyDailyTaskWapResponse.DailyTaskItem dailyTaskItem;
    /**
     * Row to auto-scroll to, taken from the "position" argument or the scroll-position event. Only
     * the value 5 has an effect, in the read-challenge load, which then resets it to 0.
     */
    public int position;
    /**
     * Glide target of the current popup image. It is cleared on popup close or click and in
     * onDestroy, because the image loads on the application context rather than the fragment
     * lifecycle.
     */
    public CustomTarget adTarget;
    /**
     * Set by scrollToPosition when the target row lies at or past the last visible row. The scroll
     * listener consumes it once scrolling goes idle.
     */
    public boolean autoScrollPending;
    /**
     * Row last requested by scrollToPosition. The scroll listener reads it to align that row to
     * the top.
     */
    public int targetPosition = 3;

    public static TaskCenterFragment newInstance(int position) {
        // The row index travels in the arguments bundle so that onCreate can read it back into the
        // position field.
        Bundle args = new Bundle();
        args.putInt("position", position);
        TaskCenterFragment taskCenterFragment = new TaskCenterFragment();
        taskCenterFragment.setArguments(args);
        return taskCenterFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_taskcenter_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public void initView() {
        // Without a view, the method returns early and every view field stays null.
        View view = getView();
        if (view == null) return;

        refreshLayout = view.findViewById(R.id.srl_taskcenter);
        recyclerView = view.findViewById(R.id.srv_taskcenter);
        dialogBgLayout = view.findViewById(R.id.rl_dialog_bg);
        popupBgView = view.findViewById(R.id.iv_popup_bg);
        dialogCloseView = view.findViewById(R.id.iv_dialog_close);
        adContainer = view.findViewById(R.id.ll_ad_view);

        // The scroll code casts the layout manager to LinearLayoutManager, so this must stay a
        // linear one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiItemTypeAdapter(getActivity(), itemList);
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new TaskCenterSignDelagate(getActivity(), this, this));
        adapter.addItemViewDelegate(new BannerTaskDelegate(getActivity(), this, this));
        adapter.addItemViewDelegate(new GiftTaskDelegate(getActivity(), this, this));
        adapter.addItemViewDelegate(new TaskCenterShiWanDelagate(getActivity(), this, this));
        adapter.addItemViewDelegate(new TaskCenterSectionDelegate(getActivity(), this, this));
        adapter.addItemViewDelegate(new DailyTaskDelegate(getActivity(), this, this));
        recyclerView.setAdapter(adapter);

        // Must run after the findViewById calls above, because initListener dereferences those
        // views directly.
        initListener();
        initAd("offer_list_top");
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void lazyInitData() {
        // The rows are built first, then the event observers are registered.
        initData();
        observeEvents();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Every time the fragment becomes visible, all data is reloaded, not only on first
        // display.
        loadAllData();
    }

    private void initData() {
        // Rows carry only a type from 1 to 6; their content is never held here, since the load
        // methods publish it on the event bus. Row 3 is the default scroll target and row 5 the
        // read-challenge row.
        itemList.clear();
        itemList.add(new TaskCenterItem(1));
        itemList.add(new TaskCenterItem(2));
        itemList.add(new TaskCenterItem(3));
        itemList.add(new TaskCenterItem(4));
        itemList.add(new TaskCenterItem(5));
        itemList.add(new TaskCenterItem(6));
        adapter.notifyDataSetChanged();
    }

    private void loadAllData() {
        // With an empty token nothing is requested. None of the requests below waits on another.
        if (TextUtils.isEmpty(UserHelper.getToken())) return;
        loadPopups();
        loadSignInList();
        loadGiftBoxes();
        loadShiWanTopDetail();
        loadShiWanList();
        loadNewTasks();
        loadTimeTasks();
        loadDailyTasks();
        loadShiWanMultiple();
        loadReadChallenge();
        loadEarnPointTasks();
    }

    public final void observeEvents() {
        // Observers are bound to the fragment's lifecycle through observe(this, ...).
        final TaskCenterFragment instance = this;
        EventTracker.get(LiveDataConst.TaskCenterClickMyGold.name()).observe(this, instance::onClickMyGold);
        EventTracker.get(LiveDataConst.TaskCenterClickSignInSuccess.name()).observe(this, instance::onSignInSuccess);
        EventTracker.get(LiveDataConst.TaskCenterSignInEnd.name()).observe(this, instance::onSignInEnd);
        EventTracker.get("Login_Success").observe(this, instance::onLoginSuccess);
        EventTracker.get(LiveDataConst.REFRESHCOIN.name()).observe(this, instance::onRefreshCoin);
        EventTracker.get(LiveDataConst.REFRESHREAD_EARN_POINT.name()).observe(this, instance::onReadEarnPointRefresh);
        EventTracker.get(LiveDataConst.TASKCENTER_SCROLL_POSITION.name()).observe(this, instance::onScrollPosition);
        EventTracker.get("invite_and_task_change").observe(this, instance::onInviteTaskChange);
    }

    /**
     * Chooses the follow-up popup in order. If chipsMap type is "chips" in any letter case (for
     * example "CHIPS"), the chips dialog opens. Otherwise, a card with a non-empty name opens a
     * card popup that back press and outside taps cannot dismiss. Otherwise the list scrolls and
     * the reserve-tomorrow check runs at once.
     */
    public final void onSignInEnd(Object object) {
        if (signInSuccessResponse != null) {
            if (signInSuccessResponse.chipsMap != null && "chips".equalsIgnoreCase(signInSuccessResponse.chipsMap.type)) {
                SigninSuccessRewardDialog.open(getActivity(), new PopupDismissCallback(this), signInSuccessResponse.chipsMap);
                // The chips announcement is posted with an empty string once the chips dialog is
                // open.
                EventTracker.get(LiveDataConst.INVITE_CHOUMA.name()).post("");
            } else {
                if (signInSuccessResponse.getCardMap() != null
                        && !TextUtils.isEmpty(signInSuccessResponse.getCardMap().cardName)) {
                    CardPopSignInSuccessDialog dialog = new CardPopSignInSuccessDialog(getActivity(), signInSuccessResponse);
                    new XPopup.Builder(getContext()).dismissOnBackPressed(false)
                            .dismissOnTouchOutside(Boolean.FALSE).hasShadowBg(Boolean.FALSE)
                            .setPopupCallback(new PopupDismissListener(this))
                            .asCustom(dialog).show();
                } else {
                    scrollToDefault(recyclerView);
                    showReserveTomorrowDialog();
                }
            }
            // Clearing the stored response means a repeated end event takes the plain
            // scroll-and-check path below.
            signInSuccessResponse = null;
            return;
        }
        // With no stored response, the list only scrolls to row 3 and runs the reserve-tomorrow
        // check.
        scrollToDefault(recyclerView);
        showReserveTomorrowDialog();
    }

    public final void loadDailyTasks() {
        JavaToKotlinNet.INSTANCE.queryUserMyDailyTaskWap(this::onDailyTasksLoaded);
    }

    public final void onDailyTasksLoaded(QueryUserMyDailyTaskWapResponse response) {
        // A null response posts nothing. An empty or null list still posts the response below.
        if (response == null) return;
        if (response.list != null && !response.list.isEmpty()) {
            // The first daily task of type "18" drives the reserve-tomorrow dialog.
            QueryUserMyDailyTaskWapResponse.DailyTaskItem targetItem = null;
            // Only the first match is kept. For types ["5","18","18"], the second element wins.
            // When nothing matches, the earlier dailyTaskItem stays.
            for (QueryUserMyDailyTaskWapResponse.DailyTaskItem item : response.list) {
                if ("18".equals(item.type)) {
                    targetItem = item;
                    break;
                }
            }
            if (targetItem != null) {
                dailyTaskItem = targetItem;
                showReserveTomorrowDialog();
            }
        }
        // Posted whether or not a type "18" item was found.
        EventTracker.get(LiveDataConst.TaskCenterDailyTaskDate.name()).post(response);
    }

    public final void loadSignInList() {
        JavaToKotlinNet.INSTANCE.getSignInList(this::onSignInListLoaded);
    }

    public final void onSignInListLoaded(SignInListResponse response) {
        // Called before the null check, so the refresh indicator stops even on a null result. No
        // other loader ends the refresh, so the indicator waits only for the sign-in list.
        refreshLayout.finishRefresh();
        if (response == null) return;
        EventTracker.get(LiveDataConst.TaskCenterSignIn.name()).post(response);
        // The banner items arrive inside the sign-in response and are wrapped and published as
        // banner data.
        EventTracker.get(LiveDataConst.TaskCenterBannerDate.name()).post(
                new FindBannerListResponse(response.bannerItem)
        );
    }

    public final void loadTimeTasks() {
        JavaToKotlinNet.INSTANCE.queryXianShiTaskWap(response -> {
            if (response == null) return;
            EventTracker.get(LiveDataConst.TaskCenterTimeTaskDate.name()).post(response);
        });
    }

    public final void loadShiWanTopDetail() {
        JavaToKotlinNet.INSTANCE.queryShiWanTopDetail(response -> {
            // Unlike the loaders that check for null, this one posts whatever arrives, including
            // null.
            EventTracker.get(LiveDataConst.TaskCenterShiWanTopDetailDate.name()).post(response);
        });
    }

    public final void loadShiWanList() {
        JavaToKotlinNet.INSTANCE.queryShiWanList(response -> {
            if (response == null) return;
            EventTracker.get(LiveDataConst.TaskCenterShiWanTaskDate.name()).post(response);
        });
    }

    public final void loadGiftBoxes() {
        JavaToKotlinNet.INSTANCE.getTaskCenterBoxList(response -> {
            if (response == null) return;
            EventTracker.get(LiveDataConst.TaskCenterGiftBoxListDate.name()).post(response);
        });
    }

    public final void loadShiWanMultiple() {
        QueryShiWanMultipleDetailRequest requestBean = new QueryShiWanMultipleDetailRequest();
        JavaToKotlinNet.INSTANCE.queryShiWanMultipleDetailRequest(requestBean, new J2KCallBackWithT<QueryShiWanMultipleDetailResponse>() {
            @Override
            public void backT(QueryShiWanMultipleDetailResponse data) {
                // Posts the data as received, without a null check.
                EventTracker.get(LiveDataConst.TaskCenterEarnPoint.name()).post(data);
            }
        });
    }

    public final void loadNewTasks() {
        JavaToKotlinNet.INSTANCE.queryUserMyNewTaskWap(response -> {
            if (response == null) return;
            EventTracker.get(LiveDataConst.TaskCenterNewTaskDate.name()).post(response);
        });
    }

    public final void loadReadChallenge() {
        QueryReadChallengeDetailReq requestBean = new QueryReadChallengeDetailReq();
        JavaToKotlinNet.INSTANCE.queryReadChallengeDetailReq(requestBean, new J2KCallBackWithT<QueryReadChallengeDetailResp>() {
            @Override
            public void backT(QueryReadChallengeDetailResp data) {
                onReadChallengeLoaded(data);
            }

            private void onReadChallengeLoaded(QueryReadChallengeDetailResp data) {
                EventTracker.get(LiveDataConst.READ_EARN_POINT.name()).post(data);
                // A scroll is scheduled only when the requested row is 5 and the list exists, and
                // it runs 500 ms later.
                if (position == 5 && recyclerView != null) {
                    recyclerView.postDelayed(this::scrollToReadChallenge, 500);
                }
            }

            private void scrollToReadChallenge() {
                // If the activity is gone, nothing happens and position stays 5, so the next
                // read-challenge load tries again.
                if (getActivity() != null) {
                    TopSmoothScroller linearSmoothScroller = new TopSmoothScroller(getActivity());
                    linearSmoothScroller.setTargetPosition(5);
                    if (recyclerView.getLayoutManager() != null) {
                        recyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
                    }
                    // Reset to 0 so that later reloads do not scroll to the read-challenge row
                    // again.
                    position = 0;
                }
            }
        });
    }

    public final void loadEarnPointTasks() {
        QueryEarnPointTaskListReq requestBean = new QueryEarnPointTaskListReq();
        JavaToKotlinNet.INSTANCE.queryEarnPointTaskList(requestBean, new J2KCallBackWithT<QueryEarnPointTaskListResp>() {
            @Override
            public void backT(QueryEarnPointTaskListResp data) {
                onEarnPointTasksLoaded(data);
            }

            private void onEarnPointTasksLoaded(QueryEarnPointTaskListResp response) {
                // A null response posts nothing.
                if (response != null) {
                    EventTracker.get(LiveDataConst.TaskCenterEarnPointTask.name()).post(response);
                }
            }
        });
    }

    private void initListener() {
        // Pull-to-refresh runs the same full reload as becoming visible.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        popupBgView.setOnClickListener(this::onPopupClick);
        dialogCloseView.setOnClickListener(this::onPopupClose);
        // The listener makes the popup backdrop clickable, so taps on it are consumed instead of
        // reaching the list below.
        dialogBgLayout.setOnClickListener(v -> {
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Finishes scrolls that scrollToPosition could not align directly, which happens when
            // the target lay at or beyond the last visible row.
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once a long scroll settles, align the target item to the top.
                if (autoScrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScrollPending = false;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) TaskCenterFragment.this.recyclerView.getLayoutManager();
                    // Converts the adapter position to a child index. For example, target 3 with
                    // first visible 1 gives child 2. If that child is not attached, no adjustment
                    // happens.
                    int i = TaskCenterFragment.this.targetPosition - layoutManager.findFirstVisibleItemPosition();
                    if (i >= 0 && i < TaskCenterFragment.this.recyclerView.getChildCount()) {
                        int top = TaskCenterFragment.this.recyclerView.getChildAt(i).getTop();
                        // Scrolling by the child's top offset brings that row to the top edge.
                        TaskCenterFragment.this.recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        loadAllData();
    }

    public final void onClickMyGold(Object object) {
        // Opens the income page only when the menu item "app_h5_shourumingxi" exists, and skips it
        // if no intent could be built.
        if (MyPageMenuUtil.findMenuItem("app_h5_shourumingxi") != null) {
            Intent intent = H5Activity.Companion.getIntent(getActivity(),
                    MyPageMenuUtil.getMenuLinkUrl("app_h5_shourumingxi"), "app_h5_shourumingxi");
            if (intent == null) return;
            startActivity(intent);
        }
    }

    public final void onPopupClose(View view) {
        // The image target is cleared before the throttle check, so a throttled click still drops
        // the pending image.
        if (adTarget != null) {
            Glide.with(App.Companion.getInstance()).clear(adTarget);
        }
        if (ClickThrottle.checkClick(view.getId())) return;
        // A missing, empty or exhausted queue only hides the popup layer.
        if (popupList == null || popupList.size() <= 0) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }
        if (popupList.size() <= popupIndex) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }
        AppPopupResponse response = popupList.get(popupIndex);
        // Closing navigates only when mustJumpTo is 1. The popup id is reported as closed either
        // way.
        if (response.getMustJumpTo() == 1) {
            ActivityNavigator.navigate(getActivity(), response.getProptype(), response.getPopurl(), response.getExtra());
        }
        dialogBgLayout.setVisibility(View.GONE);
        closePopup(response.getPopid());
        // Only popups with morePopup 1 advance the queue. For example, closing A in [A(more=1), B]
        // at index 0 leaves [B], and B's image is loaded. An emptied queue triggers a fresh popup
        // request. With any other morePopup value, the queue stays as it is and the layer is just
        // hidden.
        if (response.getMorePopup() == 1) {
            popupList.remove(popupIndex);
            if (popupList != null && popupList.size() > 0) {
                showNextPopup();
            } else {
                loadPopups();
            }
        }
    }

    /**
     * Same queue handling as onPopupClose, except that a tap always navigates and always posts a
     * jump event tagged "Task_popups".
     */
    public final void onPopupClick(View view) {
        if (adTarget != null) {
            Glide.with(App.Companion.getInstance()).clear(adTarget);
        }
        if (ClickThrottle.checkClick(view.getId())) return;
        if (popupList == null || popupList.size() <= 0) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }
        if (popupList.size() <= popupIndex) {
            dialogBgLayout.setVisibility(View.GONE);
            return;
        }
        AppPopupResponse response = popupList.get(popupIndex);
        ActivityNavigator.navigate(getActivity(), response.getProptype(), response.getPopurl(), response.getExtra());
        EventUtils.INSTANCE.postJumpEvent(response.getProptype(), response.getPopid() + "", "Task_popups");
        dialogBgLayout.setVisibility(View.GONE);
        closePopup(response.getPopid());
        if (response.getMorePopup() == 1) {
            popupList.remove(popupIndex);
            if (popupList != null && popupList.size() > 0) {
                showNextPopup();
            } else {
                loadPopups();
            }
        }
    }

    public final void onSignInSuccess(Object object) {
        // An object that is not a SignInSuccessfullyResponse keeps any earlier stored response,
        // and the dialog below then uses that one.
        if (object != null) {
            if (object instanceof SignInSuccessfullyResponse) {
                signInSuccessResponse = (SignInSuccessfullyResponse) object;
            }
            // The reward dialog appears only when signGold is non-empty. Reloading the sign-in
            // list then republishes the updated sign-in data.
            if (signInSuccessResponse != null && !TextUtils.isEmpty(signInSuccessResponse.getSignGold())) {
                BaseRewardDialog.Companion.showBaseRewardDialog(getActivity(), Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, null, "sign", signInSuccessResponse.getSignGold(), signInSuccessResponse.getSignExplain(), new SignInRewardCallback(this));
                loadSignInList();
            }
        }
    }

    public final void onLoginSuccess(Object object) {
        // Reloads everything only when the token is non-empty; loadAllData checks the token again.
        if (!UserHelper.getToken().isEmpty()) {
            loadAllData();
        }
    }

    public final void onRefreshCoin(Object object) {
        if (!UserHelper.getToken().isEmpty()) {
            // A coin refresh reloads only the sign-in list, which also republishes the banner
            // data.
            loadSignInList();
        }
    }

    public final void onReadEarnPointRefresh(Object object) {
        loadReadChallenge();
    }

    public final void loadPopups() {
        JavaToKotlinNet.INSTANCE.getAppPopupList(this::setPopups);
    }

    public final void setPopups(List<AppPopupResponse> list) {
        // A null or empty result leaves the current queue and index untouched.
        if (CollectionUtils2.isEmpty(list)) return;
        // The new list replaces the queue, and the index restarts at 0.
        popupIndex = 0;
        popupList = list;
        if (list != null && !list.isEmpty()) {
            showNextPopup();
        }
    }

    public final void showNextPopup() {
        // Skips the work when the fragment is not attached, since the views and context would be
        // unusable.
        if (isDetached() || getContext() == null || !isAdded()) return;
        if (popupList == null || popupList.isEmpty()) return;
        // Load the first popup that has an image; it is shown once the image is ready.
        for (int i = 0; i < popupList.size(); i++) {
            // Items with empty popcontent are skipped. For [A(no image), B(image)], B is loaded,
            // and once its image is ready popupIndex becomes 1.
            AppPopupResponse response = popupList.get(i);
            if (TextUtils.isEmpty(response.getPopcontent())) continue;
            final int index = i;
            adTarget = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    // A detached fragment or a recycled bitmap leaves the layer hidden and
                    // popupIndex unchanged.
                    if (isDetached()) return;
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        if (bitmapDrawable.getBitmap() != null && bitmapDrawable.getBitmap().isRecycled()) {
                            return;
                        }
                    }
                    dialogBgLayout.setVisibility(View.VISIBLE);
                    popupBgView.setImageDrawable(drawable);
                    popupIndex = index;
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failed image load hides the layer, and popupIndex keeps its previous
                    // value.
                    if (dialogBgLayout != null) {
                        dialogBgLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    // Invoked when the target is cleared on close, click or destroy; the view gets
                    // the placeholder.
                    if (popupBgView != null) {
                        popupBgView.setImageDrawable(placeholder);
                    }
                }
            };
            // The application context ties this load to the app's lifecycle, which is why the
            // target is cleared by hand elsewhere.
            Glide.with(App.Companion.getInstance())
                    .load(response.getPopcontent())
                    .into(adTarget);
            // At most one image load starts per call.
            break;
        }
    }

    public final void closePopup(String id) {
        // Reports the popup id to the server as closed.
        JavaToKotlinNet.INSTANCE.closePopupOperate(id);
    }

    public final void onScrollPosition(Object object) {
        // Only Integer payloads are stored. The value is consumed by the next read-challenge load.
        if (object instanceof Integer) {
            position = (int) object;
        }
    }

    public final void scrollToDefault(RecyclerView recyclerView) {
        // Row 3 is the default target for every sign-in follow-up path.
        scrollToPosition(recyclerView, 3);
    }

    public final void scrollToPosition(RecyclerView rv, int position) {
        // Stored so the scroll listener can finish the alignment later.
        targetPosition = position;
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // A target above the viewport is reached with a plain smooth scroll.
        if (targetPosition < firstPosition) {
            rv.smoothScrollToPosition(targetPosition);
        } else if (targetPosition < lastPosition) {
            // A target strictly before the last visible row is already attached, so scrolling by
            // its top offset aligns it. For example, with rows 1 to 4 visible and target 3, child
            // 2's top is used.
            int top = rv.getChildAt(targetPosition - firstPosition).getTop();
            rv.smoothScrollBy(0, top);
        } else {
            // The scroll listener finishes the alignment when scrolling stops.
            autoScrollPending = true;
            // A target equal to or past the last visible row is first scrolled into view. With
            // rows 0 to 3 visible and target 3, this branch runs, and the listener aligns the row
            // afterwards.
            rv.smoothScrollToPosition(targetPosition);
        }
    }

    public final void onInviteTaskChange(Object object) {
        // Banner auto-refresh runs only while the invite-and-task page is on page 1.
        if (bannerAdUtil != null) {
            int pagePos = InviteAndTaskFragment.Companion.getPagePos();
            bannerAdUtil.setAutoRefreshEnabled(pagePos == 1);
        }
    }

    public final void showReserveTomorrowDialog() {
        // The dialog needs all of these: home tab 2, inner page 1, a type "18" daily task with
        // isShowDialog 1, an activity, and a stored date under "show_reserve_tomorrow_dialog" that
        // differs from today. This class only reads that key.
        int currentPos = HomeActivity.Companion.getCurrentPosition();
        int pagePos = InviteAndTaskFragment.Companion.getPagePos();
        if (currentPos == 2 && pagePos == 1 && dailyTaskItem != null && dailyTaskItem.isShowDialog == 1) {
            if (getActivity() != null) {
                String today = DateUtil.getToday();
                String mapRecave = MMKVUtils.INSTANCE.getString("show_reserve_tomorrow_dialog", "");
                if (!today.equals(mapRecave)) {
                    ReserveTomorrowGoldDialog.Companion.open(getActivity(), dailyTaskItem);
                }
            }
        }
    }


    public final void initAd(String code) {
        // Any exception is swallowed, which leaves bannerAdUtil null and the ad container empty.
        try {
            if (ADUtil.isShowAdViewByCode(code)) {
                AdListPositionResponse adResponse = ADUtil.getAdListPositionResponse(code);
                bannerAdUtil = new BannerADUtil(getActivity(), adContainer);
                bannerAdUtil.initBannerAd(code, adResponse);
            }
        } catch (Exception ignored) {
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Auto-refresh stops whenever the fragment pauses.
        if (bannerAdUtil != null) {
            bannerAdUtil.setAutoRefreshEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        int pagePos = InviteAndTaskFragment.Companion.getPagePos();
        // Auto-refresh resumes only when the inner page is 1, matching onInviteTaskChange.
        if (pagePos == 1) {
            if (bannerAdUtil != null) {
                bannerAdUtil.setAutoRefreshEnabled(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner and clears the popup image target. The target must be cleared by
        // hand because its load is tied to the application context.
        if (bannerAdUtil != null) {
            bannerAdUtil.onDestroy();
        }
        if (adTarget != null) {
            Glide.with(App.Companion.getInstance()).clear(adTarget);
        }
    }
}
