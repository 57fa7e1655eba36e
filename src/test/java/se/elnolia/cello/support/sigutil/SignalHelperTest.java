/*
 * Tests SignalHelper's request-and-answer calls, and OseNameServer subscriptions, against OSE
 * processes created in the test. startService runs a process on a daemon thread. For each Req it
 * receives, it first sends an unrelated OTHER signal and then the answer. A pass therefore shows
 * that sendAndReceive passes over signals of other classes and returns the one asked for. Other
 * tests cover a null target, a process that never answers, a process that has ended, and
 * name-server notifications when a process appears and disappears.
 */
package se.elnolia.cello.support.sigutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import enea.ose.io.SignalInputStream;
import enea.ose.system.AttachSignal;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SignalHelperTest {

    /**
     * Signal numbers used only by these tests. Req and Rsp carry REQ and RSP through no-argument
     * constructors, the form used when their classes are given to a SignalRegistry or to
     * SignalHelper.
     */
    static final int REQ = 0x55001;
    static final int RSP = 0x55002;
    static final int OTHER = 0x55003;

    /** A signal carrying one 32-bit value. */
    public static class Value extends UnlinkedSignal {
        int value;

        Value(int sigNo, int value) {
            super(sigNo);
            this.value = value;
        }

        protected void initSend() {
            try {
                getSignalOutputStream().writeS32(value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        protected void initReceive() {
            try {
                value = new SignalInputStream(getSignalData()).readS32();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Req extends Value {
        public Req() {
            super(REQ, 0);
        }
    }

    public static class Rsp extends Value {
        public Rsp() {
            super(RSP, 0);
        }
    }

    /** A service that first sends an unrelated signal, then answers each request with value + 1. */
    private static OseProcess startService(String name) throws InterruptedException {
        final OseProcess service = OseProcess.create(name);
        // startService waits on this queue until the thread has taken over the process and
        // registered Req. If the thread never reports ready, it gives up after five seconds.
        final BlockingQueue<Boolean> ready = new LinkedBlockingQueue<Boolean>();
        Thread thread = new Thread() {
            public void run() {
                ThisProcess.runAs(service);
                SignalRegistry registry = new SignalRegistry();
                registry.add(Req.class);
                ready.add(Boolean.TRUE);
                while (service.isAlive()) {
                    // The receive times out after 100 ms so the loop checks isAlive again, and the
                    // thread ends once the process is killed.
                    InSignal signal = ThisProcess.receive(registry, 100);
                    if (signal instanceof Req) {
                        // OTHER goes out first, with the value -1, so the caller's receive has to
                        // skip it to reach the answer.
                        signal.getSender().send(new Value(OTHER, -1));
                        signal.getSender().send(new Value(RSP, ((Req) signal).value + 1));
                    }
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
        ready.poll(5, TimeUnit.SECONDS);
        return service;
    }

    @Test
    public void sendAndReceiveReturnsTheResponseOfTheGivenClass() throws Exception {
        OseProcess service = startService("SIGUTIL_TEST_SERVICE_1");
        try {
            // The request carries 41. The answer 42 proves the Rsp was returned rather than OTHER
            // with -1, and its sender is the service process.
            InSignal response = SignalHelper.sendAndReceive(service, new Value(REQ, 41), Rsp.class);
            assertTrue(response instanceof Rsp);
            assertEquals(42, ((Rsp) response).value);
            assertEquals(service, response.getSender());
        } finally {
            service.kill();
        }
    }

    @Test
    public void noServiceOrNoAnswerGivesNull() throws Exception {
        // A null target gives null. The silent process never answers, so the attached call gives
        // null after its 100 ms timeout.
        assertNull(SignalHelper.sendAndReceive(null, new Value(REQ, 1), Rsp.class));
        OseProcess silent = OseProcess.create("SIGUTIL_TEST_SILENT");
        try {
            assertNull(SignalHelper.sendAndReceiveAttachedClean(silent, new Value(REQ, 1), Rsp.class, 100));
        } finally {
            silent.kill();
        }
    }

    @Test
    public void attachedRequestToAnEndedServiceGivesAttachSignal() throws Exception {
        // The process is killed before the request is sent. The attached call then returns the
        // AttachSignal for the ended process instead of null, within its 5000 ms limit.
        OseProcess gone = OseProcess.create("SIGUTIL_TEST_GONE");
        gone.kill();
        InSignal response = SignalHelper.sendAndReceiveAttachedClean(gone, new Value(REQ, 1),
                new Class[] {Rsp.class}, 5000);
        assertTrue(response instanceof AttachSignal);
    }

    @Test
    public void subscriberIsToldWhenTheServiceComesAndGoes() throws Exception {
        final BlockingQueue<String> told = new LinkedBlockingQueue<String>();
        // The name is subscribed to before any process has it, so no call arrives in the first 200
        // ms. Creating the process triggers serviceAdded and lookup finds it. Killing it triggers
        // serviceRemoved and lookup returns null.
        OseNameServer.addSubscriptionObserver("SIGUTIL_TEST_LATE", new SubscriptionObserver() {
            public void serviceAdded(String service) {
                told.add("added " + service);
            }

            public void serviceRemoved(String service) {
                told.add("removed " + service);
            }
        });
        assertNull(told.poll(200, TimeUnit.MILLISECONDS));
        OseProcess late = OseProcess.create("SIGUTIL_TEST_LATE");
        assertEquals("added SIGUTIL_TEST_LATE", told.poll(5, TimeUnit.SECONDS));
        assertEquals(late, OseNameServer.lookup("SIGUTIL_TEST_LATE"));
        late.kill();
        assertEquals("removed SIGUTIL_TEST_LATE", told.poll(5, TimeUnit.SECONDS));
        assertNull(OseNameServer.lookup("SIGUTIL_TEST_LATE"));
    }
}
