/*
 * Declares the binding type for item_follow_type_layout. It exposes three child views as final
 * public fields that a subclass supplies once through the constructor. The static inflate
 * overloads add the default component, or a null unattached parent, where the caller omits them,
 * then inflate that layout id. The bind overloads wrap a view already inflated from it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pointsculture.fundrama.R;

public abstract class ItemFollowTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View vFollowLine;

  @NonNull
  public final TextView tvFollowName;

  @NonNull
  public final TextView tvFollowMore;

  /**
   * The three views must arrive in this order, vFollowLine first, matching the slots the subclass
   * reads.
   */
  protected ItemFollowTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vFollowLine,
      TextView tvFollowName,
      TextView tvFollowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFollowLine = vFollowLine;
    this.tvFollowName = tvFollowName;
    this.tvFollowMore = tvFollowMore;
  }

  @NonNull
  public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowTypeLayoutBinding>inflateInternal(inflater, R.layout.item_follow_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, so the root is returned without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowTypeLayoutBinding>inflateInternal(inflater, R.layout.item_follow_type_layout, null, false, component);
  }

  public static ItemFollowTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFollowTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_follow_type_layout for the cast to succeed.
    return (ItemFollowTypeLayoutBinding) bind(component, view, R.layout.item_follow_type_layout);
  }
}
