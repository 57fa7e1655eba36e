package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Subrack MO as the node's own applications see it.
 */
public interface SubrackMaoi {

    /**
     * @return the resource id of the subrack on the node's internal links
     */
    int getResourceId(Coordinator coordinator) throws MoAccessException;
}
