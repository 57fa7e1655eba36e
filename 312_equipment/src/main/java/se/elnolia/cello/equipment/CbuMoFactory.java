/*
 * Declares the Cbu MO type with PlugInUnit as its parent type and only an optional, writable
 * userLabel. It passes no proxy, so its MOs get no FRO and their froId stays 0. One lazily created
 * instance is shared.
 */
package se.elnolia.cello.equipment;

/**
 * Makes the Cbu MOs (the control and base unit part of a plug-in unit, which may hold a general processor unit).
 */
public class CbuMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a Cbu MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    private static CbuMoFactory instance = null;

    public static synchronized CbuMoFactory instance() {
        // The method is synchronized, so concurrent first calls still create only one factory.
        if (instance == null) {
            instance = new CbuMoFactory();
        }
        return instance;
    }

    private CbuMoFactory() {
        super("Cbu", new String[] { "PlugInUnit" }, ATTRIBUTES, null);
    }
}
