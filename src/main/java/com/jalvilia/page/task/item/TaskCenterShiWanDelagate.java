/*
 * Renders the single outer-list row whose task item type is 4. The row holds a four-column grid of
 * task items, an earn-point panel, a top-three ranking and a countdown. bindItem first draws the
 * row from taskItems, topDetail and multipleDetail as they stand. It then registers three
 * EventTracker LiveData observers on owner, and these overwrite those fields and redraw the views
 * captured by that bind. countDownTimer is shared between the bind path and the ranking observer,
 * and this object also listens to owner's lifecycle so the timer is cancelled once owner is
 * destroyed.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.mvvm.base.BaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.dialog.TaskShiWanRulesDialog;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse;
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse;
import com.jalvilia.page.task.widget.EarnPointView;
import com.jalvilia.util.TickCountDownTimer;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.widget.RoundImageView;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

import eventbus.EventTracker;

/**
 * The same instance is both the row delegate and a lifecycle observer, so the timer it starts
 * while binding can be stopped when owner is destroyed.
 */
public class TaskCenterShiWanDelagate implements ItemViewDelegate, LifecycleEventObserver {
    /**
     * Raw list shared by reference with every inner adapter and TaskShiWanDelegate built in
     * bindItem. The task-list observer clears and refills this same object so those holders see
     * the new items. Assigning a new list here would leave them reading the old one.
     */
    public List taskItems = new ArrayList();
    /**
     * Replaced on each bindItem. The observer lambdas read this field when an event arrives, so
     * notifyDataSetChanged reaches the adapter from the latest bind.
     */
    public MultiItemTypeAdapter adapter;

    /**
     * Lifecycle scope for the three LiveData observers and for this delegate's own lifecycle
     * registration.
     */
    public LifecycleOwner owner;

    /**
     * Holds the most recently started countdown. Before replacing it, both the bind path and the
     * ranking observer cancel the previous timer. onStateChanged cancels it and clears it to null
     * when owner is destroyed.
     */
    public TickCountDownTimer countDownTimer;

    /**
     * Source of strings, the Glide request scope, the grid layout manager context, the rule popups
     * and web navigation.
     */
    public Activity activity;
    public BaseFragment fragment;
    /**
     * Latest task-list response. The task observer assigns it only when the emitted value has this
     * type.
     */
    public QueryShiWanListResponse listResponse;
    /**
     * Latest ranking response, read by bindItem, the rank and rule click handlers and the ranking
     * observer. Null means no ranking is shown, and a null emission sets it back to null.
     */
    public QueryShiWanTopDetailResponse  topDetail;
    /**
     * Latest earn-point response. While it or topDetail is non-null, the shared rank area stays
     * visible on null emissions.
     */
    public QueryShiWanMultipleDetailResponse multipleDetail;

    /**
     * The delegate registers itself with owner's lifecycle at construction, so no separate
     * registration step is needed.
     */
    public TaskCenterShiWanDelagate(Activity activity, LifecycleOwner owner,BaseFragment fragment){
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
        owner.getLifecycle().addObserver(this);
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_task_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        TaskCenterItem taskCenterItem = (TaskCenterItem) item;
        return isShiWanItem(taskCenterItem,position);
    }

    @Override
    public void convert(ViewHolder holder, Object t, int position) {
        // Same cast assumption as isForViewType, since the outer adapter only calls convert for
        // items this delegate claimed.
        TaskCenterItem item = (TaskCenterItem) t;

        bindItem(holder,item,position);

    }

    /**
     * The match depends only on taskItemType equal to 4; position is ignored.
     */
    public boolean isShiWanItem(TaskCenterItem item,int position){
        return item.taskItemType == 4;
    }


    /**
     * Each call builds a fresh inner adapter and replaces the three LiveData observers tied to
     * owner with ones that write into the views captured by this bind.
     */
    public void bindItem(ViewHolder holder, TaskCenterItem item,int position){
        TextView tv_shiwan_title = holder.getView(R.id.tv_shiwan_title);
        EarnPointView earnPointView = holder.getView(R.id.earnPointView);

        RelativeLayout rl_shiwan_content = holder.getView(R.id.rl_shiwan_content);
        RelativeLayout rl_rank_bottom = holder.getView(R.id.rl_rank_bottom);
        // The rank click handler reads topDetail when the click happens, so the listener stays
        // correct after observers replace the field.
        rl_rank_bottom.setOnClickListener(this::onRankClick);
        // The task content starts hidden and is shown again further down only when taskItems holds
        // entries.
        rl_shiwan_content.setVisibility(View.GONE);
        RelativeLayout rl_rank_top = holder.getView(R.id.rl_rank_top);
        RelativeLayout rl_shiwan_rank = holder.getView(R.id.rl_shiwan_rank);
        AppCompatTextView tv_rank_name = holder.getView(R.id.tv_rank_name);
        // The rank area and its date label start hidden. The multipleDetail and topDetail branches
        // below turn them back on.
        rl_shiwan_rank.setVisibility(View.GONE);
        tv_rank_name.setVisibility(View.GONE);
        RelativeLayout rl_rank_one = holder.getView(R.id.rl_rank_one);
        RoundImageView riv_user_photo_one = holder.getView(R.id.riv_user_photo_one);
        AppCompatTextView tv_name_one = holder.getView(R.id.tv_name_one);
        TextView tv_gold_one = holder.getView(R.id.tv_gold_one);
        RelativeLayout rl_rank_two = holder.getView(R.id.rl_rank_two);
        RoundImageView riv_user_photo_two = holder.getView(R.id.riv_user_photo_two);
        AppCompatTextView tv_name_two = holder.getView(R.id.tv_name_two);
        TextView tv_gold_two = holder.getView(R.id.tv_gold_two);
        RelativeLayout rl_rank_there = holder.getView(R.id.rl_rank_there);
        RoundImageView riv_user_photo_there = holder.getView(R.id.riv_user_photo_there);
        AppCompatTextView tv_name_there = holder.getView(R.id.tv_name_there);
        TextView tv_gold_there = holder.getView(R.id.tv_gold_there);
        AppCompatTextView tv_rank_info = holder.getView(R.id.tv_rank_info);
        AppCompatTextView tv_rule = holder.getView(R.id.tv_rule);
        TextView tv_countdown_day = holder.getView(R.id.tv_countdown_day);
        TextView tv_countdown_hour = holder.getView(R.id.tv_countdown_hour);
        TextView tv_countdown_min = holder.getView(R.id.tv_countdown_min);
        TextView tv_countdown_sec = holder.getView(R.id.tv_countdown_sec);
        // The rules link text is the rules_rank string with ">" appended, and it opens whichever
        // rule text onRulesClick selects.
        tv_rule.setText(activity.getString(R.string.rules_rank)+">");
        tv_rule.setOnClickListener(this::onRulesClick);
        RecyclerView rv_shiwan_task = holder.getView(R.id.rv_shiwan_task);

        // Four columns, so for example six tasks fill one full row and two cells of a second row.
        rv_shiwan_task.setLayoutManager(new GridLayoutManager(activity,4));
        // A fresh adapter and inner delegate are built on every bind, and both take the same
        // taskItems object rather than a copy.
        adapter = new MultiItemTypeAdapter(activity,taskItems);
        TaskShiWanDelegate taskRewardDialogDelegate = new TaskShiWanDelegate(activity,owner,taskItems);
        adapter.addItemViewDelegate(taskRewardDialogDelegate);
        rv_shiwan_task.setAdapter(adapter);

        // Visibility comes from the list size at bind time; the task observer repeats this check
        // after each update.
        if (taskItems.size() > 0){
            rv_shiwan_task.setVisibility(View.VISIBLE);
            rl_shiwan_content.setVisibility(View.VISIBLE);
        }else {
            rv_shiwan_task.setVisibility(View.GONE);
            rl_shiwan_content.setVisibility(View.GONE);
        }

        // With earn-point data the title switches to the earn-point string. The date label shows
        // beginTimeLocal and endTimeLocal joined by a hyphen.
        if (multipleDetail !=null){
            rl_shiwan_rank.setVisibility(View.VISIBLE);
            rl_rank_top.setVisibility(View.VISIBLE);
            rl_rank_bottom.setVisibility(View.VISIBLE);
            tv_rank_name.setVisibility(View.VISIBLE);
            tv_rank_name.setText(multipleDetail.beginTimeLocal+"-"+multipleDetail.endTimeLocal);
            earnPointView.setVisibility(View.VISIBLE);
            earnPointView.setData(multipleDetail);
            tv_shiwan_title.setText(R.string.shiwan_earn_point);
        }else {
            tv_shiwan_title.setText(R.string.trial_mission_tasks);
            earnPointView.setVisibility(View.GONE);
        }

        if (topDetail !=null){
            // Both totalReward and tragetNum must be non-empty. Each is wrapped in bold font HTML
            // and passed as one of the two format arguments, and Html.fromHtml turns the tags into
            // styled spans. For example, tragetNum "3", monetaryUnit "$" and totalReward "100"
            // yield arguments showing "3" and "$100".
            if (!TextUtils.isEmpty(topDetail.totalReward)&&!TextUtils.isEmpty(topDetail.tragetNum)){
                String value_one = "<b><font color='#FF493E' >" +topDetail.tragetNum+"</font></b>";
                String value = "<b><font color='#FF493E' >" +topDetail.monetaryUnit+topDetail.totalReward+"</font></b>";

                tv_rank_info.setText(Html.fromHtml(activity.getString(R.string.top_app_game_gold_coins_share,value_one,value)));

            }else {
                tv_rank_info.setText("");
            }
            // A non-empty topItems list shows the whole ranking area. Slots one to three take list
            // indexes 0, 1 and 2 when present, otherwise a default photo and the to_be_listed
            // text. With two entries, for example, slots one and two show users and slot three
            // shows the placeholder.
            if (topDetail.topItems!=null&& topDetail.topItems.size() > 0){
                rl_shiwan_rank.setVisibility(View.VISIBLE);
                rl_rank_top.setVisibility(View.VISIBLE);
                rl_rank_bottom.setVisibility(View.VISIBLE);
                tv_rank_name.setVisibility(View.VISIBLE);

                if (topDetail.topItems!=null&&topDetail.topItems.size() >= 1){
                    rl_rank_one.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(0);
                    // Glide shows the default photo while loading and on error, and centre-crops
                    // the user photo into the round view.
                    Glide.with(activity).load(topItem.photo).centerCrop().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(riv_user_photo_one);
                    // An empty nickname or gold value is shown as an empty string.
                    tv_name_one.setText(!TextUtils.isEmpty(topItem.nickName)?topItem.nickName:"");
                    tv_gold_one.setText(!TextUtils.isEmpty(topItem.totalGold)?topItem.totalGold:"");
                    tv_gold_one.setVisibility(View.VISIBLE);
                }else {
                    rl_rank_one.setVisibility(View.VISIBLE);
                    riv_user_photo_one.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tv_name_one.setText(R.string.to_be_listed);
                    // In the placeholder state the first slot's gold text is INVISIBLE and keeps
                    // its space, while slots two and three use GONE.
                    tv_gold_one.setVisibility(View.INVISIBLE);
                }

                // The second slot needs at least two entries, because it reads index 1.
                if (topDetail.topItems!=null&&topDetail.topItems.size() >= 2){
                    rl_rank_two.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(1);
                    Glide.with(activity).load(topItem.photo).centerCrop().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(riv_user_photo_two);
                    tv_name_two.setText(!TextUtils.isEmpty(topItem.nickName)?topItem.nickName:"");
                    tv_gold_two.setText(!TextUtils.isEmpty(topItem.totalGold)?topItem.totalGold:"");
                    tv_gold_two.setVisibility(View.VISIBLE);
                }else {
                    rl_rank_two.setVisibility(View.VISIBLE);
                    riv_user_photo_two.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tv_name_two.setText(R.string.to_be_listed);
                    tv_gold_two.setVisibility(View.GONE);
                }

                // The third slot needs at least three entries, because it reads index 2.
                if (topDetail.topItems!=null&&topDetail.topItems.size() >= 3){
                    rl_rank_there.setVisibility(View.VISIBLE);
                    QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(2);
                    Glide.with(activity).load(topItem.photo).centerCrop().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(riv_user_photo_there);
                    tv_name_there.setText(!TextUtils.isEmpty(topItem.nickName)?topItem.nickName:"");
                    tv_gold_there.setText(!TextUtils.isEmpty(topItem.totalGold)?topItem.totalGold:"");
                    tv_gold_there.setVisibility(View.VISIBLE);
                }else {
                    rl_rank_there.setVisibility(View.VISIBLE);
                    riv_user_photo_there.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tv_name_there.setText(R.string.to_be_listed);
                    tv_gold_there.setVisibility(View.GONE);
                }
            }else {
                // With no ranked users but a non-empty taskId, all three slots show placeholders.
                // If taskId is also empty, the ranking views keep the visibility set earlier in
                // this bind.
                if (!TextUtils.isEmpty(topDetail.taskId)){
                    rl_shiwan_rank.setVisibility(View.VISIBLE);
                    rl_rank_top.setVisibility(View.VISIBLE);
                    rl_rank_bottom.setVisibility(View.VISIBLE);
                    tv_rank_name.setVisibility(View.VISIBLE);

                    rl_rank_one.setVisibility(View.VISIBLE);
                    riv_user_photo_one.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tv_name_one.setText(R.string.to_be_listed);
                    tv_gold_one.setVisibility(View.INVISIBLE);

                    rl_rank_two.setVisibility(View.VISIBLE);
                    riv_user_photo_two.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tv_name_two.setText(R.string.to_be_listed);
                    tv_gold_two.setVisibility(View.GONE);

                    rl_rank_there.setVisibility(View.VISIBLE);
                    riv_user_photo_there.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                    tv_name_there.setText(R.string.to_be_listed);
                    tv_gold_there.setVisibility(View.GONE);
                }
            }

            //启动倒计时
            if (topDetail.countDownTime > 0){
                // The old timer is cancelled and gets onFinish before the field is overwritten.
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }
                // countDownTime is read as milliseconds, since the tick callback divides by
                // millisecond units. The 1000 ms interval gives one tick per second, and
                // CountdownCallback writes into this bind's four countdown views.
                countDownTimer = new TickCountDownTimer(topDetail.countDownTime, 1000, new CountdownCallback(this, tv_countdown_day, tv_countdown_hour, tv_countdown_min, tv_countdown_sec));
                countDownTimer.start();
            }else {
                // A non-positive countdown shows zero hours, minutes and seconds and hides the day
                // label.
                tv_countdown_day.setText("0"+activity.getString(R.string.day_countdown));
                tv_countdown_day.setVisibility(View.GONE);
                tv_countdown_hour.setText("00");
                tv_countdown_min.setText("00");
                tv_countdown_sec.setText("00");
            }
        }else {
            // Without ranking data any running timer is stopped, using the same cancel and
            // onFinish sequence as the timer replacement above.
            if (countDownTimer!=null){
                countDownTimer.cancel();
                countDownTimer.onFinish();
            }
        }

        // removeObservers(owner) drops every observer this LiveData holds for owner, including
        // those from earlier binds. Only the newest views then receive updates. The new observer
        // is also handed the current value once owner is active, so the last emission is replayed
        // into these views.
        EventTracker.getLiveData(LiveDataConst.TaskCenterShiWanTopDetailDate.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterShiWanTopDetailDate.name())
                .observe(owner, o -> {
                    if (o!=null){
                        // A non-null value of another type leaves topDetail unchanged, and the
                        // panel is redrawn from the existing field.
                        if (o instanceof QueryShiWanTopDetailResponse){
                            topDetail = (QueryShiWanTopDetailResponse) o;
                        }
                        // From here the ranking text, slots and countdown are redrawn with the
                        // same rules as the bind-time branch above.
                        if (!TextUtils.isEmpty(topDetail.totalReward)&&!TextUtils.isEmpty(topDetail.tragetNum)){
                            String value_one = "<b><font color='#FF493E' >" +topDetail.tragetNum+"</font></b>";
                            String value = "<b><font color='#FF493E' >" +topDetail.monetaryUnit+topDetail.totalReward+"</font></b>";
                            tv_rank_info.setText(Html.fromHtml(activity.getString(R.string.top_app_game_gold_coins_share,value_one,value)));

                        }else {
                            tv_rank_info.setText("");
                        }
                        if (topDetail.topItems!=null&& topDetail.topItems.size() > 0){
                            rl_shiwan_rank.setVisibility(View.VISIBLE);
                            rl_rank_top.setVisibility(View.VISIBLE);
                            rl_rank_bottom.setVisibility(View.VISIBLE);
                            tv_rank_name.setVisibility(View.VISIBLE);

                            if (topDetail.topItems!=null&&topDetail.topItems.size() >= 1){
                                rl_rank_one.setVisibility(View.VISIBLE);
                                QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(0);
                                Glide.with(activity).load(topItem.photo).centerCrop().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(riv_user_photo_one);
                                tv_name_one.setText(!TextUtils.isEmpty(topItem.nickName)?topItem.nickName:"");
                                tv_gold_one.setText(!TextUtils.isEmpty(topItem.totalGold)?topItem.totalGold:"");
                                tv_gold_one.setVisibility(View.VISIBLE);
                            }else {
                                rl_rank_one.setVisibility(View.VISIBLE);
                                riv_user_photo_one.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                                tv_name_one.setText(R.string.to_be_listed);
                                tv_gold_one.setVisibility(View.INVISIBLE);
                            }

                            if (topDetail.topItems!=null&&topDetail.topItems.size() >= 2){
                                rl_rank_two.setVisibility(View.VISIBLE);
                                QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(1);
                                Glide.with(activity).load(topItem.photo).centerCrop().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(riv_user_photo_two);
                                tv_name_two.setText(!TextUtils.isEmpty(topItem.nickName)?topItem.nickName:"");
                                tv_gold_two.setText(!TextUtils.isEmpty(topItem.totalGold)?topItem.totalGold:"");
                                tv_gold_two.setVisibility(View.VISIBLE);
                            }else {
                                rl_rank_two.setVisibility(View.VISIBLE);
                                riv_user_photo_two.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                                tv_name_two.setText(R.string.to_be_listed);
                                tv_gold_two.setVisibility(View.GONE);
                            }

                            if (topDetail.topItems!=null&&topDetail.topItems.size() >= 3){
                                rl_rank_there.setVisibility(View.VISIBLE);
                                QueryShiWanTopDetailResponse.ShiWanTaskItem topItem = topDetail.topItems.get(2);
                                Glide.with(activity).load(topItem.photo).centerCrop().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(riv_user_photo_there);
                                tv_name_there.setText(!TextUtils.isEmpty(topItem.nickName)?topItem.nickName:"");
                                tv_gold_there.setText(!TextUtils.isEmpty(topItem.totalGold)?topItem.totalGold:"");
                                tv_gold_there.setVisibility(View.VISIBLE);
                            }else {
                                rl_rank_there.setVisibility(View.VISIBLE);
                                riv_user_photo_there.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                                tv_name_there.setText(R.string.to_be_listed);
                                tv_gold_there.setVisibility(View.GONE);
                            }
                        }else {
                            if (!TextUtils.isEmpty(topDetail.taskId)){
                                rl_shiwan_rank.setVisibility(View.VISIBLE);
                                rl_rank_top.setVisibility(View.VISIBLE);
                                rl_rank_bottom.setVisibility(View.VISIBLE);
                                tv_rank_name.setVisibility(View.VISIBLE);

                                rl_rank_one.setVisibility(View.VISIBLE);
                                riv_user_photo_one.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                                tv_name_one.setText(R.string.to_be_listed);
                                tv_gold_one.setVisibility(View.INVISIBLE);

                                rl_rank_two.setVisibility(View.VISIBLE);
                                riv_user_photo_two.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                                tv_name_two.setText(R.string.to_be_listed);
                                tv_gold_two.setVisibility(View.GONE);

                                rl_rank_there.setVisibility(View.VISIBLE);
                                riv_user_photo_there.setImageResource(com.belsavan.easyad.R.drawable.default_photo);
                                tv_name_there.setText(R.string.to_be_listed);
                                tv_gold_there.setVisibility(View.GONE);
                            }
                        }

                        //启动倒计时
                        if (topDetail.countDownTime > 0){
                            if (countDownTimer!=null){
                                countDownTimer.cancel();
                                countDownTimer.onFinish();
                            }
                            // This anonymous listener formats ticks exactly as CountdownCallback
                            // does, writing to the views captured by this bind.
                            countDownTimer = new TickCountDownTimer(topDetail.countDownTime, 1000, new TickCountDownTimer.TickListener() {
                                @Override
                                public void everySecond(long millisUntilFinished) {
                                    // Example: 90,061,000 ms gives 1 day, then 1 hour, 1 minute
                                    // and 1 second from the remainders, shown as "01", "01" and
                                    // "01".
                                    long days = millisUntilFinished / (1000*60*60*24);
                                    long hours = (millisUntilFinished%(1000*60*60*24))/(1000*60*60);
                                    String str_hours = hours<10?"0"+hours:hours+"";
                                    long min =  (millisUntilFinished%(1000*60*60))/(1000*60);
                                    String str_min = min<10?"0"+min:min+"";
                                    long sec = (millisUntilFinished%(1000*60))/(1000);
                                    String str_sec = sec<10?"0"+sec:sec+"";

                                    // The day label is shown only for one day or more, but its
                                    // text is updated on every tick.
                                    if (days > 0){
                                        tv_countdown_day.setVisibility(View.VISIBLE);
                                    }else {
                                        tv_countdown_day.setVisibility(View.GONE);
                                    }
                                    tv_countdown_day.setText(days+activity.getString(R.string.day_countdown));
                                    tv_countdown_hour.setText(str_hours);
                                    tv_countdown_min.setText(str_min);
                                    tv_countdown_sec.setText(str_sec);
                                }

                                @Override
                                public void finish() {
                                    tv_countdown_day.setText("0"+activity.getString(R.string.day_countdown));
                                    tv_countdown_day.setVisibility(View.GONE);
                                    tv_countdown_hour.setText("00");
                                    tv_countdown_min.setText("00");
                                    tv_countdown_sec.setText("00");
                                }
                            });
                            countDownTimer.start();
                        }else {
                            tv_countdown_day.setText("0"+activity.getString(R.string.day_countdown));
                            tv_countdown_day.setVisibility(View.GONE);
                            tv_countdown_hour.setText("00");
                            tv_countdown_min.setText("00");
                            tv_countdown_sec.setText("00");
                        }
                    }else {
                        // A null emission clears the ranking, hides the bottom bar and stops the
                        // timer. The shared rank area and title reset only when multipleDetail is
                        // also null, because the earn-point panel still uses them.
                        topDetail = null;
                        rl_rank_bottom.setVisibility(View.GONE);
                        if (countDownTimer!=null){
                            countDownTimer.cancel();
                            countDownTimer.onFinish();
                        }
                        if (multipleDetail == null){
                            rl_shiwan_rank.setVisibility(View.GONE);
                            tv_rank_name.setVisibility(View.GONE);
                            tv_shiwan_title.setText(R.string.trial_mission_tasks);
                        }
                    }
                });

        // The previous task-list observer for owner is removed first, for the same reason as the
        // ranking observer above.
        EventTracker.getLiveData(LiveDataConst.TaskCenterShiWanTaskDate.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterShiWanTaskDate.name())
                .observe(owner, o -> {
                    if (o!=null){
                        if (o instanceof QueryShiWanListResponse){
                            // A value of another type keeps the previous listResponse, and the
                            // list is rebuilt from that.
                            listResponse = (QueryShiWanListResponse) o;
                        }
                        if (listResponse.taskList!=null&&listResponse.taskList.size() > 0){
                            // The list is cleared and refilled in place, so the inner adapter and
                            // its delegate see the new items after notifyDataSetChanged.
                            taskItems.clear();
                            taskItems.addAll(listResponse.taskList);
                            adapter.notifyDataSetChanged();
                        }else {
                            taskItems.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Visibility is recomputed after every emission, including null, from whatever
                    // taskItems now holds.
                    if (taskItems.size()>0){
                        rv_shiwan_task.setVisibility(View.VISIBLE);
                        rl_shiwan_content.setVisibility(View.VISIBLE);
                    }else {
                        rv_shiwan_task.setVisibility(View.GONE);
                        rl_shiwan_content.setVisibility(View.GONE);
                    }
                });

        // The earn-point observer is replaced in the same way, so only the latest bind's views
        // follow updates.
        EventTracker.getLiveData(LiveDataConst.TaskCenterEarnPoint.name()).removeObservers(owner);
        EventTracker.getLiveData(LiveDataConst.TaskCenterEarnPoint.name())
                .observe(owner, o -> {
                    if (o!=null){
                        if (o instanceof QueryShiWanMultipleDetailResponse){
                            // Only a value of the expected type updates multipleDetail and shows
                            // the earn-point panel with its date range; other non-null values are
                            // ignored.
                            multipleDetail = (QueryShiWanMultipleDetailResponse) o;
                            rl_shiwan_rank.setVisibility(View.VISIBLE);
                            rl_rank_top.setVisibility(View.VISIBLE);
                            tv_rank_name.setVisibility(View.VISIBLE);
                            tv_rank_name.setText(multipleDetail.beginTimeLocal+"-"+multipleDetail.endTimeLocal);
                            earnPointView.setVisibility(View.VISIBLE);
                            earnPointView.setData(multipleDetail);
                            tv_shiwan_title.setText(R.string.shiwan_earn_point);
                        }
                    }else {
                        // A null emission hides the earn-point panel. The shared rank area and
                        // title reset only when there is also no ranking data.
                        multipleDetail = null;
                        earnPointView.setVisibility(View.GONE);

                        if (topDetail == null){
                            rl_shiwan_rank.setVisibility(View.GONE);
                            tv_rank_name.setVisibility(View.GONE);
                            tv_shiwan_title.setText(R.string.trial_mission_tasks);
                        }
                    }
                });
    }

    // Shows the remaining time as days, hours, minutes and seconds.
    public static class CountdownCallback implements TickCountDownTimer.TickListener {
        /**
         * The delegate reference is kept so the day suffix string can be read from its activity on
         * each tick.
         */
        private final TaskCenterShiWanDelagate delegate;
        private final TextView tv_countdown_day;
        private final TextView tv_countdown_hour;
        private final TextView tv_countdown_min;
        private final TextView tv_countdown_sec;

        public CountdownCallback(TaskCenterShiWanDelagate delegate, TextView tv_countdown_day, TextView tv_countdown_hour, TextView tv_countdown_min, TextView tv_countdown_sec) {
            this.delegate = delegate;
            this.tv_countdown_day = tv_countdown_day;
            this.tv_countdown_hour = tv_countdown_hour;
            this.tv_countdown_min = tv_countdown_min;
            this.tv_countdown_sec = tv_countdown_sec;
        }

        @Override
        public void everySecond(long millisUntilFinished) {
            // Whole days come first, then hours, minutes and seconds from successive remainders.
            // For example, 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, shown as
            // "01", "02" and "03".
            long days = millisUntilFinished / (1000*60*60*24);
            long hours = (millisUntilFinished%(1000*60*60*24))/(1000*60*60);
            // Values under 10 get a leading zero, so every field shows two digits.
            String str_hours = hours<10?"0"+hours:hours+"";
            long min =  (millisUntilFinished%(1000*60*60))/(1000*60);
            String str_min = min<10?"0"+min:min+"";
            long sec = (millisUntilFinished%(1000*60))/(1000);
            String str_sec = sec<10?"0"+sec:sec+"";

            if (days > 0){
                tv_countdown_day.setVisibility(View.VISIBLE);
            }else {
                tv_countdown_day.setVisibility(View.GONE);
            }
            // The day text is the count followed by the day_countdown string, set even while the
            // label is hidden.
            tv_countdown_day.setText(days+delegate.activity.getString(R.string.day_countdown));
            tv_countdown_hour.setText(str_hours);
            tv_countdown_min.setText(str_min);
            tv_countdown_sec.setText(str_sec);
        }

        @Override
        public void finish() {
            // Resets the display to zero days, hours, minutes and seconds and hides the day label.
            tv_countdown_day.setText("0"+delegate.activity.getString(R.string.day_countdown));
            tv_countdown_day.setVisibility(View.GONE);
            tv_countdown_hour.setText("00");
            tv_countdown_min.setText("00");
            tv_countdown_sec.setText("00");
        }
    }

    /**
     * Opens the ranking's linkUrl with the "2" argument only when topDetail has a non-empty URL;
     * otherwise the click does nothing.
     */
    private void onRankClick(View v){
        if (topDetail!=null&&!TextUtils.isEmpty(topDetail.linkUrl)){
            ActivityNavigator.openWebPage(activity, "2",topDetail.linkUrl);
        }
    }

    private void onRulesClick(View v) {
        // The popup opens only when ClickThrottle.checkClick returns false for this view's id.
        if (!ClickThrottle.checkClick(v.getId())){
            // Ranking rules take precedence. Whenever topDetail is non-null, multipleDetail's rule
            // is not used, even if topDetail.taskRule is empty and nothing opens.
            if (topDetail!=null){
                if (!TextUtils.isEmpty(topDetail.taskRule)){
                    // Full-screen popup that neither the back key nor an outside touch dismisses.
                    new XPopup.Builder(activity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .setFullScreen(true)
                            .asCustom(new TaskShiWanRulesDialog(activity,!TextUtils.isEmpty(topDetail.taskRule)? topDetail.taskRule:""))
                            .show();
                }
            }else {
                // Earn-point rules are used only when there is no ranking data and multipleDetail
                // has a non-empty rule.
                if (multipleDetail!=null&&!TextUtils.isEmpty(multipleDetail.taskRule)){
                    new XPopup.Builder(activity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .setFullScreen(true)
                            .asCustom(new TaskShiWanRulesDialog(activity,!TextUtils.isEmpty(multipleDetail.taskRule)? multipleDetail.taskRule:""))
                            .show();
                }
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The DESTROYED target state corresponds to ON_DESTROY. The timer is cancelled and cleared
        // so it stops writing to views of a destroyed owner, and later binds start a fresh one.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }
}
