/*
 * Resource bundle that maps the Equipment FRO interface's keys to strings. userLabel (tag 10) is
 * its only attribute.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the Equipment MO on the OSA equipment service: its service, FRO type and the tag of each attribute.
 */
public class osa_equ_equipment_mi extends ListResourceBundle {

    /**
     * Unlike the other FRO bundles, there are no state attributes here, only userLabel.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "CelloEquipment" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "601" },
        { "userLabel", "10" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
