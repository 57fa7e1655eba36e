/*
 * Drives periodic counter collection. A shared daemon timer fires at each wall-clock boundary of
 * the granularity period. periodEnded then counts the period and calls the subclass's scan only
 * while the state is ACTIVE. A state change made inside a transaction is undone on rollback, and
 * delete cancels the timer task so no further periods end.
 */
package se.elnolia.cello.pms.generic;

import java.util.Timer;
import java.util.TimerTask;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;

/**
 * A scanner: collects the counters of its observation classes at the end of each granularity
 * period while it is active, and hands them to its data consumer. The periods are numbered
 * (the sequence number) from the scanner's creation on; scan() runs at each period's end while
 * the scanner is active.
 */
public abstract class BasicScanner {

    /**
     * One daemon thread serves every scanner, so a long scan delays the other scanners' periods,
     * and the thread does not keep the JVM alive.
     */
    private static final Timer timer = new Timer("BasicScanner", true);

    protected final GranularityPeriod granularityPeriod;

    protected final DataConsumer destination;

    protected final String measurementName;

    /** The measurement name, under the name the scanners of 328_roam read it. */
    protected final String name;

    private PerformanceMonitoringState state;

    private int seqNo;

    private TimerTask periods;

    protected BasicScanner(GranularityPeriod granularityPeriod, PerformanceMonitoringState state,
            DataConsumer destination, String measurementName, Coordinator coordinator) {
        this.granularityPeriod = granularityPeriod;
        this.state = state;
        this.destination = destination;
        this.measurementName = measurementName;
        this.name = measurementName;
        long period = granularityPeriod.inSeconds() * 1000L;
        long now = System.currentTimeMillis();
        periods = new TimerTask() {
            public void run() {
                periodEnded();
            }
        };
        // The first run waits until the next multiple of the period since the epoch. With 15
        // minutes (900000 ms) and now % period = 120000, it fires after 780000 ms and then every
        // 900000 ms.
        timer.scheduleAtFixedRate(periods, period - now % period, period);
    }

    /** Collects the counters of the period that ended and pushes them to the destination. */
    public abstract void scan();

    /**
     * A granularity period ended (at its time, or now when the PM service's user ends it): the
     * next period number, and the scan while the scanner is active.
     */
    public void periodEnded() {
        synchronized (this) {
            // The number advances even while inactive, so it stays tied to the periods elapsed
            // since creation.
            seqNo++;
            if (state != PerformanceMonitoringState.ACTIVE) {
                return;
            }
        }
        // scan runs outside the lock, so getSeqNo and state changes are not blocked by a slow
        // scan.
        try {
            scan();
        } catch (RuntimeException e) {
            MessageLog.traceError(getClass(), "Scan of " + measurementName + " failed", e);
        }
    }

    /** The number of the last period that ended. */
    public synchronized int getSeqNo() {
        return seqNo;
    }

    public synchronized PerformanceMonitoringState getScannerState() {
        return state;
    }

    /**
     * The scanner's state; given a transaction, the state before it comes back when the
     * transaction rolls back.
     */
    public synchronized void setScannerState(PerformanceMonitoringState state, Coordinator coordinator)
            throws OverloadException, GranularityAndAttributeActivationException {
        // The state changes at once. The resource only restores the value captured here on
        // rollback and does nothing on prepare or commit.
        final PerformanceMonitoringState before = this.state;
        this.state = state;
        if (coordinator == null) {
            return;
        }
        try {
            coordinator.registerResource(new Resource() {
                public boolean prepare() {
                    return true;
                }

                public void commit() {
                }

                public void rollback() {
                    synchronized (BasicScanner.this) {
                        BasicScanner.this.state = before;
                    }
                }
            });
        } catch (InactiveTransactionException e) {
            // When the transaction is not active, the new state stays and is not undone later.
            MessageLog.traceError(getClass(), "State of " + measurementName + " set outside its transaction", e);
        }
    }

    /** Stops the scanner's periods; it scans no more. */
    public synchronized void delete(Coordinator coordinator) {
        // Nulling the task makes a second delete do nothing; the shared timer keeps running for
        // the other scanners.
        if (periods != null) {
            periods.cancel();
            periods = null;
        }
    }

    public String getMeasurementName() {
        return measurementName;
    }
}
