/*
 * Holds the views of a home-book layout: mapBindings resolves the root and eight id-tagged views
 * into a slot array, and the constructor casts each slot and hands it to the parent binding.
 * mDirtyFlags tracks pending work. invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. Storing the string variable
 * leaves the flags unchanged.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class FragmentHomeBookBindingImpl extends FragmentHomeBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the eight ids take slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.viewPager2, 2);
        sViewsWithIds.put(R.id.ll_bottom_guide, 3);
        sViewsWithIds.put(R.id.gtv_book_history_guide, 4);
        sViewsWithIds.put(R.id.gtv_guide, 5);
        sViewsWithIds.put(R.id.guide1, 6);
        sViewsWithIds.put(R.id.guide2, 7);
        sViewsWithIds.put(R.id.guide3, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentHomeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the number of slots: the root at slot 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public FragmentHomeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent there are no observable local fields, and onFieldChange always
        // returns false. If a view at one of these ids has another type, its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.jalvilia.widget.GuideBookHistoryView) bindings[4]
            , (com.jalvilia.widget.GuideTaskView) bindings[5]
            , (com.jalvilia.page.recommend.widget.GuideRelativeLayout) bindings[6]
            , (com.jalvilia.page.recommend.widget.GuideRelativeLayout) bindings[7]
            , (com.jalvilia.page.recommend.widget.GuideRelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been resolved to slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        // Only variable id 1 is accepted. A value that is not a String fails the cast, and any
        // other id returns false to tell the caller the variable was not handled.
        if (1 == variableId) {
            setStringValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringValue(@Nullable java.lang.String StringValue) {
        // Writes the inherited mText field and does nothing else.
        this.mText = StringValue;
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
