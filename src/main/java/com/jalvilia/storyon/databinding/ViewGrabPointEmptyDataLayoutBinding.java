/*
 * Declares the data-binding holder for the empty grab-point layout, exposing a CapsuleTextView
 * ctv_title and an ImageView iv_grab_empty. Unlike the plain view-binding holders, it extends
 * ViewDataBinding and is abstract. The concrete object comes from ViewDataBinding's
 * inflateInternal or bind for this layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.widget.CapsuleTextView;
import com.pointsculture.fundrama.R;

public abstract class ViewGrabPointEmptyDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CapsuleTextView ctvTitle;

  @NonNull
  public final ImageView ivGrabEmpty;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then keeps
   * the two child references.
   */
  public ViewGrabPointEmptyDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CapsuleTextView ctvTitle, ImageView ivGrabEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.ivGrabEmpty = ivGrabEmpty;
  }

  @NonNull
  public static ViewGrabPointEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabPointEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointEmptyDataLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Hands the layout id to inflateInternal, which inflates it and returns the binding created
    // for it; the explicit type argument fixes the return type.
    return ViewDataBinding.<ViewGrabPointEmptyDataLayoutBinding>inflateInternal(inflater, R.layout.view_grab_point_empty_data_layout, root, attachToRoot, component);
  }

  public static ViewGrabPointEmptyDataLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ViewGrabPointEmptyDataLayoutBinding>inflateInternal(inflater, R.layout.view_grab_point_empty_data_layout, null, false, component);
  }

  public static ViewGrabPointEmptyDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointEmptyDataLayoutBinding bind(View view, Object component) {
    // The static bind of ViewDataBinding produces a binding for the given view and layout id; the
    // cast narrows that result to this type.
    return (ViewGrabPointEmptyDataLayoutBinding)bind(component, view, R.layout.view_grab_point_empty_data_layout);
  }
}
