/*
 * Binds each tile of a list of ShiWan tasks. A tile shows an optional tag, a title and a photo
 * loaded with Glide; tapping the tile navigates to the item's jumpTo, url and extra and posts a
 * jump event. The constructor builds one set of keyframe holders once. From them, each tile gets
 * an endlessly repeating two-second shake-and-grow animation on its tag. The animator is kept as
 * the convert view's tag so it starts only once per view. A lifecycle observer sets the destroyed
 * flag, and each running animator cancels itself on its next frame once that flag is set.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.jalvilia.page.task.net.QueryShiWanListResponse;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.util.EventUtils;
import com.jalvilia.util.ActivityNavigator;
import com.jalvilia.widget.RoundImageView;
import com.pointsculture.fundrama.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TaskShiWanDelegate implements ItemViewDelegate, LifecycleEventObserver {
    public Context context;
    /**
     * Set once the lifecycle owner is destroyed and never reset. Every animator checks it on each
     * frame.
     */
    public boolean destroyed;
    public List items;

    public TaskShiWanDelegate(Context activity, LifecycleOwner lifecycleOwner, List items) {
        this.context = activity;
        this.items = items;
        lifecycleOwner.getLifecycle().addObserver(this);
        // Runs before any binding, so the holders are ready when startShakeAnimation first checks
        // them.
        initAnimations();
    }

    /**
     * One set of holders is shared by every tile's animator, so all tags run the same motion.
     */
    public PropertyValuesHolder rotateHolder;
    public PropertyValuesHolder scaleXHolder;
    public PropertyValuesHolder scaleYHolder;

    private void initAnimations() {
        // 晃动关键帧
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        // Rotation alternates between -5 and +5 degrees every tenth of the cycle and returns to 0
        // at the end, so each repeat starts from rest.
        Keyframe kf1 = Keyframe.ofFloat(0.1f, -5f);
        Keyframe kf2 = Keyframe.ofFloat(0.2f, 5f);
        Keyframe kf3 = Keyframe.ofFloat(0.3f, -5f);
        Keyframe kf4 = Keyframe.ofFloat(0.4f, 5f);
        Keyframe kf5 = Keyframe.ofFloat(0.5f, -5f);
        Keyframe kf6 = Keyframe.ofFloat(0.6f, 5f);
        Keyframe kf7 = Keyframe.ofFloat(0.7f, -5f);
        Keyframe kf8 = Keyframe.ofFloat(0.8f, 5f);
        Keyframe kf9 = Keyframe.ofFloat(0.9f, -5f);
        Keyframe kf10 = Keyframe.ofFloat(1f, 0f);
        rotateHolder = PropertyValuesHolder.ofKeyframe("rotation",
                kf0,kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9, kf10);

        // 缩放效果
        Keyframe sX0 = Keyframe.ofFloat(0f, 1.0f);
        // Scale jumps to 1.1 in the first tenth, holds there and returns to 1.0 at the end, so the
        // tag is 10% larger while it shakes. ObjectAnimator builds the setter name from the
        // property name, so "ScaleX" reaches setScaleX.
        Keyframe sX1 = Keyframe.ofFloat(0.1f, 1.1f);
        Keyframe sX2 = Keyframe.ofFloat(0.2f, 1.1f);
        Keyframe sX3 = Keyframe.ofFloat(0.3f, 1.1f);
        Keyframe sX4 = Keyframe.ofFloat(0.4f, 1.1f);
        Keyframe sX5 = Keyframe.ofFloat(0.5f, 1.1f);
        Keyframe sX6 = Keyframe.ofFloat(0.6f, 1.1f);
        Keyframe sX7 = Keyframe.ofFloat(0.7f, 1.1f);
        Keyframe sX8 = Keyframe.ofFloat(0.8f, 1.1f);
        Keyframe sX9 = Keyframe.ofFloat(0.9f, 1.1f);
        Keyframe sX10 = Keyframe.ofFloat(1.0f, 1.0f);
        scaleXHolder = PropertyValuesHolder.ofKeyframe("ScaleX",
                sX0,sX1, sX2, sX3, sX4, sX5, sX6, sX7, sX8, sX9, sX10);

        Keyframe sY0 = Keyframe.ofFloat(0f, 1.0f);
        Keyframe sY1 = Keyframe.ofFloat(0.1f, 1.1f);
        Keyframe sY2 = Keyframe.ofFloat(0.2f, 1.1f);
        Keyframe sY3 = Keyframe.ofFloat(0.3f, 1.1f);
        Keyframe sY4 = Keyframe.ofFloat(0.4f, 1.1f);
        Keyframe sY5 = Keyframe.ofFloat(0.5f, 1.1f);
        Keyframe sY6 = Keyframe.ofFloat(0.6f, 1.1f);
        Keyframe sY7 = Keyframe.ofFloat(0.7f, 1.1f);
        Keyframe sY8 = Keyframe.ofFloat(0.8f, 1.1f);
        Keyframe sY9 = Keyframe.ofFloat(0.9f, 1.1f);
        Keyframe sY10 = Keyframe.ofFloat(1.0f, 1.0f);
        scaleYHolder = PropertyValuesHolder.ofKeyframe("ScaleY",
                sY0,sY1, sY2, sY3, sY4, sY5, sY6, sY7, sY8, sY9, sY10);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_shiwan_item_layout;
    }

    @Override
    public boolean isForViewType(Object iitem, int position) {
        // Accepts every item, so each element of the list must be a ShiWanTaskItem or the cast
        // throws ClassCastException.
        return isForPosition((QueryShiWanListResponse.ShiWanTaskItem) iitem, position);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, Object iitem, int position) {
        bindItem(holder, (QueryShiWanListResponse.ShiWanTaskItem) iitem, position);
    }

    public boolean isForPosition(QueryShiWanListResponse.ShiWanTaskItem item, int position) {
        return true;
    }

    public final void onTaskClick(QueryShiWanListResponse.ShiWanTaskItem item, View v) {
        if (ClickThrottle.checkClick(v.getId())) {
            return;
        }
        // The target comes entirely from the item's jumpTo, url and extra. The same jumpTo and
        // taskId are then reported with the "Shiwan_task" label.
        ActivityNavigator.navigate(context, item.jumpTo, item.url, item.extra);
        EventUtils.INSTANCE.postJumpEvent(item.jumpTo, "" + item.taskId, "Shiwan_task");
    }

    public void bindItem(ViewHolder holder, final QueryShiWanListResponse.ShiWanTaskItem item, int position) {
        RelativeLayout container = holder.getView(R.id.rl_shiwan);
        TextView tagView = holder.getView(R.id.tv_task_item_tag);
        RoundImageView ivShiwan = holder.getView(R.id.riv_task_photo);
        TextView tvName = holder.getView(R.id.tv_task_name);
        if (!TextUtils.isEmpty(item.taskTag)) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(item.taskTag);
        } else {
            // INVISIBLE rather than GONE keeps the space for an empty tag or title, so the tile
            // layout does not shift.
            tagView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(item.taskTitle)) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(item.taskTitle);
        } else {
            tvName.setVisibility(View.INVISIBLE);
        }
        // The default photo is shown while loading and again if loading fails.
        Glide.with(context).load(item.photo).centerCrop().error(com.belsavan.easyad.R.drawable.default_photo).placeholder(com.belsavan.easyad.R.drawable.default_photo).into(ivShiwan);
        // Replaced on every bind, so a recycled tile always opens its current item.
        container.setOnClickListener(v -> onTaskClick(item, v));

        // the convert view's tag holds the running animator, so it is started only once per view
        if (holder.getConvertView().getTag() == null) {
            startShakeAnimation(tagView,holder);
        }
    }


    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            destroyed = true;
        }
    }
    // 开始晃动动画
    public final void startShakeAnimation(View tagView, ViewHolder holder) {
        if (rotateHolder != null && scaleXHolder != null && scaleYHolder != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(tagView,
                    rotateHolder, scaleXHolder, scaleYHolder);
            // At 2000 ms per cycle, each keyframe step of 0.1 lasts 200 ms.
            animator.setDuration(2000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    // Cancelling from inside the update callback stops the endless repeat after
                    // destroy.
                    if (animation.isRunning() && destroyed) {
                        animator.cancel();
                    }
                }
            });
            animator.start();

            // The tag is set only when an animator was actually created, so a view with no
            // animator is retried on its next bind.
            holder.getConvertView().setTag(animator);
        }
    }
}
