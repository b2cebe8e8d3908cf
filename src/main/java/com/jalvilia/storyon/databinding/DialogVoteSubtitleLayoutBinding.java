/*
 * Binds dialog_vote_subtitle_layout to final fields: a LinearLayout root whose five required
 * children are two ImageViews, a LinearLayout, a RecyclerView and a TextView. inflate builds the
 * tree and calls bind, and bind may also be used alone on an existing tree. bind either finds all
 * five children by id or throws naming the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class DialogVoteSubtitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogImage;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView voteRewardText;

  /**
   * Stores the views without checks; a binding obtained from bind has every field non-null.
   */
  public DialogVoteSubtitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogImage, @NonNull ImageView selectImage,
      @NonNull LinearLayout selectLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView voteRewardText) {
    this.rootView = rootView;
    this.closeDialogImage = closeDialogImage;
    this.selectImage = selectImage;
    this.selectLayout = selectLayout;
    this.recyclerView = recyclerView;
    this.voteRewardText = voteRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteSubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while parent still supplies layout params. addView
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vote_subtitle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteSubtitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Example: if iv_close_dialog and iv_select are found but ll_select is not, the third lookup
    // breaks with id equal to R.id.ll_select, and recycler_view and tv_vote_reward are never
    // searched.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView closeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_vote_reward;
      TextView voteRewardText = ViewBindings.findChildViewById(rootView, id);
      if (voteRewardText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to LinearLayout last.
      return new DialogVoteSubtitleLayoutBinding((LinearLayout) rootView, closeDialogImage,
          selectImage, selectLayout, recyclerView, voteRewardText);
    }
    // The numeric id is turned into a name like package:id/ll_select for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
