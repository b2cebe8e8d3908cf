/*
 * Exposes the views of empty_view_purple through final fields: the RelativeLayout root, an image,
 * a LinearLayout and a text view. bind resolves the three children by id, stopping at and
 * reporting the first one absent. It reuses the root as emptyLayout instead of searching for it.
 * inflate creates the tree from the layout resource and relies on bind for all checks.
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

import com.pointsculture.fundrama.R;

public final class EmptyViewPurpleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView nullImage;

  @NonNull
  public final LinearLayout emptyBgLayout;

  /**
   * Refers to the root view itself when built by bind, so any change made through it also applies
   * to rootView.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView nullText;

  public EmptyViewPurpleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nullImage,
      @NonNull LinearLayout emptyBgLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull TextView nullText) {
    this.rootView = rootView;
    this.nullImage = nullImage;
    this.emptyBgLayout = emptyBgLayout;
    this.emptyLayout = emptyLayout;
    this.nullText = nullText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while the inflater is told not to attach. addView does that step,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_purple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewPurpleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_null;
      ImageView nullImage = ViewBindings.findChildViewById(rootView, id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg;
      LinearLayout emptyBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyBgLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for; a root that is not a RelativeLayout
      // throws ClassCastException here, before tv_null is looked up.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView nullText = ViewBindings.findChildViewById(rootView, id);
      if (nullText == null) {
        break missingId;
      }

      return new EmptyViewPurpleBinding((RelativeLayout) rootView, nullImage, emptyBgLayout,
          emptyLayout, nullText);
    }
    // Example: if ll_empty_bg is absent, the second lookup breaks with id set to R.id.ll_empty_bg,
    // and the message ends with id/ll_empty_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
