/*
 * Exposes the views of the read-history screen layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.activity_read_history, so the
 * concrete subclass that matches that layout is the one actually created. The constructor fills
 * the fields once, and they are never reassigned. The title string is carried in mTitle for the
 * binding variable of the same name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pointsculture.fundrama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityReadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the binding object of the included title bar layout rather than a plain view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final ViewPager2 vpArticle;

  /**
   * Set through setTitle in the concrete subclass, which routes variable id 1 here.
   */
  public String mTitle;

  public ActivityReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, FrameLayout flContent, LinearLayout llType, MagicIndicator magicIndicator,
      LinearLayout rootLayout, UicompTitleBarWhiteBgBinding topTitleView, ViewPager2 vpArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.flContent = flContent;
    this.llType = llType;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.topTitleView = topTitleView;
    this.vpArticle = vpArticle;
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, and the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, null, false, component);
  }

  public static ActivityReadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadHistoryBinding bind(View view, Object component) {
    // Binds to an existing view without inflating it; the cast assumes the view was inflated from
    // activity_read_history.
    return (ActivityReadHistoryBinding)bind(component, view, R.layout.activity_read_history);
  }
}
