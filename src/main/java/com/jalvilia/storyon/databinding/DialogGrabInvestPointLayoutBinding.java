/*
 * Holds typed references to the eight views of the grab-invest-point dialog layout, and static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * sibling, so only the component-taking overloads reach ViewDataBinding. A subclass such as
 * DialogGrabInvestPointLayoutBindingImpl finds the views and passes them through the constructor,
 * so the fields are set once and never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pointsculture.fundrama.R;

public abstract class DialogGrabInvestPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout watchVideoLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout myPointsLayout;

  @NonNull
  public final RecyclerView pointsList;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final TextView myGoldText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView watchTimeText;

  public DialogGrabInvestPointLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout watchVideoLayout, LinearLayout rootLayout,
      LinearLayout myPointsLayout, RecyclerView pointsList, TextView getButton,
      TextView myGoldText, TextView tipText, TextView watchTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchVideoLayout = watchVideoLayout;
    this.rootLayout = rootLayout;
    this.myPointsLayout = myPointsLayout;
    this.pointsList = pointsList;
    this.getButton = getButton;
    this.myGoldText = myGoldText;
    this.tipText = tipText;
    this.watchTimeText = watchTimeText;
  }

  @NonNull
  public static DialogGrabInvestPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with the default component. With attachToRoot false, root
    // only supplies layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabInvestPointLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the dialog_grab_invest_point_layout resource and lets ViewDataBinding build the
    // binding object, with the given component, for the resulting view tree.
    return ViewDataBinding.<DialogGrabInvestPointLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_invest_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrabInvestPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabInvestPointLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent, so its size attributes take effect only once a caller adds it to a container.
    return ViewDataBinding.<DialogGrabInvestPointLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_invest_point_layout, null, false, component);
  }

  public static DialogGrabInvestPointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabInvestPointLayoutBinding bind(View view,
      Object component) {
    // The cast assumes view is the root of this same layout, because ViewDataBinding picks the
    // binding type from the layout resource id passed here.
    return (DialogGrabInvestPointLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_grab_invest_point_layout);
  }
}
