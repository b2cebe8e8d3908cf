/*
 * Builds a view binding for dialog_reserve_success_layout, whose FrameLayout root holds an
 * add-to-calendar button and a close button. The inflate overloads inflate without attaching, add
 * the root to parent when asked and then call bind, which either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class DialogReserveSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddCalendar;

  @NonNull
  public final ImageView btnClose;

  private DialogReserveSuccessLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddCalendar, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.btnAddCalendar = btnAddCalendar;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout parameters from parent; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_reserve_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btn_add_calendar is searched for first, so it is the id reported when both views are
    // missing.
    missingId: {
      id = R.id.btn_add_calendar;
      TextView btnAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCalendar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new DialogReserveSuccessLayoutBinding((FrameLayout) rootView, btnAddCalendar, btnClose);
    }
    // The missing id is converted to its resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
