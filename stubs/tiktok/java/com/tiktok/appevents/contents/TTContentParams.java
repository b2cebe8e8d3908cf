// Stand-in for the TikTok Business SDK (not served): there is no TikTok endpoint to reach here, so
// tracked events are only written to logcat.
package com.tiktok.appevents.contents;

import org.json.JSONObject;

public class TTContentParams {
    final JSONObject json;

    private TTContentParams(JSONObject json) { this.json = json; }

    @Override
    public String toString() { return json.toString(); }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final JSONObject json = new JSONObject();

        private Builder put(String k, Object v) {
            try { json.put(k, v); } catch (Exception ignored) { }
            return this;
        }

        public Builder setContentId(String v) { return put("content_id", v); }

        public Builder setContentCategory(String v) { return put("content_category", v); }

        public Builder setBrand(String v) { return put("brand", v); }

        public Builder setPrice(float v) { return put("price", v); }

        public Builder setQuantity(int v) { return put("quantity", v); }

        public Builder setContentName(String v) { return put("content_name", v); }

        public TTContentParams build() { return new TTContentParams(json); }
    }
}
