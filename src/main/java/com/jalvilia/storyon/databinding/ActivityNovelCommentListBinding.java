/*
 * Declares the binding for the novel comment list screen: twenty-three non-null view fields (a
 * RecyclerView, a custom rating bar, image views, a PageRefreshLayout, several layouts and text
 * views) plus a nullable pageTitle string. The constructor stores each view as given, so its
 * parameter order is the contract that the subclass's casts must match. Static inflate and bind
 * overloads resolve the default component when none is passed, and they end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.activity_novel_comment_list.
 */
package com.jalvilia.storyon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

/**
 * A abstract data binding class base on {@link androidx.databinding.ViewDataBinding}.
 */
public abstract class ActivityNovelCommentListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass fills this from the view with id base_recyclerView, slot 22, the highest slot
     * used.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView commentList;
    /**
     * Custom rating bar type; the subclass fills it from slot 16, the view with id bigStarBar.
     */
    @androidx.annotation.NonNull
    public final com.jalvilia.widget.MyRatingBar starRatingBar;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout videoListContainer;


    @androidx.annotation.NonNull
    public final android.widget.ImageView backImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView helpImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final com.jalvilia.widget.RoundImageView avatarView;


    /**
     * PageRefreshLayout from the com.drake.brv library, filled from slot 21, the view with id
     * prl_root.
     */
    @androidx.annotation.NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout authorLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout followLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleLayout;
    /**
     * The root view of the layout; the subclass passes bindings[0] here and clears its tag after
     * mapping.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Filled from the view with id ttt, so the field name and the id differ; look up the id, not
     * the name, in the layout file.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout ratingLayout;
    /**
     * Likewise filled from id tttt rather than from an id matching its name.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView commentPlaceholder;
    @androidx.annotation.NonNull
    public final android.widget.TextView commentStateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView followText;
    @androidx.annotation.NonNull
    public final android.widget.TextView fansText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    /**
     * pointText, pointEmptyText, pointFenText and pointNumberText take the ids tv_point,
     * tv_point_empty, tv_point_fen and tv_point_number, in that order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView pointText;
    @androidx.annotation.NonNull
    public final android.widget.TextView pointEmptyText;
    @androidx.annotation.NonNull
    public final android.widget.TextView pointFenText;
    @androidx.annotation.NonNull
    public final android.widget.TextView pointNumberText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * Public and nullable; set through setPageTitle, or through setVariable with id 1, in the
     * subclass.
     */
    @Nullable
    public String pageTitle;


    /**
     * Each argument is stored in the same-named field without checks, so a wrong cast order in a
     * subclass shows up as a ClassCastException there, not here.
     */
    public ActivityNovelCommentListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView commentList
        , com.jalvilia.widget.MyRatingBar starRatingBar
        , android.widget.FrameLayout videoListContainer
        , android.widget.ImageView backImage
        , android.widget.ImageView helpImage
        , android.widget.ImageView iconImage
        , com.jalvilia.widget.RoundImageView avatarView
        , com.drake.brv.PageRefreshLayout refreshLayout
        , android.widget.RelativeLayout authorLayout
        , android.widget.RelativeLayout followLayout
        , android.widget.RelativeLayout titleLayout
        , android.widget.LinearLayout rootLayout
        , android.widget.RelativeLayout ratingLayout
        , android.widget.TextView commentPlaceholder
        , android.widget.TextView commentStateText
        , android.widget.TextView followText
        , android.widget.TextView fansText
        , android.widget.TextView nameText
        , android.widget.TextView pointText
        , android.widget.TextView pointEmptyText
        , android.widget.TextView pointFenText
        , android.widget.TextView pointNumberText
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.starRatingBar = starRatingBar;
        this.videoListContainer = videoListContainer;
        this.backImage = backImage;
        this.helpImage = helpImage;
        this.iconImage = iconImage;
        this.avatarView = avatarView;
        this.refreshLayout = refreshLayout;
        this.authorLayout = authorLayout;
        this.followLayout = followLayout;
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
        this.ratingLayout = ratingLayout;
        this.commentPlaceholder = commentPlaceholder;
        this.commentStateText = commentStateText;
        this.followText = followText;
        this.fansText = fansText;
        this.nameText = nameText;
        this.pointText = pointText;
        this.pointEmptyText = pointEmptyText;
        this.pointFenText = pointFenText;
        this.pointNumberText = pointNumberText;
        this.titleText = titleText;
    }

    /**
     * Fetches the default component and forwards to the four-argument overload.
     */
    @NonNull
    public static ActivityNovelCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNovelCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent and attachToRoot false.
     */
    public static ActivityNovelCommentListBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityNovelCommentListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_novel_comment_list, null, false, component);
    }
    public static ActivityNovelCommentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityNovelCommentListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_novel_comment_list, root, attachToRoot, component);
    }
    public static ActivityNovelCommentListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to an already inflated view rather than inflating a new one.
     */
    public static ActivityNovelCommentListBinding bind(android.view.View view, Object component) {
        return (ActivityNovelCommentListBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_novel_comment_list);
    }
}
