/*
 * Holds typed references to the nine views of the fragment_view_history layout, plus a title
 * string, and offers static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_view_history. Every bind overload ends in
 * ViewDataBinding.bind with that same layout, so the data binding component decides which concrete
 * subclass supplies the views. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

/**
 * The view fields are final and set once in the constructor, so a binding instance always points
 * at the views it was built from.
 */
public abstract class FragmentViewHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llDeleteFollow;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RelativeLayout rlEditHis;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * A plain public field with no change notification; a subclass setter writes it, and nothing in
   * this class reads it.
   */
  public String title;

  /**
   * Takes views that a subclass has already looked up and stores them as given; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public FragmentViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivSelectAll, LinearLayout llDeleteFollow,
      LinearLayout llSelectAll, PageRefreshLayout prlRoot, RelativeLayout rlEditHis,
      RecyclerView rvCommon, TextView tvDelete, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.llDeleteFollow = llDeleteFollow;
    this.llSelectAll = llSelectAll;
    this.prlRoot = prlRoot;
    this.rlEditHis = rlEditHis;
    this.rvCommon = rvCommon;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated tree is
   * added to root.
   */
  public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewHistoryBinding>inflateInternal(inflater, R.layout.fragment_view_history, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is detached and gets no
   * layout params from a parent.
   */
  public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewHistoryBinding>inflateInternal(inflater, R.layout.fragment_view_history, null, false, component);
  }

  public static FragmentViewHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base binding type for this layout
   * id.
   */
  public static FragmentViewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewHistoryBinding)bind(component, view, R.layout.fragment_view_history);
  }
}
