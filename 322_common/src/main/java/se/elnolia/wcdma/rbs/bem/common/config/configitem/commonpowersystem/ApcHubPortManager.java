package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Class for management of ApcHubPort objects.
 * 
 * This is a singlenton class.
 */
public class ApcHubPortManager {

    /**
     *  Map of containing ApcHubPort objects
     */
    Map APC_HUB_PORT_TABLE = new HashMap();

    /**
     * Number of PDU entries in APC_HUB_PORT_TABLE.
     */
    private int maxNoOfPDU;

    /**
     * Number of PSU entries in APC_HUB_PORT_TABLE.
     */
    private int maxNoOfPSU;

    /**
     * Number of BFU entries in APC_HUB_PORT_TABLE.
     */
    private int maxNoOfBFU;

    /**
     *  A single instance of this class
     */
    private final static ApcHubPortManager singleIntance = new ApcHubPortManager();

    /**
     *  Private constructor
     */
    private ApcHubPortManager() {
        createHwUnitMapTable();
        // Must run after the table is filled, because counting an empty map would leave all three
        // maxima at 0.
        initCountMaxNo4APC();
    }

    /**
     * Get the singlenton instance of this class.
     * @return  ApcHubPortManager
     */
    public static ApcHubPortManager getInstance() {
        // The instance is built when the class is loaded, and the table is only filled in the
        // constructor, so later reads see a complete map.
        return singleIntance;
    }

    /**
     * create the map <type_no, ApcHubPort> that contains all information for APC Hub.
     */
    private void createHwUnitMapTable() {

        //PDU
        APC_HUB_PORT_TABLE.put(generateKey("PDU", 1), new ApcHubPort("PDU", 1, "A2"));
        // Hub positions repeat across types, as B2 does here and for PSU 6, so only the
        // type_number key is unique.
        APC_HUB_PORT_TABLE.put(generateKey("PDU", 2), new ApcHubPort("PDU", 2, "B2"));
        APC_HUB_PORT_TABLE.put(generateKey("PDU", 3), new ApcHubPort("PDU", 3, "B7"));
        APC_HUB_PORT_TABLE.put(generateKey("PDU", 4), new ApcHubPort("PDU", 4, "A8"));
        APC_HUB_PORT_TABLE.put(generateKey("PDU", 5), new ApcHubPort("PDU", 5, "B3"));
        APC_HUB_PORT_TABLE.put(generateKey("PDU", 6), new ApcHubPort("PDU", 6, "B4"));
        APC_HUB_PORT_TABLE.put(generateKey("PDU", 7), new ApcHubPort("PDU", 7, "B6"));
        APC_HUB_PORT_TABLE.put(generateKey("PDU", 8), new ApcHubPort("PDU", 8, "B5"));

        //PSU
        APC_HUB_PORT_TABLE.put(generateKey("PSU", 1), new ApcHubPort("PSU", 1, "A3"));
        APC_HUB_PORT_TABLE.put(generateKey("PSU", 2), new ApcHubPort("PSU", 2, "B3"));
        APC_HUB_PORT_TABLE.put(generateKey("PSU", 3), new ApcHubPort("PSU", 3, "A4"));
        APC_HUB_PORT_TABLE.put(generateKey("PSU", 4), new ApcHubPort("PSU", 4, "B4"));
        APC_HUB_PORT_TABLE.put(generateKey("PSU", 5), new ApcHubPort("PSU", 5, "B6"));
        APC_HUB_PORT_TABLE.put(generateKey("PSU", 6), new ApcHubPort("PSU", 6, "B2"));
        APC_HUB_PORT_TABLE.put(generateKey("PSU", 7), new ApcHubPort("PSU", 7, "B7"));

        //BFU
        APC_HUB_PORT_TABLE.put(generateKey("BFU", 1), new ApcHubPort("BFU", 1, "B5"));
        // Only two BFU entries exist, so BatteryManager maps just its first two BFU slots to hub
        // ports.
        APC_HUB_PORT_TABLE.put(generateKey("BFU", 2), new ApcHubPort("BFU", 2, "A5"));

        //SCU
        APC_HUB_PORT_TABLE.put(generateKey("SCU", 1), new ApcHubPort("SCU", 1, "A1"));

        //CLU
        APC_HUB_PORT_TABLE.put(generateKey("CLU", 1), new ApcHubPort("CLU", 1, "B8"));

        //SUP
        APC_HUB_PORT_TABLE.put(generateKey("SUP", 1), new ApcHubPort("SUP", 1, "NA"));
    }

    /**
     * concatenate hardware type and number to generate the key. i.e. PDU_1
     * @param hwUnitType a hardware unit type
     * @param number a hardware number 
     * @return String a key of  hardware unit type and number
     */
    private Object generateKey(final String hwUnitType, final int number) {
        final StringBuffer sb = new StringBuffer();
        sb.append(hwUnitType).append("_").append(Integer.toString(number));
        // Builds keys such as "PDU_1". Lookup is by exact string, so callers must use the same
        // type spelling.
        return sb.toString();
    }

    /**
     * return a ApcHubPort object for the given key.
     * @param hwUnitType a hardware unit type
     * @param number a hardware number 
     * @return ApcHubPort  a ApcHubPort 
     */
    public ApcHubPort getApcPortValue(final String hwUnitType, final int number) {
        final Object key = generateKey(hwUnitType, number);
        ApcHubPort apcHubPort = null;
        // Returns null when the type or number has no entry, e.g. ("BFU", 3) or a lowercase type.
        if (APC_HUB_PORT_TABLE.containsKey(key)) {
            apcHubPort = ((ApcHubPort) APC_HUB_PORT_TABLE.get(key));
        }
        return apcHubPort;
    }

    /**
     * initial the max no of APC slot.
     */
    private void initCountMaxNo4APC() {
        maxNoOfPSU = 0;
        maxNoOfPDU = 0;
        maxNoOfBFU = 0;

        // Counts keys that contain the type name, so the table above yields PDU 8, PSU 7 and BFU
        // 2. SCU, CLU and SUP entries are not counted.
        for (Iterator iterator = APC_HUB_PORT_TABLE.keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            if (key.indexOf("PDU") != -1) {
                maxNoOfPDU++;
            } else if (key.indexOf("PSU") != -1) {
                maxNoOfPSU++;
            } else if (key.indexOf("BFU") != -1) {
                maxNoOfBFU++;
            }
        }
    }

    /**
     * Return Max no of PDU.
     * @return int  value
     */
    public int getMaxNoOfPDU() {
        return this.maxNoOfPDU;
    }

    /**
     * Return Max no of PSU.
     * @return int  value
     */
    public int getMaxNoOfPSU() {
        return this.maxNoOfPSU;
    }

    /**
     * Return Max no of BFU.
     * @return int  value
     */
    public int getMaxNoOfBFU() {
        return this.maxNoOfBFU;
    }
}
