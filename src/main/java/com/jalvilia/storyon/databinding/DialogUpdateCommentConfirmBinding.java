/*
 * Binds the dialog_update_comment_confirm layout, a LinearLayout root, to three TextViews: a
 * cancel button, a title and an OK button. inflate builds the tree and passes its root to bind.
 * bind looks up each id in turn and throws a NullPointerException naming the first absent one.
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

public final class DialogUpdateCommentConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView okBtn;

  /**
   * Takes the views as given; bind is what ensures they were found.
   */
  public DialogUpdateCommentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView dialogTitle, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateCommentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCommentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the new root for bind; addView attaches it
    // afterwards, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_update_comment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCommentConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the layout ids: cancelBtn is read from cancel_tv, dialogTitle from
      // dialog_title_tv and okBtn from ok_tv. Error messages therefore show the id names, not the
      // field names.
      id = R.id.cancel_tv;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise a ClassCastException is thrown once the three
      // children are found.
      return new DialogUpdateCommentConfirmBinding((LinearLayout) rootView, cancelBtn, dialogTitle,
          okBtn);
    }
    // Example: with ok_tv missing, the first two lookups pass, id is left as R.id.ok_tv, and the
    // message ends in ":id/ok_tv" rather than "okBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
