/*
 * Holds typed references to the views of the item_short layout. Both inflate overloads hand the
 * new root to bind, and bind can also be called directly on an existing view. bind looks up three
 * child views by id, uses the root itself as container, and stores everything in final fields that
 * never change after construction. The first id it can't find ends binding with a
 * NullPointerException that carries that id's resource name.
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

public final class ItemShortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView lockVideoIcon;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final TextView shortNumber;

  /**
   * The parameters come in a different order from the field declarations, so callers must follow
   * this signature rather than the field list.
   */
  public ItemShortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lockVideoIcon,
      @NonNull ImageView playingIcon, @NonNull RelativeLayout container,
      @NonNull RelativeLayout lockLayout, @NonNull TextView shortNumber) {
    this.rootView = rootView;
    this.lockVideoIcon = lockVideoIcon;
    this.playingIcon = playingIcon;
    this.container = container;
    this.lockLayout = lockLayout;
    this.shortNumber = shortNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attachment happens on the next line. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookup order sets which id is reported. If both iv_lock_video and rl_lock are missing,
    // the message names iv_lock_video.
    missingId: {
      id = R.id.iv_lock_video;
      ImageView lockVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_playing;
      ImageView playingIcon = ViewBindings.findChildViewById(rootView, id);
      if (playingIcon == null) {
        break missingId;
      }

      // This step sets no id and does no lookup, so it can't lead to the missing-id exception. A
      // root that isn't a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_lock;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.tv_short_number;
      TextView shortNumber = ViewBindings.findChildViewById(rootView, id);
      if (shortNumber == null) {
        break missingId;
      }

      return new ItemShortBinding((RelativeLayout) rootView, lockVideoIcon, playingIcon, container,
          lockLayout, shortNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
