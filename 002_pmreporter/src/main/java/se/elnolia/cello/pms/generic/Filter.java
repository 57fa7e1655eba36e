/*
 * Keeps both arrays by reference in public fields, unchecked; entries at the same index belong
 * together.
 */
package se.elnolia.cello.pms.generic;

/**
 * The conditions of a monitoring: attributes and, at the same index, the value each must have.
 */
public class Filter {

    public String[] attribute_name;

    public String[] attribute_value;

    public Filter(String[] attributeName, String[] attributeValue) {
        this.attribute_name = attributeName;
        this.attribute_value = attributeValue;
    }
}
