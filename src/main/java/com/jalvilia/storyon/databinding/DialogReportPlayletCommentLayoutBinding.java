/*
 * Builds a view binding for dialog_report_playlet_comment_layout, whose FrameLayout root carries
 * five text views: the comment, report-comment, report-user, delete and cancel entries. Inflation
 * never attaches through the inflater itself; it adds the root to parent only on request and then
 * calls bind. bind resolves the five ids in a fixed order, returning the binding when all are
 * found and otherwise throwing a NullPointerException that names the first missing one.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pointsculture.fundrama.R;

public final class DialogReportPlayletCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvReportComment;

  @NonNull
  public final TextView tvReportUser;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private so that every instance comes from bind, which has already checked that all five views
   * exist.
   */
  private DialogReportPlayletCommentLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvComment, @NonNull TextView tvReportComment, @NonNull TextView tvReportUser, @NonNull TextView tvDelete, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvReportComment = tvReportComment;
    this.tvReportUser = tvReportUser;
    this.tvDelete = tvDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent contributes only layout parameters; a true attachToParent then
    // requires parent to be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_report_playlet_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportPlayletCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; for example, if tv_comment and
    // tv_report_comment exist but tv_report_user does not, id stays R.id.tv_report_user when the
    // block is left.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_report_comment;
      TextView tvReportComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReportComment == null) {
        break missingId;
      }

      id = R.id.tv_report_user;
      TextView tvReportUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUser == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root view to be a
      // FrameLayout.
      return new DialogReportPlayletCommentLayoutBinding((FrameLayout) rootView, tvComment, tvReportComment, tvReportUser, tvDelete, tvCancel);
    }
    // getResourceName yields a package:id/name string, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
