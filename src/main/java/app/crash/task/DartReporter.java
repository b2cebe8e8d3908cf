/*
 * Assembles payloads for the DART crash type. After the base headers, it sets a newly created
 * Header with common, custom, basic, runtime and extra info, then uses PayloadProcessor to attach
 * this reporter's ActivityTracker data to the payload.
 */
package app.crash.task;

import android.content.Context;

import app.crash.task.ReportPayload;
import com.apmps.insight.CrashType;
import com.apmps.insight.PayloadProcessor;
import com.apmps.insight.entity.Header;

public final class DartReporter extends BaseReporter {
  public DartReporter(Context context, ActivityTracker tracker, BatteryMonitor batteryMonitor) {
    super(CrashType.DART, context, tracker, batteryMonitor);
  }

  @Override
  public final ReportPayload addHeaders(ReportPayload payload) {
    payload = super.addHeaders(payload);
    Header header = Header.create(context);
    Header.addCommonInfo(header);
    Header.addCustomInfo(header);
    header.addBasicInfo();
    header.addRuntimeInfo();
    header.addExtraInfo();
    payload.setHeader(header);
    PayloadProcessor.attachTrackerInfo(payload, header, this.tracker);
    return payload;
  }
}
