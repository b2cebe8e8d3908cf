/*
 * Builds the grab-miss-chance dialog binding by mapping the inflated tree into a six-slot array
 * and passing the typed views to DialogGrabMissChanceLayoutBinding. The root FrameLayout is kept
 * in its own field because the parent class has no field for it. With no variables and no observed
 * fields, invalidateAll only marks the binding dirty and requests a rebind, and executeBindings
 * only clears that mark.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class DialogGrabMissChanceLayoutBindingImpl extends DialogGrabMissChanceLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices for the id-bearing views, starting at 1 because slot 0 is the root. For
        // example, R.id.iv_close_dialog maps to slot 5, which becomes closeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.tv_grab_issue, 2);
        sViewsWithIds.put(R.id.iv_grab_gold, 3);
        sViewsWithIds.put(R.id.tv_get_btn, 4);
        sViewsWithIds.put(R.id.iv_close_dialog, 5);
    }
    /**
     * Nonzero while a rebind is pending. It starts at -1 and is reset to 1 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root FrameLayout from slot 0. It has no id mapping, so only this subclass holds it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public DialogGrabMissChanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogGrabMissChanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root for later lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables to give their own dirty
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
        // Clearing the flag is all executeBindings does, since no view values are bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
