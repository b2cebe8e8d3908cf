/*
 * Binds an inflated item layout whose root is a RelativeLayout to three text views. Both inflate
 * overloads end in bind, which resolves each text view by id and throws with the name of the first
 * one that is absent. The root is exposed twice, as rootView and flRoot.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class ItemTaskInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to it rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final TextView tvTaskInfoIntro;

  @NonNull
  public final TextView tvTaskInfoRight;

  @NonNull
  public final TextView tvTaskInfoTitle;

  public ItemTaskInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull TextView tvTaskInfoIntro,
      @NonNull TextView tvTaskInfoRight, @NonNull TextView tvTaskInfoTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvTaskInfoIntro = tvTaskInfoIntro;
    this.tvTaskInfoRight = tvTaskInfoRight;
    this.tvTaskInfoTitle = tvTaskInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; attaching, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any text view is looked up.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      // Lookups run intro, right, title; when several are absent, only the first in that order is
      // named in the exception.
      id = R.id.tv_task_info_intro;
      TextView tvTaskInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoIntro == null) {
        break missingId;
      }

      id = R.id.tv_task_info_right;
      TextView tvTaskInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_task_info_title;
      TextView tvTaskInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoTitle == null) {
        break missingId;
      }

      return new ItemTaskInfoLayoutBinding((RelativeLayout) rootView, flRoot, tvTaskInfoIntro,
          tvTaskInfoRight, tvTaskInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
