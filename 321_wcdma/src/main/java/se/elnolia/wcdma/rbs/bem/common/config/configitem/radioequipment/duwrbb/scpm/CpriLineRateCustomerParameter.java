package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Enumeration whose value combines the CPRI standard letter with a multiplier, such as "Ex2" or
 * "Ox4", or is "NA".
 */
public class CpriLineRateCustomerParameter extends Enumeration {

    /**
     * Constructor.
     * 
     * @param pseudoName
     * @param values
     * @throws BemException
     */
    public CpriLineRateCustomerParameter(String pseudoName, String[] values) throws BemException {
        super(pseudoName, values);
    }

    /**
     * Constructor. NOT IMPLEMENTED!
     * 
     * @param rbs
     * @param sectorNumber
     * @param groupName
     * @param values
     * @throws BemException
     */
    public CpriLineRateCustomerParameter(Rbs rbs, int sectorNumber, String groupName, String[] values) throws BemException {
        super(groupName, values);
    }

    /**
     * Sets the loaded value from the transmission standard and the speed. Speed 0 gives "NA", speed 1 gives the standard
     * followed by "x2" and speed 2 gives the standard followed by "x4".
     * 
     * @param TRANSMISSION_STANDARD
     *            one of "E", "O" and "NA"
     * @param speed
     *            one of 0, 1 and 2
     * @throws BemException
     */
    public void setLoadedValueFromNode(String TRANSMISSION_STANDARD, Integer speed) throws BemException {
        String value = null;

        // Any standard other than E, O or NA is rejected before the speed is read.
        if (!(TRANSMISSION_STANDARD.equals("E") || TRANSMISSION_STANDARD.equals("O") || TRANSMISSION_STANDARD.equals("NA"))) {
            throw new BemException("Unrecognized transmission standard for cpriLineRate. Value=" + TRANSMISSION_STANDARD);
        } else {

            int speedInt = 0;

            // A null speed fails unboxing here and is reported as a BemException rather than a
            // NullPointerException.
            try {
                speedInt = speed;
            } catch (Exception e) {
                throw new BemException("Can not determine speed for cpriLineRate. Error=" + e.toString());
            }

            // Speed 0 gives "NA" whatever the standard, so "E" with speed 0 loads "NA".
            if (speedInt == 0) {
                value = "NA";
            } else if (speedInt == 1) {
                // 0x32 is the character '2', so "O" with speed 1 gives "Ox2". "NA" with speed 1 or
                // 2 is rejected here.
                char tmpChar = 0x0;
                if (TRANSMISSION_STANDARD.equals("E")) {
                    tmpChar = 0x32;
                } else if (TRANSMISSION_STANDARD.equals("O")) {
                    tmpChar = 0x32;
                } else {
                    throw new BemException("Can not determine transmission standard for cpriLineRate. Value=" + TRANSMISSION_STANDARD);
                }
                value = TRANSMISSION_STANDARD + "x" + Character.toString(tmpChar);
            } else if (speedInt == 2) {
                // 0x34 is the character '4', so "E" with speed 2 gives "Ex4".
                char tmpChar = 0x0;
                if (TRANSMISSION_STANDARD.equals("E")) {
                    tmpChar = 0x34;
                } else if (TRANSMISSION_STANDARD.equals("O")) {
                    tmpChar = 0x34;
                } else {
                    throw new BemException("Can not determine transmission standard for cpriLineRate. Value=" + TRANSMISSION_STANDARD);
                }
                value = TRANSMISSION_STANDARD + "x" + Character.toString(tmpChar);
            } else {
                // Only speeds 0, 1 and 2 are accepted.
                throw new BemException("Can not determine speed for cpriLineRate. Value=" + speedInt);
            }
            super.setLoadedValue(value);
        }

    }

    /**
     * Extracts the MOM value of line rate.
     * 
     * @return lineRate in mom format
     * @throws BemException
     */
    public Integer getLineRateMomValue() throws BemException {
        // Inverse of the speed mapping in setLoadedValueFromNode: "Ex2" and "Ox2" give 1, "Ex4"
        // and "Ox4" give 2. A value not starting with E or O, such as "NA" or "", returns null.
        Integer rateInt = null;
        String value = this.getValue();
        if (value.startsWith("E") || value.startsWith("O")) {
            // Drops the standard letter and the "x", so "Ox4" gives "4".
            String numberString = value.substring(2);
            if (numberString.equals("2")) {
                rateInt = new Integer(1);
            } else if (numberString.equals("4")) {
                rateInt = new Integer(2);
            } else {
                throw new BemException("Unrecognized lineRate configured. Value=" + value);
            }
        }
        return rateInt;
    }
}
