/*
 * Binds an inflated item layout with a RelativeLayout root to two nested RelativeLayouts, a
 * RecyclerView and a TextView. inflate always defers to bind, which finds each child by id in a
 * fixed order and throws with the resource name of the first one that is absent. The root cast
 * comes last, after every child has been found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class ItemTaskcenterGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Field and id are both named rl; bind looks it up as a child, so it is a view inside the layout
   * and not the root.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlGiftTask;

  @NonNull
  public final RecyclerView rvGiftTask;

  @NonNull
  public final TextView tvGiftTop;

  public ItemTaskcenterGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlGiftTask,
      @NonNull RecyclerView rvGiftTask, @NonNull TextView tvGiftTop) {
    this.rootView = rootView;
    this.rl = rl;
    this.rlGiftTask = rlGiftTask;
    this.rvGiftTask = rvGiftTask;
    this.tvGiftTop = tvGiftTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_taskcenter_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterGiftLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_gift_task;
      RelativeLayout rlGiftTask = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftTask == null) {
        break missingId;
      }

      id = R.id.rv_gift_task;
      RecyclerView rvGiftTask = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftTask == null) {
        break missingId;
      }

      id = R.id.tv_gift_top;
      TextView tvGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTop == null) {
        break missingId;
      }

      return new ItemTaskcenterGiftLayoutBinding((RelativeLayout) rootView, rl, rlGiftTask,
          rvGiftTask, tvGiftTop);
    }
    // Reached only through a break, with id holding one of the four child ids; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
