package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.Connector.Host;

/**
 * Listens for measurement events and forwards the recordable ones to a {@link Host}.
 */
public final class EventRecorder {

    /**
     * The event listener registered with the measurement SDK.
     */
    public RecordingEventListener listener;

    public AppMeasurementSdk sdk;

    public Host host;

    /**
     * Creates new event recorder.
     *
     * @param sdk  the measurement SDK to listen to
     * @param host the receiver of forwarded events
     */
    public EventRecorder(AppMeasurementSdk sdk, Host host) {
        this.host = host;

        this.sdk = sdk;

        // The listener keeps this recorder so it can reach the host on every event.
        listener = new RecordingEventListener(this);

        // Registered in the constructor, so events reach the listener from construction onward.
        this.sdk.registerOnMeasurementEventListener(listener);
    }

    public static Host getHost(EventRecorder recorder) {
        return recorder.host;
    }
}
