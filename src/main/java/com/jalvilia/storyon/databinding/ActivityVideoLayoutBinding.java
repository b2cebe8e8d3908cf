/*
 * Holds final references to the fourteen id-bearing views of the video screen, among them a
 * ViewPager2, a StateLayout and an AdVideoView, and provides static factories for the binding.
 * Every inflate overload ends in inflateInternal with R.layout.activity_video_layout; overloads
 * without a component argument fill in DataBindingUtil's default component. The concrete subclass
 * passes the views through the protected constructor in its id table order.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.drake.statelayout.StateLayout;
import com.jalvilia.page.video.AdVideoView;
import com.pointsculture.fundrama.R;

public abstract class ActivityVideoLayoutBinding extends ViewDataBinding {
  /**
   * A LinearLayout in slot 1 of the concrete id table.
   */
  @NonNull
  public final LinearLayout topControlView;

  @NonNull
  public final ImageView backControlView;

  @NonNull
  public final TextView titleText;

  /**
   * A StateLayout from an external widget library, in slot 4.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * The ViewPager2 in slot 5.
   */
  @NonNull
  public final ViewPager2 videoViewpager;

  @NonNull
  public final LinearLayout sideMenuView;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout bottomControlView;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final TextView episodeTipView;

  @NonNull
  public final TextView viewSupportCreation;

  /**
   * The AdVideoView from the app's page.video package, in slot 14, the last id in the table.
   */
  @NonNull
  public final AdVideoView adVideoView;

  /**
   * The argument order must match the concrete constructor, where each argument is bindings[n] for
   * n from 1 to 14. Swapping two arguments of the same type puts views in the wrong fields without
   * any error; swapping arguments of different types fails a cast at construction.
   */
  protected ActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topControlView,
      ImageView backControlView,
      TextView titleText,
      StateLayout stateLayout,
      ViewPager2 videoViewpager,
      LinearLayout sideMenuView,
      TextView followView,
      TextView commentText,
      LinearLayout bottomControlView,
      TextView episodeText,
      TextView resolutionText,
      TextView episodeTipView,
      TextView viewSupportCreation,
      AdVideoView adVideoView) {
    // Passes the component, root and local field count to ViewDataBinding; the fields are then
    // assigned once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.topControlView = topControlView;
    this.backControlView = backControlView;
    this.titleText = titleText;
    this.stateLayout = stateLayout;
    this.videoViewpager = videoViewpager;
    this.sideMenuView = sideMenuView;
    this.followView = followView;
    this.commentText = commentText;
    this.bottomControlView = bottomControlView;
    this.episodeText = episodeText;
    this.resolutionText = resolutionText;
    this.episodeTipView = episodeTipView;
    this.viewSupportCreation = viewSupportCreation;
    this.adVideoView = adVideoView;
  }

  @NonNull
  public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the new tree is added to that parent.
    return ViewDataBinding.<ActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller places getRoot().
    return ViewDataBinding.<ActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_video_layout, null, false, component);
  }

  public static ActivityVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a tree inflated from activity_video_layout.
    return (ActivityVideoLayoutBinding) bind(component, view, R.layout.activity_video_layout);
  }
}
