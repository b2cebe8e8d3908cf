/*
 * Gives typed access to the six views of the grab-revive-success dialog layout and builds the
 * binding by inflating that layout or by binding an existing view from it. The overloads that take
 * no component fetch DataBindingUtil's default component and pass it to the matching overload.
 * Only the component-taking overloads call into ViewDataBinding. A subclass such as
 * DialogGrabReviveSuccessLayoutBindingImpl provides the found views to the constructor, which
 * stores them once in final fields.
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

public abstract class DialogGrabReviveSuccessLayoutBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tomorrowComeText;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to watch.
   * The six views arrive already resolved from the layout.
   */
  public DialogGrabReviveSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ImageView grabGoldImage, TextView getButton,
      TextView grabIssueText, TextView tipText, TextView tomorrowComeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.grabGoldImage = grabGoldImage;
    this.getButton = getButton;
    this.grabIssueText = grabIssueText;
    this.tipText = tipText;
    this.tomorrowComeText = tomorrowComeText;
  }

  @NonNull
  public static DialogGrabReviveSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing attachToRoot true also adds the inflated layout to root.
    // Otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabReviveSuccessLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates dialog_grab_revive_success_layout and lets ViewDataBinding create the matching
    // binding with the supplied component.
    return ViewDataBinding.<DialogGrabReviveSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_revive_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrabReviveSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root has no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabReviveSuccessLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<DialogGrabReviveSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_revive_success_layout, null, false, component);
  }

  public static DialogGrabReviveSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabReviveSuccessLayoutBinding bind(View view,
      Object component) {
    // The result is cast to this type, which holds only if view is the root of
    // dialog_grab_revive_success_layout.
    return (DialogGrabReviveSuccessLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_grab_revive_success_layout);
  }
}
