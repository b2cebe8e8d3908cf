/*
 * Keeps Runnables in a list and runs them in insertion order on the calling thread.
 */
package app.task;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue {
    public final List<Runnable> tasks = new ArrayList<>();

    public TaskQueue() {
    }

    /**
     * Tasks stay in the list after a run, so each call runs them again; null entries are skipped.
     */
    public void runAll() {
        for (Runnable task : tasks) {
            if (task != null) {
                task.run();
            }
        }
    }

    public TaskQueue(TaskQueueHelper helper) {
        this();
    }
}
