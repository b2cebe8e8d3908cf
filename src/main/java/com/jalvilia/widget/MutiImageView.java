/*
 * Shows a list of image URLs side by side in a horizontal row, with one TUNativeImageView per URL.
 * Each image gets an equal share of the width and a height scaled from the screen width. A new
 * showImages call replaces the previous row.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.thinkup.nativead.api.TUNativeImageView;

import java.util.List;

public class MutiImageView extends LinearLayout {

    public int itemPadding;

    public MutiImageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        itemPadding = dpToPx(context, 5);
    }

    public int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 5dp at density 2.75 gives 13.75 + 0.5
        // = 14.25, which becomes 14px.
        return  (int)(dp * scale + 0.5f);
    }

    public void showImages(List<String> urls, int w, int h) {
        // Clearing first makes each call replace the row; an empty list leaves it empty and never
        // reaches the division by size.
        this.removeAllViews();
        final int size = urls.size();
        for (String url : urls){
            int width = getResources().getDisplayMetrics().widthPixels;
            TUNativeImageView imageView = new TUNativeImageView(getContext());
            imageView.setImage(url);
            imageView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
            // Without w and h, the row height is screen width × 600/1024, split among the images:
            // on a 1080px screen with 3 URLs, 1080*600/3/1024 = 210px.
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    width * 600 / size /1024
            );
            if (w > 0 && h > 0){
                // Keeps each image at the w:h ratio: 1080px wide, 3 URLs and 1200×627 give
                // 1080*627/3/1200 = 188px.
                lp.height = width * h / size / w;
            }
            lp.weight = 1;
            this.addView(imageView, lp);
        }
    }
}
