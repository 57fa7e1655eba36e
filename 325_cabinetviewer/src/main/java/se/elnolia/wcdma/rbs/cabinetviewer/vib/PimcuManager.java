/*
 * Keeps one shared PIMCU port tracker: callers record RU ports with addRUPortOfPimcu, then ask
 * isExistRefRU whether the RU port paired with a given BB port was recorded. Ports are stored as
 * their integer codes, and the BB-to-RU pairing is letter to letter (BB_A to RU_A through BB_F to
 * RU_F). A query marks the collection as compared, so the next add clears it and starts a new set.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PimcuManager {

    /**
     * Holds getValue() codes, not enum constants, each at most once.
     */
    private List<Integer> ruList = new LinkedList<Integer>();

    // Maps each BB port to the RU port it refers to
    private Map<PimcuPort, PimcuPort> ruleMap;

    /**
     * Set by isExistRefRU and cleared by the next addRUPortOfPimcu, which also empties ruList.
     */
    private boolean isCompared = false;

    /**
     * Eagerly created, so getInstance never returns null.
     */
    private static PimcuManager instance = new PimcuManager();

    private PimcuManager() {
    }

    public static PimcuManager getInstance() {
        return instance;
    }

    /**
     * Builds the pairing map on first use; returns null for a null port or any port without an
     * entry, such as an RU port.
     */
    private PimcuPort getRUFromRuleMap(PimcuPort refPort) {
        PimcuPort ru = null;
        if (ruleMap == null) {
            ruleMap = new HashMap<PimcuPort, PimcuPort>();
            ruleMap.put(PimcuPort.PIMCU_BB_A, PimcuPort.PIMCU_RU_A);
            ruleMap.put(PimcuPort.PIMCU_BB_B, PimcuPort.PIMCU_RU_B);
            ruleMap.put(PimcuPort.PIMCU_BB_C, PimcuPort.PIMCU_RU_C);
            ruleMap.put(PimcuPort.PIMCU_BB_D, PimcuPort.PIMCU_RU_D);
            ruleMap.put(PimcuPort.PIMCU_BB_E, PimcuPort.PIMCU_RU_E);
            ruleMap.put(PimcuPort.PIMCU_BB_F, PimcuPort.PIMCU_RU_F);
        }
        if (refPort != null) {
            ru = ruleMap.get(refPort);
        }
        return ru;
    }

    /**
     * True only for the six RU constants; null gives false.
     */
    public boolean compareToRUPortOfPimcu(PimcuPort port) {
        boolean result = false;
        if ((port != null)
                && (port.equals(PimcuPort.PIMCU_RU_A) || port.equals(PimcuPort.PIMCU_RU_B)
                        || port.equals(PimcuPort.PIMCU_RU_C)
                        || port.equals(PimcuPort.PIMCU_RU_D)
                        || port.equals(PimcuPort.PIMCU_RU_E) || port
                        .equals(PimcuPort.PIMCU_RU_F))) {
            result = true;
        }
        return result;
    }

    /**
     * True only for the six BB constants; null gives false.
     */
    public boolean compareToBBPortOfPimcu(PimcuPort port) {
        boolean result = false;
        if ((port != null)
                && (port.equals(PimcuPort.PIMCU_BB_A) || port.equals(PimcuPort.PIMCU_BB_B)
                        || port.equals(PimcuPort.PIMCU_BB_C)
                        || port.equals(PimcuPort.PIMCU_BB_D)
                        || port.equals(PimcuPort.PIMCU_BB_E) || port
                        .equals(PimcuPort.PIMCU_BB_F))) {
            result = true;
        }
        return result;
    }

    public void addRUPortOfPimcu(PimcuPort port) {
        // After a comparison has been made, the collected RU ports start over
        if (isCompared) {
            isCompared = false;
            cleanRUList();
        }
        // Duplicates are skipped: adding PIMCU_RU_B twice leaves a single 16 in the list.
        if (port != null && !ruList.contains(port.getValue())) {
            ruList.add(port.getValue());
        }
    }

    /**
     * Example: after adding PIMCU_RU_C (17), PIMCU_BB_C maps to RU_C, 17 is found, so true. Any
     * non-null port marks the list compared, even an RU port that maps to nothing.
     */
    public boolean isExistRefRU(PimcuPort refPort) {
        boolean result = false;
        if (refPort != null) {
            isCompared = true;
            PimcuPort refRU = getRUFromRuleMap(refPort);
            if (refRU != null) {
                result = ruList.contains(refRU.getValue());
            }
        }
        return result;
    }

    private void cleanRUList() {
        if (!ruList.isEmpty()) {
            ruList.clear();
        }
    }
}
