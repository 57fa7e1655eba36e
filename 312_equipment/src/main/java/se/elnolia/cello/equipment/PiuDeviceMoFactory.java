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
 * Makes the PiuDevice MOs (a device of a plug-in unit), each with its FRO on the plug-in unit device service, through the proxy it is given.
 */
public class PiuDeviceMoFactory extends MoFactoryBase {

    /** The attributes of a PiuDevice MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    private final FroProxy proxy;

    public PiuDeviceMoFactory(FroProxy proxy) {
        this.proxy = proxy;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("PiuDevice", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "PlugInUnit" });
        return new PiuDeviceMoImpl(parent, "PiuDevice", identity, ATTRIBUTES, attributes, proxy, coordinator);
    }

    /** A PiuDevice MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "PiuDevice " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return "PiuDevice";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
