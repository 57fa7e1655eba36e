/*
 * Holds the number of TX branches per carrier for one sector as an enumerated value drawn from "1"
 * and "2", and narrows it with up to two restrictions tied to other customer parameters of the
 * same sector. The constructor looks up S<n>_radioBuildingBlock and S<n>_outputPower on the Rbs.
 * For each one that is supported, it builds a restriction, registers a listener on that parameter
 * and adds the restriction. The output power listener switches its restriction on or off whenever
 * output power changes, and the radio building block listener refreshes the allowed range from the
 * radio equipment provider.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class implements the number of TX branches per carrier parameter. The range is limited by the radio building block and
 * the output power.
 */
public class NuOfTxBranchesParameter extends Enumeration {

    /**
     * The default value as a String.
     */
    private final String DEFAULT_VALUE_STRING = "1";

    /**
     * The default value as a int.
     */
    private final int DEFAULT_VALUE_INT = 1;

    /**
     * The allowed range that enables the restrictions.
     */
    private final boolean ALLOWED_RANGE = true;

    /**
     * One-based sector number. It is used for the pseudo names and the restriction text, and,
     * minus one, as the index into the provider's supported TX diversity ranges.
     */
    private int sectorNumber;

    /**
     * Null unless the sector's radio building block parameter is supported at construction.
     */
    private ParameterRestriction radioBuildingBlockTxDivRestriction;

    /**
     * Null unless the sector's output power parameter is supported at construction; its range
     * holds only "1".
     */
    private ParameterRestriction outputPowerTxDivRestriction;

    private Rbs rbs;

    /**
     * Constructor.
     *
     * @param p_value
     *            The value.
     * @param p_sectorNumber
     *            The sector number.
     * @param p_rbs
     *            The RBS.
     * @exception BemException
     *                if this object cannot be constructed because one of the parameters has an invalid value.
     */
    public NuOfTxBranchesParameter(final String p_value, int p_sectorNumber, Rbs p_rbs) throws BemException {
        // createRange(2) yields {"1", "2"}, the widest value set; the restrictions added below can
        // only narrow it.
        super(p_value, createRange(2));
        // Both fields must be set before the restrictions are built, since the restriction text,
        // the pseudo names and the listeners read them.
        sectorNumber = p_sectorNumber;
        rbs = p_rbs;

        // The provider is indexed from zero, so sector 1 reads entry 0.
        EnumeratedRange supportedTxDivRange = new EnumeratedRange(rbs.getRadioEquipmentProvider().getSupportedTxDivRange(
                p_sectorNumber - 1));

        rbs.getRadioEquipmentProvider().getSupportedTxDivRange(p_sectorNumber);

        String rbbTxDivPseudoName = getRbbPseudoName();
        String outputPowerPseudoName = getOutputPowerPseudoName();

        if (rbs.isParameterSupported(rbbTxDivPseudoName)) {
            createRbbTxDivRestriction(p_rbs, p_rbs.getCustomerParameterObject(rbbTxDivPseudoName), supportedTxDivRange);

        }

        if (rbs.isParameterSupported(outputPowerPseudoName)) {
            createOutputPowerRestriction(p_rbs.getCustomerParameterObject(outputPowerPseudoName), createRange(1));
        }
    }

    protected void setActiveRbbRestriction(final ParameterRestriction p_parameterRestriction) throws BemException {
        p_parameterRestriction.setActive(ALLOWED_RANGE);
    }

    /**
     * Sets the associated ParameterRestriction inactive if the given value equals "BRANCHED", otherwise active.
     *
     * @param p_stringValue
     *            The output power value as a string.
     */
    private void setActiveOutputPowerRestriction(String p_stringValue) {

        // Throws NullPointerException on a null value, and must not run before
        // outputPowerTxDivRestriction is assigned. Any output power other than BRANCHED keeps the
        // one-element range active.
        if (p_stringValue.equals("BRANCHED")) {
            outputPowerTxDivRestriction.setActive(false);
        } else {
            outputPowerTxDivRestriction.setActive(true);
        }
    }

    @SuppressWarnings("boxing")
    private void createRbbTxDivRestriction(Rbs p_rbs, CustomerParameter p_rbbParameter, EnumeratedRange p_range) throws BemException {
        String text = "Current configured radio building block for sector=" + sectorNumber
                + " only supports the following number of TX branches " + p_range;

        // Created with ALLOWED_RANGE true and activated at once, so the building block's supported
        // set limits the value from construction on.
        radioBuildingBlockTxDivRestriction = new ParameterRestriction(text, p_range, ALLOWED_RANGE);

        radioBuildingBlockTxDivRestriction.setActive(ALLOWED_RANGE);

        // The listener keeps the range in step with later radio building block changes; subclasses
        // may override addRbbListener to skip it.
        addRbbListener(p_rbbParameter);

        addRestriction(radioBuildingBlockTxDivRestriction);

    }

    protected void addRbbListener(CustomerParameter p_rbbParameter) {
        p_rbbParameter.addCustomerParameterListener(new RadioBuildingBlockListener());
    }

    @SuppressWarnings("boxing")
    private void createOutputPowerRestriction(CustomerParameter p_outputPowerParameter, EnumeratedRange p_range) {

        outputPowerTxDivRestriction = new ParameterRestriction("Only output power set to BRANCHED can have more "
                + "than one TX branch for a cell", p_range, ALLOWED_RANGE);

        // Sets the initial state from the current output power before the listener starts tracking
        // changes.
        setActiveOutputPowerRestriction(p_outputPowerParameter.getValue());

        p_outputPowerParameter.addCustomerParameterListener(new OutputPowerListener());

        addRestriction(outputPowerTxDivRestriction);

    }

    private String getRbbPseudoName() {
        String pseudoName;

        // For sector 2 this gives "S2_radioBuildingBlock".
        pseudoName = MessageFormat.format("S{0}_", new Integer(sectorNumber));
        pseudoName += "radioBuildingBlock";

        return pseudoName;
    }

    private String getOutputPowerPseudoName() {
        String pseudoName;

        pseudoName = MessageFormat.format("S{0}_", new Integer(sectorNumber));
        pseudoName += "outputPower";

        return pseudoName;
    }

    /**
     * Returns the value as an integer.
     *
     * @return The value parsed as an integer.
     */
    public int getValueAsInt() {
        // Throws NumberFormatException if the stored value is not a decimal integer.
        return Integer.parseInt(getValue());
    }

    private static EnumeratedRange createRange(int p_numberOfBranches) {
        String[] txRange = new String[p_numberOfBranches];
        for (int i = 0; i < p_numberOfBranches; i++) {
            // For 2 branches this fills {"1", "2"}.
            txRange[i] = "" + (i + 1);
        }
        return new EnumeratedRange(txRange);
    }

    /**
     * Sets the default value for the parameter.
     */
    public void setDefaultValue() {
        super.setDefaultValue(DEFAULT_VALUE_STRING);
    }

    /**
     * @return the sectorNumber
     */
    protected int getSectorNumber() {
        return sectorNumber;
    }

    /**
     * @return the radioBuildingBlockTxDivRestriction
     */
    protected ParameterRestriction getRadioBuildingBlockTxDivRestriction() {
        // Null when no radio building block restriction was created.
        return radioBuildingBlockTxDivRestriction;
    }

    /**
     * @return the rbs
     */
    protected Rbs getRbs() {
        return rbs;
    }

    private class OutputPowerListener implements CustomerParameterListener {
        public OutputPowerListener() {
            //Empty
        }

        /* (non-Javadoc)
         * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener#ParameterPropertiesChanged(
         * se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter,
         * se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent)
         */
        @Override
        public void ParameterPropertiesChanged(CustomerParameter p_parameter, ParameterEvent p_event) {
            String p_stringValue = p_parameter.getValue();
            setActiveOutputPowerRestriction(p_stringValue);
        }
    }

    private class RadioBuildingBlockListener implements CustomerParameterListener {
        public RadioBuildingBlockListener() {
            //Empty
        }

        /**
         * @param p_parameter
         * @param p_event
         * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener#ParameterPropertiesChanged(CustomerParameter,
         *      ParameterEvent)
         */
        @SuppressWarnings("boxing")
        public void ParameterPropertiesChanged(CustomerParameter p_parameter, ParameterEvent p_event) {

            try {
                // Rebuilds the range from the provider on every change. If the lookup throws, the
                // stack trace is printed and the restriction keeps its previous range.
                radioBuildingBlockTxDivRestriction.setRange(new EnumeratedRange(rbs.getRadioEquipmentProvider().getSupportedTxDivRange(
                        sectorNumber - 1)), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
