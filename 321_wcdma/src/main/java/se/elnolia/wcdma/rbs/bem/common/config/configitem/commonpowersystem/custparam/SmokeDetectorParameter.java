package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;

/**
 * The Class SmokeDetectorParameter.
 * 
 */
public class SmokeDetectorParameter extends TrueFalseCustomerParameter {
    /** The name of the parameter. */
    public static final String PARAM_NAME = "smokeDetector";

    /**
     * Instantiates a new smoke detector parameter.
     * 
     */
    public SmokeDetectorParameter() {
        super(PARAM_NAME);
    }

    /**
     * Gets translated value.
     * 
     * @return Returns the translated value of new value when committing to MOM
     */
    public Object getValueMom() {
        String value = getValue();
        Boolean retValue = null;

        // Only "TRUE" maps to true. "FALSE" and any other value are written as false. A null value
        // throws.
        if (value.equals("FALSE")) {
            retValue = Boolean.FALSE;
        } else if (value.equals("TRUE")) {
            retValue = Boolean.TRUE;
        } else {
            retValue = Boolean.FALSE;
        }

        return retValue;
    }
}
