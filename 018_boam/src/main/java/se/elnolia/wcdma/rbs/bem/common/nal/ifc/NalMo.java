/*
 * Handle on one MO, named by its LDN: for "ManagedElement=1,Equipment=1", the type is Equipment,
 * the id is 1 and the parent is "ManagedElement=1". The name getters need no transaction. The node
 * operations take a NalTransaction and fail with NalCmException, except the filtered delete, which
 * only logs failures, and subscribe. A handle may name an MO the node lacks, which exists reveals.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * A managed object (MO) of the node, named by its LDN. The operations that take a transaction run
 * in it; with a null transaction each runs on its own. The scope of getChildren and delete is the
 * number of levels below the MO that they reach; the name filter is an MO type ("" for all) and the
 * value filter a pattern the MOs must match ("" for all).
 */
public interface NalMo {

    /**
     * @return the LDN, e.g. "ManagedElement=1,Equipment=1"
     */
    String getLdn();

    /**
     * @return the MO class name: the type of the last RDN
     */
    String getType();

    /**
     * @return the identity: the value of the last RDN
     */
    String getId();

    /**
     * @return the parent MO, or null for the root
     */
    NalMo getParent();

    /**
     * @return the backend's own object for this MO
     */
    Object getNative();

    boolean exists(NalTransaction trans) throws NalCmException;

    /**
     * Creates the MO without giving attribute values; the overload that takes attributes sets them
     * in the same creation.
     */
    void create(NalTransaction trans) throws NalCmException;

    void create(NalNameValue[] attributes, NalTransaction trans) throws NalCmException;

    /**
     * Deletes this MO alone and reports failure by exception, unlike the filtered delete.
     */
    void delete(NalTransaction trans) throws NalCmException;

    /**
     * Deletes the MOs in the scope that match the filters. Failures are logged, not thrown.
     */
    void delete(String nameFilter, String valueFilter, int scope, NalTransaction trans);

    /**
     * @return the action's result, null if it returns nothing
     */
    Object action(String actionName, NalNameValue[] arguments, NalTransaction trans)
            throws NalCmException;

    /**
     * @return the direct children
     */
    NalMo[] getChildren(NalTransaction trans) throws NalCmException;

    /**
     * @return the MOs in the scope that match the filters
     */
    NalMo[] getChildren(String nameFilter, String valueFilter, int scope, NalTransaction trans)
            throws NalCmException;

    /**
     * @return the attributes in the order of the names
     */
    NalNameValue[] getAttributes(String[] attributeNames, NalTransaction trans)
            throws NalCmException;

    /**
     * Reads one attribute and gives its name and value together as a NalNameValue.
     */
    NalNameValue getAttribute(String attributeName, NalTransaction trans) throws NalCmException;

    /**
     * Writes one attribute; setAttributes writes several in one call, under the same transaction
     * when one is given.
     */
    void setAttribute(String attributeName, Object value, NalTransaction trans)
            throws NalCmException;

    void setAttributes(NalNameValue[] attributes, NalTransaction trans) throws NalCmException;

    /**
     * @param notificationTypes
     *            the sum of the NalCmNotificationConsumer types wanted
     */
    NalCmSubscription subscribe(int notificationTypes, NalCmNotificationConsumer consumer);
}
