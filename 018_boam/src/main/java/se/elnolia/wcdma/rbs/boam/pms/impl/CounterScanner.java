/*
 * Measures one counter on one scannable resource object on behalf of RBScanner reservers. The
 * constructor finds the CounterScannerAgent for the resource type and counter name and registers
 * with it. activate starts the measurement on the resource; suspend stops it once every reserver
 * is suspended, and stop or delete end it outright. scan returns cached ScannedData and rereads
 * the resource only when the timing object reports a new granularity period. adminLock guards
 * activation changes, scanLock serializes scans, and the proxy-availability flag decides whether
 * start and stop reach the resource at all.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.HashSet;
import java.util.Iterator;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRemovedException;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.PmPreCondition;
import se.elnolia.wcdma.rbs.boam.pms.iface.Scannable;

public class CounterScanner {
    private final Counter counter;

    private final CounterScannerAgent myAgent;

    private final Scannable myRO;

    private final HashSet myReserverList = new HashSet(1);

    private final String myMoLdn;

    private final Object adminLock = new Object();

    private final Object scanLock = new Object();

    private boolean _isActive = false;

    /**
     * Last accepted values. They fall back to the default array whenever data is missing, wrong or
     * unreadable, or when a start is attempted.
     */
    private int[] counterValues = PmsConst.getCounterDefaultArray();

    /**
     * True once start reached the resource and stop has not been sent. This differs from
     * _isActive, which means reservers want the counter running.
     */
    private boolean _isRoActivated = false;

    /**
     * Starts false after recovery until proxiesAvailable is called. While it is false, no start or
     * stop is sent to the resource.
     */
    private boolean isProxiesAvailable = false;

    /**
     * Result cached by scan. It stays null until the first scan.
     */
    private ScannedData scannedData = null;

    private GroupScanner.IScannerTiming _scannerTiming;

    public CounterScanner(Scannable scannable, Counter c, boolean isRecovery) throws PmsException {
        myRO = scannable;
        myMoLdn = scannable.getLDN();
        counter = c;
        if (isRecovery) {
            isProxiesAvailable = false;
        } else {
            isProxiesAvailable = true;
        }
        MoScannerAgent moScannerAgent = MoScannerAgentMgr.instance().lookup(scannable.getTypeName());
        myAgent = moScannerAgent.lookup(counter.getName());
        if (myAgent == null) {
            throw new PmsException("failed to look up a CounterScannerAgent for counter: " + c);
        }
        myAgent.add(this);
        // Group scanner resources get NoScannerTiming, which makes every scan reread. Other
        // resources use GroupScanner.ScannerTiming.
        if (scannable instanceof GroupScanner) {
            _scannerTiming = new NoScannerTiming();
        } else {
            _scannerTiming = new GroupScanner.ScannerTiming();
        }
        MessageLog.trace(3, getClass(), "CounterScanner instance created, counter: " + c);
    }

    private void sendStart() {
        MessageLog.trace(3, getClass(), "sendStart(), counter: " + counter);
        // Does nothing if the resource is already activated. Otherwise it resets the values first,
        // so stale numbers are not reported. The resource must implement PmPreCondition for the
        // cast to work. The activated flag is set only after a successful start, so a refused or
        // failed start is tried again on the next resourceRead.
        if (isRoActivated()) {
            return;
        }
        try {
            resetMyData();
            if (isProxiesAvailable && ((PmPreCondition) myRO).isPmCounterStartable(counter.getName(), null)) {
                myRO.start(counter.getName(), myAgent.getGPInMinutes());
                setIsRoActivated(true);
            }
        } catch (MoAccessException mao) {
            MessageLog.trace(3, getClass(), "could not start measurement for counter: " + counter + ", " + mao);
        }
    }

    private void sendStop() {
        if (!isRoActivated()) {
            return;
        }
        // The flag is cleared before the stop call, so a failed stop is not retried.
        setIsRoActivated(false);
        if (isProxiesAvailable) {
            try {
                myRO.stop(counter.getName());
            } catch (MoAccessException mao) {
                MessageLog.trace(3, getClass(), "could not stop measurement for counter: " + counter + ", " + mao);
            }
        }
    }

    public void delete() {
        MessageLog.trace(3, getClass(), "delete(), counter: " + counter);
        try {
            // Unregisters and stops first, then tells each reserver to drop this object.
            // myReserverList itself is left as it is.
            myAgent.remove(this);
            stop();
        } catch (PmsException pmse) {
            MessageLog.trace(3, getClass(), "failed to unregister CounterScanner: " + this + ", " + pmse);
        }

        Iterator iter = myReserverList.iterator();
        while (iter.hasNext()) {
            RBScanner reserver = (RBScanner) iter.next();
            reserver.removeCounterObject(this);
        }
    }

    public int[] getValue() {
        MessageLog.trace(3, getClass(), "getValue(), counter: " + counter);
        return counterValues;
    }

    private void handleReceivedData(ScannedValue[] value) {
        MessageLog.traceEnter(getClass(), "handleReceivedData(), counter: " + counter + ", MO: " + myMoLdn);
        // Accepts only exactly one ScannedValue carrying this counter's name. Anything else resets
        // the values to defaults.
        if ((value == null) || (value.length != 1)) {
            MessageLog.trace(3, getClass(), "received counter value is empty or has more than one element");
            resetMyData();
        } else if (!value[0].getName().equals(counter.getName())) {
            MessageLog.trace(3, getClass(), "wrong counter value received: " + counter + " != " + value[0].getName());
            resetMyData();
        } else {
            counterValues = value[0].getValue();
        }
    }

    public void proxiesUnavailable() {
        MessageLog.trace(3, getClass(), "proxiesUnavailable(), service removed, counter: " + counter);
        synchronized (adminLock) {
            isProxiesAvailable = false;
            // Clears the activated flag without calling stop, since no proxies are there to
            // receive it. A group scanner resource is also marked inactive.
            setIsRoActivated(false);
            if (myRO instanceof GroupScanner) {
                ((GroupScanner) myRO).setInactive();
            }
        }
    }

    public void proxiesAvailable() {
        MessageLog.trace(3, getClass(), "proxiesAvailable(), service added, counter: " + counter);
        synchronized (adminLock) {
            isProxiesAvailable = true;
            // Restarts only if reservers still want the counter active, which makes this the
            // recovery path after proxies come back.
            if (isActive() && !isRoActivated()) {
                sendStart();
            }
        }
    }

    /**
     * Removes the link in both directions, then suspends. With no reservers left,
     * allReserversSuspended is true, so the measurement stops.
     */
    public void release(RBScanner reserver) {
        MessageLog.trace(3, getClass(), "release(), counter: " + counter);
        myReserverList.remove(reserver);
        reserver.removeCounterObject(this);
        suspend();
    }

    private ScannedData createScannedData() throws SoftwareErrorException {
        MessageLog.trace(3, getClass(), "replay()");

        return new ScannedData(counter.getName(), myMoLdn, counterValues);
    }

    public void reserve(RBScanner reserver) {
        MessageLog.trace(3, getClass(), "reserve(), counter: " + counter);
        myReserverList.add(reserver);
        reserver.addCounterObject(this);
    }

    private void resetMyData() {
        counterValues = PmsConst.getCounterDefaultArray();
    }

    public ScannedData scan(int granularityPeriodInSeconds) throws SoftwareErrorException {
        synchronized (scanLock) {
            MessageLog.trace(3, getClass(), "scan(), counter: " + counter);
            _scannerTiming.scanningStarted();
            MessageLog.trace(3, getClass(), " granularityPeriodInSeconds : " + granularityPeriodInSeconds);
            // The first scan always reads. Later scans read only when a new period has begun and
            // otherwise return the same cached object. calibrateGP runs before each read.
            if (scannedData == null) {
                _scannerTiming.calibrateGP(granularityPeriodInSeconds);
                scannedData = resourceRead();
            } else {
                if (_scannerTiming.isNextGP()) {
                    _scannerTiming.calibrateGP(granularityPeriodInSeconds);
                    scannedData = resourceRead();
                }
            }
            return scannedData;
        }
    }

    private ScannedData resourceRead() throws SoftwareErrorException {
        // When not activated, this tries to start and returns the freshly reset default values
        // without reading. Real values arrive on a later scan.
        if (!isRoActivated()) {
            sendStart(); // start() is not called when the scanner
            // service begins
            // wait for next scan
            return createScannedData();
        }
        try {
            handleReceivedData(myRO.scan(counter.getName()));
        } catch (MoRemovedException e) {
            MessageLog.trace(3, getClass(), "MO is removed, could not fetch measurement for counter: " + counter + ", " + e);
            resetMyData();
        } catch (Exception e) {
            MessageLog.trace(3, getClass(), "could not fetch measurement for counter: " + counter + ", " + e);
            resetMyData();
        }
        return createScannedData();
    }

    public void suspend() {
        MessageLog.trace(3, getClass(), "suspend(), counter: " + counter);
        synchronized (adminLock) {
            // Stops only when no reserver is still running, unlike stop, which deactivates
            // regardless.
            if (allReserversSuspended()) {
                setIsActive(false);
                if (isRoActivated()) {
                    sendStop();
                }

            }
        }
    }

    void stop() {
        MessageLog.trace(3, getClass(), "stop(), counter: " + counter);
        synchronized (adminLock) {
            setIsActive(false);
            if (isRoActivated()) {
                sendStop();
            }
        }
    }

    private void setIsActive(boolean isIt) {
        _isActive = isIt;
    }

    private void setIsRoActivated(boolean isIt) {
        _isRoActivated = isIt;
    }

    private boolean isRoActivated() {
        return _isRoActivated;
    }

    private boolean isActive() {
        return _isActive;
    }

    public boolean isCounterScannerActive() {
        synchronized (adminLock) {
            return isActive();
        }
    }

    /**
     * Returns true for an empty reserver list.
     */
    public boolean allReserversSuspended() {
        Iterator iter = myReserverList.iterator();
        while (iter.hasNext()) {
            RBScanner reserver = (RBScanner) iter.next();
            if (!reserver.isSuspended()) {
                return false;
            }
        }

        return true;
    }

    public void activate() {
        MessageLog.trace(3, getClass(), "activate(), counter: " + counter);
        synchronized (adminLock) {
            setIsActive(true);
            if (!isRoActivated()) {
                sendStart();
            }
        }
    }

    @Override
    public String toString() {
        // For trace purposes
        return "MO: " + myMoLdn + ", counter: " + counter;
    }

    public int _forTestOnly_getReserverList() {
        return myReserverList.size();
    }

    /**
     * isNextGP always returns true and the other methods do nothing, so a scan using this timing
     * rereads every time.
     */
    public static class NoScannerTiming implements GroupScanner.IScannerTiming {
        public boolean isNextGP() {
            return true;
        }

        public void calibrateGP(int gp) {
        }

        public void scanningStarted() {
        }
    }
}
