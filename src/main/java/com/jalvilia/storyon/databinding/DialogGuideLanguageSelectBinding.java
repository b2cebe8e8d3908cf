/*
 * Binds the guide language-select dialog layout with plain view binding, which has no data binding
 * component, variables or dirty flags. inflate creates the view tree and bind looks up each of the
 * three required child views by id. bind returns the binding only when every lookup succeeds and
 * throws otherwise. getRoot returns the RelativeLayout root that bind was given.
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

import com.pointsculture.fundrama.R;

/**
 * Final, so the only way to obtain an instance is through the constructor, inflate or bind.
 */
public final class DialogGuideLanguageSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final TextView gotItText;

  public DialogGuideLanguageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView languageIcon, @NonNull LinearLayout tempLayout,
      @NonNull TextView gotItText) {
    this.rootView = rootView;
    this.languageIcon = languageIcon;
    this.tempLayout = tempLayout;
    this.gotItText = gotItText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand makes the method return the
    // inflated root rather than the parent, while the parent still supplies layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_guide_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideLanguageSelectBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the labeled block is left early
    // the error message can name the view that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Only when all three
    // lookups succeed is a binding created.
    missingId: {
      id = R.id.iv_to_language;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView gotItText = ViewBindings.findChildViewById(rootView, id);
      if (gotItText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new DialogGuideLanguageSelectBinding((RelativeLayout) rootView, languageIcon,
          tempLayout, gotItText);
    }
    // Turns the numeric id into its resource name so the exception states which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
