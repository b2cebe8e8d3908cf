/*
 * Holds typed references to the views of the item_shiwan_multiple_detail layout, so callers can
 * reach them without looking each one up again. Both inflate overloads create the root view and
 * pass it to bind. bind can also be called on a view that is already inflated. It resolves six
 * child views by id and stores them, together with the root, in final fields. If an id can't be
 * found, binding stops with a NullPointerException that names that id.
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

public final class ItemShiwanMultipleDetailBinding implements ViewBinding {
  /**
   * Same view that getRoot returns. bind casts it to RelativeLayout without checking, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView newTaskStateIcon;

  @NonNull
  public final TextView newTaskGold;

  @NonNull
  public final TextView newTaskName;

  @NonNull
  public final View leftNewTask;

  @NonNull
  public final View newTaskTriangle;

  @NonNull
  public final View rightNewTask;

  public ItemShiwanMultipleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView newTaskStateIcon, @NonNull TextView newTaskGold,
      @NonNull TextView newTaskName, @NonNull View leftNewTask, @NonNull View newTaskTriangle,
      @NonNull View rightNewTask) {
    this.rootView = rootView;
    this.newTaskStateIcon = newTaskStateIcon;
    this.newTaskGold = newTaskGold;
    this.newTaskName = newTaskName;
    this.leftNewTask = leftNewTask;
    this.newTaskTriangle = newTaskTriangle;
    this.rightNewTask = rightNewTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiwanMultipleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiwanMultipleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater builds the root's layout params from
    // parent but doesn't attach it. Attaching below keeps bind working on the layout's own root,
    // because inflate would return parent if it attached. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_shiwan_multiple_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiwanMultipleDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is set before each search, so a break leaves it on the first missing view in lookup
    // order. For example, if iv_new_task_state is found but tv_new_task_gold is not, the message
    // names tv_new_task_gold even when later ids are also missing.
    missingId: {
      id = R.id.iv_new_task_state;
      ImageView newTaskStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (newTaskStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_new_task_gold;
      TextView newTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (newTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_new_task_name;
      TextView newTaskName = ViewBindings.findChildViewById(rootView, id);
      if (newTaskName == null) {
        break missingId;
      }

      id = R.id.v_left_new_task;
      View leftNewTask = ViewBindings.findChildViewById(rootView, id);
      if (leftNewTask == null) {
        break missingId;
      }

      id = R.id.v_new_task_triangle;
      View newTaskTriangle = ViewBindings.findChildViewById(rootView, id);
      if (newTaskTriangle == null) {
        break missingId;
      }

      id = R.id.v_right_new_task;
      View rightNewTask = ViewBindings.findChildViewById(rootView, id);
      if (rightNewTask == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ItemShiwanMultipleDetailBinding((RelativeLayout) rootView, newTaskStateIcon,
          newTaskGold, newTaskName, leftNewTask, newTaskTriangle, rightNewTask);
    }
    // Converts the numeric id into its resource name, so the exception message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
