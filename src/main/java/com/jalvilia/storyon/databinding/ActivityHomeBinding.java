/*
 * Holds typed references to the home screen's views and a nullable title variable. It offers
 * factories that inflate activity_home or bind an existing view into this type. The views include
 * a BottomNavigationView, a ViewPager2, two custom widgets, and a tab row of four LinearLayout
 * containers with three icons, two labels and five indicator views. Overloads without a component
 * argument delegate to ones that take DataBindingUtil's default component. Each path ends in
 * inflateInternal or the base-class bind, cast to ActivityHomeBinding. The constructor only
 * assigns the views it receives, in parameter order.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityHomeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The BottomNavigationView and the tab containers below are both held, so either can be wired
     * to the pager by callers.
     */
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    @NonNull
    public final android.widget.RelativeLayout rlRoot;

    /**
     * A custom widget type whose own code is not in this class; only the reference is kept here.
     */
    @NonNull
    public final com.jalvilia.widget.DragView dragView;

    @NonNull
    public final com.jalvilia.widget.FloatAwardView floatAwardView;

    /**
     * There are three icon views but four tab containers, so code that loops over tabs by index
     * cannot assume each container has an icon field.
     */
    @NonNull
    public final android.widget.ImageView ivTab1;

    @NonNull
    public final android.widget.ImageView ivTab2;

    @NonNull
    public final android.widget.ImageView ivTab3;

    @NonNull
    public final android.widget.LinearLayout llTab1;

    @NonNull
    public final android.widget.LinearLayout llTab2;

    @NonNull
    public final android.widget.LinearLayout llTab3;

    @NonNull
    public final android.widget.LinearLayout llTab4;

    @NonNull
    public final android.widget.RelativeLayout rlMain;

    @NonNull
    public final android.widget.TextView tvTab1;

    @NonNull
    public final android.widget.TextView tvTab2;

    /**
     * The indicators are typed as plain View, so any widget type in the layout is accepted as long
     * as it is a View.
     */
    @NonNull
    public final View tabIndicator1;

    @NonNull
    public final View tabIndicator2;

    @NonNull
    public final View tabIndicator3;

    @NonNull
    public final View tabIndicator4;

    @NonNull
    public final View tabIndicator5;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    // variables
    @Nullable
    public String mTitle;
    /**
     * The twenty view arguments are assigned to fields one for one in this order. Several share a
     * type, such as the five View indicators, so a reordered call still compiles but crosses
     * references.
     */
    public ActivityHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.RelativeLayout rlRoot
        , com.jalvilia.widget.DragView dragView
        , com.jalvilia.widget.FloatAwardView floatAwardView
        , android.widget.ImageView ivTab1
        , android.widget.ImageView ivTab2
        , android.widget.ImageView ivTab3
        , android.widget.LinearLayout llTab1
        , android.widget.LinearLayout llTab2
        , android.widget.LinearLayout llTab3
        , android.widget.LinearLayout llTab4
        , android.widget.RelativeLayout rlMain
        , android.widget.TextView tvTab1
        , android.widget.TextView tvTab2
        , View tabIndicator1
        , View tabIndicator2
        , View tabIndicator3
        , View tabIndicator4
        , View tabIndicator5
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The base class must receive the root view before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rlRoot = rlRoot;
        this.dragView = dragView;
        this.floatAwardView = floatAwardView;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTab3 = llTab3;
        this.llTab4 = llTab4;
        this.rlMain = rlMain;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tabIndicator1 = tabIndicator1;
        this.tabIndicator2 = tabIndicator2;
        this.tabIndicator3 = tabIndicator3;
        this.tabIndicator4 = tabIndicator4;
        this.tabIndicator5 = tabIndicator5;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_home into root, attaching it when attachToRoot is true, and casts the
        // result.
        return (ActivityHomeBinding) inflateInternal(inflater, com.pointsculture.fundrama.R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root has no layout
        // parameters from a container.
        return (ActivityHomeBinding) inflateInternal(inflater, com.pointsculture.fundrama.R.layout.activity_home, null, false, component);
    }
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        // Fetches the default component and forwards to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_home.
        return (ActivityHomeBinding)bind(component, view, com.pointsculture.fundrama.R.layout.activity_home);
    }
}
