package se.elnolia.cello.pmapp.fropxy;

/**
 * Reads the parts of an MO's distinguished name that the PM FROs are keyed by.
 */
public final class Mo2FroIdTranslator {

    private Mo2FroIdTranslator() {
    }

    /**
     * The MO type: the attribute name of the last RDN, as E1PhysPathTerm in
     * "ManagedElement=1,...,E1PhysPathTerm=2".
     */
    public static String extractMoTypeFromDistinguishedName(String distinguishedName) {
        String last = distinguishedName.substring(distinguishedName.lastIndexOf(',') + 1);
        int equals = last.indexOf('=');
        return (equals < 0 ? last : last.substring(0, equals)).trim();
    }
}
