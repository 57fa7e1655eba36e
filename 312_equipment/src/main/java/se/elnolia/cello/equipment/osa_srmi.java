/*
 * Resource bundle that maps the subrack FRO interface's keys to strings. After the common
 * attributes come numberOfSlots, switchModuleNumber and transmissionType.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the Subrack MOs on the OSA subrack service: service, FRO type and the tag of each attribute.
 */
public class osa_srmi extends ListResourceBundle {

    /**
     * The subrack-specific tags run from 11 to 13. transmissionType is the attribute that the
     * subrack create and set-attribute requests also carry.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "CelloSubrack" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "602" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" },
        { "numberOfSlots", "11" },
        { "switchModuleNumber", "12" },
        { "transmissionType", "13" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
