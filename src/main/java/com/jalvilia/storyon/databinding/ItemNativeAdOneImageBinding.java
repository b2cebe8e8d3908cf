/*
 * Holds typed references to the views of the one-image native ad item, letting code fill in the
 * ad's title, content, icon, call-to-action and close button through fields instead of id lookups.
 * inflate creates the layout and passes its root to bind. bind looks up each required child in a
 * fixed order and either returns a fully populated holder or throws naming the first missing id.
 * After construction nothing in the holder changes.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsavan.easyad.R;

public final class ItemNativeAdOneImageBinding implements ViewBinding {

    /**
     * Returned by getRoot and identical to rootLayout, since bind passes the same view for both.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView adCall;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView adClose;

    /**
     * A plain ImageView here, so any ImageView subclass under iv_ad_icon is accepted.
     */
    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final LinearLayout auLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView adContent;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final View lineLast;

    /**
     * Assigns each argument to its field without checking it; bind is the path that guarantees
     * none of them is null.
     */
    public ItemNativeAdOneImageBinding(
            @NonNull LinearLayout root,
            @NonNull TextView adCall,
            @NonNull ConstraintLayout itemContainer,
            @NonNull ImageView adClose,
            @NonNull ImageView adIcon,
            @NonNull LinearLayout auLayout,
            @NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout rightLayout,
            @NonNull RelativeLayout titleLayout,
            @NonNull TextView adContent,
            @NonNull TextView adTitle,
            @NonNull TextView commentTime,
            @NonNull View lineLast) {
        this.root = root;
        this.adCall = adCall;
        this.itemContainer = itemContainer;
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.auLayout = auLayout;
        this.rootLayout = rootLayout;
        this.rightLayout = rightLayout;
        this.titleLayout = titleLayout;
        this.adContent = adContent;
        this.adTitle = adTitle;
        this.commentTime = commentTime;
        this.lineLast = lineLast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemNativeAdOneImageBinding bind(@NonNull View view) {
        // Updated before every lookup, so when the block is left early it identifies the child
        // that was missing.
        int id;
        // A lookup that returns null breaks out of this labeled block and skips straight to the
        // exception; no later child is searched after the first missing one.
        missingId:
        {
            id = R.id.ad_call_one;
            TextView adCall = ViewBindings.findChildViewById(view, id);
            if (adCall == null) {
                break missingId;
            }
            id = R.id.item_one_container;
            ConstraintLayout itemContainer = ViewBindings.findChildViewById(view, id);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.iv_ad_close_one;
            ImageView adClose = ViewBindings.findChildViewById(view, id);
            if (adClose == null) {
                break missingId;
            }
            id = R.id.iv_ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(view, id);
            if (adIcon == null) {
                break missingId;
            }
            id = R.id.ll_au;
            LinearLayout auLayout = ViewBindings.findChildViewById(view, id);
            if (auLayout == null) {
                break missingId;
            }
            // Taken from view itself rather than searched for, so rootLayout is the same object as
            // root. This cast throws ClassCastException when the inflated root is not a
            // LinearLayout.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.rl_ad_right;
            RelativeLayout rightLayout = ViewBindings.findChildViewById(view, id);
            if (rightLayout == null) {
                break missingId;
            }
            id = R.id.rl_ad_title;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(view, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.tv_ad_content_one;
            TextView adContent = ViewBindings.findChildViewById(view, id);
            if (adContent == null) {
                break missingId;
            }
            id = R.id.tv_ad_title_one;
            TextView adTitle = ViewBindings.findChildViewById(view, id);
            if (adTitle == null) {
                break missingId;
            }
            id = R.id.tv_comment_time;
            TextView commentTime = ViewBindings.findChildViewById(view, id);
            if (commentTime == null) {
                break missingId;
            }
            id = R.id.v_line_last_one;
            View lineLast = ViewBindings.findChildViewById(view, id);
            if (lineLast == null) {
                break missingId;
            }

            // Reached only after all eleven child lookups have returned views.
            return new ItemNativeAdOneImageBinding((LinearLayout) view, adCall, itemContainer,
                    adClose, adIcon, auLayout, rootLayout, rightLayout, titleLayout, adContent,
                    adTitle, commentTime, lineLast);
        }
        // For example, with every child present except rl_ad_right, id equals R.id.rl_ad_right
        // here, and the thrown message ends with that id's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNativeAdOneImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdOneImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's own root, which bind requires.
        // Inflating with true would return parent instead, and bind would search the wrong view.
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.item_native_ad_one_image, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
