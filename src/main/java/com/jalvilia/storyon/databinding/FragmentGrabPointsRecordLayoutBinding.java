/*
 * Exposes the two views of fragment_grab_points_record_layout, a PageRefreshLayout and a
 * RecyclerView, as typed, final fields. Each static factory passes the layout id to the data
 * binding library, which builds the concrete subclass and hands it the views it found. The shorter
 * forms supply the default component from DataBindingUtil. This binding holds no variable fields,
 * only the views.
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

public abstract class FragmentGrabPointsRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView commonRecyclerView;

  /**
   * Arguments follow the subclass's slot order: bindings[1] becomes pageRefreshLayout and
   * bindings[2] becomes commonRecyclerView.
   */
  public FragmentGrabPointsRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout pageRefreshLayout, RecyclerView commonRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefreshLayout = pageRefreshLayout;
    this.commonRecyclerView = commonRecyclerView;
  }

  @NonNull
  public static FragmentGrabPointsRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGrabPointsRecordLayoutBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container, so the
    // caller has to add the root to one.
    return (FragmentGrabPointsRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_grab_points_record_layout, null, false, component);
  }

  @NonNull
  public static FragmentGrabPointsRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the future parent lets the inflater build layout params for the root even when
    // attachToRoot is false.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGrabPointsRecordLayoutBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentGrabPointsRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_grab_points_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrabPointsRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGrabPointsRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, since the library looks up the binding by
    // this layout id.
    return (FragmentGrabPointsRecordLayoutBinding)bind(component, view, R.layout.fragment_grab_points_record_layout);
  }
}
