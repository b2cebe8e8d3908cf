/*
 * Wraps an inflated grid_item_bookrack view tree, exposing its root ExposureLayout and four child
 * views as typed fields. inflate builds the tree and then delegates to bind. bind looks up each
 * required child by id and throws if any is absent, so a returned binding always has every field
 * filled.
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

public final class GridItemBookrackBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final RoundImageView bookpicIv;

  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBookname;

  public GridItemBookrackBinding(@NonNull ExposureLayout rootView,
      @NonNull RoundImageView bookpicIv, @NonNull ExposureLayout exposureLayout,
      @NonNull ImageView ivDownload, @NonNull LinearLayout llRoot, @NonNull TextView tvBookname) {
    this.rootView = rootView;
    this.bookpicIv = bookpicIv;
    this.exposureLayout = exposureLayout;
    this.ivDownload = ivDownload;
    this.llRoot = llRoot;
    this.tvBookname = tvBookname;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBookrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBookrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always receives the inflated
    // root rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.grid_item_bookrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBookrackBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the exception below, and only a full set of
    // views reaches the return.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.bookpic_iv;
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      // The root itself needs no lookup and is stored as both rootView and exposureLayout; a root
      // of another type throws ClassCastException here.
      ExposureLayout exposureLayout = (ExposureLayout) rootView;

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      return new GridItemBookrackBinding((ExposureLayout) rootView, bookpicIv, exposureLayout,
          ivDownload, llRoot, tvBookname);
    }
    // Builds the message from the resource name of the missing id, for example "Missing required
    // view with ID: " followed by the name of R.id.tv_bookname if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
