/*
 * Exposes four views of the next-one layout as final, non-null fields: a Guideline, two images and
 * a text view. It also offers static inflate and bind methods that pass
 * view_grab_points_next_one_layout to ViewDataBinding and cast the result to this type.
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

@SuppressWarnings("unchecked")
public abstract class ViewGrabPointsNextOneLayoutBinding extends ViewDataBinding {

  /**
   * Each view is stored in the same-named field after the base constructor runs, so callers must
   * pass the views in this order.
   */
  public ViewGrabPointsNextOneLayoutBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount, Guideline guideline, ImageView ivFirst,
      ImageView ivSecond, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.textView = textView;
  }

  /**
   * A Guideline only positions other views inside a ConstraintLayout and is not drawn itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView textView;

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static ViewGrabPointsNextOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabPointsNextOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointsNextOneLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // All inflate paths end in inflateInternal, which inflates this layout's resource and returns
    // its binding, cast to this type.
    return (ViewGrabPointsNextOneLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grab_points_next_one_layout, parent, attachToParent, component);
  }

  public static ViewGrabPointsNextOneLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the root is returned detached for the caller to attach.
    return (ViewGrabPointsNextOneLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grab_points_next_one_layout, null, false, component);
  }

  public static ViewGrabPointsNextOneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointsNextOneLayoutBinding bind(View view,
      Object component) {
    // The view must be the root of this layout, or the returned binding will not match the cast.
    return (ViewGrabPointsNextOneLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_grab_points_next_one_layout);
  }
}
