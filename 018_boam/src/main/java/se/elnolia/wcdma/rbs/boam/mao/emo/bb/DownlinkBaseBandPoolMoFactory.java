/*
 * Keeps one lazily made factory for the DownlinkBaseBandPool MO type. Its construction first gives
 * BoamGenericMoFactory the DownlinkBaseBandPoolMoImpl class and the type name, then builds a list
 * of 36 PM counters and hands that list to a new MoScannerAgent. getContersList later copies the
 * same list out as an array, so the counters it reports are exactly those built here. Counter
 * setup runs inside the constructor, so the first instance() call pays for it, and any exception
 * during setup is only traced.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.bb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;

/**
 * The factory of the DownlinkBaseBandPool MOs: registered under "DownlinkBaseBandPool", it creates and recovers them through
 * DownlinkBaseBandPoolMoImpl (BoamGenericMoFactory), and gives the PM counters that their scanners measure.
 */
public class DownlinkBaseBandPoolMoFactory extends BoamGenericMoFactory {

    /**
     * Assigned only inside the synchronized instance(), and the constructor is private, so at most
     * one factory and one counter list are made.
     */
    private static DownlinkBaseBandPoolMoFactory instance = null;

    /**
     * Filled once by setupPmsCounters and not changed by this class afterwards. If an exception
     * stops setup part way, it keeps only the counters added before that point.
     */
    private final List counterList = new ArrayList();

    private DownlinkBaseBandPoolMoFactory() {
        super(DownlinkBaseBandPoolMoImpl.class, "DownlinkBaseBandPool");
        // Runs after the superclass constructor has taken the impl class and type name. Since
        // setupPmsCounters catches every Exception, a setup failure never stops the factory from
        // being constructed.
        setupPmsCounters();
    }

    /**
     * The PM counters of the MO type, as MimDownlinkBaseBandPool names them (one value each), registered with
     * the BOAM's PM counters (MoScannerAgent); a failure is traced, the factory is still made.
     */
    private void setupPmsCounters() {
        try {
            // Every counter is built with 1 and null as its other arguments. The order of these
            // adds is the order in which getContersList returns the counters.
            counterList.add(new Counter("pmAllocRejADch", 1, null));
            counterList.add(new Counter("pmSetupFailuresSf8", 1, null));
            counterList.add(new Counter("pmNoOfRadioLinksSf4", 1, null));
            counterList.add(new Counter("pmSetupFailuresSf4", 1, null));
            counterList.add(new Counter("pmNoOfRlAdditionFailuresSf64", 1, null));
            counterList.add(new Counter("pmCapacityAllocRejDlCe", 1, null));
            counterList.add(new Counter("pmSetupAttemptsSf128", 1, null));
            counterList.add(new Counter("pmSetupFailuresSf256", 1, null));
            counterList.add(new Counter("pmNoOfRadioLinksSf32", 1, null));
            counterList.add(new Counter("pmSetupAttemptsSf256", 1, null));
            counterList.add(new Counter("pmSetupAttemptsSf4", 1, null));
            counterList.add(new Counter("pmSamplesCapacityDlCe", 1, null));
            counterList.add(new Counter("pmSetupAttemptsSf8", 1, null));
            counterList.add(new Counter("pmNoOfRadioLinksSf8", 1, null));
            counterList.add(new Counter("pmSetupAttemptsSf16", 1, null));
            counterList.add(new Counter("pmSetupFailuresSf32", 1, null));
            counterList.add(new Counter("pmSetupAttemptsSf32", 1, null));
            counterList.add(new Counter("pmUsedADch", 1, null));
            counterList.add(new Counter("pmNoOfRlAdditionFailuresSf256", 1, null));
            counterList.add(new Counter("pmNoOfRlAdditionFailuresSf16", 1, null));
            counterList.add(new Counter("pmNoOfRlAdditionFailuresSf128", 1, null));
            counterList.add(new Counter("pmNoOfRlAdditionFailuresSf32", 1, null));
            counterList.add(new Counter("pmSetupFailuresSf16", 1, null));
            counterList.add(new Counter("pmNoOfRadioLinksSf256", 1, null));
            counterList.add(new Counter("pmNoOfRadioLinksSf64", 1, null));
            counterList.add(new Counter("pmNoOfRlAdditionFailuresSf4", 1, null));
            counterList.add(new Counter("pmSetupAttemptsSf64", 1, null));
            counterList.add(new Counter("pmSumSqrCapacityDlCe", 1, null));
            counterList.add(new Counter("pmNoOfRadioLinksSf128", 1, null));
            counterList.add(new Counter("pmSetupFailuresSf128", 1, null));
            counterList.add(new Counter("pmCapacityAllocAttDlCe", 1, null));
            counterList.add(new Counter("pmNoOfRadioLinksSf16", 1, null));
            counterList.add(new Counter("pmSetupFailuresSf64", 1, null));
            counterList.add(new Counter("pmNoOfRlAdditionFailuresSf8", 1, null));
            counterList.add(new Counter("pmSumCapacityDlCe", 1, null));
            counterList.add(new Counter("pmCapacityDlCe", 1, null));
            // The agent gets the same list object under the MO type name. The new agent is not
            // stored in any field of this class.
            new MoScannerAgent("DownlinkBaseBandPool", counterList);
        } catch (Exception e) {
            // The exception text is appended to the trace message, and any counters already added
            // stay in counterList.
            MessageLog.traceError(getClass(), "Could not setup boam.pms.MoScannerAgent." + e);
        }
    }

    /**
     * @return the factory, made and registered the first time
     */
    public static synchronized DownlinkBaseBandPoolMoFactory instance() {
        // The null check runs under the class lock, so two concurrent first calls cannot both
        // build a factory and a scanner agent.
        if (instance == null) {
            instance = new DownlinkBaseBandPoolMoFactory();
        }
        return instance;
    }

    /**
     * @return the PM counters of the MO type
     */
    public Counter[] getContersList() {
        // Returns a new array sized to the list, so a caller changing the array does not change
        // counterList. If setup failed before the first add, the result is a zero-length array.
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }
}
