/*
 * Declares the typed handles and factory methods for the short video item layout: nineteen child
 * views covering a background and a fragment frame, a video info column and a right-side column of
 * follow, comment and share controls. The fields are final and set once, by the constructor, in
 * the order of its parameters. Every inflate overload ends in the four-argument version, which
 * calls ViewDataBinding.inflateInternal with R.layout.item_home_short_video. Overloads without a
 * component use DataBindingUtil's default one. bind casts the binding found for an already
 * inflated view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.jalvilia.widget.expandText.ExpandTextView;
import com.pointsculture.fundrama.R;

/**
 * Has no data variables; callers fill the views directly through these fields.
 */
public abstract class ItemHomeShortVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivFollow;
    @NonNull
    public final ImageView ivShareVideo;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final ConstraintLayout llRight;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llVideoInfo;
    /**
     * The implementing subclass casts bindings slot 0, the root, into this field, so the whole
     * item sits inside this StateLayout.
     */
    @NonNull
    public final StateLayout stateLayout;
    /**
     * Typed as a RecyclerView; its adapter and layout manager are not set here and must be
     * provided by the caller.
     */
    @NonNull
    public final RecyclerView tagRecyclerView;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView videoDesc;
    /**
     * Typed as ExpandTextView rather than a plain TextView, so code that sets its text must use
     * that widget's API.
     */
    @NonNull
    public final ExpandTextView videoIntro;
    @NonNull
    public final TextView videoTitle;
    /**
     * Kept as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewMusic;

    /**
     * Parameters run in field declaration order, not layout order; the subclass's casts must
     * follow this exact order, or views land in the wrong fields.
     */
    public ItemHomeShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flBg, FrameLayout flFragment, ImageView ivComment, ImageView ivFollow,
        ImageView ivShareVideo, LinearLayout llComment, LinearLayout llFollow,
        ConstraintLayout llRight, LinearLayout llShare, LinearLayout llVideoInfo,
        StateLayout stateLayout, RecyclerView tagRecyclerView, TextView tvComment, TextView tvFollow,
        TextView tvShare, TextView videoDesc, ExpandTextView videoIntro, TextView videoTitle,
        View viewMusic) {
        // The superclass receives the local field count so that its observer array matches what
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.flFragment = flFragment;
        this.ivComment = ivComment;
        this.ivFollow = ivFollow;
        this.ivShareVideo = ivShareVideo;
        this.llComment = llComment;
        this.llFollow = llFollow;
        this.llRight = llRight;
        this.llShare = llShare;
        this.llVideoInfo = llVideoInfo;
        this.stateLayout = stateLayout;
        this.tagRecyclerView = tagRecyclerView;
        this.tvComment = tvComment;
        this.tvFollow = tvFollow;
        this.tvShare = tvShare;
        this.videoDesc = videoDesc;
        this.videoIntro = videoIntro;
        this.videoTitle = videoTitle;
        this.viewMusic = viewMusic;
    }

    @NonNull
    public static ItemHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attach false so the returned root is detached.
        return ViewDataBinding.<ItemHomeShortVideoBinding>inflateInternal(inflater, R.layout.item_home_short_video, null, false, component);
    }

    @NonNull
    public static ItemHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call, so the layout resource is named only in these two
        // places.
        return ViewDataBinding.<ItemHomeShortVideoBinding>inflateInternal(inflater, R.layout.item_home_short_video, root, attachToRoot, component);
    }

    public static ItemHomeShortVideoBinding bind(@NonNull View view) {
        // Falls back to the default component for a view inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is item_home_short_video.
        return (ItemHomeShortVideoBinding)bind(component, view, R.layout.item_home_short_video);
    }
}
