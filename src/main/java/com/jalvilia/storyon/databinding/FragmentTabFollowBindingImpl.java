/*
 * Binds fragment_tab_follow. A static table gives each of the twelve view ids a slot, and
 * mapBindings fills those slots from the inflated tree. The constructor casts each slot into the
 * parent's fields, keeps the root LinearLayout in its own field, then marks the binding dirty and
 * schedules a rebind. The rebind only clears the dirty flags, because executeBindings writes no
 * view. The bound text is accepted through setVariable and stored as is.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class FragmentTabFollowBindingImpl extends FragmentTabFollowBinding {

    /**
     * Null because no included layouts take part in the view lookup.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings. Slots 1 to 12 are used, and slot 0 is reserved for the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_his, 1);
        sViewsWithIds.put(R.id.iv_appname, 2);
        sViewsWithIds.put(R.id.ll_read_minute, 3);
        sViewsWithIds.put(R.id.iv_follow_type, 4);
        sViewsWithIds.put(R.id.tv_read_minute, 5);
        sViewsWithIds.put(R.id.iv_bookrack_history, 6);
        sViewsWithIds.put(R.id.iv_bookrack_add, 7);
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.vp_follow, 10);
        sViewsWithIds.put(R.id.rl_ad_parent, 11);
        sViewsWithIds.put(R.id.ll_ad_view, 12);
    }
    /**
     * The root view has no field in the parent class, so it is kept here as slot 0 of the bindings
     * array.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentTabFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids. R.id.vp_follow, for instance, is written
        // to slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentTabFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, and each index follows sViewsWithIds.
        // vpFollow reads slot 10 because R.id.vp_follow maps to 10, and llAdView reads slot 12
        // from R.id.ll_ad_view. Changing either side alone casts a view into the wrong field or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.belsavan.ad.views.MaxHeightLinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag on the root. setRootTag then tags the root with this binding, so
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here. hasPendingBindings reports true for any
                // nonzero value.
                mDirtyFlags = 0x2L;
        }
        // Defers the work: the base class runs executeBindings later, not in this call.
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
        // Returns true only for id 1. Other ids give false and leave the binding unchanged. A
        // value for id 1 that is not a String throws ClassCastException.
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
        // Stores the text without marking anything dirty or requesting a rebind.
        this.mBoundText = BoundText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as hasPendingBindings makes a pending check after this
            // point report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
