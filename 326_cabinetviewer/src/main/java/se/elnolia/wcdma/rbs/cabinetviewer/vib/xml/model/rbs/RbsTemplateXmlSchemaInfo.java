/*
 * Names the elements and attributes of the rbsTemplate XML for the readers in this package, which
 * compare them with DOM node names by exact, case-sensitive string equality.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

public interface RbsTemplateXmlSchemaInfo {

  public static final String RBS_TEMPLATE_ELEMENT = "rbsTemplate";
  public static final String VO_RELATIONSHIP_ELEMENT = "voRelationship";
  /**
   * Its text, together with the cabinet flag, decides whether a nested voRelationship is kept;
   * MULTI_CABINET and SINGLE_CABINET are the values tested.
   */
  public static final String CONFIG_DEPENDENCY_ELEMENT = "configDependency";
  public static final String GENERALTYPE_ELEMENT = "generalType";
  public static final String SPECIFICTYPE_ELEMENT = "specificType";
  /**
   * The condition element's tag is literally if.
   */
  public static final String CONDITION_ELEMENT = "if";
  public static final String PROPERTY_ELEMENT = "property";
  public static final String CARDINALITY_ELEMENT = "cardinality";
  public static final String MIN_ELEMENT = "min";
  public static final String MAX_ELEMENT = "max";
  public static final String GRID_MOUNTING_ELEMENT = "gridMounting";
  /**
   * gridX and gridY are mandatory in a gridMounting; the four size elements count only as a group.
   */
  public static final String GRIDX_ELEMENT = "gridX";
  public static final String GRIDY_ELEMENT = "gridY";
  public static final String GRIDW_ELEMENT = "gridW";
  public static final String GRIDH_ELEMENT = "gridH";
  public static final String RELATIVE_HEIGHT_ELEMENT = "relativeHeight";
  public static final String RELATIVE_WIDTH_ELEMENT = "relativeWidth";
  public static final String MULTI_UNIT_BOARD_ELEMENT = "multiUnitBoard";
  public static final String SLOTLESS_ELEMENT = "slotLess";
  public static final String MAIN_UNIT_ELEMENT = "mainUnit";
  /**
   * slot is matched under slotLess, subrackLayout and slotOrder.
   */
  public static final String SLOT_ELEMENT = "slot";
  public static final String BOARD_NAME_ELEMENT = "boardName";
  public static final String ADDITIONAL_UNIT_ELEMENT = "additionalUnit";
  public static final String SUB_RACK_LAYOUT_ELEMENT = "subrackLayout";
  public static final String SLOT_ORDER_ELEMENT = "slotOrder";
  public static final String WIDTH_ELEMENT = "width";
  /**
   * Attribute names, read from the root element by RbsTemplate.
   */
  public static final String NAME_ATTRIBUTE = "name";
  public static final String REVISION_ATTRIBUTE = "revision";

}
