/*
 * Holds typed references to the views of the item_short_video_new_layout layout. It uses the same
 * fields, lookup order and root handling as ItemShortVideoLayoutBinding, applied to a different
 * layout resource. Inflation passes the LinearLayout root to bind, which resolves four child views
 * by id, reuses the root as containerLayout, and stores all of them in final fields. The first id
 * missing in lookup order ends binding with a NullPointerException naming it.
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

import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;
import com.pointsculture.fundrama.R;

public final class ItemShortVideoNewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView bookPicImage;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView videoCount;

  public ItemShortVideoNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView bookPicImage, @NonNull LinearLayout containerLayout,
      @NonNull TagView tagView, @NonNull TextView bookName, @NonNull TextView videoCount) {
    this.rootView = rootView;
    this.bookPicImage = bookPicImage;
    this.containerLayout = containerLayout;
    this.tagView = tagView;
    this.bookName = bookName;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attachment follows if requested. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoNewLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each id is stored before its search, so the break leaves the first missing one. If
    // bookpic_iv is present and tagView is absent, tagView is named even when tv_bookname is also
    // absent.
    missingId: {
      id = R.id.bookpic_iv;
      RoundImageView bookPicImage = ViewBindings.findChildViewById(rootView, id);
      if (bookPicImage == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout fails here with ClassCastException, but only after
      // bookpic_iv was found.
      LinearLayout containerLayout = (LinearLayout) rootView;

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

      id = R.id.tv_video_count;
      TextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ItemShortVideoNewLayoutBinding((LinearLayout) rootView, bookPicImage,
          containerLayout, tagView, bookName, videoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
