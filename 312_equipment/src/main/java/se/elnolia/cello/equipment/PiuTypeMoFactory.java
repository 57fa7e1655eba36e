package se.elnolia.cello.equipment;

import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the PiuType MOs (see PiuTypeMoImpl), which the plug-in units refer to. The node's
 * software management, which would make them under SwManagement, is not part of this program;
 * EquipMgr registers this factory so that the board types can be given (under SwManagement or
 * ManagedElement).
 */
public class PiuTypeMoFactory extends MoFactoryBase {

    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("productNumber", true, false, 24),
        EquipmentFroMo.string("productRevision", true, false, 7),
        EquipmentFroMo.string("productName", false, false, 12),
        EquipmentFroMo.string("productionDate", false, false, 8),
        EquipmentFroMo.integer("role", false, false, 0, 3, 0),
        EquipmentFroMo.integer("defAllowedSeqRestarts", false, false, 0, 6, 3),
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("PiuType", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "SwManagement", "ManagedElement" });
        return new PiuTypeMoImpl(parent, identity, ATTRIBUTES, attributes, coordinator);
    }

    /** A PiuType MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "PiuType " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, "PiuType");
    }
}
