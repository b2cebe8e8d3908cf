/*
 * Holds typed references to every id-bearing view of the activity_vip_sub_layout screen and offers
 * static factories that produce them. All inflate overloads end in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each keyed
 * by R.layout.activity_vip_sub_layout so the data binding library can create the concrete binding
 * for that layout. Callers then reach the title bar, the refresh container, the two lists, the
 * chat panel and the text links through public final fields that are set once in the constructor.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityVipSubLayoutBinding extends ViewDataBinding {
  /**
   * A binding object for the included title bar layout rather than a plain View, so the title
   * bar's own children are reached through it.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding includeTitle;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like includeTitle, this is the binding of an included item layout, not a single widget.
   */
  @NonNull
  public final ItemVipMemberBenefitsSubLayoutBinding cb;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final ImageView ivChatExpand;

  @NonNull
  public final ImageView ivChatCollapse;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView chatTip;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final TextView tvRightsDesc;

  /**
   * Receives views that the concrete subclass has already located; _localFieldCount is the number
   * of observable fields the binding watches, and it is passed unchanged to ViewDataBinding.
   */
  protected ActivityVipSubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UicompTitleBarWhiteBgHomeBinding includeTitle,
      PageRefreshLayout prlRoot,
      RecyclerView recyclerView,
      ItemVipMemberBenefitsSubLayoutBinding cb,
      TextView tvHelp,
      TextView tvTerms,
      LinearLayout llChat,
      ImageView ivChatExpand,
      ImageView ivChatCollapse,
      TextView chatTitle,
      TextView chatTip,
      RecyclerView recyclerChat,
      TextView tvRightsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.prlRoot = prlRoot;
    this.recyclerView = recyclerView;
    this.cb = cb;
    this.tvHelp = tvHelp;
    this.tvTerms = tvTerms;
    this.llChat = llChat;
    this.ivChatExpand = ivChatExpand;
    this.ivChatCollapse = ivChatCollapse;
    this.chatTitle = chatTitle;
    this.chatTip = chatTip;
    this.recyclerChat = recyclerChat;
    this.tvRightsDesc = tvRightsDesc;
  }

  @NonNull
  public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates through the given inflater; when attachToRoot is false, root only
    // supplies layout parameters and the returned view stays unparented.
    return ViewDataBinding.<ActivityVipSubLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_sub_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the root gets no layout parameters from a parent, so
    // the caller must add it somewhere itself, for example as an activity content view.
    return ViewDataBinding.<ActivityVipSubLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_sub_layout, null, false, component);
  }

  public static ActivityVipSubLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipSubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_vip_sub_layout, because the library
    // resolves the binding class from that layout id before this cast.
    return (ActivityVipSubLayoutBinding) bind(component, view, R.layout.activity_vip_sub_layout);
  }
}
