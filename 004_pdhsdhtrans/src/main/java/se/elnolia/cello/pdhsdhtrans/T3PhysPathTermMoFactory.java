/*
 * A single factory, made on first use, for T3PhysPathTerm MOs. Creation is delegated to
 * T3PhysPathTermMoImpl.create, and recovery builds a T3PhysPathTermMoImpl from its MoData. The
 * factory serves the framework only after registerFactory has been called on the instance.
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
 * Factory for T3PhysPathTerm.
 */
public class T3PhysPathTermMoFactory implements MoFactory {

    private static T3PhysPathTermMoFactory instance = null;

    /**
     * Synchronized lazy creation, so the first callers cannot race to make two factories.
     */
    public synchronized static T3PhysPathTermMoFactory instance() {
        if (instance == null) {
            instance = new T3PhysPathTermMoFactory();
        }
        return instance;
    }

    private T3PhysPathTermMoFactory() {
        // To prevent instantiation of this class
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        return T3PhysPathTermMoImpl.create(parent, attrList, rdn, sourceMo, coordinator);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new T3PhysPathTermMoImpl(moData);
    }

    public String getMoTypeName() {
        return "T3PhysPathTerm";
    }

    /**
     * Uses getMoTypeName as the key, so T3PhysPathTerm requests are routed to this instance.
     */
    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
