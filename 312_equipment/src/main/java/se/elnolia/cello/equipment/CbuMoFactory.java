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
 * Makes the Cbu MOs (the control and base unit part of a plug-in unit, which may hold a general processor unit).
 */
public class CbuMoFactory extends MoFactoryBase {

    /** The attributes of a Cbu MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    private static CbuMoFactory instance = null;

    public static synchronized CbuMoFactory instance() {
        if (instance == null) {
            instance = new CbuMoFactory();
        }
        return instance;
    }

    private CbuMoFactory() {
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("Cbu", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "PlugInUnit" });
        return new EquipmentFroMo(parent, "Cbu", identity, ATTRIBUTES, attributes, null, coordinator);
    }

    /** A Cbu MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "Cbu " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return "Cbu";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
