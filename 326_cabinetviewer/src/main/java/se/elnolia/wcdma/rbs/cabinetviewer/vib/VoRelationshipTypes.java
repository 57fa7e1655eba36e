/*
 * Shared string constants: type names such as Cabinet, Subrack and Slot, property keys prefixed
 * KEY_, and two configuration names. The fields are implicitly public, static and final.
 * Implementing classes such as VoRelationship inherit them unqualified and use the KEY_ values as
 * property-table keys.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

public interface VoRelationshipTypes {

    /**
     * Type names starting with Virtual mark containers that take part in the hierarchy, as opposed
     * to the plain unit and board names below.
     */
    static final String VIRTUAL_HORIZONTAL_CONTAINER = "VirtualHorizontalContainer";

    static final String VIRTUAL_SECTOR_CONTAINER = "VirtualSectorContainer";

    static final String VIRTUAL_CONTAINER = "VirtualContainer";

    static final String PHYSICAL_VIEW = "PhysicalView";

    static final String DU = "DU";

    static final String CABINET = "Cabinet";

    static final String RBS = "RBS";

    static final String CBU = "CBU";

    static final String SUBRACK = "Subrack";

    static final String SLOT = "Slot";

    static final String UNIT = "Unit";

    static final String SUPPORT_UNIT = "SupportUnit";

    static final String SECTOR_UNIT = "SectorUnit";

    static final String BOARD = "Board";

    static final String CONTAINER = "Container";

    static final String SECTOR = "Sector";

    static final String LABEL = "Label";

    static final String VIRTUAL_MINIMIZED_CONTAINER = "VirtualMinimizedContainer";

    /**
     * Key for using autocontainment
     */
    static final String KEY_AUTO_CONTAINMENT = "AUTO_CONTAINMENT";

    /**
     * Property-table keys; each value is the key name without its KEY_ prefix.
     */
    static final String KEY_AUTONOMOUS = "AUTONOMOUS";

    static final String KEY_CONTAINS_AUH_FIRST_POSITION = "CONTAINS_AUH_FIRST_POSITION";

    static final String KEY_GENERIC_CONTAINER = "GENERIC_CONTAINER";

    static final String KEY_HIDE_IF_NO_CHILDREN = "HIDE_IF_NO_CHILDREN";

    static final String KEY_HIDE_IF_NOT_EXISTING = "HIDE_IF_NOT_EXISTING";

    static final String KEY_SUBRACK_LAYOUT = "SUBRACK_LAYOUT";

    /**
     * Values for the two cabinet configuration dependencies, single and multi.
     */
    static final String CONFIG_DEPENDENCY_MULTI_CABINET = "MULTI_CABINET";

    static final String CONFIG_DEPENDENCY_SINGLE_CABINET = "SINGLE_CABINET";

    /**
     * Unlike the other keys, this value keeps the KEY_ prefix, so a key cannot be rebuilt by
     * stripping the prefix from the constant name.
     */
    static final String KEY_VERTICAL_SUBRACK = "KEY_VERTICAL_SUBRACK";

    static final String KEY_VIRTUAL_CONTAINER = "VIRTUAL_CONTAINER";

    static final String KEY_VIRTUAL_CONTAINER_FOR_SECTOR = "VIRTUAL_CONTAINER_FOR_SECTOR";

    /**
     * getVirtualGeneralType expects this property to hold a List and uses only its first element.
     */
    static final String KEY_VIRTUAL_GENERAL_TYPE = "VIRTUAL_GENERAL_TYPE";

    /**
     * The value may be a List or a single object; getVirtualSpecificTypes turns a single object
     * into a one-element list.
     */
    static final String KEY_VIRTUAL_SPECIFIC_TYPES = "VIRTUAL_SPECIFIC_TYPES";

    static final String KEY_MOTYPE_NAME_FOR_NO_OF_SECTORS = "MOTYPE_NAME_FOR_NO_OF_SECTORS";

}
