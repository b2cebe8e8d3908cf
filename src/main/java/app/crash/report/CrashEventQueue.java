/*
 * Holds a queue of pending items and a wrapper that reads fields from crash JSON according to its
 * b value. flushPendingEvents acts once: when the queue holds items it wraps the given JSON,
 * drains the queue and sets the field to null, so later calls do nothing.
 */
package app.crash.report;

import com.apmps.insight.b;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CrashEventQueue {
    public static ConcurrentLinkedQueue pendingEvents = new ConcurrentLinkedQueue<>();

    public static final class CrashEvent {
        public JSONObject data;
        public JSONObject header;
        public b type;

        public CrashEvent(JSONObject json, b crashType) {
            this.type = crashType;
            // LAUNCH JSON keeps its fields in the first element of its "data" array, and other
            // types read them from the top level; header always comes from the top level.
            if (crashType == b.LAUNCH) {
                this.data = ((JSONArray) json.opt("data")).optJSONObject(0);
            } else {
                this.data = json;
            }
            this.header = json.optJSONObject("header");
        }

        public final String getDetails() {
            // Missing keys, and types other than JAVA, NATIVE and LAUNCH, give null.
            switch (this.type) {
                case JAVA:
                    return this.data.optString("data", null);
                case NATIVE:
                    return this.data.optString("data", null);
                case LAUNCH:
                    return this.data.optString("stack", null);
                default:
                    return null;
            }
        }

        public final String getCrashThreadName() {
            return this.data.optString("crash_thread_name", null);
        }

        public final long getAppStartTime() {
            // Returns -1 when the value is absent. It is read as a long.
            return this.data.optLong("app_start_time", -1L);
        }
    }

    public static void flushPendingEvents(b crashType, JSONObject json) {
        ConcurrentLinkedQueue queue = pendingEvents;
        if (queue != null && !queue.isEmpty()) {
            new CrashEvent(json, crashType);
            while (!pendingEvents.isEmpty()) {
                pendingEvents.poll();
            }
            pendingEvents = null;
        }
    }
}
