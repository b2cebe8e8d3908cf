// Shared by the ad network stand-ins (GMA, Pangle, TopOn): no ad network can be reached here, so
// a "loaded" ad is a plain labelled view, and a full-screen ad is that view laid over the activity
// until it is tapped.
package adplaceholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs a network callback later on the main thread, as the SDKs do. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static TextView view(Context context, String label, int widthDp, int heightDp) {
        TextView v = new TextView(context);
        v.setText(label);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.DKGRAY);
        float d = context.getResources().getDisplayMetrics().density;
        v.setLayoutParams(new ViewGroup.LayoutParams(widthDp > 0 ? (int) (widthDp * d) : ViewGroup.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? (int) (heightDp * d) : ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /** Covers the activity with the placeholder; onClose runs when it is tapped away. */
    public static void showFullScreen(Activity activity, String label, Runnable onClose) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        TextView v = view(activity, label + "\n\n(tap to close)", 0, 0);
        v.setClickable(true);
        v.setOnClickListener(x -> {
            root.removeView(v);
            onClose.run();
        });
        root.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }
}
