/*
 * Binds an inflated item_grab_points_record_layout view tree to typed fields, so callers reach its
 * 32 child views without repeated findViewById calls. A caller gets an instance from inflate,
 * which inflates the layout and hands the root to bind, or calls bind directly on a tree it
 * already has. bind looks up each required child by id in a fixed order. Only when all are present
 * does it build the binding through the constructor; the first missing id aborts with a
 * NullPointerException naming that id. Every field is final and set once, so the binding holds no
 * state beyond these view references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.CircleImageView;
import com.pointsculture.fundrama.R;

/**
 * Instances come from bind, directly or through inflate, which guarantees every field refers to a
 * view found in the same tree.
 */
public final class ItemGrabPointsRecordLayoutBinding implements ViewBinding {
  /**
   * The root ConstraintLayout returned by getRoot. It is the view bind received, cast, and not one
   * of the children looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three record slots, one, two and three, each own a matching set of views: a RelativeLayout
   * container, a CircleImageView, a name TextView, a number TextView, and a gold ImageView with
   * its gold TextView. Keep the three sets in step when a slot is added or reordered.
   */
  @NonNull
  public final CircleImageView civRecordNumberOne;

  @NonNull
  public final CircleImageView civRecordNumberThree;

  @NonNull
  public final CircleImageView civRecordNumberTwo;

  @NonNull
  public final ConstraintLayout clItemInfo;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ImageView ivMyNumberInfo;

  @NonNull
  public final ImageView ivRecordNumberOneGold;

  @NonNull
  public final ImageView ivRecordNumberThreeGold;

  @NonNull
  public final ImageView ivRecordNumberTwoGold;

  @NonNull
  public final LinearLayout llExpandCollapse;

  @NonNull
  public final LinearLayout llMyGold;

  @NonNull
  public final LinearLayout llMyNumber;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlRecordNumberOne;

  @NonNull
  public final RelativeLayout rlRecordNumberThree;

  @NonNull
  public final RelativeLayout rlRecordNumberTwo;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvFailNumber;

  @NonNull
  public final TextView tvIssueNumber;

  /**
   * Typed as AppCompatTextView, narrower than the other text fields. The view under tv_my_number
   * must be of that type, or the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMyNumber;

  @NonNull
  public final TextView tvMyState;

  /**
   * The name views are filled from ids tv_record_number_name_one, _two and _three, whose names
   * differ from the fields', so searching the layout by field name will not find them.
   */
  @NonNull
  public final TextView tvRecordNameOne;

  @NonNull
  public final TextView tvRecordNameThree;

  @NonNull
  public final TextView tvRecordNameTwo;

  @NonNull
  public final TextView tvRecordNumberOne;

  @NonNull
  public final TextView tvRecordNumberOneGold;

  @NonNull
  public final TextView tvRecordNumberThree;

  @NonNull
  public final TextView tvRecordNumberThreeGold;

  @NonNull
  public final TextView tvRecordNumberTwo;

  @NonNull
  public final TextView tvRecordNumberTwoGold;

  @NonNull
  public final TextView tvShareState;

  @NonNull
  public final TextView tvSuccessNumber;

  /**
   * Stores each view as given and checks nothing itself; bind is the path that ensures no argument
   * is null. Arguments are positional and fifteen parameters are plain TextView, so swapping two
   * of them in a call still compiles but binds the wrong views.
   */
  public ItemGrabPointsRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civRecordNumberOne, @NonNull CircleImageView civRecordNumberThree,
      @NonNull CircleImageView civRecordNumberTwo, @NonNull ConstraintLayout clItemInfo,
      @NonNull ImageView ivExpandCollapse, @NonNull ImageView ivMyNumberInfo,
      @NonNull ImageView ivRecordNumberOneGold, @NonNull ImageView ivRecordNumberThreeGold,
      @NonNull ImageView ivRecordNumberTwoGold, @NonNull LinearLayout llExpandCollapse,
      @NonNull LinearLayout llMyGold, @NonNull LinearLayout llMyNumber,
      @NonNull LinearLayout llSuccess, @NonNull RelativeLayout rlRecordNumberOne,
      @NonNull RelativeLayout rlRecordNumberThree, @NonNull RelativeLayout rlRecordNumberTwo,
      @NonNull TextView tvExpandCollapse, @NonNull TextView tvFailNumber,
      @NonNull TextView tvIssueNumber, @NonNull AppCompatTextView tvMyNumber,
      @NonNull TextView tvMyState, @NonNull TextView tvRecordNameOne,
      @NonNull TextView tvRecordNameThree, @NonNull TextView tvRecordNameTwo,
      @NonNull TextView tvRecordNumberOne, @NonNull TextView tvRecordNumberOneGold,
      @NonNull TextView tvRecordNumberThree, @NonNull TextView tvRecordNumberThreeGold,
      @NonNull TextView tvRecordNumberTwo, @NonNull TextView tvRecordNumberTwoGold,
      @NonNull TextView tvShareState, @NonNull TextView tvSuccessNumber) {
    this.rootView = rootView;
    this.civRecordNumberOne = civRecordNumberOne;
    this.civRecordNumberThree = civRecordNumberThree;
    this.civRecordNumberTwo = civRecordNumberTwo;
    this.clItemInfo = clItemInfo;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivMyNumberInfo = ivMyNumberInfo;
    this.ivRecordNumberOneGold = ivRecordNumberOneGold;
    this.ivRecordNumberThreeGold = ivRecordNumberThreeGold;
    this.ivRecordNumberTwoGold = ivRecordNumberTwoGold;
    this.llExpandCollapse = llExpandCollapse;
    this.llMyGold = llMyGold;
    this.llMyNumber = llMyNumber;
    this.llSuccess = llSuccess;
    this.rlRecordNumberOne = rlRecordNumberOne;
    this.rlRecordNumberThree = rlRecordNumberThree;
    this.rlRecordNumberTwo = rlRecordNumberTwo;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvFailNumber = tvFailNumber;
    this.tvIssueNumber = tvIssueNumber;
    this.tvMyNumber = tvMyNumber;
    this.tvMyState = tvMyState;
    this.tvRecordNameOne = tvRecordNameOne;
    this.tvRecordNameThree = tvRecordNameThree;
    this.tvRecordNameTwo = tvRecordNameTwo;
    this.tvRecordNumberOne = tvRecordNumberOne;
    this.tvRecordNumberOneGold = tvRecordNumberOneGold;
    this.tvRecordNumberThree = tvRecordNumberThree;
    this.tvRecordNumberThreeGold = tvRecordNumberThreeGold;
    this.tvRecordNumberTwo = tvRecordNumberTwo;
    this.tvRecordNumberTwoGold = tvRecordNumberTwoGold;
    this.tvShareState = tvShareState;
    this.tvSuccessNumber = tvSuccessNumber;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemGrabPointsRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent, so the root's layout params are generated for that parent, but always
   * with attach set to false. The return value therefore stays the layout root rather than the
   * parent. When attachToParent is true, parent must be non-null, since parent.addView would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static ItemGrabPointsRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grab_points_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, storing each id in id before its lookup. On the first
   * null, it breaks out of the labeled block and reports exactly that id. Example: if every view
   * up to ll_success is found but rl_record_number_one is missing, the break leaves id equal to
   * R.id.rl_record_number_one, the message names that resource, and later ids are never checked.
   */
  @NonNull
  public static ItemGrabPointsRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The only normal exit from this block is the return at its end, so control reaches the code
    // after the block only through a break with id set.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and the match
      // is cast to the declared local type on assignment.
      id = R.id.civ_record_number_one;
      CircleImageView civRecordNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (civRecordNumberOne == null) {
        break missingId;
      }

      id = R.id.civ_record_number_three;
      CircleImageView civRecordNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (civRecordNumberThree == null) {
        break missingId;
      }

      id = R.id.civ_record_number_two;
      CircleImageView civRecordNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (civRecordNumberTwo == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id, separate from the root ConstraintLayout.
      id = R.id.cl_item_info;
      ConstraintLayout clItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (clItemInfo == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.iv_my_number_info;
      ImageView ivMyNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNumberInfo == null) {
        break missingId;
      }

      id = R.id.iv_record_number_one_gold;
      ImageView ivRecordNumberOneGold = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordNumberOneGold == null) {
        break missingId;
      }

      id = R.id.iv_record_number_three_gold;
      ImageView ivRecordNumberThreeGold = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordNumberThreeGold == null) {
        break missingId;
      }

      id = R.id.iv_record_number_two_gold;
      ImageView ivRecordNumberTwoGold = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordNumberTwoGold == null) {
        break missingId;
      }

      id = R.id.ll_expand_collapse;
      LinearLayout llExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ll_my_gold;
      LinearLayout llMyGold = ViewBindings.findChildViewById(rootView, id);
      if (llMyGold == null) {
        break missingId;
      }

      id = R.id.ll_my_number;
      LinearLayout llMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llMyNumber == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rl_record_number_one;
      RelativeLayout rlRecordNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordNumberOne == null) {
        break missingId;
      }

      id = R.id.rl_record_number_three;
      RelativeLayout rlRecordNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordNumberThree == null) {
        break missingId;
      }

      id = R.id.rl_record_number_two;
      RelativeLayout rlRecordNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordNumberTwo == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_fail_number;
      TextView tvFailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFailNumber == null) {
        break missingId;
      }

      id = R.id.tv_issue_number;
      TextView tvIssueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_number;
      AppCompatTextView tvMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_state;
      TextView tvMyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyState == null) {
        break missingId;
      }

      id = R.id.tv_record_number_name_one;
      TextView tvRecordNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNameOne == null) {
        break missingId;
      }

      id = R.id.tv_record_number_name_three;
      TextView tvRecordNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNameThree == null) {
        break missingId;
      }

      id = R.id.tv_record_number_name_two;
      TextView tvRecordNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_record_number_one;
      TextView tvRecordNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumberOne == null) {
        break missingId;
      }

      id = R.id.tv_record_number_one_gold;
      TextView tvRecordNumberOneGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumberOneGold == null) {
        break missingId;
      }

      id = R.id.tv_record_number_three;
      TextView tvRecordNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumberThree == null) {
        break missingId;
      }

      id = R.id.tv_record_number_three_gold;
      TextView tvRecordNumberThreeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumberThreeGold == null) {
        break missingId;
      }

      id = R.id.tv_record_number_two;
      TextView tvRecordNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumberTwo == null) {
        break missingId;
      }

      id = R.id.tv_record_number_two_gold;
      TextView tvRecordNumberTwoGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumberTwoGold == null) {
        break missingId;
      }

      id = R.id.tv_share_state;
      TextView tvShareState = ViewBindings.findChildViewById(rootView, id);
      if (tvShareState == null) {
        break missingId;
      }

      id = R.id.tv_success_number;
      TextView tvSuccessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessNumber == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root is cast to ConstraintLayout here, so
      // a root of another type fails with ClassCastException only after every child check passes.
      // The argument order follows the constructor's parameter list.
      return new ItemGrabPointsRecordLayoutBinding((ConstraintLayout) rootView, civRecordNumberOne,
          civRecordNumberThree, civRecordNumberTwo, clItemInfo, ivExpandCollapse, ivMyNumberInfo,
          ivRecordNumberOneGold, ivRecordNumberThreeGold, ivRecordNumberTwoGold, llExpandCollapse,
          llMyGold, llMyNumber, llSuccess, rlRecordNumberOne, rlRecordNumberThree, rlRecordNumberTwo,
          tvExpandCollapse, tvFailNumber, tvIssueNumber, tvMyNumber, tvMyState, tvRecordNameOne,
          tvRecordNameThree, tvRecordNameTwo, tvRecordNumberOne, tvRecordNumberOneGold,
          tvRecordNumberThree, tvRecordNumberThreeGold, tvRecordNumberTwo, tvRecordNumberTwoGold,
          tvShareState, tvSuccessNumber);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, for the
    // message. Resources.getResourceName throws Resources.NotFoundException if the id has no name
    // in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because the method is marked @NonNull and callers read
    // every field without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
