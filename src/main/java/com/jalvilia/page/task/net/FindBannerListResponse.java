/*
 * Wraps a Banner list. The constructor stores the list as given, and getBannerItem returns that
 * same reference.
 */
package com.jalvilia.page.task.net;

import com.jalvilia.net.response.Banner;

import java.util.List;

public class FindBannerListResponse {
    public List<Banner> bannerItem;

    public FindBannerListResponse(List<Banner> bannerItem) {
        this.bannerItem = bannerItem;
    }

    public List<Banner> getBannerItem() {
        return bannerItem;
    }
}
