/*
 * Keeps one observer list shared by the whole JVM, since the field is static, and registration
 * locks that list while it checks and adds.
 */
package se.elnolia.wcdma.rnc.roam.mao.utrancell;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the observers that want to know when the counters of a UtranCell are reset.
 */
public class UtranCellResetCountersObservable {

    private static final List observers = new ArrayList();

    /**
     * Adds an observer. An observer already registered is not added twice.
     */
    public static void registerResetCountersObserver(UtranCellResetCountersObserver observer) {
        synchronized (observers) {
            // contains compares with equals, so an observer equal to a registered one is skipped
            // as well.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }
}
