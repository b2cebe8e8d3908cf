/*
 * Holds typed references to the views of the activity_chapter layout: a back button row, a book
 * name label, a divider, the chapter RecyclerView, a lock row with two labels, and the root
 * LinearLayout, plus a String title. inflate builds the tree and bind wraps one that already
 * exists. Both route through ViewDataBinding, with the default component unless the caller gives
 * one, and cast the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pointsculture.fundrama.R;

public abstract class ActivityChapterBinding extends ViewDataBinding {
  public final View bottomLine;

  public final LinearLayout llBack;

  /**
   * The chapter RecyclerView. The subclass fills it from the view with id rcv.
   */
  public final RecyclerView chapterList;

  public final RelativeLayout rlLock;

  public final LinearLayout rootLayout;

  public final TextView tvDiscount;

  public final TextView tvLock;

  /**
   * Filled from the view with id tvbookname.
   */
  public final TextView tvBookName;

  /**
   * The subclass setters store this title; this class does not read it.
   */
  public String mTitle;

  /**
   * Parameter order is fixed, and the subclass passes its slots in this order rather than in slot
   * order. Swapping two same-typed parameters, such as the three TextViews, would bind the wrong
   * views without any error.
   */
  public ActivityChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LinearLayout llBack, RecyclerView chapterList, RelativeLayout rlLock,
      LinearLayout rootLayout, TextView tvDiscount, TextView tvLock, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.llBack = llBack;
    this.chapterList = chapterList;
    this.rlLock = rlLock;
    this.rootLayout = rootLayout;
    this.tvDiscount = tvDiscount;
    this.tvLock = tvLock;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal handles attaching to root according to attachToRoot.
    return (ActivityChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter, root, attachToRoot, component);
  }

  public static ActivityChapterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root lacks container layout params until it is added.
    return (ActivityChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter, null, false, component);
  }

  public static ActivityChapterBinding bind(View view, Object component) {
    // The view must be the root of activity_chapter, since that layout id is used for the lookup.
    return (ActivityChapterBinding) ViewDataBinding.bind(component, view, R.layout.activity_chapter);
  }
}
