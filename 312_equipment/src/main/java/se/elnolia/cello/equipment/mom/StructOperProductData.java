/*
 * Holds the struct's element names and their defaults as two arrays that share the same indexes.
 */
package se.elnolia.cello.equipment.mom;

/**
 * The struct OperProductData: the product data of a unit as the operator gives it, five strings.
 */
public abstract class StructOperProductData {

    public static final String[] ELEMENT_NAMES = { "productName", "productNumber", "productRevision",
            "serialNumber", "productionDate" };

    /**
     * Index i is the default for ELEMENT_NAMES[i], so both arrays must stay the same length and in
     * the same order.
     */
    public static final Object[] ELEMENT_DEFAULTVALUES = { "", "", "", "", "" };
}
