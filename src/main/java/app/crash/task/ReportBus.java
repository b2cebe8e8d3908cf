/*
 * Routes crash reports to reporters. A process-wide singleton holds the application context, the
 * shared ActivityTracker and one BatteryMonitor, and lazily creates one BaseReporter per
 * CrashType, caching it. reportNow and reportWithCallback look up the reporter for a type and ask
 * it to assemble a payload. buildCombinedReport wraps several finished payloads under one fully
 * populated header.
 */
package app.crash.task;

import android.content.Context;

import app.crash.task.ReportPayload;
import app.crash.util.CatchReporter;
import com.apmps.insight.CrashType;
import com.apmps.insight.InsightMonitor;
import com.apmps.insight.RuntimeContext;
import com.apmps.insight.entity.Header;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Bus that creates and caches one reporter per crash type.
 */
public final class ReportBus {

  public ActivityTracker activityTracker;
  public Map reporters = new HashMap();
  public Context context;
  public BatteryMonitor batteryMonitor;
  public static volatile ReportBus instance;

  /**
   * If getting the tracker or starting the battery monitor throws, the error is reported and the
   * matching field may stay null; the reporters created later receive those values as they are.
   */
  public ReportBus(Context context) {
    this.context = context;
    try {
      this.activityTracker = ActivityTracker.getInstance();
      this.batteryMonitor = new BatteryMonitor(this.context);
    } catch (Throwable throwable) {
      InsightMonitor.getInstance();
      CatchReporter.report(throwable, "NPTH_CATCH");
    }
  }

  /**
   * Fails with IllegalArgumentException until RuntimeContext has an application context. No
   * instance is cached in that case, so a later call can still succeed.
   */
  public static synchronized ReportBus getInstance() {
    if (instance == null) {
      Context context = RuntimeContext.getApplicationContext();
      if (context == null) {
        throw new IllegalArgumentException("NpthBus not init");
      }
      instance = new ReportBus(context);
    }
    return instance;
  }

  /**
   * Returns null for an empty list. Otherwise each payload's json goes, in list order, into the
   * "data" array, allData is stored unchanged as "all_data", and one header with common, basic,
   * runtime, extra and custom info is attached.
   */
  public final ReportPayload buildCombinedReport(List reports, JSONArray allData) {
    if (reports.isEmpty()) {
      return null;
    }
    ReportPayload combinedReport = new ReportPayload();
    JSONArray combinedData = new JSONArray();
    Iterator reportIterator = reports.iterator();
    while (reportIterator.hasNext()) {
      combinedData.put(((ReportPayload) reportIterator.next()).json);
    }
    combinedReport.put("data", combinedData);
    combinedReport.put("all_data", allData);

    Header ownHeader = Header.create(this.context);
    Header.addCommonInfo(ownHeader);
    ownHeader.addBasicInfo();
    ownHeader.addRuntimeInfo();
    ownHeader.addExtraInfo();
    Header.addCustomInfo(ownHeader);
    combinedReport.setHeader(ownHeader);
    return combinedReport;
  }

  /**
   * Returns the given payload unchanged when the type is null or has no reporter. Otherwise the
   * reporter assembles it with no callback and the false flag.
   */
  public final ReportPayload reportNow(CrashType typeToReport, ReportPayload payload) {
    ReportPayload reportPayload = payload;
    if (typeToReport != null) {
      BaseReporter reporter = getReporter(typeToReport);
      if (reporter != null) {
        reportPayload = reporter.assemble(payload, null, false);
      }
    }
    return reportPayload;
  }

  /**
   * Unlike reportNow, the reporter starts from a null payload, with the callback and the true
   * flag; a null type or unsupported type gives null.
   */
  public final ReportPayload reportWithCallback(CrashType typeToReport, BaseReporter.ReportCallback callback) {
    if (typeToReport == null) {
      return null;
    }
    BaseReporter reporter = getReporter(typeToReport);
    if (reporter != null) {
      return reporter.assemble(null, callback, true);
    }
    return null;
  }

  /**
   * Synchronized so concurrent callers share a single reporter per type. taskType must be
   * non-null, because the switch on a null enum throws NullPointerException.
   */
  public final synchronized BaseReporter getReporter(CrashType taskType) {
    BaseReporter baseReporter;
    BaseReporter reporter = (BaseReporter)reporters.get(taskType);

    if (reporter != null) {
      return reporter;
    }

    switch (taskType) {
      case ENSURE:
        baseReporter = new EnsureCrashTask(context, activityTracker, batteryMonitor);
        break;
      case LAUNCH:
        baseReporter = new LaunchReporter(context, activityTracker, batteryMonitor);
        break;
      case JAVA:
        baseReporter = new JavaReporter(context, activityTracker, batteryMonitor);
        break;
      case NATIVE:
        baseReporter = new NativeCrashTask(context, activityTracker, batteryMonitor);
        break;
      case ANR:
        baseReporter = new AnrReporter(context, activityTracker, batteryMonitor);
        break;
      case DART:
        baseReporter = new DartReporter(context, activityTracker, batteryMonitor);
        break;
      case CUSTOM_JAVA:
        baseReporter = new CustomJavaReporter(context, activityTracker, batteryMonitor);
        break;
      case BLOCK:
        baseReporter = new BlockCrashTask(context, activityTracker, batteryMonitor);
        break;
      // Types without a case get null, which is not cached, so every later request for such a type
      // reaches this switch again.
      default:
        baseReporter = null;
    }

    if (baseReporter != null) {
      reporters.put(taskType, baseReporter);
    }
    return baseReporter;
  }
}
