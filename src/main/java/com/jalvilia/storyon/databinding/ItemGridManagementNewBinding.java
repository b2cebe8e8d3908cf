/*
 * Binds an inflated item_grid_management_new tree, whose root is an ExposureLayout, to typed
 * fields for five child views. inflate builds the tree and defers to bind. bind checks each child
 * id in order and reports the first missing one with a NullPointerException; otherwise it
 * constructs the binding.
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
import com.pointsculture.fundrama.R;

public final class ItemGridManagementNewBinding implements ViewBinding {
  /**
   * rootView and exposureLayout are the same object, because bind passes the cast root for both,
   * so either field reaches the root.
   */
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ExposureLayout exposureLayout;

  /**
   * picture is found under id iv_pic, and tvBookId and tvBookName under tv_bookid and tv_bookname,
   * so the field names do not spell their ids.
   */
  @NonNull
  public final RoundImageView picture;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBookId;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvHot;

  public ItemGridManagementNewBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout exposureLayout,
      @NonNull RoundImageView picture, @NonNull LinearLayout llRoot, @NonNull TextView tvBookId,
      @NonNull TextView tvBookName, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.picture = picture;
    this.llRoot = llRoot;
    this.tvBookId = tvBookId;
    this.tvBookName = tvBookName;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridManagementNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, then adds the root itself when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemGridManagementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_management_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridManagementNewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not an ExposureLayout fails with
    // ClassCastException before any missing child is reported.
    ExposureLayout exposureLayout = (ExposureLayout) rootView;
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the first missing view.
    // For example, a missing tv_hot leaves id equal to R.id.tv_hot once the first four lookups
    // have passed.
    missingId: {
      id = R.id.iv_pic;
      RoundImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_bookid;
      TextView tvBookId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookId == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      return new ItemGridManagementNewBinding(exposureLayout, exposureLayout, picture, llRoot,
          tvBookId, tvBookName, tvHot);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
