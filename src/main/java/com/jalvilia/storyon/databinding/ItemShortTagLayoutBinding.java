/*
 * Wraps the item_short_tag_layout layout, whose root is a single TextView, and exposes that view
 * both as the root and as tagText. There are no child lookups, so binding can fail only on a null
 * view or on a root that isn't a TextView.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pointsculture.fundrama.R;

public final class ItemShortTagLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tagText;

  public ItemShortTagLayoutBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortTagLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only missing-view error that bind can
    // raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagText and rootView are the same object, and the cast throws ClassCastException for any
    // non-TextView root.
    TextView tagText = (TextView) rootView;

    return new ItemShortTagLayoutBinding((TextView) rootView, tagText);
  }
}
