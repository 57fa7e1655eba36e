/*
 * Extends the MspgExtended model with three protection actions, lock-out, forced switch and manual
 * switch, each run in a transaction and returning an int.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pdhsdhtrans.mom.MspgExtended;
import se.elnolia.cello.transaction.Coordinator;

public interface MspgExtendedMo extends MspgExtended {
    public int actionLockOutOfProtection( Coordinator transaction ) throws MoAccessException;
    public int actionForcedSwitch( Integer path, Coordinator transaction ) throws MoAccessException;
    public int actionManualSwitch( Integer path, Coordinator transaction ) throws MoAccessException;
}
