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
                try {
                    runnable.run();
                } finally {
                    // The permit is released once the task is done, even when it throws.
                    this.semaphore.release();
                }
            });
        } catch (RejectedExecutionException e) {
            // A task the delegate rejects gives its permit back and runs on the calling thread.
            this.semaphore.release();
            runnable.run();
        }
    }
}
