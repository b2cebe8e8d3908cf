/*
 * Concrete binding for the reserve-tomorrow-gold activity layout. It maps 24 view ids to slots 1
 * through 24, and mapBindings fills a 25-slot array with the tagged root LinearLayout in slot 0.
 * The private constructor casts each slot and passes it to the superclass in that class's
 * parameter order, which is not slot order. Slot 16 holds an included title bar, which is wrapped
 * in its own binding through UicompTitleBarWhiteBgBinding.bind. With no variables or observed
 * fields, the remaining methods only manage mDirtyFlags under the instance lock.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ActivityReserveTomorrowGoldLayoutBindingImpl extends ActivityReserveTomorrowGoldLayoutBinding {

    /**
     * Null includes mean the title bar in slot 16 is found through the id map and bound by hand in
     * the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // One mapping per view id; the slots run from 1 to 24 without gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.cltop, 2);
        sViewsWithIds.put(R.id.ctl_mid, 3);
        sViewsWithIds.put(R.id.ctlbottom, 4);
        sViewsWithIds.put(R.id.ctv_activity_redemption, 5);
        sViewsWithIds.put(R.id.iv_coupons, 6);
        sViewsWithIds.put(R.id.iv_crwown01, 7);
        sViewsWithIds.put(R.id.iv_crwown02, 8);
        sViewsWithIds.put(R.id.iv_crwown_bg, 9);
        sViewsWithIds.put(R.id.iv_gold01, 10);
        sViewsWithIds.put(R.id.iv_gold_bg, 11);
        sViewsWithIds.put(R.id.iv_gold_box, 12);
        sViewsWithIds.put(R.id.lighting_animation, 13);
        sViewsWithIds.put(R.id.nsv_activity, 14);
        sViewsWithIds.put(R.id.state_layout, 15);
        // top_title_view maps to slot 16, which is wrapped in a child binding rather than passed
        // as a plain view.
        sViewsWithIds.put(R.id.top_title_view, 16);
        sViewsWithIds.put(R.id.tv_first_one_pound, 17);
        sViewsWithIds.put(R.id.tv_gold_title, 18);
        sViewsWithIds.put(R.id.tv_membership, 19);
        sViewsWithIds.put(R.id.tv_pounds_desc, 20);
        sViewsWithIds.put(R.id.tv_two, 21);
        sViewsWithIds.put(R.id.view_line1, 22);
        sViewsWithIds.put(R.id.view_line2, 23);
        sViewsWithIds.put(R.id.view_line3, 24);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReserveTomorrowGoldLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover the root at 0 plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityReserveTomorrowGoldLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter list, so slot numbers are not in order; the
        // root, bindings[0], is passed as the fifteenth view argument, between slots 14 and 15.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jalvilia.widget.CapsuleTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.jalvilia.widget.LightingAnimationView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[15]
            , (bindings[16] != null) ? UicompTitleBarWhiteBgBinding.bind((View) bindings[16]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.jalvilia.widget.CapsuleTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // rootLayout is the field the superclass received from bindings[0]; its mapping tag is
        // cleared once the reference is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested after the root tag is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Every id is reported as set and nothing is kept, since the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
