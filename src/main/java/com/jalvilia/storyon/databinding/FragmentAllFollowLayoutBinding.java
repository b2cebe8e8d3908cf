/*
 * Declares the abstract data-binding type for fragment_all_follow_layout, exposing its
 * PageRefreshLayout and RecyclerView plus the mData String variable. Each inflate overload
 * resolves to inflateInternal with this layout id, and the default component is used where none is
 * passed. bind does the same for an existing view. The subclass finds and casts the two views and
 * passes them to the constructor, which stores them once.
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

public abstract class FragmentAllFollowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public String mData;

  /**
   * Views arrive already found and cast by the subclass, in the order refresh layout then recycler
   * view. _localFieldCount is forwarded untouched to ViewDataBinding.
   */
  public FragmentAllFollowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, so the result comes from inflateInternal with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null parent is allowed, and attachToParent then has no effect.
    return ViewDataBinding.<FragmentAllFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_all_follow_layout, parent, attachToParent, component);
  }

  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_all_follow_layout, null, false, component);
  }

  public static FragmentAllFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllFollowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_all_follow_layout, because
    // the binding is chosen by that layout id.
    return (FragmentAllFollowLayoutBinding)bind(component, view, R.layout.fragment_all_follow_layout);
  }
}
