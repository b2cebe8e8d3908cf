/*
 * Exposes the views of a book item laid out in item_new_list_main_new, rooted at an
 * ExposureLayout, as typed final fields: cover image, author, item and tag layouts, a TagView,
 * name, author and description text, and end, free and serialization state labels. It matches
 * ItemNewListMainGuessBinding field for field and differs only in the layout it inflates. inflate
 * builds the tree and calls bind, which casts the root, checks each required child in order and
 * constructs the instance.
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

public final class ItemNewListMainNewBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Not a child view: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final ExposureLayout container;

  @NonNull
  public final RoundImageView bookImage;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final LinearLayout bookItemLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView endStateText;

  @NonNull
  public final TextView freeStateText;

  @NonNull
  public final TextView serializationStateText;

  /**
   * Assigns each view as passed, with no null or hierarchy checks; only bind ensures the views
   * come from one tree.
   */
  public ItemNewListMainNewBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout container, @NonNull RoundImageView bookImage,
      @NonNull LinearLayout authorLayout, @NonNull LinearLayout bookItemLayout,
      @NonNull LinearLayout tagLayout, @NonNull TagView tagView, @NonNull TextView authorText,
      @NonNull TextView descText, @NonNull TextView nameText, @NonNull TextView endStateText,
      @NonNull TextView freeStateText, @NonNull TextView serializationStateText) {
    this.rootView = rootView;
    this.container = container;
    this.bookImage = bookImage;
    this.authorLayout = authorLayout;
    this.bookItemLayout = bookItemLayout;
    this.tagLayout = tagLayout;
    this.tagView = tagView;
    this.authorText = authorText;
    this.descText = descText;
    this.nameText = nameText;
    this.endStateText = endStateText;
    this.freeStateText = freeStateText;
    this.serializationStateText = serializationStateText;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the item root and leaves attaching to addView, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.item_new_list_main_new, parent, false);
    // A true flag with a null parent makes the addView call below fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListMainNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break jumps past the return to the throw, with id left at the ID whose lookup gave null.
    missingId: {
      // Casting before the lookups means a root of another type throws ClassCastException before
      // any missing ID could be reported.
      ExposureLayout container = (ExposureLayout) rootView;

      // The order here, from iv_book to tv_state_serialization, decides which ID is named when
      // several are absent.
      id = R.id.iv_book;
      RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout bookItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookItemLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_bookdesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_state_end;
      TextView endStateText = ViewBindings.findChildViewById(rootView, id);
      if (endStateText == null) {
        break missingId;
      }

      id = R.id.tv_state_free;
      TextView freeStateText = ViewBindings.findChildViewById(rootView, id);
      if (freeStateText == null) {
        break missingId;
      }

      id = R.id.tv_state_serialization;
      TextView serializationStateText = ViewBindings.findChildViewById(rootView, id);
      if (serializationStateText == null) {
        break missingId;
      }

      // rootView and container receive the same cast root.
      return new ItemNewListMainNewBinding((ExposureLayout) rootView, container, bookImage,
          authorLayout, bookItemLayout, tagLayout, tagView, authorText, descText, nameText,
          endStateText, freeStateText, serializationStateText);
    }
    // getResourceName turns id into package:type/entry form, so a missing ll_tag gives a message
    // ending in id/ll_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
