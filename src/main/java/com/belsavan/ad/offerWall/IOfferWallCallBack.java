package com.belsavan.ad.offerWall;

/** Offer wall state for the web page: STATE_SHOW when it opens, STATE_CLOSE when it closes. */
public interface IOfferWallCallBack {
    int STATE_CLOSE = 0;
    int STATE_SHOW = 1;

    void onStateChange(int state);
}
