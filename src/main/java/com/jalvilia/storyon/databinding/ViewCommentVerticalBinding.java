/*
 * Gives typed access to the vertical comment layout: a LinearLayout root, exposed again as
 * rootAlias, and one CommentView child. The inflate overloads produce the root view and pass it to
 * bind. Bind requires the CommentView to be present and returns a holder whose getRoot is that
 * LinearLayout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.view.CommentView;
import com.pointsculture.fundrama.R;

public final class ViewCommentVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final LinearLayout rootAlias;

  public ViewCommentVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull LinearLayout rootAlias) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; add it to a container yourself or
    // use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commentView is the only lookup, so a missing-view failure here always names commentView.
      id = R.id.commentView;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      LinearLayout rootAlias = (LinearLayout) rootView;

      // rootView and rootAlias are the same LinearLayout; a root of any other type fails on these
      // casts with ClassCastException.
      return new ViewCommentVerticalBinding((LinearLayout) rootView, commentView, rootAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
