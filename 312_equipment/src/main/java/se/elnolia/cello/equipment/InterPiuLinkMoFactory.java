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
 * Makes the InterPiuLink MOs (the link between the boards of two slots, the primary and the secondary), each with its FRO on the OSA inter-PIU link service, through the proxy it is given.
 */
public class InterPiuLinkMoFactory extends MoFactoryBase {

    /** The attributes of a InterPiuLink MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.reference("primaryPiuSlot", true, false, "Slot"),
        EquipmentFroMo.reference("secondaryPiuSlot", true, false, "Slot"),
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    private final FroProxy proxy;

    public InterPiuLinkMoFactory(FroProxy proxy) {
        this.proxy = proxy;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("InterPiuLink", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "Equipment" });
        return new InterPiuLinkMoImpl(parent, "InterPiuLink", identity, ATTRIBUTES, attributes, proxy, coordinator);
    }

    /** A InterPiuLink MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "InterPiuLink " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return "InterPiuLink";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
