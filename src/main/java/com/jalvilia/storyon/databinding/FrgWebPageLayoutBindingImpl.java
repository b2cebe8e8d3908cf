/*
 * Concrete binding for frg_web_page_layout that resolves views through mapBindings and tracks
 * pending work in a dirty-flag word. The constructor fills a six-slot array and casts each slot
 * into the base constructor. It wraps slot 1 in a title bar binding instead of passing the raw
 * view. invalidateAll sets the flags and requests a rebind, while executeBindings only clears
 * them.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class FrgWebPageLayoutBindingImpl extends FrgWebPageLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes used by the constructor; for example, R.id.view_login_fragment_phone maps
        // to slot 5, which is cast to NestedWebView and stored as loginPhoneView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.prl_root, 4);
        sViewsWithIds.put(R.id.view_login_fragment_phone, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FrgWebPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are one root LinearLayout plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FrgWebPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the title bar's root view; when present it is wrapped with
        // UicompTitleBarWhiteBgHomeWorkBinding.bind, and when empty null is passed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , bindings[1] != null ? UicompTitleBarWhiteBgHomeWorkBinding.bind((android.view.View) bindings[1]) : null
            , (com.jalvilia.widget.NestedWebView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings returns true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes a String; other ids return false and leave pageTitle unchanged.
        if (1 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no rebind is requested.
     */
    public void setPageTitle(@Nullable String PageTitle) {
        this.pageTitle = PageTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
