// Stand-in for the TikTok Business SDK (not served): there is no TikTok endpoint to reach here, so
// tracked events are only written to logcat.
package com.tiktok.appevents.contents;

import com.tiktok.appevents.base.TTBaseEvent;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gathers setter values into one JSON object, dropping any that put rejects; build wraps it as a
 * Purchase event.
 */
public class TTPurchaseEvent extends TTBaseEvent {
    private TTPurchaseEvent(JSONObject properties) {
        super("Purchase", properties);
    }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final JSONObject json = new JSONObject();

        private Builder put(String k, Object v) {
            try { json.put(k, v); } catch (Exception ignored) { }
            return this;
        }

        public Builder setDescription(String v) { return put("description", v); }

        public Builder setCurrency(TTContentsEventConstants.Currency v) { return put("currency", v.name()); }

        public Builder setValue(double v) { return put("value", v); }

        public Builder setContentType(String v) { return put("content_type", v); }

        public Builder setContents(TTContentParams... contents) {
            JSONArray a = new JSONArray();
            for (TTContentParams c : contents) a.put(c.json);
            return put("contents", a);
        }

        public TTPurchaseEvent build() { return new TTPurchaseEvent(json); }
    }
}
