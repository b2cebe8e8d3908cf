/*
 * A BannerView subclass whose methods each forward unchanged to a BannerView method. Styling, data
 * binding, tap handling and auto-play therefore behave as they do in BannerView.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvilia.net.response.Banner;

import java.util.List;

/**
 * The banner carousel of the short drama page, under the names that page uses.
 */
public class BannerVideoView extends BannerView {

    public BannerVideoView(Context context) {
        super(context);
    }

    public BannerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(int leftWidth, int rightWidth, float scale) {
        initStyle(leftWidth, rightWidth, scale);
    }

    public void setData(List<Banner> list, int position) {
        setBannerData(list, position);
    }

    public void startPlay() {
        startLoop();
    }

    public void stopPlay() {
        stopLoop();
    }
}
