/*
 * Declares the binding type for item_hot_book_list_layout with static helpers and no view fields.
 * The inflate overloads fill in the default DataBindingComponent, or a null parent with
 * attachToRoot false, then call inflateInternal with that layout id. The bind overloads cast the
 * binding of an already inflated view.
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

public abstract class ItemHotBookListLayoutBinding extends ViewDataBinding {
  protected ItemHotBookListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotBookListLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotBookListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHotBookListLayoutBinding>inflateInternal(inflater, R.layout.item_hot_book_list_layout, null, false, component);
  }

  public static ItemHotBookListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotBookListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of item_hot_book_list_layout, or the cast fails.
    return (ItemHotBookListLayoutBinding) bind(component, view, R.layout.item_hot_book_list_layout);
  }
}
