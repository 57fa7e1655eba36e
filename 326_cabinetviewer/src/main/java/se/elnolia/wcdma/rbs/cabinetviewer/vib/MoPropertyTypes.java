package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionPropertyKeyTypes;

/**
 * This interface contains a number of declared strings to represent the propertyTypes that the mechanism not always can find by itself via the Mim. To add a new property
 * for a Mo, add a property type here and use it in the Mim.
 * 
 */

public interface MoPropertyTypes extends ActionPropertyKeyTypes {
  /**
   * This property is used to check if a green led should be lit.
   */
  public static final String KEY_GREEN_LED = "KEY_GREEN_LED";

  /**
   * This property is used when any led should blink yellow.
   */
  public static final String KEY_YELLOW_LED = "KEY_YELLOW_LED";

  /**
   * This property is used when any led should blink red.
   */
  public static final String KEY_RED_LED = "KEY_RED_LED";

  /**
   * This property is used where an action has not connected the Mos properly using the relationship.
   */
  public static final String KEY_INCLUDE_PARENT_MO = "KEY_INCLUDE_PARENT_MO";

  /**
   * This property is used to define which type of coliActions are applicable on the Mo node
   */
  public static final String KEY_COLI_ACTIONS = "KEY_COLI_ACTIONS";

  /**
   * This property is used to indicate that this Mo-type needs two slots in the inventory
   */
  public static final String OCCUPIES_TWO_SLOTS = "OCCUPIES_TWO_SLOTS";

  /**
   * If not set, ignore various check when matching Mim for this MO.
   * 
   */
  public static final String MATCH_RBS_TYPE = "MATCH_RBS_TYPE";

  /**
   * This property is used if a Mo cannot be inventory because it is not connected to the physical structure via any interface.
   */
  public static final String NO_SLOT = "NO_SLOT";

  /**
   * This property is used in the case where there is a value in an attribute that depends on a value in another Mo.
   */
  public static final String NOTIFY_UPDATE = "NOTIFY_UPDATE";

  /** Prefix for the value in NOTIFY_UPDATE when the other Mo shall be matched. */
  public static final String NOTIFY_UPDATE_MO = "MO";

  /** Prefix for the value in NOTIFY_UPDATE when the attribute value shall be a thread local property */
  public static final String NOTIFY_UPDATE_ATTR = "ATTRIBUTE";

  /** Prefix for the value in NOTIFY_UPDATE when the attribute value is a structure and one member shall be thread local property */
  public static final String NOTIFY_UPDATE_STRUCT = "STRUCTMEMBER";

  /** Separator used when identifying the trigger attribute for updatable thread local properties */
  public static final String NOTIFY_UPDATE_SEPARATOR = ":";

  /** Used for MOM Remove action */
  public static final String KEY_REMOVE = "KEY_REMOVE";

  /**
   * When connectors have multiple occurances of the same cable they should only be made connected only once
   */
  public static final String KEY_UNIQUE = "KEY_UNIQUE";

  /** Name of sector used when cable routing to connect cables */
  public static final String SECTOR_NAME = "sectorName";

  /** Type of position reference name used when cable routing to connect cables */
  public static final String POSITION_REF = "positionRefName";

  /** Type of unit used when cable routing to connect cables */
  public static final String UNIT_TYPE = "unitTypeName";

  /**
   * Keys are matched by string value, so renaming a value breaks Mim entries that use the old
   * string.
   */
  public static final String KEY_SORT_ON_SECTOR_ANTENNA = "KEY_SORT_ON_SECTOR_ANTENNA";

  /**
   * The value lacks the KEY_ prefix that the field name has; lookups use the value
   * "MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS".
   */
  public static final String KEY_MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS = "MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS";

  /**
   * Matched by its string value, which here equals the field name.
   */
  public static final String KEY_SORT_ON_ANTENNA_UNIT = "KEY_SORT_ON_ANTENNA_UNIT";

  /**
   * The value lacks the KEY_ prefix that the field name has; lookups use the value
   * "MOTYPE_NAME_NO_OF_TMA_SUBUNITS".
   */
  public static final String KEY_MOTYPE_NAME_NO_OF_TMA_SUBUNITS = "MOTYPE_NAME_NO_OF_TMA_SUBUNITS";

  /**
   * The value is camelCase, like sectorName and positionRefName, unlike the upper-case KEY_
   * values.
   */
  public static final String SECTOR_ANTENNA_ID = "sectorAntennaId";

  /**
   * The value is camelCase; keep its case exactly, since matching is on the exact string.
   */
  public static final String ANTENNA_UNIT_ID = "antennaUnitId";

  /** This property indicates if the Swam is physically present at indoor RBS sites. */
  public static final String KEY_TECHNICIAN_PRESENT = "KEY_TECHNICIAN_PRESENT";

  /** This property is used for alarm suppression */
  public static final String KEY_ALARM_SUPPRESSION = "KEY_ALARM_SUPPRESSION";

  /** This flag tells CABV what the SupportSystem MO is available which is needed for communication between VIB and CABV */
  public static final String SUPPORT_SYSTEM_AVAILABLE = "supportSystemAvailable";

}
