/*
 * Binds the dialog_short_list layout to typed fields for its root LinearLayout and eight child
 * views, including a RoundImageView, a MagicIndicator, a tag RecyclerView, an ExpandTextView and a
 * ViewPager2. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order, and either builds the binding or throws an exception naming
 * the first id it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;
import com.pointsculture.fundrama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogShortListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same object as rootView: bind passes the cast root for both parameters, so rootLayout is the
   * layout's root element, not a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView tagRecyclerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final ExpandTextView videoIntro;

  @NonNull
  public final ViewPager2 vpVideo;

  /**
   * Stores the views as given without checking them; only bind ensures that each one was found in
   * a real tree.
   */
  public DialogShortListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBook,
      @NonNull ImageView ivDown, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView tagRecyclerview,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull ExpandTextView videoIntro,
      @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivDown = ivDown;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.tagRecyclerview = tagRecyclerview;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.videoIntro = videoIntro;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no parent to build layout params
    // from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can generate the root's layout params, but attachment is always
    // false here. With true, inflate would return the parent instead of the new root, and bind
    // would then search the wrong view. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_short_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root needs no lookup because it is the LinearLayout itself. A layout with a different
      // root type fails here with a ClassCastException, but only after the three lookups above
      // have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tag_recyclerview;
      RecyclerView tagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.video_intro;
      ExpandTextView videoIntro = ViewBindings.findChildViewById(rootView, id);
      if (videoIntro == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // rootLayout fills both the rootView slot and the rootLayout slot.
      return new DialogShortListBinding(rootLayout, ivBook, ivDown, magicIndicator,
          rootLayout, tagRecyclerview, tvTitle, vLine, videoIntro, vpVideo);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if vp_video is
    // absent, the message ends with the name getResourceName returns in package:type/entry form,
    // here ending in ":id/vp_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
