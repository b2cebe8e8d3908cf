package app.jobs;

import job.Job;

import text.MessageFormatter;

import logging.ErrorLog;

import runtime.ClickGuard;
import runtime.IProgressMonitor;
import runtime.NavigationUtil;

import org.greenrobot.eclipse.core.runtime.OperationCanceledException;

/**
 * This thread supports the running of jobs.
 */
public class JobWorker extends Thread {

	public final String baseName;

	/**
	 * The job that this worker thread is currently running.
	 */
	public volatile ReadThemeConfig job;

	/**
	 * The job manager that this worker was created by
	 */
	public final JobManager manager;

	/**
	 * Counter used for providing unique thread names.
	 */
	public static int threadCount = 0;

	/**
	 * Creates a new worker thread.
	 */
	public JobWorker(JobManager manager) {
		// Names run Worker-0, Worker-1 and so on, in construction order.
		super("Worker-" + threadCount++); //$NON-NLS-1$
		// The base name is kept so the thread name can be restored after each job renames it.
		this.baseName = getName();
		this.manager = manager;
		setContextClassLoader(manager.classLoader);
	}

	public final ClickGuard createErrorStatus(ReadThemeConfig job, Throwable t) {
		return new NavigationUtil(4, "org.greenrobot.eclipse.core.jobs",
				2, MessageFormatter.format(JobMessages.jobError, job.getName()), t);
	}

	/**
	 * Returns the currently running job.
	 * @return the currently running job
	 */
	public Job getJob() {
		return (Job) job;
	}

	/**
	 * Returns the display name of this thread
	 * @return the thread's display name, which may not be the same as the thread's name
	 */
	public final String getJobThreadName() {
		String jobName = job.getName();
		if (jobName == null || jobName.trim().isEmpty())
			jobName = "<unnamed job: " + job.getClass().getName() + ">"; //$NON-NLS-1$ //$NON-NLS-2$
		return baseName + ": " + jobName; //$NON-NLS-1$
	}

	@Override
	public void run() {
		setPriority(Thread.NORM_PRIORITY);
		// wrap everything in a big try-catch in order to protect the worker thread
		try {
			// A null from nextJob ends the loop, and with it the thread.
			while ((job = manager.nextJob(this)) != null) {
				ClickGuard status = NavigationUtil.OK_STATUS;
				// Fetched before the try so the finally block can finish the monitor. ASYNC_FINISH
				// jobs leave it open.
				IProgressMonitor monitor = job.getMonitor();
				try {
					setName(getJobThreadName());
					status = job.run(monitor);
				} catch (OperationCanceledException e) {
					status = NavigationUtil.CANCEL_STATUS;
				} catch (ThreadDeath e) {
					status = createErrorStatus(job, e);
					//make sure ThreadDeath is rethrown
					throw e;
				} catch (Exception | Error e) {
					status = createErrorStatus(job, e);
				} finally {

                    // done with the monitor
					if (status != Job.ASYNC_FINISH && monitor != null)
						monitor.done();
					// ensure this thread's interrupted status is cleared
					Thread.interrupted();
					// notify the manager
					if (status == null) {
						// A job that returns a null status is reported as an error that names the
						// job class.
						String msg = MessageFormatter.format(JobMessages.nullStatus, job.getClass().getName());
						status = createErrorStatus(job, new NullPointerException(msg));
					}
					// finishJob always receives a non-null status.
					manager.finishJob(job, status);
					// reset the thread name and priority in case the job changed them
					job = null;
					setName(baseName);
					setPriority(Thread.NORM_PRIORITY);
				}
			}
		} catch (Throwable e) {
			// last-resort handler: log the error before the worker exits
			ErrorLog.log(new NavigationUtil(4, "org.greenrobot.eclipse.core.jobs", 2, "Unhandled error", e)); //$NON-NLS-1$
		} finally {
			// Runs after normal exit or any throwable, so the manager always drops this worker.
			job = null;
			manager.removeWorker(this);
		}
	}
}
