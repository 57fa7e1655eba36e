package se.elnolia.wcdma.rbs.boam.mao.pnp;

/**
 * The work of a job that the JobScheduler runs.
 */
public interface JobSchedulerListener {

    /**
     * Does the work of the job.
     *
     * @param aJob the job run
     */
    public void execute(Job aJob);
}
