/*
 * Binds an inflated item layout with a RelativeLayout root to two views of one custom earn-points
 * type, a ReadEarnPointView, two RelativeLayouts and a RecyclerView. Callers get an instance from
 * inflate or bind, and inflate always ends in bind. bind looks up six children in a fixed order
 * and throws NullPointerException naming the first absent id, so an instance it returns has every
 * field filled. The root type is checked by a cast only after all lookups succeed.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.task.widget.ReadEarnPointView;
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;
import com.pointsculture.fundrama.R;

public final class ItemTaskcenterDailyTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * readBookView and readVideoView share one type and differ only by the id bind uses for each, so
   * swapping R.id.readBookView and R.id.readVideoView in bind would still compile but bind each
   * field to the other view.
   */
  @NonNull
  public final TaskReadBookOrVideoEarnPoinsView readBookView;

  @NonNull
  public final ReadEarnPointView readEarnPointView;

  @NonNull
  public final TaskReadBookOrVideoEarnPoinsView readVideoView;

  @NonNull
  public final RelativeLayout rlDailyTask;

  @NonNull
  public final RelativeLayout rlTaskItemTop;

  @NonNull
  public final RecyclerView rvDailyTask;

  public ItemTaskcenterDailyTaskLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TaskReadBookOrVideoEarnPoinsView readBookView,
      @NonNull ReadEarnPointView readEarnPointView,
      @NonNull TaskReadBookOrVideoEarnPoinsView readVideoView,
      @NonNull RelativeLayout rlDailyTask, @NonNull RelativeLayout rlTaskItemTop,
      @NonNull RecyclerView rvDailyTask) {
    this.rootView = rootView;
    this.readBookView = readBookView;
    this.readEarnPointView = readEarnPointView;
    this.readVideoView = readVideoView;
    this.rlDailyTask = rlDailyTask;
    this.rlTaskItemTop = rlTaskItemTop;
    this.rvDailyTask = rvDailyTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_taskcenter_daily_task_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the item is added
    // before bind runs, so a layout lacking a view stays attached when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskcenterDailyTaskLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      // Order decides the message: with readEarnPointView and rv_daily_task both absent, the block
      // is left at readEarnPointView and only that name is reported.
      id = R.id.readBookView;
      TaskReadBookOrVideoEarnPoinsView readBookView = ViewBindings.findChildViewById(rootView, id);
      if (readBookView == null) {
        break missingId;
      }

      id = R.id.readEarnPointView;
      ReadEarnPointView readEarnPointView = ViewBindings.findChildViewById(rootView, id);
      if (readEarnPointView == null) {
        break missingId;
      }

      id = R.id.readVideoView;
      TaskReadBookOrVideoEarnPoinsView readVideoView = ViewBindings.findChildViewById(rootView, id);
      if (readVideoView == null) {
        break missingId;
      }

      id = R.id.rl_daily_task;
      RelativeLayout rlDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyTask == null) {
        break missingId;
      }

      id = R.id.rl_task_item_top;
      RelativeLayout rlTaskItemTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskItemTop == null) {
        break missingId;
      }

      id = R.id.rv_daily_task;
      RecyclerView rvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyTask == null) {
        break missingId;
      }

      return new ItemTaskcenterDailyTaskLayoutBinding((RelativeLayout) rootView, readBookView,
          readEarnPointView, readVideoView, rlDailyTask, rlTaskItemTop, rvDailyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
