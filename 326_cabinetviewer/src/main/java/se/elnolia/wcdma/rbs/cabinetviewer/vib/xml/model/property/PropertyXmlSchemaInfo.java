/*
 * Defines the XML element names recognized by the property parsing classes, such as if, and, or,
 * the string comparisons, add, set and the ledGroup children. DOM node names are compared against
 * these constants with equals, so each value must match the XML spelling exactly, including case.
 * Interface fields are implicitly public static final.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

public interface PropertyXmlSchemaInfo {
    static final String IF_ELEMENT = "if";
    static final String AND_ELEMENT = "and";
    static final String OR_ELEMENT = "or";
    static final String NOT_ELEMENT = "not";
    /**
     * This name has two roles: it names the equality condition element, and StringCompareElement
     * also accepts it as a comparison type.
     */
    static final String EQUALS_ELEMENT = "equals";
    static final String CONTAINS_ELEMENT = "contains";
    static final String STARTS_WITH_ELEMENT = "startsWith";
    static final String ENDS_WITH_ELEMENT = "endsWith";
    static final String THEN_ELEMENT = "then";
    static final String ELSE_ELEMENT = "else";
    static final String VAR_ELEMENT = "var";
    static final String BOOELAN_ELEMENT = "boolean";
    static final String STRING_ELEMENT = "string";
    static final String ADD_ELEMENT = "add";
    static final String SET_ELEMENT = "set";
    static final String KEY_ELEMENT = "key";
    static final String MOID_ELEMENT = "moId";
    static final String LEDGROUP_ELEMENT = "ledGroup";
    static final String VALUE_ELEMENT = "value";
    static final String LED_ELEMENT = "led";
    static final String ENUM_ELEMENT = "enum";
    static final String BLINKPATTERN_ELEMENT = "blinkPattern";
    static final String POSITION_ELEMENT = "position";
    static final String ATTRIBUTE_ELEMENT = "attribute";
    static final String COLOR_ELEMENT = "color";

}
