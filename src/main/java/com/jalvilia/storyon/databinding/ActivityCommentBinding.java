/*
 * Holds typed references to the views of the activity_comment layout: a content frame, a type row
 * with a MagicIndicator, a divider, a ViewPager2, the root LinearLayout and an included title bar
 * binding, plus a String title. inflate creates the tree from the layout, and bind wraps an
 * existing tree. Both go through ViewDataBinding, with the default component unless one is given,
 * and cast the result to this type.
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

public abstract class ActivityCommentBinding extends ViewDataBinding {
  public final View bottomLine;

  public final FrameLayout flContent;

  public final LinearLayout llType;

  public final MagicIndicator magicIndicator;

  public final LinearLayout rootLayout;

  /**
   * This is the title bar's own binding rather than a view. It is null when the included view was
   * not found.
   */
  public final UicompTitleBarWhiteBgBinding titleBar;

  /**
   * This is a ViewPager2, not the older ViewPager used by the card record binding.
   */
  public final ViewPager2 vpArticle;

  /**
   * Stored by the subclass setters and not read here.
   */
  public String mTitle;

  /**
   * The views arrive already found in the tree, in this fixed parameter order. _localFieldCount is
   * forwarded to ViewDataBinding as is.
   */
  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, FrameLayout flContent, LinearLayout llType, MagicIndicator magicIndicator,
      LinearLayout rootLayout, UicompTitleBarWhiteBgBinding titleBar, ViewPager2 vpArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.flContent = flContent;
    this.llType = llType;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.vpArticle = vpArticle;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Whether the view attaches to root is decided by inflateInternal from attachToRoot.
    return (ActivityCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  public static ActivityCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root gets no container layout params until it is added.
    return (ActivityCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(View view, Object component) {
    // The view must be the root of activity_comment, because that layout id is passed for the
    // lookup.
    return (ActivityCommentBinding) ViewDataBinding.bind(component, view, R.layout.activity_comment);
  }
}
