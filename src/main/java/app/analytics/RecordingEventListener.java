package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;

/**
 * Event listener that forwards recordable measurement events to the host
 * of its event recorder.
 */
public final class RecordingEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventRecorder recorder;

    /**
     * Initialize a new event listener.
     *
     * @param recorder the event recorder which owns this listener
     */
    public RecordingEventListener(EventRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Events without an origin are dropped before the recordability check.
        if (origin == null)
            return;

        // Ignore events that are not recordable.
        if (!zzc.zzc(name)) {
            return;
        }

        Bundle event = new Bundle();
        event.putString("name", name);
        event.putLong("timestampInMillis", timestampInMillis);
        event.putBundle("params", params);

        // Sent with code 3. Name, timestamp and params are included, unlike the tracker's
        // name-only payload.
        EventRecorder.getHost(recorder).onMessageTriggered(3, event);
    }
}
