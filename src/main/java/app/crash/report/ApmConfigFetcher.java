/*
 * Fetches a JSON config and retries within a budget held in retryCount, which fetchTask and
 * fetchApmConfig share. scheduleFetch sets the budget to 40 and posts fetchTask. Each run fetches
 * when the network is up, then reposts itself while the budget is positive: every 15 s in the main
 * process and every 60 s elsewhere. In the main process a response holding a "data" array goes to
 * ConfigStore and zeroes the budget; other processes load ClickGuard instead.
 */
package app.crash.report;

import helpers.NetworkUtils;
import helpers.ProcessUtils;

import com.apmps.insight.Lu4e281u4e281u4e28I_2;
import com.apmps.insight.k.e;
import com.apmps.insight.lu4e28Li1LL;

import core.ConfigStore;
import core.WorkerThreads;

import params.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ApmConfigFetcher {
    public static Runnable fetchTask = new Runnable() {
        @Override
        public final void run() {
            if (NetworkUtils.isNetworkAvailable(Lu4e281u4e281u4e28I_2.L丨1丨1丨I())) {
                ApmConfigFetcher.fetchNow();
            }
            // While the network is down nothing is fetched and the budget stays the same, so the
            // task keeps reposting.
            if (ApmConfigFetcher.getRetryCount() > 0) {
                if (ProcessUtils.isMainProcess(Lu4e281u4e281u4e28I_2.L丨1丨1丨I())) {
                    WorkerThreads.getWorker().postDelayed(ApmConfigFetcher.getFetchTask(), 15000);
                } else {
                    WorkerThreads.getWorker().postDelayed(ApmConfigFetcher.getFetchTask(), 60000);
                }
            }
        }
    };
    public static int retryCount = 0;

    public static boolean shouldSkipFetch() {
        return false;
    }

    public static void scheduleFetch() {
        retryCount = 40;
        WorkerThreads.getWorker().post(fetchTask);
    }

    public static void fetchIfNeeded() {
        if (!ClickGuard.isLoaded()) {
            ClickGuard.load();
        }
        if (NetworkUtils.isNetworkAvailable(Lu4e281u4e281u4e28I_2.L丨1丨1丨I()) && ClickGuard.needsRefresh()) {
            fetchApmConfig();
        }
    }

    public static void fetchNow() {
        fetchApmConfig();
    }

    public static void noOp() {
    }

    public static byte[] fetchConfigBytes() {
        try {
            return e.I丨iL(Lu4e281u4e281u4e28I_2.ILL().iI丨LLL1, DeviceInfo.getRequestBody().toString().getBytes());
        } catch (Throwable th) {
            lu4e28Li1LL.丨il(th);
            // Any Throwable yields null, which fetchApmConfig counts as a failed fetch.
            return null;
        }
    }

    /**
     * Synchronized so concurrent callers change retryCount one at a time.
     */
    public static synchronized void fetchApmConfig() {
        if (retryCount > 0) {
            retryCount--;
        }
        lu4e28Li1LL.iI丨LLL1("try fetchApmConfig");
        if (ProcessUtils.isMainProcess(Lu4e281u4e281u4e28I_2.L丨1丨1丨I())) {
            JSONArray configArray = null;
            try {
                byte[] response = fetchConfigBytes();
                if (response != null) {
                    configArray = new JSONObject(new String(response)).optJSONArray("data");
                }
            } catch (Throwable th) {
                boolean isDebug = Lu4e281u4e281u4e28I_2.ILL().iIlLiL;
            }
            lu4e28Li1LL.iI丨LLL1("after fetchApmConfig net " + configArray);
            if (configArray != null) {
                ConfigStore.update(configArray, true);
                retryCount = 0;
            } else {
                // A failure costs 11 in all: from 40 the budget goes to 29, 18, 7, then -4, so a
                // schedule gets at most four main-process attempts.
                retryCount -= 10;
            }
        } else {
            ClickGuard.load();
            if (ClickGuard.hasConfig()) {
                // Other processes lose only 1 per call, so they get up to 40 attempts unless
                // ClickGuard reports a config first.
                retryCount = 0;
            }
        }
    }

    public static Runnable getFetchTask() {
        return fetchTask;
    }

    public static int getRetryCount() {
        return retryCount;
    }
}
