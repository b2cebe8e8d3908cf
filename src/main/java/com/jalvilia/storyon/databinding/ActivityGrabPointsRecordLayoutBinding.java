/*
 * Holds typed references to the grab-points record screen's views and offers factories that
 * inflate the activity_grab_points_record_layout resource, or bind an already inflated view, into
 * this binding type. Each overload without a component argument delegates to one that takes the
 * default DataBindingUtil component. Both paths end in inflateInternal or the base-class bind,
 * whose result is cast to this type. The constructor only stores the views it is given, so a
 * subclass decides which view fills which field and must pass them in the parameter order.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityGrabPointsRecordLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMyEarn;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.drake.statelayout.StateLayout slRoot;

    /**
     * A nested binding for the included title bar rather than a raw view, so the title bar's own
     * children are reached through it.
     */
    @NonNull
    public final com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding topTitleView;

    @NonNull
    public final android.widget.TextView tvMyEarn;

    @NonNull
    public final android.widget.TextView tvMyRank;

    @NonNull
    public final android.widget.TextView tvMyTotalCoins;

    @NonNull
    public final android.widget.TextView tvMyTotalGrabCoins;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount goes straight to the base class as the number of observable fields the
     * binding tracks. The view arguments after it are assigned to fields one for one, so swapping
     * two of the same type would silently cross their references.
     */
    public ActivityGrabPointsRecordLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMyEarn
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.LinearLayout rootLayout
        , com.drake.statelayout.StateLayout slRoot
        , com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding topTitleView
        , android.widget.TextView tvMyEarn
        , android.widget.TextView tvMyRank
        , android.widget.TextView tvMyTotalCoins
        , android.widget.TextView tvMyTotalGrabCoins
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMyEarn = clMyEarn;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.magicIndicator = magicIndicator;
        this.rootLayout = rootLayout;
        this.slRoot = slRoot;
        this.topTitleView = topTitleView;
        this.tvMyEarn = tvMyEarn;
        this.tvMyRank = tvMyRank;
        this.tvMyTotalCoins = tvMyTotalCoins;
        this.tvMyTotalGrabCoins = tvMyTotalGrabCoins;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGrabPointsRecordLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default data binding component, which is null unless the app registered one
        // with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrabPointsRecordLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // comes back unattached.
        return (ActivityGrabPointsRecordLayoutBinding) inflateInternal(inflater, com.pointsculture.fundrama.R.layout.activity_grab_points_record_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGrabPointsRecordLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrabPointsRecordLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return (ActivityGrabPointsRecordLayoutBinding) inflateInternal(inflater, com.pointsculture.fundrama.R.layout.activity_grab_points_record_layout, null, false, component);
    }
    public static ActivityGrabPointsRecordLayoutBinding bind(@NonNull android.view.View view) {
        // Looks up the default component once and forwards, so both bind overloads share one path.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrabPointsRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes that view came from
        // activity_grab_points_record_layout.
        return (ActivityGrabPointsRecordLayoutBinding)bind(component, view, com.pointsculture.fundrama.R.layout.activity_grab_points_record_layout);
    }
}
