/*
 * Wraps one JobSchedulerListener; running the job hands the job itself back to that listener, so
 * one listener can tell its jobs apart.
 */
package se.elnolia.wcdma.rbs.boam.mao.pnp;

/**
 * A job queued on the JobScheduler, which runs the jobs one at a time in the order added.
 */
public class Job {

    private final JobSchedulerListener listener;

    /**
     * @param listener does the work when the job runs
     */
    public Job(JobSchedulerListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the job's work.
     */
    public void execute() {
        listener.execute(this);
    }
}
