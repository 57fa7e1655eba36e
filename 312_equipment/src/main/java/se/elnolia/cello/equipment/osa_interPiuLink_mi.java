/*
 * Resource bundle that maps the inter-PIU link FRO interface's service, version and FRO type keys,
 * and its attribute names, to their string tags.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The FRO interface of the InterPiuLink MOs on the OSA inter-PIU link service: service, FRO type and the tag of each attribute.
 */
public class osa_interPiuLink_mi extends ListResourceBundle {

    /**
     * Uses the same tag numbering as the other OSA FRO bundles: 1, 2, 3 and 10.
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "CelloInterPiuLink" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "60B" },
        { "administrativeState", "1" },
        { "operationalState", "2" },
        { "availabilityStatus", "3" },
        { "userLabel", "10" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }
}
