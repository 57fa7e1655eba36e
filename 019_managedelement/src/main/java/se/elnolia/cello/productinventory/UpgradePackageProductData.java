/*
 * Models the upgrade-package states as a fixed set. The private UpStatus constructor limits
 * instances to the five constants, so states compare by identity.
 */
package se.elnolia.cello.productinventory;

/**
 * Product data of an upgrade package and the states an upgrade package can be in.
 */
public class UpgradePackageProductData {

    /**
     * The state of an upgrade package.
     */
    public static final class UpStatus {

        private final String name;

        private UpStatus(String name) {
            this.name = name;
        }

        /**
         * Returns the name given at construction, which matches the constant's field name.
         */
        public String toString() {
            return name;
        }
    }

    public static final UpStatus PARTIALLY_INSTALLED = new UpStatus("PARTIALLY_INSTALLED");
    public static final UpStatus INSTALLED = new UpStatus("INSTALLED");
    public static final UpStatus SYSTEMUSED = new UpStatus("SYSTEMUSED");
    public static final UpStatus EXECUTING = new UpStatus("EXECUTING");
    public static final UpStatus ONLYDELETABLE = new UpStatus("ONLYDELETABLE");
}
