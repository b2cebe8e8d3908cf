/*
 * View binding for the uicomp_title_bar_white_bg_home_work layout. It exposes a RelativeLayout
 * root, a left image and a title text. inflate inflates detached, optionally adds the root to the
 * parent, and delegates to bind. bind requires both children by id and fails with the missing id's
 * resource name otherwise. titleBarLayout is the root itself rather than a looked-up child.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pointsculture.fundrama.R;

public final class UicompTitleBarWhiteBgHomeWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final TextView titleTvTitle;

  private UicompTitleBarWhiteBgHomeWorkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleBarLayout, @NonNull ImageView titleIvLeftImage, @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg_home_work, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeWorkBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that was missing. For
    // example, if title_iv_left_image is found but title_tv_title is not, id holds
    // R.id.title_tv_title.
    missingId: {
      id = R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and titleBarLayout. The cast throws
      // ClassCastException if it is not a RelativeLayout.
      return new UicompTitleBarWhiteBgHomeWorkBinding((RelativeLayout) rootView, (RelativeLayout) rootView, titleIvLeftImage, titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
