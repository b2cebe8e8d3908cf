package com.belsavan.ad.openad;

/** Told when an app-open ad has closed (or failed to show). */
public interface AdCallback {
    void close();
}
