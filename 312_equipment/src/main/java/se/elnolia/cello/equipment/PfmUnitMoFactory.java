/*
 * Factory for PfmUnit MOs under a Subrack, with userLabel and pfmNumber attributes and the proxy
 * given; newMo is overridden so createMo builds a PfmUnitMoImpl, which forwards the FRO's
 * parameter changes as notifications.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the PfmUnit MOs (a power filter module of a subrack), each with its FRO on the OSA PFM service, through the proxy it is given.
 */
public class PfmUnitMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a PfmUnit MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
        EquipmentFroMo.integer("pfmNumber", true, false, 0, 7, 0),
    };

    public PfmUnitMoFactory(FroProxy proxy) {
        super("PfmUnit", new String[] { "Subrack" }, ATTRIBUTES, proxy);
    }

    ManagedObject newMo(ManagedObject parent, String type, String identity, EquipmentFroMo.Attr[] table,
            AttrList attributes, FroProxy proxy, Coordinator coordinator) throws MoAccessException {
        // Gets the same checked arguments the base version would use, so only the class of the MO
        // differs.
        return new PfmUnitMoImpl(parent, type, identity, table, attributes, proxy, coordinator);
    }
}
