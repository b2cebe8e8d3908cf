/*
 * Concrete binding for the vote layout. It finds all twenty views in one pass over the hierarchy,
 * hands them to the base constructor and tracks pending work in a dirty-flag word. Construction
 * ends with invalidateAll, which sets a flag and requests a rebind; executeBindings later clears
 * the flags without touching any view. setText stores the text variable, but no view takes its
 * value here.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class FragmentErrorRewardedVoteLayoutBindingImpl extends FragmentErrorRewardedVoteLayoutBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is the root, so 19 ids plus the
	 * root give the 20 slots passed to mapBindings.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;
	// view ids mapped to their index in the bindings array
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.rl_top_bar, 1);
		sViewsWithIds.put(R.id.title_iv_left_image, 2);
		sViewsWithIds.put(R.id.title_tv_title, 3);
		sViewsWithIds.put(R.id.title_iv_right_image, 4);
		sViewsWithIds.put(R.id.fl_vote_content, 5);
		sViewsWithIds.put(R.id.fl_article_list, 6);
		sViewsWithIds.put(R.id.tv_original_content_tip, 7);
		sViewsWithIds.put(R.id.tv_original_content_top, 8);
		sViewsWithIds.put(R.id.sl_root, 9);
		sViewsWithIds.put(R.id.fl_center_vote, 10);
		sViewsWithIds.put(R.id.rl_center_vote, 11);
		sViewsWithIds.put(R.id.rv_vote, 12);
		sViewsWithIds.put(R.id.rl_click_read_more, 13);
		sViewsWithIds.put(R.id.fl_vote_top_bg, 14);
		sViewsWithIds.put(R.id.tv_original_content_bottom, 15);
		sViewsWithIds.put(R.id.rl_vote_bottom, 16);
		sViewsWithIds.put(R.id.ll_submit_vote, 17);
		sViewsWithIds.put(R.id.tv_submit_vote, 18);
		sViewsWithIds.put(R.id.tv_vote_rewarded_tip, 19);
	}
	/**
	 * Starts at -1, with every bit set, so hasPendingBindings reports true from construction on.
	 */
	public long mDirtyFlags = -1L;

	public FragmentErrorRewardedVoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the hierarchy under root once and fills a 20-slot array by
		// sViewsWithIds; an id that is not found leaves its slot null.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	public FragmentErrorRewardedVoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast index follows sViewsWithIds: R.id.fl_article_list maps to 6, so bindings[6]
		// becomes articleList, and slot 0 becomes rootLayout.
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[6]
			, (android.widget.FrameLayout) bindings[10]
			, (android.widget.FrameLayout) bindings[5]
			, (android.widget.FrameLayout) bindings[14]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.LinearLayout) bindings[17]
			, (com.jalvilia.widget.MaxHeightRelativeLayout) bindings[11]
			, (android.widget.RelativeLayout) bindings[13]
			, (android.widget.RelativeLayout) bindings[1]
			, (android.widget.RelativeLayout) bindings[16]
			, (androidx.recyclerview.widget.RecyclerView) bindings[12]
			, (com.drake.statelayout.StateLayout) bindings[9]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[19]
			);
		// Clears the tag that mapBindings used to recognise the root; setRootTag then stores this
		// binding on the root so it can be looked up from the view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any nonzero value marks a rebind as pending; requestRebind schedules
				// executeBindings, which resets the flags to 0.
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
		// Id 1 routes to setText, and a non-String value fails the cast with ClassCastException;
		// any other id returns false to report that nothing was set.
		if (1 == variableId) {
			setText((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setText(@Nullable java.lang.String Text) {
		// Only stores the value: no dirty bit is set and no rebind is requested.
		this.mText = Text;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no change callback requests a rebind.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flags is all the work done; no view is updated.
			mDirtyFlags = 0;
		}
	}
}
