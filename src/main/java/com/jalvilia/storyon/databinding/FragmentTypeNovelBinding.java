/*
 * Binds the fragment_type_novel layout: it holds its root FrameLayout, a PageRefreshLayout and a
 * RecyclerView as typed fields, and builds the binding by inflating or by wrapping an existing
 * tree. The inflate overloads default to the DataBindingUtil component, no parent and no
 * attachment. They all reach ViewDataBinding.inflateInternal with the layout id.
 * FragmentTypeNovelBindingImpl finds the three views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class FragmentTypeNovelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView bookRecyclerView;

  /**
   * Public and unobserved. setBoundText and setVariable with id 1 write it.
   */
  public String mBoundText;

  /**
   * Receives views already found. _localFieldCount is the base class's count of observed fields,
   * and the subclass passes 0.
   */
  public FragmentTypeNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, PageRefreshLayout pageRefreshLayout, RecyclerView bookRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.pageRefreshLayout = pageRefreshLayout;
    this.bookRecyclerView = bookRecyclerView;
  }

  @NonNull
  public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree under root. A null root drops the XML root's layout_
    // attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call. It inflates by layout id and returns the binding
    // for the new root.
    return ViewDataBinding.<FragmentTypeNovelBinding>inflateInternal(inflater, R.layout.fragment_type_novel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root view.
    return ViewDataBinding.<FragmentTypeNovelBinding>inflateInternal(inflater, R.layout.fragment_type_novel, null, false, component);
  }

  public static FragmentTypeNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTypeNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id directs the base bind to create this layout's binding for the given root view.
    return (FragmentTypeNovelBinding)bind(component, view, R.layout.fragment_type_novel);
  }
}
