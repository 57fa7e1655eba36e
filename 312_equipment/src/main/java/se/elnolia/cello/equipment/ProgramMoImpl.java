/*
 * A Program MO is a plain EquipmentFroMo, built with the Program attribute table and the proxy
 * that ProgramMoFactory gives it; beyond that it only takes on the ProgramMoInternal type.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A program run on a plug-in unit: the load module it refers to (and reserves).
 */
public class ProgramMoImpl extends EquipmentFroMo implements ProgramMoInternal {

    ProgramMoImpl(ManagedObject parent, String type, String identity, Attr[] table, AttrList attributes, FroProxy proxy,
            Coordinator coordinator) throws MoAccessException {
        super(parent, type, identity, table, attributes, proxy, coordinator);
    }
}
