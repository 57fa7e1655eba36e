/*
 * Names of the template XML elements and attributes, plus property keys the parsers look for.
 * Implementing classes use them unqualified.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

public interface TemplateXmlSchemaInfo {

    public final static String TEMPLATE_ELEMENT = "template";

    public final static String GENERALTYPE_ELEMENT = "generalType";

    public final static String SPECIFICTYPE_ELEMENT = "specificType";

    public final static String CUSTOM_LABEL_ELEMENT = "customLabel";

    public final static String DYNAMIC_PROPERTY_ELEMENT = "dynamicProperty";

    public final static String PROPERTY_ELEMENT = "property";

    public final static String TOP_RELATION_ELEMENT = "topRelation";

    public final static String MOTYPE_ELEMENT = "moType";

    public final static String PARENT_ELEMENT = "parent";

    public final static String ALL_CHILDREN_ELEMENT = "allChildren";

    public final static String REFERENCE_ELEMENT = "reference";

    public final static String REPEATED_REFERENCE_ELEMENT = "repeatedReference";

    public final static String CHILD_ELEMENT = "child";

    public final static String USE_REF_ID_ELEMENT = "useRefId";

    public final static String REF_ID_ELEMENT = "refId";

    /**
     * Same text as ATTRIBUTE_NAME_ELEMENT. RepeatedReference reads this one as a direct child, and
     * the other inside storeAttribute elements.
     */
    public final static String ATTRIBUTENAME_ELEMENT = "attributeName";

    public final static String CRITICAL_ATTRIBUTENAME_ELEMENT = "criticalAttributeName";

    public final static String ATTRIBUTE_NAME_CHOICE_ELEMENT = "attributeNameChoice";

    /**
     * Read as the repeated child inside attributeNameChoice to build the list of candidate names.
     */
    public final static String ATTRIBUTE_CHOICE_ELEMENT = "choice";

    public final static String ATTRIBUTE_NAMES_ELEMENT = "attributeNames";

    public final static String NAME_ELEMENT = "name";

    public final static String CARDINALITY_ELEMENT = "cardinality";

    public final static String MIN_ELEMENT = "min";

    public final static String MAX_ELEMENT = "max";

    /**
     * Property key, not an element. Its value becomes the relationship's MO identity and is
     * removed from the copied properties.
     */
    public final static String MOID_ELEMENT = "moId";

    /**
     * Property key whose mere presence marks a relationship hidden.
     */
    public final static String KEY_HIDDEN = "KEY_HIDDEN";

    public final static String VALUE_ELEMENT = "value";

    /**
     * Attribute on the template element holding its name; same text as NAME_ELEMENT but read from
     * attributes, not children.
     */
    public final static String NAME_ATTRIBUTE = "name";

    public final static String REVISION_ATTRIBUTE = "revision";

    public final static String CONSTRAINTS_ELEMENT = "constraints";

    public final static String ATTRIBUTE_VALUE_ELEMENT = "attributeValue";

    public final static String ATTRIBUTE_ELEMENT = "attribute";

    public final static String CONVERTER_ELEMENT = "converter";

    public final static String ENUM_ELEMENT = "enum";

    public final static String FAIL_TEMPLATE_ON_CONSTRAINTS_ELEMENT = "failTemplateOnConstraints";

    public final static String KEY_ELEMENT = "key";

    public final static String PROPERTY_VALUE_ELEMENT = "propertyValue";

    public final static String OR_ELEMENT = "or";

    public final static String AND_ELEMENT = "and";

    public final static String NOT_ELEMENT = "not";

    public final static String STORE_ATTRIBUTE_ELEMENT = "storeAttribute";

    public final static String STORE_ATTRIBUTE_AS_PROPERTY_ELEMENT = "storeAttributeAsProperty";

    /**
     * Read inside storeAttribute and storeAttributeAsProperty elements; only the first value is
     * used.
     */
    public final static String ATTRIBUTE_NAME_ELEMENT = "attributeName";

    public final static String PROPERTY_NAME_ELEMENT = "propertyName";

}
