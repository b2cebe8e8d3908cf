/*
 * Lazily creates one shared instance holding the context from Lu4e281u4e281u4e28I_2.L丨1丨1丨I().
 * writeCrashReport passes the JSON text, both files, the current time formatted by DateFormats and
 * the report directory to e.ILil, and returns the result of LlLI1().
 */
package app.crash.report;

import android.content.Context;

import com.apmps.insight.Lu4e281u4e281u4e28I_2;
import com.apmps.insight.k.e;
import com.apmps.insight.lu4e28Li1LL;

import core.DateFormats;

import storage.StoragePaths;

import java.io.File;

import org.json.JSONObject;

public final class CrashReportWriter {
    public static volatile CrashReportWriter instance;
    public volatile Context appContext;

    public CrashReportWriter(Context context) {
        this.appContext = context;
    }

    public static CrashReportWriter getInstance() {
        if (instance == null) {
            instance = new CrashReportWriter(Lu4e281u4e281u4e28I_2.L丨1丨1丨I());
        }
        return instance;
    }

    public static boolean writeCrashReport(JSONObject json, File file, File file2) {
        try {
            return e.ILil(e.iIi1(), json.toString(), file, file2, DateFormats.format(System.currentTimeMillis()), new File(StoragePaths.getReportDir())).LlLI1();
        } catch (Throwable th) {
            // Any Throwable gives false.
            lu4e28Li1LL.iIlLiL(th);
            return false;
        }
    }
}
