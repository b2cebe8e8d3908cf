/*
 * Declares the binding type for the item_taskcenter_read_book_point_box_layout layout, and holds
 * no view fields of its own. Inflation goes through ViewDataBinding.inflateInternal, and attaching
 * to an existing view goes through ViewDataBinding.bind. The overloads without a component
 * argument fill it from DataBindingUtil's default component before they delegate.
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

public abstract class ItemTaskcenterReadBookPointBoxLayoutBinding extends ViewDataBinding {
  /**
   * The local field count comes from the concrete subclass, which passes zero.
   */
  protected ItemTaskcenterReadBookPointBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on each call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are handed on as given, so attachToRoot true attaches the inflated
    // tree to root.
    return ViewDataBinding.<ItemTaskcenterReadBookPointBoxLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_point_box_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a root that belongs to no view group.
    return ViewDataBinding.<ItemTaskcenterReadBookPointBoxLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_point_box_layout, null, false, component);
  }

  public static ItemTaskcenterReadBookPointBoxLayoutBinding bind(@NonNull View view) {
    // Resolves the default component and then takes the same path as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadBookPointBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from
    // item_taskcenter_read_book_point_box_layout.
    return (ItemTaskcenterReadBookPointBoxLayoutBinding) bind(component, view, R.layout.item_taskcenter_read_book_point_box_layout);
  }
}
