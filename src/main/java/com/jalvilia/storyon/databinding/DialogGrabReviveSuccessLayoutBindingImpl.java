/*
 * Creates the grab-revive-success dialog binding by collecting the inflated views into a
 * seven-slot array and casting each slot for DialogGrabReviveSuccessLayoutBinding's fields. The
 * root FrameLayout stays in this class. There are no variables and no observed fields, so the
 * dirty flag is the only state. The constructor sets it through invalidateAll, which also requests
 * a rebind, and executeBindings clears it without touching any view.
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

public class DialogGrabReviveSuccessLayoutBindingImpl extends DialogGrabReviveSuccessLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the mapped ids take slots 1 to 6. For example,
        // R.id.tv_tomorrow_come takes slot 5, and the constructor casts that slot to TextView for
        // tomorrowComeText.
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.tv_grab_issue, 2);
        sViewsWithIds.put(R.id.iv_grab_gold, 3);
        sViewsWithIds.put(R.id.tv_get_btn, 4);
        sViewsWithIds.put(R.id.tv_tomorrow_come, 5);
        sViewsWithIds.put(R.id.iv_close_dialog, 6);
    }
    /**
     * Any nonzero value means a rebind is pending. The -1 start value is replaced by 1 during
     * construction.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root FrameLayout taken from slot 0, which has no matching field in the parent class.
     */
    @NonNull
    public final FrameLayout mboundView0;

    public DialogGrabReviveSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogGrabReviveSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on root so it can be
        // found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Reading under the same lock as invalidateAll and executeBindings means the check
            // sees their latest write.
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
            // No expressions are evaluated here, so resetting the flag ends the rebind.
            mDirtyFlags = 0;
        }
    }
}
