/*
 * Declares the base binding type for the dialog_home_read_video_more layout. It holds typed
 * references to the root ConstraintLayout, the RecyclerView, two text views and two plain views.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * that layout id. Callers get back an instance of the concrete subclass.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pointsculture.fundrama.R;

public abstract class DialogHomeReadVideoMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vGuide;

  @NonNull
  public final View vLine;

  /**
   * Takes views that have already been found and stores them in final fields. The local field
   * count is passed up so the base class can size its listener tracking.
   */
  public DialogHomeReadVideoMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView tv1,
      TextView tvCancel, View vGuide, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.vGuide = vGuide;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached; the caller adds the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here or in the overload below, so the layout id is named in one place
    // for each parent mode.
    return ViewDataBinding.<DialogHomeReadVideoMoreBinding>inflateInternal(inflater, R.layout.dialog_home_read_video_more, root, attachToRoot, component);
  }

  public static DialogHomeReadVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean layout parameters from the root tag are not applied
    // against any container.
    return ViewDataBinding.<DialogHomeReadVideoMoreBinding>inflateInternal(inflater, R.layout.dialog_home_read_video_more, null, false, component);
  }

  public static DialogHomeReadVideoMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeReadVideoMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from this layout; the
    // returned binding is the concrete subclass.
    return (DialogHomeReadVideoMoreBinding)bind(component, view, R.layout.dialog_home_read_video_more);
  }
}
