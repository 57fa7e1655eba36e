/*
 * Singleton factory for the Jvm MO: createMo always throws MoCanNotBeCreatedException, recoverMo
 * returns the JvmMoImpl singleton whatever the stored data, and registerFactory enters the factory
 * under the literal type name "Jvm".
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The factory of the one Jvm MO (JvmMoImpl), which the node makes at start: an operation creates
 * none.
 */
public class JvmMoFactory extends MoFactoryBase {

    private static JvmMoFactory instance = null;

    public static synchronized JvmMoFactory instance() {
        if (instance == null) {
            instance = new JvmMoFactory();
        }
        return instance;
    }

    private JvmMoFactory() {
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        throw new MoCanNotBeCreatedException("Jvm");
    }

    /** The Jvm MO takes its data again at start (registerData). */
    public ManagedObject recoverMo(MoData data) {
        // Null when the singleton could not be made because its name was taken.
        return JvmMoImpl.instance();
    }

    public void registerFactory() {
        // Registers with a fixed string, where EquipmentFroMoFactory uses getMoTypeName.
        MoFactoryMgr.instance().register(this, "Jvm");
    }
}
