/*
 * Builds LAUNCH-type payloads step by step: processStage is called with a stage number and adds
 * header parts for that stage, after the base class has handled the same stage. Stage 0 creates
 * the header and attaches tracker data, and stages 1, 2 and 5 add to that header, so stage 0 must
 * run before them.
 */
package app.crash.task;

import android.content.Context;

import app.crash.device.DeviceIdProvider;
import app.crash.task.ReportPayload;
import com.apmps.insight.CrashType;
import com.apmps.insight.PayloadProcessor;
import com.apmps.insight.entity.Header;

public final class LaunchReporter extends BaseReporter {
  public LaunchReporter(Context context, ActivityTracker tracker, BatteryMonitor monitor) {
    super(CrashType.LAUNCH, context, tracker, monitor);
  }

  @Override
  public final ReportPayload processStage(int stage, ReportPayload payload) {
    payload = super.processStage(stage, payload);

    switch (stage) {
      case 0:
        Header ownHeader = Header.create(context);
        ownHeader.addBasicInfo();
        payload.setHeader(ownHeader);
        PayloadProcessor.attachTrackerInfo(payload, ownHeader, tracker);
        break;
      // Adds common info and the device id as "launch_did"; a failure to get or store the id is
      // ignored, so the rest of the header stays intact.
      case 2:
        Header.addCommonInfo(payload.getHeader());
        try {
          payload.getHeader().json.put("launch_did", DeviceIdProvider.getDeviceId(context));
        } catch (Throwable throwable) { }
        break;
      case 5:
        Header.addCustomInfo(payload.getHeader());
        break;
      case 1:
        Header injectedDataHeader = payload.getHeader();
        injectedDataHeader.addRuntimeInfo();
        injectedDataHeader.addExtraInfo();
        break;
      // Stages 3, 4 and any others get only the base class processing.
      default:
        break;
    }
    return payload;
  }
}
