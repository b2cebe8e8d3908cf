/*
 * Declares the typed handle for the offer-task layout: final fields for a FrameLayout, a
 * PageRefreshLayout and a RecyclerView, plus a string variable. A subclass supplies the views
 * through the constructor in the order contentLayout, refreshLayout, offerRecyclerView. Each
 * inflate overload reaches inflateInternal with the fragment_offer_task_layout resource, and each
 * bind overload reaches ViewDataBinding.bind. DataBindingUtil's default component is used when
 * none is passed.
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

public abstract class FragmentOfferTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView offerRecyclerView;

  /**
   * Public and settable; no method in this class reads or writes it.
   */
  public String mStringValue;

  public FragmentOfferTaskLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, PageRefreshLayout refreshLayout,
      RecyclerView offerRecyclerView) {
    // _localFieldCount goes to ViewDataBinding, which uses it to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.offerRecyclerView = offerRecyclerView;
  }

  @NonNull
  public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null and attachToRoot is false, the inflated root receives no layout params from
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOfferTaskLayoutBinding)inflateInternal(inflater, R.layout.fragment_offer_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return (FragmentOfferTaskLayoutBinding)inflateInternal(inflater, R.layout.fragment_offer_task_layout, null, false, component);
  }

  public static FragmentOfferTaskLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfferTaskLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding class registered for fragment_offer_task_layout
    // over the given view.
    return (FragmentOfferTaskLayoutBinding)bind(component, view, R.layout.fragment_offer_task_layout);
  }
}
