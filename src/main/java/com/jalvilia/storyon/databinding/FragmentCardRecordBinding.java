/*
 * Provides the static inflate and bind entry points for the card record fragment layout. That
 * layout exposes no child view fields. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_card_record, using DataBindingUtil's
 * default component when none is passed, and the bind overloads cast the binding found for an
 * existing view.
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

public abstract class FragmentCardRecordBinding extends ViewDataBinding {
  /**
   * Holds no view fields, so it only passes the component, root and field count up to
   * ViewDataBinding.
   */
  protected FragmentCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<FragmentCardRecordBinding>inflateInternal(inflater, R.layout.fragment_card_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<FragmentCardRecordBinding>inflateInternal(inflater, R.layout.fragment_card_record, null, false, component);
  }

  public static FragmentCardRecordBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_card_record and casts the result to this type.
    return (FragmentCardRecordBinding) bind(component, view, R.layout.fragment_card_record);
  }
}
