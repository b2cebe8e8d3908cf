package startup;

import android.content.Context;

import com.thinkup.core.api.TUSDK;

/** Starts the TopOn ad SDK with the app's keys. */
public class InitSdk {
    public static void initTopOn(Context context) {
        TUSDK.init(context.getApplicationContext(), "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
    }
}
