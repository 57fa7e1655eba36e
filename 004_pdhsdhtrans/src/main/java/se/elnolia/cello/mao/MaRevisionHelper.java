/*
 * Reads an object's product number, revision and upgrade revision from the implementation title,
 * implementation version and specification version of its class's package. Each returns "-" when
 * the package or the entry is absent.
 */
package se.elnolia.cello.mao;

/**
 * The product number and revision of the Mopplet (MO adaptation, MA) that an object belongs to,
 * from its package's manifest entries.
 */
public final class MaRevisionHelper {

    private MaRevisionHelper() {
    }

    public static String getMaProductNumber(Object o) {
        Package p = o.getClass().getPackage();
        // getPackage can return null, so the entry is read only when a package exists.
        String s = p == null ? null : p.getImplementationTitle();
        return s == null ? "-" : s;
    }

    public static String getMaRevision(Object o) {
        Package p = o.getClass().getPackage();
        String s = p == null ? null : p.getImplementationVersion();
        return s == null ? "-" : s;
    }

    /**
     * @return the revision of the upgrade (AUE) support, the specification version
     */
    public static String getAueRevision(Object o) {
        Package p = o.getClass().getPackage();
        String s = p == null ? null : p.getSpecificationVersion();
        return s == null ? "-" : s;
    }
}
