/*
 * Shares one group measurement among several counters. start and stop track the started counters
 * in a set, so the parent MoScanner is started on the group's first counter and stopped on its
 * last. scan reads the whole group from the parent at most once per granularity period, as
 * ScannerTiming judges it, caches that read in lastRead and picks out the requested counter.
 * setInactive forgets the started counters and the cache without calling the parent.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.HashSet;
import java.util.Set;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.PmPreCondition;
import se.elnolia.wcdma.rbs.boam.pms.iface.Scannable;

/**
 * The counters of one counter group of an MO, which the FRO measures together: the group is
 * started with its first counter and stopped with its last, and it is read once a granularity
 * period, each counter scanner taking its own value of that read.
 */
public class GroupScanner implements Scannable, PmPreCondition {

    /**
     * When a resource's counter is read again: a read in the same granularity period gives the
     * values read before.
     */
    public interface IScannerTiming {

        /**
         * @return true when the scan that started last lies in a later period than the last read
         */
        public boolean isNextGP();

        /**
         * A read is made now, in a period of gp seconds.
         */
        public void calibrateGP(int gp);

        /**
         * A scan starts.
         */
        public void scanningStarted();
    }

    /**
     * Periods counted on the clock: a scan belongs to the period (of gp seconds) its start falls in.
     */
    public static class ScannerTiming implements IScannerTiming {

        private long scanStartedAt = 0;

        private long nextGpStartsAt = 0;

        public boolean isNextGP() {
            return scanStartedAt >= nextGpStartsAt;
        }

        public void calibrateGP(int gp) {
            long gpMillis = gp * 1000L;
            // Rounds up to the next multiple of the period, in long arithmetic. With gp 900 (15
            // minutes) and a scan at 1,000,000 ms, 1,000,000 / 900,000 = 1, so the next period
            // starts at 1,800,000 ms and scans before then reuse the read. A period of 0 or less
            // sets the boundary to this scan's start, so any scan at the same or a later time
            // reads again.
            nextGpStartsAt = gpMillis <= 0 ? scanStartedAt : (scanStartedAt / gpMillis + 1) * gpMillis;
        }

        public void scanningStarted() {
            scanStartedAt = System.currentTimeMillis();
        }
    }

    private final MoScanner parent;

    private final CounterGroup group;

    /** The counters of the group whose measurement is started. */
    private final Set startedCounters = new HashSet();

    private final ScannerTiming timing = new ScannerTiming();

    private ScannedValue[] lastRead = null;

    /**
     * In minutes, set when the group's first counter starts; later starts with another period do
     * not change it.
     */
    private int granularityPeriod;

    public GroupScanner(MoScanner parent, CounterGroup group) {
        this.parent = parent;
        this.group = group;
    }

    public String getLDN() {
        return parent.getLDN();
    }

    public String getTypeName() {
        return parent.getTypeName();
    }

    public boolean isPmCounterStartable(String counterName, Coordinator context) throws MoAccessException {
        return parent.isPmCounterStartable(counterName, context);
    }

    /**
     * Starts the group with its first counter.
     *
     * @param granularityPeriod in minutes
     */
    public synchronized void start(String counterName, int granularityPeriod) throws MoAccessException {
        if (startedCounters.isEmpty()) {
            MessageLog.trace(3, getClass(), "start(), group: " + group.getGroupName());
            parent.start(group.getGroupName(), granularityPeriod);
            this.granularityPeriod = granularityPeriod;
            // Dropped so that the first scan after a restart reads fresh values instead of those
            // from an earlier measurement.
            lastRead = null;
        }
        // Adding a counter already present changes nothing, so starting the same counter twice
        // needs only one stop.
        startedCounters.add(counterName);
    }

    /**
     * Stops the group with its last counter.
     */
    public synchronized void stop(String counterName) throws MoAccessException {
        // Stopping a counter that was never started does nothing; only the removal that empties
        // the set stops the group at the parent.
        if (startedCounters.remove(counterName) && startedCounters.isEmpty()) {
            MessageLog.trace(3, getClass(), "stop(), group: " + group.getGroupName());
            lastRead = null;
            parent.stop(group.getGroupName());
        }
    }

    /**
     * Reads the group, once a granularity period, and gives the value of the counter.
     *
     * @return the counter's value, or null when the read has none for it
     */
    public synchronized ScannedValue[] scan(String counterName) throws MoAccessException {
        timing.scanningStarted();
        if (lastRead == null || timing.isNextGP()) {
            // calibrateGP takes seconds, so the minutes are multiplied by 60; calibrating before
            // the read sets the next boundary from this scan's start.
            timing.calibrateGP(granularityPeriod * 60);
            // Cleared before the call, so if parent.scan throws, the next scan reads again rather
            // than reusing old values.
            lastRead = null;
            lastRead = parent.scan(group.getGroupName());
        }
        // Null entries are skipped, and the match is returned in a new one-element array.
        for (int i = 0; lastRead != null && i < lastRead.length; i++) {
            if (lastRead[i] != null && counterName.equals(lastRead[i].getName())) {
                return new ScannedValue[] { lastRead[i] };
            }
        }
        return null;
    }

    /**
     * The FRO is gone: the group's measurement is no longer started, and it is started again with
     * the first counter that starts.
     */
    public synchronized void setInactive() {
        MessageLog.trace(3, getClass(), "setInactive(), group: " + group.getGroupName());
        // The parent is not stopped here; because the set is now empty, the next start calls
        // parent.start again.
        startedCounters.clear();
        lastRead = null;
    }
}
