/*
 * Immutable value carrying the six PlugInUnit attributes that
 * PlugInUnitMoSU_Access.getPiuAttributesInformation returns from one call, so callers receive them
 * together rather than through separate reads. Every value is fixed in the constructor and read
 * back only through the getters.
 */
package se.elnolia.cello.equipment.suaccess;

/**
 * The attributes of a plug-in unit that the software upgrade reads in one request.
 */
public class PiuMoAttributesInformation {

    private final int piuGroupNumber;
    private final int allowedSeqRestarts;
    private final int administrativeState;
    private final String productNumber;
    private final String productRevision;
    private final int role;

    /**
     * Stores the values as given, with no range or null checks: the ints are raw attribute codes,
     * and either string is null if the caller passes null.
     */
    public PiuMoAttributesInformation(int piuGroupNumber, int allowedSeqRestarts, int administrativeState,
            String productNumber, String productRevision, int role) {
        this.piuGroupNumber = piuGroupNumber;
        this.allowedSeqRestarts = allowedSeqRestarts;
        this.administrativeState = administrativeState;
        this.productNumber = productNumber;
        this.productRevision = productRevision;
        this.role = role;
    }

    public int getPiuGroupNumber() {
        return piuGroupNumber;
    }

    public int getAllowedSeqRestarts() {
        return allowedSeqRestarts;
    }

    public int getAdministrativeState() {
        return administrativeState;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getProductRevision() {
        return productRevision;
    }

    public int getRole() {
        return role;
    }
}
