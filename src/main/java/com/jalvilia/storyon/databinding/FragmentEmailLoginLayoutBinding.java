/*
 * Provides the static inflate and bind entry points for the email login fragment layout. That
 * layout exposes no child view fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_email_login_layout, and DataBindingUtil's
 * default component is used whenever the caller passes none. The bind overloads cast the binding
 * that belongs to an already-inflated view.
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

public abstract class FragmentEmailLoginLayoutBinding extends ViewDataBinding {
  /**
   * Holds no view fields, so it only passes the component, root and field count to
   * ViewDataBinding.
   */
  protected FragmentEmailLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<FragmentEmailLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, adding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is detached and has no layout params taken from a
    // parent.
    return ViewDataBinding.<FragmentEmailLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_login_layout, null, false, component);
  }

  public static FragmentEmailLoginLayoutBinding bind(@NonNull View view) {
    // Uses the default component when binding a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_email_login_layout and casts the result to this type.
    return (FragmentEmailLoginLayoutBinding) bind(component, view, R.layout.fragment_email_login_layout);
  }
}
