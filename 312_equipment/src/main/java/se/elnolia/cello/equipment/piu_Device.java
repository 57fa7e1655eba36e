/*
 * Resource bundle that maps the plug-in unit device FRO interface's service, version and FRO type
 * keys, and its attribute names, to their string tags.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the PiuDevice MOs on the plug-in unit device service: service, FRO type and the tag of each attribute.
 */
public class piu_Device extends ListResourceBundle {

    /**
     * Only the common attributes are here, tagged 1, 2, 3 and 10.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "PIU_DEVICE_SERVICE" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "60A" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
