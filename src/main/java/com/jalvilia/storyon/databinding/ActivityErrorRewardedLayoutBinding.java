/*
 * Gives typed access to the views of the error rewarded layout: an editable text field, several
 * text views and containers, a split view and a nested binding for the included title bar.
 * Instances come from inflating R.layout.activity_error_rewarded_layout or from binding an already
 * inflated root. Overloads without a component argument first fetch DataBindingUtil's default
 * component. The subclass passes all views once to the constructor, which stores them in final
 * fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public abstract class ActivityErrorRewardedLayoutBinding extends ViewDataBinding {

  /**
   * Editable field; the current input is read with getText.
   */
  @NonNull
  public final EditText youContentEdit;

  @NonNull
  public final RelativeLayout articleListLayout;

  @NonNull
  public final LinearLayout copyOriginalLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding object, not a view; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding topTitleBar;

  @NonNull
  public final TextView copyOriginalButton;

  @NonNull
  public final TextView correctTipText;

  @NonNull
  public final TextView originalContentText;

  @NonNull
  public final TextView originalContentTipText;

  @NonNull
  public final TextView submitContentText;

  @NonNull
  public final TextView improveQualityText;

  @NonNull
  public final TextView improveQualityNextText;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View originalSplitView;

  /**
   * Title variable written by the subclass setter and not read in this class.
   */
  public String mTitle;

  /**
   * Seven TextView parameters follow one another, so two of them swapped at the call site still
   * compile but land in the wrong fields; the order here is what the subclass must follow.
   */
  public ActivityErrorRewardedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText youContentEdit, RelativeLayout articleListLayout,
      LinearLayout copyOriginalLayout, LinearLayout rootLayout,
      UicompTitleBarWhiteBgHomeBinding topTitleBar, TextView copyOriginalButton,
      TextView correctTipText, TextView originalContentText, TextView originalContentTipText,
      TextView submitContentText, TextView improveQualityText, TextView improveQualityNextText,
      View originalSplitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youContentEdit = youContentEdit;
    this.articleListLayout = articleListLayout;
    this.copyOriginalLayout = copyOriginalLayout;
    this.rootLayout = rootLayout;
    this.topTitleBar = topTitleBar;
    this.copyOriginalButton = copyOriginalButton;
    this.correctTipText = correctTipText;
    this.originalContentText = originalContentText;
    this.originalContentTipText = originalContentTipText;
    this.submitContentText = submitContentText;
    this.improveQualityText = improveQualityText;
    this.improveQualityNextText = improveQualityNextText;
    this.originalSplitView = originalSplitView;
  }

  @NonNull
  public static ActivityErrorRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorRewardedLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a non-null root and attachToRoot false, layout params come from root but the view is
    // not added to it.
    return ViewDataBinding.<ActivityErrorRewardedLayoutBinding>inflateInternal(inflater, R.layout.activity_error_rewarded_layout, root, attachToRoot, component);
  }

  public static ActivityErrorRewardedLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false: the returned root is detached and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityErrorRewardedLayoutBinding>inflateInternal(inflater, R.layout.activity_error_rewarded_layout, null, false, component);
  }

  public static ActivityErrorRewardedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorRewardedLayoutBinding bind(View view,
      Object component) {
    // Narrows the binding that ViewDataBinding finds or creates for a view of this layout to this
    // type.
    return (ActivityErrorRewardedLayoutBinding)bind(component, view, R.layout.activity_error_rewarded_layout);
  }
}
