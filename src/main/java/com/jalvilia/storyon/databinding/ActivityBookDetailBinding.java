/*
 * Typed access to the eight identified views of activity_book_detail, each set once in the
 * constructor and exposed as a final field. The inflate overloads and bind produce the instance
 * through ViewDataBinding for this layout. DataBindingUtil's default component is passed when the
 * caller gives none.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pointsculture.fundrama.R;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvAddShelf;

  @NonNull
  public final TextView tvRead;

  /**
   * Views arrive in field order. ActivityBookDetailBindingImpl passes bindings[1] through
   * bindings[8] in this same order.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivCover,
      TextView tvName,
      TextView tvAuthor,
      TextView tvChapterNum,
      TextView tvSummary,
      TextView tvAddShelf,
      TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvChapterNum = tvChapterNum;
    this.tvSummary = tvSummary;
    this.tvAddShelf = tvAddShelf;
    this.tvRead = tvRead;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id and the component to inflateInternal, which inflates and returns the
    // binding.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout_ attributes have no parent to produce
    // layout parameters from.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  public static ActivityBookDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_book_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type.
    return (ActivityBookDetailBinding) bind(component, view, R.layout.activity_book_detail);
  }
}
