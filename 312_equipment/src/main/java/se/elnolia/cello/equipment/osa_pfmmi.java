/*
 * Resource bundle that maps the power filter module FRO interface's keys to strings. On top of the
 * common attributes it adds pfmNumber as tag 11.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the PfmUnit MOs on the OSA power filter module service: service, FRO type and the tag of each attribute.
 */
public class osa_pfmmi extends ListResourceBundle {

    /**
     * pfmNumber takes tag 11, in the same place that fanNumber takes in the fan unit bundle.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "CelloPfm" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "607" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" },
        { "pfmNumber", "11" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
