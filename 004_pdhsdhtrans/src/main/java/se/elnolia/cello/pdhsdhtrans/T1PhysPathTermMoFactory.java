/*
 * A single factory, made on first use, for T1PhysPathTerm MOs. createMo hands its arguments
 * unchanged to T1PhysPathTermMoImpl.create, and recoverMo rebuilds an MO from persisted MoData.
 * The MoFactoryMgr reaches this factory only once registerFactory has run.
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
 * Factory for T1PhysPathTerm.
 */
public class T1PhysPathTermMoFactory implements MoFactory {

    private static T1PhysPathTermMoFactory instance = null;

    /**
     * The lock makes the null check and the construction one step, so only one factory is ever
     * made.
     */
    public synchronized static T1PhysPathTermMoFactory instance() {
        if (instance == null) {
            instance = new T1PhysPathTermMoFactory();
        }
        return instance;
    }

    private T1PhysPathTermMoFactory() {
        // To prevent instantiation of this class
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String rdn, ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
        return T1PhysPathTermMoImpl.create(parent, attrList, rdn, sourceMo, coordinator);
    }

    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
        return new T1PhysPathTermMoImpl(moData);
    }

    public String getMoTypeName() {
        return "T1PhysPathTerm";
    }

    /**
     * The key is getMoTypeName, so the factory answers only for the class name T1PhysPathTerm.
     */
    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
