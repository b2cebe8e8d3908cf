/*
 * Abstract data-binding type for R.layout.view_grab_points_next_two_layout, holding final
 * references to its Guideline, the ImageView ivGrabEndRight and the TextView tvGrabEndRight. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads reach ViewDataBinding.bind for a view already inflated from it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass maps the three views out of
 * the tree and passes them to the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public abstract class ViewGrabPointsNextTwoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivGrabEndRight;

  @NonNull
  public final TextView tvGrabEndRight;

  /**
   * The three views are assigned once and are final; _localFieldCount goes to the base class to
   * size its slots for observed fields.
   */
  public ViewGrabPointsNextTwoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView ivGrabEndRight,
      TextView tvGrabEndRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivGrabEndRight = ivGrabEndRight;
    this.tvGrabEndRight = tvGrabEndRight;
  }

  @NonNull
  public static ViewGrabPointsNextTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabPointsNextTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<ViewGrabPointsNextTwoLayoutBinding>inflateInternal(inflater, R.layout.view_grab_points_next_two_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGrabPointsNextTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabPointsNextTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated tree is returned detached.
    return ViewDataBinding.<ViewGrabPointsNextTwoLayoutBinding>inflateInternal(inflater, R.layout.view_grab_points_next_two_layout, null, false, component);
  }

  public static ViewGrabPointsNextTwoLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointsNextTwoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding to build; the result is cast to this type.
    return (ViewGrabPointsNextTwoLayoutBinding)bind(component, view, R.layout.view_grab_points_next_two_layout);
  }
}
