/*
 * Holds the six customer parameters of one sector (radio building block, sector sequence, primary
 * and secondary port id, CPRI line rate, RRU installed), each named "S<n>_" plus a fixed suffix,
 * such as S2_primaryPortId. Construction names them, creates them with their full value ranges set
 * to empty, registers them on the radio equipment CI and attaches a listener to each. On a value
 * change the listener asks RbbManager to recompute the sector, unless listeners are disabled or
 * the parameter's access level is 0. setCustomerParameterRestrictions later narrows each parameter
 * to what RbbManager allows. The line rate's first letter decides the CPRI type: "O" optical, "E"
 * electrical, anything else neither.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm;

import java.text.MessageFormat;
import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class SectorCustomerParameters {

    private int sectorNumber;

    private AbstractDuwRadioEquipmentCI radioEquipmentCI;

    private RbbManager rbbManager;

    private Enumeration rbbCp;

    private Enumeration sectorSequenceCp;

    private Enumeration primaryPortIdCp;

    private Enumeration secondaryPortIdCp;

    private CpriLineRateCustomerParameter lineRateCp;

    private Enumeration rruInstalledCp;

    private String rbbCpPseudoName;

    private String sectorSequenceCpPseudoName;

    private String primaryPortIdCpPseudoName;

    private String secondaryPortIdCpPseudoName;

    private String lineRateCpPseudoName;

    private String rruInstalledCpPseudoName;

    private boolean listernersEnabled = true;

    public SectorCustomerParameters(Rbs rbs, AbstractDuwRadioEquipmentCI radioEquipmentCI, RbbManager rbbManager,
            SectorCustomerParameterManager sectorCustomerParameterManager, int sectorNumber) throws BemException {

        this.radioEquipmentCI = radioEquipmentCI;
        this.rbbManager = rbbManager;
        this.sectorNumber = sectorNumber;

        // The order is needed: the names must exist before the parameters are created with them,
        // and the parameters must exist before listeners are attached.
        setupPseudoNames();
        createCustomerParameters();
        addListeners(sectorCustomerParameterManager);
    }

    /**
     * Each parameter loses its old restrictions before the new one is added, so repeated calls do
     * not stack restrictions; when the util returns null the parameter is left with no restriction
     * at all.
     */
    protected void setCustomerParameterRestrictions() throws BemException {
        ParameterRestriction pr;

        pr = SectorCustomerParametersUtil.getRbbRestriction(rbbManager, sectorNumber);
        rbbCp.removeAllRestrictions();
        if (pr != null) {
            rbbCp.addRestriction(pr);
        }

        pr = SectorCustomerParametersUtil.getSectorSequenceRestriction(rbbManager);
        sectorSequenceCp.removeAllRestrictions();
        if (pr != null) {
            sectorSequenceCp.addRestriction(pr);
        }

        pr = SectorCustomerParametersUtil.getPrimaryPortIdRestriction(rbbManager);
        primaryPortIdCp.removeAllRestrictions();
        if (pr != null) {
            primaryPortIdCp.addRestriction(pr);
        }

        pr = SectorCustomerParametersUtil.getSecondaryPortIdRestriction(rbbManager);
        secondaryPortIdCp.removeAllRestrictions();
        if (pr != null) {
            secondaryPortIdCp.addRestriction(pr);
        }

        pr = SectorCustomerParametersUtil.getLineRateRestriction(rbbManager);
        lineRateCp.removeAllRestrictions();
        if (pr != null) {
            lineRateCp.addRestriction(pr);
        }

        pr = SectorCustomerParametersUtil.getRruInstalledRestriction(rbbManager);
        rruInstalledCp.removeAllRestrictions();
        if (pr != null) {
            rruInstalledCp.addRestriction(pr);
        }
    }

    /**
     * Look at access levels for RadioBuildingBlock and PrimaryPortId to decide if this sector should be ignored.
     * 
     * @return
     */
    public boolean isIgnored() {
        boolean ignored = false;
        // Ignored only when both parameters have access level 1; any other combination keeps the
        // sector in the checks.
        if (rbbCp.getAccessLevel() == 1 && primaryPortIdCp.getAccessLevel() == 1) {
            ignored = true;
        }
        return ignored;
    }

    /**
     * Creates pseudo names based on sector number.
     */
    private void setupPseudoNames() {

        // For sector 3 the base name is "S3_", giving names such as S3_cpriLineRate.
        String baseName = MessageFormat.format("S{0}_", new Object[] { new Integer(sectorNumber) });

        rbbCpPseudoName = baseName + "radioBuildingBlock";
        sectorSequenceCpPseudoName = baseName + "sectorSequenceNumber";
        primaryPortIdCpPseudoName = baseName + "primaryPortId";
        secondaryPortIdCpPseudoName = baseName + "secondaryPortId";
        lineRateCpPseudoName = baseName + "cpriLineRate";
        rruInstalledCpPseudoName = baseName + "rruInstalled";
    }

    private void createCustomerParameters() throws BemException {
        rbbCp = new Enumeration(rbbCpPseudoName, SectorCustomerParametersUtil.FULL_RBB_RANGE);
        sectorSequenceCp = new Enumeration(sectorSequenceCpPseudoName, SectorCustomerParametersUtil.FULL_SECTOR_SEQUENCE_RANGE);
        primaryPortIdCp = new Enumeration(primaryPortIdCpPseudoName, SectorCustomerParametersUtil.FULL_PORT_ID_RANGE);
        secondaryPortIdCp = new Enumeration(secondaryPortIdCpPseudoName, SectorCustomerParametersUtil.FULL_PORT_ID_RANGE);
        lineRateCp = new CpriLineRateCustomerParameter(lineRateCpPseudoName, SectorCustomerParametersUtil.FULL_LINE_RATE_RANGE);
        rruInstalledCp = new Enumeration(rruInstalledCpPseudoName, SectorCustomerParametersUtil.FULL_RRU_INSTALLED_RANGE);

        // Every parameter starts empty, which the is*Set methods and the manager's checks treat as
        // unset.
        rbbCp.setValue("");
        sectorSequenceCp.setValue("");
        primaryPortIdCp.setValue("");
        secondaryPortIdCp.setValue("");
        lineRateCp.setValue("");
        rruInstalledCp.setValue("");

        radioEquipmentCI.addParameter(rbbCp);
        radioEquipmentCI.addParameter(sectorSequenceCp);
        radioEquipmentCI.addParameter(primaryPortIdCp);
        radioEquipmentCI.addParameter(secondaryPortIdCp);
        radioEquipmentCI.addParameter(lineRateCp);
        radioEquipmentCI.addParameter(rruInstalledCp);
    }

    public String getRbbValue() {
        return rbbCp.getValue();
    }

    public String getLineRateValue() {
        return lineRateCp.getValue();
    }

    public String getSectorSequenceValue() {
        return sectorSequenceCp.getValue();
    }

    public String getPrimaryPortIdValue() {
        return primaryPortIdCp.getValue();
    }

    public String getSecondaryPortIdValue() throws BemException {
        return secondaryPortIdCp.getValue();
    }

    public void clearSecondaryPortIdValue() throws BemException {
        secondaryPortIdCp.setValue("");
    }

    public String getRruInstalledValue() throws BemException {
        return rruInstalledCp.getValue();
    }

    /**
     * Extracts the MOM value of line rate.
     * 
     * @return lineRate in mom format
     * @throws BemException
     */
    Integer getLineRateMomValue() throws BemException {
        return lineRateCp.getLineRateMomValue();
    }

    boolean isPrimaryPortIdSet() {
        boolean isSet = false;
        String val = primaryPortIdCp.getValue();
        // Both "" and "##UNDEFINED" count as unset here and in the other is*Set methods except
        // isRruInstalledSet.
        if (!val.equals("") && !val.equals("##UNDEFINED")) {
            isSet = true;
        }
        return isSet;
    }

    boolean isRbbNameSet() {
        boolean isSet = false;
        String val = rbbCp.getValue();
        if (!val.equals("") && !val.equals("##UNDEFINED")) {
            isSet = true;
        }
        return isSet;
    }

    boolean isSecondaryPortIdSet() {
        boolean isSet = false;
        String val = secondaryPortIdCp.getValue();
        if (!val.equals("") && !val.equals("##UNDEFINED")) {
            isSet = true;
        }
        return isSet;
    }

    boolean isLineRateSet() {
        boolean isSet = false;
        String val = lineRateCp.getValue();
        if (!val.equals("") && !val.equals("##UNDEFINED")) {
            isSet = true;
        }
        return isSet;
    }

    boolean isRruInstalledSet() {
        boolean isSet = false;
        String val = rruInstalledCp.getValue();
        // Only the exact value "YES" counts; empty, "##UNDEFINED" or any other value gives false.
        if (val.equals("YES")) {
            isSet = true;
        }
        return isSet;
    }

    public boolean isOpticalCpri() {
        boolean isOpt = false;
        // An empty line rate starts with neither "O" nor "E", so such a sector is neither optical
        // nor electrical.
        if (lineRateCp.getValue().startsWith("O")) {
            isOpt = true;
        }
        return isOpt;
    }

    public boolean isElectricalCpri() {
        boolean isElectr = false;
        if (lineRateCp.getValue().startsWith("E")) {
            isElectr = true;
        }
        return isElectr;
    }

    ArrayList getAllCpPseudoNames() {
        // Fixed order matching creation order; the manager concatenates these lists sector by
        // sector.
        ArrayList result = new ArrayList();
        result.add(rbbCpPseudoName);
        result.add(sectorSequenceCpPseudoName);
        result.add(primaryPortIdCpPseudoName);
        result.add(secondaryPortIdCpPseudoName);
        result.add(lineRateCpPseudoName);
        result.add(rruInstalledCpPseudoName);

        return result;
    }

    void clearRbbDependentCPs() {
        // Line rate is cleared last and the RBB value is kept.
        sectorSequenceCp.setValue("");
        primaryPortIdCp.setValue("");
        secondaryPortIdCp.setValue("");
        rruInstalledCp.setValue("");
        lineRateCp.setValue("");
    }

    void clearSectorDependentCPs() {
        // The RBB is cleared first, then every parameter that depends on it.
        rbbCp.setValue("");
        clearRbbDependentCPs();
    }

    private void addListeners(SectorCustomerParameterManager sectorCustomerParameterManager) {
        CustomerParameterListener listener;

        // Each parameter gets its own listener instance, all holding the same sector number,
        // RbbManager and manager.
        listener = new GenericSectorCPListener(sectorNumber, rbbManager, sectorCustomerParameterManager);
        rbbCp.addCustomerParameterListener(listener);

        listener = new GenericSectorCPListener(sectorNumber, rbbManager, sectorCustomerParameterManager);
        sectorSequenceCp.addCustomerParameterListener(listener);

        listener = new GenericSectorCPListener(sectorNumber, rbbManager, sectorCustomerParameterManager);
        primaryPortIdCp.addCustomerParameterListener(listener);

        listener = new GenericSectorCPListener(sectorNumber, rbbManager, sectorCustomerParameterManager);
        secondaryPortIdCp.addCustomerParameterListener(listener);

        listener = new GenericSectorCPListener(sectorNumber, rbbManager, sectorCustomerParameterManager);
        rruInstalledCp.addCustomerParameterListener(listener);

        listener = new GenericSectorCPListener(sectorNumber, rbbManager, sectorCustomerParameterManager);
        lineRateCp.addCustomerParameterListener(listener);

    }

    /**
     * This listener is called when the value of any CP is changed.
     * 
     */
    private class GenericSectorCPListener implements CustomerParameterListener {

        private int sectorNumber;

        private RbbManager rbbManager;

        private SectorCustomerParameterManager sectorCustomerParameterManager;

        public GenericSectorCPListener(int sectorNumber, RbbManager rbbManager, SectorCustomerParameterManager sectorCustomerParameterManager) {
            super();
            this.sectorNumber = sectorNumber;
            this.rbbManager = rbbManager;
            this.sectorCustomerParameterManager = sectorCustomerParameterManager;
        }

        public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent pEvent) {
            // Only value changes trigger anything; other property changes are ignored.
            if (pEvent.isValueChanged()) {
                // A parameter at access level 0 never reaches RbbManager, even with listeners
                // enabled.
                if (parameter.getAccessLevel() == 0) {
                    return;
                }
                try {
                    // listernersEnabled belongs to the enclosing sector object, so one call to
                    // disableListeners silences all six listeners at once.
                    if (listernersEnabled) {
                        rbbManager.sectorDependentCustomerParameterChanged(sectorNumber, sectorCustomerParameterManager);
                    }
                } catch (Exception e) {
                    // The failure is printed and rethrown unchecked with only its toString text,
                    // so the original exception is not attached as a cause.
                    e.printStackTrace();
                    throw new RuntimeException(e.toString());
                }
            }
        }
    }

    void setLoadedValues(String rbbName, String lineRate, Integer speed, String primaryPortId, String secondardPortId,
            String cpriSectorSequenceNumber, String rruInstalled) throws BemException {
        rbbCp.setLoadedValue(rbbName);
        // The line rate is built from standard and speed, so "O" with 2 gives "Ox4" and any
        // standard with 0 gives "NA"; an unknown standard or speed throws after the RBB is loaded
        // and before the remaining parameters are.
        lineRateCp.setLoadedValueFromNode(lineRate, speed);
        primaryPortIdCp.setLoadedValue(primaryPortId);
        secondaryPortIdCp.setLoadedValue(secondardPortId);
        sectorSequenceCp.setLoadedValue(cpriSectorSequenceNumber);
        rruInstalledCp.setLoadedValue(rruInstalled);
    }

    public void disableListeners() {
        // While false, value changes still reach the listeners but do not call RbbManager.
        listernersEnabled = false;
    }

    public void enableListeners() {
        listernersEnabled = true;
    }
}
