/*
 * Shows the task-center row whose item type code is 2 as an image carousel. Each bind creates a
 * new BannerImageAdapter over the shared bannerItems list and attaches it to the row's Banner
 * view. It ties the carousel's start, stop and destroy to the owner's lifecycle and subscribes to
 * the TaskCenterBannerDate live data. Each FindBannerListResponse posted there refills bannerItems
 * and pushes the list into the current adapter, and the container is shown only while the list is
 * non-empty. Each image loads through Glide, navigates and logs analytics on a throttled click,
 * and logs an exposure event when mostly visible.
 */
package app.task.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.example.mvvm.base.BaseFragment;
import com.jalvilia.App;
import com.jalvilia.adapter.BannerImageAdapter;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.FindBannerListResponse;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.util.CornerUtils;
import com.jalvilia.util.EventUtils;
import com.jalvilia.widget.IExposureCallback;
import com.pointsculture.fundrama.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import eventbus.EventTracker;

public class BannerTaskDelegate implements ItemViewDelegate {
    /**
     * The same list instance is handed to every new BannerImageAdapter and to setDatas, and it is
     * refilled in place. Because it lives on the delegate, a rebind immediately has the banners
     * received earlier.
     */
    public List bannerItems = new ArrayList();

    /**
     * The last FindBannerListResponse accepted by onBannerListChanged, replaced on each such post.
     */
    public FindBannerListResponse bannerResponse = null;
    public Activity activity = null;
    public LifecycleOwner owner = null;
    /**
     * Adapter built by the most recent bind. It stays null until the first convert, which is why
     * onBannerListChanged checks it before calling setDatas.
     */
    public BannerImageAdapter bannerAdapter = null;
    public BaseFragment fragment = null;
    /**
     * Kept so the next bind can remove this observer from the owner's lifecycle before registering
     * its own.
     */
    private LifecycleEventObserver bannerLifecycleObserver = null;

    public BannerTaskDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    // Gives the banner adapter's callbacks access to the hosting activity.
    public static Activity getActivity(BannerTaskDelegate delegate) {
        return delegate.activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_banner_layout;
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        // The cast requires every item of the outer list to be a TaskCenterItem; any other type
        // throws ClassCastException here.
        return isBannerItem((TaskCenterItem) data, position);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        bindBannerItem(holder, (TaskCenterItem) data, position);
    }

    public boolean isBannerItem(TaskCenterItem item, int position) {
        // Only the type code decides; the position plays no part.
        return item.taskItemType == 2;
    }

    /**
     * Runs on each live-data post. A response with at least one item replaces bannerItems and
     * shows the Banner, and one with a null or empty list empties bannerItems and hides it. A
     * value of another type, or null, leaves bannerItems as they were. Example: a response with 3
     * banners makes the list size 3 and both views VISIBLE; a later response with 0 banners makes
     * both GONE.
     */
    public final void onBannerListChanged(Banner banner, RelativeLayout bannerRl, Object data) {
        if (data != null && data instanceof FindBannerListResponse) {
            bannerResponse = (FindBannerListResponse) data;
            if (bannerResponse.getBannerItem() != null && bannerResponse.getBannerItem().size() > 0) {
                bannerItems.clear();
                bannerItems.addAll(bannerResponse.getBannerItem());
                if (bannerAdapter != null) {
                    bannerAdapter.setDatas(bannerItems);
                }
                banner.setVisibility(View.VISIBLE);
            } else {
                bannerItems.clear();
                if (bannerAdapter != null) {
                    bannerAdapter.setDatas(bannerItems);
                }
                banner.setVisibility(View.GONE);
            }
        }
        // The container's visibility comes from the final list size, so it is set even when the
        // posted value was not a response.
        if (bannerItems.size() > 0) {
            bannerRl.setVisibility(View.VISIBLE);
        } else {
            bannerRl.setVisibility(View.GONE);
        }
    }

    public void bindBannerItem(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout bannerRl = holder.getView(R.id.rl_banner_task);
        bannerRl.setVisibility(View.GONE);
        Banner banner = holder.getView(R.id.bannerView);
        bannerAdapter = new BannerImageAdapter(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, com.jalvilia.net.response.Banner bannerItem, int position, int size) {
                // An absent, finishing or destroyed activity returns before the Glide load. In
                // that case the click and exposure hooks are not attached either.
                if (getActivity(BannerTaskDelegate.this) == null) return;
                if (Objects.nonNull(getActivity(BannerTaskDelegate.this))
                        && (getActivity(BannerTaskDelegate.this).isFinishing() || getActivity(BannerTaskDelegate.this).isDestroyed())) {
                    return;
                }
                // Any exception from building or starting the request is swallowed, so the click
                // and exposure hooks below are still attached.
                try {
                    // The corner radius comes from CornerUtils applied to the dp_4 dimension in
                    // pixels. The default banner drawable serves as both placeholder and error
                    // image.
                    Glide.with(getActivity(BannerTaskDelegate.this))
                            .load(bannerItem.getImageUrl())
                            .transform(new CenterCrop(),
                                    new RoundedCorners(CornerUtils.getCornerRadius(getActivity(BannerTaskDelegate.this), getActivity(BannerTaskDelegate.this).getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_4))))
                            .placeholder(R.drawable.bg_banner_default)
                            .error(R.drawable.bg_banner_default)
                            .into(holder.getImageView());
                } catch (Exception e) {

                }
                holder.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When checkClick reports a throttled click for this view id, the click is
                        // dropped. Navigation and the jump event need a non-null activity, but the
                        // two analytics events are sent either way. Example: bannerId 15 gives the
                        // event name "Task_banner_click_15" with bundle entry bannerId "15".
                        if (!ClickThrottle.checkClick(v.getId())) {
                            try {
                                if (getActivity(BannerTaskDelegate.this) != null) {
                                    ActivityNavigator.navigate(getActivity(BannerTaskDelegate.this), bannerItem.getType(), bannerItem.getJumpurl(), bannerItem.getExtra());
                                    EventUtils.INSTANCE.postJumpEvent(bannerItem.getType(), bannerItem.getBannerId() + "", "Task_banner");
                                }
                                Bundle params = new Bundle();
                                params.putString("bannerId", bannerItem.getBannerId() + "");
                                App.fireBaseInstance.logEvent("Task_banner_click_" + bannerItem.getBannerId(), params);
                                EventUtils.INSTANCE.sendEvent("click", "Task_banner_click_" + bannerItem.getBannerId(), bannerItem.getBannerId() + "", "banner");

                            } catch (Exception e) {
                            }
                        }
                    }
                });

                // Exposure is reported once at least 0.8 of the layout is visible.
                holder.getExposureLayout().setShowRatio(0.8f);
                holder.getExposureLayout().setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        // Show callbacks that ClickThrottle places within 1000 ms for this
                        // layout's id are skipped, so scrolling back and forth does not repeat the
                        // event at once.
                        if (ClickThrottle.isWithinInterval(holder.getExposureLayout().getId(), 1000)) {
                            return;
                        }
                        Bundle params = new Bundle();
                        params.putString("bannerId", bannerItem.getBannerId() + "");
                        App.fireBaseInstance.logEvent("Task_banner_show_" + bannerItem.getBannerId(), params);
                        EventUtils.INSTANCE.sendEvent("show", "Task_banner_show_" + bannerItem.getBannerId(), bannerItem.getBannerId() + "", "banner");
                    }
                });

            }
        };
        // The adapter and indicator are attached fresh on every bind; the indicator is built with
        // the delegate's activity.
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(new CircleIndicator(activity));
        if (owner != null) {
            if (bannerLifecycleObserver != null) {
                owner.getLifecycle().removeObserver(bannerLifecycleObserver);
            }
            // The carousel follows the owner's lifecycle: it starts on ON_START, stops on ON_STOP
            // and is destroyed on ON_DESTROY. Each bind replaces the previous bind's observer
            // with one for that bind's banner.
            bannerLifecycleObserver = (lifecycleOwner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (banner != null) {
                        banner.destroy();
                    }
                }
                if (event == Lifecycle.Event.ON_START) {
                    if (banner != null) {
                        banner.start();
                    }
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    if (banner != null) {
                        banner.stop();
                    }
                }
            };
            // A LifecycleRegistry replays the events up to the owner's current state to a newly
            // added observer. If the owner is already started, the carousel therefore starts at
            // once.
            owner.getLifecycle().addObserver(bannerLifecycleObserver);
        }

        // The list kept from earlier posts decides the first visibility, so a rebind shows cached
        // banners without waiting for a new post.
        if (bannerItems.size() > 0) {
            bannerRl.setVisibility(View.VISIBLE);
        } else {
            bannerRl.setVisibility(View.GONE);
        }
        // removeObservers(owner) drops every observer this owner has on that key. A rebind thus
        // leaves only the callback for the current Banner. The new observer receives the latest
        // posted value once the owner is active.
        EventTracker.getLiveData(LiveDataConst.TaskCenterBannerDate.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterBannerDate.name())
                .observe(owner, data -> onBannerListChanged(banner, bannerRl, data));

    }

}
