/*
 * Entry points for creating or attaching a data binding to the layout_viewpager2_item layout. The
 * inflate overloads that take no component supply DataBindingUtil's default component and forward
 * to the overload that takes one. That overload hands R.layout.layout_viewpager2_item to
 * ViewDataBinding.inflateInternal. The bind overloads work the same way through ViewDataBinding's
 * bind, and return this abstract type while the library builds the concrete binding.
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

public abstract class LayoutViewpager2ItemBinding extends ViewDataBinding {
  protected LayoutViewpager2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewpager2ItemBinding>inflateInternal(inflater, R.layout.layout_viewpager2_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload always inflates without a parent and unattached, so the root gets no
    // parent-derived layout params.
    return ViewDataBinding.<LayoutViewpager2ItemBinding>inflateInternal(inflater, R.layout.layout_viewpager2_item, null, false, component);
  }

  public static LayoutViewpager2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutViewpager2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is how the library picks the binding for this view, and the cast assumes the
    // view came from layout_viewpager2_item.
    return (LayoutViewpager2ItemBinding) bind(component, view, R.layout.layout_viewpager2_item);
  }
}
