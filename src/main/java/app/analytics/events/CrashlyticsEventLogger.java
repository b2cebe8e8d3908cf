/*
 * Contract for sending a named event whose parameter bundle may be null.
 */
package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CrashlyticsEventLogger {
    void logEvent(@NonNull String name, @Nullable Bundle params);
}
