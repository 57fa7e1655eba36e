package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.HashMap;
import java.util.Map;

/**
 * Class ApcHubPortManager provides methods to load actual HUB port values. 
 
*/
public class ApcHubPortManager {
    /**
     * Cabinet keys are upper-case because getApcPortValue upper-cases the caller's name before the
     * lookup. A mixed-case key here would never match.
     */
    private static final String CABINET_POWER6610 = "POWER6610";

    private static final String CABINET_POWER6306 = "POWER6306";

    private Map cabinetTable;

    private Map defaultHubPortTable;

    /**
     * The instance is built eagerly when the class loads, so both tables exist before any caller
     * reaches getInstance. After construction the tables are only read.
     */
    private static final ApcHubPortManager singleInstance = new ApcHubPortManager();

    private ApcHubPortManager() {
        cabinetTable = generateHwUnitMapTable();
        defaultHubPortTable = createDefaultHwUnitMapTable();
    }

    /**
     * @return the single shared instance
     */
    public static ApcHubPortManager getInstance() {
        return singleInstance;
    }

    /**
     * Method which creates a Map structure that contains all cabinet types and their HUB port value HW mapping tables.
     * 
     * @return map from cabinet type to its HUB port table
     **/
    private Map generateHwUnitMapTable() {
        Map cabinetTable = new HashMap();
        cabinetTable.put(CABINET_POWER6610, createPower6610HwUnitMapTable());
        cabinetTable.put(CABINET_POWER6306, createPower6306HwUnitMapTable());
        return cabinetTable;
    }

    /**
     * Method which creates a Map structure that contains default internal HUB port values per unit.
     * 
     * @return default HUB port table
     **/
    private Map createDefaultHwUnitMapTable() {
        Map defaultTable = new HashMap();
        // This table is used when the cabinet name is null or has no table of its own, for example
        // when BatteryManager is built without a cabinet type.
        defaultTable.put(generateKey("PDU", 1), new ApcHubPort("PDU", 1, "A2"));
        defaultTable.put(generateKey("PDU", 2), new ApcHubPort("PDU", 2, "B2"));
        defaultTable.put(generateKey("PDU", 3), new ApcHubPort("PDU", 3, "B7"));
        defaultTable.put(generateKey("PDU", 4), new ApcHubPort("PDU", 4, "A8"));
        defaultTable.put(generateKey("PDU", 5), new ApcHubPort("PDU", 5, "B3"));
        defaultTable.put(generateKey("PDU", 6), new ApcHubPort("PDU", 6, "B4"));
        defaultTable.put(generateKey("PDU", 7), new ApcHubPort("PDU", 7, "B6"));
        defaultTable.put(generateKey("PDU", 8), new ApcHubPort("PDU", 8, "B5"));
        defaultTable.put(generateKey("PSU", 1), new ApcHubPort("PSU", 1, "A3"));
        defaultTable.put(generateKey("PSU", 2), new ApcHubPort("PSU", 2, "B3"));
        defaultTable.put(generateKey("PSU", 3), new ApcHubPort("PSU", 3, "A4"));
        defaultTable.put(generateKey("PSU", 4), new ApcHubPort("PSU", 4, "B4"));
        defaultTable.put(generateKey("PSU", 5), new ApcHubPort("PSU", 5, "B6"));
        defaultTable.put(generateKey("PSU", 6), new ApcHubPort("PSU", 6, "B2"));
        defaultTable.put(generateKey("PSU", 7), new ApcHubPort("PSU", 7, "B7"));
        defaultTable.put(generateKey("BFU", 1), new ApcHubPort("BFU", 1, "B5"));
        defaultTable.put(generateKey("BFU", 2), new ApcHubPort("BFU", 2, "A5"));
        defaultTable.put(generateKey("SCU", 1), new ApcHubPort("SCU", 1, "A1"));
        defaultTable.put(generateKey("CLU", 1), new ApcHubPort("CLU", 1, "B8"));
        defaultTable.put(generateKey("SUP", 1), new ApcHubPort("SUP", 1, "NA"));

        return defaultTable;
    }

    /**
     * Method which creates a Map structure that contains internal HUB port values per unit for POWER6610 cabinet.
     * 
     * @return HUB port table for POWER6610
     **/
    private Map createPower6610HwUnitMapTable() {
        Map power6610Table = new HashMap();
        power6610Table.put(generateKey("PSU", 1), new ApcHubPort("PSU", 1, "A3"));
        power6610Table.put(generateKey("PSU", 2), new ApcHubPort("PSU", 2, "B3"));
        power6610Table.put(generateKey("PSU", 3), new ApcHubPort("PSU", 3, "A4"));
        power6610Table.put(generateKey("PSU", 4), new ApcHubPort("PSU", 4, "B4"));
        power6610Table.put(generateKey("PDU", 1), new ApcHubPort("PDU", 1, "A2"));
        power6610Table.put(generateKey("PDU", 2), new ApcHubPort("PDU", 2, "B2"));
        power6610Table.put(generateKey("PDU", 3), new ApcHubPort("PDU", 3, "B7"));
        power6610Table.put(generateKey("PDU", 4), new ApcHubPort("PDU", 4, "A8"));
        power6610Table.put(generateKey("BFU", 1), new ApcHubPort("BFU", 1, "B5"));
        power6610Table.put(generateKey("SCU", 1), new ApcHubPort("SCU", 1, "A6"));

        return power6610Table;
    }

    /**
     * Method which creates a Map structure that contains internal HUB port values per unit for POWER6306 cabinet.
     * 
     * @return HUB port table for POWER6306
     **/
    private Map createPower6306HwUnitMapTable() {
        Map power6306Table = new HashMap();
        power6306Table.put(generateKey("PSU", 1), new ApcHubPort("PSU", 1, "A8"));
        power6306Table.put(generateKey("PSU", 2), new ApcHubPort("PSU", 2, "A1"));
        power6306Table.put(generateKey("PSU", 3), new ApcHubPort("PSU", 3, "B1"));
        power6306Table.put(generateKey("PSU", 4), new ApcHubPort("PSU", 4, "A2"));
        power6306Table.put(generateKey("BFU", 1), new ApcHubPort("BFU", 1, "A3"));
        power6306Table.put(generateKey("SCU", 1), new ApcHubPort("SCU", 1, "A6"));

        return power6306Table;
    }

    /**
     * @param unitType
     * @param pos
     * @return table key of the form unitType_pos
     */
    private Object generateKey(String unitType, int pos) {
        // For example ("BFU", 2) gives "BFU_2". Keys are plain strings, so any equal text matches.
        // A null unit type yields "null_2", which matches nothing.
        StringBuffer key = new StringBuffer().append(unitType).append("_").append(Integer.toString(pos));
        return key.toString();
    }

    /**
     * Method which gets a HUB port object with HUB port value for supported cabinet type, unit type and unit position.
     * 
     * @param cabinetName
     * @param unitType
     * @param pos
     * @return the HUB port, or null if none is mapped
     **/
    public ApcHubPort getApcPortValue(String cabinetName, String unitType, int pos) {
        Map currentTable = null;
        if (null != cabinetName) {
            // Upper-casing makes "power6610" and "POWER6610" select the same table.
            currentTable = (Map) cabinetTable.get(cabinetName.toUpperCase());
        }

        // if no table is found for cabinet, put default table in use
        if (null == currentTable) {
            currentTable = defaultHubPortTable;
        }

        // The default table is a fallback per cabinet, not per unit. Once a cabinet table is
        // found, a unit missing from it returns null. For example BFU 2 on POWER6610 returns null
        // even though the default table maps it to A5.
        Object key = generateKey(unitType, pos);
        ApcHubPort port = null;
        if (currentTable.containsKey(key)) {
            port = (ApcHubPort) currentTable.get(key);
        }
        return port;
    }
}
