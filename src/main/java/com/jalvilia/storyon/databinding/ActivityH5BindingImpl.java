/*
 * Builds the web page screen's binding from a seven-slot view array and stores the title variable
 * that setVariable routes by id. Slot 0 is the root LinearLayout, and slot 1 is wrapped as a
 * nested title-bar binding. The constructor marks the binding dirty and requests a rebind.
 * executeBindings only clears the flags, since no expression reads mTitle.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ActivityH5BindingImpl extends ActivityH5Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table stops at slot 6, so the mapped array needs 7 entries including the root at index
     * 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.ll_ad_view, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.prl_root, 4);
        sViewsWithIds.put(R.id.view_login_fragment_phone, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public ActivityH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The WebView argument is taken from slot 5, which the table fills from the
        // view_login_fragment_phone id.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (bindings[1] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[1]) : null
            , (android.webkit.WebView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 here rather than 0x1, and any nonzero value makes hasPendingBindings
                // return true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 1 is routed to setTitle, and any other id returns false. A value for id 1 that is not
        // a String throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the variable id handled by setTitle
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        // Only stores the value; it neither changes dirtyFlags nor requests a rebind.
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock ends the pending state started by invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
