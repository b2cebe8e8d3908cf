/*
 * A BaseReporter built with b.NATIVE that takes its collector type from NativeCrashCollector and
 * adds header work after each base processing step. The step index picks the work. Step 0 builds a
 * header from the context and attaches it to the payload. Steps 1 and 2 act on whatever header the
 * payload already carries.
 */
package app.crash.task;

import android.content.Context;

import com.apmps.insight.b;
import com.apmps.insight.entity.Header;
import com.apmps.insight.nativecrash.NativeCrashCollector;

import app.crash.task.ReportPayload;

public final class NativeCrashTask extends BaseReporter {
    public NativeCrashTask(Context context, ActivityTracker activityTracker,
                    BatteryMonitor batteryMonitor) {
        super(b.NATIVE, context, activityTracker,
                batteryMonitor);
    }

    @Override
    public final int getCollectorType() {
        return NativeCrashCollector.IL1Iii();
    }

    @Override
    public final ReportPayload processStep(int i, ReportPayload reportPayload) {
        ReportPayload processStep = super.processStep(i, reportPayload);
        // Index 0 creates and attaches a header, while indexes 1 and 2 use the payload's current
        // header. Any other index returns the base result untouched.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Header.I1I(processStep.getHeader());
                }
            } else {
                Header header = processStep.getHeader();
                header.lIi丨I();
                header.Lil();
            }
        } else {
            Header header = Header.ILil(context);
            header.ILL();
            processStep.setHeader(header);
            // Unlike the finishStep calls in the sibling tasks, this passes the new header rather
            // than null.
            com.apmps.insight.lu4e28Li1LL.lIi丨I(processStep, header, batteryMonitor);
        }
        return processStep;
    }

    @Override
    public final boolean isSynchronous() {
        return false;
    }
}
