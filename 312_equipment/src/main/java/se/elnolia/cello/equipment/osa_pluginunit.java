/*
 * Resource bundle that describes the plug-in unit PM interface. getExtendedMoType builds the
 * extended MO type from the MO type, the PM proxy's separator and this class's name, and only
 * accepts PlugInUnit.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;

/**
 * The PM interface of the plug-in units on the OSA PM service: service, FRO type, MO type and the counters' positions.
 */
public class osa_pluginunit extends ListResourceBundle {

    /**
     * The counters' positions are strings: pmProcessorLoad is at "0" and pmProcessorCoreLoad at
     * "1".
     */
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
     * The extended MO type of the interface for an MO type, as the PM application portal names it:
     * "PlugInUnit:se.elnolia.cello.equipment.osa_pluginunit" for "PlugInUnit"; any other type is not served
     * (RuntimeException).
     */
    public static String getExtendedMoType(String moType) {
        // The literal comes first in the comparison, so a null moType reaches the exception rather
        // than a NullPointerException.
        if ("PlugInUnit".equals(moType)) {
            // The class name comes from getName, so the result follows the class if it is renamed
            // or moved. The separator is GenericPmFroProxy's constant.
            return moType + GenericPmFroProxy.EXTENDED_MOTYPE_SEPARATOR + osa_pluginunit.class.getName();
        }
        throw new RuntimeException("Proxy osa_pluginunit does not support mo type=" + moType);
    }
}
