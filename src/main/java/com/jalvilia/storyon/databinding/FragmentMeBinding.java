/*
 * Declares the typed handle for the "me" fragment layout: thirty-five final view references, one
 * of them the binding of an included title bar, plus a string variable. A subclass passes every
 * reference through the constructor in the order of its parameter list. Each inflate overload
 * reaches inflateInternal with the fragment_me resource. Each bind overload reaches
 * ViewDataBinding.bind, and an overload given no component uses DataBindingUtil's default
 * component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.widget.CircleImageView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.pointsculture.fundrama.R;
import com.robinhood.ticker.TickerView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserphoto;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivGoldBox;

  @NonNull
  public final ImageView ivHisMore;

  @NonNull
  public final ImageView ivMeVip;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llIconView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMrecAdView;

  @NonNull
  public final LinearLayout llMyLogin;

  @NonNull
  public final LinearLayout llMyUsername;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llToUserinfo;

  @NonNull
  public final LinearLayout llUserIntegral;

  /**
   * A PageRefreshLayout from the BRV library, held by its concrete type so its refresh and paging
   * calls can be made directly.
   */
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rcvHis;

  @NonNull
  public final RecyclerView rcvHome;

  @NonNull
  public final RelativeLayout rlRead;

  /**
   * A TickerView from the Robinhood ticker library, which animates character changes when its text
   * is set.
   */
  @NonNull
  public final TickerView tivMyBalance;

  /**
   * Holds the binding of the included title bar rather than a view. The subclass passes null when
   * the included view is not found.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding topTitleView;

  @NonNull
  public final TextView tvChooseLogin;

  @NonNull
  public final TextView tvCumulativeIncome;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvLoginNow;

  @NonNull
  public final TextView tvNoHis;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvUsernickname;

  @NonNull
  public final VerticalTextview vtNoticeText;

  /**
   * Written by setStringValue in the subclass.
   */
  public String mStringValue;

  /**
   * The parameters follow the field names in alphabetical order, and the subclass's call must
   * match that order. If two arguments of the same type are swapped, for example two TextViews,
   * the code still compiles but each field points at the other view.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserphoto, FrameLayout flContent, ImageView ivCard, ImageView ivCloseIcon,
      ImageView ivGoldBox, ImageView ivHisMore, ImageView ivMeVip, ImageView ivMore,
      ImageView ivVip, LinearLayout llAdView, LinearLayout llIconView, LinearLayout llMenu,
      LinearLayout llMrecAdView, LinearLayout llMyLogin, LinearLayout llMyUsername,
      LinearLayout llNotice, LinearLayout llToUserinfo, LinearLayout llUserIntegral,
      PageRefreshLayout prlRoot, RecyclerView rcvHis, RecyclerView rcvHome, RelativeLayout rlRead,
      TickerView tivMyBalance, UicompTitleBarWhiteBgHomeBinding topTitleView, TextView tvChooseLogin,
      TextView tvCumulativeIncome, TextView tvIncomeToday, TextView tvInvitationCode,
      TextView tvLoginNow, TextView tvNoHis, TextView tvTips, TextView tvTitle, TextView tvUseTime,
      TextView tvUsernickname, VerticalTextview vtNoticeText) {
    // _localFieldCount goes to ViewDataBinding, which uses it to track observable fields; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserphoto = civUserphoto;
    this.flContent = flContent;
    this.ivCard = ivCard;
    this.ivCloseIcon = ivCloseIcon;
    this.ivGoldBox = ivGoldBox;
    this.ivHisMore = ivHisMore;
    this.ivMeVip = ivMeVip;
    this.ivMore = ivMore;
    this.ivVip = ivVip;
    this.llAdView = llAdView;
    this.llIconView = llIconView;
    this.llMenu = llMenu;
    this.llMrecAdView = llMrecAdView;
    this.llMyLogin = llMyLogin;
    this.llMyUsername = llMyUsername;
    this.llNotice = llNotice;
    this.llToUserinfo = llToUserinfo;
    this.llUserIntegral = llUserIntegral;
    this.prlRoot = prlRoot;
    this.rcvHis = rcvHis;
    this.rcvHome = rcvHome;
    this.rlRead = rlRead;
    this.tivMyBalance = tivMyBalance;
    this.topTitleView = topTitleView;
    this.tvChooseLogin = tvChooseLogin;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvIncomeToday = tvIncomeToday;
    this.tvInvitationCode = tvInvitationCode;
    this.tvLoginNow = tvLoginNow;
    this.tvNoHis = tvNoHis;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUseTime = tvUseTime;
    this.tvUsernickname = tvUsernickname;
    this.vtNoticeText = vtNoticeText;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null and attachToRoot is false, the inflated root receives no layout params from
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FragmentMeBinding, the type that the fragment_me layout produces
    // through inflateInternal.
    return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view to a
    // container.
    return (FragmentMeBinding)inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Binds an existing view tree and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for fragment_me and creates it over the
    // given view.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
