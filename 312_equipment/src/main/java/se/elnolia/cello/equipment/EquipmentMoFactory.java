/*
 * Singleton factory for the Equipment MO: createMo always throws MoCanNotBeCreatedException, and
 * recoverMo hands back the EquipmentMoImpl singleton instead of building an MO from the stored
 * data, so recovery always yields that same object.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The factory of the one Equipment MO (EquipmentMoImpl), which the node makes at start: an
 * operation creates none.
 */
public class EquipmentMoFactory extends MoFactoryBase {

    private static EquipmentMoFactory instance = null;

    /**
     * Lazy and synchronized, so concurrent first calls still get one factory.
     */
    public static synchronized EquipmentMoFactory instance() {
        if (instance == null) {
            instance = new EquipmentMoFactory();
        }
        return instance;
    }

    private EquipmentMoFactory() {
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        throw new MoCanNotBeCreatedException("Equipment");
    }

    /** The Equipment MO takes its data again at start (registerData). */
    public ManagedObject recoverMo(MoData data) {
        // The data argument is ignored, and the result is null when the singleton could not be
        // made.
        return EquipmentMoImpl.instance();
    }
}
