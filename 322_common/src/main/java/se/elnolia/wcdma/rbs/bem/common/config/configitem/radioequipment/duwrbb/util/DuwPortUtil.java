/*
 * Builds and parses DUW port ids, which are "BU" plus the slot, an underscore and the connector
 * letter. It maps them to the primary or secondary DUW plug-in unit, or to a default sector port;
 * the slot numbers and LDNs come from DuwUtil.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;

/**
 * The CPRI port ids of the DUWs: "BU&lt;slot of the DUW&gt;_&lt;connector letter&gt;", e.g. "BU1_A" for connector RI_A of the DUW in
 * slot 1 and "BU2_E" for connector RI_E of the DUW in slot 2.
 */
public class DuwPortUtil {

    /** The prefix of the port ids. */
    public static final String PORT_PREFIX = "BU";

    /** The connectors of the radio units of the sectors 1, 2, ... in a default configuration. */
    private static final String[] SECTOR_CONNECTORS = { "A", "B", "C", "D", "E", "F" };

    private DuwPortUtil() {
    }

    /**
     * Returns the slot of the DUW of the port id: "BU2_C" gives "2"; "" for a port id of no DUW.
     */
    public static String getDuwSlotNumberFromPortId(String portId) {
        // Anything that does not start with "BU", null included, has no DUW slot.
        if (portId == null || !portId.startsWith(PORT_PREFIX)) {
            return "";
        }
        int pos = portId.indexOf('_');
        // Without an underscore the whole rest is the slot, so "BU2" gives "2".
        return pos < 0 ? portId.substring(PORT_PREFIX.length()) : portId.substring(PORT_PREFIX.length(), pos);
    }

    /**
     * Returns the port id of the connector of the DUW in the slot: ("RI_A", "1") gives "BU1_A". Whatever follows the connector
     * letter in the name is ignored.
     */
    public static String getPortIdFromConnectorName(String connectorName, String duwSlotNumber) {
        String letter = connectorName;
        // The prefix is optional: "C" and "RI_C" both give the letter C.
        if (letter.startsWith(DuwConnectorUtil.CONNECTOR_PREFIX)) {
            letter = letter.substring(DuwConnectorUtil.CONNECTOR_PREFIX.length());
        }
        // "RI_AB" keeps only "A"; an empty letter yields an id ending in "_".
        if (letter.length() > 1) {
            letter = letter.substring(0, 1);
        }
        return PORT_PREFIX + duwSlotNumber + "_" + letter;
    }

    /**
     * Returns the LDN of the plug-in unit of the DUW of the port id, null for a port id of no DUW.
     */
    public static String getCorrespondingDuwPiuLdn(String portId) {
        String slot = getDuwSlotNumberFromPortId(portId);
        // A slot that matches neither the primary nor the secondary DUW slot gives null.
        if (slot.equals(DuwUtil.getSlotNumberForPrimaryDuw())) {
            return DuwUtil.getPrimaryDuwPiuLdn();
        }
        if (slot.equals(DuwUtil.getSlotNumberForSecondaryDuw())) {
            return DuwUtil.getSecondaryDuwPiuLdn();
        }
        return null;
    }

    /**
     * Returns the port of the primary CPRI link of the radio unit of the sector in a default configuration: the sectors 1 to 6 are
     * on the connectors A to F of the primary DUW; "" for another sector.
     */
    public static String getPrimaryPortIdForRuw(int sectorNumber) {
        // Sector 3 gives "BU" plus the primary slot plus "_C"; 0, negative sectors and sectors of
        // 7 or more give "".
        if (sectorNumber < 1 || sectorNumber > SECTOR_CONNECTORS.length) {
            return "";
        }
        return PORT_PREFIX + DuwUtil.getSlotNumberForPrimaryDuw() + "_" + SECTOR_CONNECTORS[sectorNumber - 1];
    }

    /**
     * Returns the predefined port of the primary CPRI link of the RUW of the sector, the same as
     * {@link #getPrimaryPortIdForRuw(int)}.
     */
    public static String getPredefinedRuwPrimaryPortId(int sectorNumber) {
        // Delegates, so both names always return the same port.
        return getPrimaryPortIdForRuw(sectorNumber);
    }
}
