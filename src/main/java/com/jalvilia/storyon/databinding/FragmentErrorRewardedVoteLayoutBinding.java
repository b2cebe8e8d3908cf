/*
 * Exposes the views of the fragment_error_rewarded_vote_layout resource as typed, final fields, so
 * callers reach them without findViewById lookups. Each static inflate and bind factory hands the
 * layout id to the data binding library. The library builds the concrete subclass, finds the views
 * and passes them to the constructor, which stores each one once. The one-argument and
 * three-argument forms fill in the default binding component from DataBindingUtil and delegate to
 * the forms that take an explicit component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.pointsculture.fundrama.R;

public abstract class FragmentErrorRewardedVoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout articleList;

  @NonNull
  public final FrameLayout centerVoteFrame;

  @NonNull
  public final FrameLayout voteContent;

  @NonNull
  public final FrameLayout voteTopBg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout submitVoteLayout;

  @NonNull
  public final MaxHeightRelativeLayout centerVoteLayout;

  @NonNull
  public final RelativeLayout clickReadMoreLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final RelativeLayout voteBottomLayout;

  @NonNull
  public final RecyclerView voteRecyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView originalContentBottomText;

  @NonNull
  public final TextView originalContentTipText;

  @NonNull
  public final TextView originalContentTopText;

  @NonNull
  public final TextView submitVoteText;

  @NonNull
  public final TextView voteRewardedTipText;

  /**
   * Public, mutable holder for the layout's single text variable; the subclass writes it through
   * setText, and no code in this class reads it.
   */
  public String mText;

  /**
   * Receives each view already found and cast by the subclass, in the order the subclass indexes
   * its bindings array. Swapping two same-typed arguments, such as two of the six TextViews, still
   * compiles but wires the wrong view to a field.
   */
  public FragmentErrorRewardedVoteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout articleList, FrameLayout centerVoteFrame,
      FrameLayout voteContent, FrameLayout voteTopBg, LinearLayout rootLayout,
      LinearLayout submitVoteLayout, MaxHeightRelativeLayout centerVoteLayout,
      RelativeLayout clickReadMoreLayout, RelativeLayout topBarLayout,
      RelativeLayout voteBottomLayout, RecyclerView voteRecyclerView, StateLayout stateLayout,
      ImageView leftImage, ImageView rightImage, TextView titleText,
      TextView originalContentBottomText, TextView originalContentTipText,
      TextView originalContentTopText, TextView submitVoteText, TextView voteRewardedTipText) {
    // The superclass keeps the component, the root view and the count of observed local fields;
    // the subclass passes 0, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleList = articleList;
    this.centerVoteFrame = centerVoteFrame;
    this.voteContent = voteContent;
    this.voteTopBg = voteTopBg;
    this.rootLayout = rootLayout;
    this.submitVoteLayout = submitVoteLayout;
    this.centerVoteLayout = centerVoteLayout;
    this.clickReadMoreLayout = clickReadMoreLayout;
    this.topBarLayout = topBarLayout;
    this.voteBottomLayout = voteBottomLayout;
    this.voteRecyclerView = voteRecyclerView;
    this.stateLayout = stateLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.originalContentBottomText = originalContentBottomText;
    this.originalContentTipText = originalContentTipText;
    this.originalContentTopText = originalContentTopText;
    this.submitVoteText = submitVoteText;
    this.voteRewardedTipText = voteRewardedTipText;
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it to one.
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The library returns the binding registered for this layout id, so the cast holds as long as
    // that id maps to this class.
    return (FragmentErrorRewardedVoteLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_error_rewarded_vote_layout, null, false, component);
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent, even with attachToRoot false, lets the inflater resolve the
    // root's layout_ attributes against it.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding inflateInternal(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentErrorRewardedVoteLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_error_rewarded_vote_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding bind(@NonNull View view) {
    // Binds views that already exist, such as a root inflated elsewhere, instead of inflating new
    // ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, since the library chooses the binding by the
    // given layout id.
    return (FragmentErrorRewardedVoteLayoutBinding)bind(component, view, R.layout.fragment_error_rewarded_vote_layout);
  }
}
