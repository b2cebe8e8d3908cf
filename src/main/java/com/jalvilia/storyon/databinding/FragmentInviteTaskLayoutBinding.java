/*
 * Declares the typed handle for the invite-task layout: final fields for a MagicIndicator, a
 * ViewPager2 and the binding of an included title bar, plus a string variable. A subclass supplies
 * these views through the constructor. Every inflate overload ends in inflateInternal with the
 * fragment_invite_task_layout resource. Every bind overload ends in ViewDataBinding.bind, and an
 * overload given no component uses DataBindingUtil's default component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pointsculture.fundrama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentInviteTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding topTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by setStringValue in the subclass.
   */
  public String mStringValue;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to track observable fields; the
   * subclass passes zero.
   */
  public FragmentInviteTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, UicompTitleBarWhiteBgHomeBinding topTitleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.topTitleBar = topTitleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null and attachToRoot is false, the inflated root receives no layout params from
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInviteTaskLayoutBinding)inflateInternal(inflater, R.layout.fragment_invite_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return (FragmentInviteTaskLayoutBinding)inflateInternal(inflater, R.layout.fragment_invite_task_layout, null, false, component);
  }

  public static FragmentInviteTaskLayoutBinding bind(@NonNull View view) {
    // Binds a view that already exists and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteTaskLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInviteTaskLayoutBinding)bind(component, view, R.layout.fragment_invite_task_layout);
  }
}
