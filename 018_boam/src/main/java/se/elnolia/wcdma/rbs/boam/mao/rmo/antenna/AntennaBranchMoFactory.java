/*
 * A lazily made singleton factory for AntennaBranch MOs. Building it hands the implementation
 * class and type name to BoamGenericMoFactory, then sets up the one PM counter pmNoOfPowLimSlots
 * and a MoScannerAgent for the type. The counter list is kept, so getContersList can hand the
 * counters out later.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.antenna;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;

/**
 * The factory of the AntennaBranch MOs: registered under "AntennaBranch", it creates and recovers them through
 * AntennaBranchMoImpl (BoamGenericMoFactory), and gives the PM counters that their scanners measure.
 */
public class AntennaBranchMoFactory extends BoamGenericMoFactory {

    private static AntennaBranchMoFactory instance = null;

    /**
     * A raw list of Counter objects, filled only while the constructor runs.
     */
    private final List counterList = new ArrayList();

    private AntennaBranchMoFactory() {
        super(AntennaBranchMoImpl.class, "AntennaBranch");
        setupPmsCounters();
    }

    /**
     * The PM counters of the MO type, as MimAntennaBranch names them (one value each), registered with
     * the BOAM's PM counters (MoScannerAgent); a failure is traced, the factory is still made.
     */
    private void setupPmsCounters() {
        try {
            counterList.add(new Counter("pmNoOfPowLimSlots", 1, null));
            new MoScannerAgent("AntennaBranch", counterList);
        } catch (Exception e) {
            MessageLog.traceError(getClass(), "Could not setup boam.pms.MoScannerAgent." + e);
        }
    }

    /**
     * @return the factory, made and registered the first time
     */
    public static synchronized AntennaBranchMoFactory instance() {
        // The method is synchronized, so two first callers cannot make two factories.
        if (instance == null) {
            instance = new AntennaBranchMoFactory();
        }
        return instance;
    }

    /**
     * @return the PM counters of the MO type
     */
    public Counter[] getContersList() {
        // Returns a new array on each call, sized to the list, so changing it leaves counterList
        // alone.
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }
}
