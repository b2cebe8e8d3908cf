/*
 * Abstract data-binding type for R.layout.view_grab_points_next_three_layout, exposing only that
 * layout's Guideline. The four inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id. The two bind overloads reach ViewDataBinding.bind. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public abstract class ViewGrabPointsNextThreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * The guideline is stored final; the subclass casts it out of the mapped view array before
   * calling this.
   */
  public ViewGrabPointsNextThreeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
  }

  @NonNull
  public static ViewGrabPointsNextThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabPointsNextThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and attachToRoot decides whether the
    // result is also added to root.
    return ViewDataBinding.<ViewGrabPointsNextThreeLayoutBinding>inflateInternal(inflater, R.layout.view_grab_points_next_three_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGrabPointsNextThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabPointsNextThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false returns the tree detached.
    return ViewDataBinding.<ViewGrabPointsNextThreeLayoutBinding>inflateInternal(inflater, R.layout.view_grab_points_next_three_layout, null, false, component);
  }

  public static ViewGrabPointsNextThreeLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointsNextThreeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (ViewGrabPointsNextThreeLayoutBinding)bind(component, view, R.layout.view_grab_points_next_three_layout);
  }
}
