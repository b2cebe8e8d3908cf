/*
 * Concrete binding for the language selection layout: the constructor maps the view tree into
 * three slots and passes them to the parent, setVariable routes variable id 1 to
 * setSelectedLanguage, and the dirty flags record whether a bind is pending.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import com.pointsculture.fundrama.R;

public class ActivityLanguageSelectBindingImpl extends ActivityLanguageSelectBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root LinearLayout takes slot 0, so these two ids take slots 1 and 2 and mapBindings
        // is given a size of 3.
        sViewsWithIds.put(R.id.rv_language_set, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
    }

    public ActivityLanguageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityLanguageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the view with id rv_language_set, becomes languageList, and bindings[2],
        // tv_save, becomes saveButton.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.languageContainer.setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from its all-ones initial value to 0x2, which leaves a bind pending
        // until executeBindings clears it.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setSelectedLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it changes no dirty flag and requests no rebind.
     */
    public void setSelectedLanguage(java.lang.String SelectedLanguage) {
        this.selectedLanguage = SelectedLanguage;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
