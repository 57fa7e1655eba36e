/*
 * Drives one scanner from CelloScannerFactory through creation, a rolled back resume, a committed
 * resume, two PM indications and a delete. Each of these steps runs in its own transaction, and
 * the factory's scanner count or the subscription is checked after each commit or rollback.
 * ScanTestIf is the PM interface that startProxy registers for ScanTestMo. The ScanTestMo objects
 * carry the FRO ids that the encoded indications refer to. BoardServices and the proxy must be
 * started before any scanner of the type is made, and the test ends by checking the refusal for a
 * type that has no proxy.
 */
package se.elnolia.cello.pmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.ListResourceBundle;

import org.junit.Test;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.pmapp.fropxy.CelloMaoFroPmDataStruct;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;
import se.elnolia.cello.pmapp.fropxy.MaoFroPmInd;
import se.elnolia.cello.pmapp.fropxy.PmIndicationEvent;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import standin.boards.BoardServices;

/**
 * A scanner of CelloScannerFactory against the board stand-in's PM service: it is subscribed
 * only when its resume commits (a rolled back resume leaves it unsubscribed), the factory knows
 * it once its creation commits, a PM indication gives one push of the data of its class and its
 * MOs, and a class without PM proxy is refused.
 */
public class CelloScannerTest {

    /**
     * Key and value pairs read as a PM FRO interface: the service name, three wanted versions, the
     * FRO type, the MO type it serves, and each counter's tag. Here pmX has tag 0 and pmY tag 1,
     * which are the positions of the values in each report built by values below.
     */
    public static class ScanTestIf extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] { { "serviceName", "PHY_E1_PM_SERVICE" }, { "pvFirstWanted", "R1A" },
                { "pvSecondWanted", "R1A" }, { "pvThirdWanted", "R1A" }, { "froType", "3C" },
                { "moType", "ScanTestMo" }, { "pmX", "0" }, { "pmY", "1" } };
        }
    }

    /**
     * An MO whose FRO id is fixed when it is constructed, so that an indication's FRO id can be
     * matched to its LDN.
     */
    public static class ScanTestMo extends ManagedObjectBase {
        private final int froId;

        ScanTestMo(String ldn, int froId) throws Exception {
            super(ldn);
            this.froId = froId;
        }

        /**
         * Returns the id given to the constructor, whatever the coordinator; Coordinator is
         * spelled out in full because it is not imported here.
         */
        public int getFroId(se.elnolia.cello.transaction.Coordinator coordinator) {
            return froId;
        }
    }

    /**
     * Encodes one FRO's report as an indication carries it, with the FRO id, the number of values
     * and then the values, each as an unsigned 32-bit word, and decodes it back into the struct.
     * For example, values(41, 1, 2) gives FRO 41 the value 1 at tag 0 and the value 2 at tag 1.
     */
    private static CelloMaoFroPmDataStruct values(int froId, long... values) throws Exception {
        SignalOutputStream out = new SignalOutputStream();
        out.writeU32(froId);
        out.writeU32(values.length);
        out.writeU32Array(values);
        return new CelloMaoFroPmDataStruct(new SignalInputStream(out.toByteArray()), new MaoFroPmInd());
    }

    /**
     * A new transaction control from the transaction service's factory; every step below takes a
     * fresh one.
     */
    private static Control transaction() {
        return TransactionServiceImpl.instance().getTransactionFactory().create(60);
    }

    @Test
    public void aScannerIsSubscribedWhenItsResumeCommitsAndPushesTheIndicationsData() throws Exception {
        // Started before the proxy, since the proxy and its scanners work against the PM service
        // this provides.
        BoardServices.start();
        PmAppPortalImpl.create().startProxy("ScanTestMo", new String[] { ScanTestIf.class.getName() });
        // Not kept in variables, because only their LDNs and their FRO ids 41 and 42 matter later.
        new ScanTestMo("ScanTestMo=1", 41);
        new ScanTestMo("ScanTestMo=2", 42);
        final List<String> pushed = new ArrayList<String>();
        // Records each push as the word push, followed by one entry per MeasuredData of its
        // attributes and MO ids, so the whole outcome of an indication compares as one string.
        DataConsumer consumer = new DataConsumer() {
            public void push(MeasuredData[] data, int seqNo) {
                pushed.add("push");
                for (MeasuredData d : data) {
                    pushed.add(java.util.Arrays.asList(d.getAttributes()) + " " + java.util.Arrays.asList(d.getMoIds()));
                }
            }
        };
        CelloScannerFactory factory = CelloScannerFactory.getInstance();
        // The factory is a shared singleton, so counts are compared with this starting value and
        // not with zero.
        int before = factory.getScannerCount();
        Control create = transaction();
        CelloScanner scanner = (CelloScanner) factory.create(new ObservationClass[] { new ObservationClass(
                "ScanTestMo", new String[] { "pmY" }) }, new ObservationObject[] { new ObservationObject(
                new String[] { "ScanTestMo=2" }, new String[] { "pmX" }) }, GranularityPeriod.MINUTES_15,
                PerformanceMonitoringState.SUSPENDED, consumer, "scanTest", create.getCoordinator());
        assertEquals("not known before its creation commits", before, factory.getScannerCount());
        create.getTerminator().commit();
        assertEquals(before + 1, factory.getScannerCount());

        // A rolled back resume must leave both the subscription and the state as they were before
        // it.
        Control resume = transaction();
        scanner.setScannerState(PerformanceMonitoringState.ACTIVE, resume.getCoordinator());
        resume.getTerminator().rollback();
        assertFalse(scanner.isSubscribed());
        assertEquals(PerformanceMonitoringState.SUSPENDED, scanner.getScannerState());

        resume = transaction();
        scanner.setScannerState(PerformanceMonitoringState.ACTIVE, resume.getCoordinator());
        resume.getTerminator().commit();
        assertTrue(scanner.isSubscribed());

        // The proxy that startProxy registered for ScanTestMo, looked up by MO type, is the source
        // named by the events below.
        GenericPmFroProxy proxy = PmAppPortalImpl.create().getGenericPmFroProxyFactory().lookupByMoType("ScanTestMo");
        scanner.handlePmIndication(new PmIndicationEvent(proxy, new CelloMaoFroPmDataStruct[0]));
        assertEquals("an indication of no FRO: one push, no data", "[push]", pushed.toString());
        pushed.clear();
        // FRO 41 is ScanTestMo=1, with pmX 1 and pmY 2; FRO 42 is ScanTestMo=2, with pmX 3 and pmY
        // 4. The object observation of pmX covers only ScanTestMo=2, while the class observation
        // of pmY covers both MOs, which gives the two MeasuredData entries checked next.
        scanner.handlePmIndication(new PmIndicationEvent(proxy, new CelloMaoFroPmDataStruct[] { values(41, 1, 2),
            values(42, 3, 4) }));
        assertEquals("[push, [pmX] [ScanTestMo=2], [pmY] [ScanTestMo=1, ScanTestMo=2]]", pushed.toString());

        // Deleting brings the count back to its starting value, so a later use of the same factory
        // sees no leftover scanner.
        Control delete = transaction();
        scanner.delete(delete.getCoordinator());
        delete.getTerminator().commit();
        assertEquals(before, factory.getScannerCount());

        // NoProxyTestMo never went through startProxy, so the factory finds no proxy and throws a
        // RuntimeException with the message checked below; the coordinator passed here is null.
        try {
            factory.create(new ObservationClass[] { new ObservationClass("NoProxyTestMo", new String[] { "pmX" }) },
                    new ObservationObject[0], GranularityPeriod.MINUTES_15, PerformanceMonitoringState.SUSPENDED,
                    consumer, "noProxy", null);
            fail("a class without PM FRO proxy");
        } catch (RuntimeException e) {
            assertEquals("PM FRO proxy could not be found for mo type=NoProxyTestMo. Scanner creation fails.",
                    e.getMessage());
        }
    }
}
