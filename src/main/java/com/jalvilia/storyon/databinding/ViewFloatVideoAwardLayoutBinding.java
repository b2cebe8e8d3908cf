/*
 * Maps the floating video award layout to ten typed fields, including its ConstraintLayout root.
 * The others are a background View, a CircularProgressBar, two gold-box ImageViews, a
 * RelativeLayout rl_bg, the root again as constraintRoot, a TextView, an AppCompatTextView and a
 * TickerView. The inflate overloads create the root and hand it to bind. Bind walks eight id
 * lookups, casts the root for constraintRoot partway through, and builds the holder only after
 * every lookup succeeds.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.CircularProgressBar;
import com.pointsculture.fundrama.R;
import com.robinhood.ticker.TickerView;

public final class ViewFloatVideoAwardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final ImageView ivGoldBoxGrey;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Same ConstraintLayout object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView tvAwardPoint;

  @NonNull
  public final AppCompatTextView tvGetPoint;

  @NonNull
  public final TickerView tvPoint;

  public ViewFloatVideoAwardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull CircularProgressBar circularProgressBar,
      @NonNull ImageView ivGoldBox, @NonNull ImageView ivGoldBoxGrey, @NonNull RelativeLayout rlBg,
      @NonNull ConstraintLayout constraintRoot, @NonNull TextView tvAwardPoint,
      @NonNull AppCompatTextView tvGetPoint, @NonNull TickerView tvPoint) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.circularProgressBar = circularProgressBar;
    this.ivGoldBox = ivGoldBox;
    this.ivGoldBoxGrey = ivGoldBoxGrey;
    this.rlBg = rlBg;
    this.constraintRoot = constraintRoot;
    this.tvAwardPoint = tvAwardPoint;
    this.tvGetPoint = tvGetPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through a separate addView means the inflated root is what gets bound in both
    // cases. LayoutInflater.inflate with attachToRoot true would instead return the parent.
    View root = inflater.inflate(R.layout.view_float_video_award_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatVideoAwardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run in this order: bg_view, circularProgressBar, iv_gold_box,
      // iv_gold_box_grey, rl_bg, tv_award_point, tv_get_point, tv_point. If both iv_gold_box_grey
      // and tv_point are absent, id is R.id.iv_gold_box_grey when the block breaks, so only that
      // one is reported.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView ivGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBox == null) {
        break missingId;
      }

      id = R.id.iv_gold_box_grey;
      ImageView ivGoldBoxGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBoxGrey == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // The root needs no lookup and sets no id; it is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.tv_award_point;
      TextView tvAwardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPoint == null) {
        break missingId;
      }

      id = R.id.tv_get_point;
      AppCompatTextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TickerView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // rootView and constraintRoot receive the same object, the first through a second cast of
      // rootView.
      return new ViewFloatVideoAwardLayoutBinding((ConstraintLayout) rootView, bgView,
          circularProgressBar, ivGoldBox, ivGoldBoxGrey, rlBg, constraintRoot, tvAwardPoint,
          tvGetPoint, tvPoint);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
