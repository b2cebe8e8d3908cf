/*
 * Declares the abstract data-binding type for fragment_author_follow. It exposes six views, namely
 * an edit icon, a refresh layout, a top bar, a recycler view and two text views, plus the mData
 * String variable. Every inflate overload ends in inflateInternal with this layout id, and the
 * default component fills in when none is given. bind wraps an existing view the same way, and the
 * Impl subclass supplies the found views through the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class FragmentAuthorFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditFollow;

  /**
   * Found under the prl_root id, the same id name used for the refresh layout in
   * fragment_all_follow_layout.
   */
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RelativeLayout rlTopFollow;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTotalFollow;

  public String mData;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass must pass
   * ivEditFollow, prlRoot, rlTopFollow, rvAuthor, tvCancel and tvTotalFollow in exactly this
   * sequence. The two TextViews share a type, so swapping them would still compile.
   */
  public FragmentAuthorFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditFollow, PageRefreshLayout prlRoot, RelativeLayout rlTopFollow,
      RecyclerView rvAuthor, TextView tvCancel, TextView tvTotalFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditFollow = ivEditFollow;
    this.prlRoot = prlRoot;
    this.rlTopFollow = rlTopFollow;
    this.rvAuthor = rvAuthor;
    this.tvCancel = tvCancel;
    this.tvTotalFollow = tvTotalFollow;
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; with attachToParent true the inflater adds the root to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorFollowBinding>inflateInternal(inflater, R.layout.fragment_author_follow, parent, attachToParent, component);
  }

  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentAuthorFollowBinding>inflateInternal(inflater, R.layout.fragment_author_follow, null, false, component);
  }

  public static FragmentAuthorFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAuthorFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_author_follow, because the
    // binding is looked up by that layout id.
    return (FragmentAuthorFollowBinding)bind(component, view, R.layout.fragment_author_follow);
  }
}
