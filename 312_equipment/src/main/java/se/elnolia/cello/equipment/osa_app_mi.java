/*
 * Resource bundle that maps the application unit FRO interface's service, version and FRO type
 * keys, and its attribute names, to their string tags.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the AppUnit MOs on the OSA application unit service: service, FRO type and the tag of each attribute.
 */
public class osa_app_mi extends ListResourceBundle {

    /**
     * Every value, including the tags, is a string; the tags follow the shared numbering 1, 2, 3
     * and 10.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "CelloAppUnit" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "608" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
