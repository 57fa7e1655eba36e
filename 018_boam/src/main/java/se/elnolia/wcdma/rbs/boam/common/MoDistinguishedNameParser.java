/*
 * Extracts the class of the last RDN of a distinguished name using plain string searches.
 */
package se.elnolia.wcdma.rbs.boam.common;

/**
 * Reads the parts of an MO's distinguished name ("Class=id,Class=id,...").
 */
public final class MoDistinguishedNameParser {

    private MoDistinguishedNameParser() {
    }

    /**
     * @return the MO class of the last part of the name, e.g. "Carrier" for
     *         "ManagedElement=1,NodeBFunction=1,Sector=1,Carrier=2"
     */
    public static String getMoTypeName(String dn) {
        // With no comma, lastIndexOf returns -1 and the whole name is used. With no '=', that last
        // part is returned as it is, so "Carrier" gives "Carrier".
        String last = dn.substring(dn.lastIndexOf(',') + 1);
        int eq = last.indexOf('=');
        return eq < 0 ? last : last.substring(0, eq);
    }
}
