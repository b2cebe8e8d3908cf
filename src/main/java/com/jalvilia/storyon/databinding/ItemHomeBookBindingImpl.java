/*
 * Binds the home book item layout to thirteen ID'd child views plus the root, with no data
 * variables, so dirty-flag handling only tracks whether a first pass is still pending. The public
 * constructor lets mapBindings collect the views into an array, and the second constructor hands
 * them to the superclass by position. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock. executeBindings has no expressions to apply, so it only
 * clears that state.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class ItemHomeBookBindingImpl extends ItemHomeBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array that mapBindings fills; slot 0 is left
     * for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes cast in the three-argument constructor; changing one
        // without the other passes the wrong view to the superclass.
        sViewsWithIds.put(R.id.customParent, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.verticalScrollView, 4);
        sViewsWithIds.put(R.id.tv_summary, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.iv_author, 7);
        sViewsWithIds.put(R.id.iv_focus, 8);
        sViewsWithIds.put(R.id.avl_like, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.view_music, 11);
        sViewsWithIds.put(R.id.rl_start_reading, 12);
        sViewsWithIds.put(R.id.iv_scroll, 13);
    }

    /**
     * Starts with every bit set so the binding reads as pending before the constructor's
     * invalidateAll narrows it to the single flag.
     */
    public long mDirtyFlags = -1L;

    /**
     * Asks for 14 slots: the root at index 0 plus the 13 IDs registered above.
     */
    public ItemHomeBookBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemHomeBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. bindings[0] is the
        // root, held as elHome.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.LikeView) bindings[9]
            , (com.jalvilia.page.recommend.widget.CustomRelativeLayout) bindings[1]
            , (com.jalvilia.widget.ExposureLayout) bindings[0]
            , (com.jalvilia.widget.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.jalvilia.widget.CollectView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.jalvilia.page.recommend.widget.VerticalScrollView) bindings[4]
            , (com.jalvilia.widget.MusicView) bindings[11]
            );
        // Clears the marker tag on the root before setRootTag stores this binding there, which is
        // how a later bind on the same view finds it.
        this.elHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 0, the only flag here, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to reset them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ID is handled, yet any ID reports true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
