package se.elnolia.cello.swmanagement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The ReliableProgramUniter MO: a program that runs on one of several slots, the one that is
 * administratively active taking the traffic.
 */
public interface ReliableProgramUniterMo extends ManagedObject {

    /**
     * @return true if the program runs on a device board
     */
    boolean getIsForDeviceProgram(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the Slot MO where the program is administratively active
     */
    ManagedObject getAdmActiveSlot(Coordinator coordinator) throws MoAccessException;
}
