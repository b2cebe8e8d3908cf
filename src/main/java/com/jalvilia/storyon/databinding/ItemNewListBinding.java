/*
 * Gives typed access to a book list item whose root is a LinearLayout: cover and selection images
 * plus name, author, description and add-to-bookshelf text. The inflate overloads build the tree
 * from the layout and hand it to bind, which finds each child by ID, casts the root and calls the
 * constructor. contentLayout is not a child but the root itself, so when built by bind it and
 * rootView hold the same object.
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

import com.jalvilia.widget.RoundImageView;
import com.pointsculture.fundrama.R;

public final class ItemNewListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView bookImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView addBookshelfText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  /**
   * Keeps the views without checking them; bind is where their presence under the root is
   * verified.
   */
  public ItemNewListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView bookImage,
      @NonNull ImageView selectImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView addBookshelfText, @NonNull TextView authorText, @NonNull TextView descText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.selectImage = selectImage;
    this.contentLayout = contentLayout;
    this.addBookshelfText = addBookshelfText;
    this.authorText = authorText;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the parent, if any, only shapes layout params, and
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.item_new_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Lookup order is iv_book, iv_select, then the four text views, so with several IDs absent
      // the first in that order is the one named.
      id = R.id.iv_book;
      RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // Coming between the image and text lookups, this cast throws ClassCastException for a
      // non-LinearLayout root once both images are found, before any text ID is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_addBookshelf;
      TextView addBookshelfText = ViewBindings.findChildViewById(rootView, id);
      if (addBookshelfText == null) {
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

      return new ItemNewListBinding((LinearLayout) rootView, bookImage, selectImage, contentLayout,
          addBookshelfText, authorText, descText, nameText);
    }
    // id still holds the ID whose lookup returned null; its full resource name ends the message,
    // e.g. id/tv_bookname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
