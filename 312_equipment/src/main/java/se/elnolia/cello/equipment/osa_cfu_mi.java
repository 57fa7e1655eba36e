/*
 * Resource bundle that maps the fan unit FRO interface's keys to strings. On top of the common
 * attributes it adds fanNumber as tag 11.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the CaxFanUnit MOs on the OSA fan unit service: service, FRO type and the tag of each attribute.
 */
public class osa_cfu_mi extends ListResourceBundle {

    /**
     * The common tags are 1, 2, 3 and 10. fanNumber takes the next free tag, 11.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "CelloCfu" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "605" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" },
        { "fanNumber", "11" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
