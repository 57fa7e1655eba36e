/*
 * Drives BoamAue through its upgrade triggers the way an upgrade master does, then checks which
 * data converters changed an AntFeederCable MO. Each test first creates its cables in committed
 * transactions. It then builds a BoamAueMgr set to the BOAM data revision being upgraded from, and
 * indicates START, CONVERT and FINISH in turn; each indication blocks until the AUE confirms it or
 * ten seconds pass. After each test, cleanUp unsubscribes the AUE from TriggerCentral and deletes
 * every cable made, all in one transaction, so tests do not see each other's MOs.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

/**
 * The BOAM upgrade job: BoamAue on the triggers of an upgrade from an older BOAM data revision
 * runs the data converters between it and the target; then the rules of the selection.
 */
public class BoamAueTest {

    /**
     * Every MO created through cable, kept so that cleanUp can delete them after the test.
     */
    private final List<MoData> made = new ArrayList<MoData>();
    /**
     * Holds the manager of the latest start call only, so a test that starts several AUEs must
     * unsubscribe the earlier ones itself.
     */
    private BoamAueMgr mgr;

    /** Confirms of the triggers, which BoamAue gives from its command thread. */
    private static class Master implements UpgradeMaster {
        /**
         * Confirmations in arrival order, each as "TRIGGER true|false"; the Master's monitor
         * guards them.
         */
        private final List<String> confirms = new ArrayList<String>();

        /**
         * Runs on the AUE's command thread; notifyAll wakes an indicate that is waiting for this
         * entry.
         */
        public synchronized void triggerConfirmed(UpgradeParticipator p, String trigger, boolean ok) {
            confirms.add(trigger + " " + ok);
            notifyAll();
        }

        /**
         * The list size is taken before the trigger is sent, so that only a confirmation arriving
         * after this call counts. wait(100) releases the monitor so triggerConfirmed can add to
         * the list. For example, with two confirmations already recorded, n is 2 and the answer is
         * confirms.get(2), or "none" if nothing new arrives within about ten seconds.
         */
        synchronized String indicate(BoamAue aue, String trigger) throws InterruptedException {
            int n = confirms.size();
            aue.triggerIndicated(this, trigger);
            long end = System.currentTimeMillis() + 10000;
            while (confirms.size() == n && System.currentTimeMillis() < end) {
                wait(100);
            }
            return confirms.size() == n ? "none" : confirms.get(n);
        }
    }

    private BoamAue start(int fromRev) {
        // A fresh manager on every call; init runs first, the from-revision is set next and start
        // runs last, which is the order these calls have here.
        mgr = new BoamAueMgr();
        mgr.init();
        mgr.setBoamDataRevForTest(Integer.valueOf(fromRev));
        mgr.start();
        return mgr.getBoamAue();
    }

    private MoData cable(String id) throws Exception {
        // The cable gets its own transaction, committed before the AUE starts, so the MO is
        // present when the converters run.
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(10);
        MoData d = new MoData("ManagedElement=1,Equipment=1,AntFeederCable=" + id, "AntFeederCable", true,
                c.getCoordinator());
        c.getTerminator().commit();
        made.add(d);
        return d;
    }

    @After
    public void cleanUp() throws Exception {
        // Unsubscribes only the AUE of the last start; the MOs are then deleted together in one
        // transaction.
        TriggerCentral.subscribeAdmin().removeUpgradeParticipator(mgr.getBoamAue());
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(10);
        for (MoData d : made) {
            d.delete(c.getCoordinator());
        }
        c.getTerminator().commit();
    }

    @Test
    public void upgradeFromAnOlderRevisionRunsTheConverters() throws Exception {
        MoData cable = cable("UpTest1");
        // 12090099 lies below 12091799, the from-revision of the converter named below, so that
        // converter falls within the upgrade.
        BoamAue aue = start(12090099);
        Master master = new Master();
        assertEquals("START true", master.indicate(aue, "START"));
        assertEquals("CONVERT true", master.indicate(aue, "CONVERT"));
        assertEquals("FINISH true", master.indicate(aue, "FINISH"));
        // DC12091799To12091800 gave the AntFeederCable its alarm status
        IntegerAttribute status = (IntegerAttribute) cable.getAttribute("alarmStatus");
        assertNotNull(status);
        // The converter leaves the new alarmStatus at Integer.MIN_VALUE, and the MO's revision
        // becomes 3040401.
        assertEquals(Integer.MIN_VALUE, status.getValue(null));
        assertEquals(3040401, cable.getRevision());
    }

    @Test
    public void convertersRunFromTheRevisionUpgradedFromOnly() throws Exception {
        // from a revision no converter covers (below the lowest, at the highest to-revision):
        // nothing is converted, and the trigger is still confirmed
        MoData cable = cable("UpTest2");
        Master master = new Master();
        BoamAue below = start(5000000);
        assertEquals("START true", master.indicate(below, "START"));
        assertEquals("CONVERT true", master.indicate(below, "CONVERT"));
        // Removed by hand before the next start, because cleanUp only reaches the AUE of the last
        // start.
        TriggerCentral.subscribeAdmin().removeUpgradeParticipator(below);
        BoamAue at = start(12091800);
        // START is only needed to reach CONVERT here; its confirmation is not checked.
        master.indicate(at, "START");
        assertEquals("CONVERT true", master.indicate(at, "CONVERT"));
        // Neither the run below every converter nor the run at the highest to-revision added the
        // attribute, so the cable still has no alarmStatus at this point.
        assertNull(cable.getAttribute("alarmStatus"));
        TriggerCentral.subscribeAdmin().removeUpgradeParticipator(at);

        // between the two converters: only the later one runs
        BoamAue between = start(12090500);
        master.indicate(between, "START");
        assertEquals("CONVERT true", master.indicate(between, "CONVERT"));
        assertNotNull(cable.getAttribute("alarmStatus"));
    }
}
