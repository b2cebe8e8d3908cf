/*
 * Exposes the views of the fragment_tab_follow layout as typed final fields, including a
 * MagicIndicator, a ViewPager2 and a MaxHeightLinearLayout. It also offers the entry points that
 * inflate that layout or wrap an existing view tree in a binding. Each inflate overload fills in
 * what the caller leaves out: the default binding component from DataBindingUtil, no parent, and
 * no attachment. Each then goes through ViewDataBinding.inflateInternal with the layout id.
 * FragmentTabFollowBindingImpl performs the view lookup and feeds the results to the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pointsculture.fundrama.R;
import com.belsavan.ad.views.MaxHeightLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTabFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppname;

  @NonNull
  public final ImageView ivBookrackAdd;

  @NonNull
  public final ImageView ivBookrackHistory;

  @NonNull
  public final ImageView ivFollowType;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llReadMinute;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final MaxHeightLinearLayout rlAdParent;

  @NonNull
  public final RelativeLayout rlTopHis;

  @NonNull
  public final TextView tvReadMinute;

  @NonNull
  public final ViewPager2 vpFollow;

  /**
   * Holds the bound text with no notification. It is written by setBoundText or by setVariable
   * with id 1.
   */
  public String mBoundText;

  /**
   * The twelve views arrive already resolved, in the argument order the subclass uses.
   * _localFieldCount goes to the base class as the number of observed fields, which is 0 from the
   * subclass.
   */
  public FragmentTabFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppname, ImageView ivBookrackAdd, ImageView ivBookrackHistory,
      ImageView ivFollowType, LinearLayout llAdView, LinearLayout llReadMinute,
      MagicIndicator magicIndicator, RelativeLayout rl, MaxHeightLinearLayout rlAdParent,
      RelativeLayout rlTopHis, TextView tvReadMinute, ViewPager2 vpFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppname = ivAppname;
    this.ivBookrackAdd = ivBookrackAdd;
    this.ivBookrackHistory = ivBookrackHistory;
    this.ivFollowType = ivFollowType;
    this.llAdView = llAdView;
    this.llReadMinute = llReadMinute;
    this.magicIndicator = magicIndicator;
    this.rl = rl;
    this.rlAdParent = rlAdParent;
    this.rlTopHis = rlTopHis;
    this.tvReadMinute = tvReadMinute;
    this.vpFollow = vpFollow;
  }

  @NonNull
  public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree becomes a child of root. A null root means the layout_
    // attributes of the XML root are ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with the default component; the caller must attach the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The path every inflate overload reaches. It inflates R.layout.fragment_tab_follow and
    // returns the binding created for the new root.
    return ViewDataBinding.<FragmentTabFollowBinding>inflateInternal(inflater, R.layout.fragment_tab_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentTabFollowBinding>inflateInternal(inflater, R.layout.fragment_tab_follow, null, false, component);
  }

  public static FragmentTabFollowBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind so it builds the binding that matches this layout for
    // the given root view.
    return (FragmentTabFollowBinding)bind(component, view, R.layout.fragment_tab_follow);
  }
}
