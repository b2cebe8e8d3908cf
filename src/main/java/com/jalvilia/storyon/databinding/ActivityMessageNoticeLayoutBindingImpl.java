/*
 * Concrete binding for the message notice layout: a static table gives four child views slots 1 to
 * 4, and the constructor maps the tree into a five-slot array, casts each slot to the type the
 * parent constructor expects, then marks a bind pending. setVariable accepts only id 1 and stores
 * it as noticeTitle, and executeBindings clears the pending flags without writing to any view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import com.pointsculture.fundrama.R;

public class ActivityMessageNoticeLayoutBindingImpl extends ActivityMessageNoticeLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_iv_left_image, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.title_tv_right_text, 3);
        sViewsWithIds.put(R.id.vp_message_info, 4);
    }

    public ActivityMessageNoticeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMessageNoticeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: magic_indicator sits in slot 2 yet is the first
        // argument, and the root LinearLayout in slot 0 becomes headerLayout.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the root's tag once mapping is done; setRootTag then associates this binding with
        // root.
        this.headerLayout.setTag(null);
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
        boolean variableSet = true;
        // Any id other than 1 returns false, so a caller can tell that the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setNoticeTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeTitle(java.lang.String NoticeTitle) {
        this.noticeTitle = NoticeTitle;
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
