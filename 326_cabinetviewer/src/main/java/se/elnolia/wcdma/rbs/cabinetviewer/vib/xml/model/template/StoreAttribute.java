/*
 * Plain holder pairing an attribute name with a property name in public fields.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

/**
 * XML element storeAttribute.
 * 
 */
public class StoreAttribute implements TemplateXmlSchemaInfo {

    public String attributeName;

    public String proptertyName;

}
