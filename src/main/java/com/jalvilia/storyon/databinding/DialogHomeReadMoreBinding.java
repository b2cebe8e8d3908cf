/*
 * Abstract binding for the dialog_home_read_more layout, exposing its id-bearing views as public
 * final fields and declaring three bindable values: highlighted, speed and speed level. The
 * inflate and bind factories resolve through ViewDataBinding helpers keyed by
 * R.layout.dialog_home_read_more, so the concrete subclass comes from the data binding library.
 * Callers read the views from the fields and push speed and speed level through the abstract
 * setters, which subclasses must implement to store the values and refresh the views that depend
 * on them.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pointsculture.fundrama.R;

public abstract class DialogHomeReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed4;

  @NonNull
  public final TextView tvSpeed5;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView close;

  @NonNull
  public final View vGuide;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @Bindable
  protected Boolean mHighlighted;

  /**
   * Speed value consumed by the layout's binding expressions; null when it has never been set.
   */
  @Bindable
  protected Integer mSpeed;

  /**
   * Selected speed level; only this value and mSpeed get abstract setters in this class, while
   * mHighlighted has none here.
   */
  @Bindable
  protected Integer mSpeedLevel;

  /**
   * Views are supplied already found by the concrete subclass; the 20 view arguments map
   * one-to-one onto the fields in declaration order.
   */
  protected DialogHomeReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      RecyclerView rvShare,
      TextView tvSpeed3,
      TextView tvSpeed2,
      TextView tvSpeed1,
      TextView tvSpeed4,
      TextView tvSpeed5,
      TextView tvLevel1,
      TextView tvLevel2,
      TextView tvLevel3,
      TextView tvLevel4,
      TextView tvLevel5,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView close,
      View vGuide,
      View vLine,
      View vLine2,
      View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvShare = rvShare;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed4 = tvSpeed4;
    this.tvSpeed5 = tvSpeed5;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.close = close;
    this.vGuide = vGuide;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Implementations store the value in mSpeed; null is allowed.
   */
  public abstract void setSpeed(@Nullable Integer speed);

  /**
   * Implementations store the value in mSpeedLevel; null is allowed.
   */
  public abstract void setSpeedLevel(@Nullable Integer speedLevel);

  @NonNull
  public static DialogHomeReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the dialog root is
    // returned without a parent.
    return ViewDataBinding.<DialogHomeReadMoreBinding>inflateInternal(inflater, R.layout.dialog_home_read_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeReadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with neither a parent nor attachment, which suits content that a dialog window
    // hosts directly.
    return ViewDataBinding.<DialogHomeReadMoreBinding>inflateInternal(inflater, R.layout.dialog_home_read_more, null, false, component);
  }

  public static DialogHomeReadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeReadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_home_read_more, since the library chooses
    // the binding class by that layout id.
    return (DialogHomeReadMoreBinding) bind(component, view, R.layout.dialog_home_read_more);
  }
}
