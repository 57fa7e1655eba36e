/*
 * Tracks which counter scanner agents hold a counter group, keyed by agent name, and makes every
 * holder share one granularity period. All map and period access happens under the private lock.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class CounterGroup {

    private final String groupName;

    private final Map reservedBy = new HashMap(1);

    private final Object lock;

    private int gp;

    public CounterGroup(String groupName) {
        this.groupName = groupName;
        lock = new Object();
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * After the last agent releases, the next reserve may fix a different period.
     */
    public void release(CounterScannerAgent csAgent) {
        synchronized (lock) {
            reservedBy.remove(csAgent.getName());
        }
    }

    /**
     * The first reservation on an empty group fixes gp, and later ones must match it or throw
     * GroupInOtherScannerException. Example: held with 15, a request with 60 fails and a request
     * with 15 is added. Reserving again under the same agent name overwrites that entry.
     */
    public void reserve(CounterScannerAgent csAgent, int gp) throws GroupInOtherScannerException {
        synchronized (lock) {
            if (reservedBy.isEmpty()) {
                this.gp = gp;
                reservedBy.put(csAgent.getName(), csAgent);
            } else {
                if (this.gp != gp) {
                    String message = csAgent.getName() + " group is already in another scanner with another GP. Group GP= " + this.gp
                            + " , attributes GP= " + gp;
                    MessageLog.trace(3, getClass(), message);
                    throw new GroupInOtherScannerException(message);
                }
                reservedBy.put(csAgent.getName(), csAgent);
            }
        }
    }
}
