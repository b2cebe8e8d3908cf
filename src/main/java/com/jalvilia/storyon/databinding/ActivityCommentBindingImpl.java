/*
 * Concrete binding for the comment screen. The constructor maps six ids plus the root into a
 * seven-slot array, wraps slot 1 as the title bar binding, and passes everything to the parent
 * constructor. The title is only stored. One dirty-flag word, read and written under the instance
 * lock, is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pointsculture.fundrama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its slot. top_title_view takes slot 1, and slot 0, which has no entry here,
     * is the root passed as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.ll_type, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
        sViewsWithIds.put(R.id.vp_article, 6);
    }

    public ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 for the root and slots 1 to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bottomLine
        // comes first from slot 5, and vpArticle comes last from slot 6.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (MagicIndicator) bindings[4]
            , (LinearLayout) bindings[0]
            , (bindings[1] != null) ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null
            , (ViewPager2) bindings[6]
            );
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes a binding pending, so the scheduled rebind calls executeBindings once.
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
        // Accepts only id 1, which must be a String or the cast throws. Any other id returns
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
            // Clearing the flags is the only effect, so no binding remains pending.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then sets it to 0x2, since the
     * field initializer runs right after super returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
