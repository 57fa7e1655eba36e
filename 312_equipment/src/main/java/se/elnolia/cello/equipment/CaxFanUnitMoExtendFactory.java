package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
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
 * Makes the CaxFanUnit MOs (a fan unit of a subrack), each with its FRO on the OSA fan unit service, through the proxy it is given.
 */
public class CaxFanUnitMoExtendFactory extends MoFactoryBase {

    /** The attributes of a CaxFanUnit MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
        EquipmentFroMo.integer("fanNumber", true, false, 0, 15, 0),
    };

    private final FroProxy proxy;

    public CaxFanUnitMoExtendFactory(FroProxy proxy) {
        this.proxy = proxy;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("CaxFanUnit", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "Subrack" });
        return new EquipmentFroMo(parent, "CaxFanUnit", identity, ATTRIBUTES, attributes, proxy, coordinator);
    }

    /** A CaxFanUnit MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "CaxFanUnit " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return "CaxFanUnit";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
