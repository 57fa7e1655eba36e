/*
 * Singleton factory that, unlike the table-driven equipment factories, forwards both creation and
 * recovery to GeneralProcessorUnitMoImpl: createMo passes every argument to its static create, and
 * recoverMo builds a new instance from the stored data. PiuMoExtendImpl calls createMo directly,
 * with identity "1" and an empty attribute list, when a plug-in unit's type has role 1.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the GeneralProcessorUnit MOs: the general processor of a main processor board (a
 * plug-in unit, or its Cbu, whose type has role 1).
 */
public class GeneralProcessorUnitMoFactory extends MoFactoryBase {

    private static GeneralProcessorUnitMoFactory instance = null;

    public static synchronized GeneralProcessorUnitMoFactory instance() {
        if (instance == null) {
            instance = new GeneralProcessorUnitMoFactory();
        }
        return instance;
    }

    private GeneralProcessorUnitMoFactory() {
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        return GeneralProcessorUnitMoImpl.create(parent, attributes, identity, source, coordinator);
    }

    /**
     * A taken name reaches the caller as MoNameAlreadyTakenException; it is not caught here.
     */
    public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {
        return new GeneralProcessorUnitMoImpl(data);
    }

    public String getMoTypeName() {
        return "GeneralProcessorUnit";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
