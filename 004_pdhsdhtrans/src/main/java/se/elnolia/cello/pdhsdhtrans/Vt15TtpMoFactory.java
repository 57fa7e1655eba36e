/*
 * A single factory, made on first use, for Vt15Ttp MOs. It builds new ones through
 * Vt15TtpMoImpl.create and rebuilds persisted ones from their MoData. The instance is only used by
 * the framework after registerFactory has been called.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Factory for Vt15Ttp.
 */
public class Vt15TtpMoFactory implements MoFactory {

    private static Vt15TtpMoFactory instance = null;

    /**
     * The lock covers the null check, so exactly one instance is created.
     */
    public synchronized static Vt15TtpMoFactory instance() {
        if (instance == null) {
            instance = new Vt15TtpMoFactory();
        }
        return instance;
    }

    private Vt15TtpMoFactory() {
        // To prevent instantiation of this class
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        return Vt15TtpMoImpl.create(parent, attrList, rdn, sourceMo, coordinator);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new Vt15TtpMoImpl(moData);
    }

    public String getMoTypeName() {
        return "Vt15Ttp";
    }

    /**
     * The key is the string from getMoTypeName. Making the instance does not register it.
     */
    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
