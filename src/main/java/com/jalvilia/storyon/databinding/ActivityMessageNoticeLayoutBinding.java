/*
 * Declares the message notice screen's binding: five non-null view fields set once in the
 * constructor, a nullable noticeTitle string, and static inflate and bind factories tied to
 * R.layout.activity_message_notice_layout. The overloads without a component obtain the default
 * component from DataBindingUtil and forward to the four-argument inflate or the two-argument
 * bind, which call into ViewDataBinding.
 */
package com.jalvilia.storyon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

/**
 * A abstract data binding class base on {@link androidx.databinding.ViewDataBinding}.
 */
public abstract class ActivityMessageNoticeLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Indicator widget from the magicindicator library; the subclass fills it from slot 2, the
     * view with id magic_indicator.
     */
    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout headerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView leftImage;


    @androidx.annotation.NonNull
    public final android.widget.TextView rightText;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 messagePager;
    /**
     * Public and nullable; written by the subclass's setNoticeTitle, which setVariable calls for
     * id 1.
     */
    @Nullable
    public String noticeTitle;


    /**
     * This parameter order fixes the order in which the subclass must cast its mapped views;
     * headerLayout receives the root view from slot 0.
     */
    public ActivityMessageNoticeLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView leftImage
        , android.widget.TextView rightText
        , androidx.viewpager2.widget.ViewPager2 messagePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.headerLayout = headerLayout;
        this.leftImage = leftImage;
        this.rightText = rightText;
        this.messagePager = messagePager;
    }

    @NonNull
    public static ActivityMessageNoticeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageNoticeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent ViewGroup and attachToRoot false.
     */
    public static ActivityMessageNoticeLayoutBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityMessageNoticeLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_notice_layout, null, false, component);
    }
    public static ActivityMessageNoticeLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMessageNoticeLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_notice_layout, root, attachToRoot, component);
    }
    public static ActivityMessageNoticeLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree instead of inflating a new one; the result must be of this type,
     * or the cast throws ClassCastException.
     */
    public static ActivityMessageNoticeLayoutBinding bind(android.view.View view, Object component) {
        return (ActivityMessageNoticeLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_message_notice_layout);
    }
}
