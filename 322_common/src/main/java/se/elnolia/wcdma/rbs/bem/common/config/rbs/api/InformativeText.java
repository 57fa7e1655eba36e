/*
 * Builds a plain-text preview of the customer parameters whose values have changed, grouped into
 * sector, cell, cabinet, site, network and other tables of a Report. Every public entry point
 * starts from getChangedCustParams, which keeps only changed, non-empty parameters whose access
 * level is not 1, and marks default values with a suffix. The list is then sorted, either by name
 * for the full report or by the Rbs registration order for the individual getters. Extractor
 * methods then split it by name prefix or name list, and some of them remove what they took from
 * the shared list. The order of those calls decides which group a parameter lands in. createText
 * and its helper methods turn the groups into titled tables, and some helpers also remove the
 * entries they used, so that only the rest ends up under "Other settings".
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

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AbstractAntennaSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AntennaFeederConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.AIRUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * The <code>InformativeText</code> is responsible to generate a report that can be shown to users
 * listing the changes (modified or added <code>CustomerParameter</code> objects) since the last
 * download.
 * 
 * @see CustomerParameter
 */
public class InformativeText {

    /**
     * Read from the Rbs in the constructor. It sizes SECTOR_PREFIX and the sector dimension of the
     * sector and cell vector arrays, so sector numbers above it are never recognised.
     */
    private int MAX_SECTORS;
    /**
     * Read from Rbs.getMaxNumberOfCarriers in the constructor. It sizes CELL_PREFIX and the cell
     * dimension of the array built by extractAndStripCellNames.
     */
    private int MAX_CELLS;
    /**
     * Fixed count of sequence prefixes, SEQ1_ to SEQ6_, that are recognised inside sector
     * parameter names.
     */
    private int MAX_SEQUENCE = 6;

    /**
     * Fixed count of cabinet prefixes, CAB1_ to CAB7_. It also sets the length of the array
     * returned by extractAndStripCabinetNames and the number of cabinet tables that createText
     * checks.
     */
    private int MAX_CABINET = 7;

    /**
     * Prefix tables indexed from zero for numbers that start at one. For example, SECTOR_PREFIX[0]
     * is "S1_" and CELL_PREFIX[2] is "C3_". The trailing underscore keeps "S1_" from matching a
     * name that starts with "S12_".
     */
    private String SECTOR_PREFIX[];
    private String CELL_PREFIX[];
    private String SEQUENCE_PREFIX[];
    private String CABINET_PREFIX[];

    /**
     * Snapshot of the Rbs customer parameter objects taken at construction. getChangedCustParams
     * scans it, and so does the DELETE handling in extractNetworkNames, which looks up sibling
     * synch parameters.
     */
    private CustomerParameter[] custParams = null;
    /**
     * Names in registration order. sortParams compares the toString() of each element with the
     * parameter names.
     */
    private ArrayList registeredList;

    /**
     * Appended to a reported value when the parameter reports isDefault(). A default value "5" is
     * shown as "5 (Default)".
     */
    private static final String DEFAULT_VALUE_ENDING = " (Default)";

    /**
     * Source of the loaded values, the providers and the config items that the filters and table
     * builders query while the report is made.
     */
    private Rbs rbs;

    /**
     * Constructor.
     * 
     * @param rbs
     *            an <code>Rbs</code> object
     * @throws BemException
     */
    public InformativeText(Rbs rbs) throws BemException {
        // Limits, parameter objects and registration order are read once here. Every later report
        // call works from these fields and not from fresh Rbs lookups.
        this.rbs = rbs;
        this.custParams = rbs.getCustomerParameterObjects();
        this.MAX_SECTORS = rbs.getMaxNumberOfSectors();
        this.MAX_CELLS = rbs.getMaxNumberOfCarriers();
        this.registeredList = rbs.getCustomerParameterInRegisteredOrder();

        // CABINET_PREFIX is allocated here but filled by the last loop of the constructor, so all
        // four prefix tables are complete before any method can use them.
        this.SECTOR_PREFIX = new String[this.MAX_SECTORS];
        this.CABINET_PREFIX = new String[this.MAX_CABINET];
        for (int i = 0; i < this.MAX_SECTORS; i++) {
            // MessageFormat inserts the one-based number, so i = 0 gives "S1_" and i = 2 gives
            // "S3_".
            this.SECTOR_PREFIX[i] = MessageFormat.format("S{0}_", new Integer(i + 1));
        }
        this.CELL_PREFIX = new String[this.MAX_CELLS];
        for (int i = 0; i < this.MAX_CELLS; i++) {
            this.CELL_PREFIX[i] = MessageFormat.format("C{0}_", new Integer(i + 1));
        }
        this.SEQUENCE_PREFIX = new String[this.MAX_SEQUENCE];
        for (int i = 0; i < this.MAX_SEQUENCE; i++) {
            // Gives "SEQ1_" to "SEQ6_". All of these are five characters long, which
            // stripSequenceName depends on when it cuts by the length of the first entry.
            this.SEQUENCE_PREFIX[i] = MessageFormat.format("SEQ{0}_", new Integer(i + 1));
        }
        for (int i = 0; i < this.MAX_CABINET; i++) {
            this.CABINET_PREFIX[i] = MessageFormat.format("CAB{0}_", new Integer(i + 1));
        }
    }

    /**
     * Call this method when an informative text report shall be generated.
     * 
     * @return the report as a string
     * @throws BemException
     */
    public String getInformativeText() throws BemException {
        // Runs the full report pipeline. The order of the extraction steps matters, because the
        // sector step and the cell step remove the entries they claim, and later steps see only
        // what is left.
        Vector ecPortParams = null;
        Vector siteParams = null;
        Vector networkParams = null;
        Vector[][] cellParams = null;
        
        // extract and sort all parameters that has values other
        // than default
        Vector changedParams = getChangedCustParams();
        // Sorting by name makes every table list its rows in the natural String order, which is
        // case-sensitive, so upper-case names come before lower-case ones.
        Vector sortedParams = sortParamsInAlpha(changedParams);

        // extract sector-related and strip the prefix S1, S2 etc. at
        // the same time
        Vector[] sectorParams = extractAndStripSectorNames(sortedParams); // extract sector related

        // extract and strip cell-related. The previous step has stripped
        // away the sector prefix, so it's sufficient to look for
        // C1, C2 etc.
        cellParams = extractAndStripCellNames(sectorParams);

        // extract and strip site parameters
        siteParams = extractAndStripSiteNames(sortedParams);

        // extract network parameters
        networkParams = extractNetworkNames(sortedParams);

        // Like the site and network extractors, this copies matching entries and leaves
        // sortedParams unchanged, so the same entry can be read by several groups.
        ecPortParams = extractAndStripEcPortNames(sortedParams);  
        
        //get names on cabinets
        Vector[] cabinetParams = extractAndStripCabinetNames(sortedParams);
        
        // create the report text.
        String text = createText(sectorParams, cellParams, siteParams, networkParams, ecPortParams,
                cabinetParams);

        return text;
    }
    /**
     * Retrieves the site parameters
     * @return Vector element includes the Site Params
     */
    public Vector getSiteParams() {
    	
    	// Works on a fresh changed list in registration order, not in alphabetical order. No
    	// sector entries have been removed from it, so the suffix-based site rules are checked
    	// against every changed name.
    	Vector siteParams = null;
    	Vector params = sortParams(getChangedCustParams());
    	
    	siteParams = extractAndStripSiteNames(params);
    	
    	return siteParams;
    }
    /**
     * 
     * @return Vector[] Sector Parameters
     */
    public Vector[] getSectorParams() {
    	
    	Vector[] sectorParams = null;
    	// Each returned vector still holds the cell-prefixed names, such as "C1_x", because the
    	// cell split is not applied here. The list is in registration order and filtered the same
    	// way as in the report.
    	Vector params = sortParams(getChangedCustParams());
    	sectorParams = extractAndStripSectorNames(params);
    	
    	return sectorParams;
    }
    
    /**
     * The sector pass has to run first. It strips "S<n>_" so that the cell prefix is at the start
     * of the name, where isCellName looks for it.
     */
    public Vector[][] getCellParams() {
    	
    	Vector[][] cellParams = null;
    	Vector params =sortParams(getChangedCustParams());
    	Vector[] sectorParams = extractAndStripSectorNames(params);
    	
    	cellParams = extractAndStripCellNames(sectorParams);
    	
    	return cellParams;
    }
    
    public Vector getNetworkParams() {
    	Vector networkParams = null;
    	// A fresh changed list each time, so calling this has no effect on the other getters or on
    	// getInformativeText.
    	Vector params = sortParams(getChangedCustParams());
    	networkParams = extractNetworkNames(params);
    	return networkParams;
    }
    
    public Vector getGpsParams() {
		Vector GpsSyncParams = null;
		Vector params = sortParams(getChangedCustParams());
		// Returns absoluteTimeSynchEnabled and the gpsOut entries as copies, in registration
		// order.
		GpsSyncParams = extractGpsSyncNames(params);
		return GpsSyncParams;
    }
    
    public Vector getEcPortParams() throws BemException  {
    	Vector ecPortParams = null;
    	// Unlike the other getters, this keeps the raw order of the custParams array. That order
    	// decides which entries extractEcPortNames sees before it stops at cascadingOrder.
    	Vector params = getChangedCustParams();
    	ecPortParams = extractAndStripEcPortNames(params);
    	// Second pass applies the rule that depends on the Rbs type to the EcPort-prefixed entries
    	// chosen by the first pass.
    	Vector result = extractEcPortNames(ecPortParams);
    	
    	return result;	
    }
    
    public Vector getDeleteRaxParams() {
    	Vector deleteRaxParams = null;
    	Vector params = sortParams(getChangedCustParams());
    	// Returns copies of the entries whose names start with DeleteRaxBoard, in registration
    	// order.
    	deleteRaxParams = extractDeleteRaxNames(params);
    	
    	return deleteRaxParams;
    }
    
    public Vector getClimateSystemParams() {
		Vector climateSystemParams = null;
		Vector params = sortParams(getChangedCustParams());
		// Returns copies of the entries whose names start with climateSystem.
		climateSystemParams = extractClimateSystemNames(params);
		return climateSystemParams;
    }

    public Vector getAddDuwDataParams() {
        Vector duwDataParams = null;
        Vector params = sortParams(getChangedCustParams());
        // Returns slot entries, except slotsFor ones, and AddDuwBoard entries in registration
        // order.
        duwDataParams = extractAddDuwDataNames(params);
        return duwDataParams;
    }


    public Vector getAtmNamesParams() {
        Vector atmDataParams = null;
        Vector params = sortParams(getChangedCustParams());
        // Returns the entries that start with ATM, DeleteAtmPort, PhysPathTerm or
        // DeletePhysPathTerm.
        atmDataParams = extractAtmNames(params);
        return atmDataParams;
    }
    
    public Vector getEcPortNamesParams() {
    	Vector networkDataParams = null;
        Vector params = sortParams(getChangedCustParams());
        // Unlike getEcPortParams, the input here is in registration order and has no first
        // filtering pass.
        networkDataParams = extractEcPortNames(params);
        return networkDataParams;
    }

    public Vector getCommonSupportSystemParams() {
        Vector commonSupportSystemParams = null;
        Vector params = sortParams(getChangedCustParams());
        // Returns copies of the supportSystemControl entries.
        commonSupportSystemParams = extractCommonSupportSystemParams(params);
        return commonSupportSystemParams;
    }


    /**
     * Builds new name/value pairs through the Nal factory and leaves the input vector as it is.
     */
    private Vector extractCommonSupportSystemParams(Vector vec) {
		Vector commonSupportSystemParams = new Vector();
		NalNameValue nameValue = null;
		String name = null;
		
		for(int i = 0; i < vec.size(); i++) {
			nameValue = (NalNameValue)vec.get(i);
			name = nameValue.getName();
			
			if( name.startsWith("supportSystemControl")) {
				commonSupportSystemParams.add(Nal.getFactory().getNameValue(name, nameValue.getValue()));
			}
		}//for		
		
		return commonSupportSystemParams;
	}


    /**
     * Builds the base list for every report. A parameter is kept only if hasValueChanged() is
     * true, its value is not empty, and its access level is not 1. Default values get the "
     * (Default)" suffix. The result follows the order of the custParams array, and a new Vector is
     * returned on each call.
     */
    private Vector getChangedCustParams() {
        Vector changedParams = new Vector();
        StringBuffer valueBuffer = null;
        boolean addToReport = false;
        for (int i = 0; i < this.custParams.length; i++) {
            addToReport = false;
            if (this.custParams[i].hasValueChanged()) {
                // The value is copied into a buffer, so the default suffix can be appended without
                // touching the parameter object.
                valueBuffer = new StringBuffer(this.custParams[i].getValue());

                addToReport = true;
                // The empty check runs on the raw value before any suffix is added. A changed
                // parameter with an empty value is therefore dropped even when it is a default.
                if (valueBuffer.toString().equals("")) {
                    addToReport = false;
                }

                // The suffix only changes the displayed text. Filtering later in the pipeline
                // matches on names, so it is not affected.
                if (this.custParams[i].isDefault()) {
                    valueBuffer.append(DEFAULT_VALUE_ENDING);
                }

                // parameters with access level 1 are not reported
                if (this.custParams[i].getAccessLevel() == 1) {
                    addToReport = false;
                }

                if (addToReport) {
                    changedParams.add(Nal.getFactory().getNameValue(this.custParams[i].getName(),
                            valueBuffer.toString()));
                }
            }
        }
        return changedParams;
    }

    /**
     * Splits the sector entries into one vector per sector. Index i holds the "S<i+1>_" parameters
     * with the prefix cut off and any SEQ prefix turned into a suffix. The method drops feeder and
     * output power values that still match the loaded value, and entries for unused branches,
     * unused antennas or sectors with AIR configured. Only the entries that were reported are
     * removed from the input vector.
     */
    private Vector[] extractAndStripSectorNames(Vector custParamsCompleteVector) {

        NalNameValue tempNameValue;
        String tempStripString; // buffer to hold non-stripped string

        int tempInt;

        Vector[] sectParams = new Vector[this.MAX_SECTORS];
        Vector indexVec = new Vector();

        for (int i = 0; i < this.MAX_SECTORS; i++) {
            sectParams[i] = new Vector();
        }

        NalNameValue tempNV = null;

        for (int index = 0; index < custParamsCompleteVector.size(); index++) {
            tempNV = (NalNameValue) custParamsCompleteVector.get(index);

            tempStripString = tempNV.getName();
            tempNameValue = null;

            tempInt = 0;

            // Zero means the name has no sector prefix. The loop keeps the last matching prefix,
            // but the trailing underscore means at most one can match.
            tempInt = isSectorName(tempStripString);
            /*
             * If sequence is set for from the SEQUENCE command all sequence parameters will be
             * duplicated since the @ will be stripped and only the parameter with the correct name
             * will be equal to the original parameter. To avoid this each parameter will be filtered
             * on if a sequence parameter is configured.
             */
            if (tempInt > 0) {

                // Cuts the prefix of the matched sector. For example, "S2_C1_power" becomes
                // "C1_power".
                String tempString = stripSectorName(tempStripString, tempInt - 1);

                // filter out sequence numbers
                if (isSequenceName(tempString) > 0) {
                    // For example, "SEQ3_foo" becomes "foo (SEQ3)". The sequence is then shown in
                    // the value label and not as a separate name.
                    tempString = stripSequenceName(tempString);
                }
                tempNameValue = Nal.getFactory().getNameValue(tempString, tempNV.getValue());

                String paramName = tempNameValue.getName();

                // filter out unused antenna parameters
                boolean addToReport = true;
                boolean isAntennaSystemRuType = false;
                // Checks the four feeder names against each branch type. Once a match is found,
                // the continue skips the rest of the loop body, so the flag cannot be reset by a
                // later branch.
                for (int i = 0; i < AbstractAntennaSystemCI.getMaxNumberOfBranches(); i++) { // branches
                    if (isAntennaSystemRuType) {
                        continue;
                    }
                    isAntennaSystemRuType = paramName.equals("dlFeederAttenuationBranch"
                            + AbstractAntennaSystemCI.getBranchType(i))
                            || paramName.equals("ulFeederAttenuationBranch"
                                    + AbstractAntennaSystemCI.getBranchType(i))
                            || paramName.equals("dlFeederDelayBranch"
                                    + AbstractAntennaSystemCI.getBranchType(i))
                            || paramName.equals("ulFeederDelayBranch"
                                    + AbstractAntennaSystemCI.getBranchType(i));
                }

                isAntennaSystemRuType = isAntennaSystemRuType
                        || paramName.equals("sectorOutputPower");
                // These feeder and output power entries start as not reported. They go into the
                // report only when the converted set value differs from the loaded value, or when
                // nothing has been loaded.
                if (isAntennaSystemRuType) {
                    addToReport = false;
                    String curSetValue = (String) tempNameValue.getValue();
                    String loadedValue = "";

                    try {
                        // The lookup uses the full name with the prefix, tempStripString, because
                        // the server object is keyed by the original parameter name and not by the
                        // stripped one.
                        loadedValue = this.rbs.getCustomerParameterServerObject(tempStripString)
                                .getLoadedValue();

                        if (!(loadedValue).equals("##UNDEFINED")) {

                            // Convert to MOM value both current set and
                            // loaded value
                            // before comparing.
                            MomConverter antennaFeederConverter = new AntennaFeederConversion();
                            int[] setValue = (int[]) antennaFeederConverter
                                    .convertToMomValue(curSetValue);
                            int[] loadValue = (int[]) antennaFeederConverter
                                    .convertToMomValue(loadedValue);

                            if (!Arrays.equals(setValue, loadValue)) {
                                addToReport = true;
                            }
                        } else {

                            // Parameter has not been loaded and has default
                            // value.
                            // We have a difference since the parameter has
                            // been set to
                            // a non-default value.
                            addToReport = true;
                        }
                    } catch (BemException be) {
                        // Any BemException is printed, and addToReport stays false, so a parameter
                        // whose loaded value can't be read is left out of the sector table.
                        be.printStackTrace();
                    }
                }

                // tempInt is passed as the one-based sector number, which is what the antenna
                // system provider calls expect.
                if (isUnusedCP(paramName, tempInt)) {
                    addToReport = false;
                }
                if (shouldAirFilteredParameters(paramName, tempInt)) {
                    addToReport = false;
                }
                if (addToReport) {
                    // Reported entries go to the vector at the zero-based sector index. Their
                    // positions are recorded, so the same entries can later be removed from the
                    // complete list.
                    sectParams[tempInt - 1].add(tempNameValue);
                    indexVec.add(new Integer(index));
                }
            } //if(tempInt > 0)
        }

        // now remove the items on index sectParams
        for (int i = 0; i < indexVec.size(); i++) {
            int ii = ((Integer) indexVec.get(indexVec.size() - i - 1)).intValue();
            custParamsCompleteVector.remove(ii);
        }

        return sectParams;
    }

    /**
     * Returns true when AIR is configured for the one-based sector and the name starts with one of
     * the five antenna-related stems. Because this is a prefix match, numbered variants such as
     * "antennaType1" are caught as well.
     */
    private boolean shouldAirFilteredParameters(String tempStr, int tempInt) {

        boolean airConfigured = AIRUtil.getInstance(rbs).isAirConfigured(tempInt);
        if(airConfigured && (tempStr.startsWith("antennaType") || 
        		tempStr.startsWith("tmaType") || 
        		tempStr.startsWith("retType") || 
        		tempStr.startsWith("riuInstalled") || 
        		tempStr.startsWith("antennaSupervisionBranch"))) {
          return true;
        }
        return false;
	}

	/**
	 * Decides whether an already stripped sector parameter belongs to hardware that this sector
	 * does not use. Any BemException raised during the checks is printed, and the result reached
	 * so far is returned.
	 */
	private boolean isUnusedCP(String parameterName, int sectorNo) {
        boolean result = false;
        try {
            int sectorAPI = 0;
            // On a hybrid Rbs, sectors 7 and above are handled by antenna system provider 1. All
            // other sectors use provider 0.
            if (rbs.isPantherHybridRbs()) {
                // Use the correct API if sector is in a PCB
                if (sectorNo >= 7) {
                    sectorAPI = 1;
                }
            }

            int branches = rbs.getAntennaSystemProvider(sectorAPI)
                    .getNumOfSupportedAntennaBranches(sectorNo);
            int maxBranches = AbstractAntennaSystemCI.getMaxNumberOfBranches();

            // For example, with 2 supported branches and a maximum of 4, only branch indices 2 and
            // 3 are checked. A parameter for either of them counts as unused.
            if (branches < maxBranches) {
                // Iterate over all branches not in use.
                for (int j = branches; j < maxBranches; ++j) {
                    if (isBranchesRelatedParameter(parameterName, j)) {
                        result = true;
                        break;
                    }
                }
            }

            int antennas = rbs.getAntennaSystemProvider(sectorAPI).getNumOfSectorAntennas(
                    sectorNo);
            int maxAntennas = rbs.getAntennaSystemProvider(sectorAPI)
                    .getMaxNoOfSectorAntennasPerSector();

            if (antennas < maxAntennas) {
                // Iterate over all antennas not in use.
                for (int k = antennas; k < maxAntennas; ++k) {
                    // Antenna numbers in parameter names start at one, so the zero-based loop
                    // index k is shifted by one. With 1 antenna in use and a maximum of 3,
                    // antennas 2 and 3 are checked.
                    if (isSectorAntennaRelatedParameter(parameterName, k + 1)) {
                        result = true;
                        break;
                    }
                }
            }

            // Without a PSI configuration, the second and third beam direction entries are always
            // treated as unused.
            if (!(rbs.getAntennaSystemProvider(sectorAPI).isPsiConfiguration())) {
                if (parameterName.equals("beamDirection2")
                        || parameterName.equals("beamDirection3")) {
                    result = true;
                }
            }

            // Mixed Mode Radio
            if (parameterName.equals("mixedModeRadio")) {
                // mixedModeRadio is reported only for sectors in the provider's list of equipped
                // sectors.
                if (isMixedModeRadioUnUsed(parameterName, sectorNo)) {
                    result = true;
                }
            }

            // filter needRuPositionAllocation Param
            if ("needRuPositionAllocation".equals(parameterName)) {
                // needRuPositionAllocation is hidden from the sector tables in every case.
                result = true;
            }

        } catch (BemException be) {
            be.printStackTrace();
        }

        return result;
    }

    /**
     * Linear search of the equipped sector numbers. A match means the sector is in use, so the
     * method returns false. An empty array makes every sector count as unused.
     */
    private boolean isMixedModeRadioUnUsed(String parameterName, int secNo) throws BemException {
        RadioEquipmentProvider radioprovider = rbs.getRadioEquipmentProvider();
        int[] arr = radioprovider.getEquippedSectors();

        for (int i = 0; i < arr.length; i++) {
            if (secNo == arr[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the name exactly against twelve base names, each followed by the branch type text
     * for branchNumber. One of them, currentLowSupervision_, has its own separator before the
     * branch type.
     */
    private boolean isBranchesRelatedParameter(String parameterName, int branchNumber) {

        if (parameterName.equals("fqBandHighEdgeBranch"
                + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("fqBandLowEdgeBranch"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("antennaSupervisionBranch"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("currentLowSupervision_"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("dlFeederAttenuationBranch"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("ulFeederAttenuationBranch"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("dlFeederDelayBranch"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("ulFeederDelayBranch"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("dlTrafficDelay"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("ulTrafficDelay"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("currentLowLim"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))
                || parameterName.equals("currentHighLim"
                        + AbstractAntennaSystemCI.getBranchType(branchNumber))) {
            return true;
        }

        return false;
    }

    /**
     * Builds each candidate name with an empty prefix, the base name and the one-based antenna
     * number through BemUtil.getCustomerParameterName. The given name must equal one of the
     * seventeen results exactly.
     */
    private boolean isSectorAntennaRelatedParameter(String parameterName, int antennaNumber) {

        if (parameterName.equals(BemUtil.getCustomerParameterName("", "electricalTilt",
                antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "mechanicalTilt",
                        antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "riuInstalled",
                        antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "typeOfRet",
                        antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "maxTilt", antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "minTilt", antennaNumber))
                || parameterName.equals(BemUtil
                        .getCustomerParameterName("", "antennaType", antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "beamDirection",
                        antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "internalPower",
                        antennaNumber))
                || parameterName.equals(BemUtil
                        .getCustomerParameterName("", "dcVoltage", antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "dlAttenuation",
                        antennaNumber))
                || parameterName.equals(BemUtil
                        .getCustomerParameterName("", "ulGain", antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "tmaDegradedSupported",
                        antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "dlAttenuation_ATMA",
                        antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "dlTrafficDelay",
                        antennaNumber))
                || parameterName.equals(BemUtil.getCustomerParameterName("", "ulTrafficDelay",
                        antennaNumber))
                || parameterName.equals(BemUtil
                        .getCustomerParameterName("", "tmaType", antennaNumber))) {
            return true;
        }

        return false;
    }

    /**
     * Collects the AI_ prefixed entries for the auto-integration preview and removes them from the
     * input vector in reverse index order. Names are not stripped, despite the method name.
     */
    private Vector extractAndStripAiNames(Vector custParamsCompleteVector) {
        Vector custParamsNew = new Vector();
        NalNameValue tempNameValue;
        String tempStripString;
        boolean addToReport;
        Vector indexVec = new Vector();

        NalNameValue tempNV = null;

        for (int index = 0; index < custParamsCompleteVector.size(); index++) {
            tempNV = (NalNameValue) custParamsCompleteVector.get(index);

            tempStripString = tempNV.getName();
            tempNameValue = null;
            if (tempStripString.startsWith("AI_")) {
                // add this CP to vector and remove from list of other
                // CPs
                addToReport = true;

                if (addToReport) {
                    // the password is masked in the report
                    if (tempStripString.equals("AI_password")) {
                        // The password value is replaced by a fixed mask, so the real value never
                        // reaches the preview text.
                        tempNameValue = Nal.getFactory().getNameValue(tempStripString, "*******");
                    } else {
                        tempNameValue = Nal.getFactory().getNameValue(tempStripString,
                                tempNV.getValue());
                    }

                    custParamsNew.add(tempNameValue);
                    indexVec.add(new Integer(index));
                }
            }
        }

        // now remove the extracted items from the complete vector
        for (int i = 0; i < indexVec.size(); i++) {
            int ii = ((Integer) indexVec.get(indexVec.size() - i - 1)).intValue();
            custParamsCompleteVector.remove(ii);
        }

        return custParamsNew;
    }

    /**
     * Copies the site-level entries that match any of the listed exact names, prefixes or
     * suffixes. The input vector is not changed. The later section builders then pull their own
     * entries back out of this list.
     */
    private Vector extractAndStripSiteNames(Vector custParamsCompleteVector) {
        Vector custParamsNew = new Vector();
        NalNameValue tempNameValue;
        String tempStripString;
        boolean addToReport;
        NalNameValue tempNV = null;

        for (int index = 0; index < custParamsCompleteVector.size(); index++) {
            tempNV = (NalNameValue) custParamsCompleteVector.get(index);
            tempStripString = tempNV.getName();
            tempNameValue = null;

            // if the parameter name is siteName or logicalName it goes in the sites vector
            if (tempStripString.equals("siteName") || tempStripString.equals("logicalName")) {
                addToReport = true;

                if (addToReport) {
                    tempNameValue = Nal.getFactory().getNameValue(tempStripString,
                            tempNV.getValue());
                    custParamsNew.add(tempNameValue);
                }
            }

            // Power supply and battery settings. powerSupplyText later removes these by exact
            // name, and the configure* alarm unit flags are removed by externalAlarmText.
            if (tempStripString.equals("configureSau") || tempStripString.equals("configureXalm")
                    || tempStripString.equals("configureScu")
                    || tempStripString.equals("configurePowerSupply")
                    || tempStripString.equals("batteryCapacity")
                    || tempStripString.equals("noOfPsu") || tempStripString.equals("noOfPdu")
                    || tempStripString.equals("configureBatteryBackup")
                    || tempStripString.equals("noOfBfu") || tempStripString.equals("batteryType")
                    || tempStripString.equals("configurePowerShelfFan")
                    || tempStripString.equals("sharedBattery")
                    || tempStripString.equals("chargingMode") || tempStripString.equals("testMode")
                    || tempStripString.equals("minimumStateOfHealth")
                    || tempStripString.equals("minimumBackupTime")
                    || tempStripString.equals("testStartDay")
                    || tempStripString.equals("testStartTime")
                    || tempStripString.startsWith("testStartMonths")
                    || tempStripString.equals("batteryInstallationDate")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }

            if (tempStripString.equals("chargingVoltage")
                    || tempStripString.equals("tempCompVoltageSlope")
                    || tempStripString.equals("nominalTemp")
                    || tempStripString.equals("tempCompMinVoltage")
                    || tempStripString.equals("tempCompMaxVoltage")
                    || tempStripString.equals("increasedChargeVoltage")
                    || tempStripString.equals("boostChargeTime")
                    || tempStripString.equals("boostChargeTriggerVoltage")
                    || tempStripString.equals("equalizeChargeTime")
                    || tempStripString.equals("equalizeChargeCyclicInterval")
                    || tempStripString.equals("intermittentChargeConnectVoltage")
                    || tempStripString.equals("intermittentChargeConnectTime")
                    || tempStripString.equals("intermittentChargeDisconnectTime")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }

            // External alarm entries for each unit type are matched by prefix, so all numbered
            // alarm names are included.
            if (tempStripString.startsWith("SauExternalAlarm")
                    || tempStripString.startsWith("XalmExternalAlarm")
                    || tempStripString.startsWith("ScuExternalAlarm")
                    || tempStripString.startsWith("RruwExternalAlarm")
                    || tempStripString.startsWith("SupExternalAlarm")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }

            if (tempStripString.startsWith("SauControl")
                    || tempStripString.startsWith("XalmControl")
                    || tempStripString.startsWith("ScuControl")
                    || tempStripString.startsWith("SupControl")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }

            // The suffix checks catch the hsSlot and eulSlot names for each slot. Each of the BBP
            // variants needs its own check, because "...numHsCodeResources1stBBP" does not end
            // with "numHsCodeResources".
            if (tempStripString.equals("steeredHsAllocation")
                    || tempStripString.endsWith("numHsCodeResources")
                    || tempStripString.endsWith("numEulResources")
                    || tempStripString.endsWith("numHsCodeResources1stBBP")
                    || tempStripString.endsWith("numHsCodeResources2ndBBP")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }

            if (tempStripString.startsWith("carrierAllocationMode")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }

            if (tempStripString.startsWith("supportSystemControl")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }
            
            // Position entries are kept here as exact names, not prefixes.
            if (tempStripString.equals("altitude") || tempStripString.equals("latitude") ||
            		tempStripString.equals("longitude") || tempStripString.equals("tolerance")) {
            	tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }
        }
        return custParamsNew;
    }

    /**
     * Copies every entry whose name starts with EcPort and leaves the input unchanged. The throws
     * clause is part of the signature, but nothing in the body throws.
     */
    private Vector extractAndStripEcPortNames(Vector custParamsCompleteVector) throws BemException {
    	Vector custParamsNew = new Vector();
        NalNameValue tempNameValue;
        NalNameValue tempNV = null;
        NalNameValue tempStripString;
        
        for (int index = 0; index < custParamsCompleteVector.size(); index++) {
        	tempNV = (NalNameValue) custParamsCompleteVector.get(index);
        	tempStripString = tempNV;
            tempNameValue = null;
            
            
            if(tempStripString.getName().startsWith("EcPort"))
            {
            	tempNameValue = Nal.getFactory().getNameValue(tempStripString.getName(), tempNV.getValue());
            	custParamsNew.add(tempNameValue);
            }
        }
        return custParamsNew;    
	}

	/**
	 * Builds one vector per cabinet. Index i holds the "CAB<i+1>_" entries with the prefix cut
	 * off. The input vector is not changed.
	 */
	private Vector[] extractAndStripCabinetNames(Vector customParamsCompleteVector) 
	{
		Vector[] cab = new Vector[MAX_CABINET];
		for (int i = 0; i < MAX_CABINET; i++) 
			cab[i] = new Vector();
		
		NalNameValue tempNameValue;
		String tempStripString;
		boolean addToReport;
		NalNameValue tempNV = null;

		for (int index = 0; index < customParamsCompleteVector.size(); index++)
		{
			addToReport = true;
			tempNV = (NalNameValue) customParamsCompleteVector.get(index);

			tempStripString = tempNV.getName();
			tempNameValue = null;
			int tempInt = isCabinetNumber(tempStripString);

			if (tempInt > 0) 
			{
				tempStripString = stripCabinetName(tempStripString, tempInt - 1);
				// A cabinetNumber whose value is the "##UNDEFINED" marker is left out of the
				// cabinet table. Other entries are copied with their stripped name.
				if(tempStripString.equals("cabinetNumber") && "##UNDEFINED".equals(tempNV.getValue()))
					addToReport = false;
				if(addToReport)
				{
					tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
					cab[tempInt - 1].add(tempNameValue);
				}				
			}			
		}		
		return cab;
	}

	/**
	 * EthernetSwitchvlan is hidden when its set value is NO and its loaded value is NO or the
	 * "##UNDEFINED" marker. Any exception during the lookup or the cast leaves it visible.
	 * IPoverGigabitEthernet_etIPSynchSlot is always hidden.
	 */
	private boolean shouldFilterNetworkName(String tempStripString) {
		boolean ret = false;
		if (tempStripString.equals( "EthernetSwitchvlan")){
			try{
		         CustomerParameterImpl mom = (CustomerParameterImpl) rbs.getCustomerParameterObject(tempStripString);
		         String loadedValue = mom.getLoadedValue();
		         String setValue = mom.getValue();
		         if ((loadedValue.equals("NO") || loadedValue.equals("##UNDEFINED") ) && setValue.equals("NO")) {
		        	 ret = true;
		         }
	            }catch (Exception e){
	            }
		} else if(tempStripString.equals("IPoverGigabitEthernet_etIPSynchSlot")){
			ret = true;
		}
		return ret;
	}
    private Vector extractNetworkNames(Vector custParamsCompleteVector) {
        Vector custParamsNew = new Vector();
        NalNameValue tempNameValue;
        NalNameValue tempNV = null;
        String tempStripString;

        for (int index = 0; index < custParamsCompleteVector.size(); index++) {
            tempNV = (NalNameValue) custParamsCompleteVector.get(index);
            tempStripString = tempNV.getName();
            tempNameValue = null;
            
            // Filtered names skip all of the group checks below, so they can't be added by any
            // rule.
            if(shouldFilterNetworkName(tempStripString)){
            	continue;
            }
            
            // if the parameter name starts with EthernetSwitch, IPoverGigabitEthernet, atm
            // or gigaBitEthernet it goes in the network vector
            if (tempStripString.startsWith("EthernetSwitch")
                    || tempStripString.startsWith("IPoverGigabitEthernet")
                    || tempStripString.equals("gigaBitEthernetPort")
            		|| tempStripString.equals("autoNegotiation")
            		|| tempStripString.equals("masterMode")
            		|| tempStripString.equals("configuredSpeedDuplex")
            		|| tempStripString.startsWith("slotsForET")
                    || tempStripString.startsWith("firstOAMatm")
                    || tempStripString.startsWith("secondOAMatm")
                    || tempStripString.startsWith("OamIpHost_")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
               }
            
            // User is adding a R customer parameter for static routing, the accessable parameters are:
            // routerIpAdress, routerSubnetMask, hopIpAdress, routerMetric and redistribute.
            // Those shall be shown in the report. 
            if( tempStripString.startsWith("R_") 
            		&& (tempStripString.endsWith("routeIpAddress") 
            		|| tempStripString.endsWith("routeSubnetMask") 
            		|| tempStripString.endsWith("hopIpAddress")
            		|| tempStripString.endsWith("routeMetric")
            		|| tempStripString.endsWith("redistribute")) )
            {
            	// add the new custParamters to the return vector
            	tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }
            
            // User is adding a Y(synch) customer parameter for network synchronization, the accessable parameters are:
            // synchSlot, syncPort, syncPriority and syncGuiBoard.
            // Those shall be shown in the report.
         
            if( tempStripString.startsWith("Y_") 
            		&& (tempStripString.endsWith("synchSlot") 
                    		|| tempStripString.endsWith("synchPort") 
                    		|| tempStripString.endsWith("synchPriority")
                    		|| tempStripString.endsWith("synchGuiBoard")))
            {
            	// add the new custParamters to the return vector
            	tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);                
            }

            // If a synch _action is given and is set to 
            // delete then a customer parameter for each of the diferent alternatives, 
            // synchSlot, syncPort, synchPriority and syncGuiBoard shall be shown in the preview.
           
            if( tempStripString.startsWith("Y_") 
            		&& tempStripString.endsWith("action")) 
            {
            	tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue); // add the new custParamters to the return vector
              
                // Takes the text between the first and the last underscore. For "Y_2_action" this
                // gives "2", and sibling names are then matched against the prefix "Y_2".
                String tempYstring = (tempStripString.subSequence(tempStripString.indexOf("_")+1, tempStripString.lastIndexOf("_"))).toString();
                
             if(tempNameValue.getValue().equals("DELETE"))
             {
                 // This scans the full custParams snapshot and not just the changed list. The
                 // siblings appear with their current values even when they themselves have not
                 // changed.
                 for (int i = 0; i < custParams.length; i++) {
                	 if(custParams[i].getName().startsWith("Y_" + tempYstring))
                	 {
                		 if(custParams[i].getName().endsWith("synchSlot") 
                				 || custParams[i].getName().endsWith("synchPort")
                        		 || custParams[i].getName().endsWith("synchPriority")
                        		 || custParams[i].getName().endsWith("synchGuiBoard"))
        				{
        					// add the new parameter to return vector
        					tempNameValue = Nal.getFactory().getNameValue(custParams[i].getName(), custParams[i].getValue());
        	                custParamsNew.add(tempNameValue);            		
        				}
        	          
                	 }
                }
            }             
            }

            // Exact-name matches for synchronization and state settings that have no common
            // prefix.
            if (tempStripString.equals("administrativeState")
                    || tempStripString.equals("syncNodePriority")
                    || tempStripString.equals("syncRiPortCandidate")) {

                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }

        }
        return custParamsNew;
    }

    /**
     * Copies the DeleteRaxBoard entries only and leaves the input as it is.
     */
    private Vector extractDeleteRaxNames(Vector v) {
        Vector deleteRaxParams = new Vector();
        NalNameValue tempNameValue;
        NalNameValue tempNV = null;
        String tempString;

        for (int index = 0; index < v.size(); index++) {
            tempNV = (NalNameValue) v.get(index);
            tempString = tempNV.getName();
            tempNameValue = null;

            if (tempString.startsWith("DeleteRaxBoard")) { // Users need
                // only the boardAddress parameters
                tempNameValue = Nal.getFactory().getNameValue(tempString, tempNV.getValue());
                deleteRaxParams.add(tempNameValue);
            }
        }
        return deleteRaxParams;
    }

    private Vector extractAtmNames(Vector custParamsCompleteVector) {
        Vector custParamsNew = new Vector();
        NalNameValue tempNameValue;
        NalNameValue tempNV = null;
        String tempStripString;

        for (int index = 0; index < custParamsCompleteVector.size(); index++) {
            tempNV = (NalNameValue) custParamsCompleteVector.get(index);
            tempStripString = tempNV.getName();
            tempNameValue = null;

            // if the parameter name starts with atm or physPathTerm it goes in the atm vector
            if (tempStripString.startsWith("ATM") || tempStripString.startsWith("DeleteAtmPort")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }
            if (tempStripString.startsWith("PhysPathTerm")
                    || tempStripString.startsWith("DeletePhysPathTerm")) {
                tempNameValue = Nal.getFactory().getNameValue(tempStripString, tempNV.getValue());
                custParamsNew.add(tempNameValue);
            }
        }
        return custParamsNew;
    }

    private Vector extractAddDuwDataNames(Vector v) {
        Vector addDuwDataParams = new Vector();
        NalNameValue tempNameValue;
        NalNameValue tempNV = null;
        String tempString;

        for (int index = 0; index < v.size(); index++) {
            tempNV = (NalNameValue) v.get(index);
            tempString = tempNV.getName();
            tempNameValue = null;

            // The slotsFor exclusion keeps the ET slot entries, which also start with "slot", out
            // of this list.
            if (tempString.startsWith("slot") && !tempString.startsWith("slotsFor")) { // Users need only the
                // slot parameters
                tempNameValue = Nal.getFactory().getNameValue(tempString, tempNV.getValue());
                addDuwDataParams.add(tempNameValue);
            }
            if (tempString.startsWith("AddDuwBoard")) { // Users need only the
                // AddDuwBoard parameters
                tempNameValue = Nal.getFactory().getNameValue(tempString, tempNV.getValue());
                addDuwDataParams.add(tempNameValue);
            }

        }
        return addDuwDataParams;
    }
    
    /**
     * Prefix match on climateSystem, copied through the Nal factory.
     */
    private Vector extractClimateSystemNames(Vector vec) {
		Vector climateSystemParams = new Vector();
		NalNameValue nameValue = null;
		String name = null;
		
		for(int i = 0; i < vec.size(); i++) {
			nameValue = (NalNameValue)vec.get(i);
			name = nameValue.getName();
			
			if( name.startsWith("climateSystem")) {
				climateSystemParams.add(Nal.getFactory().getNameValue(name, nameValue.getValue()));
			}
		}//for		
		
		return climateSystemParams;
	}
    
    /**
     * For each sector vector, moves the "C<n>_" entries into result[sector][n-1] with the prefix
     * cut off, and removes them from the sector vector. What is left in each sector vector are the
     * entries that apply to the whole sector. The local array shadows the field of the same name.
     */
    private Vector[][] extractAndStripCellNames(Vector[] sect) {
        NalNameValue tempNameValue;
        NalNameValue tempNV;
        String tempStripString;
        int tempInt;
        Vector[][] custParams = new Vector[this.MAX_SECTORS][this.MAX_CELLS];
        for (int i = 0; i < this.MAX_SECTORS; i++)
            for (int j = 0; j < this.MAX_CELLS; j++)
                custParams[i][j] = new Vector();

        tempNV = null;
        tempStripString = null;
        tempInt = 0;
        tempNameValue = null;

        for (int ii = 0; ii < sect.length; ii++) { // ii==sectors
            Vector indexVec = new Vector();

            Vector indexSect = sect[ii];

            for (int index = 0; index < indexSect.size(); index++) {
                tempNV = (NalNameValue) indexSect.get(index);

                tempStripString = tempNV.getName();
                tempNameValue = null;

                tempInt = isCellName(tempStripString);
                if (tempInt > 0) {

                    tempStripString = stripCellName(tempStripString);

                    tempNameValue = Nal.getFactory().getNameValue(tempStripString,
                            tempNV.getValue());

                    // tempInt is one-based, so "C2_power" in the first sector goes to
                    // custParams[0][1].
                    custParams[ii][tempInt - 1].add(tempNameValue);
                    indexVec.add(new Integer(index));
                }
            }

            // now remove the items on index
            for (int i = 0; i < indexVec.size(); i++) {
                // Reverse removal, for the same reason as in the sector pass: removing from the
                // back keeps the recorded earlier indices valid.
                int ii2 = ((Integer) indexVec.get(indexVec.size() - i - 1)).intValue();
                sect[ii].remove(ii2);
            }
            indexVec.clear();
        }
        return custParams;
    }
 
    /**
     * Returns the one-based sector number for the name's prefix, or 0 when no "S<n>_" prefix up to
     * MAX_SECTORS matches.
     */
    private int isSectorName(String in) {
        int ret = 0;
        for (int j = 0; j < this.MAX_SECTORS; j++) {
            if (in.startsWith(this.SECTOR_PREFIX[j]))
                ret = j + 1;
        }
        return ret;
    }

    private String stripSectorName(String in, int sectorNumber) {
        String temp;
        // Cuts exactly the length of the matched prefix, so both "S1_x" and "S12_x" come out as
        // "x".
        temp = in.substring(this.SECTOR_PREFIX[sectorNumber].length(), in.length());
        return temp;
    }

    /**
     * Returns the one-based cell number, or 0 when there is no match. The result is only
     * meaningful after the sector prefix has been removed.
     */
    private int isCellName(String in) {
        int ret = 0;
        for (int j = 0; j < this.MAX_CELLS; j++) {
            if (in.startsWith(this.CELL_PREFIX[j]))
                ret = j + 1;
        }
        return ret;
    }

    private String stripCellName(String in) {
        String temp;
        // Cuts the length of CELL_PREFIX[0], which is three characters. For example, "C2_power"
        // becomes "power".
        temp = in.substring(this.CELL_PREFIX[0].length(), in.length());
        return temp;
    }

    private int isSequenceName(String in) {
        int ret = 0;
        // assumes 6 sequences
        for (int j = 0; j < this.MAX_SEQUENCE; j++) {
            if (in.startsWith(this.SEQUENCE_PREFIX[j]))
                ret = j + 1;
        }
        return ret;
    }

    private String stripSequenceName(String in) {

        String temp;
        String sequence;
        temp = in.substring(this.SEQUENCE_PREFIX[0].length(), in.length());
        // Takes the prefix without its underscore. With five-character prefixes this is the first
        // four characters, such as "SEQ3", which becomes the bracketed label.
        sequence = in.substring(0, this.SEQUENCE_PREFIX[0].length() - 1);
        temp += " (" + sequence + ")";
        return temp;
    }

    /**
     * Reorders the input to follow registeredList. Entries whose names are not registered are
     * dropped. The nested scan is linear in both lists for each registered name.
     */
    private Vector sortParams(Vector in) {
        Vector custParamsNew = new Vector();
        NalNameValue tempNameValue;

        NalNameValue tempNV = null;

        for (int element = 0; element < this.registeredList.size(); element++) {
            String paramString = this.registeredList.get(element).toString();

            for (int index = 0; index < in.size(); index++) {
                tempNV = (NalNameValue) in.get(index);
                if (paramString.equals(tempNV.getName())) {
                    tempNameValue = tempNV;
                    custParamsNew.add(tempNameValue);
                }
            }
        }

        return custParamsNew;
    }

    /**
     * Sorts the names with the natural String ordering and then rebuilds the list by scanning the
     * input for each name. For example, entries named b, A and a come out as A, a, b.
     */
    private Vector sortParamsInAlpha(Vector in) {
        Vector custParamsNew = new Vector();
        NalNameValue tempNameValue = null;
        NalNameValue tempNV = null;
        Vector nameV = new Vector();

        for (int i = 0; i < in.size(); i++) {
            tempNV = (NalNameValue) in.get(i);
            nameV.add(tempNV.getName());
        }

        Object[] names = nameV.toArray();
        Arrays.sort(names);
        for (int k = 0; k < names.length; k++) {
            String paramString = (String) names[k];
            for (int index = 0; index < in.size(); index++) {
                tempNV = (NalNameValue) in.get(index);
                if (paramString.equals(tempNV.getName())) {
                    tempNameValue = tempNV;
                    custParamsNew.add(tempNameValue);
                }
            }
        }
        return custParamsNew;
    }
    /**
     * Creates and returns the report content, as a string.
     * 
     * @param sectParam
     *            vectors of sector params
     * @param cellParam
     *            vectors of cell params
     * @param siteParam
     *            vector of site params
     * @param netParam
     * 			 vector of network params
     * @param ecPortParams
     * 			 vector of EC port params
     * @param cabinets
     * 			 vectors of cabinet params
     * @return the report as a string
     * @throws BemException 
     */
    private String createText(Vector[] sectParam, Vector[][] cellParam, Vector siteParam,
            Vector netParam, Vector ecPortParams, Vector[] cabinets) throws BemException { 
    	
        // Writes the tables in a fixed order: product name, sectors and their cells, cabinets, the
        // named site and network sections, EC ports, and finally any leftover site entries.
        Report rep = new Report();
        Report.Table t;
        NalNameValue tmpNameValue;
        /*
         * if IDLer add a row with the Changed Product Name
         */
        for(int i = 0; i < siteParam.size(); i++)
        {
        	tmpNameValue = (NalNameValue)siteParam.elementAt(i);
        	String name = tmpNameValue.getName();
        	// An rbsType entry gets its own table and is removed from siteParam, so it is not
        	// printed again under "Other settings".
        	if(name.equals("rbsType"))
        	{
        		String heading ="Changed Product Name";
        		t = rep.addTable(heading);
        		t.addRow(tmpNameValue);
        		siteParam.remove(i);
        	}      	
        }	

        for (int i = 0; i < this.MAX_SECTORS; i++) {
            boolean addedSect = false;

            // Sectors whose createSector parameter is NO, both loaded and set, are skipped. Their
            // cell tables are skipped too.
            if (shouldSectorBeFiltered(i)) {
                continue;
            }
            if (sectParam[i].size() > 0) {
                // add a heading for each sector

                addedSect = true;
                t = addSectorTable(rep, i);

                for (int j = 0; j < sectParam[i].size(); j++) {
                    tmpNameValue = (NalNameValue) sectParam[i].get(j);
                    t.addRow(tmpNameValue);
                }
            }

            for (int j = 0; j < this.MAX_CELLS; j++) {
                if (cellParam[i][j].size() > 0) {
                    // check that the heading has not yet been added for
                    // this sector
                    if (!addedSect) {
                        // A sector that has only cell entries still gets its sector heading before
                        // the first cell table. The returned table is not needed, because each
                        // cell gets its own table.
                        addSectorTable(rep, i);
                        addedSect = true;
                    }
                    // add a heading for each cell
                    String heading3 = "Sector " + (i + 1) + ", Cell " + (j + 1);
                    t = rep.addTable(heading3);

                    for (int k = 0; k < cellParam[i][j].size(); k++) {
                        tmpNameValue = (NalNameValue) cellParam[i][j].get(k);
                        t.addRow(tmpNameValue);
                    }
                }
            }
        } // for

        for (int i = 0; i < this.MAX_CABINET; i++) {
        	if(cabinets[i].size() > 0)
        	{
        		String heading4 = "Cabinet " +  (i + 1);
        		t = rep.addTable(heading4);
        		
        		for(int j = 0; j < cabinets[i].size(); j++)
        		{
        			tmpNameValue = (NalNameValue) cabinets[i].get(j);
        			t.addRow(tmpNameValue);
        		}
        		
        	}
        	
        }
        // externalAlarmText, powerSupplyText, gpsSynchText and hsdpaAndEulText remove the site
        // entries they render. They must run before the "Other settings" block to keep those
        // entries out of it.
        externalAlarmText(rep, siteParam);
        powerSupplyText(rep, siteParam);
        gpsSynchText(rep, siteParam);
        // ATM entries can come from either list, so the ATM builder is run on both.
        atmText(rep, siteParam);
        atmText(rep, netParam);
        ipOatmText(rep, netParam);
        networkSynchText(rep, netParam);
        staticRoutingText(rep, netParam);
        ipOgigText(rep, netParam);
        ipHostLinkText(rep, netParam);
        switchText(rep, netParam);
        slotText(rep, netParam);
        hsdpaAndEulText(rep, siteParam);
        
        boolean hasDUWV2 = false;

        // The EC port section shows cascadingOrder when DuwUtil reports a dual DUW setup with a V2
        // primary, and hubPosition in every other case.
        if (DuwUtil.isDualDuwAndPrimaryIsV2()) {
            hasDUWV2 = true;
        }
        ecPortText(rep, ecPortParams, hasDUWV2);

        // Add all parameters that hasn't been added to the report as "others".
        if (siteParam.size() > 0) {
            String heading2 = "Other settings";
            t = rep.addTable(heading2);
            for (int i = 0; i < siteParam.size(); i++) {
                tmpNameValue = (NalNameValue) siteParam.get(i);
                t.addRow(tmpNameValue);
            }
        }
        return rep.toString();
    }

    /*
     * Reads the value of createSector for the sector. In case both the loaded and the set value
     * are NO, the sector parameters are not included in the preview.
     */
    private boolean shouldSectorBeFiltered(int sectorNo) {
        // Looks up "S<n>_createSector" for the zero-based sectorNo, so sectorNo 0 checks
        // "S1_createSector". The sector is filtered only when that parameter is supported and both
        // its loaded and its set value are NO. Any lookup or cast failure leaves the sector shown.
        boolean filtered = false;
        String sectorPrefix = MessageFormat.format("S{0}_",new Integer(sectorNo+1));
        String createSectorParam =  sectorPrefix + "createSector";
        if (rbs.isParameterSupported(createSectorParam)) {
            CustomerParameterImpl mom;
            try {
                mom = (CustomerParameterImpl) rbs.getCustomerParameterObject(createSectorParam);
                String loadedValue = mom.getLoadedValue();
                String setValue = mom.getValue();
                if (loadedValue.equals("NO") && setValue.equals("NO")) {
                    filtered = true;
                }
            } catch (Exception e) {
            }
        }
        return filtered;
    }


    /**
     * Adds a title for the supplied sector.
     * 
     * @param report
     *            the report to which the title will be added
     * @param sectorNumber
     *            the sector number, starting from zero
     * @return the table which is used for the sector
     */
    private Report.Table addSectorTable(Report report, int sectorNumber) {
        // Headings are one-based, so sectorNumber 0 gives "Sector 1".
        String heading = "Sector " + (sectorNumber + 1);
        Report.Table table = report.addTable(heading);
        return table;
    }

    /**
     * Call this method when an informative text report shall be generated for an automatic
     * integration.
     * 
     * @param params
     *            , contains the auto integration settings to create an informativeText from
     * @return informativeText as a string
     * @throws BemException
     */
    private String createText(Vector params) throws BemException {
        // Builds the auto-integration table. Known AI suffixes get readable labels, the two
        // store-report flags are left out, and other names are shown as they are. Null or empty
        // input gives an empty string and no table.
        NalNameValue nameValue;
        Report.Table t;
        String text = "";

        if (params != null && params.size() > 0) {
            String aiHeading = "Auto Integration";
            t = new Report.Table(aiHeading);

            for (int i = 0; i < params.size(); i++) {
                nameValue = (NalNameValue) params.get(i);
                if (nameValue.getName().endsWith("AI_autoIntegrate")) {
                    t.addRow("Auto Integrate:", nameValue);
                } else if (nameValue.getName().endsWith("AI_logicalName")) {
                    t.addRow("Logical Name:", nameValue);
                } else if (nameValue.getName().endsWith("AI_oamFilePath")) {
                    t.addRow("Oam file path:", nameValue);
                } else if (nameValue.getName().endsWith("AI_siteFilePath")) {
                    t.addRow("Site file path:", nameValue);
                } else if (nameValue.getName().endsWith("AI_user_name")) {
                    t.addRow("Username:", nameValue);
                } else if (nameValue.getName().endsWith("AI_password")) {
                    t.addRow("Password:", nameValue);
                } else if (nameValue.getName().endsWith("AI_vlan")) {
                    t.addRow("Vlan:", nameValue);
                } else if (nameValue.getName().endsWith("AI_vid")) {
                    t.addRow("Vlan ID:", nameValue);
                } else if (nameValue.getName().endsWith("AI_waitForOss")) {
                    t.addRow("Wait for OSS:", nameValue);
                } else if (nameValue.getName().endsWith("ftpStoreReport")) {
                    // ftpStoreReport, don't showing it in the report
                } else if (nameValue.getName().endsWith("clientStoreReport")) {
                    // clientStoreReport, don't showing it in the report
                } else {
                    t.addRow(nameValue);
                }
            }

            // The dual-node row is added whenever a DUW is present, even when none of the listed
            // parameters matched a label.
            if (DuwUtil.hasDuw()) {
                String temp = "NO";
                if (DuwUtil.hasDualDuws()) {
                    temp = "YES";
                }
                t.addRow("Is Dual DUW node:", temp);
            }
            text = t.toString();
        }
        return text;
    }

    /**
     * Finds and remove a parameter from a given list
     * 
     * @param paramName
     *            the name of the parameter to find
     * @param params
     *            the list with parameters
     * @return the parameter if found, else null
     */
    private NalNameValue findParameterAndRemove(String paramName, List params) {
        // Removes the first entry with exactly this name and returns it. The loop exits right
        // after the removal, so the iterator is never advanced over the changed list. Returns null
        // when the name is absent or the list is null.
        NalNameValue result = null;
        if (params != null) {
            for (NalNameValue param : (List<NalNameValue>) params) {
                if (param.getName().equals(paramName)) {
                    result = param;
                    params.remove(param);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Takes care of all atm related parameters, spread all over the site.
     * 
     * @param rep
     *            , report
     * @param params
     *            , parameter list
     */
    private void atmText(Report rep, List params) {
        // The ATM and PhysPathTerm formatting is done by AtmAndPtInformativeText. This method only
        // passes it the list and the target report.
        AtmAndPtInformativeText istat = new AtmAndPtInformativeText();
        istat.setCustomerParameters(params);
        istat.appendReport(rep);

    }

    private void ipOgigText(Report rep, List params) {
        Report.Table t; 
        Iterator iterator = params.iterator();
        // The table is built first and added to the report only if at least one
        // IPoverGigabitEthernet row was written. transportOption and syncServerType entries
        // produce no row.
        t = new Report.Table("IP Sync Configuration");
        while (iterator.hasNext()) {
            NalNameValue param = (NalNameValue) iterator.next();
            if (param.getName().startsWith("IPoverGigabitEthernet")) {
            	if (param.getName().equals("IPoverGigabitEthernet_transportOption")) {
            		// skip this custom parameter
            		continue;
            	}
                if (param.getName().endsWith("_ntpServerIpAddress")) {
                    t.addRow("NTP IP address:", param);
                } else if (param.getName().endsWith("IPoverGigabitEthernet_syncIpAddress")) {
                    t.addRow("IP Address:", param);
                } else if (param.getName().endsWith("IPoverGigabitEthernet_syncSubnetMask")) {
                    t.addRow("Subnet Mask:", param);
                } else if (param.getName().endsWith("IPoverGigabitEthernet_defaultRouter0")) {
                    t.addRow("Default Router 0:", param);
                } else if (param.getName().endsWith("IPoverGigabitEthernet_syncVid")) {
                    t.addRow("Vlan ID:", param);
                } else if (param.getName().endsWith("syncServerType")) {
                	// the server type is not shown in the report
                } else {
                    t.addRow(param);
                }

            }
        }
        if (t.hasData()) {
            rep.addTable(t);
        }
    }

    /**
     * Takes care of all IP host link related parameters, spread all over the site.
     * 
     * @param rep
     *            , report
     * @param params
     *            , parameter list
     */

    private void ipHostLinkText(Report rep, List params) {
        Report.Table t;
        Iterator iterator = params.iterator();
        // Adds readable labels for the four OamIpHost_ fields. Any other OamIpHost_ name is shown
        // under its own name. The table is kept only when it has rows.
        t = new Report.Table("IP O&M Configuration");
        while (iterator.hasNext()) {
            NalNameValue param = (NalNameValue) iterator.next();
            if (param.getName().startsWith("OamIpHost_")) {

                if (param.getName().endsWith("OamIpHost_oamIpAddress")) {
                    t.addRow("IP address:", param);
                } else if (param.getName().endsWith("OamIpHost_oamSubnetMask")) {
                    t.addRow("Subnet Mask:", param);
                } else if (param.getName().endsWith("OamIpHost_oamDefaultRouter0")) {
                    t.addRow("Default Router 0:", param);
                } else if (param.getName().endsWith("OamIpHost_oamVid")) {
                    t.addRow("Vlan ID:", param);
                } else {
                    t.addRow(param);
                }

            }
        }
        if (t.hasData()) {
            rep.addTable(t);
        }
    }

    /**
     * Information about ipOatm such as first and secondary OAM.
     * 
     * @param rep
     *            , report
     * @param params
     *            , parameter list
     */

    private void ipOatmText(Report rep, List params) {
        Report.Table t;
        Iterator iterator = params.iterator();
        // Entries from the first and the second OAM link share one table, with labels chosen by
        // name suffix. Names that match no suffix are shown as they are.
        t = new Report.Table("IP over ATM");
        while (iterator.hasNext()) {
            NalNameValue param = (NalNameValue) iterator.next();

            if (param.getName().startsWith("firstOAMatm")
                    || param.getName().startsWith("secondOAMatm")) {

                if (param.getName().endsWith("name")) {
                    t.addRow("Name:", param);
                } else if (param.getName().endsWith("etbSlot")) {
                    t.addRow("Etb Slot:", param);
                } else if (param.getName().endsWith("physicalLine")) {
                    t.addRow("Physical Line:", param);
                } else if (param.getName().endsWith("terminationType")) {
                    t.addRow("Termination Type:", param);
                } else if (param.getName().endsWith("timeSlotsInFraction")) {
                    t.addRow("Time Slots In Fraction:", param);
                } else if (param.getName().endsWith("externalVpi")) {
                    t.addRow("External VPI:", param);
                } else if (param.getName().endsWith("vpPeakCellRate")) {
                    t.addRow("VP Peak Cell Rate:", param);
                } else if (param.getName().endsWith("vpMinimumCellRate")) {
                    t.addRow("VP Minimum Cell Rate:", param);
                } else if (param.getName().endsWith("vpServiceCategory")) {
                    t.addRow("VP Service Category:", param);
                } else if (param.getName().endsWith("externalVci")) {
                    t.addRow("External VCI:", param);
                } else if (param.getName().endsWith("vcServiceCategory")) {
                    t.addRow("VC Service Category:", param);
                } else if (param.getName().endsWith("atmIpAddress")) {
                    t.addRow("ATM Ip Address:", param);
                } else if (param.getName().endsWith("atmSubnetMask")) {
                    t.addRow("ATM Subnet Mask:", param);
                } else if (param.getName().endsWith("requiredNumberOfLinks")) {
                    t.addRow("Required Number of Links:", param);
                } else {
                    t.addRow(param);
                }
            }
        }
        if (t.hasData()) {
            rep.addTable(t);
        }
    }

    /**
     * Takes care of all networkSynch related parameters, spread all over the site.
     * 
     * @param rep
     *            , report
     * @param params
     *            , parameter list
     */
    private void networkSynchText(Report rep, List params) {
        Report.Table t;
        Iterator iterator = params.iterator();
        t = new Report.Table("Network Synch");
        while (iterator.hasNext()) {
            NalNameValue param = (NalNameValue) iterator.next();

            // Y_ entries are labelled by suffix. Action entries, including DELETE ones, fall
            // through to a plain row under their own name.
            if (param.getName().startsWith("Y_")) {
                if (param.getName().endsWith("synchSlot")) {
                    t.addRow("Synch Slot:", param);
                } else if (param.getName().endsWith("synchPort")) {
                    t.addRow("Synch Port:", param);
                } else if (param.getName().endsWith("synchPriority")) {
                    t.addRow("Synch Priority:", param);
                } else if (param.getName().endsWith("synchGuiBoard")) {
                    t.addRow("Synch GUI Board:", param);
                } else {
                    t.addRow(param);
                }
            }

        }
        if (t.hasData()) {
            rep.addTable(t);
        }
    }

    /*
     * method to get information related to Static Routing
     */
    private void staticRoutingText(Report rep, List params) {
        Report.Table t;
        Iterator iterator = params.iterator();
        t = new Report.Table("Static Routing");
        while (iterator.hasNext()) {
            NalNameValue param = (NalNameValue) iterator.next();
            // info for static Routing should only be included if the name starts with "R_" 
            if (param.getName().startsWith("R_")) {

                if (param.getName().endsWith("routeIpAddress")) {
                    t.addRow("Router IP Address:", param);
                } else if (param.getName().endsWith("routeSubnetMask")) {
                    t.addRow("Router Subnet Mask:", param);
                } else if (param.getName().endsWith("hopIpAddress")) {
                    t.addRow("Hop IP Address:", param);
                } else if (param.getName().endsWith("routeMetric")) {
                    t.addRow("Router Metric:", param);
                } else if (param.getName().endsWith("redistribute")) {
                    t.addRow("Redistribute:", param);
                } else {
                    t.addRow(param);
                }
            }
        }
        if (t.hasData()) {
            rep.addTable(t);
        }
    }

    /**
     * method to provide information about Ethernet Switch related configuration
     * 
     * @param rep
     *            , report
     * @param params
     *            , parameter list
     */
    private void switchText(Report rep, List params) {
        // Builds three tables: general switch settings, a per-port table with columns Port, Adm
        // State, System Port and Untagged Vid, and VLAN membership rows. Port values are collected
        // into fixed arrays sized for seven ports and 256 VLAN rows per port.
        Report.Table t;
        Report.Table pt;
        Report.Table vlanmt;
        Iterator iterator = params.iterator();

        t = new Report.Table("Ethernet Switch");
        pt = new Report.Table("Ethernet Switch Port");
        pt.addColumnTitles(new String[] { "Port", "Adm State", "System Port", "Untagged Vid" });
        vlanmt = new Report.Table("Vlan Membership");
        vlanmt.addColumnTitles(new String[] { "Port", "Action", "Vid", "Egress" });

        boolean anyPort = false;
        boolean anyVlan = false;

        Map vlanColVlanIndex = new HashMap();
        // Next free VLAN row for each port. It grows by one each time a new port and VLAN key is
        // seen.
        int[] vlanRow = new int[] { 0, 0, 0, 0, 0, 0, 0 };
        // Port fields not set by any parameter keep "-" as their value, so every port row has
        // three filled cells.
        String[][] portInfo = new String[7][3];
        String[][][] vlanInfo = new String[7][256][3];
        for (int m = 0; m < 7; ++m) {
            for (int n = 0; n < 3; ++n) {
                portInfo[m][n] = "-";
            }
        }

        while (iterator.hasNext()) {
            NalNameValue param = (NalNameValue) iterator.next();

            if (param.getName().startsWith("EthernetSwitchPort")) {
                anyPort = true;
                // The provider works out the one-based port number from the parameter name, and it
                // is used as a zero-based array index after subtracting one.
                int tempPort = ((EthernetSwitchProvider) rbs.getProvider(EthernetSwitchProvider.class))
                        .getPortNumberFromEthernetSwitchPortPseudo(param.getName());
                String tempStrip = param.getName();
                if (tempStrip.endsWith("administrativeState")) {
                    portInfo[tempPort - 1][0] = param.getValue().toString();
                }

                else if (tempStrip.endsWith("systemPort")) {
                    portInfo[tempPort - 1][1] = param.getValue().toString();
                }

                else if (param.getName().endsWith("untaggedIngressVid")) {
                    portInfo[tempPort - 1][2] = param.getValue().toString();
                } else {
                    // It is a vlanMembership pseudo
                    if (tempStrip.indexOf("VlanMembership") != -1) {
                        anyVlan = true;
                        int noOfcharacters = "EthernetSwitchPort_{0}_VlanMembership".length();
                        String vlanString = param.getName();
                        int lastUnderscore = vlanString.lastIndexOf("_");
                        int noOfCharsForVidWithLabel = lastUnderscore - noOfcharacters - 1;
                        // Takes the characters from index 38, which is one past the length of the
                        // template string, up to the last underscore, where the field name begins.
                        String vlanIndexStr = param.getName().substring(noOfcharacters + 1,
                                noOfCharsForVidWithLabel + noOfcharacters + 1);
                        // The key joins the port number and the extracted index text. The first
                        // time a key is seen, it claims the next VLAN row of that port, and later
                        // fields with the same key fill that same row.
                        String str = new StringBuffer()
                                .append(new Integer(tempPort).toString()).append(vlanIndexStr).toString();

                        if (!vlanColVlanIndex.containsKey(str)) {
                            vlanColVlanIndex.put(str, new Integer(vlanRow[tempPort - 1]));
                            ++vlanRow[tempPort - 1];
                        }

                        Integer temp = (Integer) vlanColVlanIndex.get(str);

                        // The action, vid and egressUntag fields fill columns 0, 1 and 2 of the
                        // VLAN row chosen by the key.
                        if (param.getName().endsWith("_action")) {
                            vlanInfo[tempPort - 1][temp.intValue()][0] = param.getValue().toString();
                        } else if (param.getName().endsWith("_vid")) {
                            vlanInfo[tempPort - 1][temp.intValue()][1] = param.getValue().toString();
                        } else if (param.getName().endsWith("_egressUntag")) {
                            vlanInfo[tempPort - 1][temp.intValue()][2] = param.getValue().toString();
                        }
                    }

                }

            } else if (param.getName().startsWith("EthernetSwitch")) {
                // Entries that start with EthernetSwitch but not EthernetSwitchPort go into the
                // general table, with labels for the enable flag and the three membership fields.
                if (param.getName().equals("EthernetSwitchvlan")) {
                    t.addRow("Enable Vlan:", param);
                }
                else if (param.getName().startsWith("EthernetSwitchVlanMembership")
                        && param.getName().endsWith("action")) {

                    t.addRow("Vlan Membership Action:", param);
                } else if (param.getName().startsWith("EthernetSwitchVlanMembership")
                        && param.getName().endsWith("vid")) {

                    t.addRow("Vlan Membership Vid:", param);
                } else if (param.getName().startsWith("EthernetSwitchVlanMembership")
                        && param.getName().endsWith("egressUntag")) {

                    t.addRow("Vlan Membership Egress:", param);
                } else {
                    t.addRow(param);

                }
            }

        }

        if (anyPort) {
            // Once any port entry has been seen, all seven ports get a row, including ports that
            // had no changed values.
            for (int i = 0; i < 7; ++i) {
                String[] array = null;
                int l = 0;
                array = new String[] { Integer.toString(i + 1), null, null, null };

                l = portInfo[i].length;
                System.arraycopy(portInfo[i], 0, array, 1, l);                
                pt.addRow(array);
                if (anyVlan) {
                    for (int m = 0; m < 256; ++m) {
                        if (m < vlanRow[i]) {
                            String[] array2 = new String[] { Integer.toString(i + 1), null, null,
                                    null };
                            l = vlanInfo[i][m].length;
                            System.arraycopy(vlanInfo[i][m], 0, array2, 1, l);
                            vlanmt.addColumnTitles(array2);

                        }
                    }

                }

            }
        }

        // The port and VLAN tables are written only when the general switch table has rows, and
        // the VLAN table only when the port table has rows too.
        if (t.hasData()) {
            rep.addTable(t);
            // If there exists an EthernetSwitch then pt and vlanmt exists
            if (pt.hasData()) {
                rep.addTable(pt);
                if (vlanmt.hasData()) {
                    rep.addTable(vlanmt);
                }
            }
        }
    }

    /**
     * Method for the ET slot parameters.
     * 
     * @param rep
     *            , report
     * @param params
     *            , parameter list
     */
    private void slotText(Report rep, List params) {
        Report.Table t;
        Iterator iterator = params.iterator();
        t = new Report.Table("ET Slots");
        while (iterator.hasNext()) {
            NalNameValue param = (NalNameValue) iterator.next();
            // Each slotsForET entry is shown as it is, in one ET Slots table.
            if (param.getName().startsWith("slotsForET")) {
                t.addRow(param);
            }
        }
        if (t.hasData()) {
            rep.addTable(t);
        }
    }

    /**
     * method to extract xalm nal name value pairs
     */
    private void externalAlarmText(Report rep, List params) {
        // Each unit type gets its own formatter, which is given the whole list before the
        // configure flags are removed from it.
        XalmInformativeText istatXalm = new XalmInformativeText("Xalm");
        istatXalm.setCustomerParameters(params);
        
        XalmInformativeText istatSau = new XalmInformativeText("Sau");
        istatSau.setCustomerParameters(params);
        
        XalmInformativeText istatScu = new XalmInformativeText("Scu");
        istatScu.setCustomerParameters(params);
        
        XalmInformativeText istatSup = new XalmInformativeText("Sup");
        istatSup.setCustomerParameters(params);

        XalmInformativeText istatRruw = new XalmInformativeText("Rruw");
        istatRruw.setCustomerParameters(params);
        
        NalNameValue configureXalm = findParameterAndRemove("configureXalm", params);
        NalNameValue configSau = findParameterAndRemove("configureSau", params);
        NalNameValue configScu = findParameterAndRemove("configureScu", params);
        // configureSup is only removed, so it is left out of the "Other settings" table. No row is
        // written for it here.
        findParameterAndRemove("configureSup", params);
        
        String heading = "External Alarm and Control Unit";
        Report rep2 = new Report();
        rep2.addHeading(heading);
        // The number of parts after the heading is recorded, so the section is added only if a
        // configure flag or a unit formatter added something. This prevents a heading with nothing
        // under it.
        int tempNumberOfAddedParts = rep2.getAddedPartsCount();
        if(configureXalm != null) {
        	rep2.addTable().addRow(configureXalm);
        }
        rep2.addReport(istatXalm.getInformativeText());
        if(configSau != null) {
        	rep2.addTable().addRow(configSau);
        }
        rep2.addReport(istatSau.getInformativeText());
        if(configScu != null) {
        	rep2.addTable().addRow(configScu);
        }
        rep2.addReport(istatScu.getInformativeText());
        rep2.addReport(istatSup.getInformativeText());
        rep2.addReport(istatRruw.getInformativeText());
        
        if(tempNumberOfAddedParts < rep2.getAddedPartsCount()) {
        	rep.addReport(rep2);
        }
  
    }

    /**
     * method to extract gpsSynch related parameters.
     * 
     * @param rep
     *            , report
     * @param params
     *            , gpsVector
     */
    private void gpsSynchText(Report rep, List params) {
        NalNameValue param;
        // Removes the three GPS flags from the site list and adds one row for each. The table is
        // added only if it ended up with data.
        Report.Table t = new Report.Table("GPS synchronization");

        param = null;

        param = findParameterAndRemove("absoluteTimeSynchEnabled", params);
        t.addRow("Absolute time synch enabled: ", param);

        param = findParameterAndRemove("gpsOutEnabled", params);
        t.addRow("GPS out enabled: ", param);
        
        param = findParameterAndRemove("gpsOutEnabledOnSlot2", params);
        t.addRow("GPS out enabled: ", param);

        if (t.hasData()) {
            rep.addTable(t);
        }

    }
    /**
     * method to provide the GPS synchronization parameters
     * @param v - vector
     * @return the GPS synchronization parameters
     */

    private Vector extractGpsSyncNames(Vector v) {
    	Vector result = new Vector();
    	NalNameValue nameValue = null;
    	String tmpStripString = null;
    	for (int index = 0; index < v.size(); ++index) {
			nameValue = (NalNameValue)v.get(index);
			tmpStripString = nameValue.getName();
			// Because these are prefix checks and the gpsOutEnabled test comes first,
			// gpsOutEnabledOnSlot2 is collected by that earlier branch.
			if( tmpStripString.startsWith("absoluteTimeSynchEnabled")) {
				result.add(Nal.getFactory().getNameValue(tmpStripString, nameValue.getValue()));
				continue;
			} else if (tmpStripString.startsWith("gpsOutEnabled")) {
				result.add(Nal.getFactory().getNameValue(tmpStripString, nameValue.getValue()));
				continue;
			}
			  else if (tmpStripString.startsWith("gpsOutEnabledOnSlot2")) {
				result.add(Nal.getFactory().getNameValue(tmpStripString, nameValue.getValue()));
				continue;
			}
		}
		return result;
	}

    /**
     * method to extract power supply specific parameters.
     * 
     * @param rep
     *            , report
     * @param params
     *            , parameter list
     */

    private void powerSupplyText(Report rep, List params) {

        NalNameValue param;

        // Rows follow this fixed sequence whatever the input order. Each entry found is also
        // removed from the site list, so it is not printed again under "Other settings".
        Report.Table t = new Report.Table("Power Supply");

        param = null;

        param = findParameterAndRemove("configurePowerSupply", params);
        t.addRow(param);

        param = findParameterAndRemove("noOfPsu", params);
        t.addRow(param);

        param = findParameterAndRemove("noOfPdu", params);
        t.addRow(param);

        param = findParameterAndRemove("noOfBfu", params);
        t.addRow(param);

        param = findParameterAndRemove("batteryType", params);
        t.addRow(param);

        param = findParameterAndRemove("batteryInstallationDate", params);
        t.addRow(param);

        param = findParameterAndRemove("configureBatteryBackup", params);
        t.addRow(param);

        param = findParameterAndRemove("batteryCapacity", params);
        t.addRow(param);

        param = findParameterAndRemove("configurePowerShelfFan", params);
        t.addRow(param);

        param = findParameterAndRemove("sharedBattery", params);
        t.addRow(param);

        param = findParameterAndRemove("chargingMode", params);
        t.addRow(param);

        param = findParameterAndRemove("testMode", params);
        t.addRow(param);

        param = findParameterAndRemove("minimumStateOfHealth", params);
        t.addRow(param);

        param = findParameterAndRemove("minimumBackupTime", params);
        t.addRow(param);

        param = findParameterAndRemove("testStartDay", params);
        t.addRow(param);

        param = findParameterAndRemove("testStartTime", params);
        t.addRow(param);

        // Looks up testStartMonths1 to testStartMonths12 in month order.
        for (int i = 0; i < 12; i++) {
            param = findParameterAndRemove("testStartMonths" + (i + 1), params);
            t.addRow(param);
        }

        param = findParameterAndRemove("chargingVoltage", params);
        t.addRow(param);

        param = findParameterAndRemove("tempCompVoltageSlope", params);
        t.addRow(param);

        param = findParameterAndRemove("nominalTemp", params);
        t.addRow(param);

        param = findParameterAndRemove("tempCompMinVoltage", params);
        t.addRow(param);

        param = findParameterAndRemove("tempCompMaxVoltage", params);
        t.addRow(param);

        param = findParameterAndRemove("increasedChargeVoltage", params);
        t.addRow(param);

        param = findParameterAndRemove("boostChargeTime", params);
        t.addRow(param);

        param = findParameterAndRemove("boostChargeTriggerVoltage", params);
        t.addRow(param);

        param = findParameterAndRemove("equalizeChargeTime", params);
        t.addRow(param);

        param = findParameterAndRemove("equalizeChargeCyclicInterval", params);
        t.addRow(param);

        param = findParameterAndRemove("intermittentChargeConnectVoltage", params);
        t.addRow(param);

        param = findParameterAndRemove("intermittentChargeConnectTime", params);
        t.addRow(param);

        param = findParameterAndRemove("intermittentChargeDisconnectTime", params);
        t.addRow(param);

        if (t.hasData()) {
            rep.addTable(t);
        }
    }
    
    
    
    
    /**
     * Writes a steeredHsAllocation table, then one table per DU board for the HS and EUL resource
     * entries of each of its slots. The rendered entries are removed from the list only after all
     * the iterations, because Vector iterators fail when the list changes while they are in use.
     */
    private void hsdpaAndEulText(Report rep, List params) throws BemException {
        NalNameValue param;
        List itemsAdded = new Vector();
        Report.Table t = new Report.Table("HSDPA and EUL");
        for (Iterator iterator = params.iterator(); iterator.hasNext();) {
            param = (NalNameValue) iterator.next();
            if (param.getName().equals("steeredHsAllocation")) {
                t.addRow(param);
                itemsAdded.add(param);
                // Only the first steeredHsAllocation entry is rendered. The loop stops there.
                break;
            }
        }
        if (t.hasData()) {
            rep.addTable(t);
        }
        
        RadioEquipmentProvider radioEqProv = rbs.getRadioEquipmentProvider();

        for (int duwBoard = 0; duwBoard < radioEqProv.getNumberOfDuwSlots(); duwBoard++) {
            t = new Report.Table("HSDPA and EUL, DU board " + (duwBoard+1));
            String[] duwSlots = radioEqProv.getSlotArrayForTxDevices(duwBoard);
            for (int sl = 0; sl < duwSlots.length; sl++) {
                for (Iterator iterator = params.iterator(); iterator.hasNext();) {
                    param = (NalNameValue) iterator.next();
                    // The slot text goes into the name template, so slot "3" gives
                    // "hsSlot3_numHsCodeResources". Four names are built for each slot and matched
                    // exactly against each entry.
                    String paramHsCodeName = MessageFormat.format("hsSlot{0}_numHsCodeResources", duwSlots[sl]);
                    String paramHsCodeName1stBBP = MessageFormat.format("hsSlot{0}_numHsCodeResources1stBBP", duwSlots[sl]);
                    String paramHsCodeName2ndBBP = MessageFormat.format("hsSlot{0}_numHsCodeResources2ndBBP", duwSlots[sl]);
                    String paramEulName = MessageFormat.format("eulSlot{0}_numEulResources", duwSlots[sl]);
                    
                    if (param.getName().equals(paramHsCodeName)) {
                        t.addRow("numHsCodeResources (slot " + duwSlots[sl] + ")", param);
                        itemsAdded.add(param);
                    }
                    else if (param.getName().equals(paramEulName)){
                        t.addRow("numEulResources (slot " + duwSlots[sl] + ")", param);
                        itemsAdded.add(param);
                    }
                    else if (param.getName().equals(paramHsCodeName1stBBP)){
                        t.addRow("numHsCodeResources1stBBP " + "(slot " + duwSlots[sl] + ")", param);
                        itemsAdded.add(param);
                    }
                    else if (param.getName().equals(paramHsCodeName2ndBBP)){
                        t.addRow("numHsCodeResources2ndBBP " + "(slot " + duwSlots[sl] + ")", param);
                        itemsAdded.add(param);
                    }
                }
            }
            if (t.hasData()) {
                rep.addTable(t);
            }
        }
        for (int i = 0; i < itemsAdded.size(); i++) {
            params.remove(itemsAdded.get(i));
        }
    }
    
    /**
     * Writes one table per EC port entry that ends with cascadingOrder, in dual mode, or with
     * hubPosition otherwise. The value shown is read from the CabinetBasicCI provider for the name
     * before the suffix, not from the parameter itself. Removal is deferred until after the
     * iteration.
     */
    private void ecPortText(Report rep, List params, boolean hasDualDuws) throws BemException {
        NalNameValue param;
        String ecPortName;
        List itemsAdded;

        Report.Table t;
        Iterator iterator;
        iterator = params.iterator();
        itemsAdded = new Vector();
        EcPortInfo ecPortInfo;
        while (iterator.hasNext()) {
            param = (NalNameValue) iterator.next();
            ecPortName = null;
            // In dual mode, a name ending with hubPosition still reaches the hubPosition branch,
            // so it also gets a table.
            if (hasDualDuws && param.getName().endsWith("cascadingOrder")) {
                ecPortName = param.getName().substring(0, param.getName().indexOf("cascadingOrder"));
            }
            else if (param.getName().endsWith("hubPosition")) {
                ecPortName = param.getName().substring(0, param.getName().indexOf("hubPosition"));
            }
            if (ecPortName != null) {
                
                EcPortCustomerParameterProvider ecPortProvider = (EcPortCustomerParameterProvider) rbs.getConfigItem("CabinetBasicCI");
                ecPortInfo = ecPortProvider.getEcPortCustomerParameter(ecPortName);
    
                // The heading is built from the port number, unit type and unit number that the
                // provider returns for this EC port.
                t = new Report.Table("EcPort " + ecPortInfo.getPortNumberValue() + ", " + ecPortInfo.getUnitTypeValue() + " "+ ecPortInfo.getUnitNumberValue());
                if (hasDualDuws) {
                    t.addRow("cascadingOrder", ecPortInfo.getCascadingOrderValue());
                }
                else {
                    t.addRow("hubPosition", ecPortInfo.getHubPositionValueMom());
                }
                rep.addTable(t);
                itemsAdded.add(param);
            }
        }        
        for (int i = 0; i < itemsAdded.size(); i++) {
            params.remove(itemsAdded.get(i));
        }
    }
    
	/*
	 * Strips the cabinet prefix CABX_ from the parameter name
	 * @param in : The name of the parameter
	 * @param cabinetNumber : The index of the cabinet prefix, 0 - 6
	 * @return String : Returns the stripped string
	 */
	private String stripCabinetName(String in, int cabinetNumber) {
		String temp;
		temp = in.substring(this.CABINET_PREFIX[cabinetNumber].length(), in.length());
		return temp;
	}	
	 
	/*
	 * Checks if the parameter is for a cabinet (returns 0 or 1-7)
	 * @param in : The name of the parameter
	 * @return int : The cabinet it is for, or 0 if it is not for a specific cabinet
	 */
	private int isCabinetNumber(String in) {
		int ret = 0;
		for (int j = 0; j < this.MAX_CABINET; j++) {
			if (in.startsWith(this.CABINET_PREFIX[j]))
				ret = j + 1;
		}
		return ret;
	}
	
	/**
	 * For the one Rbs type checked here, every EcPort entry is returned. For other types, entries
	 * are copied in list order until the first cascadingOrder name is reached.
	 */
	private Vector extractEcPortNames(Vector v) {
		Vector ecPortParams = new Vector();
		NalNameValue tempNameValue;
    	NalNameValue tempNV = null;
    	String tempString;
    	
    	// extract ec port 
    	for (int index = 0; index < v.size(); index++) {
    		tempNV = (NalNameValue) v.get(index);
    		tempString = tempNV.getName();
    		tempNameValue = null;
    		// users need only the ec port parameters
    		if (tempString.startsWith("EcPort"))
    		{
    			 	if(RbsInfo.RBS_6601W.NAME.equals(rbs.getRbsType())){
    		              tempNameValue = Nal.getFactory().getNameValue(tempString, tempNV.getValue());
    		              ecPortParams.add(tempNameValue);
    		        }else{
                     // cascadingOrder is only shown for RBS 6601W; stop at the first one
    		                if(tempString.endsWith("cascadingOrder")) break;
               			 tempNameValue = Nal.getFactory().getNameValue(tempString, tempNV.getValue());
               		     ecPortParams.add(tempNameValue);
    		        }
    		}
    			
    	}	
    	
		return ecPortParams;
	}

  /**
   * Builds the auto-integration preview from the changed AI_ entries in registration order, under
   * a fixed two-line title. When there are no AI entries, only the title lines are returned,
   * because createText(Vector) gives an empty string.
   */
  public String getAiInformativeText() throws BemException {
    Vector params = null;
    Vector sortedParams = null;
    Vector changedParams = getChangedCustParams();
    sortedParams = sortParams(changedParams);
    params = extractAndStripAiNames(sortedParams);
    StringBuffer text = new StringBuffer();
    text.append("\nSettings from user\n");
    text.append("==================\n");
    text.append(createText(params));
    return text.toString();
  }
}
