// Stand-in for the TikTok Business SDK (not served): there is no TikTok endpoint to reach here, so
// tracked events are only written to logcat.
package com.tiktok.appevents.base;

import org.json.JSONObject;

public class TTAdRevenueEvent extends TTBaseEvent {
    private TTAdRevenueEvent(JSONObject properties) {
        super("AdRevenue", properties);
    }

    public static Builder newBuilder(JSONObject json) { return new Builder(json); }

    public static class Builder {
        private final JSONObject json;

        Builder(JSONObject json) { this.json = json; }

        public TTAdRevenueEvent build() { return new TTAdRevenueEvent(json); }
    }
}
