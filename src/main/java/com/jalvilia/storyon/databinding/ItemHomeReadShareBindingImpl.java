/*
 * Fills the share item views from an Origin value: its originCode goes to the image loader and its
 * originName to the text view. setOrigin (or setVariable with ID 2) stores the value and sets
 * dirty bit 0x1. invalidateAll sets bit 0x2, and executeBindings copies and clears both bits under
 * the lock before it writes the views. No child view IDs are registered, so the three views reach
 * mapBindings through their layout tags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvilia.util.databinding.BindingHelper;

public class ItemHomeReadShareBindingImpl extends ItemHomeReadShareBinding {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a changed origin and bit 0x2 a full refresh; it starts all set until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemHomeReadShareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the image, 2 the text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeReadShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's marker tag once it has been captured; setRootTag then puts this
        // binding on the root.
        this.ivOriginImage.setTag(null);
        this.layoutContainer.setTag(null);
        this.tvOriginName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set here; executeBindings tests both bits with mask
                // 0x3, so either one triggers the writes.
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
        // ID 2 is the origin variable; any other ID is refused with false and changes nothing.
        if (2 == variableId) {
            setOrigin((com.jalvilia.net.response.GetNovelShareUrlResp.Origin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before raising the dirty bit, so a rebind already scheduled on another
     * thread still reads the new origin.
     */
    public void setOrigin(@Nullable com.jalvilia.net.response.GetNovelShareUrlResp.Origin Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 2 changed before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setOrigin arriving mid-pass raises a fresh
        // bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvilia.net.response.GetNovelShareUrlResp.Origin origin = mOrigin;
        java.lang.String originOriginName = null;
        java.lang.String originOriginCode = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, which is
        // nonzero, so the first pass writes both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null origin leaves both strings null, and null is still passed to the image
                // loader and the text view below.
                if (origin != null) {
                    // read origin.originName
                    originOriginName = origin.originName;
                    // read origin.originCode
                    originOriginCode = origin.originCode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view receives the origin code string, not a URL taken from the response.
            BindingHelper.loadImage(this.ivOriginImage, originOriginCode);
            TextViewBindingAdapter.setText(this.tvOriginName, originOriginName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): origin
        flag 1 (0x2L): null
    flag mapping end*/
}
