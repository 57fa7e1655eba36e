/*
 * Resource bundle that maps the slot FRO interface's keys to strings. After the common attributes
 * come slotNumber, asciPortNumber and integratedHardware.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the Slot MOs on the OSA slot service: service, FRO type and the tag of each attribute (integratedHardware: 1 when the slot's board is integrated).
 */
public class osa_slot_mi extends ListResourceBundle {

    /**
     * The slot-specific attributes take tags 11 to 13 in the order listed. asciPortNumber is the
     * slot's ASCI port.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "CelloSlot" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "603" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" },
        { "slotNumber", "11" },
        { "asciPortNumber", "12" },
        { "integratedHardware", "13" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
