/*
 * Callback that receives a named event with a non-null parameter bundle.
 */
package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface CrashEventListener {
    void onEvent(@NonNull String name, @NonNull Bundle params);
}
