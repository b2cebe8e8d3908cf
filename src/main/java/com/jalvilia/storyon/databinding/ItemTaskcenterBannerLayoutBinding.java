/*
 * Binds an inflated item layout to a Banner widget and an inner RelativeLayout, with the root
 * itself cast to RelativeLayout. inflate always hands the new view to bind, which checks the two
 * ids in order and throws naming the first one that is absent. An instance it returns therefore
 * holds both views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;
import com.youth.banner.Banner;

public final class ItemTaskcenterBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * Looked up as a child by id, unlike the root, so it is a distinct view inside the layout rather
   * than another name for rootView.
   */
  @NonNull
  public final RelativeLayout rlBannerTask;

  public ItemTaskcenterBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull RelativeLayout rlBannerTask) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.rlBannerTask = rlBannerTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taskcenter_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerView;
      // The generic lookup casts to Banner on assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.rl_banner_task;
      RelativeLayout rlBannerTask = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerTask == null) {
        break missingId;
      }

      return new ItemTaskcenterBannerLayoutBinding((RelativeLayout) rootView, bannerView,
          rlBannerTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
