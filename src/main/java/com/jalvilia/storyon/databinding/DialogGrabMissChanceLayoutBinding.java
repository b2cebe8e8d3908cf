/*
 * Exposes the five views of the grab-miss-chance dialog layout as final typed fields and provides
 * ways to build the binding, either by inflating the layout or by attaching to a view already
 * inflated from it. The overloads without a component argument resolve DataBindingUtil's default
 * component and delegate to the overload that takes one. A subclass such as
 * DialogGrabMissChanceLayoutBindingImpl supplies the views through the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public abstract class DialogGrabMissChanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView grabGoldImage;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final TextView grabIssueText;

  @NonNull
  public final TextView tipText;

  /**
   * The views are passed in already found and are stored once. _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  public DialogGrabMissChanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ImageView grabGoldImage, TextView getButton,
      TextView grabIssueText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.grabGoldImage = grabGoldImage;
    this.getButton = getButton;
    this.grabIssueText = grabIssueText;
    this.tipText = tipText;
  }

  @NonNull
  public static DialogGrabMissChanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout params unless attachToRoot is true, in which case the inflated
    // layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabMissChanceLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component passed here is handed through to ViewDataBinding.inflateInternal together with
    // the dialog_grab_miss_chance_layout id.
    return ViewDataBinding.<DialogGrabMissChanceLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_miss_chance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrabMissChanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabMissChanceLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attach false, the returned root has no parent-derived layout params
    // until a caller places it.
    return ViewDataBinding.<DialogGrabMissChanceLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_miss_chance_layout, null, false, component);
  }

  public static DialogGrabMissChanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabMissChanceLayoutBinding bind(View view,
      Object component) {
    // ViewDataBinding selects the binding by the layout id, so view must come from
    // dialog_grab_miss_chance_layout for the cast to hold.
    return (DialogGrabMissChanceLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_grab_miss_chance_layout);
  }
}
