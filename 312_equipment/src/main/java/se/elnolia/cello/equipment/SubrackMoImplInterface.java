package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Subrack MO as its slots' plug-in units see it.
 */
public interface SubrackMoImplInterface extends SubrackMoInternal {

    /**
     * @return the SubrackProdType MO of the subrack
     */
    ManagedObject getSubrackProdTypeRef(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the transmission type as the subrack's FRO reports it
     */
    int getTransmissionTypeFromFro(Coordinator coordinator) throws MoAccessException;
}
