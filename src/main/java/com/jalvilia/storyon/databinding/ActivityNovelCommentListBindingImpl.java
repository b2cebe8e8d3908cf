/*
 * Concrete binding for the novel comment list layout. A static table assigns 22 id'd views to
 * slots 1 to 22, mapBindings fills a 23-slot array with the root at slot 0, and the second
 * constructor casts each slot in the parent's parameter order. setVariable routes id 1 to
 * setPageTitle, and the dirty flags only record whether a bind is pending, since executeBindings
 * just clears them.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import com.pointsculture.fundrama.R;

public class ActivityNovelCommentListBindingImpl extends ActivityNovelCommentListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must be unique and below 23, the size passed to mapBindings; 23 is the highest
        // slot, 22, plus one for the root's slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_help, 4);
        sViewsWithIds.put(R.id.rl_author, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_funs, 8);
        sViewsWithIds.put(R.id.rl_follow, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.tv_follow, 11);
        sViewsWithIds.put(R.id.ttt, 12);
        sViewsWithIds.put(R.id.tv_point_empty, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
        sViewsWithIds.put(R.id.tv_point_fen, 15);
        sViewsWithIds.put(R.id.bigStarBar, 16);
        sViewsWithIds.put(R.id.tv_point_number, 17);
        sViewsWithIds.put(R.id.tv_comment_state, 18);
        sViewsWithIds.put(R.id.tttt, 19);
        sViewsWithIds.put(R.id.fl_video_list, 20);
        sViewsWithIds.put(R.id.prl_root, 21);
        sViewsWithIds.put(R.id.base_recyclerView, 22);
    }

    public ActivityNovelCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, R.id.bigStarBar is listed with slot 16, so mapBindings stores that view at
        // bindings[16], which the next constructor casts to MyRatingBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityNovelCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow parameters, not slots: the first argument is bindings[22], and the
        // twelfth is the root in bindings[0], passed as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.jalvilia.widget.MyRatingBar) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.jalvilia.widget.RoundImageView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it turns the all-ones mDirtyFlags into 0x2 and
        // requests a rebind for the new instance.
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
            setPageTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title only; it sets no dirty flag, so hasPendingBindings is unaffected.
     */
    public void setPageTitle(java.lang.String PageTitle) {
        this.pageTitle = PageTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given a local field count of 0 and there is no
        // observed field that could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the same lock used by invalidateAll and hasPendingBindings, so a
        // concurrent check sees either the pending state or the cleared one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
