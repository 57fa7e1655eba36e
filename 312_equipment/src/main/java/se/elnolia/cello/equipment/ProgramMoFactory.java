/*
 * Provides the single Program factory. It registers itself on construction and handles Program
 * creation for PlugInUnit parents, while every other parent is forwarded to whichever Program
 * factory MoFactoryMgr held before. That earlier factory is captured in a field initializer. Field
 * initializers run after super(...) but before the rest of the constructor body, so the lookup
 * sees the earlier registration and not this factory's own.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the Program MOs: a program (of the load module it refers to, which it reserves) run on a plug-in unit.
 */
public class ProgramMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a Program MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.reference("loadModule", true, false, ProgramMoInternal.LM_CLASSNAME),
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    private static ProgramMoFactory instance = null;

    /** The Program factory registered before this one (PdhSdhTransMgr's), or null. */
    private final MoFactory other = MoFactoryMgr.instance().lookup("Program");

    /**
     * The first call also registers the factory. For forwarding to work, that first call must come
     * after the earlier Program factory has been registered.
     */
    public static synchronized ProgramMoFactory instance() {
        if (instance == null) {
            instance = new ProgramMoFactory();
        }
        return instance;
    }

    /** Made, it registers itself for the MO class Program. */
    private ProgramMoFactory() {
        super("Program", new String[] { "PlugInUnit" }, ATTRIBUTES, null);
        registerFactory();
    }

    /** A Program under another parent than a PlugInUnit is made by the factory registered before. */
    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        // A null parent also goes to the other factory when one exists. With no other factory,
        // every parent reaches the base createMo.
        if (other != null && (parent == null || !"PlugInUnit".equals(parent.getType()))) {
            return other.createMo(parent, attributes, identity, source, coordinator);
        }
        return super.createMo(parent, attributes, identity, source, coordinator);
    }

    ManagedObject newMo(ManagedObject parent, String type, String identity, EquipmentFroMo.Attr[] table,
            AttrList attributes, FroProxy proxy, Coordinator coordinator) throws MoAccessException {
        // Unlike the PiuType factory, this passes both the type and the proxy on to the MO.
        return new ProgramMoImpl(parent, type, identity, table, attributes, proxy, coordinator);
    }
}
