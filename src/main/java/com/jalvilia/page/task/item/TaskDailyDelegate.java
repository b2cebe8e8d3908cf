/*
 * Binds each daily-task row of a RecyclerView list and handles taps on its action button. bindItem
 * fills in the title, tag, reward and expandable description, then picks the button's text and
 * colours from item.type and item.status, and starts a TickCountDownTimer when item.countdowntime
 * is positive. The timer is stored on the row's tag, so the next bind of that row cancels it, and
 * also in countDownTimers, so onStateChanged can stop every timer on destroy. bindItem writes the
 * canClick and isOpen fields on the item, and the click handlers read them later. The static
 * pendingGrabOpen flag carries an open request for GrabPointsActivity from reviveWithAd to the
 * next RESUMED event.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.example.mvvm.base.BaseActivity;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.DailyTaskBillionPointsReviveReq;
import com.jalvilia.net.response.DailyTaskBillionPointsReviveResp;
import com.jalvilia.page.grabPoints.GrabPointsActivity;
import com.jalvilia.page.reserveTomorrow.ReserveTomorrowActivity;
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.SelfActivityManager;
import com.jalvilia.util.TickCountDownTimer;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import formatter.TaskInfoFormatter;

public class TaskDailyDelegate implements ItemViewDelegate, LifecycleEventObserver {
    /**
     * Used as the context for colours, drawables and every navigation call.
     */
    public Activity activity;
    /**
     * Maps holder.hashCode() to the timer started for that holder. Binding the same holder again
     * replaces its entry with the new timer.
     */
    public SparseArray countDownTimers = new SparseArray();
    /**
     * Read only to find the last position, whose bottom divider is hidden.
     */
    public List items;
    /**
     * Static, so the flag is shared by every instance. It is set when the revive ad succeeds while
     * another page is on top, and cleared when GrabPointsActivity is opened.
     */
    public static boolean pendingGrabOpen = false;

    public TaskDailyDelegate(Activity activity, LifecycleOwner lifecycleOwner, List items) {
        this.activity = activity;
        this.items = items;
        // Registers for lifecycle events so that onStateChanged can cancel timers on destroy and
        // open a deferred grab page on resume.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout;
    }

    @Override
    public boolean isForViewType(Object iitem, int position) {
        // Accepts every item, so each element of the list must be a DailyTaskItem or the cast
        // throws ClassCastException.
        return isForPosition((QueryUserMyDailyTaskWapResponse.DailyTaskItem) iitem, position);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, Object iitem, int position) {
        bindItem(holder, (QueryUserMyDailyTaskWapResponse.DailyTaskItem) iitem, position);
    }

    public boolean isForPosition(QueryUserMyDailyTaskWapResponse.DailyTaskItem item, int position) {
        return true;
    }

    public final void openGrabPoints() {
        GrabPointsActivity.Companion.open(activity, true);
    }

    /**
     * Callback of the reward-ad dialog for type "19" items in status 4. If the ad succeeded, it
     * sends the revive request and opens the grab page with true. Otherwise it opens the grab page
     * with false.
     */
    public final void reviveWithAd(QueryUserMyDailyTaskWapResponse.DailyTaskItem item, TextView actionButton, boolean isAdSuccess) {
        if (isAdSuccess) {
            // Integer.parseInt throws NumberFormatException when taskid is not a decimal integer,
            // and the request is then not sent.
            DailyTaskBillionPointsReviveReq req = new DailyTaskBillionPointsReviveReq(
                    Integer.parseInt(item.taskid),
                    item.periodId);
            JavaToKotlinNet.INSTANCE.dailyTaskBillionPointsRevive(req,
                    new Function1<DailyTaskBillionPointsReviveResp, Unit>() {
                        @Override
                        public Unit invoke(DailyTaskBillionPointsReviveResp resp) {
                            // The response is not inspected. The grab page is opened below without
                            // waiting for this request to return.
                            return null;
                        }
                    });

            Activity topActivity = SelfActivityManager.INSTANCE.getTopActivity();
            // Opens the page directly only when this delegate's activity is the top activity and a
            // BaseActivity. The 500 ms delay is posted on the button's own handler queue.
            if (topActivity != null && activity == topActivity && topActivity instanceof BaseActivity) {
                pendingGrabOpen = false;
                actionButton.postDelayed(() -> openGrabPoints(), 500L);
            } else {
                // opened once this page resumes
                pendingGrabOpen = true;
            }
            return;
        }
        GrabPointsActivity.Companion.open(activity, false);
    }

    public final void onTaskClick(QueryUserMyDailyTaskWapResponse.DailyTaskItem item, TextView actionButton, View v) {
        // ClickThrottle is keyed by view id, so rapid repeated taps on any view with the same id
        // are dropped.
        if (ClickThrottle.checkClick(v.getId())) {
            return;
        }
        // canClick is false while a countdown runs for any type except "19", so those buttons do
        // nothing until the timer finishes.
        if (!item.canClick || TextUtils.isEmpty(item.type)) {
            return;
        }
        switch (item.type) {
            case "4":
                ActivityNavigator.navigate(activity, "13", "", "");
                break;
            case "7":
            case "8":
            case "13":
                if (!TextUtils.isEmpty(item.url)) {
                    // The query is built by appending text, so item.url must already end in "?" or
                    // "&". For example, url "page?" with taskid "5" gives "page?taskid=5&".
                    ActivityNavigator.navigateToUrl(activity, "2", item.url + "taskid=" + item.taskid + "&");
                }
                break;
            case "14":
                if (!TextUtils.isEmpty(item.jumto)) {
                    // When jumto is "18" the task link is built the same way as in the web cases
                    // above. Any other value is passed to navigate and also reported as a jump
                    // event.
                    if ("18".equals(item.jumto)) {
                        if (!TextUtils.isEmpty(item.url)) {
                            ActivityNavigator.navigateToUrl(activity, "2", item.url + "taskid=" + item.taskid + "&");
                        }
                    } else {
                        ActivityNavigator.navigate(activity, item.jumto, item.url, "");
                        EventUtils.INSTANCE.postJumpEvent(item.jumto, "" + item.taskid, "Daily_task");
                    }
                }
                break;
            case "16":
                ActivityNavigator.navigate(activity, "7", "", "");
                break;
            case "18":
                ReserveTomorrowActivity.Companion.open(activity);
                break;
            case "19":
                // Only status 4 shows the reward ad. Its result goes to reviveWithAd together with
                // the button, which is needed for the delayed open.
                if (item.status == 4) {
                    AdRewardLoadingDialog.Companion.showDialong(activity, "share_billions_revive_reward_video", true, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean isAdSuccess) {
                            reviveWithAd(item, actionButton, isAdSuccess);
                            return null;
                        }
                    });
                } else {
                    GrabPointsActivity.Companion.open(activity, false);
                }
                break;
            default:
                break;
        }
    }

    public void bindItem(ViewHolder holder, final QueryUserMyDailyTaskWapResponse.DailyTaskItem item, int position) {
        // Stops the timer left over from the previous item bound to this recycled view. Without
        // this, the old countdown would keep writing into the new row.
        if (holder.getConvertView().getTag() != null) {
            TickCountDownTimer timer = (TickCountDownTimer) holder.getConvertView().getTag();
            timer.cancel();
            holder.getConvertView().setTag(null);
        }

        TextView tag_top_text = holder.getView(R.id.tv_task_time);
        tag_top_text.setVisibility(View.GONE);

        TextView name_tv = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rl_task_gold = holder.getView(R.id.rl_task_gold);
        RelativeLayout rl_task_item_name = holder.getView(R.id.rl_task_item_name); // tag and reward layout
        TextView tv_task_gold_tv = holder.getView(R.id.tv_task_item_gold);
        TextView tv_task_item_tag = holder.getView(R.id.tv_task_item_tag);
        TextView data_tv = holder.getView(R.id.tv_task_item_info);
        TextView tv_task_hour = holder.getView(R.id.tv_countdown_hour);
        TextView tv_task_min = holder.getView(R.id.tv_countdown_min);
        TextView tv_task_sec = holder.getView(R.id.tv_countdown_sec);
        ImageView iv_task_item_down = holder.getView(R.id.iv_task_item_down);  // description information down arrow icon
        final LinearLayout ll_down = holder.getView(R.id.ll_down);

        ll_down.setVisibility(View.GONE);    //countdown layout
        TextView action_button = holder.getView(R.id.tv_task_item_do);
        // Clears the start icon that status 4 of type "19" may have added in an earlier binding of
        // this view.
        action_button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        View v_item_bottom_line = holder.getView(R.id.v_item_bottom_line);
        // When items is null the divider keeps whatever visibility the previous binding set.
        if (null != items) {
            if (position == items.size() - 1) {
                v_item_bottom_line.setVisibility(View.GONE);
            } else {
                v_item_bottom_line.setVisibility(View.VISIBLE);
            }
        }
        if (TextUtils.isEmpty(item.tag)) {
            tv_task_item_tag.setText("");
            tv_task_item_tag.setVisibility(View.GONE);
        } else {
            tv_task_item_tag.setVisibility(View.VISIBLE);
            tv_task_item_tag.setText(item.tag);
        }
        name_tv.setText(item.tasktitle);

        // An empty or "0" reward hides the reward block. The name row is then hidden as well, but
        // only if the tag is also hidden.
        if (TextUtils.isEmpty(item.gold) || "0".equals(item.gold)) {
            tv_task_gold_tv.setText("");
            rl_task_gold.setVisibility(View.GONE);
            if (tv_task_item_tag.getVisibility() == View.GONE) {
                rl_task_item_name.setVisibility(View.GONE);
            } else {
                rl_task_item_name.setVisibility(View.VISIBLE);
            }
        } else {
            rl_task_gold.setVisibility(View.VISIBLE);
            tv_task_gold_tv.setText("+" + item.gold);
            rl_task_item_name.setVisibility(View.VISIBLE);
        }

        // If TaskInfoFormatter throws any exception, the raw text is shown as HTML instead.
        try {
            data_tv.setText(TextUtils.isEmpty(item.taskinro) ? "" : new TaskInfoFormatter().format(item.taskinro));
        } catch (Exception e) {
            data_tv.setText(TextUtils.isEmpty(item.taskinro) ? "" : Html.fromHtml(item.taskinro));
        }
        // Starts with the full text so that the line count measured in the posted block below
        // reflects the whole description.
        data_tv.setMaxLines(300);

        iv_task_item_down.setVisibility(View.GONE);
        // Posted so that it runs after layout, when getLineCount is valid. The expanded state is
        // read from item.isOpen, so it survives rebinding and scrolling.
        data_tv.post(() -> {
            if (data_tv.getLineCount() > 2) {            // 最多显示2行
                data_tv.setMaxLines(item.isOpen ? 300 : 2);
                iv_task_item_down.setVisibility(View.VISIBLE);
                // true 300行 向上箭头 false 2行 向下箭头
                if (item.isOpen) {
                    iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);
                } else {
                    iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);
                }
                // The arrow and the text share the same toggle: each flips item.isOpen and
                // switches between 2 and 300 lines.
                iv_task_item_down.setOnClickListener(v -> {
                    if (ClickThrottle.checkClick(v.getId())) {
                        return;
                    }
                    if (item.isOpen) {
                        item.isOpen = false;
                        data_tv.setMaxLines(2);
                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        item.isOpen = true;
                        data_tv.setMaxLines(300);
                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);
                    }
                });
                data_tv.setOnClickListener(v -> {
                    if (ClickThrottle.checkClick(v.getId())) {
                        return;
                    }
                    if (item.isOpen) {
                        item.isOpen = false;
                        data_tv.setMaxLines(2);
                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        item.isOpen = true;
                        data_tv.setMaxLines(300);
                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);
                    }
                });
            } else {
                iv_task_item_down.setVisibility(View.GONE);
            }
        });

        // For type "19", statuses other than 2, 4 and 5 never show a countdown. The zero is
        // written back to the item, so later binds also skip the timer.
        if ("19".equals(item.type)) {
            if (item.status != 2 && item.status != 4 && item.status != 5) {
                item.countdowntime = 0L;
            }
        }

        // Type "19" stays clickable while counting down. Every other type is disabled until
        // finish() sets canClick back to true.
        if (item.countdowntime > 0) {
            if ("19".equals(item.type)) {
                item.canClick = true;
            } else {
                item.canClick = false;
            }
            ll_down.setVisibility(View.VISIBLE);
            action_button.setTextColor(ContextCompat.getColor(activity, R.color.color9F9F9F));
            action_button.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
            // countdowntime is in seconds and is converted to milliseconds. The timer ticks every
            // 1000 ms.
            TickCountDownTimer timer = new TickCountDownTimer(item.countdowntime * 1000, 1000, new TickCountDownTimer.TickListener() {

                @Override
                public void everySecond(long millisUntilFinished) {
                    // Example: 3,725,000 ms gives hour 1, min 2, sec 5, which are shown as "01",
                    // "02", "05". An hour count of 100 or more shows three digits.
                    long hour = millisUntilFinished / (60 * 60 * 1000);
                    long min = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                    long sec = ((millisUntilFinished % (60 * 60 * 1000)) % (60 * 1000)) / 1000;

                    String hs = hour < 10 ? "0" + hour : hour + "";
                    String ms = min < 10 ? "0" + min : min + "";
                    String ss = sec < 10 ? "0" + sec : sec + "";
                    ll_down.setVisibility(View.VISIBLE);
                    tv_task_hour.setText(hs);
                    tv_task_min.setText(ms);
                    tv_task_sec.setText(ss);
                    // Re-applied on every tick, so the button stays grey even if something else
                    // changes it during the countdown. Type "19" is left alone.
                    if (!"19".equals(item.type)) {
                        item.canClick = false;
                        action_button.setTextColor(ContextCompat.getColor(activity, R.color.color9F9F9F));
                        action_button.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
                    }
                }

                // Resets the display to zero and re-enables the button in its normal colours.
                @Override
                public void finish() {
                    tv_task_hour.setText("00");
                    tv_task_min.setText("00");
                    tv_task_sec.setText("00");
                    ll_down.setVisibility(View.GONE);
                    action_button.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.white));
                    action_button.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
                    item.canClick = true;
                }

            });
            timer.start();
            // The tag is what the next bindItem on this view reads and cancels. The map entry is
            // what onStateChanged uses.
            holder.getConvertView().setTag(timer);
            countDownTimers.put(holder.hashCode(), timer);
        } else {
            ll_down.setVisibility(View.GONE);
            action_button.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.white));
            action_button.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
            item.canClick = true;
        }

        // Type "18" sets its text and colours from status 0/3, 1 or 2. Any other status keeps the
        // text and colours set earlier in this method.
        if ("18".equals(item.type)) {
            if (item.status == 0 || item.status == 3) {
                action_button.setText(R.string.key48_fd);
                action_button.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.white));
                action_button.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
            } else if (item.status == 1) {
                action_button.setText(R.string.key37_fd);
                action_button.setTextColor(ContextCompat.getColor(activity, R.color.color9F9F9F));
                action_button.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
            } else if (item.status == 2) {
                action_button.setText(R.string.key49_fd);
                action_button.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.white));
                action_button.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
            }
        } else if ("19".equals(item.type)) {
            // Type "19" always shows the normal colours, overriding the grey applied above during
            // a countdown. Its text comes only from status, and unlisted statuses fall to the
            // default text.
            action_button.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.white));
            action_button.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
            switch (item.status) {
                case 2:
                    action_button.setText(R.string.key150_fd);
                    break;
                case 1:
                case 3:
                    action_button.setText(R.string.key149_fd);
                    break;
                case 4:
                    action_button.setText(R.string.key151_fd);
                    // Status 4 is the ad-revive state handled by onTaskClick. The icon is placed
                    // at the start side of the text.
                    action_button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(activity, R.drawable.ic_grab_ad),
                            null,
                            null,
                            null
                    );
                    break;
                case 5:
                    action_button.setText(R.string.key148_fd);
                    break;
                case 6:
                    action_button.setText(R.string.key149_fd);
                    break;
                default:
                    action_button.setText(R.string.key148_fd);
                    break;
            }
        }

        // Bound last, so the click handler reads the canClick value this method just computed.
        action_button.setOnClickListener(v -> onTaskClick(item, action_button, v));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // On destroy, every timer registered in countDownTimers is cancelled and gets onFinish.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            // Only timers registered in countDownTimers are reached, and entries are never
            // removed, so timers that were already cancelled or finished are cancelled again.
            if (countDownTimers != null && countDownTimers.size() > 0) {
                for (int i = 0; i < countDownTimers.size(); i++) {
                    TickCountDownTimer timer = (TickCountDownTimer) countDownTimers.get(countDownTimers.keyAt(i));
                    if (timer != null) {
                        timer.cancel();
                        timer.onFinish();
                    }
                }
            }
        } else if (event.getTargetState() == Lifecycle.State.RESUMED) {
            // Handles the deferred open set by reviveWithAd. The flag is cleared before opening,
            // so one request opens the page only once.
            if (pendingGrabOpen) {
                pendingGrabOpen = false;
                GrabPointsActivity.Companion.open(activity, true);
            }
        }
    }
}
