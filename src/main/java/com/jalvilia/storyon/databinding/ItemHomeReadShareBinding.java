/*
 * Declares the typed view handles and factory methods for the share item layout: an image view, a
 * text view and a LinearLayout container, plus the Origin value that the implementing subclass
 * binds into them. Every inflate overload ends in the four-argument form, which inflates
 * R.layout.item_home_read_share through ViewDataBinding.inflateInternal. Overloads without a
 * component use DataBindingUtil's default one. bind wraps an already inflated view and casts the
 * result to this type.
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

import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.pointsculture.fundrama.R;

public abstract class ItemHomeReadShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOriginImage;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView tvOriginName;

    /**
     * Holds the last value passed to setOrigin; executeBindings reads its originName and
     * originCode fields.
     */
    public GetNovelShareUrlResp.Origin mOrigin;

    /**
     * View parameters arrive in declaration order; the subclass picks each one out of its bindings
     * array by index.
     */
    public ItemHomeReadShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivOriginImage, LinearLayout layoutContainer, TextView tvOriginName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOriginImage = ivOriginImage;
        this.layoutContainer = layoutContainer;
        this.tvOriginName = tvOriginName;
    }

    @NonNull
    public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so layout params from a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeReadShareBinding>inflateInternal(inflater, R.layout.item_home_read_share, null, false, component);
    }

    @NonNull
    public static ItemHomeReadShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeReadShareBinding>inflateInternal(inflater, R.layout.item_home_read_share, root, attachToRoot, component);
    }

    /**
     * Uses the default component; the view must be the root of this layout.
     */
    public static ItemHomeReadShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeReadShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast is safe only when the view was inflated from item_home_read_share.
        return (ItemHomeReadShareBinding)bind(component, view, R.layout.item_home_read_share);
    }
}
