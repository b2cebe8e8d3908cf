/*
 * Keeps the latest battery percentage in batteryLevel by registering a receiver for battery-change
 * broadcasts on a background task posted to TaskExecutor. batteryLevel stays 0 until the first
 * broadcast arrives.
 */
package app.crash.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.crash.util.CatchReporter;
import app.crash.util.TaskExecutor;
import com.apmps.insight.InsightMonitor;

public final class BatteryMonitor {
    public int batteryLevel;
    public BatteryMonitor(final Context context) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    context.registerReceiver(new BatteryReceiver(),
                            new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                } catch (Throwable throwable) {
                    // A registration failure is reported under the "NPTH_CATCH" tag instead of
                    // being thrown; the monitor then keeps a level of 0.
                    InsightMonitor.getInstance();
                    CatchReporter.report(throwable, "NPTH_CATCH");
                }
            }
        });
    }
    public final class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    // The multiplication is done in int before the float division. For example,
                    // level 45 and scale 50 give 4500 / 50f = 90.0, stored as 90. With the extras
                    // missing, the defaults 0 and 100 give 0.
                    float batteryPct = level * 100 / (float)scale;
                    BatteryMonitor.this.batteryLevel = (int)batteryPct;
                }
            } catch (Throwable throwable) {
                // 空实现
            }
        }
    }
}
