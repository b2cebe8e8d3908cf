/*
 * Holds typed references to the views of frg_web_page_layout, including a nested binding for an
 * included title bar and a NestedWebView, plus a pageTitle string. Static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.frg_web_page_layout. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.widget.NestedWebView;
import com.pointsculture.fundrama.R;

public abstract class FrgWebPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a whole binding object for the included title bar, not a single view, so its own
   * fields reach the title bar's children.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeWorkBinding topTitleView;

  @NonNull
  public final NestedWebView loginPhoneView;

  /**
   * A public field with no change notification, written only by the subclass setter.
   */
  public String pageTitle;

  /**
   * Stores the views and the title bar binding that the subclass has already resolved.
   */
  public FrgWebPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, PageRefreshLayout prlRoot, ProgressBar progressBar,
      UicompTitleBarWhiteBgHomeWorkBinding topTitleView,
      NestedWebView loginPhoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.prlRoot = prlRoot;
    this.progressBar = progressBar;
    this.topTitleView = topTitleView;
    this.loginPhoneView = loginPhoneView;
  }

  @NonNull
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through, so with true the inflated tree is added to root.
   */
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgWebPageLayoutBinding>inflateInternal(inflater, R.layout.frg_web_page_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgWebPageLayoutBinding>inflateInternal(inflater, R.layout.frg_web_page_layout, null, false, component);
  }

  public static FrgWebPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-typed result of ViewDataBinding.bind to this binding type.
   */
  public static FrgWebPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgWebPageLayoutBinding)bind(component, view, R.layout.frg_web_page_layout);
  }
}
