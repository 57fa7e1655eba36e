/*
 * Reads and writes, within a transaction, the integer state of the predefined scanners that the
 * implementing MO keeps.
 */
package se.elnolia.wcdma.rbs.boam.pms.iface;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The MO that keeps the state of the predefined scanners.
 */
public interface PredefinedScannerState {

    public int getPredefinedScannerState(Coordinator c) throws MoAccessException;

    public void setPredefinedScannerState(int value, Coordinator c) throws MoAccessException;
}
