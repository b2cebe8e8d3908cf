/*
 * Declares the binding type for the item_collect_card_record_open layout, with static helpers to
 * inflate or bind it and no view fields. The inflate overloads supply the default
 * DataBindingComponent, or a null parent with attachToRoot false, when the caller omits them, and
 * all of them end in inflateInternal with this layout id. The bind overloads cast the binding of a
 * view that already exists.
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

public abstract class ItemCollectCardRecordOpenBinding extends ViewDataBinding {
  protected ItemCollectCardRecordOpenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectCardRecordOpenBinding>inflateInternal(inflater, R.layout.item_collect_card_record_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectCardRecordOpenBinding>inflateInternal(inflater, R.layout.item_collect_card_record_open, null, false, component);
  }

  public static ItemCollectCardRecordOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of item_collect_card_record_open, or the cast does not hold.
    return (ItemCollectCardRecordOpenBinding) bind(component, view, R.layout.item_collect_card_record_open);
  }
}
