/*
 * Connects the grab-points screen layout to typed view fields by collecting its views into an
 * index array and passing each slot, cast to its widget type, to the parent binding constructor.
 * The static sViewsWithIds table maps each view id to a slot. Slot 0 is the root layout, and slot
 * 1 is wrapped as a nested title-bar binding. Construction ends by marking the binding dirty and
 * requesting a rebind. With no variables or expressions, executeBindings only clears the dirty
 * flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ActivityGrabPointsLayoutBindingImpl extends ActivityGrabPointsLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the argument order of the constructor below. Slots run from 1
     * to 13 and index 0 holds the root, so the array built from this table needs 14 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.sl_root, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.grabPointTopDataView, 5);
        sViewsWithIds.put(R.id.grabPointEmptyDataView, 6);
        sViewsWithIds.put(R.id.grabPointHisDataView, 7);
        sViewsWithIds.put(R.id.cl_my_earn, 8);
        sViewsWithIds.put(R.id.tv_my_earn, 9);
        sViewsWithIds.put(R.id.guide_line, 10);
        sViewsWithIds.put(R.id.tv_my_rank, 11);
        sViewsWithIds.put(R.id.tv_my_total_coins, 12);
        sViewsWithIds.put(R.id.grabPointsNextSuperView, 13);
    }

    public ActivityGrabPointsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 14-element array, putting the
        // root at index 0 and each view whose id is in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityGrabPointsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If nothing was found for slot 1, the title-bar binding argument is null rather than a
        // bind call on a missing view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jalvilia.widget.GrabPointEmptyDataView) bindings[6]
            , (com.jalvilia.widget.GrabPointHisDataView) bindings[7]
            , (com.jalvilia.widget.GrabPointTopDataView) bindings[5]
            , (com.jalvilia.widget.GrabPointsNextSuperView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[2]
            , (bindings[1] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root view's tag, which held the layout marker used to find it; setRootTag
        // then tags the root with this binding.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets dirtyFlags to all ones, and invalidateAll replaces that with
        // 0x1, so a new binding reports pending bindings until executeBindings runs.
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
        // Clearing the flags under the lock makes the next hasPendingBindings call return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
