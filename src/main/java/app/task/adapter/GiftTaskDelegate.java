/*
 * Shows the task-center row whose type code is 3 as a vertical list of gift boxes. Binding builds
 * a MultiItemTypeAdapter with a TaskGiftAdapter delegate over the shared boxItems and subscribes
 * to two live-data keys. Box-list posts refill boxItems and set visibility, and integer posts
 * refresh a single row. Unlike the daily section, visibility depends only on whether boxItems is
 * non-empty.
 */
package app.task.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventTracker;

public class GiftTaskDelegate implements ItemViewDelegate {
    /**
     * The same instance is given to the adapter and to TaskGiftAdapter. It is refilled in place,
     * so a rebind shows the boxes already received.
     */
    public List boxItems = new ArrayList();
    public Activity activity = null;
    public LifecycleOwner owner = null;
    public TaskCenterBoxListResponse boxResponse = null;
    /**
     * Adapter from the latest bind. onGiftBoxListChanged uses it without a null check, which
     * relies on its observer being registered after this field is set.
     */
    public MultiItemTypeAdapter adapter = null;
    public BaseFragment fragment = null;

    public GiftTaskDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_gift_layout;
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        // The cast requires every outer list item to be a TaskCenterItem.
        return isGiftItem((TaskCenterItem) data, position);
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        bindGiftItem(holder, (TaskCenterItem) data, position);
    }

    /**
     * An Integer is taken as a row index in boxItems, and only that row is rebound; any other
     * value is ignored. Example: a post of 2 redraws the third box.
     */
    public final void onGiftRewardPosChanged(Object data) {
        if (data != null && data instanceof Integer) {
            int position1 = (int) data;
            if (adapter != null) {
                adapter.notifyItemChanged(position1);
            }
        }
    }

    public boolean isGiftItem(TaskCenterItem item, int position) {
        // Only the type code decides; the position plays no part.
        return item.taskItemType == 3;
    }

    public void bindGiftItem(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout giftRelativelayout = holder.getView(R.id.rl_gift_task);
        giftRelativelayout.setVisibility(View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.rv_gift_task);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A new adapter is built per bind, so row refreshes reach the RecyclerView of the current
        // holder.
        adapter = new MultiItemTypeAdapter(activity, boxItems);
        adapter.addItemViewDelegate(new TaskGiftAdapter(activity, boxItems, fragment));
        recyclerView.setAdapter(adapter);
        if (boxItems.size() > 0) {
            giftRelativelayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            giftRelativelayout.setVisibility(View.GONE);
        }

        // Earlier observers of this owner are removed from both keys first, leaving one handler
        // per key bound to this holder's views.
        EventTracker.getLiveData(LiveDataConst.TaskCenterGiftBoxListDate.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterGiftRewardPos.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterGiftBoxListDate.name())
                .observe(owner, data -> onGiftBoxListChanged(giftRelativelayout, recyclerView, data));
        EventTracker.getLiveData(LiveDataConst.TaskCenterGiftRewardPos.name())
                .observe(owner, data -> onGiftRewardPosChanged(data));
    }

    /**
     * A non-null value of another type re-applies the stored boxResponse. A null value hides the
     * views but keeps boxItems, so the final block shows them again when non-empty. Example: with
     * 3 cached boxes, a null post ends with both views VISIBLE.
     */
    private void onGiftBoxListChanged(RelativeLayout giftRelativelayout, RecyclerView recyclerView, Object data) {
        if (data != null) {
            if (data instanceof TaskCenterBoxListResponse) {
                boxResponse = (TaskCenterBoxListResponse) data;
            }
            if (boxResponse != null && boxResponse.boxList != null && boxResponse.boxList.size() > 0) {
                giftRelativelayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                boxItems.clear();
                boxItems.addAll(boxResponse.boxList);
                adapter.notifyDataSetChanged();
            } else {
                boxItems.clear();
                adapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                giftRelativelayout.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            giftRelativelayout.setVisibility(View.GONE);
        }
        // The final list size overrides the branches above.
        if (boxItems.size() > 0) {
            giftRelativelayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            giftRelativelayout.setVisibility(View.GONE);
        }
    }

}
