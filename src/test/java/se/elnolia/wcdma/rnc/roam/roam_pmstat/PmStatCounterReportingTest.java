package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.ValueContainerUpdatable;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rnc.roam.mao.rncfunction.RncFunctionMo;
import se.elnolia.wcdma.rnc.roam.mao.utrancell.UtranCellMo;
import se.elnolia.wcdma.rnc.roam.roam_pmapplication.RoamPmApplication;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmconstants.RoamIfPmCounters;

/**
 * A statistics scanner of the RNC reports the counters that the RNC's central O&M pushes for its
 * period. The test plays the central O&M: it registers with the PM application and pushes the
 * counters.
 */
public class PmStatCounterReportingTest {

    private static final int REGISTER_REQ = 18069001;
    private static final int PUSH_PM_COUNTER_IND = 18068997;
    private static final int START_SCANNER_IND = 18068992;

    private static OseProcess centralOm;

    /** A signal of the central O&M: 32-bit integers. */
    private static final class OmSignal extends UnlinkedSignal {
        private final int[] words;

        OmSignal(int sigNo, int[] words) {
            super(sigNo);
            this.words = words;
        }

        protected void initSend() {
            SignalOutputStream out = getSignalOutputStream();
            try {
                for (int i = 0; i < words.length; i++) {
                    out.writeS32(words[i]);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** An MO of the node that the RNC's PM reads; its attributes are its get methods. */
    public static final class NodeMo extends ManagedObjectBase {
        private final String dataPath;

        NodeMo(String ldn, String dataPath) throws MoAccessException {
            super(ldn);
            this.dataPath = dataPath;
        }

        public String getPerformanceDataPath(Coordinator c) {
            return dataPath;
        }

        public String getPerformanceDataVolume(Coordinator c) {
            return dataPath;
        }

        public void setPerformanceDataVolume(String volume, Coordinator c) {
        }

        public Integer getMaxNoOfCounters(Coordinator c) {
            return new Integer(100000);
        }
    }

    private static final class Captured implements DataConsumer {
        final List pushes = new ArrayList();

        public synchronized void push(MeasuredData[] data, int seqNo) {
            pushes.add(data);
            notifyAll();
        }

        synchronized MeasuredData[] await(int count) throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (pushes.size() < count && System.currentTimeMillis() < end) {
                wait(200);
            }
            return pushes.size() < count ? null : (MeasuredData[]) pushes.get(count - 1);
        }
    }

    @BeforeClass
    public static void node() throws Exception {
        ManagedObject me = (ManagedObject) Proxy.newProxyInstance(ManagedElementMo.class.getClassLoader(),
                new Class[] { ManagedElementMo.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("getLocalDistinguishedName")) {
                            return "ManagedElement=1";
                        }
                        if (m.getName().equals("getType")) {
                            return "ManagedElement";
                        }
                        if (m.getName().equals("equals")) {
                            return Boolean.valueOf(proxy == args[0]);
                        }
                        if (m.getName().equals("hashCode")) {
                            return new Integer(System.identityHashCode(proxy));
                        }
                        return m.getReturnType() == String.class ? "RNC1" : null;
                    }
                });
        if (MoRepository.instance().lookup("ManagedElement=1") == null) {
            MoRepository.instance().add(me, null);
        } else {
            me = MoRepository.instance().lookup("ManagedElement=1");
        }
        String dataPath = System.getProperty("java.io.tmpdir");
        new NodeMo("ManagedElement=1,SystemFunctions=1,PmService=1", dataPath);
        RncFunctionMo rncFunction = new RncFunctionMo(me, "1", 1, null);
        new UtranCellMo(rncFunction, "C1", 1, null);
        new UtranCellMo(rncFunction, "C2", 2, null);

        RoamPmApplication application = new RoamPmApplication();
        application.init();
        application.start();

        centralOm = OseProcess.create("ROAM_CENOM_TEST");
        ThisProcess.runAs(centralOm);
        PortManager.instance().getOseProcess().sendWithSender(centralOm, new OmSignal(REGISTER_REQ, new int[] { 0, 12 }));
        long end = System.currentTimeMillis() + 20000;
        while (!PmStatAgent.instance().isScannerAllowedToStart() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue("the PM statistics did not start", PmStatAgent.instance().isScannerAllowedToStart());
    }

    private static InSignal receive(int sigNo) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            InSignal s = ThisProcess.receive(null, 1000);
            if (s != null && s.getSigNo() == sigNo) {
                return s;
            }
        }
        return null;
    }

    private static void push(int scannerId, int counterId, int[] froIdsAndValues) {
        int[] words = new int[3 + froIdsAndValues.length / 2 * 3];
        words[0] = scannerId;
        words[1] = 1;
        words[2] = froIdsAndValues.length / 2;
        for (int i = 0; i < froIdsAndValues.length / 2; i++) {
            words[3 + 3 * i] = counterId;
            words[4 + 3 * i] = froIdsAndValues[2 * i];
            words[5 + 3 * i] = froIdsAndValues[2 * i + 1];
        }
        PortManager.instance().getOseProcess().sendWithSender(centralOm, new OmSignal(PUSH_PM_COUNTER_IND, words));
    }

    @Test
    public void thePeriodsPushedCountersAreReportedAfterTheFirstIncompletePeriod() throws Exception {
        Captured consumer = new Captured();
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        PmStatInternalScanner scanner = (PmStatInternalScanner) PmStatScannerFactory.instance().create(
                new ObservationClass[] { new ObservationClass("UtranCell", new String[] { "pmNoCellUpdAttempt" }) },
                new ObservationObject[0], GranularityPeriod.MINUTES_15, PerformanceMonitoringState.ACTIVE, consumer,
                "reported", control.getCoordinator());
        control.getTerminator().commit();
        assertTrue(scanner.isActive());
        assertNotNull("no start of the scanner reached the central O&M", receive(START_SCANNER_IND));

        int counterId = CounterHelper.getCounterProperties("UtranCell", "pmNoCellUpdAttempt").getId();
        assertEquals(RoamIfPmCounters.ROAM_UTRANCELL_PM_COUNTER_BASE + 11, counterId);

        // The period in which the scanner was activated is incomplete: its counters are dropped.
        scanner.scan();
        push(scanner.getScannerId(), counterId, new int[] { 1, 5, 2, 7 });
        Thread.sleep(500);
        assertEquals("the first, incomplete period was reported", 0, consumer.pushes.size());

        // The mid-period handling at minute 4 clears the values for the next period.
        System.setProperty("SPARC", "1");
        System.setProperty("CurrentMinute", "4");
        PmUtil.rereadProperties();
        try {
            PmStatAgent.instance().midRop(GranularityPeriod.MINUTES_5.inSeconds());
        } finally {
            System.clearProperty("SPARC");
            System.clearProperty("CurrentMinute");
            PmUtil.rereadProperties();
        }

        scanner.scan();
        push(scanner.getScannerId(), counterId, new int[] { 1, 3, 2, 4 });
        MeasuredData[] data = consumer.await(1);
        assertNotNull("the period's counters were not reported", data);
        assertEquals(3, value(data, "ManagedElement=1,RncFunction=1,UtranCell=C1"));
        assertEquals(4, value(data, "ManagedElement=1,RncFunction=1,UtranCell=C2"));
    }

    private static long value(MeasuredData[] data, String ldn) {
        for (int i = 0; i < data.length; i++) {
            ValueContainerUpdatable v = data[i].getMeasuredValues(ldn);
            if (v != null) {
                assertEquals(1, v.getLongValues().length);
                return v.getLongValues()[0];
            }
        }
        throw new AssertionError("no values of " + ldn);
    }
}
