/*
 * Immutable record of an MO known only from collected data. It holds the parent LDN, type,
 * identity and FRO id, and builds the MO's LDN from the first three.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.data;

/**
 * An MO that the BOAM upgrade has had created on the boards and that exists so far only as
 * collected data: its parent, type, identity and the FRO id the boards gave it.
 */
public class BoamCollectorBaseMo {

    private final String parentLdn;
    private final String typeName;
    private final String identity;
    private final int froId;

    public BoamCollectorBaseMo(final String parentLdn, final String typeName, final String identity, final int froId) {
        this.parentLdn = parentLdn;
        this.typeName = typeName;
        this.identity = identity;
        this.froId = froId;
    }

    /**
     * @return parentLdn,type=identity (type=identity for an MO without a parent)
     */
    public String getLocalDistinguishedName() {
        final String rdn = typeName + "=" + identity;
        // Parent "A=1", type "B" and identity "2" give "A=1,B=2". A null or empty parent gives
        // just "B=2".
        return parentLdn == null || parentLdn.length() == 0 ? rdn : parentLdn + "," + rdn;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getFroId() {
        return froId;
    }

    public String toString() {
        return getLocalDistinguishedName() + " (FRO " + froId + ")";
    }
}
