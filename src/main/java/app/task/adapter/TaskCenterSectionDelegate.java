/*
 * Binds the task-center row for items whose taskItemType is 5. The row holds a horizontal strip of
 * new-user tasks, a single-task card and a vertical list of time-limited tasks. bindTaskItem
 * builds fresh adapters over the shared item lists and registers EventTracker observers. When a
 * response arrives, updateNewUserTasks or updateTimeLimitedTasks stores it, refills the matching
 * list, notifies the adapter and shows or hides sections. The outer container ends visible only
 * while one of the two lists holds items. Taps on tasks in state 3 go through handleTaskJump,
 * which picks a screen from jumpType.
 */
package app.task.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.me.UserInfoActivity;
import com.jalvilia.page.offer.OfferActivity;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse;
import com.jalvilia.page.task.widget.CenterLayoutManager;
import com.jalvilia.page.task.widget.TaskClickableSpan;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.util.LoginUtil;
import eventbus.EventTracker;
import com.pointsculture.fundrama.R;
import com.safedk.android.utils.Logger;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskCenterSectionDelegate implements ItemViewDelegate {
    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    /**
     * Last new-user response taken from an event; kept across binds and shown again when a later
     * event carries another type.
     */
    public QueryUserMyNewTaskWapResponse newUserTaskResponse;
    public QueryXianShiTaskWapResponse timeLimitedResponse;
    public BaseFragment fragment;
    /**
     * Replaced on every bindTaskItem; the update methods notify whichever adapter was built last.
     */
    public MultiItemTypeAdapter timeLimitedAdapter;
    public MultiItemTypeAdapter newUserTaskAdapter;
    /**
     * The same list object is handed to the adapters at bind time, and the update methods only
     * clear and refill it, never reassign it.
     */
    public List timeLimitedItems = new ArrayList();
    public List newUserTaskItems = new ArrayList();

    public TaskCenterSectionDelegate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Every item in the outer list must be a TaskCenterItem, or this cast throws
        // ClassCastException; the position argument is not used.
        TaskCenterItem taskCenterItem = (TaskCenterItem) item;
        return isTimeLimitedTask(taskCenterItem, position);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        TaskCenterItem taskCenterItem = (TaskCenterItem) item;
        bindTaskItem(holder, taskCenterItem, position);
    }

    public boolean isTimeLimitedTask(TaskCenterItem taskCenterItem, int index) {
        return taskCenterItem.taskItemType == 5;
    }

    public void bindTaskItem(ViewHolder holder, TaskCenterItem taskCenterItem, int index) {

        RelativeLayout timeLimitedTasks = holder.getView(R.id.rl_time_task);
        // Hidden first so the row stays collapsed until the visibility checks below decide.
        timeLimitedTasks.setVisibility(View.GONE);

        RelativeLayout rlNewUserTask = holder.getView(R.id.rl_new_user_task);
        RelativeLayout rlNewUserTaskOne = holder.getView(R.id.rl_new_user_task_one);
        TextView task_time_new = holder.getView(R.id.tv_task_time_new_task);
        TextView task_item_num = holder.getView(R.id.tv_task_item_num);
        TextView task_item_do_new = holder.getView(R.id.tv_task_item_do_new_task);
        RecyclerView rvNewUserTask = holder.getView(R.id.rv_new_user_task);
        task_item_do_new.setOnClickListener(v -> {
            onNewTaskClick(v);
        });
        TextView task_time = holder.getView(R.id.tv_task_time);
        TextView task_item_name = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rl_task_gold = holder.getView(R.id.rl_task_gold);
        TextView task_item_gold = holder.getView(R.id.tv_task_item_gold);
        TextView task_item_tag = holder.getView(R.id.tv_task_item_tag);
        TextView task_item_info = holder.getView(R.id.tv_task_item_info);
        ImageView iv_task_item_down = holder.getView(R.id.iv_task_item_down);
        TextView task_item_do = holder.getView(R.id.tv_task_item_do);
        holder.getView(R.id.v_item_bottom_line);

        // A new layout manager and adapter are built on every bind, replacing the field adapters;
        // they wrap the shared item lists, so items already stored show at once.
        rvNewUserTask.setLayoutManager(new CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        newUserTaskAdapter = new MultiItemTypeAdapter(activity, newUserTaskItems);
        newUserTaskAdapter.addItemViewDelegate(new NewTaskAdapter(activity, newUserTaskItems));
        rvNewUserTask.setAdapter(newUserTaskAdapter);

        View view_line = holder.getView(R.id.view_line);
        RecyclerView rvLimitedTask = holder.getView(R.id.rv_limited_task);
        rvLimitedTask.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        timeLimitedAdapter = new MultiItemTypeAdapter(activity, timeLimitedItems);
        timeLimitedAdapter.addItemViewDelegate(new TimeLimitedTaskAdapter(activity, timeLimitedItems));
        rvLimitedTask.setAdapter(timeLimitedAdapter);

        if (newUserTaskResponse == null && timeLimitedResponse == null) {
            timeLimitedTasks.setVisibility(View.GONE);
        } else {
            timeLimitedTasks.setVisibility(View.VISIBLE);
        }

        // This check runs after the one above and overrides it: non-null responses with two empty
        // lists still end GONE.
        if (newUserTaskItems.size() == 0 && timeLimitedItems.size() == 0) {
            timeLimitedTasks.setVisibility(View.GONE);
        } else {
            timeLimitedTasks.setVisibility(View.VISIBLE);
        }

        // Clearing this owner's observers on both keys before observing again keeps callbacks from
        // earlier binds, which captured older views, from also running.
        EventTracker.getDefault(LiveDataConst.TaskCenterNewTaskDate.name()).removeObservers(lifecycleOwner);
        EventTracker.getDefault(LiveDataConst.TaskCenterTimeTaskDate.name()).removeObservers(lifecycleOwner);
        // The raw event object is passed on; updateNewUserTasks checks its type itself.
        EventTracker.getDefault(LiveDataConst.TaskCenterNewTaskDate.name()).observe(lifecycleOwner, o -> {
            updateNewUserTasks(task_time_new, task_item_num, rvNewUserTask, rlNewUserTask, rlNewUserTaskOne, task_time, task_item_name, rl_task_gold, task_item_gold, task_item_tag, task_item_info, iv_task_item_down, task_item_do, timeLimitedTasks, o);
        });

        EventTracker.getDefault(LiveDataConst.TaskCenterTimeTaskDate.name()).observe(lifecycleOwner, o -> {
            updateTimeLimitedTasks(rvLimitedTask, view_line, timeLimitedTasks, o);
        });
    }

    public final void updateTimeLimitedTasks(RecyclerView rvLimitedTask, View view_line, RelativeLayout timeLimitedTasks, Object o){
        // A null event hides the list and divider but keeps the stored response and items.
        if (o != null) {
            // An object of another type leaves timeLimitedResponse as it was, so the stored
            // response is displayed again.
            if (o instanceof QueryXianShiTaskWapResponse) {
                timeLimitedResponse = (QueryXianShiTaskWapResponse) o;
            }
            if (timeLimitedResponse != null && timeLimitedResponse.itemList != null && timeLimitedResponse.itemList.size() > 0) {
                rvLimitedTask.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                // Cleared and refilled in place, then notified, so the adapter built in
                // bindTaskItem shows the new rows.
                timeLimitedItems.clear();
                timeLimitedItems.addAll(timeLimitedResponse.itemList);
                timeLimitedAdapter.notifyDataSetChanged();
            } else {
                // A response with a null or empty itemList empties the list and hides it together
                // with the divider.
                timeLimitedItems.clear();
                timeLimitedAdapter.notifyDataSetChanged();
                rvLimitedTask.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }

        } else {
            rvLimitedTask.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }

        if (newUserTaskResponse == null && timeLimitedResponse == null) {
            timeLimitedTasks.setVisibility(View.GONE);
        } else {
            timeLimitedTasks.setVisibility(View.VISIBLE);
        }

        // As in bindTaskItem, this last check decides the container's visibility.
        if (newUserTaskItems.size() == 0 && timeLimitedItems.size() == 0) {
            timeLimitedTasks.setVisibility(View.GONE);
        } else {
            timeLimitedTasks.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the first item in list order whose taskState is 3 and hands it to handleTaskJump. For
     * states [1, 3, 3] it jumps for index 1. If no item has state 3, the tap does nothing.
     */
    private void onNewTaskClick(View view) {
        if (ClickThrottle.checkClick(view.getId())) {
            return;
        }
        if (newUserTaskResponse.itemList != null && newUserTaskResponse.itemList.size() > 0) {
            for (QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem : newUserTaskResponse.itemList) {
                if (newTaskItem.taskState == 3) {
                    handleTaskJump(newTaskItem);
                    break;
                }
            }
        }
    }

    /**
     * Runs only for a non-null item in taskState 3 with a non-empty jumpType while LoginUtil
     * reports a login; otherwise it returns silently. jumpType values not listed in the switch do
     * nothing.
     */
    public final void handleTaskJump(QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem) {

        if (newTaskItem == null) {
            return;
        }
        if (3 != newTaskItem.taskState) {
            return;
        }
        if (TextUtils.isEmpty(newTaskItem.jumpType)) {
            return;
        }
        if (!LoginUtil.INSTANCE.isLogin(activity)) {
            return;
        }
        switch (newTaskItem.jumpType) {
            //更新个人信息
            case "1":
                startActivitySafely(activity, UserInfoActivity.Companion.getIntent(activity));
                break;

            case "2":
                startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                break;

            //跳转到抽奖
            case "3":
            case "5":
                startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Book_City"));
                // Cases "3" and "5" share this branch; posting the jumpType itself on the
                // JumpToLuckyDraw key lets the receiver tell them apart.
                EventTracker.getDefault(LiveDataConst.JumpToLuckyDraw.name()).post(newTaskItem.jumpType);
                break;

            case "4":
                startActivitySafely(activity, HomeActivity.Companion.getIntent(activity, "Tab_Flow"));
                break;
            // Cases "7", "8" and "13" open OfferActivity with 3, 4 and 1 respectively.
            case "7":
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    OfferActivity.Companion.open(activity, 3);
                }
                break;
            case "8":
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    OfferActivity.Companion.open(activity, 4);
                }
                break;
            case "13":
                if (LoginUtil.INSTANCE.isLogin(activity)) {
                    OfferActivity.Companion.open(activity, 1);
                }
                break;
        }
    }

    /**
     * More than one task shows the scrolling strip (rlNewUserTask). Exactly one shows the single
     * card (rlNewUserTaskOne). Both paths copy the tasks into newUserTaskItems.
     */
    public final void updateNewUserTasks(TextView task_time_new, TextView task_item_num, RecyclerView rvNewUserTask, RelativeLayout rlNewUserTask, RelativeLayout rlNewUserTaskOne, TextView task_time, TextView task_item_name, RelativeLayout rl_task_gold, TextView task_item_gold, TextView task_item_tag, TextView task_item_info, ImageView iv_task_item_down, TextView task_item_do, RelativeLayout timeLimitedTasks, Object o){
        // A null event hides only the strip, leaving newUserTaskResponse and the items unchanged.
        if (o != null) {
            // Events of another type keep the previously stored response, which is then shown
            // again.
            if (o instanceof QueryUserMyNewTaskWapResponse) {
                newUserTaskResponse = (QueryUserMyNewTaskWapResponse) o;
            }
            if (newUserTaskResponse != null && newUserTaskResponse.itemList != null && newUserTaskResponse.itemList.size() > 0) {
                // More than one item takes the strip path; exactly one takes the single-card path,
                // since size is at least 1 here.
                if (newUserTaskResponse.itemList.size() > 1) {
                    // The date range shows only when both begin and end strings are non-empty,
                    // joined as begin-end.
                    if (!TextUtils.isEmpty(newUserTaskResponse.beginTimeLocal) && !TextUtils.isEmpty(newUserTaskResponse.endTimeLocal)) {
                        task_time_new.setText(newUserTaskResponse.beginTimeLocal + "-" + newUserTaskResponse.endTimeLocal);
                        task_time_new.setVisibility(View.VISIBLE);
                    } else {
                        task_time_new.setVisibility(View.GONE);
                    }
                    if (newUserTaskResponse.itemList != null && newUserTaskResponse.itemList.size() > 0) {
                        // The string resource is filled with the item count, totalGold, processNum
                        // and the count again. Two trailing spaces give the click spans below a
                        // last character to sit on.
                        String sourceText = activity.getString(R.string.days_must_completed, "" + newUserTaskResponse.itemList.size(), newUserTaskResponse.totalGold, newUserTaskResponse.processNum, "" + newUserTaskResponse.itemList.size());
                        sourceText += "  ";
                        if (!TextUtils.isEmpty(sourceText)) {

                            SpannableString ssb = null;
                            // processNum serves both as a format argument and as the regex, so its
                            // last regex match in the text turns #FCA600. If it fails to compile,
                            // the text stays uncolored.
                            ssb = highlightMatches(activity, sourceText, newUserTaskResponse.processNum, "#FCA600", 0, 0);
                            TaskClickableSpan clickableSpan = new TaskClickableSpan(activity, view -> { });
                            // Both spans cover only the final trailing space: for a text of length
                            // 40 that is the range 39 to 40.
                            ssb.setSpan(clickableSpan, sourceText.length()-1, sourceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ssb.setSpan(new NewTaskTipsSpan(TaskCenterSectionDelegate.this), sourceText.length()-1, sourceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            task_item_num.setText(ssb);
                            // LinkMovementMethod is what routes taps on the TextView to its
                            // ClickableSpans.
                            task_item_num.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                    // Refilled in place and notified so the strip adapter from bindTaskItem shows
                    // the new tasks.
                    newUserTaskItems.clear();
                    newUserTaskItems.addAll(newUserTaskResponse.itemList);
                    newUserTaskAdapter.notifyDataSetChanged();
                    // Scrolls the strip to the first task in state 3: states [2, 2, 3, 3] scroll
                    // to position 2. No scroll happens when no task has state 3.
                    for (int i = 0; i < newUserTaskResponse.itemList.size(); i++) {
                        if (newUserTaskResponse.itemList.get(i).taskState == 3) {
                            rvNewUserTask.smoothScrollToPosition(i);
                            break;
                        }
                    }
                    rlNewUserTask.setVisibility(View.VISIBLE);
                    rlNewUserTaskOne.setVisibility(View.GONE);
                } else {
                    // Exactly one item here, since size is above 0 and not above 1.
                    QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem = newUserTaskResponse.itemList.get(0);
                    if (!TextUtils.isEmpty(newUserTaskResponse.beginTimeLocal) && !TextUtils.isEmpty(newUserTaskResponse.endTimeLocal)) {
                        task_time.setText(newUserTaskResponse.beginTimeLocal + "-" + newUserTaskResponse.endTimeLocal);
                        task_time.setVisibility(View.VISIBLE);
                    } else {
                        task_time.setVisibility(View.GONE);
                    }
                    if (newTaskItem != null) {
                        task_item_name.setText(newTaskItem.tasktitle);
                        // Gold shows with a leading plus, so "50" becomes "+50"; an empty gold
                        // clears the text and hides its block.
                        if (!TextUtils.isEmpty(newTaskItem.gold)) {
                            rl_task_gold.setVisibility(View.VISIBLE);
                            task_item_gold.setText("+" + newTaskItem.gold);
                        } else {
                            task_item_gold.setText("");
                            rl_task_gold.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(newTaskItem.tag)) {
                            task_item_tag.setVisibility(View.VISIBLE);
                            task_item_tag.setText(newTaskItem.tag);
                        } else {
                            task_item_tag.setText("");
                            task_item_tag.setVisibility(View.GONE);
                        }

                        task_item_info.setText(newTaskItem.taskinro);
                        // getLineCount is read inside post because it reflects the new text only
                        // after layout has run.
                        task_item_info.post(() -> {
                                    int lineCount = task_item_info.getLineCount();
                                    // Texts of three or more lines get the toggle, collapsed to 2
                                    // lines or opened to 300; shorter texts hide the arrow.
                                    if (lineCount > 2) {
                                        // isOpen is stored on the item, so the choice persists for
                                        // as long as that item object is shown.
                                        task_item_info.setMaxLines(newTaskItem.isOpen ? 300 : 2);
                                        iv_task_item_down.setVisibility(View.VISIBLE);
                                        if (newTaskItem.isOpen) {
                                            iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);
                                        } else {
                                            iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);
                                        }
                                        iv_task_item_down.setOnClickListener(view -> {
                                                    if (ClickThrottle.checkClick(view.getId())) {
                                                        return;
                                                    }
                                                    // Each tap flips isOpen and applies the matching
                                                    // line limit and arrow image.
                                                    if (newTaskItem.isOpen) {
                                                        newTaskItem.isOpen = false;
                                                        task_item_info.setMaxLines(2);
                                                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);
                                                    } else {
                                                        newTaskItem.isOpen = true;
                                                        task_item_info.setMaxLines(300);
                                                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);
                                                    }
                                                }
                                        );
                                    } else {
                                        iv_task_item_down.setVisibility(View.GONE);
                                    }
                                }
                        );
                        // The button sends this item to handleTaskJump, which does nothing unless
                        // its taskState is 3.
                        task_item_do.setOnClickListener(view -> {
                            onTaskItemClick(newTaskItem, view);
                        });
                    }
                    // The single task is also copied into newUserTaskItems, so the final
                    // visibility check counts it.
                    newUserTaskItems.clear();
                    newUserTaskItems.addAll(newUserTaskResponse.itemList);
                    newUserTaskAdapter.notifyDataSetChanged();
                    rlNewUserTaskOne.setVisibility(View.VISIBLE);
                    rlNewUserTask.setVisibility(View.GONE);
                }
            } else {
                // A null or empty itemList empties the strip's list and hides the strip.
                newUserTaskItems.clear();
                newUserTaskAdapter.notifyDataSetChanged();
                rlNewUserTask.setVisibility(View.GONE);
            }
        } else {
            rlNewUserTask.setVisibility(View.GONE);
        }

        if (newUserTaskResponse == null && timeLimitedResponse == null) {
            timeLimitedTasks.setVisibility(View.GONE);
        } else {
            timeLimitedTasks.setVisibility(View.VISIBLE);
        }

        // Last check wins: the container is visible only when one of the lists has items.
        if (newUserTaskItems.size() == 0 && timeLimitedItems.size() == 0) {
            timeLimitedTasks.setVisibility(View.GONE);
        } else {
            timeLimitedTasks.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the tap when ClickThrottle.checkClick returns true for the view's id; otherwise the
     * item goes through handleTaskJump's checks.
     */
    public final void onTaskItemClick(QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem, View view) {
        if (ClickThrottle.checkClick(view.getId())) {
            return;
        }
        handleTaskJump(newTaskItem);
    }


    /**
     * 查找指定字符串中特定正则表达式的匹配，并为最后一个匹配的子字符串设置前景色。
     */
    public static SpannableString highlightMatches(Context context, String text, String pattern, String colorHex, int leftOffset, int rightOffset) {
        // Returned with no span when nothing matches.
        SpannableString spannableString = new SpannableString(text);

        // Any exception, such as an invalid regex, a bad color string or an out-of-range span, is
        // swallowed, and the text comes back with no color span.
        try {
            Pattern regexPattern = Pattern.compile(pattern);
            Matcher matcher = regexPattern.matcher(text);

            // Each match rebuilds the SpannableString from the plain text before coloring, so only
            // the last match keeps its span. Pattern "5" in "5 of 15" matches at 0 and 6, and only
            // 6 to 7 is colored.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                // Set the foreground color of the matched substring
                ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.parseColor(colorHex));

                spannableString = new SpannableString(text);
                // The offsets widen the colored range by that many characters on each side; the
                // caller here passes 0 and 0. A range outside the text throws and is caught above.
                spannableString.setSpan(highlightSpan, start - leftOffset, end + rightOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {

        }

        return spannableString;
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without starting anything.
        if (null == intent) return;
        activity.startActivity(intent);
    }

    /**
     * Static accessor through which NewTaskTipsSpan reaches the activity that opens its dialog.
     */
    public static Activity getActivity(TaskCenterSectionDelegate taskCenterSectionDelegate) {
        return taskCenterSectionDelegate.activity;
    }
}
