/*
 * Packs the six readNbapData results into one StructImpl of named fields, so the action can hand
 * them back as a single value.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct;

import se.elnolia.cello.moframework.StructImpl;

/**
 * The result of the EDchResources action readNbapData: the carrier's E-DCH NBAP data (scrambling
 * code, E-AGCH and E-HICH/E-RGCH codes, the highest target RTWP).
 */
public class EDchResourcesReadNbapDataStruct extends StructImpl {

    /**
     * The two noOf counts travel beside their code arrays, and nothing here checks them against
     * the array lengths.
     */
    public EDchResourcesReadNbapDataStruct(int scramblingCode, int noOfEAgchCodes, int[] eAgchCodes,
            int noOfEHichERgchCodes, int[] eHichERgchCodes, int eulMaxTargetRtwp) {
        // Names and values are parallel arrays matched by position; ints are boxed with
        // Integer.valueOf because the values array holds Objects, while the two int arrays go in
        // as they are.
        super(new String[] { "scramblingCode", "noOfEAgchCodes", "eAgchCodes", "noOfEHichERgchCodes",
                "eHichERgchCodes", "eulMaxTargetRtwp" }, new Object[] { Integer.valueOf(scramblingCode),
                Integer.valueOf(noOfEAgchCodes), eAgchCodes, Integer.valueOf(noOfEHichERgchCodes), eHichERgchCodes,
                Integer.valueOf(eulMaxTargetRtwp) });
    }
}
