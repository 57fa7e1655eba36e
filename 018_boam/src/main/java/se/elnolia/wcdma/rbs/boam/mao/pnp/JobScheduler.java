package se.elnolia.wcdma.rbs.boam.mao.pnp;

import java.util.LinkedList;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * This singleton class handles scheduling of jobs. It gets jobs and put them into a list. The
 * jobs will be executed in the same order as they were added by the client.
 */
public final class JobScheduler {

    /**
     * Pending jobs, oldest first. The list is also the monitor that guards it and wakes the
     * worker, so every access must hold its lock.
     */
    private static LinkedList schJobList = new LinkedList();
    private static JobScheduler theOneAndOnly = null;

    private static final String BOAM_JOB_SCH_THREAD = "Boam_JobScheduler_Thread";

    /**
     * Starts the single consumer thread. Build this only through instance(), since a second thread
     * would break first-in first-out order.
     */
    private JobScheduler() {
        BoamJobScheduler dist = new BoamJobScheduler();
        dist.setName(BOAM_JOB_SCH_THREAD);
        dist.start();
    }

    /**
     * Method for getting the singleton instance... Should be used when client wants to
     * access this class.
     * 
     * @return JobScheduler.
     */
    synchronized public static JobScheduler instance() {

        // Created lazily under the class lock, so the first caller starts the worker and later
        // callers share it.
        if (theOneAndOnly == null) {
            theOneAndOnly = new JobScheduler();
        }
        return theOneAndOnly;
    }

    /**
     * This method is used by clients to add the jobs that are implemented by means of the
     * Job interface. The jobs will be executed by the JobScheduler in the same order as
     * they are added to the JobScheduler.
     * 
     * @param aJob
     *            Object implementing the Job interface.
     */
    public void addJob(final Job aJob) {

        synchronized (schJobList) {
            schJobList.addLast(aJob);
            schJobList.notifyAll();
        }

    }

    /**
     * Class:BoamJobScheduler.
     * 
     * Inner Thread-class inside the JobScheduler. Responsible for implementing
     * the Thread behaviour. Will always be running and waiting for jobs on the
     * Job queue.
     */
    private static class BoamJobScheduler extends Thread {

        /** {@inheritDoc} */
        @Override
        public void run() {
            Job aJob = null;

            MessageLog.trace(1, getClass(),
                    BOAM_JOB_SCH_THREAD + ", run() started!!");

            while (true) {
                aJob = null;

                synchronized (schJobList) {
                    // Recheck the queue after every wakeup. An interrupt is only logged, and the
                    // thread goes on waiting.
                    while (schJobList.size() == 0) {
                        try {
                            schJobList.wait();
                        } catch (InterruptedException e) {
                            MessageLog.trace(1, JobScheduler.class,
                                    BOAM_JOB_SCH_THREAD + ", run() interrupted!!");
                        }
                    }

                    // Get the oldest job from the queue.
                    aJob = (Job) schJobList.removeFirst();
                    schJobList.notifyAll();
                }

                // Runs outside the lock so addJob is not blocked while a job executes.
                doTheJob(aJob);
            }
        }

        /**
         * Method to handle Jobs in order...
         * 
         * @param aJob
         */
        private void doTheJob(Job aJob) {
            // ThreadDeath is rethrown. Any other failure is logged, and the loop goes on to the
            // next job.
            try {
                MessageLog.trace(1, getClass(), BOAM_JOB_SCH_THREAD +
                        ",doTheJob() started to handle job");

                aJob.execute();

            } catch (ThreadDeath td) {
                // Exception from VM... thread will be killed!
                throw td;
            } catch (Throwable e) {
                MessageLog.traceError(getClass(), "doTheJob(),The execution of the job failed due to " +
                        "exception!! Exception: ", e);
            }
        }
    }
}
