/*
 * Concrete binding for the layout whose root RelativeLayout holds a circular photo view and two
 * TextViews. mapBindings fills a four-slot array, with the root at index 0 and the ids of
 * sViewsWithIds at indexes 1 to 3. The constructor reorders those slots to fit the base-class
 * parameters. There are no variables, so the dirty flag only records whether a rebind is pending.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public  class ViewGrabUserLayoutBindingImpl extends ViewGrabUserLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are mapped photo 1, name 2, gold 3.
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.civ_user_photo, 1);
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.tv_user_name, 2);
        sViewsWithIds.put(com.pointsculture.fundrama.R.id.tv_user_gold, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ViewGrabUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewGrabUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the base parameters: bindings[3] becomes tvUserGold and
        // bindings[2] becomes tvUserName, so swapping the mapping order above would swap the two
        // TextViews.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root RelativeLayout at index 0 is kept here; its tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pending-bindings pass run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id, and the value is ignored.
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
            // Clearing the flag is the entire bind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
