/*
 * Runs crash start-up work on the worker thread, posted by start with no delay. It first sets a
 * NativeImpl flag from a stored crash count. In the main process it then scans and uploads stored
 * crash files when uploads are not paused and the network is up; other processes call
 * NativeImpl.j() instead. Parameter reporting and the monitor start sit in finally, so they happen
 * even when a step throws.
 */
package app.crash.report;

import helpers.FileUtils;
import helpers.NetworkUtils;
import helpers.PathUtils;
import helpers.ProcessUtils;

import android.content.Context;

import com.apmps.insight.Lu4e281u4e281u4e28I_2;
import com.apmps.insight.lu4e28Li1LL;
import com.apmps.insight.nativecrash.NativeImpl;

import core.ParamsReporter;
import core.UploadState;
import core.WorkerThreads;

import monitor.MonitorRunner;

import nativeconfig.CrashCounter;
import nativeconfig.NativeCrashConfig;

import params.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class CrashInitTask implements Runnable {
    public Context context;

    public static void start(Context context) {
        WorkerThreads.getWorker().postDelayed(new CrashInitTask(context), 0L);
    }

    public CrashInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            CrashCounter counter = NativeCrashConfig.get(this.context).counter;
            File file = counter.getFile();
            try {
                // A count of 2 or more passes false and a count below 2 passes true;
                // Integer.decode also accepts hex such as "0x2".
                if ((counter.count = Integer.decode(FileUtils.readFile(file.getAbsolutePath(), "\n"))) >= 2) {
                    NativeImpl.a(false);
                } else {
                    NativeImpl.a(true);
                }
            } catch (IOException e) {
                NativeImpl.a(true);
            } catch (Throwable e) {
                // Any other failure, such as non-numeric text, deletes the file without calling
                // NativeImpl.a.
                FileUtils.delete(file);
            }
        } catch (Throwable e) {
        }
        // Errors from the counter step are swallowed, so the scan below still runs.
        try {
            if (ProcessUtils.isMainProcess(this.context)) {
                CrashScanner scanner = CrashScanner.getInstance();
                boolean networkAvailable = NetworkUtils.isNetworkAvailable(this.context);
                if (!UploadState.isPaused() && networkAvailable) {
                    // oldUuidGroup is non-null only while this block runs, or after it threw
                    // partway through; in either case the block is skipped.
                    if (scanner.oldUuidGroup == null) {
                        scanner.oldUuidGroup = new CrashScanner.Group("old_uuid");
                        scanner.scanDirs(scanner.groups = new HashMap<>());
                        scanner.scanOld(scanner.groups, scanner.oldUuidGroup);
                        // The crash directory is deleted after both scans and before processing
                        // and upload.
                        FileUtils.delete(PathUtils.getCrashDir(scanner.context));
                        scanner.processGroups(scanner.groups);
                        scanner.uploadJavaCrashes(scanner.oldUuidGroup, true, null);
                        scanner.uploadNativeCrashes(scanner.oldUuidGroup, true, null);
                        scanner.oldUuidGroup = null;
                        // If the groups map is empty after upload, onNothingPending is called;
                        // otherwise onPending.
                        if (scanner.groups.isEmpty()) {
                            scanner.onNothingPending();
                        } else {
                            scanner.onPending();
                        }
                    }
                    scanner.scanComplete();
                    lu4e28Li1LL.Ilil();
                }
            } else {
                NativeImpl.j();
            }
        } catch (Throwable th) {
            lu4e28Li1LL.iIlLiL(th);
        } finally {
            ParamsReporter.getInstance().report(Lu4e281u4e281u4e28I_2.IL1Iii().l丨Li1LL(), DeviceInfo.getCommonParams());
            if (WorkerThreads.getWorker().monitor != null) {
                MonitorRunner.create(WorkerThreads.getWorker().monitor, this.context).start();
            }
        }
    }

    public static boolean shouldDisableReporting() {
        // Reporting is off when the scanner is disabled or when this is not the main process.
        return CrashScanner.getInstance().disabled || !ProcessUtils.isMainProcess(Lu4e281u4e281u4e28I_2.L丨1丨1丨I());
    }
}
