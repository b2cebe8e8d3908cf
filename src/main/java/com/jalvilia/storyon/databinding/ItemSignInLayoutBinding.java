/*
 * Binds an inflated item layout with a RelativeLayout root to two image views and two text views,
 * and exposes the root under two fields. Both inflate overloads route through bind, which looks up
 * each child by id, stops at the first one that is absent and throws with its resource name. An
 * instance returned by bind therefore holds every view the layout is expected to contain.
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

public final class ItemSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardSign;

  @NonNull
  public final ImageView ivItemState;

  /**
   * Not a separate child: bind fills it with the root view itself, so rlContainer and rootView are
   * the same object and changes to either affect the whole item.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemGold;

  public ItemSignInLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCardSign,
      @NonNull ImageView ivItemState, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvItemDay, @NonNull TextView tvItemGold) {
    this.rootView = rootView;
    this.ivCardSign = ivCardSign;
    this.ivItemState = ivItemState;
    this.rlContainer = rlContainer;
    this.tvItemDay = tvItemDay;
    this.tvItemGold = tvItemGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in_layout, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_card_sign;
      ImageView ivCardSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCardSign == null) {
        break missingId;
      }

      id = R.id.iv_item_state;
      ImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      // Casts the root early, so a root of another type throws ClassCastException here, after the
      // two image lookups but before the text lookups are tried.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_item_day;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tv_item_gold;
      TextView tvItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGold == null) {
        break missingId;
      }

      return new ItemSignInLayoutBinding((RelativeLayout) rootView, ivCardSign, ivItemState,
          rlContainer, tvItemDay, tvItemGold);
    }
    // id only ever holds one of the four looked-up child ids; the container comes from the root
    // and so can never be reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
