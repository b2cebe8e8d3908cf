package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

/**
 * Listens for measurement events and forwards the recordable ones to a {@link AnalyticsConnectorListener}.
 */
public final class EventRecorder {

    /**
     * The event listener registered with the measurement SDK.
     */
    public RecordingEventListener listener;

    public AppMeasurementSdk sdk;

    public AnalyticsConnectorListener host;

    /**
     * Creates new event recorder.
     *
     * @param sdk  the measurement SDK to listen to
     * @param host the receiver of forwarded events
     */
    public EventRecorder(AppMeasurementSdk sdk, AnalyticsConnectorListener host) {
        this.host = host;

        this.sdk = sdk;

        // The listener keeps this recorder so it can reach the host on every event.
        listener = new RecordingEventListener(this);

        // Registered in the constructor, so events reach the listener from construction onward.
        this.sdk.registerOnMeasurementEventListener(listener);
    }

    public static AnalyticsConnectorListener getHost(EventRecorder recorder) {
        return recorder.host;
    }
}
