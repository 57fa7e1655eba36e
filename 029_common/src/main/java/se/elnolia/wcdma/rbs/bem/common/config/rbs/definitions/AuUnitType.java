/*
 * Constant tables and two lookups for radio unit types. getAuTypeByMim turns an AuxPlugInUnit
 * auType code into its auUnitType string, and isMacroAuUnitType tests membership of the macro
 * list. The class holds no state and cannot be instantiated.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions;

import java.util.Arrays;

/**
 * The radio unit types (auUnitType) of a sector: macro radio units in the cabinet, and main-remote
 * radio units, and how they map to the auType codes of the AuxPlugInUnit MOs.
 */
public class AuUnitType {

    /** auType codes of the AuxPlugInUnit MO (MimAuxPIU_AuType) that radio units have. */
    public static final int AUTYPE_RRU = 10;

    public static final int AUTYPE_RU = 11;

    public static final int AUTYPE_RUW = 19;

    public static final int AUTYPE_RRUW = 20;

    /** Every auType code of a radio unit. */
    public static final int[] ALL_AUTYPE_MIM_LIST = {AUTYPE_RRU, AUTYPE_RU, AUTYPE_RUW, AUTYPE_RRUW};

    /** auUnitTypes of macro radio units. */
    public static final String[] MACRO_RADIO_AUUNITTYPE = {"RU", "RUWRUS"};

    /** auUnitTypes of main-remote radio units. */
    public static final String[] MAIN_REMOTE_RADIO_AUUNITTYPE = {"RRU22", "RRUWRRUS", "AIR", "IRU"};

    /**
     * Private, so the class is used only through its static members.
     */
    private AuUnitType() {
    }

    /**
     * @return the auUnitType of a radio unit's auType code, null for any other code
     */
    public static String getAuTypeByMim(int auType) {
        // 10 gives "RRU22", 11 "RU", 19 "RUWRUS" and 20 "RRUWRRUS"; no code yields "AIR" or "IRU",
        // so those main-remote types cannot be found from an auType.
        switch (auType) {
        case AUTYPE_RRU:
            return "RRU22";
        case AUTYPE_RU:
            return "RU";
        case AUTYPE_RUW:
            return "RUWRUS";
        case AUTYPE_RRUW:
            return "RRUWRRUS";
        default:
            return null;
        }
    }

    /**
     * @return true for the auUnitType of a macro radio unit
     */
    public static boolean isMacroAuUnitType(String auUnitType) {
        // Exact, case-sensitive membership: "RUWRUS" gives true, while "RRU22" and null give
        // false.
        return Arrays.asList(MACRO_RADIO_AUUNITTYPE).contains(auUnitType);
    }
}
