/*
 * The MIB as its root MO offers it. Each setter takes the Coordinator of the transaction it runs
 * in, and ManagedObjectBase reads the prefix to build full names.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * The node's MIB as its root MO (ManagedElement) presents it: the root, the prefix (the node's
 * place in the network) put in front of local distinguished names, and the MO model's type and
 * version.
 */
public interface Mib {

    ManagedObject getRootMo();

    String getMibPrefix();

    void setMibPrefix(String prefix, Coordinator coordinator) throws MoAccessException;

    String getModelType();

    void setModelType(String type, Coordinator coordinator) throws MoAccessException;

    String getModelVersion();

    void setModelVersion(String version, Coordinator coordinator) throws MoAccessException;
}
