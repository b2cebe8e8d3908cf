/*
 * Holds typed references to the views of the activity_book_type_layout screen, plus an included
 * title bar binding and a String title. Callers get an instance from inflate, which builds the
 * view tree from the layout, or from bind, which wraps a tree that already exists. Both paths go
 * through ViewDataBinding, using the default binding component unless the caller passes one, and
 * cast the result back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class ActivityBookTypeLayoutBinding extends ViewDataBinding {
  public final FrameLayout flContent;

  public final PageRefreshLayout prlRoot;

  public final LinearLayout rootLayout;

  public final RecyclerView rvBookType;

  /**
   * This is the binding of the included title bar, not a plain view. It is null when the included
   * view was not found in the tree.
   */
  public final UicompTitleBarWhiteBgBinding titleBar;

  /**
   * The subclass's setVariable and setTitle set this title; nothing in this class reads it.
   */
  public String mTitle;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityBookTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, PageRefreshLayout prlRoot, LinearLayout rootLayout,
      RecyclerView rvBookType, UicompTitleBarWhiteBgBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.prlRoot = prlRoot;
    this.rootLayout = rootLayout;
    this.rvBookType = rvBookType;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookTypeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal decides whether to attach to root from attachToRoot, and creates the
    // matching binding for this layout.
    return (ActivityBookTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_type_layout, root, attachToRoot, component);
  }

  public static ActivityBookTypeLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return (ActivityBookTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_type_layout, null, false, component);
  }

  public static ActivityBookTypeLayoutBinding bind(View view, Object component) {
    // The view must be the root of activity_book_type_layout, because that layout id drives the
    // lookup.
    return (ActivityBookTypeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_book_type_layout);
  }
}
