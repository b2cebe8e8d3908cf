/*
 * Binds fragment_short_video_layout: it finds the layout's views once, hands them to the parent's
 * typed fields, and keeps a dirty-flag word that the base class's rebind cycle reads and clears.
 * executeBindings writes to no view; it only resets the flags. The single variable, the bound
 * text, is just stored.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class FragmentShortVideoLayoutBindingImpl extends FragmentShortVideoLayoutBinding {

    /**
     * No included layouts are mapped, so mapBindings looks only at the ids below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.prl_root, 2);
        sViewsWithIds.put(R.id.rv_book, 3);
        sViewsWithIds.put(R.id.ll_bottom_guide, 4);
        sViewsWithIds.put(R.id.gtv_video_history_guide, 5);
        sViewsWithIds.put(R.id.gtv_guide, 6);
    }

    public FragmentShortVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root and fills 7 slots: the root plus the six ids above. For
        // example, R.id.rv_book lands in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentShortVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot set in sViewsWithIds. gtvGuide comes from slot 6 because
        // R.id.gtv_guide maps to 6, and rootLayout is slot 0, the root itself. A mismatched index
        // hands a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.GuideTaskView) bindings[6]
            , (com.jalvilia.widget.GuideBookHistoryView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag the layout left on the root. setRootTag then stores this binding on root
        // so that a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class instead of running it now.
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
        // Any id other than 1 returns false, so the caller learns this layout has no such
        // variable. A non-String value for id 1 throws ClassCastException at the cast.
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
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mBoundText = BoundText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change notice
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
