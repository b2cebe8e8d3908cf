/*
 * Declares the binding type for the item_collect_card_record_no_open layout and its static entry
 * points, and it holds no view fields or variables. Each inflate overload fills in the default
 * DataBindingComponent, a null parent or attachToRoot false where the caller leaves them out, then
 * calls ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that
 * was already inflated from the same layout.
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

public abstract class ItemCollectCardRecordNoOpenBinding extends ViewDataBinding {
  protected ItemCollectCardRecordNoOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectCardRecordNoOpenBinding>inflateInternal(inflater, R.layout.item_collect_card_record_no_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectCardRecordNoOpenBinding>inflateInternal(inflater, R.layout.item_collect_card_record_no_open, null, false, component);
  }

  public static ItemCollectCardRecordNoOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordNoOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_collect_card_record_no_open.
    return (ItemCollectCardRecordNoOpenBinding) bind(component, view, R.layout.item_collect_card_record_no_open);
  }
}
