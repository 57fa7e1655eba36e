/*
 * Holds a product's number and revision unchanged. toString joins them as "number_revision", so N
 * and R give "N_R", and null parts print as "null".
 */
package se.elnolia.cello.sudom.util.datacontainer;

/**
 * The product number and revision of a software product (an upgrade package, a load module).
 */
public class ProductDataContainer {

    private final String number;
    private final String revision;

    public ProductDataContainer(String aNumber, String aRevision) {
        this.number = aNumber;
        this.revision = aRevision;
    }

    public String getNumber() {
        return number;
    }

    public String getRevision() {
        return revision;
    }

    public String toString() {
        return number + "_" + revision;
    }
}
