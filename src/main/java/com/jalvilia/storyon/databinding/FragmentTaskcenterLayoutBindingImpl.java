/*
 * Binds fragment_taskcenter_layout. A static id table drives a single walk of the view tree into a
 * 7-slot array. The constructor casts those slots into the parent's fields and keeps the root
 * RelativeLayout separately. A dirty-flag word, guarded by the binding's monitor, records that a
 * rebind is due. The rebind clears it without touching any view, and the bound text is only
 * stored.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class FragmentTaskcenterLayoutBindingImpl extends FragmentTaskcenterLayoutBinding {

    /**
     * No included layouts are mapped, so the lookup uses only the ids below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view id a slot from 1 to 6. Slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_taskcenter, 1);
        sViewsWithIds.put(R.id.srv_taskcenter, 2);
        sViewsWithIds.put(R.id.ll_ad_view, 3);
        sViewsWithIds.put(R.id.rl_dialog_bg, 4);
        sViewsWithIds.put(R.id.iv_popup_bg, 5);
        sViewsWithIds.put(R.id.iv_dialog_close, 6);
    }
    /**
     * The root RelativeLayout has no parent-class field, so it is held here.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentTaskcenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids. R.id.srl_taskcenter, for example, fills slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTaskcenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must mirror sViewsWithIds. srlTaskcenter is slot 1 and srvTaskcenter is slot
        // 2, following R.id.srl_taskcenter and R.id.srv_taskcenter. A mismatch puts a view in the
        // wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root. setRootTag then attaches this binding as the
        // root's tag, so that bind finds it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only. hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x2L;
        }
        // The base class performs executeBindings later instead of during this call.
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
        // Only id 1 is accepted. Other ids return false, and a non-String value for id 1 throws
        // ClassCastException.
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
        // Just stores the value; nothing is marked dirty and no rebind is scheduled.
        this.mBoundText = BoundText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock that hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
