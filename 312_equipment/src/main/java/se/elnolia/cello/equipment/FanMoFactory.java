/*
 * Singleton factory for Fan MOs, whose parent must be a Subrack; it keeps the base newMo, so each
 * Fan is a plain EquipmentFroMo, and it passes a null proxy, so Fans get no FRO.
 */
package se.elnolia.cello.equipment;

/**
 * Makes the Fan MOs of a subrack.
 */
public class FanMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a Fan MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
        EquipmentFroMo.integer("fanNumber", true, false, 0, 15, 0),
    };

    private static FanMoFactory instance = null;

    public static synchronized FanMoFactory instance() {
        if (instance == null) {
            instance = new FanMoFactory();
        }
        return instance;
    }

    private FanMoFactory() {
        super("Fan", new String[] { "Subrack" }, ATTRIBUTES, null);
    }
}
