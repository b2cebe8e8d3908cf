/*
 * Forwards each event name and its parameter bundle to the Firebase Analytics connector, always
 * with "clx" as the origin argument.
 */
package app.analytics.events;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class AnalyticsEventLogger implements CrashlyticsEventLogger {
    public final AnalyticsConnector analyticsConnector;

    public AnalyticsEventLogger(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        this.analyticsConnector.logEvent("clx", name, params);
    }
}
