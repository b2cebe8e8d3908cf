/*
 * Concrete binding for the points record layout. mapBindings finds the root and two views in one
 * pass, the base constructor stores the two views, and the root LinearLayout stays in mboundView0.
 * With no variables and no observed fields, the dirty-flag word is the only state: invalidateAll
 * sets it, and executeBindings clears it without touching any view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class FragmentGrabPointsRecordLayoutBindingImpl extends FragmentGrabPointsRecordLayoutBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Two ids in slots 1 and 2, plus the root in slot 0, give the three slots passed to
	 * mapBindings.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;
	// view ids mapped to their index in the bindings array
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.prl_root, 1);
		sViewsWithIds.put(R.id.rv_common, 2);
	}
	@NonNull
	public final android.widget.LinearLayout mboundView0;
	/**
	 * -1 sets every bit, so a rebind is pending from construction on.
	 */
	public long mDirtyFlags = -1L;

	public FragmentGrabPointsRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public FragmentGrabPointsRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.drake.brv.PageRefreshLayout) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's tag used during mapping; setRootTag then attaches this binding to the
		// root.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0x1 is used; any nonzero value keeps hasPendingBindings true until
				// executeBindings runs.
				mDirtyFlags = 0x1L;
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
			return variableSet;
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
}
