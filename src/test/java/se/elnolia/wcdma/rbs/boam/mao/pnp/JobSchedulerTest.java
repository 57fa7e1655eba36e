/*
 * Adds three jobs to the shared JobScheduler and waits on a latch that only the last job releases.
 * The middle job throws. The list of finished names shows that the first and third ran, in that
 * order, and that the throw did not stop the queue.
 */
package se.elnolia.wcdma.rbs.boam.mao.pnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The BOAM's job queue: jobs run one at a time in the order added, and a failing job does not stop
 * the ones after it.
 */
public class JobSchedulerTest {

    @Test
    public void jobsRunInOrderPastAFailingOne() throws Exception {
        final List<String> done = new ArrayList<String>();
        final CountDownLatch last = new CountDownLatch(1);
        JobScheduler.instance().addJob(new Job(new JobSchedulerListener() {
            public void execute(Job aJob) {
                done.add("first");
            }
        }));
        JobScheduler.instance().addJob(new Job(new JobSchedulerListener() {
            public void execute(Job aJob) {
                throw new IllegalStateException("job fails");
            }
        }));
        JobScheduler.instance().addJob(new Job(new JobSchedulerListener() {
            public void execute(Job aJob) {
                done.add("third");
                last.countDown();
            }
        }));
        // Waits at most 10 seconds; a false result means the third job never ran, and it fails the
        // test instead of hanging it.
        assertTrue(last.await(10, TimeUnit.SECONDS));
        // The failing job adds nothing, so only two names appear.
        assertEquals("[first, third]", done.toString());
    }
}
