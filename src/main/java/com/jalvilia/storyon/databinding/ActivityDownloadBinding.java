/*
 * Gives typed access to the views of the download screen layout, either by inflating
 * R.layout.activity_download or by binding a root view already inflated from it. Every inflate and
 * bind overload ends in ViewDataBinding, and the overloads without a component argument first
 * fetch the default component from DataBindingUtil. A concrete subclass collects the views and
 * passes them to the constructor, which stores each one in a final field, so the references stay
 * fixed for the life of the binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pointsculture.fundrama.R;

/**
 * Abstract, so instances come only from a subclass that implements ViewDataBinding's binding
 * methods, reached through the static factories below.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {

  @NonNull
  public final TextView vipIcon;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView diamondsText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView selectTotalJifenText;

  /**
   * Holds the layout's title variable; it is public and written by the subclass setter, and
   * nothing in this class reads it.
   */
  public String mTitle;

  /**
   * View parameters must arrive in exactly this order; llLayout and bottomLayout are both
   * RelativeLayout, so swapping them at the call site still compiles but stores each view in the
   * other's field.
   */
  public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vipIcon, RelativeLayout llLayout, RecyclerView recyclerView,
      RelativeLayout bottomLayout, LinearLayout rootLayout, StateLayout stateLayout,
      ImageView titleLeftImage, TextView titleText, TextView diamondsText, TextView downloadText,
      TextView pointText, TextView selectAllText, TextView selectTotalJifenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipIcon = vipIcon;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.titleLeftImage = titleLeftImage;
    this.titleText = titleText;
    this.diamondsText = diamondsText;
    this.downloadText = downloadText;
    this.pointText = pointText;
    this.selectAllText = selectAllText;
    this.selectTotalJifenText = selectTotalJifenText;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: a non-null root with
    // attachToRoot false supplies layout params without adding the view to that root.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  public static ActivityDownloadBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDownloadBinding bind(View view, Object component) {
    // Looks up or creates the binding for a view inflated from this layout and narrows the result
    // to this type.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
