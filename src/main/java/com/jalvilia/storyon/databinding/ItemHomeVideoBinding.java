/*
 * Declares the typed handles and factory methods for the home video item layout: twenty child
 * views, among them a video player, a cover image, top, bottom, info and action rows and a
 * right-side column. The fields are final and set once, in the order of the constructor's
 * parameters, which an implementing subclass must follow when it casts its views. Every inflate
 * overload ends in the four-argument version, which calls ViewDataBinding.inflateInternal with
 * R.layout.item_home_video. bind casts the binding found for an existing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.jalvilia.widget.expandText.ExpandTextView;
import com.pointsculture.fundrama.R;

/**
 * Has no variables or bind methods of its own; all view updates go through the public fields.
 */
public abstract class ItemHomeVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Typed as SampleCoverVideo, so playback methods of that class can be called without a cast.
     */
    @NonNull
    public final SampleCoverVideo videoPlayer;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Typed as a ConstraintLayout despite its name, so any code that casts it to LinearLayout
     * would fail.
     */
    @NonNull
    public final ConstraintLayout llRight;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final RelativeLayout rlStartReading;
    /**
     * Typed as StateLayout from the statelayout library, so its state switching methods are
     * available directly.
     */
    @NonNull
    public final StateLayout stateLayout;
    /**
     * No adapter is attached here; the owner must set one before items appear.
     */
    @NonNull
    public final RecyclerView tagRecyclerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvComment;
    /**
     * An ExpandTextView, so setting its text goes through that widget's API rather than a plain
     * TextView's.
     */
    @NonNull
    public final ExpandTextView videoIntro;
    @NonNull
    public final TextView tvShare;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewMusic;

    /**
     * The order here is flContainer first and viewMusic last; the order of any subclass's
     * arguments must match it one for one.
     */
    public ItemHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer, SampleCoverVideo videoPlayer, ImageView ivCover,
        ImageView ivAction, ImageView ivMore, LinearLayout llTop, LinearLayout llBottom,
        ConstraintLayout llRight, LinearLayout llInfo, LinearLayout llActions,
        RelativeLayout rlStartReading, StateLayout stateLayout, RecyclerView tagRecyclerView,
        TextView tvTitle, TextView tvAuthor, TextView tvFollow, TextView tvComment,
        ExpandTextView videoIntro, TextView tvShare, View viewMusic) {
        // The local field count is passed to the superclass before any view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.videoPlayer = videoPlayer;
        this.ivCover = ivCover;
        this.ivAction = ivAction;
        this.ivMore = ivMore;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.llRight = llRight;
        this.llInfo = llInfo;
        this.llActions = llActions;
        this.rlStartReading = rlStartReading;
        this.stateLayout = stateLayout;
        this.tagRecyclerView = tagRecyclerView;
        this.tvTitle = tvTitle;
        this.tvAuthor = tvAuthor;
        this.tvFollow = tvFollow;
        this.tvComment = tvComment;
        this.videoIntro = videoIntro;
        this.tvShare = tvShare;
        this.viewMusic = viewMusic;
    }

    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns a detached root.
        return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, null, false, component);
    }

    @NonNull
    public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach this call, so the layout resource is named only in these two
        // places.
        return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, component);
    }

    public static ItemHomeVideoBinding bind(@NonNull View view) {
        // Supplies the default component for a view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from item_home_video.
        return (ItemHomeVideoBinding)bind(component, view, R.layout.item_home_video);
    }
}
