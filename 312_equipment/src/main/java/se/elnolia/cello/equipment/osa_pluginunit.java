package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The PM interface of the plug-in units on the OSA PM service: service, FRO type, MO type and the counters' positions.
 */
public class osa_pluginunit extends ListResourceBundle {

    static final Object[][] CONTENTS = {
        { "serviceName", "OSA_PIU_PM_SERVICE" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "604" },
        { "moType", "PlugInUnit" },
        { "pmProcessorLoad", "0" },
        { "pmProcessorCoreLoad", "1" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The PM MO type of the interface for an MO type: "PlugInUnit" for "PlugInUnit"; any other type is not
     * served (RuntimeException).
     */
    public static String getExtendedMoType(String moType) {
        if ("PlugInUnit".equals(moType)) {
            return "PlugInUnit";
        }
        throw new RuntimeException("Proxy osa_pluginunit does not support mo type=" + moType);
    }
}
