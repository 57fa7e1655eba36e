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
 * Makes the MediumAccessUnit MOs (an Ethernet medium access unit of a board), each with its FRO on the IPOM Ethernet MAU service, through the proxy it is given.
 */
public class MediumAccessUnitMoFactory extends MoFactoryBase {

    /** The attributes of a MediumAccessUnit MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    private final FroProxy proxy;

    public MediumAccessUnitMoFactory(FroProxy proxy) {
        this.proxy = proxy;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("MediumAccessUnit", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "PlugInUnit", "GeneralProcessorUnit" });
        return new EquipmentFroMo(parent, "MediumAccessUnit", identity, ATTRIBUTES, attributes, proxy, coordinator);
    }

    /** A MediumAccessUnit MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "MediumAccessUnit " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return "MediumAccessUnit";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
