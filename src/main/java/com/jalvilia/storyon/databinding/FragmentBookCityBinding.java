/*
 * Declares the abstract data-binding type for fragment_book_city, holding nineteen typed view
 * references plus the mData String variable. A subclass finds and casts the views and passes them
 * through the constructor, which stores each once in a final field. inflate and bind follow the
 * same pattern as the other data bindings here. Every path reaches inflateInternal or bind with
 * the fragment_book_city layout id, and DataBindingUtil's default component is used where the
 * caller passes none.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.jalvilia.widget.BubbleView;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;
import com.pointsculture.fundrama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBookCityBinding extends ViewDataBinding {
  /**
   * The first three fields are views from com.jalvilia.widget; the rest are platform, ViewPager2,
   * StateLayout or MagicIndicator views.
   */
  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final GuideBookHistoryView guideBookHistoryView;

  @NonNull
  public final GuideTaskView guideTaskView;

  /**
   * ivFirst to ivFifth and sunImg are all ImageViews, so their order in the constructor is the
   * only thing keeping each field on its own view.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * llFirst to llFourth share the LinearLayout type, and rlFirst and rlSecond share
   * RelativeLayout, so the same ordering rule applies to them.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llFourth;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView sunImg;

  /**
   * The field name is used as it stands, with an underscore unlike its neighbours; any caller
   * refers to it as tv_first.
   */
  @NonNull
  public final TextView tv_first;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the layout's String variable; this abstract class declares it but never writes it.
   */
  public String mData;

  /**
   * The parameter order must match what the subclass passes: swapping two ImageView arguments, for
   * example ivSecond and ivThird, still compiles but leaves each field pointing at the other view.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentBookCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleView bubbleView, GuideBookHistoryView guideBookHistoryView,
      GuideTaskView guideTaskView, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      ImageView ivFourth, ImageView ivFifth, MagicIndicator magicIndicator, LinearLayout llFirst,
      LinearLayout llSecond, LinearLayout llThird, LinearLayout llFourth, RelativeLayout rlFirst,
      RelativeLayout rlSecond, StateLayout stateLayout, ImageView sunImg, TextView tv_first,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
    this.guideBookHistoryView = guideBookHistoryView;
    this.guideTaskView = guideTaskView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    this.ivFifth = ivFifth;
    this.magicIndicator = magicIndicator;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.stateLayout = stateLayout;
    this.sunImg = sunImg;
    this.tv_first = tv_first;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component; parent may be null, in which case attachToParent has no
    // effect.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookCityBinding>inflateInternal(inflater, R.layout.fragment_book_city, parent, attachToParent, component);
  }

  public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root gets no layout params from a container.
    return ViewDataBinding.<FragmentBookCityBinding>inflateInternal(inflater, R.layout.fragment_book_city, null, false, component);
  }

  public static FragmentBookCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_book_city, because the
    // binding returned is chosen by that layout id.
    return (FragmentBookCityBinding)bind(component, view, R.layout.fragment_book_city);
  }
}
