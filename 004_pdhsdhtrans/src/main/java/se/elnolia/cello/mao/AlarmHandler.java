/*
 * Static registry of fault-code mappings in one map with two kinds of key. Generic mappings use
 * "generic:<faultCode>:<group>", and MO-class mappings use "<moType>:<faultCode>". Registering the
 * same key again replaces the earlier mapping. All access is synchronized on the class.
 */
package se.elnolia.cello.mao;

import java.util.HashMap;
import java.util.Map;

/**
 * The mapping from the fault codes that FROs report to the node's alarms. A generic mapping
 * ties a fault code to an index in an alarm group; a specific one ties it to the fault and
 * fault-ceased signals of an MO class.
 */
public final class AlarmHandler {

    /**
     * One registered mapping.
     */
    public static final class Mapping {
        public final int faultCode;
        public final int index;
        public final int group;
        public final int faultSignal;
        public final int ceasedSignal;
        public final String moType;

        Mapping(int faultCode, int index, int group, int faultSignal, int ceasedSignal, String moType) {
            this.faultCode = faultCode;
            this.index = index;
            this.group = group;
            this.faultSignal = faultSignal;
            this.ceasedSignal = ceasedSignal;
            this.moType = moType;
        }
    }

    private static final Map<String, Mapping> mappings = new HashMap<String, Mapping>();

    private AlarmHandler() {
    }

    public static synchronized void registerGenericAlarmMapping(int faultCode, int index, int group) {
        // Generic mappings leave both signal fields 0 and moType null. getAlarmMapping builds
        // MO-class keys, so for an ordinary MO type name it does not return these entries.
        mappings.put("generic:" + faultCode + ":" + group, new Mapping(faultCode, index, group, 0, 0, null));
    }

    public static synchronized void registerAlarmMapping(int faultCode, int index, int faultSignal, int ceasedSignal,
            String moType) {
        // Example: moType "E1" and fault code 7 give the key "E1:7". The group is always 0 for
        // these mappings.
        mappings.put(moType + ":" + faultCode, new Mapping(faultCode, index, 0, faultSignal, ceasedSignal, moType));
    }

    /**
     * @return the mapping of the fault code for the MO class, or null
     */
    public static synchronized Mapping getAlarmMapping(String moType, int faultCode) {
        // The same fault code under two MO types gives two separate entries.
        return mappings.get(moType + ":" + faultCode);
    }
}
