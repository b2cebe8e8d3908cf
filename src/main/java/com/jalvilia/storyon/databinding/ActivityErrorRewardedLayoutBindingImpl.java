/*
 * Concrete binding for the error rewarded layout. The static table gives twelve ids slots 1 to 12,
 * and mapBindings fills a 13-slot array with the root in slot 0. The constructor passes those
 * slots to the parent, turning slot 1 into a nested title bar binding. A dirty-flag word guarded
 * by this object's lock is set by invalidateAll and cleared by executeBindings, and no view is
 * written in between.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ActivityErrorRewardedLayoutBindingImpl extends ActivityErrorRewardedLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sIncludes is null, so top_title_view at slot 1 is collected as an ordinary view, and the
     * constructor wraps it in its own binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.fl_article_list, 2);
        sViewsWithIds.put(R.id.tv_original_content_tip, 3);
        sViewsWithIds.put(R.id.tv_original_content, 4);
        sViewsWithIds.put(R.id.v_original_split, 5);
        sViewsWithIds.put(R.id.ll_copy_original, 6);
        sViewsWithIds.put(R.id.tv_correct_tip, 7);
        sViewsWithIds.put(R.id.tv_copy_original, 8);
        sViewsWithIds.put(R.id.et_you_content, 9);
        sViewsWithIds.put(R.id.tv_submit_content, 10);
        sViewsWithIds.put(R.id.tv_tip_improve_quality_content, 11);
        sViewsWithIds.put(R.id.tv_tip_improve_quality_content_next, 12);
    }
    public long mDirtyFlags = -1L;

    public ActivityErrorRewardedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityErrorRewardedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed through UicompTitleBarWhiteBgHomeBinding.bind when present; if
        // mapBindings left it null, null is passed instead of calling bind.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , bindings[1] != null ? UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Drops the layout tag from the root and records this binding there so bind on the same
        // root returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than 1, so a caller can tell the variable was not taken.
        boolean variableSet = true;
        // variable id 1 is the layout's String variable
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title without setting a flag or requesting a rebind.
     */
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
