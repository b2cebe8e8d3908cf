/*
 * Abstract data-binding type for R.layout.view_grab_points_next_super_layout, holding final
 * references to its root FrameLayout and three child widget views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads cast the result of
 * ViewDataBinding.bind on an already inflated view. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the four views through the
 * constructor after mapping them from the view tree.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.widget.GrabPointsNextOneView;
import com.jalvilia.widget.GrabPointsNextThreeView;
import com.jalvilia.widget.GrabPointsNextTwoView;
import com.pointsculture.fundrama.R;

public abstract class ViewGrabPointsNextSuperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GrabPointsNextOneView oneView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GrabPointsNextThreeView threeView;

  @NonNull
  public final GrabPointsNextTwoView twoView;

  /**
   * The views are assigned once and are final; _localFieldCount is passed to the base class, which
   * uses it to size the slots for observed fields.
   */
  public ViewGrabPointsNextSuperLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GrabPointsNextOneView oneView, FrameLayout frameLayout,
      GrabPointsNextThreeView threeView, GrabPointsNextTwoView twoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneView = oneView;
    this.frameLayout = frameLayout;
    this.threeView = threeView;
    this.twoView = twoView;
  }

  @NonNull
  public static ViewGrabPointsNextSuperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component; with attachToRoot true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabPointsNextSuperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<ViewGrabPointsNextSuperLayoutBinding>inflateInternal(inflater, R.layout.view_grab_points_next_super_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGrabPointsNextSuperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates without any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGrabPointsNextSuperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root is returned detached, and its layout
    // params from the XML are not applied by a parent.
    return ViewDataBinding.<ViewGrabPointsNextSuperLayoutBinding>inflateInternal(inflater, R.layout.view_grab_points_next_super_layout, null, false, component);
  }

  public static ViewGrabPointsNextSuperLayoutBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointsNextSuperLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is built for this layout id and cast back to this abstract type.
    return (ViewGrabPointsNextSuperLayoutBinding)bind(component, view, R.layout.view_grab_points_next_super_layout);
  }
}
