/*
 * The operations every MO offers: its names (type, local, full and relative name, and naming
 * value), its place in the tree through parent and children, and get, set, invoke and delete. Each
 * of these last four takes the Coordinator of the transaction it runs in.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A managed object (MO) of the node's MO tree. Its local distinguished name is the chain of
 * class=id pairs from the root, for example "ManagedElement=1,TransportNetwork=1,Mspg=1".
 */
public interface ManagedObject {

    /**
     * @return the MO class, for example "E1PhysPathTerm"
     */
    String getType();

    /**
     * The chain of class=id pairs from the root, without the MIB prefix.
     */
    String getLocalDistinguishedName();

    /**
     * @return the distinguished name with the MIB prefix (the node's place in the network) in
     *         front, or the local one where no prefix is set
     */
    String getFullDistinguishedName();

    /**
     * @return the value of the naming attribute, the id in the last class=id pair
     */
    String getNamingAttributeValue();

    /**
     * @return the last class=id pair of the distinguished name
     */
    String getRelativeDistinguishedName();

    ManagedObject getParent();

    MoIterator getChildren();

    Object getAttribute(String name, Coordinator coordinator) throws MoAccessException;

    /**
     * The values come back in the order of the names.
     */
    Object[] getAttributes(String[] names, Coordinator coordinator) throws MoAccessException;

    void setAttribute(String name, Object value, Coordinator coordinator) throws MoAccessException;

    /**
     * Names and values are paired by position, so both arrays need the same length.
     */
    void setAttributes(String[] names, Object[] values, Coordinator coordinator) throws MoAccessException;

    /**
     * Runs the action (an operation of the MO class other than get and set).
     */
    Object invoke(String action, String[] argNames, Object[] args, Coordinator coordinator) throws MoAccessException;

    void delete(Coordinator coordinator) throws MoAccessException;
}
