/*
 * Declares the binding type for item_taskcenter_shiwan_task_earn_point_layout and exposes only
 * static creation methods. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Any
 * overload without a component argument first fills it in from DataBindingUtil's default, so all
 * paths share the same two library calls.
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

public abstract class ItemTaskcenterShiwanTaskEarnPointLayoutBinding extends ViewDataBinding {
  protected ItemTaskcenterShiwanTaskEarnPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // This type holds no view references; the subclass supplies the local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component and leaves parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete binding built for this layout is returned here, typed as the abstract class.
    return ViewDataBinding.<ItemTaskcenterShiwanTaskEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_shiwan_task_earn_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root comes back detached from any container.
    return ViewDataBinding.<ItemTaskcenterShiwanTaskEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_shiwan_task_earn_point_layout, null, false, component);
  }

  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding bind(@NonNull View view) {
    // Resolves the default component and then reaches the same ViewDataBinding.bind call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from item_taskcenter_shiwan_task_earn_point_layout.
    return (ItemTaskcenterShiwanTaskEarnPointLayoutBinding) bind(component, view, R.layout.item_taskcenter_shiwan_task_earn_point_layout);
  }
}
