/*
 * Declares the view handles for the fragment_playlet_comment_layout layout, eight views running
 * from a count label and a refresh layout to the comment bar and send button, plus static
 * factories that return them. The inflate overloads build a new view tree from the layout, and the
 * bind overloads wrap a tree that already exists. Any overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the one that takes it. A subclass
 * looks up the views and passes them to the constructor, which only stores them.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class FragmentPlayletCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout commentBar;

  @NonNull
  public final LinearLayout commentInputArea;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentHint;

  @NonNull
  public final TextView sendButton;

  /**
   * The eight view arguments must come in this order, since the subclass passes them by position
   * from its bindings array. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentPlayletCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCountView,
      PageRefreshLayout refreshLayout,
      RecyclerView recycleView,
      LinearLayout commentBar,
      LinearLayout commentInputArea,
      ImageView commentIcon,
      TextView commentHint,
      TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountView = commentCountView;
    this.refreshLayout = refreshLayout;
    this.recycleView = recycleView;
    this.commentBar = commentBar;
    this.commentInputArea = commentInputArea;
    this.commentIcon = commentIcon;
    this.commentHint = commentHint;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent ViewGroup, when given, supplies layout params to the root, and attachToRoot
    // decides whether the root is also added to it.
    return ViewDataBinding.<FragmentPlayletCommentLayoutBinding>inflateInternal(inflater, R.layout.fragment_playlet_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletCommentLayoutBinding>inflateInternal(inflater, R.layout.fragment_playlet_comment_layout, null, false, component);
  }

  public static FragmentPlayletCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlayletCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for this view, and the cast
    // then narrows the ViewDataBinding it returns.
    return (FragmentPlayletCommentLayoutBinding) bind(component, view, R.layout.fragment_playlet_comment_layout);
  }
}
