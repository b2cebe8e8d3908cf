/*
 * Concrete binding for the empty activity layout. The static table gives the two identified child
 * views slots 1 and 2, and mapBindings places them in a three-slot array with the root in slot 0.
 * A lock-guarded dirty-flag word is set by invalidateAll and cleared by executeBindings, and no
 * view is updated in between.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ActivityEmptyBindingImpl extends ActivityEmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_top_view takes slot 1 and content_frame slot 2; slot 0 is left for the root, which
     * becomes rootLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_top_view, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Removes the layout tag from the root, then records this binding on the root so bind
        // finds it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the word to 0.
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
     * Stores the title only; no flag is set and no rebind is requested.
     */
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
