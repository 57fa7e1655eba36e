package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The SubrackProdType MO as the subracks and plug-in units of its type build on it.
 */
public interface SubrackProdTypeBuildIF {

    /**
     * @return how the subracks of the type are linked to the switch
     */
    int getTransmissionType(Coordinator coordinator) throws MoAccessException;
}
