/*
 * String keys for the property tables of MO relationships, sharing one namespace with the
 * inherited action keys. MoRelationship checks some of them only for presence to change how MOs
 * are matched and collected.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionPropertyKeyTypes;

public interface MoPropertyTypes extends ActionPropertyKeyTypes {
    public static final String KEY_GREEN_LED = "KEY_GREEN_LED";
    public static final String KEY_YELLOW_LED = "KEY_YELLOW_LED";
    public static final String KEY_RED_LED = "KEY_RED_LED";
    /**
     * Only presence counts: without it, matchToParentRelationships returns true without visiting
     * the parent MO.
     */
    public static final String KEY_INCLUDE_PARENT_MO = "KEY_INCLUDE_PARENT_MO";
    
    public static final String KEY_COLI_ACTIONS = "KEY_COLI_ACTIONS";
    
    public static final String OCCUPIES_TWO_SLOTS = "OCCUPIES_TWO_SLOTS";
    public static final String MATCH_RBS_TYPE = "MATCH_RBS_TYPE";
    public static final String NO_SLOT = "NO_SLOT";
    public static final String NOTIFY_UPDATE = "NOTIFY_UPDATE";

    public static final String NOTIFY_UPDATE_MO = "MO";
    public static final String NOTIFY_UPDATE_ATTR = "ATTRIBUTE";
    public static final String NOTIFY_UPDATE_STRUCT = "STRUCTMEMBER";
    public static final String NOTIFY_UPDATE_SEPARATOR = ":";
    
    /**
     * With this key, only MOs named with "BB_" survive, and only if a consumed "RU_" sibling of
     * the same type ends in the same last character, e.g. BB_2 pairs with RU_2.
     */
    public static final String KEY_ONE_TO_ONE_L = "KEY_ONE_TO_ONE_L";
    public static final String KEY_ONE_TO_ONE_W = "KEY_ONE_TO_ONE_W";
    /**
     * getMoMatchedData tests this as a value (Hashtable.contains), which the one-argument
     * putProperty supplies by storing the key as its own value.
     */
    public static final String KEY_REMOVE = "KEY_REMOVE";
    /**
     * An MO that the consumer has already collected is skipped.
     */
    public static final String KEY_UNIQUE = "KEY_UNIQUE";

	public static final String SECTOR_NAME = "sectorName"; 
	public static final String POSITION_REF = "positionRefName"; 
	public static final String UNIT_TYPE = "unitTypeName";

	public static final String KEY_SORT_ON_SECTOR_ANTENNA="KEY_SORT_ON_SECTOR_ANTENNA";
	public static final String KEY_MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS="MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS";
	public static final String KEY_SORT_ON_ANTENNA_UNIT="KEY_SORT_ON_ANTENNA_UNIT";
	public static final String KEY_MOTYPE_NAME_NO_OF_TMA_SUBUNITS="MOTYPE_NAME_NO_OF_TMA_SUBUNITS";
	public static final String SECTOR_ANTENNA_ID = "sectorAntennaId";
	public static final String ANTENNA_UNIT_ID = "antennaUnitId";
	
	public static final String KEY_TECHNICIAN_PRESENT = "KEY_TECHNICIAN_PRESENT";
	public static final String KEY_ALARM_SUPPRESSION = "KEY_ALARM_SUPPRESSION";
	public static final String SUPPORT_SYSTEM_AVAILABLE = "supportSystemAvailable";
}
