/*
 * Collects the views of the drag-control layout under a RelativeLayout root: the FrameLayout
 * fl_bottom, a FloatVideoAwardView and a VideoDragView. Inflate creates the root, and bind
 * resolves the three children in a fixed order before building the holder. A holder exists only
 * when all three children were found, so its fields need no null checks.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.floatVideoAward.FloatVideoAwardView;
import com.jalvilia.widget.videodragview.VideoDragView;
import com.pointsculture.fundrama.R;

public final class ViewDragControlLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FloatVideoAwardView floatVideoAwardView;

  /**
   * Looked up under the id video_drag_View, whose mixed case must match the layout exactly when
   * either side is edited.
   */
  @NonNull
  public final VideoDragView videoDragView;

  public ViewDragControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull FloatVideoAwardView floatVideoAwardView,
      @NonNull VideoDragView videoDragView) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.floatVideoAwardView = floatVideoAwardView;
    this.videoDragView = videoDragView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDragControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDragControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is inflated with that parent's
    // layout params and then appended as its last child through addView.
    View root = inflater.inflate(R.layout.view_drag_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDragControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is fl_bottom, floatVideoAwardView, video_drag_View. If the layout lacks both
    // fl_bottom and video_drag_View, the exception names fl_bottom because the block stops at the
    // first null.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.floatVideoAwardView;
      FloatVideoAwardView floatVideoAwardView = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoAwardView == null) {
        break missingId;
      }

      id = R.id.video_drag_View;
      VideoDragView videoDragView = ViewBindings.findChildViewById(rootView, id);
      if (videoDragView == null) {
        break missingId;
      }

      return new ViewDragControlLayoutBinding((RelativeLayout) rootView, flBottom,
          floatVideoAwardView, videoDragView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException rather than a dedicated type, so any caller
    // catching NullPointerException also catches this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
