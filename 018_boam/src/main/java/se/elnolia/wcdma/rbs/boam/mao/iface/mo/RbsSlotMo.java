package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The RbsSlot MO, a slot of a subrack, with its position in the subrack.
 */
public interface RbsSlotMo extends ManagedObject {

    /**
     * @return the position of the slot in its subrack (1..28)
     */
    public int getSlotPosition(Coordinator context) throws MoAccessException;
}
