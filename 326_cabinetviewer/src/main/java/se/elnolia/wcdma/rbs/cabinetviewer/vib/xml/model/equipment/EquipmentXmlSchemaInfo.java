/*
 * Element and attribute names that the equipment parsers compare child node names against, plus
 * the template revision string the equipment XML is expected to carry.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment;

/**
 * Definitions of the XML Schema for the equipment model
 */
public interface EquipmentXmlSchemaInfo {

    // Valid XML revision
    String TEMPLATE_REVISION = "PA15";

    String EQUIPMENT_ELEMENT = "equipment";

    String CONDITION_ELEMENT = "if";

    String USE_TEMPLATE_ELEMENT = "useTemplate";

    String FALL_BACK_VO_TEMPLATE_ELEMENT = "fallbackVoTemplate";

    String PROPERTY_ELEMENT = "property";

    String NAME_ELEMENT = "name";

    String NAME_ATTRIBUTE = "name";

    String REVISION_ATTRIBUTE = "revision";

    String MO_TYPE = "moType";

    String SET_MOTYPE_FOR_SECTOR_ELEMENT = "sector";

    String ADD_ATTRIBUTES_ELEMENT = "addAttributes";

    String ATTRIBUTE_ELEMENT = "attribute";
}
