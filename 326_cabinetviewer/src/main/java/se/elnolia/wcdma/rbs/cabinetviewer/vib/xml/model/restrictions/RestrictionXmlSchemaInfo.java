/*
 * Element names that each parser compares against DOM node names with String.equals, so case must
 * match exactly; the parsers get these constants by implementing this interface.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions;

public interface RestrictionXmlSchemaInfo {
    public static final String CHILD_ELEMENT = "child";
    public static final String REFERENCE_ELEMENT = "reference";
    public static final String MOTYPE_ELEMENT = "moType";
    public static final String ATTRIBUTE_NAME_ELEMENT = "attributeName";
    public static final String KEY_ELEMENT = "key";
    public static final String AND_ELEMENT = "and";
    public static final String OR_ELEMENT = "or";
    public static final String NOT_ELEMENT = "not";
}
