/*
 * Gives typed access to the views of the grab points screen. That screen has two constraint
 * layouts, a guideline, a nested scroll view, a linear layout, a state layout, three text views
 * and four custom widgets. It also has a nested binding for the included title bar. The binding is
 * created by inflating R.layout.activity_grab_points_layout or by binding a root already inflated
 * from it. Overloads without a component argument supply DataBindingUtil's default component, and
 * the subclass passes every view once to the constructor, which keeps them in final fields. This
 * binding declares no title variable field.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.jalvilia.widget.GrabPointEmptyDataView;
import com.jalvilia.widget.GrabPointHisDataView;
import com.jalvilia.widget.GrabPointTopDataView;
import com.jalvilia.widget.GrabPointsNextSuperView;
import com.pointsculture.fundrama.R;

public abstract class ActivityGrabPointsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout secondaryConstraintLayout;

  /**
   * Custom widget from com.jalvilia.widget; this binding only holds the reference.
   */
  @NonNull
  public final GrabPointEmptyDataView emptyDataView;

  @NonNull
  public final GrabPointHisDataView hisDataView;

  @NonNull
  public final GrabPointTopDataView topDataView;

  @NonNull
  public final GrabPointsNextSuperView nextSuperView;

  /**
   * A ConstraintLayout positioning helper that other views align against; it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * StateLayout container from the com.drake.statelayout library, held here as a typed reference.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * A nested binding for the white title bar, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * The two ConstraintLayout parameters share a type, as do the three TextView parameters, so the
   * subclass must keep this order exactly; a swap compiles but fills the wrong fields.
   */
  public ActivityGrabPointsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainConstraintLayout,
      ConstraintLayout secondaryConstraintLayout, GrabPointEmptyDataView emptyDataView,
      GrabPointHisDataView hisDataView, GrabPointTopDataView topDataView,
      GrabPointsNextSuperView nextSuperView, Guideline guideline, NestedScrollView scrollView,
      LinearLayout linearLayout, StateLayout stateLayout, UicompTitleBarWhiteBgBinding titleBar,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraintLayout = mainConstraintLayout;
    this.secondaryConstraintLayout = secondaryConstraintLayout;
    this.emptyDataView = emptyDataView;
    this.hisDataView = hisDataView;
    this.topDataView = topDataView;
    this.nextSuperView = nextSuperView;
    this.guideline = guideline;
    this.scrollView = scrollView;
    this.linearLayout = linearLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @NonNull
  public static ActivityGrabPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGrabPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGrabPointsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root with attachToRoot false gives layout params without adding the view to root.
    return ViewDataBinding.<ActivityGrabPointsLayoutBinding>inflateInternal(inflater, R.layout.activity_grab_points_layout, root, attachToRoot, component);
  }

  public static ActivityGrabPointsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller must attach the returned root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityGrabPointsLayoutBinding>inflateInternal(inflater, R.layout.activity_grab_points_layout, null, false, component);
  }

  public static ActivityGrabPointsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGrabPointsLayoutBinding bind(View view,
      Object component) {
    // Narrows the binding that ViewDataBinding finds or creates for a view of this layout to this
    // type.
    return (ActivityGrabPointsLayoutBinding)bind(component, view, R.layout.activity_grab_points_layout);
  }
}
