/*
 * Fills DialogGrabInvestPointLayoutBinding's view fields by mapping the inflated tree into an
 * array indexed by slot and casting each slot to its view type. The binding has no variables or
 * observed fields: the local field count is 0 and onFieldChange always returns false. Because of
 * this, binding work is only dirty-flag bookkeeping. The constructor calls invalidateAll, which
 * sets the flag and requests a rebind, and executeBindings later just clears it.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pointsculture.fundrama.R;

public class DialogGrabInvestPointLayoutBindingImpl extends DialogGrabInvestPointLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // view, so the ids start at 1. For example, R.id.cl_watch_video goes to slot 4, which the
        // constructor casts to ConstraintLayout for watchVideoLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.ll_my_points, 2);
        sViewsWithIds.put(R.id.tv_my_gold, 3);
        sViewsWithIds.put(R.id.cl_watch_video, 4);
        sViewsWithIds.put(R.id.tv_watch_time, 5);
        sViewsWithIds.put(R.id.rc_points, 6);
        sViewsWithIds.put(R.id.tv_get_btn, 7);
    }
    /**
     * Pending-rebind bits, where any nonzero value means a rebind is due. The initial value is
     * replaced with 1 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public DialogGrabInvestPointLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root in slot 0 plus the seven mapped ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogGrabInvestPointLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Slot 0 holds the root LinearLayout, exposed as rootLayout. Its tag is cleared, and then
        // setRootTag stores this binding on root so it can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor, the same lock
        // hasPendingBindings and executeBindings use.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the entire rebind, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
