/*
 * Exposes the views of the redeem-VIP screen layout as typed final fields. These include a paging
 * refresh container, a list, several description text views and two included layouts held as their
 * own binding objects. Static factories either inflate activity_redeem_vip_layout or attach to an
 * existing view, and all of them funnel into ViewDataBinding helpers with that layout id and a
 * binding component, which defaults to DataBindingUtil's default one. The constructor assigns
 * every field once, and mTitle carries the title variable for the concrete subclass.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class ActivityRedeemVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llMyPoint;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final RelativeLayout rlVipTopDesc;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Included title bar held as its binding object, which gives access to that layout's own views.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding topTitleView;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvVipRightsDesc;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubDesc1;

  @NonNull
  public final TextView tvSubDesc2;

  @NonNull
  public final TextView tvSubDesc3;

  @NonNull
  public final TextView tvSubDesc4;

  @NonNull
  public final View viewLine;

  /**
   * Included benefits layout, also held as a binding object rather than as a single view.
   */
  @NonNull
  public final ItemVipMemberBenefitsSubLayoutBinding viewVipInfo;

  public String mTitle;

  /**
   * Parameter order does not match field declaration order: tvVipRightsDesc comes after tvSubDesc4
   * here. Callers must follow this signature, not the field list.
   */
  public ActivityRedeemVipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, LinearLayout llMyPoint,
      PageRefreshLayout prlRoot, RecyclerView recyclerView, RelativeLayout rlTopInfo,
      RelativeLayout rlVipTopDesc, LinearLayout rootLayout,
      UicompTitleBarWhiteBgHomeBinding topTitleView, TextView tvMyPoint, TextView tvSubDesc,
      TextView tvSubDesc1, TextView tvSubDesc2, TextView tvSubDesc3, TextView tvSubDesc4,
      TextView tvVipRightsDesc, View viewLine, ItemVipMemberBenefitsSubLayoutBinding viewVipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llMyPoint = llMyPoint;
    this.prlRoot = prlRoot;
    this.recyclerView = recyclerView;
    this.rlTopInfo = rlTopInfo;
    this.rlVipTopDesc = rlVipTopDesc;
    this.rootLayout = rootLayout;
    this.topTitleView = topTitleView;
    this.tvMyPoint = tvMyPoint;
    this.tvSubDesc = tvSubDesc;
    this.tvSubDesc1 = tvSubDesc1;
    this.tvSubDesc2 = tvSubDesc2;
    this.tvSubDesc3 = tvSubDesc3;
    this.tvSubDesc4 = tvSubDesc4;
    this.tvVipRightsDesc = tvVipRightsDesc;
    this.viewLine = viewLine;
    this.viewVipInfo = viewVipInfo;
  }

  @NonNull
  public static ActivityRedeemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Pass attachToRoot false when the caller will
    // add the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRedeemVipLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRedeemVipLayoutBinding>inflateInternal(inflater, R.layout.activity_redeem_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRedeemVipLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the returned tree carries no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityRedeemVipLayoutBinding>inflateInternal(inflater, R.layout.activity_redeem_vip_layout, null, false, component);
  }

  public static ActivityRedeemVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRedeemVipLayoutBinding bind(View view, Object component) {
    // The cast assumes the view came from activity_redeem_vip_layout, since the helper picks the
    // binding class by that layout id.
    return (ActivityRedeemVipLayoutBinding)bind(component, view, R.layout.activity_redeem_vip_layout);
  }
}
