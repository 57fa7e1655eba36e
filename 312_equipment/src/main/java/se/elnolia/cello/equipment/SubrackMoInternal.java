package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Subrack MO as the node's transport and equipment MOs see it.
 */
public interface SubrackMoInternal extends SubrackMo, SubrackMaoi {

    /**
     * @return the number of the switch module of the subrack
     */
    int getSwitchModuleNumber(Coordinator coordinator) throws MoAccessException;
}
