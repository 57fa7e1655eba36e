package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Parameter that holds the requested number of links.
 */
public class ReqNoOfLinksParameter extends IntegerParameter{

    /**
     * Restriction-constant.
     */
    private static final String RESTRICTION_REASON = new String(
            "Not allowed Required Number of Links");

    /**
     * Default restriction.
     */
    private ParameterRestriction aRestriction;

    /**
     * Creates the parameter.
     * 
     * @param name
     *            Name of the parameter
     * @param supportedValueRange
     *            Supported range
     * @throws BemException
     *             If the parameter can not be created
     */
    public ReqNoOfLinksParameter(String name, IntegerRange supportedValueRange)
            throws BemException {

        // The restriction created next starts from this supported range.
        super (name,supportedValueRange);
        this.aRestriction = null;
        createDefaultRestriction();
    }

    /**
     * The method creates a default restriction for this parameter. It will set
     * it always active and also the reason is given. This method is called from
     * the code executing in the constructor.
     */
    private void createDefaultRestriction() {

        aRestriction = new ParameterRestriction(RESTRICTION_REASON,
                super.getSupportedValueRange(), true);
        
        super.addRestriction(aRestriction);
        // This class has no setRangeInRestriction, so the range can only be changed through
        // getRestriction().
        aRestriction.setActive(true);
    }

    /**
     * The method returns the internal restriction of this parameter.
     * 
     * @return The internal default restriction
     */
    public ParameterRestriction getRestriction() {
        // TerminationParameterList sets access levels on the returned object.
        return aRestriction;
    }

}
