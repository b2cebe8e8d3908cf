/*
 * Binds the dialog_signin_success_layout layout, whose root is a RelativeLayout, to fields for its
 * TextViews tvOk, tvSignGold and tvTips. inflate builds the tree and hands the root to bind. bind
 * resolves the three ids in that order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class DialogSigninSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSignGold;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the views unchecked; bind is the path that guarantees each was found.
   */
  public DialogSigninSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOk, @NonNull TextView tvSignGold, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvSignGold = tvSignGold;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so that inflate returns the new root rather than parent, which
    // bind needs; addView then attaches it. attachToParent set to true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_signin_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sign_gold;
      TextView tvSignGold = ViewBindings.findChildViewById(rootView, id);
      if (tvSignGold == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, or a ClassCastException follows
      // once all three children are found.
      return new DialogSigninSuccessLayoutBinding((RelativeLayout) rootView, tvOk,
          tvSignGold, tvTips);
    }
    // Example: if only tv_tips is missing, tvOk and tvSignGold resolve, id is left as
    // R.id.tv_tips, and the message ends in ":id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
