/*
 * Gives typed ways to get a binding for the activity_offer_layout resource, either by inflating
 * the layout or by attaching to a view that is already inflated. Each shorter overload fills in
 * DataBindingUtil's default component and passes the call on to a fuller overload. The fuller
 * overload hands the layout id to ViewDataBinding, which builds the concrete binding. The class
 * declares no view fields, so callers reach the inflated tree only through getRoot().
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

/**
 * Constructor arguments pass straight to ViewDataBinding; the third one is the number of
 * observable fields the subclass tracks.
 */
public abstract class ActivityOfferLayoutBinding extends ViewDataBinding {
  protected ActivityOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ActivityOfferLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_layout, null, false, component);
  }

  public static ActivityOfferLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and that class
    // is expected to be this type.
    return (ActivityOfferLayoutBinding) bind(component, view, R.layout.activity_offer_layout);
  }
}
