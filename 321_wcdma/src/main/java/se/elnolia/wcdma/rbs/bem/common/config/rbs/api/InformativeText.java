/*
 * Builds a plain-text report of the customer parameters whose values have changed on an RBS. The
 * report groups them into sector, cell, site, network, EC port and auto-integration sections.
 * Changed parameters are read from the Rbs, filtered, put in registered order by sortParams and
 * then split by name prefix. The sector and cell extractors remove what they take, so later steps
 * only see what is left. createText turns the groups into Report tables, and several table
 * builders remove the parameters they print from the site list, so only leftovers reach "Other
 * settings". Each public getter reruns the same collect-and-sort steps and returns one group.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AntennaFeederConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.Report.Table;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * This class creates informative text describing the customer parameters that have been changed.
 * 
 */
public class InformativeText {

    /**
     * Read once in the constructor and never refreshed; every pipeline run asks these same objects
     * for their change state, value, default flag and access level.
     */
    private CustomerParameter[] custParams = null;

    /**
     * Sizes of the sector and cell prefix tables, taken from the Rbs; only sector numbers
     * 1..MAX_SECTORS and cell numbers 1..MAX_CELLS are recognised in parameter names.
     */
    private int MAX_SECTORS;
    private int MAX_CELLS;
    /**
     * Fixed number of sequence prefixes, SEQ1_ to SEQ6_, rather than a value read from the Rbs;
     * all six have the same length, which stripSequenceName relies on.
     */
    private int MAX_SEQUENCE = 6;
    /**
     * Filled in the constructor as "S1_", "S2_", and so on. The trailing underscore means at most
     * one prefix can match a name, e.g. "S12_x" does not start with "S1_".
     */
    private String[] SECTOR_PREFIX;

    private String[] CELL_PREFIX;

    private String[] SEQUENCE_PREFIX;
    /**
     * Parameter names in registered order, read once; sortParams uses this list both to order the
     * changed parameters and to drop any whose name is not in it.
     */
    private ArrayList registeredList;
    /**
     * Appended to the value of every reported parameter whose isDefault is true, e.g. a value "5"
     * is shown as "5 (Default)".
     */
    private final String DEFAULT_VALUE_ENDING = " (Default)";

    private Rbs rbs;

    public InformativeText(Rbs rbs) throws BemException {
        this.rbs = rbs;
        custParams = this.rbs.getCustomerParameterObjects();
        MAX_SECTORS = this.rbs.getMaxNumberOfSectors();
        MAX_CELLS = this.rbs.getMaxNumberOfCells();
        registeredList = this.rbs.getCustomerParameterInRegisteredOrder();

        // The prefix arrays are zero based, so SECTOR_PREFIX[0] is "S1_". isSectorName and
        // isCellName return index + 1, which lets 0 mean "no match".
        SECTOR_PREFIX = new String[MAX_SECTORS];
        for (int i = 0; i < MAX_SECTORS; i++) {
            SECTOR_PREFIX[i] = MessageFormat.format("S{0}_", new Integer(i + 1));
        }
        CELL_PREFIX = new String[MAX_CELLS];
        for (int i = 0; i < MAX_CELLS; i++) {
            CELL_PREFIX[i] = MessageFormat.format("C{0}_", new Integer(i + 1));
        }

        // Unlike the sector and cell tables, the sequence table size does not depend on the Rbs.
        SEQUENCE_PREFIX = new String[MAX_SEQUENCE];
        for (int i = 0; i < MAX_SEQUENCE; i++) {
            SEQUENCE_PREFIX[i] = MessageFormat.format("SEQ{0}_", new Integer(i + 1));
        }

    }

    /**
     * Creates informative text. This is done by
     * <ul>
     * <li>(1) collecting all parameters that have been changed.</li>
     * <li>(2) sort the list in the registered order.</li>
     * <li>(3) put parameters into the logical categories.</li>
     * <li>(4) strip prefix on all sector and cell parameters.</li>
     * <li>(5) create the report tables</li>
     * <li>(6) put remaining site parameters in an "Other settings" table.</li>
     * </ul>
     * 
     * @throws BemException
     */
    public String getInformativeText() throws BemException {

        // The order of these steps matters. Sector extraction removes sector parameters from
        // allSortedParameters, so the site, network and EC port steps only see the rest. Cell
        // extraction then removes cell-prefixed entries from the sector vectors, leaving only
        // sector-level entries there. The site, network and EC port steps copy what they match
        // without removing it.
        Vector[] sectorParameters = null;
        Vector[][] cellParameters = null;
        Vector siteParameters = null;
        Vector networkParameters = null;
        Vector ecPortParameters = null;
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        sectorParameters = extractAndStripSectorNames(allSortedParameters);
        cellParameters = extractAndStripCellNames(sectorParameters);
        siteParameters = extractAndStripSiteNames(allSortedParameters);
        networkParameters = extractNetworkNames(allSortedParameters);
        ecPortParameters = extractAndStripEcPortNames(allSortedParameters);
        return createText(sectorParameters, cellParameters, siteParameters, networkParameters, ecPortParameters);
    }

    /**
     * Each getter rebuilds the changed, sorted list from the constructor's parameter objects, so
     * calls do not affect each other. Unlike getInformativeText, no sector extraction runs first
     * here, so sector-prefixed parameters are still in the list the site filter scans.
     */
    public Vector getSiteParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractAndStripSiteNames(allSortedParameters);
    }

    /**
     * Returns one vector per sector, index 0 for "S1_", with sector and sequence prefixes
     * stripped. Cell-prefixed entries are still inside, because no cell extraction runs here.
     */
    public Vector[] getSectorParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractAndStripSectorNames(allSortedParameters);
    }

    /**
     * The result is indexed [sector][cell], both zero based. The sector vectors are used only as
     * input, and the cell extractor empties them of cell entries.
     */
    public Vector[][] getCellParams() {
        Vector[] sectorParams;
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        sectorParams = extractAndStripSectorNames(allSortedParameters);
        return extractAndStripCellNames(sectorParams);
    }

    public Vector getNetworkParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractNetworkNames(allSortedParameters);
    }

    /**
     * Skips sortParams, so EC port parameters come back in the order of the Rbs parameter array.
     * Both filters keep the same "EcPort" prefix, so the second pass returns fresh copies of
     * everything the first pass found.
     */
    public Vector getEcPortParams() throws BemException {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        return extractEcPortNames(extractAndStripEcPortNames(allSortedParameters));
    }

    /**
     * Like the other single-group getters, this only selects. The extractor copies matching
     * entries into a new vector and leaves the sorted list unchanged.
     */
    public Vector getDeleteRaxParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractDeleteRaxNames(allSortedParameters);
    }

    public Vector getCabinetProductDataParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractCabinetProductDataNames(allSortedParameters);
    }

    public Vector getClimateSystemParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractClimateSystemNames(allSortedParameters);
    }

    public Vector getAddDuwDataParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractAddDuwDataNames(allSortedParameters);
    }

    public Vector getAtmNamesParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractAtmNames(allSortedParameters);
    }

    /**
     * Same selection as getEcPortParams, but in registered order, because the list is sorted
     * first.
     */
    public Vector getEcPortNamesParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractEcPortNames(allSortedParameters);
    }

    public Vector getCommonSupportSystemParams() {
        Vector allSortedParameters;

        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        return extractCommonSupportSystemParams(allSortedParameters);
    }

    /**
     * Keeps names starting with "supportSystemControl" and wraps each in a new name-value from the
     * Nal factory. The input vector is not changed.
     */
    private Vector extractCommonSupportSystemParams(Vector allSortedParameters) {
        Vector returnVector = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;
        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();
            if (name.startsWith("supportSystemControl")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                returnVector.add(param);
            }

        }
        return returnVector;
    }

    /**
     * Creates list of customer parameters that have been changed. Parameters without value and parameters that are used "under the hood" are left out.
     * 
     * @return CustomerParameters that have been changed
     */
    private Vector getChangedCustParams() {
        Vector changedParameters = new Vector();
        NalNameValue npv = null;
        // A parameter is reported only when it has changed, its value is non-empty and its access
        // level is not 1. The empty check runs on the raw value before " (Default)" is appended,
        // so an empty default value is still left out. The result follows the order of custParams;
        // sortParams reorders it afterwards.
        for (int i = 0; i < custParams.length; i++) {
            if (custParams[i].hasValueChanged()) {
                String valueToBeSaved = custParams[i].getValue();

                boolean insert = true;
                if (valueToBeSaved.equals("")) {
                    insert = false; // Do not report parameter without value.
                }

                if (custParams[i].isDefault()) {
                    valueToBeSaved += DEFAULT_VALUE_ENDING;
                }
                if (custParams[i].getAccessLevel() == 1) {
                    insert = false; // Do not report "under the hood" pars.
                }

                if (insert) {
                    // The new name-value carries the possibly suffixed value, so every later stage
                    // and the final report see the "(Default)" marker.
                    npv = Nal.getFactory().getNameValue(custParams[i].getName(), valueToBeSaved);
                    changedParameters.add(npv);
                }
            }
        }
        return changedParameters;
    }

    /**
     * Extracts sector parameters, strips the sector prefix and removes them from the given vector.
     * 
     * @param allSortedParameters
     * 
     * @return one vector of parameters per sector
     * 
     */
    private Vector[] extractAndStripSectorNames(Vector allSortedParameters) {
        // One list per sector, index 0 for "S1_". Each list is filled in sorted order and copied
        // into a Vector at the end.
        ArrayList[] sectorArrayList = new ArrayList[MAX_SECTORS];
        // Positions in allSortedParameters of the entries moved into a sector list. They are
        // ascending because the loop walks forward, which the removal loop below depends on.
        ArrayList indexes = new ArrayList();
        for (int i = 0; i < MAX_SECTORS; i++) {
            sectorArrayList[i] = new ArrayList();
        }
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) { // loop through all parameters
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();
            String strippedName = null;
            // 0 means the name has no sector prefix; such parameters stay in allSortedParameters
            // for the later extractors.
            int sector = isSectorName(name);
            if (sector > 0) {
                // sector - 1 turns the 1-based sector number into the prefix index. Example:
                // "S2_SEQ3_foo" becomes "SEQ3_foo" here, and "foo (SEQ3)" after stripSequenceName
                // below.
                strippedName = stripSectorName(name, sector - 1);

                int sequence = isSequenceName(strippedName);

                if (sequence > 0) {
                    strippedName = stripSequenceName(strippedName);
                }

                // The new name-value carries the stripped name. The original name is still held in
                // name and is used for the loaded-value lookup below, because the Rbs knows the
                // parameter by its full prefixed name.
                param = Nal.getFactory().getNameValue(strippedName, npv.getValue());
                String prmName = param.getName();
                boolean insert = true;

                // A feeder configuration is only reported if it differs from the loaded value.
                if (prmName.equals("dlFeederAttenuationBranchA") || prmName.equals("ulFeederAttenuationBranchA")
                || prmName.equals("dlFeederAttenuationBranchB") || prmName.equals("ulFeederAttenuationBranchB") || prmName.equals("dlFeederDelayBranchA")
                        || prmName.equals("ulFeederDelayBranchA") || prmName.equals("dlFeederDelayBranchB") || prmName.equals("ulFeederDelayBranchB")) {
                    // default value from RBS and new value from BEM is string
                    insert = false;
                    // Both the new and the loaded string are converted by AntennaFeederConversion
                    // into int arrays and compared element by element, so only a real difference
                    // lets the parameter through. A loaded value of "##UNDEFINED" also lets it
                    // through. If a BemException is thrown, the stack trace is printed and insert
                    // stays false, so the parameter is left out.
                    String newValue = (String) param.getValue();
                    String currentValue;
                    try {
                        currentValue = rbs.getCustomerParameterServerObject(name).getLoadedValue();

                        if (!currentValue.equals("##UNDEFINED")) {
                            MomConverter c = new AntennaFeederConversion();
                            int[] newAtt = (int[]) c.convertToMomValue(newValue);
                            int[] currentAtt = (int[]) c.convertToMomValue(currentValue);
                            if (!Arrays.equals(newAtt, currentAtt)) {
                                insert = true;
                            }
                        } else {
                            // No default value found-> insert text.
                            insert = true;
                        }

                    } catch (BemException e) {
                        e.printStackTrace();
                    }

                }

                // Only inserted parameters are indexed. A feeder parameter equal to its loaded
                // value therefore stays in allSortedParameters, instead of moving into a sector
                // list.
                if (insert) {
                    sectorArrayList[sector - 1].add(param);
                    indexes.add(new Integer(i));
                }
            }
        }

        // Remove extracted parameters, last index first
        for (int i = 0; i < indexes.size(); i++) {
            // Removing from the highest index down keeps the lower indexes valid. For example,
            // indexes [1, 4] remove position 4 and then position 1, whereas removing 1 first would
            // shift the entry at 4 to 3.
            allSortedParameters.remove(((Integer) indexes.get(indexes.size() - i - 1)).intValue());
        }
        // Every sector gets a Vector, even an empty one. createText relies on this when it reads
        // sectorParameters[i].size() for each sector.
        Vector[] vtrs = new Vector[MAX_SECTORS];
        for (int k = 0; k < MAX_SECTORS; k++) {
            ArrayList list = sectorArrayList[k];
            vtrs[k] = new Vector(list.size());
            for (int a = 0; a < list.size(); a++) {
                vtrs[k].add(list.get(a));
            }
        }

        return vtrs;
    }

    /**
     * Moves every "AI_" parameter out of allSortedParameters into a new vector, with names kept
     * unchanged. The value of "AI_password" is replaced by a fixed string of asterisks, so the
     * report never shows the entered value. Removal uses the same last-index-first pattern as the
     * sector extractor.
     */
    private Vector extractAndStripAiNames(Vector allSortedParameters) {
        Vector al = new Vector();
        ArrayList indexes = new ArrayList();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) { // loop through all parameters
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();
            String strippedName = null;
            if (name.startsWith("AI_")) {

                strippedName = name;

                if (name.equals("AI_password")) {
                    param = Nal.getFactory().getNameValue(strippedName, "*******");
                } else {
                    param = Nal.getFactory().getNameValue(strippedName, npv.getValue());
                }
                al.add(param);
                indexes.add(new Integer(i));
            }
        }

        // Remove extracted parameters, last index first
        for (int i = 0; i < indexes.size(); i++) {
            allSortedParameters.remove(((Integer) indexes.get(indexes.size() - i - 1)).intValue());
        }

        return al;
    }

    /**
     * Extracts site parameters.
     * 
     * @param allSortedParameters
     * 
     */
    private Vector extractAndStripSiteNames(Vector allSortedParameters) {
        // Collects site-level parameters by exact name, by prefix (external alarm and control
        // units) and by suffix (HSDPA and EUL resources). The if statements are tested one after
        // another without else, so a name matching two conditions would be added twice. The input
        // is not changed. createText's helpers later remove several of these entries again.
        Vector vSite = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();

            if (name.equals("siteName") || name.equals("logicalName")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                vSite.add(param);
            }

            if (name.equals("configureSau") || name.equals("configureXalm") || name.equals("configureScu") || name.equals("configurePowerSupply")
                    || name.equals("batteryCapacity") || name.equals("noOfPsu") || name.equals("noOfPdu") || name.equals("configureBatteryBackup")
                    || name.equals("configurePowerShelfFan")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                vSite.add(param);
            }

            if (name.startsWith("SauExternalAlarm") || name.startsWith("XalmExternalAlarm") || name.startsWith("ScuExternalAlarm")
                    || name.startsWith("RruwExternalAlarm") || name.startsWith("SupExternalAlarm")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                vSite.add(param);
            }

            if (name.startsWith("SauControl") || name.startsWith("XalmControl") || name.startsWith("ScuControl") || name.startsWith("SupControl")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                vSite.add(param);
            }

            if (name.equals("steeredHsAllocation") || name.endsWith("numHsCodeResources") || name.endsWith("numEulResources")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                vSite.add(param);
            }

        }
        return vSite;
    }

    /**
     * Extracts and strips ecport names.
     * 
     * @param allSortedParameters
     * 
     */
    private Vector extractAndStripEcPortNames(Vector allSortedParameters) throws BemException {
        // Copies every "EcPort"-prefixed parameter into a new vector unchanged. Nothing is
        // stripped, and nothing is removed from the input.
        Vector vEc = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();

            if (name.startsWith("EcPort")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                vEc.add(param);
            }
        }
        return vEc;
    }

    /**
     * Function which checks the system state with regards to the temporary parameters which need special treatment
     * 
     * @param prmName
     *            Parameter name
     * @return True the parameter shall be filtered out
     */
    private boolean shouldFilterNetworkName(String prmName) {
        // Returns true for the ET slot pseudo parameter in every case. It also returns true for
        // the Ethernet switch VLAN pseudo parameter when its new value is "NO" and its loaded
        // value is "NO" or "##UNDEFINED". Any exception from the lookup, the cast or a null value
        // is swallowed, and the parameter is then not filtered.
        boolean res = false;

        if (prmName.equals(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN)) {
            // Filtered out while VLAN is not enabled, neither loaded nor new.
            try {
                CustomerParameterImpl cpi = (CustomerParameterImpl) rbs.getCustomerParameterObject(prmName);
                String loadedValue = cpi.getLoadedValue();
                String newValue = cpi.getValue();
                if ((loadedValue.equals("NO") || loadedValue.equals("##UNDEFINED")) && newValue.equals("NO")) {
                    res = true;
                }
            } catch (Exception e) {
            }
        } else if (prmName.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_ETXSLOT)) {
            res = true;
        }

        return res;
    }

    /**
     * Extracts network parameters: ethernet switch, IP, ATM, ET slot, static routing and network synch parameters.
     * 
     * @param allSortedParameters
     * 
     */
    private Vector extractNetworkNames(Vector allSortedParameters) {
        // Filtering happens before category matching, so a filtered name is dropped even if it
        // matches a prefix. Route parameters need the "R_" prefix and one of five suffixes;
        // network synch parameters need "Y_" and one of four suffixes. The input is not changed.
        Vector vNet = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();
            if ( !shouldFilterNetworkName(name)) {
                if (name.startsWith("EthernetSwitch") || name.startsWith("IPoverGigabitEthernet") || name.startsWith("gigaBitEthernetPort")
                        || name.startsWith("slotsForET") || name.startsWith(ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM)
                        || name.startsWith(ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM) || name.startsWith(ServiceCommon.PSEUDO_OAM_IP_HOST_PREFIX)) {
                    param = Nal.getFactory().getNameValue(name, npv.getValue());
                    vNet.add(param);
                } else if (name.startsWith("R_")
                        && (name.endsWith("routeIpAddress") || name.endsWith("routeSubnetMask") || name.endsWith("hopIpAddress")
                                || name.endsWith("routeMetric") || name.endsWith("redistribute"))) {
                    param = Nal.getFactory().getNameValue(name, npv.getValue());
                    vNet.add(param);
                } else if (name.startsWith("Y_")
                        && (name.endsWith("synchSlot") || name.endsWith("synchPort") || name.endsWith("synchPriority") || name.endsWith("synchGuiBoard"))) {
                    param = Nal.getFactory().getNameValue(name, npv.getValue());
                    vNet.add(param);
                }
            }
        }
        return vNet;
    }

    /**
     * Extracts delete RAX board parameters.
     * 
     * @param allSortedParameters
     * 
     */
    private Vector extractDeleteRaxNames(Vector allSortedParameters) {
        // Copies the parameters whose names start with "DeleteRaxBoard"; the input is left as it
        // is.
        Vector vNet = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();

            if (name.startsWith("DeleteRaxBoard")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                vNet.add(param);
            }

        }
        return vNet;
    }

    /**
     * Extracts cabinet product data
     * 
     * @param allSortedParameters
     * @return extracted Vector
     */
    private Vector extractCabinetProductDataNames(Vector allSortedParameters) {
        // Matches the five cabinet product pseudo prefixes from ServiceCommon and copies each hit;
        // the input is unchanged.
        Vector cabProdData = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();
            if (name.startsWith(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME) || name.startsWith(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER)
                    || name.startsWith(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION) || name.startsWith(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE)
                    || name.startsWith(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER)) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                cabProdData.add(param);
            }

        }
        return cabProdData;
    }

    /**
     * Extracts ATM port and physical path termination names
     * 
     * @param allSortedParameters
     * @return extracted Vector
     */
    private Vector extractAtmNames(Vector allSortedParameters) {
        // Collects both the add and delete forms of ATM port and physical path termination
        // parameters by prefix.
        Vector aNames = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();
            if (name.startsWith("ATM") || name.startsWith("DeleteAtmPort") || name.startsWith("PhysPathTerm") || name.startsWith("DeletePhysPathTerm")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                aNames.add(param);
            }
        }
        return aNames;
    }

    /**
     * Extracts DUW board slots
     * 
     * @param allSortedParameters
     * @return extracted Vector
     */
    private Vector extractAddDuwDataNames(Vector allSortedParameters) {
        // Any name starting with "slot" is taken unless it starts with "slotsFor". This keeps the
        // "slotsForET" parameters in the network group only.
        Vector aNames = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();
            if (name.startsWith("AddDuwBoard") || (name.startsWith("slot") && !name.startsWith("slotsFor"))) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                aNames.add(param);
            }
        }
        return aNames;
    }

    /**
     * Extracts and strips cell parameters
     * 
     * @param allSortedParameters
     * @return a 2-dimensional array of Vector objects
     */
    private Vector[][] extractAndStripCellNames(Vector[] allSortedParameters) {
        // Grid indexed [sector][cell], both zero based, pre-filled with empty Vectors, so callers
        // can index any cell without a null check.
        Vector[][] vector = new Vector[MAX_SECTORS][MAX_CELLS];
        for (int m = 0; m < MAX_SECTORS; m++) {
            for (int n = 0; n < MAX_CELLS; n++) {
                vector[m][n] = new Vector();
            }
        }
        NalNameValue npv = null;
        NalNameValue param = null;
        Vector indexes;

        // Works through the sectors one at a time. Cell-prefixed entries are copied with their
        // prefix stripped, then removed from that sector's vector, last index first. Afterwards
        // each sector vector holds only sector-level parameters. The input array's vectors are
        // changed in place.
        for (int sector = 0; sector < allSortedParameters.length; sector++) {
            indexes = new Vector();
            Vector currentSector = allSortedParameters[sector];
            for (int i = 0; i < currentSector.size(); i++) {
                npv = (NalNameValue) currentSector.get(i);
                String name = npv.getName();
                // Example: in sector index 0, "C2_foo" gives cell 2 and is stored as "foo" in
                // vector[0][1].
                int cell = isCellName(name);
                if (cell > 0) {
                    String strippedName = stripCellName(name);
                    param = Nal.getFactory().getNameValue(strippedName, npv.getValue());
                    vector[sector][cell - 1].add(param);
                    indexes.add(new Integer(i));
                }
            }

            for (int j = 0; j < indexes.size(); j++) {
                allSortedParameters[sector].remove(((Integer) indexes.get(indexes.size() - j - 1)).intValue());
            }
        }

        return vector;
    }

    /**
     * Extracts climate system parameters
     * 
     * @param allSortedParameters
     * @return extracted Vector
     */

    private Vector extractClimateSystemNames(Vector allSortedParameters) {
        // Copies the parameters whose names start with "climateSystem"; the input is unchanged.
        Vector aNames = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();
            if (name.startsWith("climateSystem")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                aNames.add(param);
            }
        }
        return aNames;
    }

    /**
     * is name a sector name?
     * 
     * @param name
     *            name of parameter
     * @return the sector number if true else it returns 0
     */
    private int isSectorName(final String name) {
        // The loop does not break. Because every prefix ends in "_", at most one can match, so the
        // result is that sector's 1-based number, or 0.
        int sector = 0;

        for (int i = 0; i < MAX_SECTORS; i++) {
            if (name.startsWith(SECTOR_PREFIX[i])) {
                sector = i + 1;
            }
        }
        return sector;
    }

    /**
     * strips sector number from name
     * 
     * @param name
     *            parameter name
     * @return returns a stripped name
     */
    private String stripSectorName(final String name, int sector) {

        // sector is the zero-based prefix index, so only the matched prefix is cut. For example,
        // "S3_x" with sector 2 returns "x", and "S10_x" with sector 9 drops four characters and
        // also returns "x".
        return name.substring(SECTOR_PREFIX[sector].length(), name.length());
    }

    /**
     * is name a cell name?
     * 
     * @param name
     *            name of parameter
     * @return the cell number if true else it returns 0
     */
    private int isCellName(final String name) {
        // Same rule as isSectorName: the underscore-terminated prefixes let at most one match,
        // giving the 1-based cell number, or 0.
        int cell = 0;
        for (int i = 0; i < MAX_CELLS; i++) {
            if (name.startsWith(CELL_PREFIX[i])) {
                cell = i + 1;
            }
        }
        return cell;
    }

    /**
     * strips cell number from name
     * 
     * @param name
     *            of parameter
     * @return returns a stripped name
     */
    private String stripCellName(final String name) {

        // Always removes as many characters as "C1_" has, whatever cell matched. For example,
        // "C4_foo" becomes "foo".
        return name.substring(CELL_PREFIX[0].length(), name.length());
    }

    private int isSequenceName(final String name) {
        // Returns 1 to 6 for a matching "SEQn_" prefix, or 0 when none matches.
        int sequenceNumber = 0;
        for (int i = 0; i < MAX_SEQUENCE; i++) {
            if (name.startsWith(SEQUENCE_PREFIX[i])) {
                sequenceNumber = i + 1;
            }
        }
        return sequenceNumber;
    }

    private String stripSequenceName(final String name) {
        // Cuts off as many characters as "SEQ1_" has and appends the prefix, without its
        // underscore, in brackets. For example, "SEQ3_foo" becomes "foo (SEQ3)". All six prefixes
        // have the same length, so this holds for every sequence isSequenceName recognises.
        String sequencePrefix = SEQUENCE_PREFIX[0];
        String returnString = name.substring(sequencePrefix.length(), name.length());
        returnString += " (";
        returnString += name.substring(0, sequencePrefix.length() - 1);
        returnString += ")";
        return returnString;
    }

    /**
     * Sort the Vector of nameValue pairs according to the order of registeredList
     * 
     * @param allParameters
     * @return Sorted list
     */
    private Vector sortParams(final Vector allParameters) {
        // For each registered name in order, scans all parameters and appends those with that
        // name, so the output follows registered order. Names missing from registeredList are
        // dropped, and a registered name listed twice would copy its parameters twice. The cost is
        // registered count times parameter count. Example: registered [b, a, c] and parameters [c,
        // a, x] give [a, c].
        Vector sortedParameters = new Vector();
        int mainVectorCounter = 0;
        int sortedVectorCounter = 0;

        NalNameValue npv = null;
        // sort vector
        for (mainVectorCounter = 0; mainVectorCounter < registeredList.size(); mainVectorCounter++) {
            final String compareString = registeredList.get(mainVectorCounter).toString();
            for (sortedVectorCounter = 0; sortedVectorCounter < allParameters.size(); sortedVectorCounter++) {
                npv = (NalNameValue) allParameters.get(sortedVectorCounter);

                if (compareString.equals(npv.getName())) {
                    sortedParameters.add(npv);
                }
            }
        }
        return sortedParameters;
    }

    /**
     * creates the report text
     * 
     * @return report text
     * @throws BemException
     */
    private String createText(Vector[] sectorParameters, Vector[][] cellParameters, Vector siteParameters, Vector networkParameters, Vector ecPortParameters)
            throws BemException {

        NalNameValue param = null;
        Report report = new Report();
        // An "rbsType" entry, if present, gets its own table ahead of the sector tables. It is
        // removed from the site list so it does not appear again under "Other settings".
        for (int j = 0; j < siteParameters.size(); j++) {
            param = (NalNameValue) siteParameters.get(j);
            if (param.getName().equals("rbsType")) {
                Table t = report.addTable("Changed Product Name");
                t.addRow(param);
                siteParameters.remove(j);
            }
        }

        // A sector whose createSector is "NO" both loaded and new is skipped completely, including
        // its cells. A "Sector N" table is added before any cell table of that sector. If the
        // sector has no sector-level parameters, that table stays empty and only acts as a
        // heading.
        for (int i = 0; i < MAX_SECTORS; i++) {
            if ( !shouldSectorBeFiltered(i)) {

                boolean sectorTableHasBeenCreated = false;

                if (sectorParameters[i].size() > 0) {

                    Table sectAndCellTable = addSectorTable(report, i);
                    sectorTableHasBeenCreated = true;
                    for (int j = 0; j < sectorParameters[i].size(); j++) {

                        param = (NalNameValue) sectorParameters[i].get(j);
                        sectAndCellTable.addRow(param);
                    }
                }

                for (int j = 0; j < MAX_CELLS; j++) {
                    if (cellParameters[i][j].size() > 0) {

                        if ( !sectorTableHasBeenCreated) {
                            addSectorTable(report, i);
                            sectorTableHasBeenCreated = true;
                        }
                        Table aTable = report.addTable("Sector " + (i + 1) + ", Cell " + (j + 1));
                        for (int p = 0; p < cellParameters[i][j].size(); p++) {

                            param = (NalNameValue) cellParameters[i][j].get(p);
                            aTable.addRow(param);
                        }
                    }
                }
            }
        }

        // The external alarm, power supply and HSDPA/EUL helpers remove what they print from
        // siteParameters. They must therefore run before the "Other settings" table below, or
        // their parameters would be listed twice.
        externalAlarmText(report, siteParameters);
        powerSupplyText(report, siteParameters);
        cabinetProductText(report, siteParameters);

        atmText(report, siteParameters);
        // atmText runs once on the site list and once on the network list, so each list's ATM and
        // physical path termination parameters are reported.
        atmText(report, networkParameters);

        // These network helpers only read networkParameters, each picking its own prefixes.
        // Nothing is removed, and networkParameters is not used after them.
        ipOatmText(report, networkParameters);
        networkSynchText(report, networkParameters);
        staticRoutingText(report, networkParameters);
        ipOgigText(report, networkParameters);
        ipHostLinkText(report, networkParameters);
        switchText(report, networkParameters);
        slotText(report, networkParameters);
        hsdpaAndEulText(report, siteParameters);
        // Removes the hubPosition entries it reports from ecPortParameters; that list is not read
        // again.
        ecPortText(report, ecPortParameters);

        // Other parameters
        if (siteParameters.size() > 0) {
            Table aTable = report.addTable("Other settings");
            for (int j = 0; j < siteParameters.size(); j++) {
                param = (NalNameValue) siteParameters.get(j);
                aTable.addRow(param);
            }
        }
        return report.toString();
    }

    /**
     * Checks whether a sector is neither loaded nor to be created.
     * 
     * @param sector
     *            zero based sector index
     * @return true if the sector shall be left out of the report
     */
    private boolean shouldSectorBeFiltered(int sector) {
        // Builds the name from the zero-based index, e.g. index 1 gives "S2_createSector". If the
        // Rbs does not support that parameter, the sector is never filtered. Exceptions from the
        // lookup or the cast are swallowed and leave the sector in the report. Unlike the VLAN
        // check, a loaded "##UNDEFINED" does not count as "NO" here.
        boolean res = false;

        String sName = MessageFormat.format("S{0}_", new Integer(sector + 1));
        String prmName = sName + "createSector";
        // Only verify if this property exists for the MO.
        if (rbs.isParameterSupported(prmName)) {
            try {
                CustomerParameterImpl cpi = (CustomerParameterImpl) rbs.getCustomerParameterObject(prmName);
                String loadedValue = cpi.getLoadedValue();
                String newValue = cpi.getValue();
                if (loadedValue.equals("NO") && newValue.equals("NO")) {
                    res = true;
                }
            } catch (Exception e) {
            }
        }

        return res;
    }

    /**
     * @param report
     * @param i
     *            zero based sector index
     * @return the added sector table
     * 
     */
    private Table addSectorTable(Report report, int i) {
        // Report.addTable attaches the new table to the report. Callers that only need the
        // heading, as in createText's cell branch, can ignore the returned table.
        Table sectAndCellTable = report.addTable("Sector " + (i + 1));

        return sectAndCellTable;
    }

    /**
     * Builds the auto-integration table. Known suffixes get a readable label, the two store-report
     * flags are left out, and any other parameter is shown under its own name. When DuwUtil
     * reports a DUW, an "Is Dual DUW node" row with YES or NO is added. For null or empty input
     * the result is an empty string, so the DUW row only appears when at least one AI parameter
     * changed.
     */
    private String createText(Vector allSortedParameters) throws BemException {
        String informativeString = "";
        NalNameValue param = null;
        if (allSortedParameters != null && allSortedParameters.size() > 0) {
            Table aTable = new Table("Auto Integration");

            for (int j = 0; j < allSortedParameters.size(); j++) {
                param = (NalNameValue) allSortedParameters.get(j);

                if (param.getName().endsWith("AI_autoIntegrate")) {
                    aTable.addRow("Auto Integrate:", param);
                } else if (param.getName().endsWith("AI_logicalName")) {
                    aTable.addRow("Logical Name:", param);
                } else if (param.getName().endsWith("AI_oamFilePath")) {
                    aTable.addRow("Oam file path:", param);
                } else if (param.getName().endsWith("AI_siteFilePath")) {
                    aTable.addRow("Site file path:", param);
                } else if (param.getName().endsWith("AI_user_name")) {
                    aTable.addRow("Username:", param);
                } else if (param.getName().endsWith("AI_password")) {
                    aTable.addRow("Password:", param);
                } else if (param.getName().endsWith("AI_vlan")) {
                    aTable.addRow("Vlan:", param);
                } else if (param.getName().endsWith("AI_vid")) {
                    aTable.addRow("Vlan ID:", param);
                } else if (param.getName().endsWith("AI_waitForOss")) {
                    aTable.addRow("Wait for OSS:", param);
                } else if (param.getName().endsWith("ftpStoreReport") || param.getName().endsWith("clientStoreReport")) {
                    // skip
                } else {
                    aTable.addRow(param);
                }
            }
            if (DuwUtil.hasDuw()) {
                String yesNo = "NO";
                if (DuwUtil.hasDualDuws()) {
                    yesNo = "YES";
                }
                aTable.addRow("Is Dual DUW node:", yesNo);
            }
            informativeString = aTable.toString();
        }
        return informativeString;
    }

    /**
     * Returns the first parameter with exactly this name and removes it from the list; returns
     * null if the list is null or has no match. Removing through the list during iteration works
     * here only because the method returns at once and never calls next again.
     */
    private NalNameValue findParameterAndRemove(String id, List secondLevelParams) {

        if (secondLevelParams == null) {
            return null;
        }
        List list = secondLevelParams;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            if (nv.getName().equals(id)) {
                list.remove(nv);
                return nv;
            }
        }

        return null;
    }

    /**
     * Delegates to AtmAndPtInformativeText, which appends its own tables to the report. createText
     * calls this once with the site list and once with the network list.
     */
    private void atmText(Report report, List secondLevelParams) {
        AtmAndPtInformativeText atmAndPtInformativeText = new AtmAndPtInformativeText();
        atmAndPtInformativeText.setCustomerParameters(secondLevelParams);
        atmAndPtInformativeText.appendReport(report);
    }

    /**
     * Covers "IPoverGigabitEthernet" names except the transport-option pseudo parameter. Known
     * suffixes get labels, and other names are shown as they are. The table is added only when it
     * received rows, and the list is not changed.
     */
    private void ipOgigText(Report report, List secondLevelParams) {
        List list = secondLevelParams;
        Iterator iterator = list.iterator();
        Table t = new Table("IP Sync Configuration");
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            String name = nv.getName();
            if (name.startsWith("IPoverGigabitEthernet")
                    && !name.equals(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION)) {
                if (name.endsWith("_ntpServerIpAddress")) {
                    t.addRow("NTP IP address:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS)) {
                    t.addRow("IP Address:", nv);
                } else if (name
                        .endsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH)) {
                    t.addRow("Subnet Mask:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0)) {
                    t.addRow("Default Router 0:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID)) {
                    t.addRow("Vlan ID:", nv);
                } else {
                    t.addRow(nv);
                }
            }
        }
        if (t.hasData()) {
            report.addTable(t);
        }
    }

    /**
     * Reports parameters under the O&M IP host prefix, with labels for the four known suffixes.
     * The table is added only if it has rows, and the list is left unchanged.
     */
    private void ipHostLinkText(Report report, List secondLevelParams) {
        List list = secondLevelParams;
        Iterator iterator = list.iterator();
        Table t = new Table("IP O&M Configuration");
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            String name = nv.getName();
            if (name.startsWith(ServiceCommon.PSEUDO_OAM_IP_HOST_PREFIX)) {
                if (name.endsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS)) {
                    t.addRow("IP address:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK)) {
                    t.addRow("Subnet Mask:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER)) {
                    t.addRow("Default Router 0:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID)) {
                    t.addRow("Vlan ID:", nv);
                } else {
                    t.addRow(nv);
                }
            }
        }
        if (t.hasData()) {
            report.addTable(t);
        }
    }

    /**
     * Takes names under the first or second O&M ATM prefix. Suffixes are checked in this order and
     * the first match wins, so a name ending in two listed suffixes gets the earlier label.
     */
    private void ipOatmText(Report report, List secondLevelParams) {
        List list = secondLevelParams;
        Iterator iterator = list.iterator();
        Table t = new Table("IP over ATM");
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            String name = nv.getName();
            if (name.startsWith(ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM)
                    || name.startsWith(ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM)) {
                if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_NAME)) {
                    t.addRow("Name:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT)) {
                    t.addRow("Etb Slot:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_ETB_LINE)) {
                    t.addRow("Physical Line:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE)) {
                    t.addRow("Termination Type:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION)) {
                    t.addRow("Time Slots In Fraction:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_VPI)) {
                    t.addRow("External VPI:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_PCR)) {
                    t.addRow("VP Peak Cell Rate:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_MCR)) {
                    t.addRow("VP Minimum Cell Rate:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY)) {
                    t.addRow("VP Service Category:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_VCI)) {
                    t.addRow("External VCI:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY)) {
                    t.addRow("VC Service Category:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_ADDRESS)) {
                    t.addRow("ATM Ip Address:", nv);
                } else if (name.endsWith(ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK)) {
                    t.addRow("ATM Subnet Mask:", nv);
                } else if (name.endsWith("requiredNumberOfLinks")) {
                    t.addRow("Required Number of Links:", nv);
                } else {
                    t.addRow(nv);
                }
            }
        }
        if (t.hasData()) {
            report.addTable(t);
        }
    }

    /**
     * Reports the "Y_" synchronisation parameters with labels for slot, port, priority and GUI
     * board. Any other "Y_" name is shown as it is.
     */
    private void networkSynchText(Report report, List secondLevelParams) {
        List list = secondLevelParams;
        Iterator iterator = list.iterator();
        Table t = new Table("Network Synch");
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            String name = nv.getName();
            if (name.startsWith("Y_")) {
                if (name.endsWith("synchSlot")) {
                    t.addRow("Synch Slot:", nv);
                } else if (name.endsWith("synchPort")) {
                    t.addRow("Synch Port:", nv);
                } else if (name.endsWith("synchPriority")) {
                    t.addRow("Synch Priority:", nv);
                } else if (name.endsWith("synchGuiBoard")) {
                    t.addRow("Synch GUI Board:", nv);
                } else {
                    t.addRow(nv);
                }
            }
        }
        if (t.hasData()) {
            report.addTable(t);
        }
    }

    /**
     * Reports the "R_" route parameters. Five known suffixes get labels, and the table is added
     * only when non-empty.
     */
    private void staticRoutingText(Report report, List secondLevelParams) {
        List list = secondLevelParams;
        Iterator iterator = list.iterator();
        Table t = new Table("Static Routing");
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            String name = nv.getName();
            if (name.startsWith("R_")) {
                if (name.endsWith("routeIpAddress")) {
                    t.addRow("Router IP Address:", nv);
                } else if (name.endsWith("routeSubnetMask")) {
                    t.addRow("Router Subnet Mask:", nv);
                } else if (name.endsWith("hopIpAddress")) {
                    t.addRow("Hop IP Address:", nv);
                } else if (name.endsWith("routeMetric")) {
                    t.addRow("Router Metric:", nv);
                } else if (name.endsWith("redistribute")) {
                    t.addRow("Redistribute:", nv);
                } else {
                    t.addRow(nv);

                }
            }
        }
        if (t.hasData()) {
            report.addTable(t);
        }
    }

    /**
     * Builds up to three tables: switch-level settings, one row per port, and VLAN memberships.
     * Port data is kept in fixed arrays for ports 1 to 7, indexed by portNo - 1, so the provider's
     * port number must fall in that range. The port table is added only when the switch-level
     * table has data, and the membership table only when the port table has data.
     */
    private void switchText(Report report, List secondLevelParams) {
        List list = secondLevelParams;
        Iterator iterator = list.iterator();
        Table enableVlan = new Table("Ethernet Switch");
        Table et = new Table("Ethernet Switch Port");
        et.addColumnTitles(new String[] {"Port", "Adm State", "System Port", "Untagged Vid"});
        Table ev = new Table("Vlan Membership");
        ev.addColumnTitles(new String[] {"Port", "Action", "Vid", "Egress"});

        Map membershipCounter = new HashMap();

        // Next free membership row for each port. After the loop it also gives how many membership
        // rows each port prints.
        int[] etIndexes = new int[] {0, 0, 0, 0, 0, 0, 0};

        // For each port: administrative state, system port and untagged VID. Each stays "-" until
        // a parameter sets it.
        String[][] etValues = new String[7][3];
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 3; j++) {
                etValues[i][j] = "-";
            }
        }

        // For each port, up to 256 membership rows of action, VID and egress. Cells that no
        // parameter sets stay null.
        String[][][] evValues = new String[7][256][3];

        // Index 0 marks that switch-level parameters were seen, and index 1 that port parameters
        // were seen.
        boolean[] etHasBeenWrittenOnce = new boolean[] {false, false, false};

        boolean firstVlanMembershipPar = false;
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            String name = nv.getName();
            // Tested before the shorter "EthernetSwitch" prefix, because port parameter names also
            // start with that prefix.
            if (name.startsWith("EthernetSwitchPort")) {
                etHasBeenWrittenOnce[1] = true;
                int portNo = rbs.getProvider(EthernetSwitchProvider.class)
                        .getPortNumberFromEthernetSwitchPortPseudo(nv.getName());
                String valueName = nv.getName();
                if (valueName.endsWith("administrativeState")) {
                    etValues[portNo - 1][0] = nv.getValue().toString();
                } else if (valueName.endsWith("systemPort")) {
                    etValues[portNo - 1][1] = nv.getValue().toString();
                } else if (nv.getName().endsWith("untaggedIngressVid")) {
                    etValues[portNo - 1][2] = nv.getValue().toString();
                } else if (valueName.indexOf("VlanMembership") != -1) {
                    firstVlanMembershipPar = true;
                    int colonIndex = nv.getName().lastIndexOf("_");
                    int startIndex = ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX.length();
                    startIndex = ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP.length() + 1;
                    // vlanIndex is the text between the VLAN membership pseudo prefix (plus one
                    // character) and the last underscore, so it identifies one membership on the
                    // port.
                    String vlanIndex = nv.getName().substring(startIndex, colonIndex);

                    // One row per port and vlan membership
                    String key = new Integer(portNo).toString() + vlanIndex;
                    if ( !membershipCounter.containsKey(key)) {
                        membershipCounter.put(key, new Integer(etIndexes[portNo - 1]));
                        etIndexes[portNo - 1]++;
                    }
                    Integer rowNoI = (Integer) membershipCounter.get(key);
                    int rowNo = rowNoI.intValue();

                    if (nv.getName().endsWith("_action")) {
                        evValues[portNo - 1][rowNo][0] = nv.getValue().toString();
                    } else if (nv.getName().endsWith("_vid")) {
                        evValues[portNo - 1][rowNo][1] = nv.getValue().toString();
                    } else if (nv.getName().endsWith("_egressUntag")) {
                        evValues[portNo - 1][rowNo][2] = nv.getValue().toString();
                    }
                }
            } else if (name.startsWith("EthernetSwitch")) {
                etHasBeenWrittenOnce[0] = true;
                if (name.equals(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN)) {
                    enableVlan.addRow("Enable Vlan:", nv);
                } else if (name.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP) && name.endsWith("action")) {
                    enableVlan.addRow("Vlan Membership Action:", nv);
                } else if (name.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP) && name.endsWith("vid")) {
                    enableVlan.addRow("Vlan Membership Vid:", nv);
                } else if (name.startsWith(ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP) && name.endsWith("egressUntag")) {
                    enableVlan.addRow("Vlan Membership Egress:", nv);
                } else {
                    enableVlan.addRow(nv);
                }
            }
        }
        // Once any port parameter is seen, all seven ports get a row, with unset fields shown as
        // "-". For each port, membership rows 0 to etIndexes[i] - 1 go to the membership table.
        if (etHasBeenWrittenOnce[1]) {
            for (int i = 0; i < 7; i++) {
                String[] temp = new String[4];
                temp[0] = Integer.toString(i + 1);
                System.arraycopy(etValues[i], 0, temp, 1, etValues[i].length);
                et.addRow(temp);
                if (firstVlanMembershipPar) {
                    for (int j = 0; j < 256; j++) {
                        if (j < etIndexes[i]) {
                            String[] temp2 = new String[4];
                            temp2[0] = Integer.toString(i + 1);
                            System.arraycopy(evValues[i][j], 0, temp2, 1, evValues[i][j].length);
                            ev.addRow(temp2);
                        }
                    }

                }

            }
        }
        if (enableVlan.hasData()) {
            report.addTable(enableVlan);
            if (et.hasData()) {
                report.addTable(et);
                if (ev.hasData()) {
                    report.addTable(ev);
                }
            }
        }
    }

    /**
     * Lists each "slotsForET" parameter under its own name in an "ET Slots" table, added only when
     * non-empty.
     */
    private void slotText(Report report, List secondLevelParams) {
        List list = secondLevelParams;
        Iterator iterator = list.iterator();
        Table t = new Table("ET Slots");
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            String name = nv.getName();
            if (name.startsWith("slotsForET")) {
                t.addRow(nv);
            }
        }
        if (t.hasData()) {
            report.addTable(t);
        }
    }

    /**
     * Delegates to CabinetProductDataInformativeText, which appends its own parts to the report
     * using the site list.
     */
    private void cabinetProductText(Report report, List secondLevelParams) {
        CabinetProductDataInformativeText cabProdText = new CabinetProductDataInformativeText();
        cabProdText.setCustomerParameters(secondLevelParams);
        cabProdText.appendReport(report);
    }

    /**
     * Creates one XalmInformativeText per unit kind, each given the whole site list. The configure
     * flags for Xalm, Sau and Scu are taken out of the list, and each is placed in a one-row table
     * just before that unit's report. configureSup is only removed. id records the part count
     * right after the heading, so the section reaches the main report only when something beyond
     * the heading was added.
     */
    private void externalAlarmText(Report report, List secondLevelParams) {
        XalmInformativeText xalmText = new XalmInformativeText("Xalm");
        xalmText.setCustomerParameters(secondLevelParams);
        XalmInformativeText sauText = new XalmInformativeText("Sau");
        sauText.setCustomerParameters(secondLevelParams);
        XalmInformativeText scuText = new XalmInformativeText("Scu");
        scuText.setCustomerParameters(secondLevelParams);
        XalmInformativeText supText = new XalmInformativeText("Sup");
        supText.setCustomerParameters(secondLevelParams);
        XalmInformativeText rruwText = new XalmInformativeText("Rruw");
        rruwText.setCustomerParameters(secondLevelParams);

        NalNameValue sawXalm = findParameterAndRemove("configureXalm", secondLevelParams);
        NalNameValue sawSau = findParameterAndRemove("configureSau", secondLevelParams);
        NalNameValue sawScu = findParameterAndRemove("configureScu", secondLevelParams);
        findParameterAndRemove("configureSup", secondLevelParams);

        String title = "External Alarm and Control Unit";
        Report pluggableReport = new Report();
        pluggableReport.addHeading(title);
        int id = pluggableReport.getAddedPartsCount();

        if (sawXalm != null) {
            pluggableReport.addTable().addRow(sawXalm);
        }
        pluggableReport.addReport(xalmText.getInformativeText());
        if (sawSau != null) {
            pluggableReport.addTable().addRow(sawSau);
        }
        pluggableReport.addReport(sauText.getInformativeText());
        if (sawScu != null) {
            pluggableReport.addTable().addRow(sawScu);
        }
        pluggableReport.addReport(scuText.getInformativeText());
        pluggableReport.addReport(supText.getInformativeText());
        pluggableReport.addReport(rruwText.getInformativeText());

        if (id < pluggableReport.getAddedPartsCount()) {
            report.addReport(pluggableReport);
        }
    }

    /**
     * Takes six power parameters out of the site list in a fixed order and adds each as a row. The
     * lookup returns null when a name is absent. The table is added to the report only if hasData
     * reports content.
     */
    private void powerSupplyText(Report report, List secondLevelParams) {
        Table ps = new Table("Power Supply");
        NalNameValue mp = null;
        mp = findParameterAndRemove("configurePowerSupply", secondLevelParams);
        ps.addRow(mp);

        mp = findParameterAndRemove("noOfPsu", secondLevelParams);
        ps.addRow(mp);

        mp = findParameterAndRemove("noOfPdu", secondLevelParams);
        ps.addRow(mp);

        mp = findParameterAndRemove("configureBatteryBackup", secondLevelParams);
        ps.addRow(mp);

        mp = findParameterAndRemove("batteryCapacity", secondLevelParams);
        ps.addRow(mp);

        mp = findParameterAndRemove("configurePowerShelfFan", secondLevelParams);
        ps.addRow(mp);

        if (ps.hasData()) {
            report.addTable(ps);
        }
    }

    private void hsdpaAndEulText(Report report, List secondLevelParams) throws BemException {
        List list = secondLevelParams;
        // Collects every parameter reported here so they can be removed after all iterations are
        // done, without disturbing the iterators.
        Vector foundParams = new Vector();
        // HSDPA/EUL allocation

        Table ps = new Table("HSDPA and EUL");
        // Only the first "steeredHsAllocation" entry is reported; break stops the scan there.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();
            if (nv.getName().equals("steeredHsAllocation")) {
                ps.addRow(nv);
                foundParams.add(nv);
                break;
            }
        }
        if (ps.hasData()) {
            report.addTable(ps);
        }

        // Get baseBand pool slots
        RadioEquipmentProvider rep = rbs.getRadioEquipmentProvider();
        // One table per base band pool, titled with the 1-based pool number and added only when it
        // got rows. Each TX slot name from the provider triggers a full scan of the list.
        for (int i = 0; i < rep.getNumberOfBaseBandPools(); i++) {
            String title = "HSDPA and EUL, Base band pool " + (i + 1);
            Table table = new Table(title);
            String[] txSlotArray = rep.getSlotArrayForTxDevices(i);

            for (int t = 0; t < txSlotArray.length; t++) {
                iterator = list.iterator();
                while (iterator.hasNext()) {
                    NalNameValue nv = (NalNameValue) iterator.next();

                    // Example: slot "3" gives "hsSlot3_numHsCodeResources" and
                    // "eulSlot3_numEulResources". continue skips the EUL test once the HS name has
                    // matched.
                    String numHsStr = MessageFormat.format("hsSlot{0}_numHsCodeResources", txSlotArray[t]);
                    String numEulStr = MessageFormat.format("eulSlot{0}_numEulResources", txSlotArray[t]);

                    if (nv.getName().equals(numHsStr)) {
                        table.addRow("numHsCodeResources (slot " + txSlotArray[t] + ")", nv);
                        foundParams.add(nv);
                        continue;
                    }
                    if (nv.getName().equals(numEulStr)) {
                        table.addRow("numEulResources (slot " + txSlotArray[t] + ")", nv);
                        foundParams.add(nv);
                    }
                }
            }
            if (table.hasData()) {
                report.addTable(table);
            }
        }

        // Removal runs after every scan, so the later pool and slot scans still see all
        // parameters, and the report's "Other settings" does not repeat them.
        for (int v = 0; v < foundParams.size(); v++) {
            NalNameValue nvRemove = (NalNameValue) foundParams.get(v);
            secondLevelParams.remove(nvRemove);
        }
    }

    private void ecPortText(Report report, List list) throws BemException {
        Iterator iterator = list.iterator();
        Vector foundParams = new Vector();
        while (iterator.hasNext()) {
            NalNameValue nv = (NalNameValue) iterator.next();

            if (nv.getName().startsWith("EcPort")) {

                if (nv.getName().endsWith("hubPosition")) {
                    // The text before "hubPosition" is the port prefix, e.g. "EcPort1_hubPosition"
                    // gives "EcPort1_". The config item "CabinetBasicCI" must be an
                    // EcPortCustomerParameterProvider, or the cast fails. The table shows the hub
                    // position value from the provider's EcPortInfo, not the parameter's own
                    // value.
                    String EcPortPrefix = nv.getName().substring(0, nv.getName().indexOf("hubPosition"));
                    EcPortInfo ecPort = ((EcPortCustomerParameterProvider) rbs.getConfigItem("CabinetBasicCI"))
                            .getEcPortCustomerParameter(EcPortPrefix);
                    Table table = new Table("EcPort " + ecPort.getPortNumberValue() + ", " + ecPort.getUnitTypeValue() + " "
                            + ecPort.getUnitNumberValue());
                    table.addRow("hubPosition", ecPort.getHubPositionValue());
                    report.addTable(table);
                    foundParams.add(nv);
                }
            }
        }
        // Only hubPosition entries are removed, and only after the iteration, so the iterator is
        // not disturbed.
        for (int v = 0; v < foundParams.size(); v++) {
            NalNameValue nvRemove = (NalNameValue) foundParams.get(v);
            list.remove(nvRemove);
        }
    }

    /**
     * Plain copy of every "EcPort"-prefixed parameter, in input order, without removal.
     */
    private Vector extractEcPortNames(Vector allSortedParameters) {
        Vector vEc = new Vector();
        NalNameValue npv = null;
        NalNameValue param = null;

        for (int i = 0; i < allSortedParameters.size(); i++) {
            npv = (NalNameValue) allSortedParameters.get(i);
            String name = npv.getName();

            if (name.startsWith("EcPort")) {
                param = Nal.getFactory().getNameValue(name, npv.getValue());
                vEc.add(param);
            }
        }
        return vEc;
    }

    /**
     * Creates informative text for the Auto Integration dialog box. This is done by
     * <ul>
     * <li>(1) collecting all parameters that have been changed.</li>
     * <li>(2) sort the list in the registered order.</li>
     * <li>(3) extract the auto integration parameters.</li>
     * <li>(4) create the table text</li>
     * </ul>
     * 
     * @throws BemException
     */
    public String getAiInformativeText() throws BemException {
        // The AI parameters are moved out of the sorted list, and the rest of the list is
        // discarded. The header lines always come first; when no AI parameter changed, they are
        // returned alone, because createText then yields an empty string.
        Vector aiParams = null;
        Vector allSortedParameters;
        allSortedParameters = getChangedCustParams();
        allSortedParameters = sortParams(allSortedParameters);
        aiParams = extractAndStripAiNames(allSortedParameters);

        String settingsFromUser = "\nSettings from user\n" + "==================\n";
        return settingsFromUser + createText(aiParams);
    }
}
