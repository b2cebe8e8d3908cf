/*
 * Holds typed references to the web page screen's views and a nullable title variable. It offers
 * factories that inflate activity_h5 or bind an existing view into this type. Overloads without a
 * component argument fetch the default DataBindingUtil component and forward it. Every path ends
 * in inflateInternal or the base-class bind, with the result cast to ActivityH5Binding. The
 * constructor only stores the views handed to it in parameter order.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityH5Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final android.widget.LinearLayout llAdView;

    @NonNull
    public final com.drake.brv.PageRefreshLayout prlRoot;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * A nested binding for the included title bar, so its child views are reached through this
     * object rather than through this binding directly.
     */
    @NonNull
    public final com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgHomeBinding topTitleView;

    @NonNull
    public final android.webkit.WebView webView;

    // variables
    @Nullable
    public String mTitle;
    /**
     * The title variable is not a constructor argument; it stays null until a subclass sets it.
     */
    public ActivityH5Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.LinearLayout llAdView
        , com.drake.brv.PageRefreshLayout prlRoot
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout rootLayout
        , com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgHomeBinding topTitleView
        , android.webkit.WebView webView
    ) {
        // The base class receives the component, the root view and the count of observable fields,
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.llAdView = llAdView;
        this.prlRoot = prlRoot;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.topTitleView = topTitleView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityH5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root.
        return (ActivityH5Binding) inflateInternal(inflater, com.pointsculture.fundrama.R.layout.activity_h5, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityH5Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityH5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view and without attaching, so the caller is responsible for
        // placing the root view.
        return (ActivityH5Binding) inflateInternal(inflater, com.pointsculture.fundrama.R.layout.activity_h5, null, false, component);
    }
    public static ActivityH5Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_h5.
        return (ActivityH5Binding)bind(component, view, com.pointsculture.fundrama.R.layout.activity_h5);
    }
}
