/*
 * Declares the binding type for language_choose_layout and exposes two final public fields: a
 * nested binding for the included title bar and the RecyclerView that lists language choices. The
 * inflate overloads resolve the default component when none is given and pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads route through ViewDataBinding.bind and cast
 * the result, so the concrete class built for this layout decides how these fields are filled.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pointsculture.fundrama.R;

public abstract class LanguageChooseLayoutBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included title bar; the concrete class leaves it null if no view was
   * mapped to its slot.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding titleBar;

  @NonNull
  public final RecyclerView languageChooseRecycler;

  /**
   * The title bar and recycler are supplied by the subclass after it maps the tree; this
   * constructor only stores them.
   */
  protected LanguageChooseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UicompTitleBarWhiteBgHomeBinding titleBar,
      RecyclerView languageChooseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.languageChooseRecycler = languageChooseRecycler;
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the inflated tree, and the returned object is the binding created for
    // it.
    return ViewDataBinding.<LanguageChooseLayoutBinding>inflateInternal(inflater, R.layout.language_choose_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageChooseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<LanguageChooseLayoutBinding>inflateInternal(inflater, R.layout.language_choose_layout, null, false, component);
  }

  public static LanguageChooseLayoutBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LanguageChooseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from language_choose_layout.
    return (LanguageChooseLayoutBinding) bind(component, view, R.layout.language_choose_layout);
  }
}
