/*
 * Holds typed references to the views of the activity_card_record layout: a divider view, a
 * MagicIndicator, the root LinearLayout and a ViewPager, plus a String title. inflate builds the
 * tree from the layout and bind wraps a tree that already exists. Both go through ViewDataBinding
 * with the default component unless the caller supplies one. Unlike the other screen bindings
 * here, this class declares no title bar field; the subclass adds its own.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pointsculture.fundrama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCardRecordBinding extends ViewDataBinding {
  public final View bottomLine;

  public final MagicIndicator magicIndicator;

  public final LinearLayout rootLayout;

  public final ViewPager vpComment;

  /**
   * The subclass setters store this title; this class never reads it.
   */
  public String mTitle;

  /**
   * Receives views already found in the tree. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, MagicIndicator magicIndicator, LinearLayout rootLayout, ViewPager vpComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.vpComment = vpComment;
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaching to root is left to inflateInternal and follows attachToRoot.
    return (ActivityCardRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_record, root, attachToRoot, component);
  }

  public static ActivityCardRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return (ActivityCardRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_record, null, false, component);
  }

  public static ActivityCardRecordBinding bind(View view, Object component) {
    // The view must be the root of activity_card_record, because that layout id is passed for the
    // lookup.
    return (ActivityCardRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_card_record);
  }
}
