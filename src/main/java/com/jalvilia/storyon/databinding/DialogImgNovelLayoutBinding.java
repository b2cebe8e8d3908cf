/*
 * Binds the dialog_img_novel_layout layout, whose root is a RelativeLayout holding one required
 * ImageView. bind looks up the image view by id and treats the root itself as mainBaseLayout, so
 * getRoot and mainBaseLayout return the same object. A missing image view ends in a
 * NullPointerException naming the id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.fundrama.R;

public final class DialogImgNovelLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout mainBaseLayout;

  public DialogImgNovelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout mainBaseLayout) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.mainBaseLayout = mainBaseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_img_novel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgNovelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, which
    // the error message below reports.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root doubles as mainBaseLayout rather than being looked up as a child.
      RelativeLayout mainBaseLayout = (RelativeLayout) rootView;

      return new DialogImgNovelLayoutBinding((RelativeLayout) rootView, ivImg, mainBaseLayout);
    }
    // getResourceName turns the numeric id into its resource name so the error shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
