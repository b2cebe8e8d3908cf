/*
 * A BaseReporter built with b.BLOCK. Its finishStep runs the base finish step and then hands the
 * result to lu4e28Li1LL.lIi丨I with no header and the battery monitor. It reports itself as
 * asynchronous but blocking.
 */
package app.crash.task;

import android.content.Context;

import com.apmps.insight.b;

import app.crash.task.ReportPayload;

public final class BlockCrashTask extends BaseReporter {
    public BlockCrashTask(Context context, ActivityTracker activityTracker,
                   BatteryMonitor batteryMonitor) {
        super(b.BLOCK, context, activityTracker,
                batteryMonitor);
    }

    @Override
    public final ReportPayload finishStep(ReportPayload reportPayload) {
        ReportPayload finishStep = super.finishStep(reportPayload);
        com.apmps.insight.lu4e28Li1LL.lIi丨I(finishStep, null, batteryMonitor);
        return finishStep;
    }

    @Override
    public final boolean isSynchronous() {
        return false;
    }

    @Override
    public final boolean isBlocking() {
        // Among the three crash tasks shown, this is the only one whose isBlocking returns true.
        return true;
    }
}
