/*
 * Checks MoEvents subscriptions on the cell carrier proxy by feeding the proxy indications
 * directly and counting what reaches the test MO. Each step creates or deletes a subscription in
 * its own transaction, commits or rolls it back, then sends an indication. The count in raised is
 * cumulative across steps, going 0, 1, 2, 2.
 */
package se.elnolia.wcdma.rbs.boam.mao.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import enea.ose.system.InSignal;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellPhChannCreatedIndS;

/**
 * An MO's subscription to its FRO's event indications (a cell carrier's channels created): only
 * the indications of its FRO reach it, and a rolled back subscription or end of it is undone.
 */
public class MoEventsTest {

    /**
     * Every signal passed to eventRaised, in arrival order; each test instance has its own list.
     */
    private final List<InSignal> raised = new ArrayList<InSignal>();

    private final MoEventable mo = new MoEventable() {
        public void eventRaised(InSignal receiveSig) {
            raised.add(receiveSig);
        }
    };

    private static Control begin() {
        return TransactionServiceImpl.instance().getTransactionFactory().create(60);
    }

    private void indicate(int cellCarrierFroId) {
        // Only the second argument varies; it is the cell carrier FRO id that is matched against
        // the subscription's 41.
        ScCellCarrierProxy.instance().signalReceived(new LrsCellPhChannCreatedIndS(0, cellCarrierFroId, 1, 2, 3, 4));
    }

    @Test
    public void eventsOfItsFroReachTheMoWhileSubscribed() throws Exception {
        Control c = begin();
        new MoEvents(mo, ScCellCarrierProxy.instance(), 41, c.getCoordinator());
        // The creation is rolled back, so the indication for 41 reaches nobody.
        c.getTerminator().rollback();
        indicate(41);
        assertEquals(0, raised.size());

        c = begin();
        MoEvents events = new MoEvents(mo, ScCellCarrierProxy.instance(), 41, c.getCoordinator());
        c.getTerminator().commit();
        indicate(41);
        // The indication for 42 is not for the subscribed FRO and is dropped, which leaves the
        // count at 1.
        indicate(42);
        assertEquals(1, raised.size());

        c = begin();
        events.delete(c.getCoordinator());
        // A rolled-back delete keeps the subscription, so 41 still raises one more.
        c.getTerminator().rollback();
        indicate(41);
        assertEquals(2, raised.size());

        c = begin();
        events.delete(c.getCoordinator());
        // Only a committed delete ends the subscription.
        c.getTerminator().commit();
        indicate(41);
        assertEquals(2, raised.size());
    }
}
