package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This is a configuration parameter for the radio interface type.
 * 
 * Valid values are RUIF, OBIF and RIF.
 * 
 */
public class RadioIfTypeParameter extends Enumeration {

    public static final String PARAM_NAME = "radioIfType";

    public static final String VALUE_RUIF = "RUIF";

    public static final String VALUE_OBIF = "OBIF";

    public static final String VALUE_RIF = "RIF";

    /**
     * Create a new RadioIfTypeParameter based on value and enumeratedRange.
     * 
     * @param enumeratedRange
     *            the enumerated range for the parameter.
     * @param value
     *            the value for the parameter.
     *            
     * @throws BemException
     *             if the value is not legal.
     */
    public RadioIfTypeParameter(EnumeratedRange enumeratedRange, String value) throws BemException {
        // This constructor takes the range first, but the superclass takes the value first, so the
        // order is swapped here.
        super(value, enumeratedRange);
        // The default is set after the given value has passed validation. It is always RUIF.
        setDefaultValue(VALUE_RUIF);
    }
}
