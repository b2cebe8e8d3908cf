/*
 * Declares the abstract data-binding type for a login layout that exposes no child views, only the
 * mData String variable. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. The overloads that take no component supply DataBindingUtil's default one. bind
 * wraps an existing view in the same way, and the concrete work lives in the Impl subclass.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public abstract class FacebookLoginActivityLayoutBinding extends ViewDataBinding {
  /**
   * Written by setData in the Impl subclass; no view is updated from it.
   */
  public String mData;

  public FacebookLoginActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null parent is allowed, and attachToParent then has no effect because the inflater has
    // nothing to attach to.
    return ViewDataBinding.<FacebookLoginActivityLayoutBinding>inflateInternal(inflater, R.layout.facebook_login_activity_layout, parent, attachToParent, component);
  }

  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacebookLoginActivityLayoutBinding>inflateInternal(inflater, R.layout.facebook_login_activity_layout, null, false, component);
  }

  public static FacebookLoginActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FacebookLoginActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, because the binding
    // is looked up by that layout id.
    return (FacebookLoginActivityLayoutBinding)bind(component, view, R.layout.facebook_login_activity_layout);
  }
}
