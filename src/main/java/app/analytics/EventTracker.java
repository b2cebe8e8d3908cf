package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Listens for measurement events and forwards the watched ones to a {@link AnalyticsConnectorListener}.
 */
public final class EventTracker {

    /**
     * The event listener registered with the measurement SDK.
     */
    public SetEventListener listener;

    public AppMeasurementSdk sdk;

    /**
     * Names of events to forward. It starts empty, so no event is forwarded until a name is added.
     */
    public Set eventNames;

    public AnalyticsConnectorListener host;


    /**
     * Creates new event tracker.
     *
     * @param sdk  the measurement SDK to listen to
     * @param host the receiver of forwarded events
     */
    public EventTracker(AppMeasurementSdk sdk, AnalyticsConnectorListener host) {
        this.host = host;

        this.sdk = sdk;

        // The listener keeps this tracker to read eventNames and host on every event.
        listener = new SetEventListener(this);

        this.sdk.registerOnMeasurementEventListener(listener);

        eventNames = new HashSet<>();
    }

    /**
     * Static accessor the listener uses to reach the host.
     */
    public static AnalyticsConnectorListener getHost(EventTracker eventTracker) {
        return eventTracker.host;
    }
}
