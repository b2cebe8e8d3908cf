/*
 * Exposes the views of fragment_home_book as typed, final fields: a content frame, a ViewPager2, a
 * bottom LinearLayout, three GuideRelativeLayout containers, a GuideBookHistoryView and a
 * GuideTaskView. Each static factory hands the layout id to the data binding library, which
 * creates the binding for that id, and the factory casts it to this type. The shorter forms add
 * the default component from DataBindingUtil and delegate to the forms that take one. Every view
 * field is final, so a binding keeps the same views for its whole life.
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

import com.jalvilia.page.recommend.widget.GuideRelativeLayout;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;
import com.pointsculture.fundrama.R;

public abstract class FragmentHomeBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final GuideBookHistoryView bookHistoryView;

  @NonNull
  public final GuideTaskView taskView;

  @NonNull
  public final GuideRelativeLayout firstGuideLayout;

  @NonNull
  public final GuideRelativeLayout secondGuideLayout;

  @NonNull
  public final GuideRelativeLayout thirdGuideLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public, mutable text variable; nothing in this class assigns or reads it.
   */
  public String mText;

  /**
   * Arguments arrive in the order a subclass indexes its views; the three GuideRelativeLayout
   * parameters share a type, so swapping them compiles but binds the wrong view to a field.
   */
  public FragmentHomeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, GuideBookHistoryView bookHistoryView, GuideTaskView taskView,
      GuideRelativeLayout firstGuideLayout, GuideRelativeLayout secondGuideLayout,
      GuideRelativeLayout thirdGuideLayout, LinearLayout bottomLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.bookHistoryView = bookHistoryView;
    this.taskView = taskView;
    this.firstGuideLayout = firstGuideLayout;
    this.secondGuideLayout = secondGuideLayout;
    this.thirdGuideLayout = thirdGuideLayout;
    this.bottomLayout = bottomLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBookBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a container.
    return (FragmentHomeBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_book, null, false, component);
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent lets the root's layout_ attributes resolve even when attachToRoot is
    // false.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBookBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library selects the binding by this
    // layout id.
    return (FragmentHomeBookBinding)bind(component, view, R.layout.fragment_home_book);
  }
}
