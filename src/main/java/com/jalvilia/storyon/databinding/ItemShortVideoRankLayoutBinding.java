/*
 * Wraps an inflated item layout with a RelativeLayout root, holding direct references to three
 * parallel groups of cover image, container, name and tag views plus one extra text view. Callers
 * get an instance from either inflate overload, both of which end in bind, or call bind on a view
 * they already have. bind resolves every child by id in a fixed order and either returns a fully
 * populated instance or throws before any instance exists. An instance built by bind therefore
 * never holds a null field.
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

import com.jalvilia.widget.RoundImageView;
import com.pointsculture.fundrama.R;

public final class ItemShortVideoRankLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the first cover carries a 1 in its field and id name, while llVideo, tvName and tvTag
   * have no suffix for the first group; a rename must keep each field paired with the id bind
   * looks up for it.
   */
  @NonNull
  public final RoundImageView ivVideoCover1;

  @NonNull
  public final RoundImageView ivVideoCover2;

  @NonNull
  public final RoundImageView ivVideoCover3;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideo2;

  @NonNull
  public final LinearLayout llVideo3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Stores the views as given without checking them; only instances built by bind are certain to
   * hold views actually found in the layout.
   */
  public ItemShortVideoRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivVideoCover1, @NonNull RoundImageView ivVideoCover2,
      @NonNull RoundImageView ivVideoCover3, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llVideo2, @NonNull LinearLayout llVideo3, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvTag,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.ivVideoCover1 = ivVideoCover1;
    this.ivVideoCover2 = ivVideoCover2;
    this.ivVideoCover3 = ivVideoCover3;
    this.llVideo = llVideo;
    this.llVideo2 = llVideo2;
    this.llVideo3 = llVideo3;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout params from
   * and nothing is attached; the caller must add the root to a parent itself.
   */
  @NonNull
  public static ItemShortVideoRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs; with true it would return the parent instead. The parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.item_short_video_rank_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // root is added before bind runs, so a layout lacking a view is already in the parent when
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as an adapter item's root, not only on
   * views made by inflate.
   */
  @NonNull
  public static ItemShortVideoRankLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order; if both tv_name2 and tv_tag are absent, the block is
      // left at tv_name2 and only that name is reported.
      id = R.id.iv_video_cover1;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      RoundImageView ivVideoCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover1 == null) {
        break missingId;
      }

      id = R.id.iv_video_cover2;
      RoundImageView ivVideoCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover2 == null) {
        break missingId;
      }

      id = R.id.iv_video_cover3;
      RoundImageView ivVideoCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover3 == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_video2;
      LinearLayout llVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (llVideo2 == null) {
        break missingId;
      }

      id = R.id.ll_video3;
      LinearLayout llVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (llVideo3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ItemShortVideoRankLayoutBinding((RelativeLayout) rootView, ivVideoCover1,
          ivVideoCover2, ivVideoCover3, llVideo, llVideo2, llVideo3, tvName, tvName2, tvName3,
          tvTag, tvTag2, tvTag3, tvViewMore);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the absent view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
