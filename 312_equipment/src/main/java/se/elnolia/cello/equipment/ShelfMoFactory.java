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
 * Makes the Shelf MOs of the node's equipment.
 */
public class ShelfMoFactory extends MoFactoryBase {

    /** The attributes of a Shelf MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
        EquipmentFroMo.integer("shelfNumber", true, false, 0, 31, 0),
    };

    private static ShelfMoFactory instance = null;

    public static synchronized ShelfMoFactory instance() {
        if (instance == null) {
            instance = new ShelfMoFactory();
        }
        return instance;
    }

    private ShelfMoFactory() {
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("Shelf", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "Equipment" });
        return new EquipmentFroMo(parent, "Shelf", identity, ATTRIBUTES, attributes, null, coordinator);
    }

    /** A Shelf MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "Shelf " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return "Shelf";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
