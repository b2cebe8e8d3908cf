/*
 * Binds the floating award layout: a RelativeLayout root holding two ImageViews (iv_box_close and
 * iv_gold_box), a nested RelativeLayout rl_gold_box and an AppCompatTextView tv_award. Each
 * inflate overload builds the root and defers to bind. Bind finds the four children one after
 * another and either returns a fully populated holder or throws naming the first absent id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class ViewFloatAwardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * All fields are final and set once in the constructor, so a holder always refers to the views
   * it was built from.
   */
  @NonNull
  public final ImageView ivBoxClose;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final RelativeLayout rlGoldBox;

  @NonNull
  public final AppCompatTextView tvAward;

  public ViewFloatAwardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBoxClose, @NonNull ImageView ivGoldBox,
      @NonNull RelativeLayout rlGoldBox, @NonNull AppCompatTextView tvAward) {
    this.rootView = rootView;
    this.ivBoxClose = ivBoxClose;
    this.ivGoldBox = ivGoldBox;
    this.rlGoldBox = rlGoldBox;
    this.tvAward = tvAward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_float_award_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four lookups run in the order iv_box_close, iv_gold_box, rl_gold_box, tv_award, and each
      // one overwrites id first. If rl_gold_box is missing, id still holds R.id.rl_gold_box at the
      // break, so the message ends in :id/rl_gold_box.
      id = R.id.iv_box_close;
      ImageView ivBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxClose == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView ivGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBox == null) {
        break missingId;
      }

      id = R.id.rl_gold_box;
      RelativeLayout rlGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldBox == null) {
        break missingId;
      }

      id = R.id.tv_award;
      // The declared type must match the view the layout places under tv_award. A mismatch fails
      // with ClassCastException at this assignment, not through the missing-id path.
      AppCompatTextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      return new ViewFloatAwardLayoutBinding((RelativeLayout) rootView, ivBoxClose, ivGoldBox,
          rlGoldBox, tvAward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
