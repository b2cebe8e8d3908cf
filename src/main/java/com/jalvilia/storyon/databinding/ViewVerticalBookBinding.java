/*
 * Wraps the view_vertical_book layout: a RelativeLayout root holding a BalanceAdequateView, a
 * VerticalBookView, a RewardAdFreeView and reward views with ids iv_reward, rl_reward and
 * tv_reward. inflate builds the tree, and bind finds the six required children by id in a fixed
 * order. It returns a binding holding all of them, or throws on the first one missing. The root is
 * stored twice, as rootView and as rlContainer, so those two fields name one object.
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

import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.VerticalBookView;
import com.jalvilia.widget.RewardAdFreeView;
import com.pointsculture.fundrama.R;

public final class ViewVerticalBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BalanceAdequateView balanceAdequateView;

  @NonNull
  public final VerticalBookView bookView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RewardAdFreeView rewardAdFreeView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvReward;

  public ViewVerticalBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BalanceAdequateView balanceAdequateView, @NonNull VerticalBookView bookView,
      @NonNull ImageView ivReward, @NonNull RewardAdFreeView rewardAdFreeView,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.balanceAdequateView = balanceAdequateView;
    this.bookView = bookView;
    this.ivReward = ivReward;
    this.rewardAdFreeView = rewardAdFreeView;
    this.rlContainer = rlContainer;
    this.rlReward = rlReward;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The root joins the parent only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vertical_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and each failure breaks out with id naming the view just
    // searched. If balanceAdequateView and bookView are found but iv_reward is not, the exception
    // names iv_reward and no later id is checked.
    missingId: {
      id = R.id.balanceAdequateView;
      BalanceAdequateView balanceAdequateView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAdequateView == null) {
        break missingId;
      }
      id = R.id.bookView;
      VerticalBookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }
      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }
      id = R.id.rewardAdFreeView;
      RewardAdFreeView rewardAdFreeView = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdFreeView == null) {
        break missingId;
      }
      // rlContainer needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;
      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }
      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }
      // rootView is cast again here, so rootView and rlContainer end up as the same instance.
      return new ViewVerticalBookBinding((RelativeLayout) rootView, balanceAdequateView, bookView,
          ivReward, rewardAdFreeView, rlContainer, rlReward, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
