/*
 * A single factory, made on first use, for Vc12Ttp MOs. createMo delegates to
 * Vc12TtpMoImpl.create, and recoverMo rebuilds a Vc12TtpMoImpl from stored MoData. The framework
 * routes Vc12Ttp requests here only once registerFactory has registered the instance.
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
 * Factory for Vc12Ttp.
 */
public class Vc12TtpMoFactory implements MoFactory {

    private static Vc12TtpMoFactory instance = null;

    /**
     * Synchronized, so concurrent first calls cannot create two factories.
     */
    public synchronized static Vc12TtpMoFactory instance() {
        if (instance == null) {
            instance = new Vc12TtpMoFactory();
        }
        return instance;
    }

    private Vc12TtpMoFactory() {
        // To prevent instantiation of this class
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        return Vc12TtpMoImpl.create(parent, attrList, rdn, sourceMo, coordinator);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new Vc12TtpMoImpl(moData);
    }

    public String getMoTypeName() {
        return "Vc12Ttp";
    }

    /**
     * Registration is keyed by getMoTypeName. Until it runs, the MoFactoryMgr does not know this
     * factory.
     */
    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
