/*
 * Discards each event and its parameters, only logging a fixed message that the event was skipped.
 */
package app.analytics.events;

import android.os.Bundle;

import logging.Logger;

public class FallbackEventLogger implements CrashlyticsEventLogger {
    @Override
    public void logEvent(String name, Bundle params) {
        Logger.getLogger().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
