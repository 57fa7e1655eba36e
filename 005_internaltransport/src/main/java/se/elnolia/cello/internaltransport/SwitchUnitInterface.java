/*
 * Declares what a switch unit managed object exposes: its switch module number and ASCI port
 * number, read under a transaction coordinator, and the creation and deletion of an SILP for a
 * given ASCI port number.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SwitchUnitInterface extends ManagedObject {
    int getSwitchModuleNumber(Coordinator coordinator) throws MoAccessException;
    int getAsciPortNumber(Coordinator coordinator) throws MoAccessException;
    void createSILP(int asciPortNumber, Coordinator coordinator) throws MoAccessException;
    void deleteSILP(int asciPortNumber, Coordinator coordinator) throws MoAccessException;
}
