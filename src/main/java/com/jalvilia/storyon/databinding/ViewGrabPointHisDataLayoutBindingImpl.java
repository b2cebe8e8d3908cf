/*
 * Finishes the history binding by locating each view of the layout and storing it in the inherited
 * fields. A static table gives each view's resource ID a slot. mapBindings walks the root and
 * fills a 24-slot array, with slot 0 holding the root, and the second constructor casts those
 * slots into the superclass constructor. The layout binds no variables and observes no fields, so
 * the dirty-flag methods only track whether a rebind is pending, and executeBindings just clears
 * that flag.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class ViewGrabPointHisDataLayoutBindingImpl extends ViewGrabPointHisDataLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 are assigned here. Slot 0 is kept for the root, which the constructor
        // reads back as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_result, 1);
        sViewsWithIds.put(R.id.tv_past_records, 2);
        sViewsWithIds.put(R.id.ll_success, 3);
        sViewsWithIds.put(R.id.tv_success_number, 4);
        sViewsWithIds.put(R.id.tv_fail_number, 5);
        sViewsWithIds.put(R.id.rl_record_number_one, 6);
        sViewsWithIds.put(R.id.tv_record_number_one, 7);
        sViewsWithIds.put(R.id.civ_record_number_one, 8);
        sViewsWithIds.put(R.id.tv_record_number_name_one, 9);
        sViewsWithIds.put(R.id.iv_record_number_one_gold, 10);
        sViewsWithIds.put(R.id.tv_record_number_one_gold, 11);
        sViewsWithIds.put(R.id.rl_record_number_two, 12);
        sViewsWithIds.put(R.id.tv_record_number_two, 13);
        sViewsWithIds.put(R.id.civ_record_number_two, 14);
        sViewsWithIds.put(R.id.tv_record_number_name_two, 15);
        sViewsWithIds.put(R.id.iv_record_number_two_gold, 16);
        sViewsWithIds.put(R.id.tv_record_number_two_gold, 17);
        sViewsWithIds.put(R.id.rl_record_number_three, 18);
        sViewsWithIds.put(R.id.tv_record_number_three, 19);
        sViewsWithIds.put(R.id.civ_record_number_three, 20);
        sViewsWithIds.put(R.id.tv_record_number_name_three, 21);
        sViewsWithIds.put(R.id.iv_record_number_three_gold, 22);
        sViewsWithIds.put(R.id.tv_record_number_three_gold, 23);
    }

    public ViewGrabPointHisDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 covers slots 0 to 23, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ViewGrabPointHisDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, the
        // first one, civRecordNumberOne, comes from bindings[8] because R.id.civ_record_number_one
        // was given slot 8 above. A local field count of 0 matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[8]
            , (com.jalvilia.widget.CircleImageView) bindings[20]
            , (com.jalvilia.widget.CircleImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain view tag. setRootTag then links this binding to the root, so
        // later bind calls on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as needing one pass, and requestRebind schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before this constructor body, so the all-ones start
                // value is replaced with 1 here. Only one bit is used, and any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use for
        // writing, so the check never runs in the middle of either write.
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
