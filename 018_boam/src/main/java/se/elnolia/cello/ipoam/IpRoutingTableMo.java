/*
 * Gives the static routes as an array of Structs, read under the caller's transaction coordinator;
 * this interface offers no way to change them.
 */
package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The node's IP routing table.
 */
public interface IpRoutingTableMo extends ManagedObject {

    Struct[] getStaticRoutes(Coordinator coordinator) throws MoAccessException;
}
