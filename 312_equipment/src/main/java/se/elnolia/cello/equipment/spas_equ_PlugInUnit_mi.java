/*
 * Resource bundle that maps the keys of the FRO interface for plug-in units' switch access on the
 * SPAS to strings. It shares its FRO type with the SPAS PM bundle.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the plug-in units on the SPAS (their switch access): service, FRO type and the tag of each attribute.
 */
public class spas_equ_PlugInUnit_mi extends ListResourceBundle {

    /**
     * The FRO type "1060C" is the same as the one in spas_plugin_unit, while the service differs.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "SpasPlugInUnit" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "1060C" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
