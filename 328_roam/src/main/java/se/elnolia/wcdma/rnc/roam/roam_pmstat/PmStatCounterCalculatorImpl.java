package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pms.generic.CounterCalculator;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.wcdma.rnc.roam.mao.utrancell.UtranCellMo;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;

/**
 * @see se.elnolia.cello.pms.generic.CounterCalculator
 */
public class PmStatCounterCalculatorImpl implements CounterCalculator {

    // The CounterCalculator will be registered to UtranRelation in Pm Loadcontrol
    private static final String[] MOTYPES = { "UtranRelation" };

    /** An UtranRelation Scanner list */
    private List utranRelationScanners = new ArrayList(5);

    /** Creates instance of this class */
    PmStatCounterCalculatorImpl() {
        PmTrace.general(getClass(), "Registering UtranRelation CounterCalculator to PM Loadcontrol.");
        // The field initializer has already created the scanner list, so callbacks from load
        // control made after this registration find it non-null.
        PmsPortalImpl.getPortal().getLoadControl().registerCounterCalculator(MOTYPES, this);
    }

    /**
     * Registers a scanner.
     *
     * @param intScanner the scanner to register
     */
    void registerScanner(PmStatInternalScanner intScanner) {
        // Duplicates are not rejected; a scanner registered twice is counted twice by calculate().
        utranRelationScanners.add(intScanner);
    }

    /**
     * Deregisters a scanner.
     *
     * @param intScanner
     *            the scanner to deregister
     */
    void deregisterScanner(PmStatInternalScanner intScanner) {
        // Removes only the first matching entry; removing a scanner that is not registered does
        // nothing.
        utranRelationScanners.remove(intScanner);
    }

    /**
     * @see se.elnolia.cello.pms.generic.CounterCalculator#calculate(se.elnolia.cello.pms.generic.ObservationClass[],
     *      se.elnolia.cello.pms.generic.ObservationObject[])
     */
    public int calculate(ObservationClass[] observationClasses, ObservationObject[] observationObjs) {
        int ret = 0;
        try {
            ret = internalCalculate(observationClasses, observationObjs);
            // Only ParameterNotAcceptedException is turned into 0; any other exception from the
            // calculation reaches the caller.
            PmTrace.general(getClass(), "Found " + ret + " UtranRelation counters in calculate(ObservationClass[], ObservationObject[])");
        } catch (ParameterNotAcceptedException e) {
            PmTrace.info(getClass(), "Invalid scanner parameters, returns 0.");
            ret = 0;
        }
        return ret;
    }

    /**
     * @see se.elnolia.cello.pms.generic.CounterCalculator#calculate()
     */
    public int calculate() {
        PmTrace.pmsi(getClass(), "PMSI:calculate (UtranRelation)");
        // With no registered scanners the MO repository is not read at all.
        if (utranRelationScanners.isEmpty()) {
            PmTrace.general(getClass(), "Found no UtranRelation counters in calculate(). There are no registrated UtranRelation scanners.");
            return 0;
        } else {
            // Count MOs in MAO
            UtranRelationMoCounter moCounter = new UtranRelationMoCounter();
            // If counting fails, the total is 0 even when active scanners exist.
            boolean ret = moCounter.countMos();
            if (!ret) {
                // Counting UtranRelation MOs in MAO failed, i.e. return 0 as num of counters
                return 0;
            }

            // Add up number of counters according to scanner type and scanner content
            int numOfCounters = 0;
            Iterator it = utranRelationScanners.iterator();
            while (it.hasNext()) {
                PmStatInternalScanner scanner = (PmStatInternalScanner) it.next();
                // Inactive scanners stay registered but add nothing to the total.
                if (scanner.isActive()) {
                    numOfCounters += calcNumOfCountersForScanner(moCounter, scanner);
                }
            }

            PmTrace.general(getClass(), "Found " + numOfCounters + " UtranRelation counters in calculate()");
            return numOfCounters;
        }
    }


    //
    // PRIVATE STUFF
    //

    /**
     * This class counts number of UtranRelation MOs.
     */
    private static class UtranRelationMoCounter {

        /** utran relation inter mo counter */
        private int numInterFreqMos;

        /** utran relation intra mo counter */
        private int numIntraFreqMos;

        /**
         * Creates instance of this class
         */
        UtranRelationMoCounter() {
            // do nothing
        }

        /**
         * This method counts all UtranRelation mos. This is done by calculating the "interFreqRelCntr" and the
         * "intraFreqRelCntr" in the UtranCell mo.
         *
         * @return boolean if the counting succeeded, true is returned, false otherwise.
         */
        boolean countMos() {
            // Both sums restart from zero, so repeated calls on one instance do not accumulate.
            numInterFreqMos = 0;
            numIntraFreqMos = 0;
            MoIterator it = MoRepository.instance().lookupType("UtranCell");
            // An empty UtranCell set counts as a failure, not as zero relations.
            if (it == null || (!it.hasMoreElements())) {
                PmTrace.exceptionCase(getClass(), "No UtranCells found!");
                return false;
            }

            try {
                long cnt = 0;
                while (it.hasMoreElements()) {
                    UtranCellMo utranCellMo = (UtranCellMo) it.nextMo();
                    // Each UtranCell adds its own relation counter values; the totals are sums
                    // over all cells.
                    numInterFreqMos += utranCellMo.getMoCounter("interFreqRelCntr", null).intValue();
                    numIntraFreqMos += utranCellMo.getMoCounter("intraFreqRelCntr", null).intValue();

                    cnt++;
                    // Yields once per MAX_NUMBER_OF_PROCESSED_MOS cells so that long scans do not
                    // hold the processor.
                    if (cnt % PmStatInternalScanner.MAX_NUMBER_OF_PROCESSED_MOS == 0) {
                        PmStatInternalScanner.yieldMe();
                    }
                }
            } catch (MoAccessException e) {
                // Just log and report the failure
                PmTrace.exceptionCase(getClass(), "Unable to access utranCellMo, return 0", e);
                // Sums read before the exception stay in the fields; this caller sees false.
                return false;
            }
            return true;
        }

        /**
         * @see java.lang.Object#toString()
         */
        public String toString() {
            return "MoCounter: " + "numIntraMos=" + numIntraFreqMos + ", numInterMos=" + numInterFreqMos;
        }
    }


    /**
     * Determines scanner type according to given parameters
     *
     * @param classes classes to be included into scanner
     * @param objects observation objects to be included into scanner
     *
     * @return scanner type.
     */
    static ScannerType determineScannerType(ObservationClass[] classes, ObservationObject[] objects) {
        ScannerType type = ScannerType.ILLEGAL;
        // Classes take priority over objects; when both are null or empty, the result stays
        // ILLEGAL.
        if (classes != null && classes.length > 0) {
            type = ScannerTypeUtil.determineScannerType(classes);
        } else if (objects != null && objects.length > 0) {
            type = ScannerTypeUtil.determineScannerType(objects);
        }
        return type;
    }


    /**
     * Calculates the number of counters for the given MoCounter and scanner type.
     * The scanner observation objects must belong to the scanner type class layer.
     *
     * @param moCounter counted UtranRelation MOs in MAO.
     * @param scanner the scanner.
     *
     * @return the number of counters for the scanner, and return 0 if the invalid scanner type is found.
     */
    private static int calcNumOfCountersForScanner(UtranRelationMoCounter moCounter, PmStatInternalScanner scanner) {
        int localNumOfCounters = 0;
        if (scanner.getObservationClasses() == null || scanner.getObservationClasses().length <= 0) {
            // Scanner is formed by scanner object tree parse string
            if (scanner.getScannerType().isUtranRelationType()) {
                int obsSize = scanner.getObservations().size();
                // Integer division, for example 7 observations give 2 counters and 2 observations
                // give 0.
                localNumOfCounters = obsSize / 3;
            }
            // Other cases return 0
        } else {
            // Scanner is formed by Observation parameters
            // Scanner class layer
            int numOfMos = getNumOfMos(moCounter, scanner.getScannerType());
            // With no MOs of this type, the attribute lists are not examined.
            if (numOfMos == 0) {
                return 0;
            }
            int numberOfCounters = getNumberOfCounterInstances(scanner.getObservationClasses());
            // For example, 10 MOs and two classes with 3 and 4 attributes give 10 * 7 = 70
            // counters.
            localNumOfCounters = numOfMos * numberOfCounters;
        }
        return localNumOfCounters;
    }


    /**
     * Gets number of MOs for the scanner type
     *
     * @param moCounter counted UtranRelation MOs in MAO.
     * @param type scanner type
     *
     * @return number of MOs belong to the given scanner type, and 0 will be returned if the scanner type is invalid
     */
    private static int getNumOfMos(UtranRelationMoCounter moCounter, ScannerType type) {
        int mos = 0;
        if (type.equals(ScannerType.INTER)) {
            mos = moCounter.numInterFreqMos;

        } else if (type.equals(ScannerType.SOFT_SOFTER)) {
            mos = moCounter.numIntraFreqMos;

        } else if (type.equals(ScannerType.CN_HARD)) {
            // CN_HARD covers both inter- and intra-frequency relations.
            mos = moCounter.numInterFreqMos + moCounter.numIntraFreqMos;

        } else {
            // return 0 for other cases
            PmTrace.error(PmStatCounterCalculatorImpl.class, "Invalid/Unknown UtranRelation counter type. return 0");
        }
        return mos;
    }


    /**
     * Calculates total number of counter instances mentioned in the given object classes.
     * <p>
     * NOTE! It is assumed that all classes/objects belong to the scanner type class layer.
     *
     * @param observationClasses the observation classes to check for number of counters instances.
     *
     * @return total number of counter instances
     */
    private static int getNumberOfCounterInstances(ObservationClass[] observationClasses) {
        int counterInstances = 0;
        for (int i = 0; i < observationClasses.length; i++) {
            ObservationClass oc = observationClasses[i];
            // A null class or a null attribute list contributes 0.
            counterInstances += (oc == null || oc.class_attribute_list == null) ? 0 : oc.class_attribute_list.length;
        }
        return counterInstances;
    }


    /**
     * Calculates number of all counters that shall be produced by scanner with the Observation parameters. The returned value can differ from
     * the real number when observation parameters contain some invalid "garbage".
     *
     * @param ocs array of classes that the scanner shall observe,
     * @param ohArr array of simple ob objects that the scanner shall observe,
     * @param scannerType scanner Type negotiated previously
     * @return calculated number of counters.
     *         The method returns 0 when no MOs are counted or scanner type is not UtranRelation related
     */
    private static int calcNumOfCountersForScanner(ObservationClass[] ocs, ObservationObject[] ohArr, ScannerType scannerType) {
        int ret = 0;
        // Classes take priority here too, matching determineScannerType.
        if (ocs == null || ocs.length <= 0) {
            if (scannerType.isUtranRelationType()) {
                ret = countNumOfCounter(ohArr);
            } else {
                // Other cases return 0
                ret = 0;
            }

        } else {
            // Count MOs in MAO
            UtranRelationMoCounter moCounter = new UtranRelationMoCounter();
            moCounter.countMos();
            // Scanner class layer
            int numOfMos = getNumOfMos(moCounter, scannerType);
            if (numOfMos == 0) {
                return 0;
            }
            int numberOfCounters = getNumberOfCounterInstances(ocs);
            ret = numOfMos * numberOfCounters;
        }
        return ret;
    }


    /**
     * Calculates number of all counters that shall be produced through simple ob objects.
     * For each object the number of elements in instance_list is multiplied with the number
     * of elements in instance_attribute_list.
     *
     * @param ohArr object holder array filtered
     * @return number of counters
     */
    private static int countNumOfCounter(ObservationObject[] ohArr) {
        int numberOfCounters = 0;
        for (int i = 0; i < ohArr.length; i++) {
            ObservationObject oh = ohArr[i];
            if (oh.instance_list != null && oh.instance_attribute_list != null) {
                // For example, 4 instances with 3 attributes each give 12 counters; an object with
                // either list null adds 0.
                numberOfCounters += oh.instance_list.length * oh.instance_attribute_list.length;
            }
        }
        return numberOfCounters;
    }


    /**
     * Internal calculate number of counters based on given parameters
     *
     * @param classes
     *            array of classes that the scanner shall observe,
     * @param objects
     *            array of simple ob objects that the scanner shall observe,
     * @return calculated number of counters.
     *         The method returns 0 when no MOs are counted or scanner type is not UtranRelation related
     * @throws ParameterNotAcceptedException when invalid parameters are detected
     */
    private static int internalCalculate(ObservationClass[] classes, ObservationObject[] objects) throws ParameterNotAcceptedException {
        ScannerType scannerType = determineScannerType(classes, objects);
        // ILLEGAL becomes an exception, which calculate(ObservationClass[], ObservationObject[])
        // turns into 0.
        if (!scannerType.equals(ScannerType.ILLEGAL)) {
            return calcNumOfCountersForScanner(classes, objects, scannerType);
        } else {
            throw new ParameterNotAcceptedException("Invalid observations");
        }
    }

}
