package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The PM interface of the plug-in units' switch access on the SPAS PM service: service, FRO type, MO type and the counters' positions.
 */
public class spas_plugin_unit extends ListResourceBundle {

    static final Object[][] CONTENTS = {
        { "serviceName", "SPAS_PIU_PM_SERVICE" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "1060C" },
        { "moType", "SpasPlugInUnit" },
        { "pmSwitchIngressDiscards", "0" },
        { "pmSwitchIngressLoad", "1" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The PM MO type of the interface for an MO type: "SpasPlugInUnit" for "PlugInUnit"; any other type is not
     * served (RuntimeException).
     */
    public static String getExtendedMoType(String moType) {
        if ("PlugInUnit".equals(moType)) {
            return "SpasPlugInUnit";
        }
        throw new RuntimeException("Proxy spas_plugin_unit does not support mo type=" + moType);
    }
}
