/*
 * Extends MoFactory with one creation call for MOs made by the system. It takes the parent, the
 * attributes, the identity, a source MO and the transaction's Coordinator, and fails with
 * MoAccessException.
 */
package se.elnolia.crbs.omf.mao.genericmo.systemcreatedmos;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A factory of MOs that the system (not an operator) creates, such as those that plug and play
 * creates for a board; they are created through createSystemMo.
 */
public interface SystemCreatedMaoFactory extends MoFactory {

    ManagedObject createSystemMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject sourceMo,
            Coordinator coordinator) throws MoAccessException;
}
