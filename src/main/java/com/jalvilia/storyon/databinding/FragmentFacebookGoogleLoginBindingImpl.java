/*
 * Concrete binding for the login layout. One mapBindings pass finds the nine views, the included
 * title bar gets its own nested binding, and the root LinearLayout is kept in mboundView0. A
 * dirty-flag word records pending work: construction ends with invalidateAll, and executeBindings
 * only clears the flags, since no view takes a bound value.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

public class FragmentFacebookGoogleLoginBindingImpl extends FragmentFacebookGoogleLoginBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Eight ids here, in slots 1 to 8, plus the root in slot 0 make the nine slots that
	 * mapBindings fills.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;
	// view ids mapped to their index in the bindings array
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.top_title_view, 1);
		sViewsWithIds.put(R.id.title_top_view, 2);
		sViewsWithIds.put(R.id.ll_google_login_top, 3);
		sViewsWithIds.put(R.id.v_center, 4);
		sViewsWithIds.put(R.id.ll_login_facebook, 5);
		sViewsWithIds.put(R.id.ll_login_google, 6);
		sViewsWithIds.put(R.id.tv_go_to_email_login, 7);
		sViewsWithIds.put(R.id.tv_user_protocol, 8);
	}
	/**
	 * Holds the root, slot 0, here because the base class exposes no field for it.
	 */
	@NonNull
	public final android.widget.LinearLayout mboundView0;
	public long mDirtyFlags = -1L;

	public FragmentFacebookGoogleLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public FragmentFacebookGoogleLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 holds the include's root; when it is present, UicompTitleBarWhiteBgBinding.bind
		// wraps it, and otherwise titleBar is null.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.LinearLayout) bindings[6]
			, (android.view.View) bindings[2]
			, (bindings[1] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.view.View) bindings[4]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Removes the tag that mapBindings used to recognise the root; setRootTag then stores this
		// binding on the root for later lookup.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any nonzero value keeps hasPendingBindings true until executeBindings resets it
				// to 0.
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
		// Id 1 routes to setText, and a non-String value fails the cast; any other id returns
		// false.
		if (1 == variableId) {
			setText((java.lang.String) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setText(@Nullable java.lang.String Text) {
		// Stores the value without setting a dirty bit or requesting a rebind.
		this.mText = Text;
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
