/*
 * Resource bundle that maps the MAU FRO interface's service, version and FRO type keys, and each
 * attribute name, to its tag as a string.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the MediumAccessUnit MOs on the IPOM Ethernet MAU service: service, FRO type and the tag of each attribute.
 */
public class ipom_ethmau_mi extends ListResourceBundle {

    /**
     * The attribute tags 1, 2, 3 and 10 repeat across the OSA and SPAS FRO bundles that list these
     * attributes.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "IPOM_ETHMAU_SERVICE" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "1090A" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
