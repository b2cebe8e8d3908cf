/*
 * Gives typed access to the views of a native ad item whose root is a LinearLayout: banner and
 * icon images, title and description text, a rating bar, a call-to-action button, an ad-choices
 * frame and a container. Both inflate overloads build the tree from the layout resource and pass
 * it to bind, which finds each child by ID, casts the root and calls the constructor. bind also
 * works on a tree inflated elsewhere, and an instance holds only final view references.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class ItemNativeAdPubnativeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final FrameLayout adChoices;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final TextView adTitle;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Stores the views as given with no checks; only bind verifies that each one exists under the
   * root.
   */
  public ItemNativeAdPubnativeBinding(@NonNull LinearLayout rootView, @NonNull ImageView adBanner,
      @NonNull Button adCallToAction, @NonNull FrameLayout adChoices,
      @NonNull RelativeLayout adContainer, @NonNull TextView adDescription,
      @NonNull ImageView adIcon, @NonNull RatingBar adRating, @NonNull TextView adTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adCallToAction = adCallToAction;
    this.adChoices = adChoices;
    this.adContainer = adContainer;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adRating = adRating;
    this.adTitle = adTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdPubnativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdPubnativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and the returned view is the item root, not the parent; any attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.item_native_ad_pubnative, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdPubnativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Any break leaves this block with id still holding the ID just looked up, so the throw below
    // reports exactly that one.
    missingId: {
      id = R.id.ad_banner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // The button is found under ad_call_to_action_hybig, an ID that differs from the field's
      // name.
      id = R.id.ad_call_to_action_hybig;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_choices;
      FrameLayout adChoices = ViewBindings.findChildViewById(rootView, id);
      if (adChoices == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_description;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_rating;
      RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemNativeAdPubnativeBinding((LinearLayout) rootView, adBanner, adCallToAction,
          adChoices, adContainer, adDescription, adIcon, adRating, adTitle, rootLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing ad_icon yields a
    // message ending in id/ad_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
