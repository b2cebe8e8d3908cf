/*
 * Typed view holder for the activity_read layout. It exposes one final field for each of the 53
 * views that the concrete binding maps: the DrawerLayout root plus 52 views found by id. The
 * protected constructor receives every view already cast and stores it in the field of the same
 * name. The static inflate and bind overloads either inflate activity_read or attach to an
 * existing view, filling in DataBindingUtil's default component when the caller gives none. Casts
 * happen before the constructor runs, so a view in the layout whose class does not match its
 * parameter type fails with ClassCastException while the binding is built.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.jalvilia.page.read.FontSettingMenu;
import com.jalvilia.page.read.view.ReadHeaderView;
import com.jalvilia.widget.CircularProgressBar;
import com.pointsculture.fundrama.R;

/**
 * All 53 fields are final and assigned once, in the constructor, so they point at the same view
 * objects for the binding's whole life.
 */
public abstract class ActivityReadBinding extends ViewDataBinding {
  /**
   * Root of activity_read; ActivityReadBindingImpl passes it from slot 0 of the mapped array, the
   * slot reserved for the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Slot 1 in the concrete binding's id map; the remaining fields follow in declaration order up
   * to slot 52.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout readContent;

  /**
   * Declared as the app's ReadHeaderView type, so the matching view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final ReadHeaderView readHeader;

  @NonNull
  public final RecyclerView rvRead;

  @NonNull
  public final ViewPager2 vpRead;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View pageShadow;

  @NonNull
  public final LinearLayout verticalPanel;

  @NonNull
  public final TextView tvReadProgress;

  @NonNull
  public final LinearLayout horizontalPanel;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout adCountDownLayout;

  @NonNull
  public final ProgressBar adLoadingView;

  @NonNull
  public final LinearLayout readRewardLayout;

  /**
   * Uses the app's CircularProgressBar type rather than the platform ProgressBar that
   * adLoadingView and pbReward use.
   */
  @NonNull
  public final CircularProgressBar rewardProgress;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final ProgressBar pbReward;

  @NonNull
  public final TextView readRewardTip;

  @NonNull
  public final LinearLayout rewardBoxLayout;

  @NonNull
  public final ImageView rewardBoxIcon;

  @NonNull
  public final LinearLayout flashLayout;

  @NonNull
  public final TextView flashText;

  @NonNull
  public final LinearLayout promptLayout;

  @NonNull
  public final TextView textPrompt;

  @NonNull
  public final View nightMask;

  @NonNull
  public final LinearLayout topMenu;

  /**
   * Slot 29: R.id.iv_back maps to 29 in the concrete binding, and bindings[29] arrives here
   * through the matching constructor parameter.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivErrorCorrection;

  @NonNull
  public final ImageView ivErrorTip;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivDayNight;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavorites;

  /**
   * Typed as FontSettingMenu, the one field whose class comes from com.jalvilia.page.read.
   */
  @NonNull
  public final FontSettingMenu settingMenu;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final ImageView guideVertical;

  @NonNull
  public final ImageView guideHorizontal;

  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final LinearLayout catalogHeader;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCatalogSubtitle;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final View divider;

  /**
   * Last field and highest slot, 52, which is why the mapped array needs 53 entries.
   */
  @NonNull
  public final RecyclerView rvChapters;

  /**
   * Parameters are matched by position, so their order must equal the argument order in
   * ActivityReadBindingImpl. Swapping two parameters of the same type, such as ivBack and ivShare,
   * would still compile but would attach each field to the other's view.
   */
  protected ActivityReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      RelativeLayout rootLayout,
      RelativeLayout readContent,
      ReadHeaderView readHeader,
      RecyclerView rvRead,
      ViewPager2 vpRead,
      View pageShadow,
      LinearLayout verticalPanel,
      TextView tvReadProgress,
      LinearLayout horizontalPanel,
      LinearLayout emptyContainer,
      LinearLayout adContainer,
      LinearLayout adCountDownLayout,
      ProgressBar adLoadingView,
      LinearLayout readRewardLayout,
      CircularProgressBar rewardProgress,
      ImageView rewardIcon,
      TextView rewardTitleText,
      TextView tvRewardGold,
      ProgressBar pbReward,
      TextView readRewardTip,
      LinearLayout rewardBoxLayout,
      ImageView rewardBoxIcon,
      LinearLayout flashLayout,
      TextView flashText,
      LinearLayout promptLayout,
      TextView textPrompt,
      View nightMask,
      LinearLayout topMenu,
      ImageView ivBack,
      ImageView ivShare,
      ImageView ivDownload,
      ImageView ivErrorCorrection,
      ImageView ivErrorTip,
      ImageView ivMore,
      LinearLayout bottomMenu,
      ImageView ivCatalog,
      ImageView ivDayNight,
      ImageView ivSetting,
      ImageView ivComment,
      ImageView ivFavorites,
      FontSettingMenu settingMenu,
      FrameLayout guideLayout,
      ImageView guideVertical,
      ImageView guideHorizontal,
      LinearLayout drawerContent,
      LinearLayout catalogHeader,
      ImageView ivBookCover,
      TextView tvBookName,
      TextView tvCatalogSubtitle,
      ImageView ivSort,
      View divider,
      RecyclerView rvChapters) {
    // _localFieldCount is 0 from the concrete binding, meaning no observable fields are registered
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument unchanged; nothing here checks for null, although the
    // fields are annotated NonNull.
    this.drawerLayout = drawerLayout;
    this.rootLayout = rootLayout;
    this.readContent = readContent;
    this.readHeader = readHeader;
    this.rvRead = rvRead;
    this.vpRead = vpRead;
    this.pageShadow = pageShadow;
    this.verticalPanel = verticalPanel;
    this.tvReadProgress = tvReadProgress;
    this.horizontalPanel = horizontalPanel;
    this.emptyContainer = emptyContainer;
    this.adContainer = adContainer;
    this.adCountDownLayout = adCountDownLayout;
    this.adLoadingView = adLoadingView;
    this.readRewardLayout = readRewardLayout;
    this.rewardProgress = rewardProgress;
    this.rewardIcon = rewardIcon;
    this.rewardTitleText = rewardTitleText;
    this.tvRewardGold = tvRewardGold;
    this.pbReward = pbReward;
    this.readRewardTip = readRewardTip;
    this.rewardBoxLayout = rewardBoxLayout;
    this.rewardBoxIcon = rewardBoxIcon;
    this.flashLayout = flashLayout;
    this.flashText = flashText;
    this.promptLayout = promptLayout;
    this.textPrompt = textPrompt;
    this.nightMask = nightMask;
    this.topMenu = topMenu;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivDownload = ivDownload;
    this.ivErrorCorrection = ivErrorCorrection;
    this.ivErrorTip = ivErrorTip;
    this.ivMore = ivMore;
    this.bottomMenu = bottomMenu;
    this.ivCatalog = ivCatalog;
    this.ivDayNight = ivDayNight;
    this.ivSetting = ivSetting;
    this.ivComment = ivComment;
    this.ivFavorites = ivFavorites;
    this.settingMenu = settingMenu;
    this.guideLayout = guideLayout;
    this.guideVertical = guideVertical;
    this.guideHorizontal = guideHorizontal;
    this.drawerContent = drawerContent;
    this.catalogHeader = catalogHeader;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvCatalogSubtitle = tvCatalogSubtitle;
    this.ivSort = ivSort;
    this.divider = divider;
    this.rvChapters = rvChapters;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_read under root and returns the binding registered for that
    // layout.
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root and must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityReadBinding>inflateInternal(inflater, R.layout.activity_read, null, false, component);
  }

  public static ActivityReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds; the cast expects that class to
    // be this type.
    return (ActivityReadBinding) bind(component, view, R.layout.activity_read);
  }
}
