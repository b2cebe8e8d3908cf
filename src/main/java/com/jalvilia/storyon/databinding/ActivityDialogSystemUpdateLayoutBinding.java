/*
 * Wraps the activity_dialog_system_update_layout view tree as a plain view binding, with no
 * variables and no dirty tracking. inflate builds the tree, and bind looks up four required child
 * views by id, throwing as soon as one is absent. Each successful bind therefore holds non-null
 * references to all four children, and the root must be a LinearLayout, returned by getRoot.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class ActivityDialogSystemUpdateLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout llOkFinish;

  public final TextView tvAgree;

  public final TextView tvUpdateMsg;

  public final TextView tvUpdateTime;

  public ActivityDialogSystemUpdateLayoutBinding(LinearLayout rootView,
      LinearLayout llOkFinish, TextView tvAgree, TextView tvUpdateMsg, TextView tvUpdateTime) {
    this.rootView = rootView;
    this.llOkFinish = llOkFinish;
    this.tvAgree = tvAgree;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attachToParent is false and parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The view is added by
    // hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_system_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the four child ids and throws if any one is missing.
    return bind(root);
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. Each lookup stores its id before searching, so a break leaves id
    // naming the missing view. For example, if tv_agree is absent, id holds R.id.tv_agree and the
    // message names that resource. Lookups run in order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.ll_ok_finsh;
      LinearLayout llOkFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOkFinish == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      TextView tvUpdateMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDialogSystemUpdateLayoutBinding((LinearLayout) rootView, llOkFinish,
          tvAgree, tvUpdateMsg, tvUpdateTime);
    }
    // getResourceName turns the int id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never yields a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
