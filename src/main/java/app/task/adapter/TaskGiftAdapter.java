/*
 * Renders one row of a gift-box reward list and handles tapping the box to claim it. The row's
 * text and gold amount come from the item's rewardBoxType. The divider is hidden on the last row.
 * An opened box is greyed out, and an unopened one wobbles without end. onBoxClick routes by
 * rewardBoxType, and for top-rank boxes also by receiveType and sendRewardType. It either shows a
 * confirmation dialog or goes straight to one of three claim requests. Each claim shows the
 * fragment's loading indicator. On success it marks the item opened, posts the row position on the
 * TaskCenterGiftRewardPos event channel and opens the reward dialog. The chat-access path opens a
 * URL sent by the server instead of claiming.
 */
package app.task.adapter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.mvvm.base.BaseFragment;
import com.example.mvvm.utils.AppUtils;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.task.dialog.TaskNewRewardGoldDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardCashDemeterDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardCashDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDemeterDialog;
import com.jalvilia.page.task.dialog.TaskRankRewardGoldDialog;
import com.jalvilia.page.task.net.ChatAccessResponse;
import com.jalvilia.page.task.net.ConfirmOptinListResponse;
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse.TaskGiftBox;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.net.URLEncoder;
import java.util.List;

import eventbus.EventTracker;

public class TaskGiftAdapter implements ItemViewDelegate {

    /**
     * activity supplies strings, colors, dialogs and the destroyed/finishing checks, fragment
     * supplies the loading indicator, and items is read only for its size to find the last row.
     */
    public Activity activity;
    public BaseFragment fragment;
    public List<TaskGiftBox> items;

    public TaskGiftAdapter(Activity activity, List<TaskGiftBox> items, BaseFragment fragment) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_gift_reward_layout;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Casts without checking, so a list element that is not a TaskGiftBox throws
        // ClassCastException here or in convert.
        return isItemForPosition((TaskGiftBox) item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindGiftBox(holder, (TaskGiftBox) item, position);
    }

    public void bindGiftBox(ViewHolder holder, TaskGiftBox item, int position) {
        View vGiftLine = holder.getView(R.id.v_gift_line);
        TextView tvGiftTitle = holder.getView(R.id.tv_gift_title);
        RelativeLayout rlGiftBox = holder.getView(R.id.rl_gift_box);
        ImageView ivGiftBox = holder.getView(R.id.iv_gift_box);
        TextView tvGiftGold = holder.getView(R.id.tv_gift_gold);

        // One animator is cached per item view in its tag, so a recycled view reuses it instead of
        // creating a new one on each bind. It is cancelled first so an animation left from the
        // item previously bound to this view stops before the new state is applied.
        ValueAnimator valueAnimator;
        if (holder.itemView.getTag() != null) {
            valueAnimator = (ValueAnimator) holder.itemView.getTag();
        } else {
            // Rotation keyframes in degrees, played over 1500 ms and repeated forever until
            // cancelled.
            valueAnimator = ObjectAnimator.ofFloat(
                    ivGiftBox, "rotation",
                    0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f
            );
            valueAnimator.setDuration(1500);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            holder.itemView.setTag(valueAnimator);
        }

        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        // When rewardBoxType is empty, neither the title nor the gold text is written on this
        // bind.
        if (!TextUtils.isEmpty(item.rewardBoxType)) {
            if ("shiWanTopTaskBox".equals(item.rewardBoxType)) {
                // For a top-rank box, orderNo and the amount are wrapped in font tags, put into
                // the rank_reward_title format string and parsed as HTML. For example,
                // monetaryUnit "$" with rewardAmount "5" inserts "$5".
                String richContent = "<font color='#FC5639' >" + item.orderNo + "</font>";
                String richReward = "<font color='#FC5639' >" + item.monetaryUnit + item.rewardAmount + "</font>";

                tvGiftTitle.setText(Html.fromHtml(activity.getString(R.string.rank_reward_title, richContent, richReward)));
                tvGiftGold.setText(TextUtils.isEmpty(item.rewardGold) ? "" : "+" + item.rewardGold);
            } else if ("shiWanMultipleBox".equals(item.rewardBoxType)) {
                tvGiftTitle.setText(Html.fromHtml(TextUtils.isEmpty(item.content) ? "" : item.content));
                tvGiftGold.setText(TextUtils.isEmpty(item.rewardGold) ? "" : "+" + item.rewardGold);
            } else {
                tvGiftTitle.setText(Html.fromHtml(TextUtils.isEmpty(item.rewardContent) ? "" : item.rewardContent));
                tvGiftGold.setText(TextUtils.isEmpty(item.gold) ? "" : "+" + item.gold);
            }
        }

        // The divider is hidden only for the final position; if items is null its visibility is
        // left as it was.
        if (items != null) {
            if (position == items.size() - 1) {
                vGiftLine.setVisibility(View.GONE);
            } else {
                vGiftLine.setVisibility(View.VISIBLE);
            }
        }

        // Cancelling leaves the image at whatever angle it had reached, so rotation is reset to 0
        // to show an opened box upright.
        if (item.isOpen) {
            ivGiftBox.setImageResource(R.drawable.icon_gift_box_gray2);
            tvGiftGold.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold_gray));
            tvGiftGold.setTextColor(ContextCompat.getColor(activity, R.color.color979797));
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            ivGiftBox.setRotation(0f);
        } else {
            ivGiftBox.setImageResource(R.drawable.icon_gift_box2);
            tvGiftGold.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gift_gold));
            tvGiftGold.setTextColor(ContextCompat.getColor(activity, com.belsavan.easyad.R.color.color_white_ffffff));
            if (valueAnimator != null) {
                valueAnimator.start();
            }
        }

        // The listener is reset on every bind so it captures the item and position currently shown
        // in this view.
        rlGiftBox.setOnClickListener(v -> onBoxClick(item, position, v));
    }


    /**
     * Returns true for every item, so this delegate claims every position it is asked about.
     */
    public boolean isItemForPosition(TaskGiftBox item, int position) {
        return true;
    }


    /**
     * Repeat clicks reported by ClickThrottle, opened boxes and boxes without a type are ignored.
     * A shiWanTopTaskBox with receiveType 1 and sendRewardType "cash" shows the cash dialog, and
     * confirming it claims through receiveTopRankBox. Any other receiveType shows a Demeter
     * dialog, whose callback leads to startChatAccess with the reward it returns.
     */
    public final void onBoxClick(TaskGiftBox success, int position, View v) {
        if (ClickThrottle.checkClick(v.getId())) {
            return;
        }

        if (success.isOpen) {
            return;
        }
        if (TextUtils.isEmpty(success.rewardBoxType)) return;

        if ("shiWanTopTaskBox".equals(success.rewardBoxType)) {
            if (success.receiveType == 1) {
                if ("cash".equals(success.sendRewardType)) {
                    TaskRankRewardCashDialog.showDialog(activity, success, reward -> {
                        receiveTopRankBox(success, position);
                    });
                } else {
                    TaskRankRewardGoldDialog.showDialog(activity, success, reward -> {
                        receiveTopRankBox(success, position);
                    });
                }
            } else {
                if ("cash".equals(success.sendRewardType)) {
                    TaskRankRewardCashDemeterDialog.showDialog(activity, success, reward -> {
                        handleCashBox(reward);
                    });
                } else {
                    TaskRankRewardGoldDemeterDialog.showDialog(activity, success, reward -> {
                        handleGoldBox(reward);
                    });
                }
            }
        } else if ("shiWanMultipleBox".equals(success.rewardBoxType)) {
            receiveMultipleBox(success, position);
        } else {
            receiveRewardBox(success, position);
        }
    }

    /**
     * Cash and gold Demeter rewards currently take the same chat-access path.
     */
    public final void handleCashBox(TaskGiftBox success) {
        startChatAccess(success);
    }

    public final void handleGoldBox(TaskGiftBox success) {
        startChatAccess(success);
    }


    /**
     * Loading is shown here and dismissed in the two response handlers. An empty or "whatsapp"
     * chatType goes through the opt-in check; any other chatType requests chat access with source
     * "task_box".
     */
    public final void startChatAccess(TaskGiftBox success) {
        fragment.showLoading();
        if (TextUtils.isEmpty(success.chatType) || "whatsapp".equals(success.chatType)) {
            JavaToKotlinNet.INSTANCE.confirmOptin(t -> {
                onConfirmOptinResponse(t);
            });
        } else {
            JavaToKotlinNet.INSTANCE.chatAccess("task_box", success.chatType, t -> {
                onChatAccessResponse(t);
            });
        }
    }


    /**
     * Claims a top-rank box by taskIssueId. Loading is dismissed before the lifecycle check, so it
     * is cleared even when the activity is closing. isOpen is set on the shared list item, so the
     * next bind draws it grey once the posted position triggers a refresh. This is the only claim
     * path that also posts REFRESHCOIN, with an empty payload.
     */
    public final void receiveTopRankBox(TaskGiftBox item, int position) {
        fragment.showLoading();
        JavaToKotlinNet.INSTANCE.userReceiveShiWanPaiHangBaoXiang(item.taskIssueId, new J2KCallBackWithT() {
            @Override
            public void backT(Object o) {
                fragment.dismissLoading();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                item.isOpen = true;
                EventTracker.get(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                TaskNewRewardGoldDialog.open(activity, item.rewardGold);
                EventTracker.get(LiveDataConst.REFRESHCOIN.name()).post("");
            }
        });
    }


    /**
     * Claims a regular box by rewardId and shows item.gold, the same field this row displays for
     * such boxes.
     */
    public final void receiveRewardBox(TaskGiftBox item, int position) {
        fragment.showLoading();
        JavaToKotlinNet.INSTANCE.saveReceiveReward(item.rewardId, new J2KCallBackWithT() {
            @Override
            public void backT(Object o) {
                fragment.dismissLoading();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                item.isOpen = true;
                EventTracker.get(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                TaskNewRewardGoldDialog.open(activity, item.gold);
            }
        });
    }


    /**
     * Claims a multiple box by item.id. backT casts the result to String and hands it to
     * onReceived, which does not read it.
     */
    public final void receiveMultipleBox(TaskGiftBox item, int position) {
        fragment.showLoading();
        ReceiveShiWanMultipleBoxRequest request = new ReceiveShiWanMultipleBoxRequest(item.id);
        JavaToKotlinNet.INSTANCE.receiveShiWanMultipleBoxRequest(request, new J2KCallBackWithT() {
            public void onReceived(String response) {
                fragment.dismissLoading();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                item.isOpen = true;
                EventTracker.get(LiveDataConst.TaskCenterGiftRewardPos.name()).post(position);
                TaskNewRewardGoldDialog.open(activity, item.rewardGold);
            }

            @Override
            public void backT(Object o) {
                onReceived((String) o);
            }
        });
    }

    /**
     * A null response, a closing activity or an empty url leaves only the loading dismissal.
     * Otherwise the url is opened with mode "1", and any exception falls back to the external
     * browser.
     */
    public final void onChatAccessResponse(ChatAccessResponse t) {
        fragment.dismissLoading();
        if (t == null || activity.isDestroyed() || activity.isFinishing() || TextUtils.isEmpty(t.url))
            return;


        try {
            ActivityNavigator.openUrl(activity, "1", t.url);
        } catch (Exception e) {
            AppUtils.INSTANCE.startBrowser(t.url, activity);
        }

    }

    /**
     * When isOptIn is "Y", query parameters are appended to linkUrl, so linkUrl must already end
     * in "?" or "&". For example, "…?" becomes
     * "…?mobileRegionCode=<encoded>&defaultPhone=<phone>&", with only the region code URL-encoded.
     * Any other non-empty value opens whatsappUrl with a browser fallback.
     */
    public final void onConfirmOptinResponse(ConfirmOptinListResponse t) {
        fragment.dismissLoading();
        if (t == null || activity.isDestroyed() || activity.isFinishing() || TextUtils.isEmpty(t.isOptIn))
            return;

        if ("Y".equals(t.isOptIn)) {
            if (!TextUtils.isEmpty(t.linkUrl)) {
                String url = t.linkUrl + "mobileRegionCode=" + URLEncoder.encode(t.mobileRegionCode) + "&defaultPhone=" + t.defaultPhone + "&";
                ActivityNavigator.openUrl(activity, "2", url);
            }
        } else {
            if (!TextUtils.isEmpty(t.whatsappUrl)) {
                try {
                    ActivityNavigator.openUrl(activity, "1", t.whatsappUrl);
                } catch (Exception e) {
                    AppUtils.INSTANCE.startBrowser(t.whatsappUrl, activity);
                }
            }
        }

    }


}
