/*
 * Concrete binding for the book type screen. The constructor collects views by id through
 * mapBindings and hands them to the parent constructor. One dirty-flag word tracks pending work
 * and is read and written under the instance lock. setVariable and setTitle only store the title
 * String. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings clears
 * the flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public class ActivityBookTypeLayoutBindingImpl extends ActivityBookTypeLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry here; it is the
     * root LinearLayout, passed on as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.prl_root, 3);
        sViewsWithIds.put(R.id.rv_book_type, 4);
    }

    public ActivityBookTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array size of 5 covers slots 0 to 4. sIncludes is null, so the title bar in slot 1 is
        // wrapped by hand below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBookTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (PageRefreshLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (bindings[1] != null) ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null
            );
        // Clears the root's tag, then setRootTag stores this binding on the view so it can be
        // looked up again later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with pending bindings, so the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind then
                // schedules executeBindings.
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
        // Only id 1 is handled, and a non-String value for it throws ClassCastException. Any other
        // id returns false, telling the caller nothing was set.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs after super returns, so the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
