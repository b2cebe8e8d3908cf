package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

public final class SetEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventTracker tracker;

    /**
     * Initialize a new event listener.
     *
     * @param tracker the event tracker which owns this listener
     */
    public SetEventListener(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Only forward events this tracker is watching
        if (!tracker.eventNames.contains(name)) {
            return;
        }

        Bundle eventSet = new Bundle();

        // The payload carries only the event name; origin, params and timestamp are dropped.
        eventSet.putString("events", zzhc.zza(name));

        // Sent with message code 2, distinct from the code 3 used by RecordingEventListener.
        EventTracker.getHost(tracker).onMessageTriggered(2, eventSet);
    }
}
