/*
 * Concrete binding for the redeem-VIP layout. It collects the inflated tree into seventeen slots,
 * hands them to the abstract parent in constructor order, and keeps one dirty-flag word for
 * pending rebinds. Slots 0 and 1, the root LinearLayout and the top-info RelativeLayout, have no
 * entry in sViewsWithIds, so mapBindings places them by their layout tags. The constructor then
 * clears those tags, tags the root with this binding and calls invalidateAll.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public class ActivityRedeemVipLayoutBindingImpl extends ActivityRedeemVipLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the views found by id. These run from slot 2 to slot 16, so together
     * with the two tagged slots mapBindings is asked for 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.view_vip_info, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.prl_root, 5);
        sViewsWithIds.put(R.id.ll_my_point, 6);
        sViewsWithIds.put(R.id.tv_my_point, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.rl_vip_top_desc, 9);
        sViewsWithIds.put(R.id.tv_vip_rights_desc, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tv_sub_desc, 12);
        sViewsWithIds.put(R.id.tv_sub_desc1, 13);
        sViewsWithIds.put(R.id.tv_sub_desc2, 14);
        sViewsWithIds.put(R.id.tv_sub_desc3, 15);
        sViewsWithIds.put(R.id.tv_sub_desc4, 16);
    }

    public ActivityRedeemVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityRedeemVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are included layouts wrapped in their own bindings, or null when the
        // included view is absent. Every other slot is cast directly to its view type.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (PageRefreshLayout) bindings[5]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , bindings[2] != null ? UicompTitleBarWhiteBgHomeBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (View) bindings[8]
            , bindings[3] != null ? ItemVipMemberBenefitsSubLayoutBinding.bind((View) bindings[3]) : null
            );
        // Clears the tag that located this view during mapping, so it no longer carries the
        // binding marker.
        this.rlTopInfo.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only pending mark this class sets. The field starts with every
                // bit set, so hasPendingBindings already returns true before this first runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setTitle; for any other id the method returns false and changes
        // nothing.
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock that invalidateAll uses, so after one pass
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
