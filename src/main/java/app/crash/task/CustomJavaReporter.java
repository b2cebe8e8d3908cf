/*
 * Assembles payloads for the CUSTOM_JAVA crash type. After the base headers are added, it sets a
 * newly created Header on the payload carrying common, custom, basic, runtime and extra info,
 * built from the reporter's context.
 */
package app.crash.task;

import android.content.Context;

import app.crash.task.ReportPayload;
import com.apmps.insight.CrashType;
import com.apmps.insight.entity.Header;

/**
 * Reporter for custom Java crashes.
 */
public final class CustomJavaReporter extends BaseReporter {
    public CustomJavaReporter(Context context, ActivityTracker tracker, BatteryMonitor monitor) {
        super(CrashType.CUSTOM_JAVA, context, tracker, monitor);
    }

    @Override
    public final ReportPayload addHeaders(ReportPayload payload) {
        payload = super.addHeaders(payload);
        Header header = Header.create(this.context);
        Header.addCommonInfo(header);
        Header.addCustomInfo(header);
        header.addBasicInfo();
        header.addRuntimeInfo();
        header.addExtraInfo();
        payload.setHeader(header);
        return payload;
    }
}
