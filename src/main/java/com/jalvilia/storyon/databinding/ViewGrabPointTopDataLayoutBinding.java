/*
 * Holds typed references to the views of the grab-point top layout. They include a capsule title
 * and subtitle, a task-info icon, a prize-pool area with issue number, total points, join count
 * and invested points, and a join control with a looping scroll. There is also a three-step panel
 * with a remind-me switch, and a watch-video panel with a countdown and ripple and finger images.
 * Instances come only from the static inflate and bind methods, which pass this layout's resource
 * to ViewDataBinding and cast the result. The concrete subclass supplies every view once through
 * the constructor. The fields are final and marked @NonNull, so callers can use any of them
 * without a null check for as long as the binding lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.widget.CapsuleTextView;
import com.jalvilia.widget.FastCountingTextView;
import com.jalvilia.widget.LeftLoopScrollView;
import com.pointsculture.fundrama.R;

@SuppressWarnings("unchecked")
public abstract class ViewGrabPointTopDataLayoutBinding extends ViewDataBinding {

  /**
   * The view parameters are stored one-to-one into the same-named fields. The subclass must pass
   * its cast views in this exact order, because two neighbouring parameters of the same type, such
   * as ivStepOne and ivStepThree, would swap silently if the order slipped.
   */
  public ViewGrabPointTopDataLayoutBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount, ConstraintLayout clStep,
      ConstraintLayout clWatchVideo, CapsuleTextView ctvTitle, ImageView ivFinger,
      ImageView ivPrizePoolBg, ImageView ivRipple, ImageView ivStepOne, ImageView ivStepThree,
      ImageView ivStepTriangleOne, ImageView ivStepTriangleTwo, ImageView ivStepTwo,
      ImageView ivSwitch, ImageView ivTaskInfo, LeftLoopScrollView leftLoopScroll,
      LinearLayout llRemindMe, ConstraintLayout llStepOne, ConstraintLayout llStepThree,
      ConstraintLayout llStepTwo, LinearLayout rlInvestedPoints, RelativeLayout rlJoin,
      FastCountingTextView tivTotalPoints, TextView tvCountdown, TextView tvEstimatedRevenue,
      TextView tvGoWatch, TextView tvInvestedGold, TextView tvInvestedMore, TextView tvIssueNumber,
      TextView tvJoin, TextView tvJoinNumber, TextView tvRemindMe, TextView tvStepOneDo,
      TextView tvStepOneTime, TextView tvStepThreeDo, TextView tvStepThreeTime, TextView tvStepTwoDo,
      TextView tvStepTwoTime, TextView tvSubtitle, TextView tvTaskIntro, TextView tvThreeSteps,
      TextView tvWatchTaskInfo, TextView tvWatchTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStep = clStep;
    this.clWatchVideo = clWatchVideo;
    this.ctvTitle = ctvTitle;
    this.ivFinger = ivFinger;
    this.ivPrizePoolBg = ivPrizePoolBg;
    this.ivRipple = ivRipple;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTriangleOne = ivStepTriangleOne;
    this.ivStepTriangleTwo = ivStepTriangleTwo;
    this.ivStepTwo = ivStepTwo;
    this.ivSwitch = ivSwitch;
    this.ivTaskInfo = ivTaskInfo;
    this.leftLoopScroll = leftLoopScroll;
    this.llRemindMe = llRemindMe;
    this.llStepOne = llStepOne;
    this.llStepThree = llStepThree;
    this.llStepTwo = llStepTwo;
    this.rlInvestedPoints = rlInvestedPoints;
    this.rlJoin = rlJoin;
    this.tivTotalPoints = tivTotalPoints;
    this.tvCountdown = tvCountdown;
    this.tvEstimatedRevenue = tvEstimatedRevenue;
    this.tvGoWatch = tvGoWatch;
    this.tvInvestedGold = tvInvestedGold;
    this.tvInvestedMore = tvInvestedMore;
    this.tvIssueNumber = tvIssueNumber;
    this.tvJoin = tvJoin;
    this.tvJoinNumber = tvJoinNumber;
    this.tvRemindMe = tvRemindMe;
    this.tvStepOneDo = tvStepOneDo;
    this.tvStepOneTime = tvStepOneTime;
    this.tvStepThreeDo = tvStepThreeDo;
    this.tvStepThreeTime = tvStepThreeTime;
    this.tvStepTwoDo = tvStepTwoDo;
    this.tvStepTwoTime = tvStepTwoTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTaskIntro = tvTaskIntro;
    this.tvThreeSteps = tvThreeSteps;
    this.tvWatchTaskInfo = tvWatchTaskInfo;
    this.tvWatchTime = tvWatchTime;
  }

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clWatchVideo;

  @NonNull
  public final CapsuleTextView ctvTitle;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivPrizePoolBg;

  @NonNull
  public final ImageView ivRipple;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTriangleOne;

  @NonNull
  public final ImageView ivStepTriangleTwo;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTaskInfo;

  /**
   * Typed as LeftLoopScrollView rather than a plain View, so callers can reach its own methods
   * without casting.
   */
  @NonNull
  public final LeftLoopScrollView leftLoopScroll;

  @NonNull
  public final LinearLayout llRemindMe;

  /**
   * The three step containers are declared as ConstraintLayout despite their ll prefix, so any
   * code that casts them must use that type.
   */
  @NonNull
  public final ConstraintLayout llStepOne;

  @NonNull
  public final ConstraintLayout llStepThree;

  @NonNull
  public final ConstraintLayout llStepTwo;

  /**
   * Declared as a LinearLayout despite its rl prefix.
   */
  @NonNull
  public final LinearLayout rlInvestedPoints;

  @NonNull
  public final RelativeLayout rlJoin;

  /**
   * Typed as FastCountingTextView, so its own counting methods are available without a cast.
   */
  @NonNull
  public final FastCountingTextView tivTotalPoints;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEstimatedRevenue;

  @NonNull
  public final TextView tvGoWatch;

  @NonNull
  public final TextView tvInvestedGold;

  @NonNull
  public final TextView tvInvestedMore;

  @NonNull
  public final TextView tvIssueNumber;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinNumber;

  @NonNull
  public final TextView tvRemindMe;

  @NonNull
  public final TextView tvStepOneDo;

  @NonNull
  public final TextView tvStepOneTime;

  @NonNull
  public final TextView tvStepThreeDo;

  @NonNull
  public final TextView tvStepThreeTime;

  @NonNull
  public final TextView tvStepTwoDo;

  @NonNull
  public final TextView tvStepTwoTime;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTaskIntro;

  @NonNull
  public final TextView tvThreeSteps;

  @NonNull
  public final TextView tvWatchTaskInfo;

  @NonNull
  public final TextView tvWatchTime;

  /**
   * Uses the default component and no parent by delegating to the two-argument overload.
   */
  @NonNull
  public static ViewGrabPointTopDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the inflated root is added to parent right away or only laid
   * out against it.
   */
  @NonNull
  public static ViewGrabPointTopDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal, which inflates view_grab_point_top_data_layout
   * and returns its binding. That binding is then cast to this type.
   */
  public static ViewGrabPointTopDataLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ViewGrabPointTopDataLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grab_point_top_data_layout, parent, attachToParent, component);
  }

  public static ViewGrabPointTopDataLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the root comes back detached, and the caller must attach it.
    return (ViewGrabPointTopDataLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grab_point_top_data_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated copy of this layout; the default component is
   * used.
   */
  public static ViewGrabPointTopDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointTopDataLayoutBinding bind(View view,
      Object component) {
    // The result is cast to this class, so the view must come from
    // view_grab_point_top_data_layout.
    return (ViewGrabPointTopDataLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_grab_point_top_data_layout);
  }
}
