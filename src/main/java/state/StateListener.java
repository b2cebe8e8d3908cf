/*
 * Callback interface whose single method is handed an updated state object annotated as non-null.
 */
package state;

import androidx.annotation.NonNull;

public interface StateListener {
    void onStateUpdate(@NonNull Object state);
}
