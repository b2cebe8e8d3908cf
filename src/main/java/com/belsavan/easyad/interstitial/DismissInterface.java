package com.belsavan.easyad.interstitial;

/** Told when an interstitial is over, shown or not. */
public interface DismissInterface {
    void dismiss();
}
