/*
 * Holds typed references to the views of the three-image native ad item: a title, content text,
 * call-to-action, close button, time text, a divider and three separate image views inside an
 * image row. bind walks the required child ids in a fixed order against an inflated root and
 * returns a holder only when every one of them is found. Otherwise it throws an exception naming
 * the first missing id. inflate is the usual entry point: it inflates the layout, optionally
 * attaches it, then delegates to bind, so both paths share one lookup routine.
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

public final class ItemNativeAdThreeImageBinding implements ViewBinding {

    /**
     * The view bind was called on, exposed through getRoot; bind also stores it as rootLayout, so
     * the two fields always refer to one object.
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
     * Each of the three image views has its own id and is checked on its own, so the layout must
     * contain all three even when an ad has fewer images.
     */
    @NonNull
    public final ImageView adIcon1;

    @NonNull
    public final ImageView adIcon2;

    @NonNull
    public final ImageView adIcon3;

    @NonNull
    public final LinearLayout imgsLayout;

    /**
     * Not a separate child: it is the root view cast to LinearLayout.
     */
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
     * Copies the fifteen references into final fields without checking them. Only bind ensures
     * they are non-null and come from one layout.
     */
    public ItemNativeAdThreeImageBinding(
            @NonNull LinearLayout root,
            @NonNull TextView adCall,
            @NonNull ConstraintLayout itemContainer,
            @NonNull ImageView adClose,
            @NonNull ImageView adIcon1,
            @NonNull ImageView adIcon2,
            @NonNull ImageView adIcon3,
            @NonNull LinearLayout imgsLayout,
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
        this.adIcon1 = adIcon1;
        this.adIcon2 = adIcon2;
        this.adIcon3 = adIcon3;
        this.imgsLayout = imgsLayout;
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
    public static ItemNativeAdThreeImageBinding bind(@NonNull View view) {
        // Set before each lookup, so if the block is left early it still names the child whose
        // lookup failed.
        int id;
        // The first null lookup breaks out of this labeled block, so later ids are never searched.
        // Falling through to the return means all thirteen children were found.
        missingId:
        {
            id = R.id.ad_call_three;
            TextView adCall = ViewBindings.findChildViewById(view, id);
            if (adCall == null) {
                break missingId;
            }
            id = R.id.item_container_three;
            ConstraintLayout itemContainer = ViewBindings.findChildViewById(view, id);
            if (itemContainer == null) {
                break missingId;
            }
            id = R.id.iv_ad_close_three;
            ImageView adClose = ViewBindings.findChildViewById(view, id);
            if (adClose == null) {
                break missingId;
            }
            id = R.id.iv_ad_icon1;
            ImageView adIcon1 = ViewBindings.findChildViewById(view, id);
            if (adIcon1 == null) {
                break missingId;
            }
            id = R.id.iv_ad_icon2;
            ImageView adIcon2 = ViewBindings.findChildViewById(view, id);
            if (adIcon2 == null) {
                break missingId;
            }
            id = R.id.iv_ad_icon3;
            ImageView adIcon3 = ViewBindings.findChildViewById(view, id);
            if (adIcon3 == null) {
                break missingId;
            }
            id = R.id.ll_imgs;
            LinearLayout imgsLayout = ViewBindings.findChildViewById(view, id);
            if (imgsLayout == null) {
                break missingId;
            }
            // Reuses view instead of searching for it; a root that is not a LinearLayout makes
            // this cast throw ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.ll_read_three;
            LinearLayout readLayout = ViewBindings.findChildViewById(view, id);
            if (readLayout == null) {
                break missingId;
            }
            id = R.id.rl_ad_title_three;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(view, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.tv_ad_content_three;
            TextView adContent = ViewBindings.findChildViewById(view, id);
            if (adContent == null) {
                break missingId;
            }
            id = R.id.tv_ad_title_three;
            TextView adTitle = ViewBindings.findChildViewById(view, id);
            if (adTitle == null) {
                break missingId;
            }
            id = R.id.tv_comment_time_three;
            TextView commentTime = ViewBindings.findChildViewById(view, id);
            if (commentTime == null) {
                break missingId;
            }
            id = R.id.v_line_last;
            View lineLast = ViewBindings.findChildViewById(view, id);
            if (lineLast == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order, since several neighbouring
            // parameters share a type and a swap would compile without error.
            return new ItemNativeAdThreeImageBinding((LinearLayout) view, adCall, itemContainer,
                    adClose, adIcon1, adIcon2, adIcon3, imgsLayout, rootLayout, readLayout,
                    titleLayout, adContent, adTitle, commentTime, lineLast);
        }
        // For example, if iv_ad_icon1 and iv_ad_icon2 are found but iv_ad_icon3 is not, id holds
        // R.id.iv_ad_icon3. getResourceName then turns that id into its full resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNativeAdThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the root unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNativeAdThreeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind searches.
        // With true, inflate would return parent instead. The given parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_native_ad_three_image, parent, false);
        // Attachment is done by hand, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
