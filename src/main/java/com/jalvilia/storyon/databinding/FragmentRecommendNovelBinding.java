/*
 * Holds the view handles of the fragment_recommend_novel layout, a PageRefreshLayout, a
 * RecyclerView and a GuideBookHistoryView, with static inflate and bind overloads that return
 * them. Each overload lacking a component argument fetches DataBindingUtil's default component and
 * forwards to the one that takes it. inflate creates a fresh tree from the layout, and bind wraps
 * a tree that was already created.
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
import com.jalvilia.widget.GuideBookHistoryView;
import com.pointsculture.fundrama.R;

public abstract class FragmentRecommendNovelBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GuideBookHistoryView guideBookHistoryView;

  /**
   * The views arrive in field order from a subclass that looked them up. Only their references,
   * and _localFieldCount forwarded to ViewDataBinding, are handled here.
   */
  protected FragmentRecommendNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      GuideBookHistoryView guideBookHistoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.guideBookHistoryView = guideBookHistoryView;
  }

  @NonNull
  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view, which is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentRecommendNovelBinding>inflateInternal(inflater, R.layout.fragment_recommend_novel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendNovelBinding>inflateInternal(inflater, R.layout.fragment_recommend_novel, null, false, component);
  }

  public static FragmentRecommendNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecommendNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, and the cast narrows its
    // ViewDataBinding result.
    return (FragmentRecommendNovelBinding) bind(component, view, R.layout.fragment_recommend_novel);
  }
}
