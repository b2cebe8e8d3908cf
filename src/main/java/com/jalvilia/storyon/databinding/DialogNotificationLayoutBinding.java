/*
 * Builds a view binding for dialog_notification_layout whose root must be a FrameLayout, with a
 * message text, an extra tip block, an open-notification button and a close button. Both inflate
 * overloads inflate without attaching and then funnel into bind. bind looks up each required id
 * and either constructs the binding or throws a NullPointerException that names the first id it
 * could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pointsculture.fundrama.R;

public final class DialogNotificationLayoutBinding implements ViewBinding {
  /**
   * Private so that callers read the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout layoutExtraTip;

  @NonNull
  public final TextView btnOpenNotification;

  @NonNull
  public final ImageView btnClose;

  private DialogNotificationLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent, @NonNull LinearLayout layoutExtraTip, @NonNull TextView btnOpenNotification, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.layoutExtraTip = layoutExtraTip;
    this.btnOpenNotification = btnOpenNotification;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater use parent for layout parameters without adding the
    // view; attachment happens separately below.
    View root = inflater.inflate(R.layout.dialog_notification_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so the code after the labeled block knows which
    // view was missing.
    int id;
    // Each lookup searches below rootView, and a missing view breaks out of this block with id
    // still set to it; for example, if tv_content is found but layout_extra_tip is not, the
    // exception names layout_extra_tip.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.layout_extra_tip;
      LinearLayout layoutExtraTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraTip == null) {
        break missingId;
      }

      id = R.id.btn_open_notification;
      TextView btnOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNotification == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the inflated root to be a
      // FrameLayout.
      return new DialogNotificationLayoutBinding((FrameLayout) rootView, tvContent, layoutExtraTip, btnOpenNotification, btnClose);
    }
    // getResourceName turns the numeric id into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
