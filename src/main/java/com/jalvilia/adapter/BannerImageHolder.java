/*
 * Holder around an ExposureLayout. The constructor adds a center-cropped ImageView that fills the
 * layout, and callers reach both views through the getters when binding.
 */
package com.jalvilia.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.widget.ExposureLayout;

/** One banner page: an image inside an exposure layout. */
public class BannerImageHolder extends RecyclerView.ViewHolder {
    private final ImageView imageView;

    public BannerImageHolder(@NonNull ExposureLayout view) {
        super(view);
        imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ExposureLayout getExposureLayout() {
        // The constructor only accepts an ExposureLayout as itemView, so this cast always holds.
        return (ExposureLayout) itemView;
    }
}
