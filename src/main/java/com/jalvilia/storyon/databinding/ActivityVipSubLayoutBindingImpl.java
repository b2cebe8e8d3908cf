/*
 * Concrete binding for activity_vip_sub_layout that finds its views by id once, hands them to the
 * parent constructor and then tracks whether a rebind is pending. The constructor order matters:
 * mapBindings fills a slot array using sViewsWithIds, the two included layouts are wrapped in
 * their own bindings, the root tag is cleared and replaced by this binding, and invalidateAll
 * schedules the first pass. The layout declares no variables or expressions, so executeBindings
 * only clears mDirtyFlags and setVariable stores nothing. All dirty-flag access is synchronized on
 * this binding.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ActivityVipSubLayoutBindingImpl extends ActivityVipSubLayoutBinding {

    /**
     * Null because neither included layout is registered here; both are found as plain ids in
     * sViewsWithIds and wrapped afterwards in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // R.id.cb at slot 4 becomes bindings[4], which the constructor wraps with
        // ItemVipMemberBenefitsSubLayoutBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.prl_root, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.cb, 4);
        sViewsWithIds.put(R.id.tv_help, 5);
        sViewsWithIds.put(R.id.tv_terms, 6);
        sViewsWithIds.put(R.id.ll_chat, 7);
        sViewsWithIds.put(R.id.iv_chat_expand, 8);
        sViewsWithIds.put(R.id.iv_chat_collapse, 9);
        sViewsWithIds.put(R.id.chat_title, 10);
        sViewsWithIds.put(R.id.chat_tip, 11);
        sViewsWithIds.put(R.id.recycler_chat, 12);
        sViewsWithIds.put(R.id.tv_rights_desc, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVipSubLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root slot plus the 13 ids in sViewsWithIds; any slot whose view
        // is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVipSubLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 are null-checked so that an absent included view leaves its field null
        // instead of calling bind on null; the remaining slots are cast directly.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? UicompTitleBarWhiteBgHomeBinding.bind((View) bindings[1]) : null
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[4] != null) ? ItemVipMemberBenefitsSubLayoutBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root keeps the layout marker tag until it has been mapped; clearing it here and then
        // calling setRootTag stores this binding on the root so a later lookup from the view
        // returns the same object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidation runs last, after every field is assigned, so the scheduled pass never sees
        // a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no expressions whose changes must be
                // told apart.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, and the method reports true for every id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0 passed to the parent
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
