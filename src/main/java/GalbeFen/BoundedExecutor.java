package GalbeFen;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

/**
 * Caps how many tasks the delegate runs at once at maxConcurrent. Overflow runs on the caller, so
 * execute() may block until that task finishes.
 */
public class BoundedExecutor implements Executor {
    public final Executor delegate;
    public final Semaphore semaphore;

    public BoundedExecutor(int maxConcurrent, Executor executor) {
        this.semaphore = new Semaphore(maxConcurrent);
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        // Without a free permit the task runs on the calling thread
        if (!this.semaphore.tryAcquire()) {
            runnable.run();
            return;
        }
        try {
            this.delegate.execute(() -> {
                runnable.run();
                // The permit is released only after the task returns.
                this.semaphore.release();
            });
        } catch (RejectedExecutionException e) {
            // A task the delegate rejects runs on the calling thread.
            runnable.run();
        }
    }
}
