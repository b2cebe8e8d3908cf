/*
 * Binds the view_show_integral layout to typed fields. The inflate overloads build the view tree
 * and pass it to bind, which looks up each required child by id and either returns a holder of all
 * of them or throws. The root must be a RelativeLayout. It is stored twice, as rootView and as
 * container, so both fields refer to the same object.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class ViewShowIntegralBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView tipsText;

  public ViewShowIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView integralText,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.container = container;
    this.integralText = integralText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it.
    // Attaching is left to the caller's flag and done by addView below.
    View root = inflater.inflate(R.layout.view_show_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowIntegralBinding bind(@NonNull View rootView) {
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the error below names the first missing view. If tv_integral is found and tv_tips is absent,
    // the message names tv_tips.
    missingId: {
      id = R.id.tv_integral;
      TextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new ViewShowIntegralBinding((RelativeLayout) rootView, container, integralText,
          tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
