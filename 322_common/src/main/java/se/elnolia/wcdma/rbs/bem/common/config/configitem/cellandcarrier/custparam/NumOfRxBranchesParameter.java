package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.AIRUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Enumeration of even RX branch counts, at most 0, 2, 4 and 6. An active restriction narrows it by
 * the sector's radio building block and AIR configuration.
 */
public class NumOfRxBranchesParameter extends Enumeration {

    public static final String DEFAULT_VALUE_STRING = "2";

    private static final boolean ALLOWED_RANGE = true;

    private int sectorNumber;

    private ParameterRestriction numOfRxBranchRestriction;

    private Rbs rbs;

    private RadioBuildingBlockListener rbbListener;

    private AuUnitTypeListener auUnitTypeListener;

    /**
     * With 6, createRange yields "0", "2", "4" and "6".
     */
    private static int MAX_NO_RXBRANCHES = 6;

    /**
     * Creates a new parameter for the number of RX branches of a sector. When the sector's radio
     * building block parameter is supported, the allowed values are restricted according to it.
     * 
     * @param parameterPseduoName the name of this parameter
     * @param sectorNumber the sector number associated with this parameter.
     * @param rbs
     * @exception BemException the restriction could not be set up
     */
    public NumOfRxBranchesParameter(String parameterPseduoName, int sectorNumber, Rbs rbs) throws BemException {
        // The parent gets the full even range. A separate range instance built next seeds the
        // restriction.
        super(parameterPseduoName, createRange(MAX_NO_RXBRANCHES));
        this.sectorNumber = sectorNumber;
        this.rbs = rbs;
        EnumeratedRange range = createRange(MAX_NO_RXBRANCHES);

        rbbListener = new RadioBuildingBlockListener();
        auUnitTypeListener = new AuUnitTypeListener();

        String rbbParamName = getRbbPseudoName();
        String auUnitTypeParamName = getAuUnitTypePseudoName();
        // The restriction and listeners are created only when the sector's radioBuildingBlock
        // parameter is supported. Otherwise numOfRxBranchRestriction stays null and only the full
        // range applies. The AU unit type listener is added only if that parameter is supported
        // too.
        if (rbs.isParameterSupported(rbbParamName)) {// only probe for rbb is enough
            CustomerParameter rbbCusParam = rbs.getCustomerParameterObject(rbbParamName);
            CustomerParameter auCusParam = null;
            if (rbs.isParameterSupported(auUnitTypeParamName)) {
                auCusParam = rbs.getCustomerParameterObject(auUnitTypeParamName); 
            }
            createRxBranchRestriction(rbs, rbbCusParam, auCusParam, range);
            updateRange(rbbParamName);
        }
    }

    private String getRbbPseudoName() {
        String sectorNameSuffix = MessageFormat.format("S{0}_", new Integer(sectorNumber));
        return sectorNameSuffix + "radioBuildingBlock";
    }
    
    private String getAuUnitTypePseudoName() {
        String sectorNameSuffix = MessageFormat.format("S{0}_", new Integer(sectorNumber));
        return sectorNameSuffix + "auUnitType";
    }  

    /**
     * Creates the active RX branch restriction with the given range and registers the listeners
     * on the radio building block and, if present, the AU unit type parameter.
     * 
     * @param rbs
     * @param rbbParam
     * @param auUnitTypeParam
     * @param range
     * @throws BemException
     */
    private void createRxBranchRestriction(Rbs rbs, CustomerParameter rbbParam, CustomerParameter auUnitTypeParam, EnumeratedRange range) throws BemException {

        String no_of_Rx_branches_restriction_msg = "Current configured radio building block for sector=" + sectorNumber + " only supports the following number of RX branches " + range;

        numOfRxBranchRestriction = new ParameterRestriction(no_of_Rx_branches_restriction_msg, range, ALLOWED_RANGE);

        numOfRxBranchRestriction.setActive(true);

        addRbbListener(rbbParam);
        if (auUnitTypeParam != null) {
            addAuUnitTypeListener(auUnitTypeParam);        
        }
        addRestriction(numOfRxBranchRestriction);
    }

    private void updateRange(String rbbParamName) throws BemException {
        CustomerParameter param = rbs.getCustomerParameterObject(rbbParamName);
        
        // An empty building block value leaves the initial 0..6 range in place.
        if (!param.getValue().equals("")) {
            EnumeratedRange rbbRange = new EnumeratedRange(getRxBranchRangeFromRbbName(param.getValue()));
            numOfRxBranchRestriction.setRange(rbbRange, ALLOWED_RANGE);
        }
    }

    protected void addRbbListener(CustomerParameter rbbParam) {
        rbbParam.addCustomerParameterListener(rbbListener);
    }

    protected void addAuUnitTypeListener(CustomerParameter auUnitTypeParam) {
        auUnitTypeParam.addCustomerParameterListener(auUnitTypeListener);
    }
    
    /**
     * Holds maxRange / 2 + 1 entries of even numbers from 0. An odd maximum rounds down, e.g. 5
     * gives 0, 2, 4.
     */
    private static EnumeratedRange createRange(int maxRange) {
        String[] enumVector = new String[maxRange / 2 + 1];

        for (int i = 0; i < enumVector.length; i++) {
            enumVector[i] = ("" + (i * 2));
        }
        return new EnumeratedRange(enumVector);
    }

    /**
     * Retrieves the value of the parameter in integer format
     * 
     * @return the value of the parameter
     */
    public int getValueAsInt() {
        // Throws NumberFormatException when the value is not an integer, including an empty value.
        return Integer.parseInt(getValue());
    }

    /**
     * Retrieves the value loaded from MIB for parameter in integer format
     * 
     * @return the loaded value of the parameter
     */
    public int getLoadedValueAsInt() {
        String loadedValue = getLoadedValue();
        // An "##UNDEFINED" loaded value reads as the default 2.
        if (loadedValue.equals("##UNDEFINED")) { return Integer.parseInt(DEFAULT_VALUE_STRING); }
        return Integer.parseInt(loadedValue);
    }

    /**
     * Commonly used by locally changed customer parameter to set it to default value. Method not
     * typically used by locally created parameter
     * 
     * @exception BemException default value does not match accepted range
     */
    public void setDefaultValue() throws BemException {
        // get relative provider. provider index 0 as default
        int providerIndex = 0;
        // Only Panther hybrid nodes with sector number 7 or higher use provider 1. All other cases
        // use provider 0.
        if ((rbs.isPantherHybridRbs()) && (sectorNumber >= 7)) providerIndex = 1;
        int defaultValue = rbs.getRadioEquipmentProvider(providerIndex).getNumberOfSupportedRxBranches(sectorNumber);
        // A zero or negative supported count falls back to "2".
        if (defaultValue > 0) {
            super.setDefaultValue(new Integer(defaultValue).toString());
        } else { // in case of No RBB installed.
            super.setDefaultValue(DEFAULT_VALUE_STRING);
        }
    }

    /**
     * Return the value of Rx branch for a given RBB
     * 
     * @param rbbName
     * @return
     */
    private int getRxBranchNumFromRbbName(String rbbName) {
        // if rbb = RBB24_1A, RB2 or RB5, 4 RxBranches are used
        // in any other case 2 RxBranches
        if (rbbName.equalsIgnoreCase("RBB24_1A") ||
            rbbName.equalsIgnoreCase("RB2") ||
            rbbName.equalsIgnoreCase("RB5")) {
            // This gives the value applied on a building block change, not the allowed range. For
            // example, RBB12_1A allows 0..6 but gets 2, while RBB24_1A gets 4 even under AIR.
            return 4;
        }
        return 2;
    }

    /**
     * Get range according to rbbName
     * 
     * @param rbbName
     * @return
     */
    private int[] getRxBranchRangeFromRbbName(String rbbName) {
        // AIR configuration takes precedence over the name lists below. Under AIR only RBB24_1A
        // and RBB44_1D allow {2, 4}, and every other name allows {2}.
        if (AIRUtil.getInstance(rbs).isAirConfigured(sectorNumber)) {
            if (rbbName.equalsIgnoreCase("RBB24_1A") || rbbName.equalsIgnoreCase("RBB44_1D")) {
                // 2 or 4 RxBranches are supported
                return new int[] { 2, 4 };
            }
            return new int[] { 2 };
        }
        if (rbbName.equalsIgnoreCase("RB2") || rbbName.equalsIgnoreCase("RB5")) {
            // only 4 RxBranches are supported
            return new int[] { 4 };
        } else if (rbbName.equalsIgnoreCase("RBB12_1A") || rbbName.equalsIgnoreCase("RBB22_1B")) {
            // 0, 2, 4 or 6 RxBranches are possible.
            return new int[] { 0, 2, 4, 6 };
        } else if (rbbName.equalsIgnoreCase("RBB24_1A") || rbbName.equalsIgnoreCase("RBB24_1B") || rbbName.equalsIgnoreCase("RBB14_1A")|| rbbName.equalsIgnoreCase("RBB14_2A")
                || rbbName.equalsIgnoreCase("RBB24_2B") || rbbName.equalsIgnoreCase("RBB44_1D")|| rbbName.equalsIgnoreCase("RBB44_1B") || rbbName.equalsIgnoreCase("RBB44_2C")) {
            // 2 or 4 RxBranches are possible
            return new int[] { 2, 4 };
        } else { // in case of No RBB installed.
            return new int[] { Integer.parseInt(DEFAULT_VALUE_STRING) };
        }
    }

    /**
     * Update the Rx branch number range by the configured RBB name
     * 
     * @throws BemException
     */
    private void updateRxBranchRangeByRbb() throws BemException {
        CustomerParameter rbbCP = rbs.getCustomerParameterObject(getRbbPseudoName());
        String rbbName = rbbCP.getValue();
        EnumeratedRange rbbRange = new EnumeratedRange(getRxBranchRangeFromRbbName(rbbName));
        numOfRxBranchRestriction.setRange(rbbRange, ALLOWED_RANGE);
    }

    /**
     * When the radio building block changes, restrict the value of this parameter to the
     * correct interval for the current radio and apply the value for that radio.
     */
    private class RadioBuildingBlockListener implements CustomerParameterListener {

        public RadioBuildingBlockListener() {}

        public void ParameterPropertiesChanged(CustomerParameter param, ParameterEvent changedAttribute) {

            try {

                // The range is narrowed first, then the value is set to the building block's
                // count. Any exception is printed and swallowed, so the listener never propagates
                // failures.
                if (changedAttribute.isValueChanged()) {
                    // update range restriction
                    updateRxBranchRangeByRbb();               
                    // apply default by rbb
                    CustomerParameter rbbCP = rbs.getCustomerParameterObject(getRbbPseudoName());
                    String rbbName = rbbCP.getValue();
                    int defaultRxBranchNum = getRxBranchNumFromRbbName(rbbName);
                    setValue(new Integer(defaultRxBranchNum).toString());
                }
            } catch (Exception e) {
                // ignore
                e.printStackTrace();
            }
        }
    }
    
    /**
     * When AuUnitType changed, restrict the value of this parameter to the
     * correct interval for the current radio.
     */
    private class AuUnitTypeListener implements CustomerParameterListener {

        public AuUnitTypeListener() {}

        public void ParameterPropertiesChanged(CustomerParameter param, ParameterEvent changedAttribute) {
            // An AU unit type change only re-narrows the range through the current building block
            // name, and leaves the value as it is.
            if (changedAttribute.isValueChanged()) {
                try {
                    // only restrict value, do not apply default.
                    updateRxBranchRangeByRbb();                   
                } catch (BemException e) {
                    // ignore
                    e.printStackTrace();
                }
            }
        }
    }
}
