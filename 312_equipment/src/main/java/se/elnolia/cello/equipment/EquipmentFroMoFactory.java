/*
 * Shared base of the equipment MO factories that differ only in type name, allowed parent types,
 * attribute table and FRO proxy, all fixed by the subclass constructor. createMo runs the
 * transaction, identity and parent checks, then hands every stored setting to newMo, the hook a
 * subclass overrides to build its own MO class. recoverMo never rebuilds an MO, and
 * registerFactory enters the factory with MoFactoryMgr under its type name.
 */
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
 * Makes the MOs of one equipment MO type (an EquipmentFroMo with the type's attributes, and its FRO
 * through the proxy given, or none): a create is checked for its transaction, identity and parent
 * type. The MOs are not recovered from stored data.
 */
abstract class EquipmentFroMoFactory extends MoFactoryBase {

    private final String moTypeName;

    private final String[] parentTypes;

    private final EquipmentFroMo.Attr[] table;

    /**
     * Passed to every MO this factory makes; it may be null, as FanMoFactory gives none.
     */
    private final FroProxy proxy;

    protected EquipmentFroMoFactory(String moTypeName, String[] parentTypes, EquipmentFroMo.Attr[] table,
            FroProxy proxy) {
        this.moTypeName = moTypeName;
        this.parentTypes = parentTypes;
        this.table = table;
        this.proxy = proxy;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        // The checks run in this order and all before newMo, so no MO is built without a
        // transaction, a valid identity and an allowed parent; source is not used.
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity(moTypeName, identity);
        MoAttributeValidator.checkParents(parent, parentTypes);
        return newMo(parent, moTypeName, identity, table, attributes, proxy, coordinator);
    }

    /** Makes the MO: an EquipmentFroMo, unless the type has a class of its own. */
    ManagedObject newMo(ManagedObject parent, String type, String identity, EquipmentFroMo.Attr[] table,
            AttrList attributes, FroProxy proxy, Coordinator coordinator) throws MoAccessException {
        return new EquipmentFroMo(parent, type, identity, table, attributes, proxy, coordinator);
    }

    /** An MO of the type is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), moTypeName + " " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return moTypeName;
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
