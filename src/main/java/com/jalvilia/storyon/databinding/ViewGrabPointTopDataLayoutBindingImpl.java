/*
 * Finishes the top-data binding by finding each of the layout's views and handing them to the
 * superclass. A static table maps 41 view IDs to slots 1 to 41. mapBindings walks the root into a
 * 42-slot array, and the second constructor casts those slots in parameter order. The root is kept
 * in a rootLayout field declared here, because the superclass has none. No variables or observable
 * fields are bound, so the dirty flag only records whether a rebind is pending.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class ViewGrabPointTopDataLayoutBindingImpl extends ViewGrabPointTopDataLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are indexes into the bindings array. Slot 0 is not assigned because
        // the constructor reads the root from bindings[0].
        sViewsWithIds.put(R.id.ctv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.iv_task_info, 3);
        sViewsWithIds.put(R.id.iv_prize_pool_bg, 4);
        sViewsWithIds.put(R.id.tv_issue_number, 5);
        sViewsWithIds.put(R.id.tiv_total_points, 6);
        sViewsWithIds.put(R.id.tv_join_number, 7);
        sViewsWithIds.put(R.id.rl_invested_points, 8);
        sViewsWithIds.put(R.id.tv_invested_gold, 9);
        sViewsWithIds.put(R.id.rl_join, 10);
        sViewsWithIds.put(R.id.tv_join, 11);
        sViewsWithIds.put(R.id.tv_invested_more, 12);
        sViewsWithIds.put(R.id.left_loop_scroll, 13);
        sViewsWithIds.put(R.id.tv_task_intro, 14);
        sViewsWithIds.put(R.id.tv_estimated_revenue, 15);
        sViewsWithIds.put(R.id.cl_step, 16);
        sViewsWithIds.put(R.id.tv_three_steps, 17);
        sViewsWithIds.put(R.id.ll_remind_me, 18);
        sViewsWithIds.put(R.id.tv_remind_me, 19);
        sViewsWithIds.put(R.id.iv_switch, 20);
        sViewsWithIds.put(R.id.ll_step_one, 21);
        sViewsWithIds.put(R.id.iv_step_one, 22);
        sViewsWithIds.put(R.id.tv_step_one_do, 23);
        sViewsWithIds.put(R.id.tv_step_one_time, 24);
        sViewsWithIds.put(R.id.iv_step_triangle_one, 25);
        sViewsWithIds.put(R.id.ll_step_two, 26);
        sViewsWithIds.put(R.id.iv_step_two, 27);
        sViewsWithIds.put(R.id.tv_step_two_do, 28);
        sViewsWithIds.put(R.id.tv_step_two_time, 29);
        sViewsWithIds.put(R.id.iv_step_triangle_two, 30);
        sViewsWithIds.put(R.id.ll_step_three, 31);
        sViewsWithIds.put(R.id.iv_step_three, 32);
        sViewsWithIds.put(R.id.tv_step_three_do, 33);
        sViewsWithIds.put(R.id.tv_step_three_time, 34);
        sViewsWithIds.put(R.id.cl_watch_video, 35);
        sViewsWithIds.put(R.id.tv_watch_time, 36);
        sViewsWithIds.put(R.id.tv_watch_task_info, 37);
        sViewsWithIds.put(R.id.tv_go_watch, 38);
        sViewsWithIds.put(R.id.tv_countdown, 39);
        sViewsWithIds.put(R.id.iv_ripple, 40);
        sViewsWithIds.put(R.id.iv_finger, 41);
    }
    /**
     * Declared here rather than in the superclass, whose constructor has no root parameter, so it
     * is assigned after super returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewGrabPointTopDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 42 covers slot 0 for the root plus slots 1 to 41 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ViewGrabPointTopDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass parameter order, so their slot numbers jump around. For
        // example, clStep is first and comes from bindings[16] because R.id.cl_step was given slot
        // 16, while ctvTitle, third, comes from slot 1. A local field count of 0 matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.jalvilia.widget.CapsuleTextView) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (com.jalvilia.widget.LeftLoopScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.jalvilia.widget.FastCountingTextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            );
        // The root cast can only happen after super(...) returns, because Java allows no field
        // assignment before the superclass constructor has run.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then links this binding to the root so a later bind on the
        // same view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding as needing one pass, and requestRebind schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, which was set by the field initializer just
                // before the constructor body ran. Only one bit is used, and any nonzero value
                // means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers in invalidateAll and executeBindings, so the read
        // never sees a half-done update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No variables are bound; only the dirty flag is cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
