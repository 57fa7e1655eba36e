package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * A node transaction: the MO operations made in it take effect together at commit, or not at all.
 */
public interface NalTransaction {

    /**
     * Makes the changes of this transaction take effect on the node.
     * 
     * @throws NalCmException
     *             if the node refuses the changes; nothing of the transaction is then applied
     */
    void commit() throws NalCmException;

    /**
     * Drops the changes of this transaction.
     * 
     * @param reason
     *            why the transaction is rolled back (logged), may be null
     * @param cause
     *            the failure that led to the rollback, may be null
     * @throws NalCmException
     *             if the node fails to drop the changes
     */
    void rollback(String reason, Throwable cause) throws NalCmException;
}
