/*
 * Holds typed references to the seven views of the dialog_grab_go_watch_layout layout, including a
 * ConstraintLayout container. It offers static ways to inflate that layout or bind an existing
 * view. The short overloads add DataBindingUtil's default component and delegate to
 * inflateWithRoot, inflateWithoutParent or bindTo, which pass this layout's id to ViewDataBinding.
 * The constructor just keeps the views found by DialogGrabGoWatchLayoutBindingImpl.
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
public abstract class DialogGrabGoWatchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWatchVideo;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGoWatch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWatchTaskInfo;

  @NonNull
  public final TextView tvWatchTime;

  /**
   * Stores each view once; the count passed on is 0 from the subclass, meaning no observable
   * fields.
   */
  public DialogGrabGoWatchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWatchVideo, ImageView ivCloseDialog,
      TextView tvCountdown, TextView tvGoWatch, TextView tvTip, TextView tvWatchTaskInfo,
      TextView tvWatchTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWatchVideo = clWatchVideo;
    this.ivCloseDialog = ivCloseDialog;
    this.tvCountdown = tvCountdown;
    this.tvGoWatch = tvGoWatch;
    this.tvTip = tvTip;
    this.tvWatchTaskInfo = tvWatchTaskInfo;
    this.tvWatchTime = tvWatchTime;
  }

  @NonNull
  public static DialogGrabGoWatchLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<DialogGrabGoWatchLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_go_watch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrabGoWatchLayoutBinding inflateWithoutParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<DialogGrabGoWatchLayoutBinding>inflateInternal(inflater, R.layout.dialog_grab_go_watch_layout, null, false, component);
  }

  @NonNull
  public static DialogGrabGoWatchLayoutBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout; the cast relies on the view
    // belonging to this layout.
    return (DialogGrabGoWatchLayoutBinding) bind(component, view, R.layout.dialog_grab_go_watch_layout);
  }

  @NonNull
  public static DialogGrabGoWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabGoWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the result unattached.
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGrabGoWatchLayoutBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }
}
