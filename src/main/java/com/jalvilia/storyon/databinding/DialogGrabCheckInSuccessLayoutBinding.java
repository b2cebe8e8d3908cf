/*
 * Holds typed references to the six views of the dialog_grab_check_in_success_layout layout and
 * offers static ways to inflate it or bind an existing view. Each convenience overload supplies
 * DataBindingUtil's default component and forwards to inflateWithRoot, inflateWithoutParent or
 * bindTo. All three of those reach ViewDataBinding with this layout's resource id. The constructor
 * only stores views located by DialogGrabCheckInSuccessLayoutBindingImpl.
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

@SuppressWarnings("unused")
public abstract class DialogGrabCheckInSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivGrabGold;

  @NonNull
  public final TextView tvGetBtn;

  @NonNull
  public final TextView tvGrabIssue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTomorrowCome;

  /**
   * Each view is stored as received; _localFieldCount goes to the base class, and the subclass
   * passes 0.
   */
  public DialogGrabCheckInSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, ImageView ivGrabGold, TextView tvGetBtn,
      TextView tvGrabIssue, TextView tvTip, TextView tvTomorrowCome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivGrabGold = ivGrabGold;
    this.tvGetBtn = tvGetBtn;
    this.tvGrabIssue = tvGrabIssue;
    this.tvTip = tvTip;
    this.tvTomorrowCome = tvTomorrowCome;
  }

  @NonNull
  public static DialogGrabCheckInSuccessLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only supplies layout parameters for the
    // inflated root.
    return ViewDataBinding.<DialogGrabCheckInSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_check_in_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrabCheckInSuccessLayoutBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent, so the caller has to attach the root view.
    return ViewDataBinding.<DialogGrabCheckInSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_check_in_success_layout, null, false, component);
  }

  @NonNull
  public static DialogGrabCheckInSuccessLayoutBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding returned belongs to
    // this class.
    return (DialogGrabCheckInSuccessLayoutBinding) bind(component, view, R.layout.dialog_grab_check_in_success_layout);
  }

  @NonNull
  public static DialogGrabCheckInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabCheckInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabCheckInSuccessLayoutBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }
}
