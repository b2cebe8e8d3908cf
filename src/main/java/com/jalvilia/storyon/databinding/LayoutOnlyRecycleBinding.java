/*
 * Entry points for creating or attaching a data binding to the layout_only_recycle layout. The
 * inflate overloads without a component fill in DataBindingUtil's default component and forward to
 * an overload that takes one, which passes the layout id to ViewDataBinding.inflateInternal. The
 * bind overloads follow the same pattern through ViewDataBinding's bind. Callers get this abstract
 * type back, while the data binding library builds the concrete object.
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

public abstract class LayoutOnlyRecycleBinding extends ViewDataBinding {
  protected LayoutOnlyRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOnlyRecycleBinding>inflateInternal(inflater, R.layout.layout_only_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is inflated detached and no layout params are made
    // for it, so the caller must attach it later.
    return ViewDataBinding.<LayoutOnlyRecycleBinding>inflateInternal(inflater, R.layout.layout_only_recycle, null, false, component);
  }

  public static LayoutOnlyRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOnlyRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast assumes
    // the view was inflated from layout_only_recycle.
    return (LayoutOnlyRecycleBinding) bind(component, view, R.layout.layout_only_recycle);
  }
}
