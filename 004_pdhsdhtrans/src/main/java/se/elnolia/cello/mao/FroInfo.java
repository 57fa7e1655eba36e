package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * An MO that has an FRO (the board resource it is the view of).
 */
public interface FroInfo {

    /**
     * @return the id of the MO's FRO on its board
     */
    int getFroId(Coordinator coordinator) throws MoAccessException;
}
