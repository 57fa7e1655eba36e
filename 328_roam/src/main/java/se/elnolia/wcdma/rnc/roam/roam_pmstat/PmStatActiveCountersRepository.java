/*
 * Tracks which counter IDs are active in which scanners, so that one counter is not active under
 * two granularity periods at once. It also caps the total counter instances across instance
 * scanners. Registration lists are flat, with three entries per counter, and only the first entry
 * of each triple (the Integer counter ID) is read. registerObservations adds each counter,
 * collects period conflicts, and throws on them unless the GP_MIX_OVERRIDE property is 1.
 * unregisterObservations reverses the bookkeeping, and registration, unregistration and both count
 * getters are synchronized on the instance.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterIdNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * This class contains information about currently active counters for all scanners, as well as information about
 * the actual granularity period of each scanner. Counters registered for a scanner, which is already active,
 * will not be registered again.
 *
 */

final class PmStatActiveCountersRepository {

    /**
     * Thrown when a counter is already active in a scanner with a different granularity period and
     * the override property is not 1.
     */
    public static class CountersActiveForOtherPeriodException extends PmException {

        private static final long serialVersionUID = 1L;

        private CountersActiveForOtherPeriodException(String s) {
            super(s);
        }
    }

    /**
     * Thrown when an instance scanner's counters would push the running total over
     * MAX_COUNTER_INSTANCES.
     */
    public static class MaxNumberOfCounterInstancesException extends PmException {

        private static final long serialVersionUID = 1L;

        private MaxNumberOfCounterInstancesException(String s) {
            super(s);
        }
    }

    /**
     * equals and hashCode use the name only, so two defs with the same name and different periods
     * compare equal.
     */
    private static class ScannerDef {

        private final String name;
        private final int gpInSec;

        private ScannerDef(String name, int gpInSec) {
            this.name = name;
            this.gpInSec = gpInSec;
        }

        public String toString() {
            StringBuffer sb = new StringBuffer();

            sb.append("ScannerDef: ");
            sb.append("name=").append(name);
            sb.append(" granularityPeriod(sec)=").append(gpInSec);

            return sb.toString();
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ScannerDef that = (ScannerDef) o;

            return name.equals(that.name);
        }

        public int hashCode() {
            return name.hashCode();
        }
    }

    // . . . . . . . . . . . . . . . . . . . . . . . .
    // Data Members
    // . . . . . . . . . . . . . . . . . . . . . . . .

    private static final String gp_mix_override = "GP_MIX_OVERRIDE";
    /**
     * The limit applies to the sum over all instance scanners, each counted as its list size
     * divided by three.
     */
    private static final int MAX_COUNTER_INSTANCES = 216000; // max number of counter instances for all instance scanners

    /**
     * Maps each counter ID to the scanners that have it active.
     */
    private ActiveCountersLookup activeCountersLookup = new ActiveCountersLookup();

    private int totNoOfCounterInstances = 0;

    // . . . . . . . . . . . . . . . . . . . . . . . .

    private ArrayList registeredScanners = new ArrayList(30);

    public synchronized void registerObservations(String name, int gpInSec, List lst, boolean isInst)

            throws CountersActiveForOtherPeriodException, MaxNumberOfCounterInstancesException {

        // A scanner name already registered is ignored silently, with no recount and no conflict
        // check.
        if (registeredScanners.contains(name)) return;

        ScannerDef def = new ScannerDef(name, gpInSec);

        int lstSize = lst.size();

        if (isInst) {
            // Check if max number of all instance counter instances is reached.
            int instCounterInstances = lstSize / 3;
            // Example: a total of 215000 and a list of 3300 entries give 1100 instances and
            // 216100, which is above 216000, so the exception message shows
            // (1100/215000/216100/216000).
            totNoOfCounterInstances += instCounterInstances;
            if (totNoOfCounterInstances > MAX_COUNTER_INSTANCES) {
                StringBuffer sb = new StringBuffer();
                sb.append("Scanner ").append(name).append(" exceeding max number of counter instances for instance scanners.");
                sb.append(" (#ToActivate/#Activated/#AfterActivation/#max)=(");
                sb.append(instCounterInstances).append("/").append(totNoOfCounterInstances - instCounterInstances).append("/");
                sb.append(totNoOfCounterInstances).append("/").append(MAX_COUNTER_INSTANCES).append(")");
                throw new MaxNumberOfCounterInstancesException(sb.toString());
            }
        }

        List invalidList = new ArrayList();
        ScannerDef invalidScanner;
        // Steps by three, reading only the counter ID of each triple.
        for (int i = 0; i < lstSize; i += 3) {
            Integer cId = (Integer) lst.get(i);
            // A non-null result is the first existing scanner with a different period, and it is
            // reported by name and period.
            invalidScanner = activeCountersLookup.add(cId, def);
            if (invalidScanner != null) addInvalidObservation(cId, invalidScanner, invalidList);
        }

        // Read on every registration; the default 0 means conflicts make registration fail.
        boolean useMixedGRP = (PmUtil.getIntProperty(gp_mix_override, 0) == 1);

        if (!invalidList.isEmpty()) {
            StringBuffer sb = new StringBuffer(100).append("Counters active for other period: ");
            Iterator iter = invalidList.iterator();
            while (iter.hasNext()) {
                sb.append(iter.next());
                sb.append(' ');
            }
            // With the override on, conflicts are formatted but not thrown, and the scanner is
            // registered anyway.
            if (!useMixedGRP) throw new CountersActiveForOtherPeriodException(sb.toString());
        }

        // The name is recorded only after every check passes, so a scanner that threw is not
        // treated as registered by the early return.
        registeredScanners.add(name);
    }

    /**
     * Formats one conflict as "[name(in scanner:S,gp(sec):N)]"; a counter ID with no properties is
     * traced and left out of the list.
     */
    private void addInvalidObservation(Integer cId, ScannerDef scannerDef, List invalidList) {

        try {
            String cName = CounterHelper.getCounterProperties(cId).getName();
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            sb.append(cName).append("(in scanner:").append(scannerDef.name).append(",gp(sec):").append(scannerDef.gpInSec);
            sb.append(")]");
            invalidList.add(sb.toString());
        } catch (CounterIdNotFoundException e) {
            PmTrace.exceptionCase(getClass(), new StringBuffer()
                    .append("Failed to report invalid counter activation. Reason: [")
                    .append(e.getMessage())
                    .append("]").toString());
        }
    }

    /**
     * Does not consult registeredScanners; for instance scanners it subtracts list size divided by
     * three from the total, then drops this scanner from each counter's entry.
     */
    public synchronized void unregisterObservations(String name, List lst, boolean isInst) {

        int lstSize = lst.size();

        if (isInst) {
            totNoOfCounterInstances -= (lstSize / 3);
        }

        for (int i = 0; i < lstSize; i += 3) {
            Integer cId = (Integer) lst.get(i);
            activeCountersLookup.remove(cId, name);
        }

        registeredScanners.remove(name);
    }

    /**
     * The number of distinct counter IDs that at least one scanner has active.
     */
    public synchronized int getNoOfCounters() {

        return activeCountersLookup.getNoOfCounters();
    }

    public synchronized int getTotNoOfCounterInstances() {

        return totNoOfCounterInstances;
    }

    public String toString() {

        StringBuffer sb = new StringBuffer();

        sb.append("PmStatActiveCountersRepository: ");
        sb.append("numActiveCounters=").append(activeCountersLookup.getNoOfCounters());

        return sb.toString();
    }

    // . . . . . . . . . . . . . . . . . . . . . . . .
    // Inner classes
    // . . . . . . . . . . . . . . . . . . . . . . . .

    private static class ActiveCountersLookup {

        /**
         * Each list holds the scanners for one counter, and all of them share one granularity
         * period because add refuses a second one.
         */
        private Map lookup = new HashMap(200); // <Integer counterId, List<ScannerDef>>

        /**
         * The period check runs before the name check, so a def is returned whenever the periods
         * differ, even for the same name. Example: counter 7 with [S1 900s]; adding S2 900s
         * appends it and returns null, adding S1 900s again returns null without a duplicate, and
         * adding S3 60s returns S1 and is not stored.
         */
        ScannerDef add(Integer id, ScannerDef scannerDef) {

            List hints = (List) lookup.get(id);

            if (hints == null) {
                List tmplist = new ArrayList(1);
                tmplist.add(scannerDef);
                lookup.put(id, tmplist);

            } else {
                for (Iterator it = hints.iterator(); it.hasNext();) {
                    ScannerDef existingDef = (ScannerDef) it.next();
                    if (existingDef.gpInSec != scannerDef.gpInSec)
                        return existingDef;
                    if (existingDef.equals(scannerDef))
                        return null;
                }
                hints.add(scannerDef);
            }

            return null;
        }

        /**
         * Note: The ScannerDef needs to be found to check if it is the last scanner referencing the counter.
         */
        private static ScannerDef findDefByName(List l, String scName) {

            for (Iterator it = l.iterator(); it.hasNext();) {
                ScannerDef def = (ScannerDef) it.next();
                if (def.name.equals(scName)) return def;
            }

            return null;
        }

        /**
         * An unknown counter ID or a scanner not in its list leaves everything unchanged.
         */
        void remove(Integer id, String sc) {

            List hints = (List) lookup.get(id);
            if (hints == null) return;

            ScannerDef def = findDefByName(hints, sc);
            if (def != null) {
                // A found def in a one-element list is that element, so the whole key is dropped
                // and getNoOfCounters falls by one.
                if (hints.size() == 1) lookup.remove(id);
                else hints.remove(def);
            }
        }

        int getNoOfCounters() {

            return lookup.size();
        }

    }

}
