/*
 * Produces the grab-shared-success dialog binding by mapping the inflated tree into a nine-slot
 * array and casting each slot into DialogGrabSharedSuccessLayoutBinding's fields. The root
 * FrameLayout is kept here separately. With no variables and no observed fields, the binding state
 * is a single dirty flag. invalidateAll in the constructor sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class DialogGrabSharedSuccessLayoutBindingImpl extends DialogGrabSharedSuccessLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids fill slots 1 to 8. For example, R.id.cl_gold_count maps
        // to slot 4, which becomes goldCountLayout as a ConstraintLayout, and R.id.tv_gold_count
        // maps to slot 5, which becomes goldCountText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_grab_issue, 1);
        sViewsWithIds.put(R.id.tv_success_grab, 2);
        sViewsWithIds.put(R.id.iv_grab_gold, 3);
        sViewsWithIds.put(R.id.cl_gold_count, 4);
        sViewsWithIds.put(R.id.tv_gold_count, 5);
        sViewsWithIds.put(R.id.tv_earn_include, 6);
        sViewsWithIds.put(R.id.tv_get_btn, 7);
        sViewsWithIds.put(R.id.iv_close_dialog, 8);
    }
    /**
     * Starts at -1, is reset to 1 by the constructor's invalidateAll, and drops to 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root FrameLayout from slot 0. The parent class has no field for it, so only this
     * subclass holds it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public DialogGrabSharedSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root in slot 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogGrabSharedSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, and then setRootTag attaches this binding to root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need separate dirty
                // bits.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
