/*
 * Renders one time-limited task row and routes its action button by the task's type code. The row
 * shows an optional time range, the title, an optional gold amount and tag, and a description that
 * collapses to two lines with an arrow toggle. The expanded or collapsed state is stored in the
 * item's isOpen field, so it survives rebinding of recycled views.
 */
package app.task.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse.TimeLimiterTaskItem;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;
import com.safedk.android.utils.Logger;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import formatter.TaskInfoFormatter;

public class TimeLimitedTaskAdapter implements ItemViewDelegate {

    /**
     * items is read only for its size, to hide the divider under the last row.
     */
    public Activity activity;
    public List<TimeLimiterTaskItem> items;

    public TimeLimitedTaskAdapter(Activity activity, List<TimeLimiterTaskItem> items) {
        this.activity = activity;
        this.items = items;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout2;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isItemForPosition((TimeLimiterTaskItem) item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindTaskItem(holder, (TimeLimiterTaskItem) item, position);
    }


    public void bindTaskItem(ViewHolder holder, TimeLimiterTaskItem item, int position) {

        TextView tvTaskTime = holder.getView(R.id.tv_task_time);
        TextView tvTaskName = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rlTaskGold = holder.getView(R.id.rl_task_gold);
        TextView tvTaskGold = holder.getView(R.id.tv_task_item_gold);
        TextView tvTaskTag = holder.getView(R.id.tv_task_item_tag);
        TextView tvTaskInfo = holder.getView(R.id.tv_task_item_info);
        tvTaskInfo.setMaxLines(5);
        ImageView ivTaskItemDown = holder.getView(R.id.iv_task_item_down);
        TextView tvTaskDo = holder.getView(R.id.tv_task_item_do);
        View vItemBottomLine = holder.getView(R.id.v_item_bottom_line);

        if (items != null) {
            if (position == items.size() - 1) {
                vItemBottomLine.setVisibility(View.GONE);
            } else {
                vItemBottomLine.setVisibility(View.VISIBLE);
            }
        }

        // The time range appears only when both the begin and end times are set, joined by "-".
        if (!TextUtils.isEmpty(item.beginTimeLocal) && !TextUtils.isEmpty(item.endTimeLocal)) {
            tvTaskTime.setVisibility(View.VISIBLE);
            tvTaskTime.setText(item.beginTimeLocal + "-" + item.endTimeLocal);
        } else {
            tvTaskTime.setVisibility(View.GONE);
        }

        tvTaskName.setText(item.tasktitle);

        // Gold and tag are cleared as well as hidden when empty, so a recycled view keeps no text
        // from an earlier item.
        if (!TextUtils.isEmpty(item.gold)) {
            rlTaskGold.setVisibility(View.VISIBLE);
            tvTaskGold.setText("+" + item.gold);
        } else {
            tvTaskGold.setText("");
            rlTaskGold.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.tag)) {
            tvTaskTag.setVisibility(View.VISIBLE);
            tvTaskTag.setText(item.tag);
        } else {
            tvTaskTag.setText("");
            tvTaskTag.setVisibility(View.GONE);
        }

        // TaskInfoFormatter is tried first; if it throws, the description falls back to plain HTML
        // parsing.
        try{
            tvTaskInfo.setText(TextUtils.isEmpty(item.taskinro) ? "" : new TaskInfoFormatter().format(item.taskinro));
        }catch (Exception e){
            tvTaskInfo.setText(TextUtils.isEmpty(item.taskinro) ? "" : Html.fromHtml(item.taskinro));
        }

        // The limit is raised to 300 and the arrow hidden before measuring, so the line count
        // taken after layout reflects the full text rather than an earlier collapsed state.
        tvTaskInfo.setMaxLines(300);
        ivTaskItemDown.setVisibility(View.GONE);
        // Runs after layout, when getLineCount is valid. For example, a four-line description with
        // isOpen false collapses to two lines with the down icon; a tap sets isOpen true, expands
        // it to 300 lines and shows the up icon. Two lines or fewer keep the arrow hidden.
        tvTaskInfo.post(() -> {
            if (tvTaskInfo.getLineCount() > 2) {
                tvTaskInfo.setMaxLines(item.isOpen ? 300 : 2);
                ivTaskItemDown.setVisibility(View.VISIBLE);
                if (item.isOpen) {
                    ivTaskItemDown.setImageResource(R.drawable.icon_task_info_up);
                } else {
                    ivTaskItemDown.setImageResource(R.drawable.icon_task_info_down);
                }
                // The arrow and the text toggle identically, and both write isOpen back to the
                // item so the choice is restored on rebind.
                ivTaskItemDown.setOnClickListener(v -> {
                    if (ClickThrottle.checkClick(v.getId())) return ;
                    if (item.isOpen) {
                        item.isOpen = false;
                        tvTaskInfo.setMaxLines(2);
                        ivTaskItemDown.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        item.isOpen = true;
                        tvTaskInfo.setMaxLines(300);
                        ivTaskItemDown.setImageResource(R.drawable.icon_task_info_up);
                    }
                });
                tvTaskInfo.setOnClickListener(v -> {
                    if (ClickThrottle.checkClick(v.getId())) return ;
                    if (item.isOpen) {
                        item.isOpen = false;
                        tvTaskInfo.setMaxLines(2);
                        ivTaskItemDown.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        item.isOpen = true;
                        tvTaskInfo.setMaxLines(300);
                        ivTaskItemDown.setImageResource(R.drawable.icon_task_info_up);
                    }
                });
            } else {
                ivTaskItemDown.setVisibility(View.GONE);
            }
        });

        tvTaskDo.setOnClickListener(v -> handleTaskClick(item, v));

    }


    /**
     * Returns true for every item, so this delegate claims every position it is asked about.
     */
    public boolean isItemForPosition(TimeLimiterTaskItem item, int position) {
        return true;
    }


    /**
     * Type "20" opens the home screen on Tab_Invite. Types "7", "8" and "9" open linkurl with
     * "taskid=<id>&" appended, so taskid 42 gives linkurl + "taskid=42&". Type "10" opens Tab_Flow
     * when timeLimtType is empty or "6", and does nothing for any other value. All other types are
     * ignored.
     */
    public final void handleTaskClick(TimeLimiterTaskItem item, View view) {
        if (ClickThrottle.checkClick(view.getId())) return;
        if (TextUtils.isEmpty(item.type)) return;

        switch (item.type) {
            case "20":
                startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Invite"));
                break;
            case "9":
            case "8":
            case "7":
                ActivityNavigator.openUrl(activity, "2", item.linkurl + "taskid=" + item.taskid + "&");
                break;
            case "10":
                if (!TextUtils.isEmpty(item.timeLimtType)) {
                    switch (item.timeLimtType) {
                        case "7":
                            // timeLimtType 为 "7" 时不跳转
                            break;
                        case "6":
                            // 跳转到首页的 Flow 页签
                            startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                            break;
                        default:
                            break;
                    }
                } else {
                    // 跳转到首页的 Flow 页签
                    startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                }
                break;
            default:
                break;
        }
    }


    /**
     * A null intent is skipped; otherwise the activity is started directly.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }


}
