/*
 * Binds the dialog_vip_list_layout layout, rooted in a LinearLayout, to nine child views: a close
 * ImageView, a MaxHeightRelativeLayout, a RecyclerView, a RelativeLayout and five TextViews.
 * inflate builds the view tree and gives its root to bind. bind resolves the nine ids in a fixed
 * order and either returns the binding or throws a NullPointerException naming the first id that
 * is not present.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.pointsculture.fundrama.R;

public final class DialogVipListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Typed as MaxHeightRelativeLayout, so the view with id maxRl in the layout must be that class.
   * A view of another class found under that id would fail the assignment inside
   * findChildViewById's generic return.
   */
  @NonNull
  public final MaxHeightRelativeLayout maxRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAutomatically;

  @NonNull
  public final TextView tvCanCancle;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Assigns all ten views unchecked; only bind guarantees that each came from the inflated tree.
   */
  public DialogVipListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull MaxHeightRelativeLayout maxRl,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAll, @NonNull TextView tvAll,
      @NonNull TextView tvAutomatically, @NonNull TextView tvCanCancle,
      @NonNull TextView tvContinue, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.maxRl = maxRl;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.tvAll = tvAll;
    this.tvAutomatically = tvAutomatically;
    this.tvCanCancle = tvCanCancle;
    this.tvContinue = tvContinue;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false so that inflate returns the new root for bind instead of
    // parent. attachToParent set to true then adds the root with addView, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_vip_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing: the
      // earliest one in this sequence wins.
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.maxRl;
      MaxHeightRelativeLayout maxRl = ViewBindings.findChildViewById(rootView, id);
      if (maxRl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_automatically;
      TextView tvAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatically == null) {
        break missingId;
      }

      // The id and the field keep the spelling "cancle"; they are generated together from the
      // layout.
      id = R.id.tv_can_cancle;
      TextView tvCanCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCancle == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeed; a different
      // root type then throws a ClassCastException.
      return new DialogVipListLayoutBinding((LinearLayout) rootView, ivCloseDialog, maxRl,
          recyclerView, rlAll, tvAll, tvAutomatically, tvCanCancle, tvContinue, tvVipTitle);
    }
    // Example: if both tv_all and tv_vip_title are missing, the lookup for tv_all breaks first,
    // and tv_vip_title is never searched. The message therefore ends in ":id/tv_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
