/*
 * Derives a DUW connector's name and number from a CPRI port id, using the text after the id's
 * last underscore.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util;

/**
 * The CPRI connectors of a DUW: the port id "BU1_C" names connector RI_C (number 3) of the DUW in slot 1.
 */
public class DuwConnectorUtil {

    /** The prefix of the connector names. */
    public static final String CONNECTOR_PREFIX = "RI_";

    private DuwConnectorUtil() {
    }

    /**
     * Returns the letter of the connector of the port id ("BU2_E" gives "E"), or "" for a port id without one.
     */
    static String getConnectorLetter(String portId) {
        if (portId == null) {
            return "";
        }
        int pos = portId.lastIndexOf('_');
        // Takes the text after the last underscore: "BU1_C" gives "C", and "BU1_" gives "".
        return pos < 0 ? "" : portId.substring(pos + 1);
    }

    /**
     * Returns the name of the connector of the port id: "BU1_A" gives "RI_A".
     */
    public static String getConnectorNameFromPortId(String portId) {
        // A port id without an underscore gives just "RI_".
        return CONNECTOR_PREFIX + getConnectorLetter(portId);
    }

    /**
     * Returns the number of the connector of the port id: A is 1, B is 2, ... F is 6; 0 for no connector.
     */
    public static int getConnectorFromPortId(String portId) {
        String letter = getConnectorLetter(portId);
        // Any single capital letter is accepted, so "G" gives 7; lowercase, several letters or no
        // letter give 0.
        if (letter.length() != 1 || letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
            return 0;
        }
        return letter.charAt(0) - 'A' + 1;
    }
}
