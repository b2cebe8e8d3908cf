/*
 * Holds typed references to the views of fragment_taskcenter_layout and provides ways to build
 * that binding: the inflate overloads create the tree, and the bind overloads wrap one that
 * already exists. The shorter inflate forms supply the default component from DataBindingUtil, a
 * null parent, and false for attaching. They converge on ViewDataBinding.inflateInternal with the
 * layout id. FragmentTaskcenterLayoutBindingImpl resolves the six views and passes them to the
 * constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class FragmentTaskcenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPopupBg;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final RelativeLayout rlDialogBg;

  @NonNull
  public final PageRefreshLayout srlTaskcenter;

  @NonNull
  public final RecyclerView srvTaskcenter;

  /**
   * A public field with no change notice, set by setBoundText or by setVariable with id 1.
   */
  public String mBoundText;

  /**
   * Views must be supplied already found. _localFieldCount tells the base class how many
   * observable fields to track, and the subclass gives 0.
   */
  public FragmentTaskcenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDialogClose, ImageView ivPopupBg, LinearLayout llAdView,
      RelativeLayout rlDialogBg, PageRefreshLayout srlTaskcenter, RecyclerView srvTaskcenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.ivPopupBg = ivPopupBg;
    this.llAdView = llAdView;
    this.rlDialogBg = rlDialogBg;
    this.srlTaskcenter = srlTaskcenter;
    this.srvTaskcenter = srvTaskcenter;
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the tree under root. A null root skips the XML root's layout_
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here; inflateInternal inflates by layout id and returns the
    // root's binding.
    return ViewDataBinding.<FragmentTaskcenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_taskcenter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the root view is returned without a parent.
    return ViewDataBinding.<FragmentTaskcenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_taskcenter_layout, null, false, component);
  }

  public static FragmentTaskcenterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskcenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind produce the binding for this layout from the given root
    // view.
    return (FragmentTaskcenterLayoutBinding)bind(component, view, R.layout.fragment_taskcenter_layout);
  }
}
