/*
 * Wraps an inflated guide_book_histroy_view_layout tree, exposing its root RelativeLayout and
 * seven child views as typed fields. The inflate overloads create the tree and hand it to bind.
 * bind finds each child by id in a fixed order and throws on the first one that is absent, so
 * callers only ever get a binding whose fields are all filled.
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

import com.jalvilia.widget.RoundImageView;
import com.pointsculture.fundrama.R;

/**
 * Immutable after construction, with every field final and set once.
 */
public final class GuideBookHistroyViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivBookphoto;

  @NonNull
  public final ImageView ivCloseGuide;

  @NonNull
  public final LinearLayout llGoTask;

  @NonNull
  public final RelativeLayout llGuideTask;

  @NonNull
  public final TextView tvBookChapterNo;

  @NonNull
  public final TextView tvGoTask;

  @NonNull
  public final TextView tvTaskTitle;

  public GuideBookHistroyViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivBookphoto, @NonNull ImageView ivCloseGuide,
      @NonNull LinearLayout llGoTask, @NonNull RelativeLayout llGuideTask,
      @NonNull TextView tvBookChapterNo, @NonNull TextView tvGoTask, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivBookphoto = ivBookphoto;
    this.ivCloseGuide = ivCloseGuide;
    this.llGoTask = llGoTask;
    this.llGuideTask = llGuideTask;
    this.tvBookChapterNo = tvBookChapterNo;
    this.tvGoTask = tvGoTask;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself, so the value passed to bind is the
    // layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.guide_book_histroy_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBookHistroyViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ivBookphoto to tvTaskTitle, and the first missing view breaks to the
    // exception, so later views are not searched.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that failed when the block is
      // left early.
      id = R.id.iv_bookphoto;
      RoundImageView ivBookphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBookphoto == null) {
        break missingId;
      }

      id = R.id.iv_close_guide;
      ImageView ivCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGuide == null) {
        break missingId;
      }

      id = R.id.ll_go_task;
      LinearLayout llGoTask = ViewBindings.findChildViewById(rootView, id);
      if (llGoTask == null) {
        break missingId;
      }

      id = R.id.ll_guide_task;
      RelativeLayout llGuideTask = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTask == null) {
        break missingId;
      }

      id = R.id.tv_book_chapter_no;
      TextView tvBookChapterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookChapterNo == null) {
        break missingId;
      }

      id = R.id.tv_go_task;
      TextView tvGoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTask == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to RelativeLayout, so a
      // root of another type throws ClassCastException.
      return new GuideBookHistroyViewLayoutBinding((RelativeLayout) rootView, ivBookphoto,
          ivCloseGuide, llGoTask, llGuideTask, tvBookChapterNo, tvGoTask, tvTaskTitle);
    }
    // Turns the failing id into its resource name for the error message, for example the name of
    // R.id.tv_go_task when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
