package com.belsavan.ad.banner;

import android.view.View;

/** Result of loading a house (own platform) image banner. */
public interface BannerMyselfPlatformLoadListener {
    void click(View.OnClickListener listener);

    void loadADFail();

    void loadADSuccess(String imageUrl);
}
