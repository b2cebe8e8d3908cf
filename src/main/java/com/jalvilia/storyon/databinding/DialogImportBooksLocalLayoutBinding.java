/*
 * Binds the dialog_import_books_local_layout layout, whose root is a RelativeLayout, to seven
 * required child views: a triangle image, three RelativeLayouts, two text views and a divider
 * view. inflate inflates the layout and then calls bind. bind looks each child up by id in a fixed
 * order and builds the binding only if all seven are found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class DialogImportBooksLocalLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopTriangle;

  @NonNull
  public final RelativeLayout mainBaseLayout;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlReadtool;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvImpot;

  @NonNull
  public final View vLine;

  public DialogImportBooksLocalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopTriangle, @NonNull RelativeLayout mainBaseLayout,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlReadtool, @NonNull TextView tvHome,
      @NonNull TextView tvImpot, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivTopTriangle = ivTopTriangle;
    this.mainBaseLayout = mainBaseLayout;
    this.rlHome = rlHome;
    this.rlReadtool = rlReadtool;
    this.tvHome = tvHome;
    this.tvImpot = tvImpot;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_import_books_local_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first missing view breaks out of the block, and later
    // ids are not checked.
    missingId: {
      id = R.id.iv_top_triangle;
      ImageView ivTopTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopTriangle == null) {
        break missingId;
      }

      // Unlike the root, main_base_layout is looked up here as a separate view by id.
      id = R.id.main_base_layout;
      RelativeLayout mainBaseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainBaseLayout == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_readtool;
      RelativeLayout rlReadtool = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlReadtool == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_impot;
      TextView tvImpot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImpot == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Taken as a plain View, so any view type with this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here.
      return new DialogImportBooksLocalLayoutBinding((RelativeLayout) rootView, ivTopTriangle,
          mainBaseLayout, rlHome, rlReadtool, tvHome, tvImpot, vLine);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
