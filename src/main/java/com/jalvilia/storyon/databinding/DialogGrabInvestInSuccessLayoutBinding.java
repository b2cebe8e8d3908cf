/*
 * Holds typed references to the seven views of the dialog_grab_invest_in_success_layout layout,
 * including a ConstraintLayout around the count text. It provides static ways to inflate that
 * layout or bind an existing view. Overloads without a component use DataBindingUtil's default and
 * forward to inflateWithRoot, inflateWithoutParent or bindTo. All three reach ViewDataBinding with
 * this layout's resource id. The constructor only keeps views supplied by
 * DialogGrabInvestInSuccessLayoutBindingImpl.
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

@SuppressWarnings("unused")
public abstract class DialogGrabInvestInSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoldCount;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivGrabGold;

  @NonNull
  public final TextView tvGetBtn;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvGrabIssue;

  @NonNull
  public final TextView tvTip;

  /**
   * The views are stored as given; _localFieldCount reaches the base class as 0 from the subclass.
   */
  public DialogGrabInvestInSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGoldCount, ImageView ivCloseDialog,
      ImageView ivGrabGold, TextView tvGetBtn, TextView tvGoldCount, TextView tvGrabIssue,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoldCount = clGoldCount;
    this.ivCloseDialog = ivCloseDialog;
    this.ivGrabGold = ivGrabGold;
    this.tvGetBtn = tvGetBtn;
    this.tvGoldCount = tvGoldCount;
    this.tvGrabIssue = tvGrabIssue;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogGrabInvestInSuccessLayoutBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.<DialogGrabInvestInSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_invest_in_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrabInvestInSuccessLayoutBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached tree that the caller must add to a container.
    return ViewDataBinding.<DialogGrabInvestInSuccessLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_invest_in_success_layout, null, false, component);
  }

  @NonNull
  public static DialogGrabInvestInSuccessLayoutBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (DialogGrabInvestInSuccessLayoutBinding) bind(component, view, R.layout.dialog_grab_invest_in_success_layout);
  }

  @NonNull
  public static DialogGrabInvestInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabInvestInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in and no parent is used.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabInvestInSuccessLayoutBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }
}
