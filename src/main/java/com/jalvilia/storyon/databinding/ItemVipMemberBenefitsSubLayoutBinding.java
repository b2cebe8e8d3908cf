/*
 * Wraps item_vip_member_benefits_sub_layout in an object that holds direct references to its root
 * LinearLayout and three child views, without data binding. inflate always inflates the tree
 * unattached, adds the root to the parent only if asked, and then hands the root to bind. bind
 * looks up each child by id in a fixed order. It builds the object only when all three are found,
 * and otherwise throws an exception that names the first missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pointsculture.fundrama.R;

public final class ItemVipMemberBenefitsSubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookCount;

  @NonNull
  public final LinearLayout llShortPlay;

  @NonNull
  public final TextView tvPlayletCount;

  /**
   * This constructor is private, so instances come only from bind, which has already checked every
   * reference against null.
   */
  private ItemVipMemberBenefitsSubLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookCount, @NonNull LinearLayout llShortPlay, @NonNull TextView tvPlayletCount) {
    this.rootView = rootView;
    this.tvBookCount = tvBookCount;
    this.llShortPlay = llShortPlay;
    this.tvPlayletCount = tvPlayletCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMemberBenefitsSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is never attached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMemberBenefitsSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with false, because attaching here would make inflate return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_vip_member_benefits_sub_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMemberBenefitsSubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so after a break id holds the id that was not found.
    // For example, if tv_book_count exists but ll_short_play does not, the message names
    // ll_short_play.
    missingId: {
      id = R.id.tv_book_count;
      TextView tvBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCount == null) {
        break missingId;
      }

      id = R.id.ll_short_play;
      LinearLayout llShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (llShortPlay == null) {
        break missingId;
      }

      id = R.id.tv_playlet_count;
      TextView tvPlayletCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayletCount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ItemVipMemberBenefitsSubLayoutBinding((LinearLayout) rootView, tvBookCount, llShortPlay, tvPlayletCount);
    }
    // This is reached only through a break, and it turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
