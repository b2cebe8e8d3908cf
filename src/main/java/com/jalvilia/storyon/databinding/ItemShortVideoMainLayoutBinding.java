/*
 * Holds typed references to the views of the item_short_video_main_layout layout, whose root is an
 * ExposureLayout that is also exposed as exposureLayout. Inflation hands that root to bind. bind
 * casts it, resolves iv_book, ll_book_item, tagView and tv_bookname by id in that order, and
 * stores each in a final field. Unlike ItemShortVideoHisLayoutBinding, it binds no follow, select
 * or video-count views. The first id that can't be found ends binding with a NullPointerException
 * naming it.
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

import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;
import com.pointsculture.fundrama.R;

public final class ItemShortVideoMainLayoutBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final RoundImageView bookImage;

  @NonNull
  public final LinearLayout bookItemLayout;

  @NonNull
  public final TextView bookName;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final TagView tagView;

  public ItemShortVideoMainLayoutBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout, @NonNull RoundImageView bookImage,
      @NonNull LinearLayout bookItemLayout, @NonNull TagView tagView, @NonNull TextView bookName) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookItemLayout = bookItemLayout;
    this.bookName = bookName;
    this.exposureLayout = exposureLayout;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, and the root is attached below if requested.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoMainLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view. If
    // iv_book is found but ll_book_item is missing, the message names ll_book_item even when
    // tagView is also missing.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.iv_book;
      RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout bookItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookItemLayout == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemShortVideoMainLayoutBinding((ExposureLayout) rootView, exposureLayout,
          bookImage, bookItemLayout, tagView, bookName);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
