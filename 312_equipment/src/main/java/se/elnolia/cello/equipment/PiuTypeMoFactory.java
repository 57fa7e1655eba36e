/*
 * Builds PiuType MOs, which may sit under a SwManagement or a ManagedElement parent, from one
 * fixed attribute table. The base factory runs the creation and calls newMo to make the object. No
 * FRO proxy is given to the base, and newMo does not pass on the proxy it receives, so every
 * PiuType MO is built without one.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the PiuType MOs (see PiuTypeMoImpl), which the plug-in units refer to. The node's
 * software management, which would make them under SwManagement, is not part of this program;
 * EquipMgr registers this factory so that the board types can be given (under SwManagement or
 * ManagedElement).
 */
public class PiuTypeMoFactory extends EquipmentFroMoFactory {

    /**
     * The attribute table for every PiuType MO, handed to the base factory in the constructor.
     * PiuTypeMoImpl reads these entries by name through value(), so renaming an entry here means
     * renaming it in the matching getter too.
     */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("productNumber", true, false, 24),
        EquipmentFroMo.string("productRevision", true, false, 7),
        EquipmentFroMo.string("productName", false, false, 12),
        EquipmentFroMo.string("productionDate", false, false, 8),
        EquipmentFroMo.integer("role", false, false, 0, 3, 0),
        EquipmentFroMo.integer("defAllowedSeqRestarts", false, false, 0, 6, 3),
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    public PiuTypeMoFactory() {
        super("PiuType", new String[] { "SwManagement", "ManagedElement" }, ATTRIBUTES, null);
    }

    ManagedObject newMo(ManagedObject parent, String type, String identity, EquipmentFroMo.Attr[] table,
            AttrList attributes, FroProxy proxy, Coordinator coordinator) throws MoAccessException {
        // Only the table, the attributes and the coordinator reach the MO; its constructor fixes
        // the type to PiuType.
        return new PiuTypeMoImpl(parent, identity, table, attributes, coordinator);
    }
}
