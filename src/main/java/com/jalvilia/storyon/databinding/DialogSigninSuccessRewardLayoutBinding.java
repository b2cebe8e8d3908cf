/*
 * Binds the dialog_signin_success_reward_layout layout, rooted in a RelativeLayout, to a close
 * ImageView and two TextViews. inflate creates the view tree and passes its root to bind. bind
 * checks ivDlgClose, tvOk and tvTips in that order and throws a NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class DialogSigninSuccessRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns the views without validation; callers normally go through bind or inflate instead.
   */
  public DialogSigninSuccessRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull TextView tvOk, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivDlgClose = ivDlgClose;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the new root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the inflated root, not parent, for
    // bind to search; attaching is done separately with addView. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_signin_success_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws a
      // ClassCastException here after the three lookups succeed.
      return new DialogSigninSuccessRewardLayoutBinding((RelativeLayout) rootView, ivDlgClose,
          tvOk, tvTips);
    }
    // id still holds the lookup that broke out. For example, a missing iv_dlg_close stops at the
    // first check, so tvOk and tvTips are never searched, and the message ends in
    // ":id/iv_dlg_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
