/*
 * Holds typed references to the seven views of the dialog_grab_check_in_revive_layout layout and
 * offers static ways to inflate that layout or attach to a view already inflated from it. The
 * short inflate and bind overloads fill in DataBindingUtil's default component. They then hand off
 * to inflateWithRoot, inflateWithoutParent or bindTo, and each of those goes through
 * ViewDataBinding with this layout's resource id. The constructor only stores the views it is
 * given. Finding them in the view tree is left to DialogGrabCheckInReviveLayoutBindingImpl, which
 * passes 0 as the local field count.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

@SuppressWarnings("unused")
public abstract class DialogGrabCheckInReviveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivGrabGold;

  @NonNull
  public final LinearLayout llGetBtn;

  @NonNull
  public final TextView tvForfeit;

  @NonNull
  public final TextView tvGetBtn;

  @NonNull
  public final TextView tvGrabIssue;

  @NonNull
  public final TextView tvTip;

  /**
   * Views arrive already found and cast, so each final field is set exactly once here and never
   * changes afterward.
   */
  public DialogGrabCheckInReviveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseDialog, ImageView ivGrabGold, LinearLayout llGetBtn,
      TextView tvForfeit, TextView tvGetBtn, TextView tvGrabIssue, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.ivGrabGold = ivGrabGold;
    this.llGetBtn = llGetBtn;
    this.tvForfeit = tvForfeit;
    this.tvGetBtn = tvGetBtn;
    this.tvGrabIssue = tvGrabIssue;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogGrabCheckInReviveLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<DialogGrabCheckInReviveLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_check_in_revive_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrabCheckInReviveLayoutBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the caller must add the
    // root view to a container itself.
    return ViewDataBinding.<DialogGrabCheckInReviveLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_check_in_revive_layout, null, false, component);
  }

  @NonNull
  public static DialogGrabCheckInReviveLayoutBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the object
    // returned was built for this layout.
    return (DialogGrabCheckInReviveLayoutBinding) bind(component, view, R.layout.dialog_grab_check_in_revive_layout);
  }

  @NonNull
  public static DialogGrabCheckInReviveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabCheckInReviveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a parent, but the result has no parent and no layout parameters taken
    // from one.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabCheckInReviveLayoutBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }
}
