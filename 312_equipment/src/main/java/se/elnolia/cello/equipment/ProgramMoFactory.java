package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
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

    public static synchronized ProgramMoFactory instance() {
        if (instance == null) {
            instance = new ProgramMoFactory();
        }
        return instance;
    }

    private ProgramMoFactory() {
        super("Program", new String[] { "PlugInUnit" }, ATTRIBUTES, null);
    }

    ManagedObject newMo(ManagedObject parent, String type, String identity, EquipmentFroMo.Attr[] table,
            AttrList attributes, FroProxy proxy, Coordinator coordinator) throws MoAccessException {
        return new ProgramMoImpl(parent, type, identity, table, attributes, proxy, coordinator);
    }
}
