/*
 * Tests SignalPort's two ways of delivering signals. Signals sent to the port's OSE process reach
 * only the observers registered for their class. Signals put on the port's internal queue reach
 * its internal observers, and afterwards the port reports itself idle. The three signal classes
 * differ only in their numbers.
 */
package se.elnolia.cello.support.sigutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import enea.ose.system.InSignal;
import enea.ose.system.UnlinkedSignal;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SignalPortTest {

    public static class Observed extends UnlinkedSignal {
        public Observed() {
            super(0x56001);
        }
    }

    public static class Unobserved extends UnlinkedSignal {
        public Unobserved() {
            super(0x56002);
        }
    }

    public static class Queued extends UnlinkedSignal {
        public Queued() {
            super(0x56003);
        }
    }

    private static SignalObserver collector(final BlockingQueue<InSignal> got) {
        return new SignalObserver() {
            public void signalReceived(InSignal signal) {
                got.add(signal);
            }
        };
    }

    @Test
    public void signalsReachTheObserversOfTheirClassOnly() throws Exception {
        SignalPort port = new SignalPort("SIGUTIL_TEST_PORT");
        BlockingQueue<InSignal> got = new LinkedBlockingQueue<InSignal>();
        port.addSignalObserver(collector(got), Observed.class);

        // Unobserved is sent first. After Observed arrives, a further 300 ms wait sees nothing
        // more, so the Unobserved signal reached no observer.
        port.getOseProcess().send(new Unobserved());
        port.getOseProcess().send(new Observed());
        InSignal signal = got.poll(5, TimeUnit.SECONDS);
        assertTrue(signal instanceof Observed);
        assertNull(got.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void queuedSignalsReachInternalObserversAndThePortIsIdleAfter() throws Exception {
        SignalPort port = new SignalPort("SIGUTIL_TEST_QUEUE");
        final BlockingQueue<InSignal> got = new LinkedBlockingQueue<InSignal>();
        // The test holds gate while it queues the signal, and the observer blocks on gate. isIdle
        // is therefore checked while the signal is still being handled, and must be false.
        final Object gate = new Object();
        port.addInternalSignalObserver(new SignalObserver() {
            public void signalReceived(InSignal signal) {
                synchronized (gate) {
                    got.add(signal);
                }
            }
        }, Queued.class);

        Queued queued = new Queued();
        synchronized (gate) {
            port.addSignalToQueue(queued);
            assertEquals(false, port.isIdle());
        }
        // The observer receives the very object that was queued. Idle is polled for up to five
        // seconds because the port may turn idle only after the observer returns.
        assertSame(queued, got.poll(5, TimeUnit.SECONDS));
        long end = System.currentTimeMillis() + 5000;
        while (!port.isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(port.isIdle());
    }
}
