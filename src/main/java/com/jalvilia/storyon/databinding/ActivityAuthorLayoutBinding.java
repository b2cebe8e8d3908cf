/*
 * Typed holder for the author page's views. Each identified view of activity_author_layout is
 * exposed as a final field, and static inflate and bind factories are provided. The fields are set
 * once by the constructor, which ActivityAuthorLayoutBindingImpl calls with views found in the
 * inflated tree. The overloads without a component pass DataBindingUtil's default component. Every
 * factory goes through ViewDataBinding with this layout id to produce the instance.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvilia.widget.expandText.ExpandTextView;
import com.pointsculture.fundrama.R;

/**
 * Abstract. ActivityAuthorLayoutBindingImpl in this package extends it and supplies the views.
 */
public abstract class ActivityAuthorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView homePageNameText;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final RelativeLayout followButton;

  @NonNull
  public final ImageView followHint;

  @NonNull
  public final TextView followText;

  /**
   * Typed as the package's ExpandTextView, so callers can use its own methods without casting.
   */
  @NonNull
  public final ExpandTextView introText;

  @NonNull
  public final TextView worksCountText;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Filled from the view with id rl_title, as the Impl's id table shows, not from an id named
   * after the field.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Views arrive in the same order as the fields. The Impl passes bindings[1] through bindings[20]
   * in exactly this order, so reordering one list without the other puts views into the wrong
   * fields.
   */
  protected ActivityAuthorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView,
      ImageView blurBackground,
      LinearLayout headerLayout,
      ImageView avatarImage,
      TextView homePageNameText,
      TextView fansNumText,
      RelativeLayout followButton,
      ImageView followHint,
      TextView followText,
      ExpandTextView introText,
      TextView worksCountText,
      LinearLayout contentView,
      RecyclerView recyclerView,
      LinearLayout emptyView,
      LinearLayout bottomContainer,
      RelativeLayout titleBar,
      ImageView backButton,
      TextView titleText,
      FrameLayout moreButton,
      ImageView moreIcon) {
    // The Impl passes 0 for _localFieldCount, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.blurBackground = blurBackground;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.homePageNameText = homePageNameText;
    this.fansNumText = fansNumText;
    this.followButton = followButton;
    this.followHint = followHint;
    this.followText = followText;
    this.introText = introText;
    this.worksCountText = worksCountText;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.bottomContainer = bottomContainer;
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.moreButton = moreButton;
    this.moreIcon = moreIcon;
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_author_layout into root as requested and returns its
    // binding.
    return ViewDataBinding.<ActivityAuthorLayoutBinding>inflateInternal(inflater, R.layout.activity_author_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout_ attributes have no parent to produce
    // layout parameters from.
    return ViewDataBinding.<ActivityAuthorLayoutBinding>inflateInternal(inflater, R.layout.activity_author_layout, null, false, component);
  }

  public static ActivityAuthorLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_author_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAuthorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (ActivityAuthorLayoutBinding) bind(component, view, R.layout.activity_author_layout);
  }
}
