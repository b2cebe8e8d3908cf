/*
 * Fills the record screen's binding by mapping its views to array slots and passing each slot,
 * cast to its type, to the parent constructor. Slot 0 is the root LinearLayout, and slot 1 becomes
 * a nested title-bar binding. A single dirtyFlags value, guarded by the instance lock, tracks
 * whether a rebind is pending. Because no expressions exist, executeBindings only resets it.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ActivityGrabPointsRecordLayoutBindingImpl extends ActivityGrabPointsRecordLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 11 and must line up with the casts in the constructor; for example, slot
     * 11 is the ViewPager2 and slot 10 the MagicIndicator.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.sl_root, 2);
        sViewsWithIds.put(R.id.cl_my_earn, 3);
        sViewsWithIds.put(R.id.tv_my_earn, 4);
        sViewsWithIds.put(R.id.tv_my_rank, 5);
        sViewsWithIds.put(R.id.guide_line, 6);
        sViewsWithIds.put(R.id.tv_my_total_coins, 7);
        sViewsWithIds.put(R.id.guide_line2, 8);
        sViewsWithIds.put(R.id.tv_my_total_grab_coins, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
    }

    public ActivityGrabPointsRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 12 is the highest slot, 11, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityGrabPointsRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two Guideline arguments come from slots 6 and 8, which map to guide_line and
        // guide_line2 in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (bindings[1] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Removes the layout marker tag from the root, then setRootTag stores this binding on the
        // root so later lookups of the view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules a rebind, overriding the all-ones value from the
        // field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; reading it under the lock pairs with the locked
        // writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
