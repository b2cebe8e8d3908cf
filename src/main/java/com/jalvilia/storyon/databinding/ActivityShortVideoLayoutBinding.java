/*
 * Holds final references to the twelve id-bearing views of the short video screen and offers
 * static factories that either inflate that layout or attach to an existing view. Every inflate
 * overload ends in inflateInternal with R.layout.activity_short_video_layout. Overloads without a
 * component argument fill in DataBindingUtil's default component first. The concrete subclass
 * supplies every view reference through the protected constructor, in the slot order of its id
 * table.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.drake.statelayout.StateLayout;
import com.jalvilia.page.video.AdVideoView;
import com.pointsculture.fundrama.R;

public abstract class ActivityShortVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleText;

  /**
   * A StateLayout from an external widget library; it sits in slot 3 of the concrete id table.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * A plain FrameLayout found by the fragment_container id; slot 4.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final TextView resolutionView;

  @NonNull
  public final TextView episodeTipView;

  /**
   * An AdVideoView from the app's page.video package; slot 12, the last id in the table.
   */
  @NonNull
  public final AdVideoView mediaView;

  /**
   * The parameter order must match the casts in the concrete constructor, where each argument is
   * bindings[n] for n from 1 to 12. If the two are reordered, views of matching type land in the
   * wrong fields, and views of other types fail their cast.
   */
  protected ActivityShortVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView,
      TextView titleText,
      StateLayout stateLayout,
      FrameLayout fragmentContainer,
      LinearLayout infoLayout,
      LinearLayout actionLayout,
      TextView followView,
      TextView commentText,
      TextView episodeText,
      TextView resolutionView,
      TextView episodeTipView,
      AdVideoView mediaView) {
    // Passes the binding component, root and local field count to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.titleText = titleText;
    this.stateLayout = stateLayout;
    this.fragmentContainer = fragmentContainer;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.followView = followView;
    this.commentText = commentText;
    this.episodeText = episodeText;
    this.resolutionView = resolutionView;
    this.episodeTipView = episodeTipView;
    this.mediaView = mediaView;
  }

  @NonNull
  public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the new tree is added to that parent.
    return ViewDataBinding.<ActivityShortVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_short_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityShortVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_short_video_layout, null, false, component);
  }

  public static ActivityShortVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShortVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a tree inflated from
    // activity_short_video_layout.
    return (ActivityShortVideoLayoutBinding) bind(component, view, R.layout.activity_short_video_layout);
  }
}
