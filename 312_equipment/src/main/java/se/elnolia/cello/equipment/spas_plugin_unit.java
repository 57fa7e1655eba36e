/*
 * Resource bundle that describes the PM interface for plug-in units' switch access.
 * getExtendedMoType joins the MO type, the PM proxy's separator and this class's name, and only
 * accepts PlugInUnit.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;

/**
 * The PM interface of the plug-in units' switch access on the SPAS PM service: service, FRO type, MO type and the counters' positions.
 */
public class spas_plugin_unit extends ListResourceBundle {

    /**
     * The counters' positions are strings: pmSwitchIngressDiscards is at "0" and
     * pmSwitchIngressLoad at "1".
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "SPAS_PIU_PM_SERVICE" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "1060C" },
        { "moType", "PlugInUnit" },
        { "pmSwitchIngressDiscards", "0" },
        { "pmSwitchIngressLoad", "1" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The extended MO type of the interface for an MO type, as the PM application portal names it:
     * "PlugInUnit:se.elnolia.cello.equipment.spas_plugin_unit" for "PlugInUnit"; any other type is not served
     * (RuntimeException).
     */
    public static String getExtendedMoType(String moType) {
        // The literal comes first, so a null moType is turned down with the exception like any
        // other unsupported type.
        if ("PlugInUnit".equals(moType)) {
            // This matches osa_pluginunit except for the class name, which lets the two PlugInUnit
            // PM interfaces be told apart by their extended types.
            return moType + GenericPmFroProxy.EXTENDED_MOTYPE_SEPARATOR + spas_plugin_unit.class.getName();
        }
        throw new RuntimeException("Proxy spas_plugin_unit does not support mo type=" + moType);
    }
}
