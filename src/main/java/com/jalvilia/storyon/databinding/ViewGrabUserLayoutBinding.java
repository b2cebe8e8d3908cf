/*
 * Abstract data-binding type for R.layout.view_grab_user_layout, holding final references to a
 * CircleImageView civUserPhoto and two TextViews, tvUserGold and tvUserName. The inflate overloads
 * reach ViewDataBinding.inflateInternal with that layout id. The bind overloads reach
 * ViewDataBinding.bind on an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the three views after mapping them
 * from the tree.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.widget.CircleImageView;
import com.pointsculture.fundrama.R;

public abstract class ViewGrabUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserPhoto;

  @NonNull
  public final TextView tvUserGold;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views come in the order photo, gold, name, which differs from the order the subclass maps
   * their ids.
   */
  public ViewGrabUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserPhoto, TextView tvUserGold, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserPhoto = civUserPhoto;
    this.tvUserGold = tvUserGold;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ViewGrabUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout params for the inflated root, even when it is not attached.
    return ViewDataBinding.<ViewGrabUserLayoutBinding>inflateInternal(inflater, R.layout.view_grab_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGrabUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated tree detached.
    return ViewDataBinding.<ViewGrabUserLayoutBinding>inflateInternal(inflater, R.layout.view_grab_user_layout, null, false, component);
  }

  public static ViewGrabUserLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built for this layout id and cast to this type.
    return (ViewGrabUserLayoutBinding)bind(component, view, R.layout.view_grab_user_layout);
  }
}
