/*
 * Holds typed references to the views of the item_short_video_his_layout layout, whose root is an
 * ExposureLayout. The inflate overloads create that root and hand it to bind. bind casts the root
 * to serve as exposureLayout, resolves six child views by id in a fixed order, and stores
 * everything in final fields. rootView and exposureLayout are therefore one object. The first id
 * that can't be found ends binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.pointsculture.fundrama.R;

public final class ItemShortVideoHisLayoutBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final RoundImageView bookImage;

  @NonNull
  public final LinearLayout bookItemLayout;

  @NonNull
  public final TextView bookName;

  /**
   * Same object as rootView, filled by a cast rather than by an id lookup.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView videoCount;

  /**
   * The parameters come in a different order from the fields; bind passes its arguments in this
   * signature's order.
   */
  public ItemShortVideoHisLayoutBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView bookImage,
      @NonNull ImageView followIcon, @NonNull ImageView selectIcon,
      @NonNull LinearLayout bookItemLayout, @NonNull TextView bookName,
      @NonNull TextView videoCount) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookItemLayout = bookItemLayout;
    this.bookName = bookName;
    this.exposureLayout = exposureLayout;
    this.followIcon = followIcon;
    this.selectIcon = selectIcon;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoHisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoHisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, and attachment follows below so bind gets the layout's
    // own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video_his_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoHisLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is set before each search, so breaking out leaves it on the first missing view. For
    // example, if iv_book and iv_follow are found but iv_select is missing, the message names
    // iv_select whether or not the later ids exist.
    missingId: {
      // The cast comes before any id check, so a root of another type throws ClassCastException
      // before any child lookup is tried.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.iv_book;
      RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout bookItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ItemShortVideoHisLayoutBinding((ExposureLayout) rootView, exposureLayout,
          bookImage, followIcon, selectIcon, bookItemLayout, bookName, videoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
