/*
 * Result of a native ad load: failure, or the loaded ads.
 */
package com.belsavan.ad;

import java.util.List;

public interface NativeAdsLoadListener {
    void loadADFail();

    void loadADSuccess(List list);
}
