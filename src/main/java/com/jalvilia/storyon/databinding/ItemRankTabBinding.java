/*
 * Binds the item_rank_tab layout, whose root is an ExposureLayout, to eighteen final fields.
 * Sixteen of them are child views and two are the root itself. Both inflate methods end in bind,
 * which can also take a root inflated elsewhere. bind first takes the root as exposureRoot, then
 * finds the sixteen children in a fixed order. It returns a fully filled binding or throws at the
 * first child it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagRankView;
import com.pointsculture.fundrama.R;

public final class ItemRankTabBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final ExposureLayout exposureRoot;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivNumberOther;

  @NonNull
  public final LinearLayout llAuther;

  @NonNull
  public final LinearLayout llBookItem;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RelativeLayout rlRankOther;

  @NonNull
  public final RelativeLayout rlRankTop;

  @NonNull
  public final TagRankView tagView;

  @NonNull
  public final TextView tvBookauthor;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberOther;

  @NonNull
  public final TextView tvStateEnd;

  @NonNull
  public final TextView tvStateFree;

  @NonNull
  public final TextView tvStateSerialization;

  /**
   * Assigns the arguments as given, without null checks. Only bindings made by bind are guaranteed
   * to hold every view.
   */
  public ItemRankTabBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureRoot, @NonNull RoundImageView ivBook,
      @NonNull ImageView ivNumber, @NonNull ImageView ivNumberOther, @NonNull LinearLayout llAuther,
      @NonNull LinearLayout llBookItem, @NonNull LinearLayout llTag,
      @NonNull RelativeLayout rlRankOther, @NonNull RelativeLayout rlRankTop,
      @NonNull TagRankView tagView, @NonNull TextView tvBookauthor, @NonNull TextView tvBookname,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberOther, @NonNull TextView tvStateEnd,
      @NonNull TextView tvStateFree, @NonNull TextView tvStateSerialization) {
    this.rootView = rootView;
    this.exposureRoot = exposureRoot;
    this.ivBook = ivBook;
    this.ivNumber = ivNumber;
    this.ivNumberOther = ivNumberOther;
    this.llAuther = llAuther;
    this.llBookItem = llBookItem;
    this.llTag = llTag;
    this.rlRankOther = rlRankOther;
    this.rlRankTop = rlRankTop;
    this.tagView = tagView;
    this.tvBookauthor = tvBookauthor;
    this.tvBookname = tvBookname;
    this.tvNumber = tvNumber;
    this.tvNumberOther = tvNumberOther;
    this.tvStateEnd = tvStateEnd;
    this.tvStateFree = tvStateFree;
    this.tvStateSerialization = tvStateSerialization;
  }

  /**
   * Returns the root typed as ExposureLayout, so its own methods are reachable without a cast.
   */
  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than parent, because bind needs
    // the root. A non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.item_rank_tab, parent, false);
    // Calling with attachToParent true and a null parent fails here, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves this block with id set to the child ID that was not found. Every successful
    // path returns from inside the block, so code after it runs only on failure.
    missingId: {
      // This cast comes before any lookup, so a root that is not an ExposureLayout fails at once
      // with ClassCastException instead of the missing-view error.
      ExposureLayout exposureRoot = (ExposureLayout) rootView;

      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_number_other;
      ImageView ivNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberOther == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
      if (llBookItem == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_rank_other;
      RelativeLayout rlRankOther = ViewBindings.findChildViewById(rootView, id);
      if (rlRankOther == null) {
        break missingId;
      }

      id = R.id.rl_rank_top;
      RelativeLayout rlRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRankTop == null) {
        break missingId;
      }

      // This ID is the camel-case tagView, unlike the snake-case IDs around it, so renaming it in
      // the layout must be matched here.
      id = R.id.tagView;
      TagRankView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookauthor == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_other;
      TextView tvNumberOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOther == null) {
        break missingId;
      }

      id = R.id.tv_state_end;
      TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStateEnd == null) {
        break missingId;
      }

      id = R.id.tv_state_free;
      TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFree == null) {
        break missingId;
      }

      id = R.id.tv_state_serialization;
      TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSerialization == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object as exposureRoot.
      return new ItemRankTabBinding((ExposureLayout) rootView, exposureRoot, ivBook, ivNumber,
          ivNumberOther, llAuther, llBookItem, llTag, rlRankOther, rlRankTop, tagView, tvBookauthor,
          tvBookname, tvNumber, tvNumberOther, tvStateEnd, tvStateFree, tvStateSerialization);
    }
    // Resolves the failing ID to its name, in package:id/entry form, for example
    // package:id/tv_state_free, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so that is the type a caller of bind must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
