package se.elnolia.cello.equipment;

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
 * Makes the Program MOs: a program (of the load module it refers to, which it reserves) run on a plug-in unit.
 */
public class ProgramMoFactory extends MoFactoryBase {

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
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("Program", identity);
        MoAttributeValidator.checkParents(parent, new String[] { "PlugInUnit" });
        return new ProgramMoImpl(parent, "Program", identity, ATTRIBUTES, attributes, null, coordinator);
    }

    /** A Program MO is not recovered from stored data: it is created again. */
    public ManagedObject recoverMo(MoData data) {
        MessageLog.info(getClass(), "Program " + data.getLocalDistinguishedName() + " not recovered");
        return null;
    }

    public String getMoTypeName() {
        return "Program";
    }

    public void registerFactory() {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
}
