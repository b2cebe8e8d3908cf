/*
 * Concrete binding for the layout whose root is a FrameLayout holding three child views.
 * mapBindings fills a four-slot array: slot 0 is the root, and slots 1 to 3 are the ids listed in
 * sViewsWithIds. The constructor hands all four views to the base class, so the root is kept as
 * frameLayout rather than in a field of its own. Nothing is bound, so the dirty flag only tracks
 * whether a rebind is pending.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public  class ViewGrabPointsNextSuperLayoutBindingImpl extends ViewGrabPointsNextSuperLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run one, two, three, but the constructor passes them as one, root, three, two
        // to match the base-class parameter order.
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.oneView, 1);
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.twoView, 2);
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.threeView, 3);
    }

    public ViewGrabPointsNextSuperLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewGrabPointsNextSuperLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.GrabPointsNextOneView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalvilia.widget.GrabPointsNextThreeView) bindings[3]
            , (com.jalvilia.widget.GrabPointsNextTwoView) bindings[2]
            );
        // The root is the inherited frameLayout field; its tag is cleared before setRootTag
        // attaches this binding to it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending-bindings pass runs once.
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
            // The flag starts as all ones, so this is true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is answered with true, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
