/*
 * Inflates or attaches the view_item_author_recommend layout and returns its binding object. Each
 * inflate overload without a component passes DataBindingUtil's default component on to the
 * overload that calls ViewDataBinding.inflateInternal with the layout id. bind does the same for a
 * view that already exists, casting what the lookup against that layout id returns.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pointsculture.fundrama.R;

public abstract class ViewItemAuthorRecommendBinding extends ViewDataBinding {
  protected ViewItemAuthorRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAuthorRecommendBinding>inflateInternal(inflater, R.layout.view_item_author_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the view is built detached, and its layout parameters are
    // not taken from any parent.
    return ViewDataBinding.<ViewItemAuthorRecommendBinding>inflateInternal(inflater, R.layout.view_item_author_recommend, null, false, component);
  }

  public static ViewItemAuthorRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewItemAuthorRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemAuthorRecommendBinding) bind(component, view, R.layout.view_item_author_recommend);
  }
}
