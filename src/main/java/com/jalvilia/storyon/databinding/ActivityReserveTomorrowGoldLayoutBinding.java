/*
 * Exposes the views of the reserve-tomorrow-gold screen layout as typed final fields. These
 * include a banner, a state layout, a nested scroll view, three ConstraintLayout sections with
 * image and text views, two CapsuleTextView fields, a lighting animation view and an included
 * title bar binding. Static factories either inflate activity_reserve_tomorrow_gold_layout or bind
 * to an already inflated view. Each factory reaches a ViewDataBinding helper keyed by that layout
 * id, using DataBindingUtil's default component when none is given. Fields are assigned once in
 * the constructor, and the class holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.jalvilia.widget.CapsuleTextView;
import com.jalvilia.widget.LightingAnimationView;
import com.pointsculture.fundrama.R;
import com.youth.banner.Banner;

public abstract class ActivityReserveTomorrowGoldLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cltop;

  @NonNull
  public final ConstraintLayout ctlMid;

  @NonNull
  public final ConstraintLayout ctlbottom;

  /**
   * Typed as CapsuleTextView rather than TextView, so callers can use that widget's own methods
   * directly.
   */
  @NonNull
  public final CapsuleTextView ctvActivityRedemption;

  @NonNull
  public final ImageView ivCoupons;

  @NonNull
  public final ImageView ivCrwown01;

  @NonNull
  public final ImageView ivCrwown02;

  @NonNull
  public final ImageView ivCrwownBg;

  @NonNull
  public final ImageView ivGold01;

  @NonNull
  public final ImageView ivGoldBg;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final LightingAnimationView lightingAnimation;

  @NonNull
  public final NestedScrollView nsvActivity;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as the StateLayout from com.drake.statelayout, so switching between its content states
   * goes through that library's methods.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * Included title bar kept as its binding object. It is the same binding type the read-history
   * screen uses, so both screens share that title layout class.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvFirstOnePound;

  @NonNull
  public final TextView tvGoldTitle;

  /**
   * Declared as CapsuleTextView even though its name uses the tv prefix shared by the plain
   * TextView fields.
   */
  @NonNull
  public final CapsuleTextView tvMembership;

  @NonNull
  public final TextView tvPoundsDesc;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Takes the views in the same order as the fields are declared, after the three base values.
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the base
   * class tracks.
   */
  public ActivityReserveTomorrowGoldLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout cltop, ConstraintLayout ctlMid,
      ConstraintLayout ctlbottom, CapsuleTextView ctvActivityRedemption, ImageView ivCoupons,
      ImageView ivCrwown01, ImageView ivCrwown02, ImageView ivCrwownBg, ImageView ivGold01,
      ImageView ivGoldBg, ImageView ivGoldBox, LightingAnimationView lightingAnimation,
      NestedScrollView nsvActivity, LinearLayout rootLayout, StateLayout stateLayout,
      UicompTitleBarWhiteBgBinding topTitleView, TextView tvFirstOnePound, TextView tvGoldTitle,
      CapsuleTextView tvMembership, TextView tvPoundsDesc, TextView tvTwo, View viewLine1,
      View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cltop = cltop;
    this.ctlMid = ctlMid;
    this.ctlbottom = ctlbottom;
    this.ctvActivityRedemption = ctvActivityRedemption;
    this.ivCoupons = ivCoupons;
    this.ivCrwown01 = ivCrwown01;
    this.ivCrwown02 = ivCrwown02;
    this.ivCrwownBg = ivCrwownBg;
    this.ivGold01 = ivGold01;
    this.ivGoldBg = ivGoldBg;
    this.ivGoldBox = ivGoldBox;
    this.lightingAnimation = lightingAnimation;
    this.nsvActivity = nsvActivity;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.topTitleView = topTitleView;
    this.tvFirstOnePound = tvFirstOnePound;
    this.tvGoldTitle = tvGoldTitle;
    this.tvMembership = tvMembership;
    this.tvPoundsDesc = tvPoundsDesc;
    this.tvTwo = tvTwo;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static ActivityReserveTomorrowGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, root must be a real parent for the
    // inflated tree to be added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReserveTomorrowGoldLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflation path ends here or in the two-argument variant, and both are keyed by the
    // same layout id so the matching binding class is created.
    return ViewDataBinding.<ActivityReserveTomorrowGoldLayoutBinding>inflateInternal(inflater, R.layout.activity_reserve_tomorrow_gold_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReserveTomorrowGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReserveTomorrowGoldLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null with attachToRoot false returns a detached tree, whose layout parameters are
    // set only when the caller adds it.
    return ViewDataBinding.<ActivityReserveTomorrowGoldLayoutBinding>inflateInternal(inflater, R.layout.activity_reserve_tomorrow_gold_layout, null, false, component);
  }

  public static ActivityReserveTomorrowGoldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReserveTomorrowGoldLayoutBinding bind(View view,
      Object component) {
    // The cast holds only if the view was inflated from activity_reserve_tomorrow_gold_layout; a
    // view from another layout would yield a binding of a different class.
    return (ActivityReserveTomorrowGoldLayoutBinding)bind(component, view, R.layout.activity_reserve_tomorrow_gold_layout);
  }
}
