/*
 * Binds the item_paragraph_comment_layout views to typed final fields, so callers reach each child
 * without doing their own lookups. Both inflate methods build the view tree and pass its root to
 * bind. A caller that already holds an inflated root can call bind directly. bind looks up
 * thirteen child IDs in a fixed order. It either returns a binding with every field filled or
 * throws, so a binding obtained through bind never holds a null field.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.FloorView;
import com.pointsculture.fundrama.R;

public final class ItemParagraphCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final FloorView fvComment;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootCommentRoot;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNickname;

  @NonNull
  public final TextView tvCommentPraiseCount;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Stores the arguments without checking them. Only bind guarantees that each view was found, so
   * a direct caller must supply non-null views itself.
   */
  public ItemParagraphCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment,
      @NonNull ImageView ivCommentPraise, @NonNull ImageView ivCommentReportOrDelete,
      @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llGiveALike,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rootCommentRoot,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNickname,
      @NonNull TextView tvCommentPraiseCount, @NonNull TextView tvCommentTime,
      @NonNull TextView tvGoodCount, @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.fvComment = fvComment;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.rlComment = rlComment;
    this.rootCommentRoot = rootCommentRoot;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodCount = tvGoodCount;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use the root's layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ItemParagraphCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParagraphCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants the view attached, because with true the inflater
    // would return parent instead of the layout root that bind needs. A non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_paragraph_comment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParagraphCommentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. Every success path returns from inside the block, so reaching the code after it
    // always means a failure.
    missingId: {
      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView ivCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_report_or_delete;
      ImageView ivCommentReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReportOrDelete == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_give_a_like;
      LinearLayout llGiveALike = ViewBindings.findChildViewById(rootView, id);
      if (llGiveALike == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup. If the root is not a RelativeLayout,
      // this cast throws ClassCastException, but only after the seven lookups above have
      // succeeded.
      RelativeLayout rootCommentRoot = (RelativeLayout) rootView;

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nickname;
      TextView tvCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNickname == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise_count;
      TextView tvCommentPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraiseCount == null) {
        break missingId;
      }

      // This ID comes from the com.belsavan.easyad R class, not the app's R. The lookup matches
      // whichever view carries that constant's value.
      id = com.belsavan.easyad.R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_goodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which is the same object as
      // rootCommentRoot.
      return new ItemParagraphCommentLayoutBinding((RelativeLayout) rootView, civCommentPic,
          fvComment, ivCommentPraise, ivCommentReportOrDelete, llCommentTop, llGiveALike,
          rlComment, rootCommentRoot, tvCommentContent, tvCommentNickname, tvCommentPraiseCount,
          tvCommentTime, tvGoodCount, vCommentBottomLine);
    }
    // Converts the numeric ID into its full resource name, such as package:id/tv_goodCount, so the
    // message names the view. getResourceName throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as NullPointerException, so a caller that guards bind must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
