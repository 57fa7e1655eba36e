package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This is a configuration parameter for the radio building block.
 * 
 * Known values are RB3, RB3b, RB4, RB4b, RB4B, RB4Bb and the empty value for no configuration.
 * 
 */
public class RadioBuildingBlockParameter extends Enumeration {

    /**
     * The empty value means no radio building block is configured.
     */
    public static final String VALUE_NO_CONF = "";

    /**
     * Values differ only by letter case, for example RB4b and RB4B, so comparisons must be
     * case-sensitive.
     */
    public static final String VALUE_RB4b = "RB4b";

    public static final String VALUE_RB4 = "RB4";

    public static final String VALUE_RB4Bb = "RB4Bb";

    public static final String VALUE_RB4B = "RB4B";

    public static final String VALUE_RB3b = "RB3b";

    public static final String VALUE_RB3 = "RB3";

    /**
     * Create a new RadioBuildingBlockParameter based on value and enumeratedRange.
     * 
     * @param value
     *            the value for the parameter.
     * @param enumeratedRange
     *            the enumerated range for the parameter.
     * @throws BemException
     *             if the value is not legal.
     */
    public RadioBuildingBlockParameter(String value, EnumeratedRange enumeratedRange) throws BemException {
        // Enumeration checks the value against enumeratedRange and throws BemException if it is
        // not legal.
        super(value, enumeratedRange);
    }
}
