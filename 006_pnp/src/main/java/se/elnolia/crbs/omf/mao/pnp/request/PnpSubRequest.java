package se.elnolia.crbs.omf.mao.pnp.request;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * One MO operation of a plug and play request.
 */
public interface PnpSubRequest {

    /**
     * @return the kind of operation, for example "create"
     */
    String getRequestType();

    /**
     * @return the local distinguished name of the MO it is about
     */
    String getLdn();

    /**
     * Carries the operation out in the transaction.
     */
    void execute(Coordinator coordinator) throws MoAccessException;
}
