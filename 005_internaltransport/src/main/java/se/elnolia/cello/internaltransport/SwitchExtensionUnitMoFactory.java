/*
 * Provides the managed-object factory for the "SwitchExtensionUnit" type. The framework creates
 * new objects through the validating static create method, and rebuilds persisted ones through the
 * recovery constructor. One shared instance serves every request and is registered with the
 * factory manager under the type name.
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

public class SwitchExtensionUnitMoFactory implements MoFactory {

    /**
     * Created lazily by instance(); that method is synchronized so that concurrent first calls
     * still produce a single object.
     */
    private static SwitchExtensionUnitMoFactory instance = null;

    public static synchronized SwitchExtensionUnitMoFactory instance() {
        if (instance == null)
            instance = new SwitchExtensionUnitMoFactory();

        return instance;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String localDistinguishedName, ManagedObject dependsOn, Coordinator coordinator)
            throws MoAccessException {

        // Attribute validation and FRO setup happen inside create, so a failure there surfaces
        // here as MoAccessException.
        return SwitchExtensionUnitMoImpl.create(parent, attrList, localDistinguishedName, dependsOn, coordinator);
    }

    public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {

        // Recovery skips validation and FRO creation and works only from the stored MoData.
        return new SwitchExtensionUnitMoImpl(data);
    }

    public String getMoTypeName() {

        return "SwitchExtensionUnit";
    }

    /**
     * The manager is keyed by getMoTypeName(), so lookups for "SwitchExtensionUnit" reach this
     * factory.
     */
    public void registerFactory() {
        // Register the factory in the factory manager.
        MoFactoryMgr.instance().register(this, getMoTypeName());

    }

}
