package se.elnolia.cello.pms.generic;

/**
 * A condition of a monitoring: an attribute and the value it must have.
 */
public class Filter {

    public String attribute_name;

    public String attribute_value;

    public Filter(String attributeName, String attributeValue) {
        this.attribute_name = attributeName;
        this.attribute_value = attributeValue;
    }
}
