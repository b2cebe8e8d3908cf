/*
 * Concrete binding for fragment_all_follow_layout. mapBindings walks the inflated tree into a
 * three-slot array: slot 0 is the root LinearLayout, and the id table places the refresh layout
 * and recycler view in slots 1 and 2. Those two slots go to the parent constructor. The root is
 * then tagged with this binding and marked dirty, and dirty state is kept in mDirtyFlags under
 * this object's lock.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class FragmentAllFollowLayoutBindingImpl extends FragmentAllFollowLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots: prl_root goes to 1 and rv_follow_all goes
        // to 2. Slot 0 is reserved for the root, so the array needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prl_root, 1);
        sViewsWithIds.put(R.id.rv_follow_all, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public FragmentAllFollowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAllFollowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must match the table above; changing an index there without changing this
        // cast order gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the String bound to this layout
        if (1 == variableId) {
            // Accepts null or a String; any other type fails the cast.
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(java.lang.String Data) {
        this.mData = Data;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty state; mData is not applied to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
