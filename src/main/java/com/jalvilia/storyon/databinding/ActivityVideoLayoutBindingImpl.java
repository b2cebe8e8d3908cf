/*
 * Builds the video screen binding: mapBindings fills a 15-slot array with the root RelativeLayout
 * and fourteen views found by id. Each view is cast to its type and passed to the parent in slot
 * order. A single flag records whether a rebind is pending. invalidateAll sets it from the
 * constructor, and executeBindings clears it without writing to any view, since the layout
 * declares no variables or observable fields.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ActivityVideoLayoutBindingImpl extends ActivityVideoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the parent constructor's argument order. For example,
        // resolution_text is 11, so bindings[11] is cast to TextView and becomes the eleventh view
        // argument, resolutionText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_control_view, 1);
        sViewsWithIds.put(R.id.back_control_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.video_viewpager, 5);
        sViewsWithIds.put(R.id.side_menu_view, 6);
        sViewsWithIds.put(R.id.follow_view, 7);
        sViewsWithIds.put(R.id.comment_text, 8);
        sViewsWithIds.put(R.id.bottom_control_view, 9);
        sViewsWithIds.put(R.id.episode_text, 10);
        sViewsWithIds.put(R.id.resolution_text, 11);
        sViewsWithIds.put(R.id.episode_tip_view, 12);
        sViewsWithIds.put(R.id.view_support_creation, 13);
        sViewsWithIds.put(R.id.ad_video_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root in slot 0 plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot from bindings[1] through bindings[14]; a layout view whose type differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jalvilia.page.video.AdVideoView) bindings[14]
            );
        // The root must be a RelativeLayout, or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; only zero versus non-zero matters to
                // hasPendingBindings.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0 under the instance lock, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
