/*
 * Tests routing of FRO lock indications to subscribed MOs. lockIndicationOf sends a signal to the
 * test's own process and receives it back as a typed object, so no other process is needed.
 * FroSignalHandling.run then gets the received signal, a map from FRO id to subscriber, and a
 * source class. The test checks which subscriber saw the indication and with what source.
 */
package se.elnolia.cello.common.fropxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FroSignalHandlingTest {

    /**
     * The signal number must be the same as the one sent in lockIndicationOf; it is how the
     * registry maps the incoming signal to this class.
     */
    public static class AutoLockInd extends FroLockInd {
        public AutoLockInd() {
            super(0x57001);
        }
    }

    /** Sends a lock indication of the FRO to the calling thread's process and receives it. */
    private static InSignal lockIndicationOf(final int froId) throws Exception {
        OseProcess me = ThisProcess.current();
        // The FRO id is written into the signal body as an unsigned 32-bit value when the signal
        // is sent.
        me.send(new UnlinkedSignal(0x57001) {
            protected void initSend() {
                try {
                    SignalOutputStream out = getSignalOutputStream();
                    out.writeU32(froId);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        SignalRegistry registry = new SignalRegistry();
        registry.add(AutoLockInd.class);
        // Waits with a timeout of 5000, so the test cannot block forever if the signal never
        // arrives.
        return ThisProcess.receive(registry, 5000);
    }

    /**
     * Records every call to parameterChanged, so the test can count deliveries and check the exact
     * object and the source name passed.
     */
    static final class Mo implements MoNotifiable {
        final List<FroLockInd> locks = new ArrayList<FroLockInd>();
        final List<String> sources = new ArrayList<String>();

        public void parameterChanged(FroLockInd lockInd, String source) {
            locks.add(lockInd);
            sources.add(source);
        }
    }

    @Test
    public void lockIndicationGoesToTheMoOfItsFroOnly() throws Exception {
        Mo seven = new Mo();
        Mo eight = new Mo();
        // Keys are Integer FRO ids. Id 9 is sent but has no entry, so that indication must reach
        // no subscriber.
        Map subscriptions = new HashMap();
        subscriptions.put(new Integer(7), seven);
        subscriptions.put(new Integer(8), eight);

        InSignal indication = lockIndicationOf(7);
        FroSignalHandling.run(indication, subscriptions, FroSignalHandlingTest.class);
        // The second run, for FRO 9, must change neither list; together with the zero count for
        // eight, this shows that delivery follows the FRO id only.
        FroSignalHandling.run(lockIndicationOf(9), subscriptions, FroSignalHandlingTest.class);

        assertEquals(1, seven.locks.size());
        assertSame(indication, seven.locks.get(0));
        assertEquals(FroSignalHandlingTest.class.getName(), seven.sources.get(0));
        assertEquals(0, eight.locks.size());
    }
}
