/*
 * Holds typed references to the views of the grab-point history layout: a last-result text, a
 * past-records text, success and fail counts, and three parallel record groups (One, Two, Three),
 * each with an avatar, a name, a number and a gold image with gold text. Callers get an instance
 * only through the static inflate or bind methods. Both kinds of method hand this layout's
 * resource and a binding component to ViewDataBinding, and the concrete subclass then fills every
 * field once in its constructor. The fields are final, so the set of views is fixed for the
 * binding's lifetime, and callers change the screen by writing to these views directly.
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

import com.jalvilia.widget.CircleImageView;
import com.pointsculture.fundrama.R;

@SuppressWarnings("unchecked")
public abstract class ViewGrabPointHisDataLayoutBinding extends ViewDataBinding {

  /**
   * The base constructor stores the component, root and local field count before any view is kept.
   * Each view argument is stored as given, so the subclass must pass its cast views in exactly
   * this parameter order, or a view would end up in a field with the wrong name.
   */
  public ViewGrabPointHisDataLayoutBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount, CircleImageView civRecordNumberOne,
      CircleImageView civRecordNumberThree, CircleImageView civRecordNumberTwo,
      ConstraintLayout rootLayout, ImageView ivRecordNumberOneGold, ImageView ivRecordNumberThreeGold,
      ImageView ivRecordNumberTwoGold, LinearLayout llSuccess, RelativeLayout rlRecordNumberOne,
      RelativeLayout rlRecordNumberThree, RelativeLayout rlRecordNumberTwo, TextView tvFailNumber,
      TextView tvLastResult, TextView tvPastRecords, TextView tvRecordNumberNameOne,
      TextView tvRecordNumberNameThree, TextView tvRecordNumberNameTwo, TextView tvRecordNumberOne,
      TextView tvRecordNumberOneGold, TextView tvRecordNumberThree, TextView tvRecordNumberThreeGold,
      TextView tvRecordNumberTwo, TextView tvRecordNumberTwoGold, TextView tvSuccessNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civRecordNumberOne = civRecordNumberOne;
    this.civRecordNumberThree = civRecordNumberThree;
    this.civRecordNumberTwo = civRecordNumberTwo;
    this.rootLayout = rootLayout;
    this.ivRecordNumberOneGold = ivRecordNumberOneGold;
    this.ivRecordNumberThreeGold = ivRecordNumberThreeGold;
    this.ivRecordNumberTwoGold = ivRecordNumberTwoGold;
    this.llSuccess = llSuccess;
    this.rlRecordNumberOne = rlRecordNumberOne;
    this.rlRecordNumberThree = rlRecordNumberThree;
    this.rlRecordNumberTwo = rlRecordNumberTwo;
    this.tvFailNumber = tvFailNumber;
    this.tvLastResult = tvLastResult;
    this.tvPastRecords = tvPastRecords;
    this.tvRecordNumberNameOne = tvRecordNumberNameOne;
    this.tvRecordNumberNameThree = tvRecordNumberNameThree;
    this.tvRecordNumberNameTwo = tvRecordNumberNameTwo;
    this.tvRecordNumberOne = tvRecordNumberOne;
    this.tvRecordNumberOneGold = tvRecordNumberOneGold;
    this.tvRecordNumberThree = tvRecordNumberThree;
    this.tvRecordNumberThreeGold = tvRecordNumberThreeGold;
    this.tvRecordNumberTwo = tvRecordNumberTwo;
    this.tvRecordNumberTwoGold = tvRecordNumberTwoGold;
    this.tvSuccessNumber = tvSuccessNumber;
  }

  public final CircleImageView civRecordNumberOne;

  public final CircleImageView civRecordNumberThree;

  public final CircleImageView civRecordNumberTwo;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final ImageView ivRecordNumberOneGold;

  public final ImageView ivRecordNumberThreeGold;

  public final ImageView ivRecordNumberTwoGold;

  public final LinearLayout llSuccess;

  public final RelativeLayout rlRecordNumberOne;

  public final RelativeLayout rlRecordNumberThree;

  public final RelativeLayout rlRecordNumberTwo;

  public final TextView tvFailNumber;

  public final TextView tvLastResult;

  public final TextView tvPastRecords;

  public final TextView tvRecordNumberNameOne;

  public final TextView tvRecordNumberNameThree;

  public final TextView tvRecordNumberNameTwo;

  public final TextView tvRecordNumberOne;

  public final TextView tvRecordNumberOneGold;

  public final TextView tvRecordNumberThree;

  public final TextView tvRecordNumberThreeGold;

  public final TextView tvRecordNumberTwo;

  public final TextView tvRecordNumberTwoGold;

  public final TextView tvSuccessNumber;

  /**
   * Uses the default component and no parent by going through the two-argument overload.
   */
  @NonNull
  public static ViewGrabPointHisDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the container; attachToParent decides whether the new root is added to
   * parent right away or only measured against it.
   */
  @NonNull
  public static ViewGrabPointHisDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here: inflateInternal inflates view_grab_point_his_data_layout and
   * returns its binding, which is then cast to this type.
   */
  public static ViewGrabPointHisDataLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ViewGrabPointHisDataLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grab_point_his_data_layout, parent, attachToParent, component);
  }

  public static ViewGrabPointHisDataLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false returns a detached tree, so the caller must add the root to a
    // container itself.
    return (ViewGrabPointHisDataLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grab_point_his_data_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated copy of this layout; the default component is
   * used.
   */
  public static ViewGrabPointHisDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGrabPointHisDataLayoutBinding bind(View view,
      Object component) {
    // The result is cast to this class, so the view passed in must come from
    // view_grab_point_his_data_layout.
    return (ViewGrabPointHisDataLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_grab_point_his_data_layout);
  }
}
