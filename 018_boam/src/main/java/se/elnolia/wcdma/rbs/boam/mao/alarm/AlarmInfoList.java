/*
 * Read-only lookup table filled once when the class is initialised. The static block adds each
 * AlarmInfo under a string key built from its FRO type and specific problem number. getAlarmInfo
 * rebuilds the same key to find it. add is private, so the map never changes after class
 * initialisation.
 */
package se.elnolia.wcdma.rbs.boam.mao.alarm;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.boam.common.FroObjectTypeDefs;

/**
 * The alarms the BOAM raises, by FRO type and fault code (the specific problem number). It holds
 * only the alarms that the program's code names: the RbsConfiguration position alarms 1544 and
 * 1545 (FaultTypeDefs R_B_S_PHYSICAL_AND_CONFIGURED_POSITION_MISMATCH and
 * R_B_S_PHYSICAL_POSITION_UNAVAILABLE). No file gives their event type, probable cause or perceived
 * severity, so those are null.
 */
public final class AlarmInfoList {

    /**
     * Declared before the static block so that it already exists when add runs, since static
     * initialisers execute in source order. It uses a raw type, so getAlarmInfo must cast.
     */
    private static final Map ALARMS = new HashMap();

    static {
        // The FRO type is looked up by name at class initialisation, so the keys depend on what
        // FroObjectTypeDefs returns for that name.
        add(new AlarmInfo(FroObjectTypeDefs.getFroObjectType("RbsConfiguration"), 1544,
                "RBS Physical And Configured Position Mismatch", null, null, null));
        add(new AlarmInfo(FroObjectTypeDefs.getFroObjectType("RbsConfiguration"), 1545,
                "RBS Physical Position Unavailable", null, null, null));
    }

    private AlarmInfoList() {
    }

    private static void add(AlarmInfo info) {
        // Adding a second entry with the same FRO type and number replaces the first.
        ALARMS.put(key(info.getFroType(), info.getSpecificProblemNumber()), info);
    }

    private static String key(int froType, int faultCode) {
        // The separator keeps keys distinct. For example, FRO type 1 with fault 23 gives "1/23"
        // and FRO type 12 with fault 3 gives "12/3", whereas plain concatenation would make both
        // "123".
        return froType + "/" + faultCode;
    }

    /**
     * @return the alarm of the FRO type and fault code, or null when the list has none
     */
    public static AlarmInfo getAlarmInfo(int froType, int faultCode) {
        // Uses the same key as add, so a lookup succeeds only for an exact FRO type and fault code
        // pair.
        return (AlarmInfo) ALARMS.get(key(froType, faultCode));
    }
}
