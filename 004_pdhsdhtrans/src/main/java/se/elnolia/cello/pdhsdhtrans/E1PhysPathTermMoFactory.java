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
 * Factory for E1PhysPathTerm.
 */
public class E1PhysPathTermMoFactory implements MoFactory {

    private static E1PhysPathTermMoFactory instance = null;

    /**
     * Synchronized so that concurrent first calls cannot build two factories; every caller gets
     * the same instance.
     */
    public synchronized static E1PhysPathTermMoFactory instance() {
        if (instance == null) {
            instance = new E1PhysPathTermMoFactory();
        }
        return instance;
    }

    private E1PhysPathTermMoFactory() {
        // To prevent instantiation of this class
    }

    /**
     * Unlike E1TtpMoFactory, this factory lets callers create the MO and delegates that work to
     * E1PhysPathTermMoImpl.create.
     */
    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        return E1PhysPathTermMoImpl.create(parent, attrList, rdn, sourceMo, coordinator);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new E1PhysPathTermMoImpl(moData);
    }

    /**
     * Returns the type of the MO's that will be created from this factory.
     *
     * @return the type of MO's that this factory creates
     */
    public String getMoTypeName() {
        // registerFactory registers under this name, so changing it changes which MO type this
        // factory serves.
        return "E1PhysPathTerm";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
 }
