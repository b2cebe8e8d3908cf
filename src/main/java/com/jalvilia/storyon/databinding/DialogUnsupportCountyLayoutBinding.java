/*
 * Binds the dialog_unsupport_county_layout layout, whose root is a FrameLayout, to two ImageViews
 * (ivCloseDialog, ivNotification) and two TextViews (tvGoOpen, tvNotificationCotent). Both inflate
 * overloads end in bind. bind resolves the four ids in declaration order and either returns the
 * populated binding or throws a NullPointerException carrying the resource name of the first
 * missing view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class DialogUnsupportCountyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final TextView tvNotificationCotent;

  /**
   * Stores the views without checks; constructing directly bypasses the existence guarantees that
   * bind provides.
   */
  public DialogUnsupportCountyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivNotification,
      @NonNull TextView tvGoOpen, @NonNull TextView tvNotificationCotent) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivNotification = ivNotification;
    this.tvGoOpen = tvGoOpen;
    this.tvNotificationCotent = tvNotificationCotent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, the root's layout_* attributes have no parent from
    // which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is fixed at false, so the returned view is the new root that
    // bind must search, not the parent. Attachment happens through addView, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unsupport_county_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      // The id and the field keep the spelling "cotent"; renaming the view in the layout changes
      // this generated id and field together.
      id = R.id.tv_notification_cotent;
      TextView tvNotificationCotent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCotent == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws a ClassCastException
      // here, after all four lookups have succeeded.
      return new DialogUnsupportCountyLayoutBinding((FrameLayout) rootView, ivCloseDialog,
          ivNotification, tvGoOpen, tvNotificationCotent);
    }
    // Example: if iv_notification is absent, ivCloseDialog is found first, the second check breaks
    // with id set to R.id.iv_notification, and the message ends in ":id/iv_notification".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
