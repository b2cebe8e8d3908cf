/*
 * Gives typed access to the views of activity_word_collect_task_layout, which consist of an
 * included white title bar, a card list and a compose text view. Every inflate and bind overload
 * resolves to a ViewDataBinding helper keyed by R.layout.activity_word_collect_task_layout, using
 * DataBindingUtil.getDefaultComponent() whenever no component is given. The three fields are
 * assigned once in the constructor and never reassigned.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pointsculture.fundrama.R;

public abstract class ActivityWordCollectTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final TextView tvCompose;

  /**
   * The concrete subclass finds the views and passes them in; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityWordCollectTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UicompTitleBarWhiteBgBinding titleBar,
      RecyclerView rvCard,
      TextView tvCompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvCard = rvCard;
    this.tvCompose = tvCompose;
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityWordCollectTaskLayoutBinding>inflateInternal(inflater, R.layout.activity_word_collect_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back without a parent or parent-derived layout parameters, so the caller is
    // responsible for placing it.
    return ViewDataBinding.<ActivityWordCollectTaskLayoutBinding>inflateInternal(inflater, R.layout.activity_word_collect_task_layout, null, false, component);
  }

  public static ActivityWordCollectTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWordCollectTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_word_collect_task_layout, since the
    // library picks the binding class by that layout id.
    return (ActivityWordCollectTaskLayoutBinding) bind(component, view, R.layout.activity_word_collect_task_layout);
  }
}
