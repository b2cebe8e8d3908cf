/*
 * Holds typed references to the views of the big-image native ad item, so callers can reach each
 * child without repeated lookups. Instances come from inflate, which inflates the layout and hands
 * its root to bind, or from calling bind directly on an already inflated view. bind resolves every
 * required child id in a fixed order and either builds the holder or throws. A returned holder
 * therefore always has every field set, and it keeps no state beyond these final references.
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

import com.jalvilia.widget.ResizableImageView;
import com.belsavan.easyad.R;

public final class ItemNativeAdBigImageBinding implements ViewBinding {

    /**
     * The top-level view passed to bind and returned by getRoot; it is the same object as
     * rootLayout.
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
     * The view under this id must be a ResizableImageView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ResizableImageView adIcon;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout readLayout;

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
     * Stores the given views as they are, with no lookup or null check, so any caller other than
     * bind must pass views that match the layout.
     */
    public ItemNativeAdBigImageBinding(
            @NonNull LinearLayout root,
            @NonNull TextView adCall,
            @NonNull ConstraintLayout itemContainer,
            @NonNull ImageView adClose,
            @NonNull ResizableImageView adIcon,
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout readLayout,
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
        this.rootLayout = rootLayout;
        this.readLayout = readLayout;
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
    public static ItemNativeAdBigImageBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so after a break it names the first
        // child that was not found.
        int id;
        // Each lookup leaves this labeled block on the first null result; reaching its end means
        // every required child exists under view.
        missingId:
        {
            id = R.id.ad_call_big;
            TextView adCall = ViewBindings.findChildViewById(view, id);
            if (adCall == null) {
                break missingId;
            }
            id = R.id.item_container_big;
            ConstraintLayout itemContainer = ViewBindings.findChildViewById(view, id);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.iv_ad_close_big;
            ImageView adClose = ViewBindings.findChildViewById(view, id);
            if (adClose == null) {
                break missingId;
            }
            id = R.id.iv_ad_icon_big;
            ResizableImageView adIcon = ViewBindings.findChildViewById(view, id);
            if (adIcon == null) {
                break missingId;
            }
            // The root is reused rather than looked up, so rootLayout and root are one view; a
            // view that is not a LinearLayout makes this cast throw ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.ll_read;
            LinearLayout readLayout = ViewBindings.findChildViewById(view, id);
            if (readLayout == null) {
                break missingId;
            }
            id = R.id.rl_ad_title_big;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(view, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.tv_ad_content_big;
            TextView adContent = ViewBindings.findChildViewById(view, id);
            if (adContent == null) {
                break missingId;
            }
            id = R.id.tv_ad_title_big;
            TextView adTitle = ViewBindings.findChildViewById(view, id);
            if (adTitle == null) {
                break missingId;
            }
            id = R.id.tv_comment_time_big;
            TextView commentTime = ViewBindings.findChildViewById(view, id);
            if (commentTime == null) {
                break missingId;
            }
            id = R.id.v_line_last_big;
            View lineLast = ViewBindings.findChildViewById(view, id);
            if (lineLast == null) {
                break missingId;
            }

            // Reached only when all ten child lookups succeeded.
            return new ItemNativeAdBigImageBinding((LinearLayout) view, adCall, itemContainer,
                    adClose, adIcon, rootLayout, readLayout, titleLayout, adContent, adTitle,
                    commentTime, lineLast);
        }
        // For example, if ad_call_big is found but item_container_big is not, id still holds
        // R.id.item_container_big, and the message ends with that id's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNativeAdBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false because inflating with true would return parent, and bind
        // would then search the wrong view. parent is still passed so the root gets layout params
        // from it, and attaching happens below instead.
        View root = inflater.inflate(R.layout.item_native_ad_big_image, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
