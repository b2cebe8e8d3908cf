/*
 * Concrete binding for the card record screen. The constructor maps views by id into a five-slot
 * array and passes four of them to the parent constructor. It keeps the title bar binding in its
 * own field, because the parent constructor has no parameter for it. The title is only stored. The
 * dirty-flag word, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pointsculture.fundrama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCardRecordBindingImpl extends ActivityCardRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 2 to 4, and slot 0 is the root LinearLayout. No id maps to slot 1, so
     * titleBar is null whenever that slot stays empty.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp_comment, 4);
    }
    /**
     * Declared here rather than in the parent, so it can only be reached through this class type.
     */
    public final UicompTitleBarWhiteBgBinding titleBar;

    public ActivityCardRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCardRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (MagicIndicator) bindings[3]
            , (LinearLayout) bindings[0]
            , (ViewPager) bindings[4]
            );
        // Assigned after super returns, since the parent constructor does not take it. It is null
        // when slot 1 is empty.
        this.titleBar = (bindings[1] != null) ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null;
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
        // Only id 1 is accepted, and it must be a String or the cast throws. Other ids return
        // false.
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
            // Clearing the flags is the only work done, so no binding stays pending afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set. The constructor then overwrites it with 0x2 through invalidateAll,
     * because field initializers run right after super returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
