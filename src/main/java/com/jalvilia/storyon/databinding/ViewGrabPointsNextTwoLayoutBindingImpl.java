/*
 * Concrete binding for the layout with a Guideline, an ImageView and a TextView under a root
 * ConstraintLayout. mapBindings fills a four-slot array: the root at index 0 and the three ids of
 * sViewsWithIds at indexes 1 to 3. The constructor casts the slots into the base-class fields, in
 * the same order as they are mapped. Nothing is bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and read one flag.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public  class ViewGrabPointsNextTwoLayoutBindingImpl extends ViewGrabPointsNextTwoLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take indexes 1 to 3, in the order the base constructor expects them.
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.guideline1, 1);
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.iv_grab_end_right, 2);
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.tv_grab_end_right, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewGrabPointsNextTwoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewGrabPointsNextTwoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept here, because the base class does not take it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared after mapping; setRootTag then attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pending-bindings pass run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending, until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True comes back for any id, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notification reaches here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
