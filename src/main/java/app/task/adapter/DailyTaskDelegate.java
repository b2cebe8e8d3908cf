/*
 * Shows the task-center row whose type code is 6, a section in one container holding a vertical
 * daily-task list, a read-challenge view and read and video earn-point views. Binding builds a
 * nested MultiItemTypeAdapter over the shared dailyTaskItems and subscribes one handler to each of
 * three live-data keys. Each handler keeps the last value of its kind in dailyTaskResp,
 * readChallenge or earnPointResp. A handler hides the shared container only when the other two
 * sources are null or empty, so a source with content keeps the section visible. Because the list
 * and responses live on the delegate, a rebind restores what was already received.
 */
package app.task.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.jalvilia.key.EarnPointTaskPosition;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.response.EarnPointTaskListResp;
import com.jalvilia.net.response.QueryEarnPointTaskListResp;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.item.TaskDailyDelegate;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import eventbus.EventTracker;

public class DailyTaskDelegate implements ItemViewDelegate {
    /**
     * The same instance is given to the nested adapter and to TaskDailyDelegate. It is refilled in
     * place by onDailyTaskListChanged.
     */
    public List dailyTaskItems = new ArrayList();

    /**
     * Together with dailyTaskResp and readChallenge, this is the state the handlers check before
     * hiding the container; null means the source has nothing to show.
     */
    public QueryEarnPointTaskListResp earnPointResp = null;
    public Activity activity = null;
    public LifecycleOwner owner = null;
    public QueryUserMyDailyTaskWapResponse dailyTaskResp = null;
    /**
     * Adapter from the latest bind. onDailyTaskListChanged calls notifyDataSetChanged on it
     * without a null check, which relies on its observer being registered only after this field is
     * set in bindDailyItem.
     */
    public MultiItemTypeAdapter dailyAdapter = null;
    public QueryReadChallengeDetailResp readChallenge = null;
    public BaseFragment fragment = null;

    public DailyTaskDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_daily_task_layout;
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        // The cast requires every outer list item to be a TaskCenterItem.
        return isDailyItem((TaskCenterItem) data, position);
    }

    /**
     * A response with a non-empty list shows the section, stores it and fills the matching views
     * by task class code. An empty list, or any other value, clears earnPointResp and hides the
     * read and video earn-point views, while readChallenge keeps its last value.
     */
    public final void onEarnPointTaskChanged(RelativeLayout dailyRlayout, TaskReadBookOrVideoEarnPoinsView readBookView,
            TaskReadBookOrVideoEarnPoinsView readVideoView, ReadEarnPointView readEarnPointView, Object data) {
        if (data != null && data instanceof QueryEarnPointTaskListResp) {
            QueryEarnPointTaskListResp earnPointTaskListResp = (QueryEarnPointTaskListResp) data;
            if (earnPointTaskListResp.getList().size() > 0) {
                dailyRlayout.setVisibility(View.VISIBLE);
                earnPointResp = (QueryEarnPointTaskListResp) data;
                for (EarnPointTaskListResp earnPointTaskListResp1 : earnPointResp.getList()) {
                    // Views are chosen by task class code, so a view whose code is absent from the
                    // list keeps its earlier visibility and data.
                    if ("richang_read_earn".equals(earnPointTaskListResp1.getTaskClassCode())) {
                        readBookView.setVisibility(View.VISIBLE);
                        readBookView.setData(earnPointTaskListResp1, EarnPointTaskPosition.TASK_PAGE);
                    }
                    if ("richang_playlet_earn".equals(earnPointTaskListResp1.getTaskClassCode())) {
                        // With more than one task in the list, the video view's background is
                        // cleared; with only this task, it gets bg_read_earn_point. Example: a
                        // list of a read task and a playlet task gives a null background, and a
                        // list with only the playlet task gives the drawable.
                        if (earnPointResp.getList().size() > 1) {
                            readVideoView.setBackground(null);
                        } else {
                            readVideoView.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_read_earn_point));
                        }
                        readVideoView.setVisibility(View.VISIBLE);
                        readVideoView.setData(earnPointTaskListResp1, EarnPointTaskPosition.TASK_PAGE);
                    }
                }
            }  else {
                // The section is hidden only when neither daily tasks nor a read challenge is
                // held.
                if (dailyTaskResp == null && readChallenge == null) {
                    readEarnPointView.setVisibility(View.GONE);
                    dailyRlayout.setVisibility(View.GONE);
                }
                earnPointResp = null;
                readBookView.setVisibility(View.GONE);
                readVideoView.setVisibility(View.GONE);

            }
        } else {
            // A null or non-response value is treated like an empty list.
            if (dailyTaskResp == null && readChallenge == null) {
                readEarnPointView.setVisibility(View.GONE);
                dailyRlayout.setVisibility(View.GONE);
            }
            earnPointResp = null;
            readBookView.setVisibility(View.GONE);
            readVideoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        bindDailyItem(holder, (TaskCenterItem) data, position);
    }

    public boolean isDailyItem(TaskCenterItem item, int position) {
        // Only the type code decides; the position plays no part.
        return item.taskItemType == 6;
    }

    /**
     * A non-null value of another type keeps and re-applies the stored dailyTaskResp. A null value
     * leaves dailyTaskItems untouched, so the final block can show them again. Example: with 4
     * cached tasks, a null post first hides the RecyclerView, then the final block makes it and
     * the container VISIBLE again.
     */
    public final void onDailyTaskListChanged(RelativeLayout dailyRlayout, RecyclerView recyclerView, Object data) {
        if (data != null ) {
            if (data instanceof QueryUserMyDailyTaskWapResponse) {
                dailyTaskResp = (QueryUserMyDailyTaskWapResponse) data;
            }
            if (dailyTaskResp != null && dailyTaskResp.list != null && dailyTaskResp.list.size() > 0) {
                dailyRlayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                dailyTaskItems.clear();
                dailyTaskItems.addAll(dailyTaskResp.list);
                dailyAdapter.notifyDataSetChanged();
            } else {
                dailyTaskItems.clear();
                dailyAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.GONE);
                if (readChallenge == null && earnPointResp == null) {
                    dailyRlayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (readChallenge == null && earnPointResp == null) {
                dailyRlayout.setVisibility(View.GONE);
            }
            recyclerView.setVisibility(View.GONE);
        }
        // The final list size overrides the branch results above, both for the task list and for
        // whether the container may be hidden.
        if (dailyTaskItems.size() > 0) {
            dailyRlayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            if (readChallenge == null && earnPointResp == null) {
                dailyRlayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each bind creates a new layout manager and adapter, so the handlers always update the
     * RecyclerView of the current holder.
     */
    public void bindDailyItem(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout dailyRlayout = holder.getView(R.id.rl_daily_task);
        ReadEarnPointView readEarnPointView = holder.getView(R.id.readEarnPointView);
        TaskReadBookOrVideoEarnPoinsView readBookView = holder.getView(R.id.readBookView);
        TaskReadBookOrVideoEarnPoinsView  readVideoView = holder.getView(R.id.readVideoView);
        dailyRlayout.setVisibility(View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.rv_daily_task);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        dailyAdapter = new MultiItemTypeAdapter(activity, dailyTaskItems);
        dailyAdapter.addItemViewDelegate(new TaskDailyDelegate(activity, owner, dailyTaskItems));
        recyclerView.setAdapter(dailyAdapter);
        if (dailyTaskItems.size() > 0) {
            dailyRlayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            if (readChallenge == null && earnPointResp == null) {
                dailyRlayout.setVisibility(View.GONE);
            }
        }

        // A read challenge received before this bind shows again and keeps the container visible
        // whatever the task list holds.
        if (readChallenge != null) {
            readEarnPointView.setVisibility(View.VISIBLE);
            dailyRlayout.setVisibility(View.VISIBLE);
            readEarnPointView.setData(readChallenge);
        } else {
            readEarnPointView.setVisibility(View.GONE);
        }

        // Existing observers for this owner are removed from all three keys first, so each key has
        // one handler bound to this holder's views. The new observers receive the latest posted
        // values once the owner is active.
        EventTracker.getLiveData(LiveDataConst.TaskCenterDailyTaskDate.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.READ_EARN_POINT.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterEarnPointTask.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterDailyTaskDate.name())
                .observe(owner, data -> onDailyTaskListChanged(dailyRlayout, recyclerView, data));

        EventTracker.getLiveData(LiveDataConst.READ_EARN_POINT.name())
                .observe(owner, data -> onReadChallengeChanged(readEarnPointView, dailyRlayout, data));

        EventTracker.getLiveData(LiveDataConst.TaskCenterEarnPointTask.name())
                .observe(owner, data -> onEarnPointTaskChanged(dailyRlayout, readBookView, readVideoView, readEarnPointView, data));

    }

    /**
     * A QueryReadChallengeDetailResp shows the view and the container and stores the response. Any
     * other value, or null, clears readChallenge and hides the view. It hides the container only
     * if dailyTaskResp and earnPointResp are both null; it checks the stored response, not the
     * current dailyTaskItems.
     */
    public final void onReadChallengeChanged(ReadEarnPointView readEarnPointView, RelativeLayout dailyRlayout, Object data) {
        if (data != null && data instanceof QueryReadChallengeDetailResp) {
            readEarnPointView.setVisibility(View.VISIBLE);
            dailyRlayout.setVisibility(View.VISIBLE);
            readChallenge = (QueryReadChallengeDetailResp) data;
            readEarnPointView.setData(readChallenge);
        } else {
            if (dailyTaskResp == null && earnPointResp == null) {
                readEarnPointView.setVisibility(View.GONE);
                dailyRlayout.setVisibility(View.GONE);
            }
            readChallenge = null;
            readEarnPointView.setVisibility(View.GONE);
        }
    }

}
