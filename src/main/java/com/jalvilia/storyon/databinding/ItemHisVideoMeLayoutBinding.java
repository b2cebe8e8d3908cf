/*
 * Binds an inflated item_his_video_me_layout tree, rooted in a RelativeLayout, to typed fields for
 * an image, a text view and a line view. bind looks up the three children in order and fails on
 * the first missing id with a NullPointerException; otherwise it builds the binding. inflate feeds
 * bind a freshly inflated root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.RoundImageView;
import com.pointsculture.fundrama.R;

public final class ItemHisVideoMeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView bookImage;

  /**
   * Holds the root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Typed as plain View, so a view of any type under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  public ItemHisVideoMeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView bookImage, @NonNull RelativeLayout containerLayout,
      @NonNull AppCompatTextView tvNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.containerLayout = containerLayout;
    this.tvNum = tvNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisVideoMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemHisVideoMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_his_video_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisVideoMeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_book;
      RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      // The container is the root cast directly rather than looked up, because findChildViewById
      // searches only below rootView. The cast runs after the iv_book check, so a missing iv_book
      // is reported before a wrong root type.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemHisVideoMeLayoutBinding((RelativeLayout) rootView, bookImage, containerLayout,
          tvNum, viewLine);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
