/*
 * Holds typed references to the horizontal comment layout: a RelativeLayout root, a BookView, a
 * CommentView, and the root again as rootAlias. Both inflate overloads lead into bind. Bind looks
 * up the two children by id and fails fast with the resource name of the first one that is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.CommentView;
import com.pointsculture.fundrama.R;

public final class ViewCommentHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final CommentView commentView;

  /**
   * Points at the same object as rootView; bind fills it with the root rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  public ViewCommentHorizontalBinding(@NonNull RelativeLayout rootView, @NonNull BookView bookView,
      @NonNull CommentView commentView, @NonNull RelativeLayout rootAlias) {
    this.rootView = rootView;
    this.bookView = bookView;
    this.commentView = commentView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. The explicit addView below keeps the attach step under the caller's flag.
    View root = inflater.inflate(R.layout.view_comment_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bookView first, then commentView. If both are missing only bookView is reported,
    // since the block exits on the first null.
    missingId: {
      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.commentView;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // The root is reused by a cast rather than searched for, because findChildViewById only
      // looks beneath the root, not at the root itself.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      return new ViewCommentHorizontalBinding((RelativeLayout) rootView, bookView, commentView,
          rootAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
