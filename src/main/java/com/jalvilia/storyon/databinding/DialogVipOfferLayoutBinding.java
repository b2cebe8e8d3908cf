/*
 * Wraps the dialog_vip_offer_layout tree, a FrameLayout root with twelve named children, in one
 * object of final fields. inflate builds the tree from the layout resource and passes it to bind,
 * and bind can also be called alone on a tree that already exists. bind searches for every child
 * by id in a fixed order. It constructs the object only when all twelve are found; otherwise it
 * throws naming the first missing id. The fields are set once in the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class DialogVipOfferLayoutBinding implements ViewBinding {
  /**
   * When created by bind, this is the view bind received. The cast to FrameLayout in bind runs
   * after all lookups, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeDialogImage;

  @NonNull
  public final LinearLayout timeVipLayout;

  @NonNull
  public final LinearLayout timePriceLayout;

  @NonNull
  public final RelativeLayout vipInfoLayout;

  @NonNull
  public final TextView automaticallyText;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView offerPriceText;

  @NonNull
  public final TextView priceMonthText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView vipOfferText;

  @NonNull
  public final TextView vipTimeText;

  @NonNull
  public final TextView vipTitleText;

  /**
   * Stores the views as given, with no checks; bind is what guarantees none of them is null.
   */
  public DialogVipOfferLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeDialogImage, @NonNull LinearLayout timeVipLayout,
      @NonNull LinearLayout timePriceLayout, @NonNull RelativeLayout vipInfoLayout,
      @NonNull TextView automaticallyText, @NonNull TextView continueText,
      @NonNull TextView offerPriceText, @NonNull TextView priceMonthText, @NonNull TextView timeText,
      @NonNull TextView vipOfferText, @NonNull TextView vipTimeText, @NonNull TextView vipTitleText) {
    this.rootView = rootView;
    this.closeDialogImage = closeDialogImage;
    this.timeVipLayout = timeVipLayout;
    this.timePriceLayout = timePriceLayout;
    this.vipInfoLayout = vipInfoLayout;
    this.automaticallyText = automaticallyText;
    this.continueText = continueText;
    this.offerPriceText = offerPriceText;
    this.priceMonthText = priceMonthText;
    this.timeText = timeText;
    this.vipOfferText = vipOfferText;
    this.vipTimeText = vipTimeText;
    this.vipTitleText = vipTitleText;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. Attaching is left to addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a binding with a null field, so every field of a returned binding
   * can be used without a null check.
   */
  @NonNull
  public static DialogVipOfferLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Example: if every view up to tv_offer_price exists but tv_price_month does not, the eighth
    // lookup breaks with id equal to R.id.tv_price_month, and the last four ids are never
    // searched.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView closeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImage == null) {
        break missingId;
      }

      id = R.id.ll_time_vip;
      LinearLayout timeVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeVipLayout == null) {
        break missingId;
      }

      id = R.id.rl_time_price;
      LinearLayout timePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePriceLayout == null) {
        break missingId;
      }

      id = R.id.rl_vip_info;
      RelativeLayout vipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_automatically;
      TextView automaticallyText = ViewBindings.findChildViewById(rootView, id);
      if (automaticallyText == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TextView offerPriceText = ViewBindings.findChildViewById(rootView, id);
      if (offerPriceText == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      TextView priceMonthText = ViewBindings.findChildViewById(rootView, id);
      if (priceMonthText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_vip_offer;
      TextView vipOfferText = ViewBindings.findChildViewById(rootView, id);
      if (vipOfferText == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeText == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) {
        break missingId;
      }

      return new DialogVipOfferLayoutBinding((FrameLayout) rootView, closeDialogImage,
          timeVipLayout, timePriceLayout, vipInfoLayout, automaticallyText, continueText,
          offerPriceText, priceMonthText, timeText, vipOfferText, vipTimeText, vipTitleText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tv_price_month, so
    // the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
