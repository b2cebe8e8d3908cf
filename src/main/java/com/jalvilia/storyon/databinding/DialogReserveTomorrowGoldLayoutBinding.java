/*
 * Builds a view binding for dialog_reserve_tomorrow_gold_layout, whose FrameLayout root contains
 * two image views (rotate and mirror), a gold amount text, a reserve button and a close button.
 * Inflation goes through the two inflate overloads, which never attach through the inflater and
 * call bind afterwards. bind checks the five ids in order and either constructs the binding or
 * throws a NullPointerException naming the first id that could not be found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pointsculture.fundrama.R;

public final class DialogReserveTomorrowGoldLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivMirror;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView btnReserve;

  @NonNull
  public final ImageView btnClose;

  private DialogReserveTomorrowGoldLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRotate, @NonNull ImageView ivMirror, @NonNull TextView tvGold, @NonNull TextView btnReserve, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.ivRotate = ivRotate;
    this.ivMirror = ivMirror;
    this.tvGold = tvGold;
    this.btnReserve = btnReserve;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveTomorrowGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveTomorrowGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; a true attachToParent then calls addView on it, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_reserve_tomorrow_gold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveTomorrowGoldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported: if iv_rotate exists but iv_mirror does
    // not, the block is left with id equal to R.id.iv_mirror and the later views are never
    // searched.
    missingId: {
      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      ImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.btn_reserve;
      TextView btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The constructor is reached only after all five views are found, and the cast requires the
      // root to be a FrameLayout.
      return new DialogReserveTomorrowGoldLayoutBinding((FrameLayout) rootView, ivRotate, ivMirror, tvGold, btnReserve, btnClose);
    }
    // Turns the numeric id into its package:id/name form so the exception message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
