/*
 * Holder that lays out one horizontal line, a round photo followed by a text. Sizes are derived
 * from screen density, and both views are public for binding.
 */
package com.jalvilia.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.widget.CircleImageView;

/** One scrolling line of the reservation page: a user's photo and what they got. */
public class BannerReserveUserHolder extends RecyclerView.ViewHolder {
    public final CircleImageView civUserPhoto;
    public final TextView tvDes;

    public BannerReserveUserHolder(@NonNull LinearLayout view) {
        super(view);
        // This is 24 dp in pixels. At density 3.0 it is 72 px, used as the photo's width and
        // height. tvDes's left padding is a third of that, 24 px.
        int size = (int) (24 * view.getResources().getDisplayMetrics().density);
        view.setGravity(Gravity.CENTER_VERTICAL);
        civUserPhoto = new CircleImageView(view.getContext());
        view.addView(civUserPhoto, new LinearLayout.LayoutParams(size, size));
        tvDes = new TextView(view.getContext());
        tvDes.setPadding(size / 3, 0, 0, 0);
        view.addView(tvDes, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
