/*
 * Gives typed access to the views of the fragment_short_video_layout layout, and creates or
 * attaches a binding for it. The static inflate overloads fill in defaults: the app-wide default
 * binding component, no parent, and no attachment. All of them end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view tree that is
 * already inflated. FragmentShortVideoLayoutBindingImpl finds the views and passes them through
 * the constructor into the final fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;
import com.pointsculture.fundrama.R;

public abstract class FragmentShortVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GuideTaskView gtvGuide;

  @NonNull
  public final GuideBookHistoryView gtvVideoHistoryGuide;

  @NonNull
  public final LinearLayout llBottomGuide;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvBook;

  /**
   * A plain field with no change notice. Only setBoundText, or setVariable with id 1, writes it.
   */
  public String mBoundText;

  /**
   * Takes views the caller has already found and does no lookup itself. _localFieldCount is the
   * number of observable fields the base class tracks, and the subclass passes 0.
   */
  public FragmentShortVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GuideTaskView gtvGuide, GuideBookHistoryView gtvVideoHistoryGuide,
      LinearLayout llBottomGuide, RelativeLayout rootLayout, PageRefreshLayout prlRoot,
      RelativeLayout rlTop, RecyclerView rvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gtvGuide = gtvGuide;
    this.gtvVideoHistoryGuide = gtvVideoHistoryGuide;
    this.llBottomGuide = llBottomGuide;
    this.rootLayout = rootLayout;
    this.prlRoot = prlRoot;
    this.rlTop = rlTop;
    this.rvBook = rvBook;
  }

  @NonNull
  public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the XML
    // root's layout_ parameters are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout by this id and returns
    // the binding for its root, cast to this type.
    return ViewDataBinding.<FragmentShortVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentShortVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_layout, null, false, component);
  }

  public static FragmentShortVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShortVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base method which binding to create for this view. The view should
    // be the root of a tree inflated from that layout.
    return (FragmentShortVideoLayoutBinding)bind(component, view, R.layout.fragment_short_video_layout);
  }
}
