/*
 * Lazily created singleton factory that the MoFactoryMgr uses, under the type name
 * "SwitchCoreUnit", to create new SwitchCoreUnitMoImpl objects or rebuild them from persisted
 * MoData. registerFactory has to be called before the manager can route requests to it.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A factory to produce {@link SwitchCoreUnitMoImpl} {@link ManagedObject}s.
 * 
 */

public class SwitchCoreUnitMoFactory implements MoFactory {

    private static SwitchCoreUnitMoFactory instance = null;

    /**
     * Synchronized so that concurrent first calls cannot create two factories.
     */
    public static synchronized SwitchCoreUnitMoFactory instance() {
        if (instance == null) {
            instance = new SwitchCoreUnitMoFactory();
        }
        return instance;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String name, ManagedObject prxy,
            Coordinator coord) throws MoAccessException {
        return SwitchCoreUnitMoImpl.create(parent, attrList, name, prxy, coord);
    }

    /**
     * Recovery uses the MoData constructor and skips the validation that createMo goes through.
     */
    public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {

        return new SwitchCoreUnitMoImpl(moData);
    }

    public String getMoTypeName() {
        return "SwitchCoreUnit";
    }

    /**
     * Registers under the string returned by getMoTypeName, so changing that name changes which MO
     * type this factory serves.
     */
    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
