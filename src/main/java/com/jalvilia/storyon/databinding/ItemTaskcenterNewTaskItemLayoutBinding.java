/*
 * Binds an inflated item layout with a RelativeLayout root to an ImageView, two TextViews and
 * three plain Views. inflate always ends in bind, which finds the six children by id in a fixed
 * order. The first absent child aborts binding with a NullPointerException carrying its resource
 * name, so an instance returned by bind has every field filled.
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

public final class ItemTaskcenterNewTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewTaskState;

  @NonNull
  public final TextView tvNewTaskGold;

  @NonNull
  public final TextView tvNewTaskName;

  /**
   * Typed as plain View, so any widget class placed under these three ids passes bind without a
   * ClassCastException, and callers get only View methods without casting.
   */
  @NonNull
  public final View vLeftNewTask;

  @NonNull
  public final View vNewTaskTriangle;

  @NonNull
  public final View vRightNewTask;

  /**
   * Stores the references unchecked; to rely on non-null fields, obtain instances from bind or
   * inflate rather than this constructor.
   */
  public ItemTaskcenterNewTaskItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewTaskState, @NonNull TextView tvNewTaskGold,
      @NonNull TextView tvNewTaskName, @NonNull View vLeftNewTask,
      @NonNull View vNewTaskTriangle, @NonNull View vRightNewTask) {
    this.rootView = rootView;
    this.ivNewTaskState = ivNewTaskState;
    this.tvNewTaskGold = tvNewTaskGold;
    this.tvNewTaskName = tvNewTaskName;
    this.vLeftNewTask = vLeftNewTask;
    this.vNewTaskTriangle = vNewTaskTriangle;
    this.vRightNewTask = vRightNewTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_taskcenter_new_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterNewTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_new_task_state;
      ImageView ivNewTaskState = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskState == null) {
        break missingId;
      }

      id = R.id.tv_new_task_gold;
      TextView tvNewTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_new_task_name;
      TextView tvNewTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskName == null) {
        break missingId;
      }

      // The three plain View lookups come after the text views; if tv_new_task_name and
      // v_left_new_task are both absent, only tv_new_task_name is reported.
      id = R.id.v_left_new_task;
      View vLeftNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vLeftNewTask == null) {
        break missingId;
      }

      id = R.id.v_new_task_triangle;
      View vNewTaskTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vNewTaskTriangle == null) {
        break missingId;
      }

      id = R.id.v_right_new_task;
      View vRightNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vRightNewTask == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      return new ItemTaskcenterNewTaskItemLayoutBinding((RelativeLayout) rootView, ivNewTaskState,
          tvNewTaskGold, tvNewTaskName, vLeftNewTask, vNewTaskTriangle, vRightNewTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
