/*
 * Typed access to five views of the activity_search_data_binding layout, exposed as final fields
 * that the protected constructor assigns from already-cast arguments. The static methods offer the
 * usual inflate and bind entry points. Overloads without a component fetch DataBindingUtil's
 * default and forward it. Only the two overloads that name the layout id call into
 * ViewDataBinding, which builds the concrete binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pointsculture.fundrama.R;

/**
 * Remains abstract; a concrete subclass must map the views and pass them into the constructor in
 * parameter order.
 */
public abstract class ActivitySearchDataBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Same-typed parameters, tvSearch and tvEmpty, are matched by position only, so reordering them
   * silently swaps the two fields.
   */
  protected ActivitySearchDataBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      EditText etSearch,
      TextView tvSearch,
      TextView tvEmpty,
      RecyclerView rvSearch) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
    this.tvEmpty = tvEmpty;
    this.rvSearch = rvSearch;
  }

  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDataBindingBinding>inflateInternal(inflater, R.layout.activity_search_data_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivitySearchDataBindingBinding>inflateInternal(inflater, R.layout.activity_search_data_binding, null, false, component);
  }

  public static ActivitySearchDataBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchDataBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_search_data_binding, whose id tells the library
    // which binding class to build.
    return (ActivitySearchDataBindingBinding) bind(component, view, R.layout.activity_search_data_binding);
  }
}
