/*
 * Wraps the view_vip_sub_layout layout: a RelativeLayout root holding five required children, the
 * LinearLayout ll_ad_free, the RelativeLayout rl_subscri and the TextViews tv_free, tv_next and
 * tv_vip_info. inflate builds the tree and bind resolves the children in that order. It returns a
 * binding with all of them, or throws on the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class ViewVipSubLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdFree;

  @NonNull
  public final RelativeLayout rlSubscri;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvVipInfo;

  public ViewVipSubLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdFree, @NonNull RelativeLayout rlSubscri, @NonNull TextView tvFree,
      @NonNull TextView tvNext, @NonNull TextView tvVipInfo) {
    this.rootView = rootView;
    this.llAdFree = llAdFree;
    this.rlSubscri = rlSubscri;
    this.tvFree = tvFree;
    this.tvNext = tvNext;
    this.tvVipInfo = tvVipInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater set the root's layout params. The root is added to the
    // parent only by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vip_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipSubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed view. If ll_ad_free,
    // rl_subscri and tv_free are present but tv_next is absent, the message names tv_next and
    // tv_vip_info is not checked.
    missingId: {
      id = R.id.ll_ad_free;
      LinearLayout llAdFree = ViewBindings.findChildViewById(rootView, id);
      if (llAdFree == null) {
        break missingId;
      }
      id = R.id.rl_subscri;
      RelativeLayout rlSubscri = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscri == null) {
        break missingId;
      }
      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      id = R.id.tv_vip_info;
      TextView tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }
      return new ViewVipSubLayoutBinding((RelativeLayout) rootView, llAdFree, rlSubscri, tvFree,
          tvNext, tvVipInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
