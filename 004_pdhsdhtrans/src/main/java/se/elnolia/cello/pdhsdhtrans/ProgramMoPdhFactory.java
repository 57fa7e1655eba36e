package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Factory for the Program MOs of an ExchangeTerminal, whose FRO is reached through the proxy
 * given here. Making it registers it for the MO class Program.
 */
public class ProgramMoPdhFactory implements MoFactory {

    private final FroProxy proxy;

    /** The Program factory registered before this one (EquipMgr's), or null. */
    private final MoFactory other = MoFactoryMgr.instance().lookup("Program");

    public ProgramMoPdhFactory(FroProxy proxy) {
        this.proxy = proxy;
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }

    /** A Program under another parent than an ExchangeTerminal is made by the factory registered before. */
    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        if (other != null && (parent == null || !"ExchangeTerminal".equals(parent.getType()))) {
            return other.createMo(parent, attrList, rdn, sourceMo, coordinator);
        }
        return ProgramMoPdhImpl.create(parent, attrList, rdn, sourceMo, coordinator, proxy);
    }

    /** A stored Program under another parent than an ExchangeTerminal is recovered by the factory registered before. */
    public ManagedObject recoverMo(MoData moData) throws MoAccessException {
        if (other != null && !moData.getLocalDistinguishedName().matches("(.*,)?ExchangeTerminal=[^,]*,[^,]*")) {
            return other.recoverMo(moData);
        }
        return new ProgramMoPdhImpl(moData, proxy);
    }

    public String getMoTypeName() {
        return "Program";
    }
}
