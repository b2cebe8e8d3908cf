/*
 * Maps a view tree into a four-slot array. Slot 0 is the root LinearLayout and slots 1 to 3 hold
 * the views found by id, which are handed to the superclass as its three public view fields. There
 * are no variables or observed fields, so after construction marks the binding dirty, each pass
 * only clears the flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ItemFollowTypeLayoutBindingImpl extends ItemFollowTypeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys each view id to its slot in the bindings array, and the size given to mapBindings
        // must exceed the largest slot (here 3 < 4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_follow_line, 1);
        sViewsWithIds.put(R.id.tv_follow_name, 2);
        sViewsWithIds.put(R.id.tv_follow_more, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFollowTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes vFollowLine, slot 2 becomes tvFollowName and slot 3 becomes tvFollowMore,
        // and each cast must match that view's type in the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, since the binding is stored on the root by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every view is assigned, so the requested rebind sees a complete binding.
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
            // No variables are declared, so any id yields true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags under the lock that
            // hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
    }
}
