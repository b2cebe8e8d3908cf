/*
 * Creates or looks up the binding for the view_receive_card layout. Each inflate overload that
 * omits a component supplies DataBindingUtil's default one and forwards to the overload that calls
 * ViewDataBinding.inflateInternal with the layout id. bind does the same for a view that already
 * exists, casting what the lookup returns.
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

public abstract class ViewReceiveCardBinding extends ViewDataBinding {
  protected ViewReceiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is the parent used for layout parameters; with attachToRoot true the new view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReceiveCardBinding>inflateInternal(inflater, R.layout.view_receive_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewReceiveCardBinding>inflateInternal(inflater, R.layout.view_receive_card, null, false, component);
  }

  public static ViewReceiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReceiveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup binds the view as view_receive_card.
    return (ViewReceiveCardBinding) bind(component, view, R.layout.view_receive_card);
  }
}
