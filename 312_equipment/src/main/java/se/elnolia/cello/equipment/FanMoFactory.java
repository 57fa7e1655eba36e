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
 * Makes the Fan MOs of a subrack.
 */
public class FanMoFactory extends MoFactoryBase {

    /** The attributes of a Fan MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
        EquipmentFroMo.integer("fanNumber", true, false, 0, 15, 0),
    };

    private static FanMoFactory instance = null;

    public static synchronized FanMoFactory instance() {
        if (instance == null) {
            instance = new FanMoFactory();
        }
        return instance;
    }

    private FanMoFactory() {
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("Fan", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "Subrack" });
        return new EquipmentFroMo(parent, "Fan", identity, ATTRIBUTES, attributes, null, coordinator);
    }

    /** A Fan MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "Fan " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return "Fan";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
