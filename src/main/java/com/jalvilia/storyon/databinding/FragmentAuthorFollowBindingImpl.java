/*
 * Concrete binding for fragment_author_follow. mapBindings fills a seven-slot array: slot 0 holds
 * the root LinearLayout, and the id table places six children in slots 1 to 6. The constructor
 * reorders those slots into the parent's alphabetical parameter list, tags the root, and marks the
 * binding dirty. Dirty state lives in mDirtyFlags, guarded by this object's lock.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class FragmentAuthorFollowBindingImpl extends FragmentAuthorFollowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order the table was filled in, from 1 to 6; the count passed
        // to mapBindings must be one more than the highest slot, here 7.
        sViewsWithIds.put(R.id.rl_top_follow, 1);
        sViewsWithIds.put(R.id.tv_total_follow, 2);
        sViewsWithIds.put(R.id.iv_edit_follow, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.prl_root, 5);
        sViewsWithIds.put(R.id.rv_author, 6);
    }
    // views
    public final LinearLayout rootLayout;

    public FragmentAuthorFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAuthorFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent parameters: 3 becomes ivEditFollow, 5
        // prlRoot, 1 rlTopFollow, 6 rvAuthor, 4 tvCancel and 2 tvTotalFollow. Slots 4 and 2 are
        // both TextViews, so a mix-up there would not be caught by a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 2, marking one pending rebind.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads under the same lock that invalidateAll and executeBindings use when
                // writing.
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
            // Variable id 1 is the only one handled; for any other id the method returns false and
            // nothing changes.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0 and no observable field is registered.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
