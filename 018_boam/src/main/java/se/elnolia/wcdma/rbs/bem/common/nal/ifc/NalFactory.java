/*
 * Factory of one NAL backend: it builds name-value pairs and structs, opens timed or null
 * transactions, gives the backend's log and host, and keeps the listeners that reconnectMib tells
 * when it connects again.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

import java.util.Collection;

/**
 * Makes the NAL's values and transactions, and holds the connection to the node.
 */
public interface NalFactory {

    NalNameValue getNameValue(String name, Object value);

    NalStruct getStruct(NalNameValue[] members);

    /**
     * @param members
     *            the NalNameValues of the members, in their order
     */
    NalStruct getStruct(Collection members);

    /**
     * @return a new transaction with the backend's default timeout
     */
    NalTransaction createTransaction() throws NalCmException;

    /**
     * @param timeoutSeconds
     *            how long the transaction may stay open
     */
    NalTransaction createTransaction(int timeoutSeconds) throws NalCmException;

    /**
     * @return a transaction whose operations take effect at once; commit and rollback do nothing
     */
    NalTransaction createNullTransaction();

    NalLog getLog();

    /**
     * @return the node's host name or address
     */
    String getHost();

    /**
     * Connects to the node at the host again (it may have a new address) and tells the connection
     * listeners.
     */
    void reconnectMib(String host, NalProgress progress) throws NalCmException;

    void addConnectionListener(NalNodeConnectionListener listener);

    void removeConnectionListener(NalNodeConnectionListener listener);

    /**
     * Waits, as the node's clock counts.
     */
    void sleep(long millis) throws InterruptedException;
}
