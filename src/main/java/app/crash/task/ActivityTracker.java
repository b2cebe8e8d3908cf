/*
 * Tracks the app's Activity lifecycle for crash reports. It registers a lifecycle callback on the
 * Application that records the last activity name and wall-clock time for each event kind, a
 * resumed-activity depth counter, parallel lists of live and destroyed activities, and a bounded
 * queue of recent events. The resume and pause callbacks together work out foreground state, a
 * launch state code and a session start time. These are kept in static fields, so every tracker
 * instance shares them. getInstance lazily builds one tracker from RuntimeContext, and toJson
 * later turns the per-tracker state into JSON for a report.
 */
package app.crash.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crash.format.DateFormats;
import com.apmps.insight.RuntimeContext;

public class ActivityTracker {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built tracker.
     */
    public static volatile ActivityTracker instance;
    /**
     * Wall-clock times (System.currentTimeMillis) of the most recent start, resume, pause, create
     * and stop callbacks, each paired with the matching lastXxxActivity name; 0 until that
     * callback first fires.
     */
    public long startTime;
    public long resumedTime;
    public long pausedTime;
    public long createdTime;
    public long stoppedTime;

    /**
     * Cleared by the first resume that arrives while the tracker is not resumed, so the
     * launch-state block for a first launch runs once per process.
     */
    public static boolean firstLaunch = true;

    /**
     * The callbacks store 1, 3 or 4 here; the value 2 is never stored and only comes out of
     * getLaunchState when this is still 1 and a warm start was marked.
     */
    public static int launchState = 1;
    public static boolean isWarmStart = false;
    /**
     * Set true on every create and false once the resumed depth drops to zero or below; the resume
     * logic reads it to tell a return from the background apart.
     */
    public static boolean inForeground;
    public int activityDepth; // 当前活动Activity深度
    /**
     * Reflects only the most recent onActivityCreated call, so a later create overwrites what an
     * earlier one saw.
     */
    public static boolean savedStateRestored;// savedInstanceState != null
    /**
     * Stays -1 until the first resume that sets a session start; afterwards it holds the
     * resumedTime of that resume.
     */
    public static long sessionStart = -1;

    public String lastCreatedActivity;
    public String lastStartedActivity;
    public String lastResumedActivity;
    public String lastPausedActivity;
    public String lastStoppedActivity;

    /**
     * Names and creation times are stored at matching indexes, and entries are added and removed
     * in pairs, so index i in one list always belongs to index i in the other.
     */
    public List aliveActivityNames = new ArrayList();
    public List aliveActivityTimes = new ArrayList();
    /**
     * Appended on every destroy, whether or not the activity was found among the live ones;
     * nothing in this class removes entries.
     */
    public List finishedActivityNames = new ArrayList();
    public List finishedActivityTimes = new ArrayList();

    /**
     * Holds ActivityRecord objects; recordEvent keeps its size at or below maxQueueSize by reusing
     * the oldest record once the limit is reached.
     */
    public LinkedList eventQueue = new LinkedList();
    public boolean isResumed = false;
    /**
     * Taken from SystemClock.uptimeMillis when the depth reaches zero or below; -1 until that
     * first happens.
     */
    public long lastPauseUptime = -1;
    public int maxQueueSize = 50;
    public Context context;
    public Application application;

    /**
     * If RuntimeContext.getApplication() returns null, the tracker is still created and cached,
     * but with no callbacks registered, so its lists stay empty for the life of the process.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker(RuntimeContext.getApplication());
                }
            }
        }
        return instance;
    }

    public ActivityTracker(Application application) {
        // The anonymous callback refers to the tracker through this local so that it can pass the
        // tracker to the static accessors below.
        final ActivityTracker tracker = this;
        context = application;
        this.application = application;
        try {
            // Without an Application there is nothing to register on. Any Throwable from building
            // or registering the callback is swallowed, so construction never fails.
            if (this.application != null) {
                Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle bundle) {
                        setLastCreatedActivity(tracker, activity.getClass().getName());
                        setCreatedTime(tracker, System.currentTimeMillis());
                        setSavedStateRestored(bundle != null);
                        setInForeground(true);

                        // The name and the time are appended together so the two alive lists stay
                        // aligned by index.
                        getAliveActivityNames(tracker).add(getLastCreatedActivity(tracker));
                        getAliveActivityTimes(tracker).add(getCreatedTime(tracker));

                        recordEvent(tracker, getLastCreatedActivity(tracker), getCreatedTime(tracker), "onCreate");
                    }
                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        String activityName = activity.getClass().getName();
                        // indexOf matches by class name, so when two instances of the same class
                        // are alive, the earliest-created entry is the one removed.
                        int index = getAliveActivityNames(tracker).indexOf(activityName);
                        // indexOf returns -1 for an activity created before registration; nothing
                        // is removed then, but the destroy is still recorded below.
                        if (index >= 0 && index < getAliveActivityNames(tracker).size()) {
                            getAliveActivityNames(tracker).remove(index);
                            getAliveActivityTimes(tracker).remove(index);
                        }

                        getFinishedActivityNames(tracker).add(activityName);
                        long currentTime = System.currentTimeMillis();
                        getFinishedActivityTimes(tracker).add(currentTime);

                        recordEvent(tracker, activityName, currentTime, "onDestroy");
                    }
                    @Override
                    public void onActivityPaused(Activity activity) {
                        setLastPausedActivity(tracker, activity.getClass().getName());
                        setPausedTime(tracker, System.currentTimeMillis());
                        // The depth counts resumes minus pauses. For example, resuming A (1), then
                        // resuming B (2) and pausing A (1), keeps the app in the foreground; only
                        // a drop to 0 marks it as backgrounded.
                        decrementActivityDepth(tracker);

                        if (getActivityDepth(tracker) == 0) {
                            setResumed(tracker, false);
                            setInForeground(false);
                            setLastPauseUptime(tracker, SystemClock.uptimeMillis());
                        } else if (getActivityDepth(tracker) < 0) {
                            resetActivityDepth(tracker);
                            setResumed(tracker, false);
                            setInForeground(false);
                            setLastPauseUptime(tracker, SystemClock.uptimeMillis());
                        }

                        recordEvent(tracker, getLastPausedActivity(tracker), getPausedTime(tracker), "onPause");
                    }
                    @Override
                    public void onActivityResumed(Activity activity) {
                        setLastResumedActivity(tracker, activity.getClass().getName());
                        setResumedTime(tracker, System.currentTimeMillis());
                        incrementActivityDepth(tracker);


                        // While not resumed, this resume starts or restarts a session, and the
                        // launch state tells a first launch, a return from the background (3) and
                        // a same-activity resume in the foreground (4) apart. Every path then
                        // marks the tracker resumed and records the onResume event.
                        if (!isResumed(tracker)) {
                            // Runs once per process: it sets launch state 1 and starts the session
                            // at this resume's time, so getLaunchState can still report 2 if
                            // markWarmStart was called.
                            if (isFirstLaunch()) {
                                clearFirstLaunch();
                                setLaunchState(1);
                                setSessionStart(getResumedTime(tracker));
                            }
                            // lastResumedActivity was just set and is non-null, while
                            // lastPausedActivity is null until the first pause, which makes the
                            // comparison false. Example: Main is paused, which drops depth to 0
                            // and clears inForeground; resuming Main then gives equal names and
                            // inForeground false, so the launch state becomes 3 and the session
                            // restarts.
                            if (getLastResumedActivity(tracker).equals(getLastPausedActivity(tracker))) {
                                if (isInForeground() && !isSavedStateRestored()) {
                                    setLaunchState(4);
                                    setSessionStart(getResumedTime(tracker));
                                } else if (!isInForeground()) {
                                    setLaunchState(3);
                                    setSessionStart(getResumedTime(tracker));
                                }
                            }
                        }

                        // Set on every resume. While it stays true, later resumes skip the
                        // launch-state block until a pause drops the depth to zero.
                        setResumed(tracker, true);
                        recordEvent(tracker, getLastResumedActivity(tracker), getResumedTime(tracker), "onResume");
                    }
                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                        // 空实现
                    }
                    @Override
                    public void onActivityStarted(Activity activity) {
                        setLastStartedActivity(tracker, activity.getClass().getName());
                        setStartTime(tracker, System.currentTimeMillis());
                        recordEvent(tracker, getLastStartedActivity(tracker), getStartTime(tracker), "onStart");
                    }
                    @Override
                    public void onActivityStopped(Activity activity) {
                        setLastStoppedActivity(tracker, activity.getClass().getName());
                        setStoppedTime(tracker, System.currentTimeMillis());
                        recordEvent(tracker, getLastStoppedActivity(tracker), getStoppedTime(tracker), "onStop");
                    }
                };
                // From here on every Activity lifecycle event in the process reaches these
                // callbacks on the thread the framework calls them on.
                this.application.registerActivityLifecycleCallbacks(callbacks);
            }
        } catch (Throwable throwable) {
            // 空实现
        }
    }

    public static boolean isFirstLaunch () {
        return firstLaunch;
    }

    public static void markWarmStart() {
        isWarmStart = true;
    }

    /**
     * Returns 2 when no other state was recorded and a warm start was marked. For example,
     * launchState 1 with isWarmStart true gives 2, and launchState 3 gives 3 whatever isWarmStart
     * is.
     */
    public static int getLaunchState() {
        if (launchState == 1 && isWarmStart) {
            return 2;
        } else if (launchState == 1) {
            return 1;
        }
        return launchState;
    }

    public static long getSessionStart () {
        return sessionStart;
    }

    public static boolean isInForeground() {
        return inForeground;
    }

    public static boolean isSavedStateRestored() {
        return savedStateRestored;
    }

    /**
     * The post-decrement returns the depth before the change; the callbacks ignore the return
     * value and read the new value through getActivityDepth.
     */
    public static int decrementActivityDepth (ActivityTracker tracker) {
        return tracker.activityDepth--;
    }

    public static int incrementActivityDepth (ActivityTracker tracker) {
        return tracker.activityDepth++;
    }

    public static boolean isResumed(ActivityTracker tracker) {
        return tracker.isResumed;
    }

    public static int resetActivityDepth(ActivityTracker tracker) {
        tracker.activityDepth = 0;
        return tracker.activityDepth;
    }

    public static int getActivityDepth(ActivityTracker tracker) {
        return tracker.activityDepth;
    }

    public static String getLastPausedActivity(ActivityTracker tracker) {
        return tracker.lastPausedActivity;
    }

    public static String getLastResumedActivity(ActivityTracker tracker) {
        return tracker.lastResumedActivity;
    }

    public static String getLastStoppedActivity(ActivityTracker tracker) {
        return tracker.lastStoppedActivity;
    }

    public static String getLastStartedActivity(ActivityTracker tracker) {
        return tracker.lastStartedActivity;
    }

    public static String getLastCreatedActivity(ActivityTracker tracker) {
        return tracker.lastCreatedActivity;
    }

    public static String setLastCreatedActivity(ActivityTracker tracker, String value) {
        tracker.lastCreatedActivity = value;
        return tracker.lastCreatedActivity;
    }

    public static String setLastPausedActivity(ActivityTracker tracker, String value) {
        tracker.lastPausedActivity = value;
        return tracker.lastPausedActivity;
    }

    public static String setLastResumedActivity(ActivityTracker tracker, String value) {
        tracker.lastResumedActivity = value;
        return tracker.lastResumedActivity;
    }

    public static String setLastStoppedActivity(ActivityTracker tracker, String value) {
        tracker.lastStoppedActivity = value;
        return tracker.lastStoppedActivity;
    }

    public static String setLastStartedActivity(ActivityTracker tracker, String value) {
        tracker.lastStartedActivity = value;
        return tracker.lastStartedActivity;
    }

    public static List getAliveActivityNames(ActivityTracker tracker) {
        return tracker.aliveActivityNames;
    }

    public static List getAliveActivityTimes(ActivityTracker tracker) {
        return tracker.aliveActivityTimes;
    }

    public static List getFinishedActivityNames(ActivityTracker tracker) {
        return tracker.finishedActivityNames;
    }

    public static List getFinishedActivityTimes(ActivityTracker tracker) {
        return tracker.finishedActivityTimes;
    }

    public static long getResumedTime(ActivityTracker tracker) {
        return tracker.resumedTime;
    }

    public static long getPausedTime(ActivityTracker tracker) {
        return tracker.pausedTime;
    }

    public static long getCreatedTime(ActivityTracker tracker) {
        return tracker.createdTime;
    }

    public static long getStoppedTime(ActivityTracker tracker) {
        return tracker.stoppedTime;
    }

    public static long getStartTime(ActivityTracker tracker) {
        return tracker.startTime;
    }

    public static boolean clearFirstLaunch() {
        firstLaunch = false;
        return firstLaunch;
    }

    public static int setLaunchState(int state) {
        launchState = state;
        return launchState;
    }

    public static long setSessionStart(long state) {
        sessionStart = state;
        return sessionStart;
    }

    public static boolean setInForeground(boolean state) {
        inForeground = state;
        return inForeground;
    }

    public static boolean setResumed(ActivityTracker tracker, boolean state) {
        tracker.isResumed = state;
        return tracker.isResumed;
    }

    public static boolean setSavedStateRestored(boolean state) {
        savedStateRestored = state;
        return savedStateRestored;
    }

    public static long setLastPauseUptime(ActivityTracker tracker, long state) {
        tracker.lastPauseUptime = state;
        return tracker.lastPauseUptime;
    }

    /**
     * Does nothing unless RuntimeContext.isEnabled() is true. Failures inside are swallowed so a
     * lifecycle callback never throws.
     */
    public static void recordEvent(ActivityTracker tracker, String activityName, long time, String eventType) {
        if (RuntimeContext.isEnabled()) {
            try {
                ActivityRecord activityRecord = null;
                // At the limit the oldest record is taken off the head and put back at the tail,
                // then overwritten below. This keeps the queue at exactly maxQueueSize (50)
                // entries ordered oldest to newest, without allocating.
                if (tracker.eventQueue.size() >= tracker.maxQueueSize) {
                    activityRecord = (ActivityRecord)tracker.eventQueue.poll();
                    if (activityRecord != null) {
                        tracker.eventQueue.add(activityRecord);
                    }
                }
                if (activityRecord == null) {
                    activityRecord = new ActivityRecord(activityName, eventType, time);
                    tracker.eventQueue.add(activityRecord);
                }
                // Needed for the reused record, which still holds the old event's values. For a
                // new record these assignments repeat what the constructor set.
                activityRecord.eventName = eventType;
                activityRecord.activityName = activityName;
                activityRecord.timestamp = time;
            } catch (Throwable throwable) {
                // 空实现
            }
        }
    }

    public static long setCreatedTime(ActivityTracker tracker, long state) {
        tracker.createdTime = state;
        return tracker.createdTime;
    }

    public static long setStoppedTime(ActivityTracker tracker, long state) {
        tracker.stoppedTime = state;
        return tracker.stoppedTime;
    }

    public static long setStartTime(ActivityTracker tracker, long state) {
        tracker.startTime = state;
        return tracker.startTime;
    }

    public static long setPausedTime(ActivityTracker tracker, long state) {
        tracker.pausedTime = state;
        return tracker.pausedTime;
    }

    public static long setResumedTime(ActivityTracker tracker, long state) {
        tracker.resumedTime = state;
        return tracker.resumedTime;
    }

    /**
     * Builds one {name, time} object per live activity by pairing the two lists by index. If a
     * cast or index fails, the objects added so far are returned.
     */
    public final JSONArray toAliveActivitiesJson() {
        JSONArray array = new JSONArray();
        if (aliveActivityNames == null || aliveActivityNames.isEmpty()) {
            return array;
        }
        try {
            for (int i = 0; i < aliveActivityNames.size(); i++) {
                array.put(toActivityJson((String) aliveActivityNames.get(i),
                        ((Long) aliveActivityTimes.get(i)).longValue()));
            }
        } catch (Throwable throwable) {
            return array;
        }
        return array;
    }

    /**
     * Same pairing as for live activities, over the destroyed list, in destroy order.
     */
    public final JSONArray toFinishedActivitiesJson() {
        JSONArray array = new JSONArray();
        if (finishedActivityNames == null || finishedActivityNames.isEmpty()) {
            return array;
        }
        try {
            for (int i = 0; i < finishedActivityNames.size(); i++) {
                array.put(toActivityJson((String) finishedActivityNames.get(i),
                        ((Long) finishedActivityTimes.get(i)).longValue()));
            }
        } catch (Throwable throwable) {
            return array;
        }
        return array;
    }

    /**
     * org.json removes a key when put is given a null value, so an activity kind that never fired
     * gives an object with only "time": 0.
     */
    public static JSONObject toActivityJson(String name, long time) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("time", time);
        } catch (JSONException e) {
        }
        return object;
    }

    /**
     * When RuntimeContext.isEnabled() is false this returns an empty object. A JSONException
     * part-way through keeps the keys already put.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        if (RuntimeContext.isEnabled()) {
            try {
                json.put("last_create_activity",
                        ActivityTracker.toActivityJson(lastCreatedActivity, createdTime));
                json.put("last_start_activity",
                        ActivityTracker.toActivityJson(lastStartedActivity, startTime));
                json.put("last_resume_activity",
                        ActivityTracker.toActivityJson(lastResumedActivity, resumedTime));
                json.put("last_pause_activity",
                        ActivityTracker.toActivityJson(lastPausedActivity, pausedTime));
                json.put("last_stop_activity",
                        ActivityTracker.toActivityJson(lastStoppedActivity, stoppedTime));
                json.put("alive_activities", toAliveActivitiesJson());
                json.put("finish_activities", toFinishedActivitiesJson());
            } catch (JSONException e) {
            }
        }
        return json;
    }

    /**
     * One entry of the recent-event queue; its fields are public and mutable because recordEvent
     * recycles instances.
     */
    public static final class ActivityRecord {
        public String eventName;
        public long timestamp;
        public String activityName;

        public ActivityRecord(String name, String eventName, long timestamp) {
            this.eventName = eventName;
            this.timestamp = timestamp;
            this.activityName = name;
        }

        /**
         * Renders as "<formatted time> : <activity class> <event>", with the time formatted by the
         * shared DateFormats formatter.
         */
        @Override
        public final String toString() {
            return DateFormats.getFormat()
                    .format(new Date(timestamp))
                    + " : "
                    + activityName
                    + " "
                    + eventName;
        }
    }
}
