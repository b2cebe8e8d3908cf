// Stand-in for the TikTok Business SDK (not served): there is no TikTok endpoint to reach here, so
// tracked events are only written to logcat.
package com.tiktok.appevents.base;

import org.json.JSONObject;

public class TTBaseEvent {
    protected final String name;
    protected final JSONObject properties;

    protected TTBaseEvent(String name, JSONObject properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public String toString() { return name + " " + properties; }
}
