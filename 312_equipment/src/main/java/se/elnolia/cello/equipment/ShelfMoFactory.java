/*
 * Singleton factory for Shelf MOs, allowed only under Equipment and built from a two-entry table
 * with no proxy. Unlike ProgramMoFactory, its constructor does not call registerFactory.
 */
package se.elnolia.cello.equipment;

/**
 * Makes the Shelf MOs of the node's equipment.
 */
public class ShelfMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a Shelf MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
        EquipmentFroMo.integer("shelfNumber", true, false, 0, 31, 0),
    };

    private static ShelfMoFactory instance = null;

    public static synchronized ShelfMoFactory instance() {
        if (instance == null) {
            instance = new ShelfMoFactory();
        }
        return instance;
    }

    private ShelfMoFactory() {
        super("Shelf", new String[] { "Equipment" }, ATTRIBUTES, null);
    }
}
