package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.ManagedElement;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * ManagedElementMoFactory serves every request for this type from the single
 * ManagedElementMoImpl.instance().
 */
public interface ManagedElementMo extends ManagedObject, ManagedElement {
    /**
     * These names are shared by every user of the interface, so renaming one changes all lookups
     * that rely on it.
     */
    String APPLICATION_CONFIGURATION_NAME = "name";
    String APPLICATION_CONFIGURATION_VALUE = "value";
    String PRODUCT_TYPE = "ProductType";

    /**
     * Creates and sends the SystemInitiatedRestart indication to the external
     * interfaces.
     * 
     * @param restartReason
     *                The reason for the restart.
     * @param restartLevel
     *                The level of the restart.
     * @param restartDateTime
     *                The date and time of the restart.
     * @param oplogTransaction
     *                The transaction to use.
     * @throws MoAccessException
     */
    void systemInitiatedRestart(int restartReason, int restartLevel, String restartDateTime, Coordinator oplogTransaction) throws MoAccessException;

    /**
     * Returns true if the configuration version if of type InterDeviceLock1_0
     * or InterDeviceLock2_0. False otherwise.
     * 
     * @return True if InterDeviceLock1_0 or InterDeviceLock2_0
     * @throws MoAccessException
     */
    boolean isIDL1_IDL2(Coordinator oplogTransaction) throws MoAccessException;

    String getTopologyMsg(int posInMibBrowser);
}
