/*
 * Holds final typed references to the eight views of the grab-shared-success dialog layout and
 * offers static factories that inflate that layout or wrap a view already inflated from it. The
 * factories without a component argument fetch DataBindingUtil's default component and hand it to
 * the overload that takes one. Only those component-taking overloads call ViewDataBinding. A
 * subclass such as DialogGrabSharedSuccessLayoutBindingImpl looks up the views and passes them
 * through the constructor, including the ConstraintLayout that wraps the gold count.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public abstract class DialogGrabSharedSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout goldCountLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView grabGoldImage;

  @NonNull
  public final TextView earnIncludeText;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final TextView goldCountText;

  @NonNull
  public final TextView grabIssueText;

  @NonNull
  public final TextView successGrabText;

  /**
   * Stores the eight views passed in, each already found in the tree. The first three arguments go
   * unchanged to ViewDataBinding.
   */
  public DialogGrabSharedSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout goldCountLayout, ImageView closeButton,
      ImageView grabGoldImage, TextView earnIncludeText, TextView getButton, TextView goldCountText,
      TextView grabIssueText, TextView successGrabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldCountLayout = goldCountLayout;
    this.closeButton = closeButton;
    this.grabGoldImage = grabGoldImage;
    this.earnIncludeText = earnIncludeText;
    this.getButton = getButton;
    this.goldCountText = goldCountText;
    this.grabIssueText = grabIssueText;
    this.successGrabText = successGrabText;
  }

  @NonNull
  public static DialogGrabSharedSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout params. With attachToRoot true, the
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabSharedSuccessLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates dialog_grab_shared_success_layout and has ViewDataBinding build the binding, with
    // the supplied component, for the new view tree.
    return ViewDataBinding.<DialogGrabSharedSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_shared_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrabSharedSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut. No parent is given, so the layout is neither attached nor sized
    // by a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabSharedSuccessLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With root null and attach false, the caller must add the returned root to a container before
    // it is laid out.
    return ViewDataBinding.<DialogGrabSharedSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_shared_success_layout, null, false, component);
  }

  public static DialogGrabSharedSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGrabSharedSuccessLayoutBinding bind(View view,
      Object component) {
    // The cast is valid only when view is the root of dialog_grab_shared_success_layout, since the
    // binding type follows the layout id.
    return (DialogGrabSharedSuccessLayoutBinding)ViewDataBinding.bind(component, view, R.layout.dialog_grab_shared_success_layout);
  }
}
