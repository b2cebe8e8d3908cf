/*
 * Binds fragment_type_novel. Two ids are mapped into a 3-slot array, slot 0 being the root
 * FrameLayout. The constructor casts the slots into the parent's fields, tags the root, then marks
 * the binding dirty and requests a rebind. executeBindings writes to no view and only clears the
 * flag. The bound text is stored as given.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class FragmentTypeNovelBindingImpl extends FragmentTypeNovelBinding {

    /**
     * Null: no included layouts take part in the lookup.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.prl_root goes to slot 1 and R.id.rv_book to slot 2; slot 0 is kept for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prl_root, 1);
        sViewsWithIds.put(R.id.rv_book, 2);
    }

    public FragmentTypeNovelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTypeNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds. rootFrame is slot 0, pageRefreshLayout is slot 1 from
        // R.id.prl_root, and bookRecyclerView is slot 2 from R.id.rv_book.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the root's layout tag. setRootTag then stores this binding there, so bind on the
        // same view finds it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Lets the base class run executeBindings later.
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
        // Id 1 alone returns true. A non-String value for it throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // variable id 1 is the bound text
        if (1 == variableId) {
            setBoundText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundText(@Nullable java.lang.String BoundText) {
        // Stores the text without setting a dirty bit or requesting a rebind.
        this.mBoundText = BoundText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock hasPendingBindings reads with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
