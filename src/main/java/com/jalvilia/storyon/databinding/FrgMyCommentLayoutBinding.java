/*
 * Holds typed references to the refresh layout and the RecyclerView of frg_my_comment_layout, plus
 * a commentTitle string. Static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.frg_my_comment_layout.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class FrgMyCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rvCommon;

  /**
   * A public field with no change notification; the subclass setter writes it, and nothing here
   * reads it.
   */
  public String commentTitle;

  /**
   * Stores the two views that a subclass has already cast from its mapped bindings.
   */
  public FrgMyCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout prlRoot, RecyclerView rvCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prlRoot = prlRoot;
    this.rvCommon = rvCommon;
  }

  @NonNull
  public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMyCommentLayoutBinding>inflateInternal(inflater, R.layout.frg_my_comment_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the returned binding's root is detached.
   */
  public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgMyCommentLayoutBinding>inflateInternal(inflater, R.layout.frg_my_comment_layout, null, false, component);
  }

  public static FrgMyCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-typed result of ViewDataBinding.bind to this layout's binding type.
   */
  public static FrgMyCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMyCommentLayoutBinding)bind(component, view, R.layout.frg_my_comment_layout);
  }
}
