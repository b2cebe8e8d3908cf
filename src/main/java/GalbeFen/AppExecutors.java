/*
 * Shared executors: posting to the main thread, running inline on the caller, and background work
 * with at most four tasks on the pool at once.
 */
package GalbeFen;

import android.os.AsyncTask;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public abstract class AppExecutors {
    public static final Executor MAIN_THREAD = TaskExecutors.MAIN_THREAD;

    public static final Executor DIRECT_EXECUTOR = Runnable::run;

    public static final Executor BACKGROUND_EXECUTOR = new BoundedExecutor(4, AsyncTask.THREAD_POOL_EXECUTOR);
}
