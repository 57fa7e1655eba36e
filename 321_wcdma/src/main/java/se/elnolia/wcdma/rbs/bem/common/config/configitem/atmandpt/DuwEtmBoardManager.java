/*
 * Keeps track of ATM-capable boards on a DUW node and answers which termination types, standards
 * and line numbers can still be configured, and checks whether the default and redundant OAM links
 * are an allowed pair. The board slot plays almost no part in the mapping: every lookup goes
 * through getMapping, which picks one of three fixed mappings from the configured termination
 * types. It first uses the default OAM link's customer parameter, then the first termination
 * parameter list with a set type, and finally the value given to setFirstFoundTerminationType. The
 * allowed pairings of default and redundant link types come from a static table.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwEtm4Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwEtmc1Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwEtmc41Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoard;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

public class DuwEtmBoardManager extends AbstractEtmBoardManager {
    /**
     * Passing this null value as the standard selects the branch of getAvailableTerminationTypes
     * that returns every supported termination type.
     */
    private final String DO_NOT_USE_STANDARD_FOR_LOOKUP = null;

    /**
     * Each row is a group of termination types that may be combined: the default and redundant OAM
     * links are accepted only when both types sit in the same row. A single-entry row such as
     * "OC3" allows only that same type on both links.
     */
    private static String[][] allowedTerminationTypeCombinations = { { "E1", "IMA_E1" }, { "J1", "IMA_J1" },
            { "T1", "IMA_T1" }, { "Chan_STM1_E1", "IMA_Chan_STM1_E1" }, { "Chan_OC3_T1", "IMA_Chan_OC3_T1" },
            { "STM1_TTC" }, { "OC3" }, { "STM1_ETSI" } };

    /**
     * The three mappings are created once in the constructor, and their array order decides which
     * one wins when several match.
     */
    private Mapping[] allMappings;
    private EtmBoardProvider etmBoardProvider;
    private AtmAndPtCI atmAndPtCi;
    /**
     * Last-resort termination type for getMapping, used when neither the default link nor any
     * termination parameter list gives a mapping.
     */
    private String firstFoundTerminationType;

    public DuwEtmBoardManager(Rbs rbs, AtmAndPtCI atmAndPtCiIn, EtmBoardProvider etmBoardProviderIn) {
        super(rbs, etmBoardProviderIn);
        this.etmBoardProvider = etmBoardProviderIn;
        atmAndPtCi = atmAndPtCiIn;
        allMappings = new Mapping[] { new DuwEtmc1Mapping(), new DuwEtmc41Mapping(), new DuwEtm4Mapping() };
    }

    /**
     * Builds a map from each supported board type to a TreeMap whose keys are the slot numbers of
     * that type's ATM boards, sorted ascending, with null values. Boards that are not ATM-capable
     * are left out, and types with no boards keep an empty TreeMap.
     */
    protected Map createBoardSlots(List boardList) {
        HashMap slotMap = new HashMap();

        String[] supportedTypes = etmBoardProvider.getSupportedEtmBoardTypesForAtm();
        TreeMap etmBoardSlotNoTree;
        String etmType;

        for (int typeI = 0; typeI < supportedTypes.length; typeI++) {
            slotMap.put(supportedTypes[typeI], new TreeMap());
        }

        if (boardList != null) {
            Iterator i = boardList.iterator();
            int boardNo = 0;
            EtmBoard etmBoard;

            while (i.hasNext()) {
                etmBoard = (EtmBoard) i.next();
                if ("ATM".equals(etmBoard.getTransportCapabilty())) {
                    etmType = etmBoard.getType();
                    // The slot number goes through a String and back to an Integer, so the TreeMap
                    // orders the slots numerically rather than as text.
                    String etmBoardSlotNo = String.valueOf(etmBoard.getSlotNo());
                    etmBoardSlotNoTree = (TreeMap) slotMap.get(etmType);
                    etmBoardSlotNoTree.put(Integer.valueOf(etmBoardSlotNo), null);
                    slotMap.remove(etmType);
                    slotMap.put(etmType, etmBoardSlotNoTree);
                }
                boardNo++;
            }
        }

        return slotMap;
    }

    protected void createSlotMappings(Map slotMap, EtmBoardProvider etmBoardProviderIn) {
        // No slotMappings for this class, all created once in constructor.
    }

    protected Mapping getEtmMapping(String etmBoardSlot, Map slotMappings) throws BemException {
        // The slot is ignored; the mapping is derived from the configured termination types.
        return getMapping();
    }

    /**
     * Returns null when no slot is given or the board is already full, otherwise the free line
     * numbers as strings. Example: a mapping with min 1 and max 4 for the standard and occupied
     * lines {"2"} gives {"1","3","4"}. If min or max is not positive, the result is an empty
     * array.
     */
    public String[] getAvailableLines(final String boardSlot, final TerminationParameterList[] terminationParameterLists,
            final String standard) throws BemException {
        if (boardSlot == null) {
            return null;
        }

        Set alreadySelectedLines = getAlreadyOccupiedLines(boardSlot, terminationParameterLists);
        // If it is already full, go directly
        if (alreadySelectedLines.size() >= getMaxNoOfLines(boardSlot, standard).intValue()) {
            return null;
        }
        // It's not full, continue to find available lines.
        String[] availableLines = null;
        ArrayList aListAvailableLines = new ArrayList();
        try {
            Map slotMappings = getSlotMappings();
            // This ignores boardSlot and can throw when no mapping is found. That exception is
            // caught below and wrapped in a BemException.
            Mapping etmMapping = getEtmMapping(boardSlot, slotMappings);
            int minExispetTlNo;
            int maxExispetTlNo;
            if (etmMapping != null) {
                minExispetTlNo = etmMapping.getMinLineNumberForStandard(standard);
                maxExispetTlNo = etmMapping.getMaxLineNumberForStandard(standard);
                if ((minExispetTlNo > 0) && (maxExispetTlNo > 0)) {
                    for (int lineNo = minExispetTlNo; lineNo <= maxExispetTlNo; lineNo++) {
                        String aLineNo = "" + lineNo;
                        // The occupied lines are held as strings, so each line number is turned
                        // into a string before it is compared.
                        if (alreadySelectedLines.contains(aLineNo)) {
                            continue;
                        } else {
                            aListAvailableLines.add(aLineNo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new BemException("getAvailableLines() Can not read available lines", e);
        }
        availableLines = (String[]) aListAvailableLines.toArray(new String[0]);
        return availableLines;
    }

    public String getStandard(String boardSlot, String standard) throws BemException {
        // The slot is not used: the standard is resolved by the mapping chosen from the configured
        // termination types.
        return getEtmMappingForDuw().getStandard(standard);
    }

    protected Mapping getEtmMappingForDuw() throws BemException {
        Mapping etmMapping;
        etmMapping = getMapping();
        return etmMapping;
    }

    /**
     * Looks the mapping up by MO type rather than by slot: it returns the first of the three
     * mappings, in constructor order, that supports the type, or null if none does.
     */
    public Mapping getEtmMapping(String etmMoType) {
        Mapping etmMapping;
        Mapping etmMappingTemp;
        int mappingNo;
        etmMapping = null;
        for (mappingNo = 0; mappingNo < allMappings.length; mappingNo++) {
            etmMappingTemp = allMappings[mappingNo];

            if (etmMappingTemp.supportsMoType(etmMoType)) {
                etmMapping = etmMappingTemp;
                break;
            }
        }
        return etmMapping;
    }

    public String[] getAvailableTerminationTypes(String boardSlot) throws BemException {
        return getAvailableTerminationTypes(boardSlot, DO_NOT_USE_STANDARD_FOR_LOOKUP);
    }

    /**
     * A null standard returns the union of all supported termination types. Otherwise the row of
     * the combination table holding the default OAM link type is tried first. If that gives
     * nothing, the mapping is derived from the termination parameter lists. If that also gives
     * nothing, the method falls back to all supported types.
     */
    public String[] getAvailableTerminationTypes(String boardSlot, String standard) throws BemException {
        String[] availableTerminationTypes;

        availableTerminationTypes = null;

        if (standard == null) {
            availableTerminationTypes = getAllSupportedTerminationTypes();
        } else {
            availableTerminationTypes = getAllowedTerminationTypesMatchingDefaultOamAtmLink();
            if ((availableTerminationTypes == null) || (availableTerminationTypes.length == 0)) {

                TerminationParameterList[] terminationParameterLists = atmAndPtCi.getAllTerminationParameterLists(true);

                if (terminationParameterLists != null) {
                    // There is no break in this loop, so when several lists have a set type, the
                    // mapping of the last such list decides the result.
                    for (int tpl = 0; tpl < terminationParameterLists.length; tpl++) {
                        String terminationType = terminationParameterLists[tpl].getTerminationTypeParameter()
                                .getValue();
                        if (isTerminationTypeSet(terminationType)) {
                            Mapping etmMapping = getEtmMappingForTerminationType(terminationType);
                            if (standard.equals(DO_NOT_USE_STANDARD_FOR_LOOKUP)) {
                                availableTerminationTypes = etmMapping.getSupportedTerminationTypes();
                            } else {
                                availableTerminationTypes = etmMapping.getTerminationTypes(standard);
                            }
                        }
                    }
                }
            }

            if ((availableTerminationTypes == null) || (availableTerminationTypes.length == 0)) {
                availableTerminationTypes = getAllSupportedTerminationTypes();
            }
        }
        return availableTerminationTypes;
    }

    /**
     * Throws when both OAM link types are set but share no row of the combination table. Example:
     * default "E1" with redundant "IMA_E1" passes through row {"E1","IMA_E1"}, while default "OC3"
     * with redundant "E1" fails because the only row holding "OC3" is {"OC3"}. If either type is
     * unset, or the default type is in no row, nothing is checked.
     */
    private void checkTerminatonTypeCombinations() throws BemException {

        String[] defaultTpUsedTerminationTypes = getAllowedTerminationTypesMatchingDefaultOamAtmLink();

        String defaultOamTerminationType = getTerminationTypeForDefaultLink();
        String redundantOamTerminationType = getConfiguredRedundantOamLinkTerminationType();

        boolean terminationTypeFoundInSet = true;
        // check that the redundant termination type is part of an allowed combination

        if ((defaultTpUsedTerminationTypes == null) || (defaultTpUsedTerminationTypes.length == 0)) {
            // DefaultOM termination type not set
            // dont validate further
        } else if (!isTerminationTypeSet(defaultOamTerminationType) || !isTerminationTypeSet(redundantOamTerminationType)) {
            // DefaultOM or redundant ME termination type not set
            // dont validate further
        } else {

            terminationTypeFoundInSet = false;

            for (int combinationNo = 0, noOfCombinations = allowedTerminationTypeCombinations.length; combinationNo < noOfCombinations; combinationNo++) {
                String[] allowedTerminationTypeCombination = allowedTerminationTypeCombinations[combinationNo];
                for (int allowed = 0; allowed < allowedTerminationTypeCombination.length; allowed++) {
                    // The break leaves only the inner loop, but the flag stays true once set, so
                    // the outer loop running on does not change the result.
                    if (BemUtil.isStringInArray(defaultOamTerminationType, allowedTerminationTypeCombination)
                            && redundantOamTerminationType.equals(allowedTerminationTypeCombination[allowed])) {
                        terminationTypeFoundInSet = true;
                        break;
                    }
                }
            }
        }

        if (!terminationTypeFoundInSet) {
            throw new BemException("The selected combination of Default and Redundant OAM Link is not supported");
        }
    }

    /**
     * Treats null, empty, "None", "-" and "##UNDEFINED" as "no termination type"; every fallback
     * in this class relies on this test.
     */
    private boolean isTerminationTypeSet(String terminationType) {
        boolean isSet = true;
        if ((terminationType == null) || (terminationType.length() == 0) || terminationType.equals("None")
                || terminationType.equals("-") || terminationType.equals("##UNDEFINED")) {
            isSet = false;
        }
        return isSet;
    }

    /**
     * The combination check runs only when the node supports both OAM termination type parameters.
     * Otherwise it is skipped silently.
     */
    public void checkBoardCombinationConsistency() throws BemException {
        if (areTerminationTypeCpsSupported()) {
            checkTerminatonTypeCombinations();
        }
    }

    private boolean areTerminationTypeCpsSupported() {
        boolean areTerminationTypesSupported = false;
        String defaultOamTerminationTypeCPName;
        String redundantOamTerminationTypeCPName;

        defaultOamTerminationTypeCPName = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_"
                + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE;
        redundantOamTerminationTypeCPName = ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM + "_"
                + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE;

        if (getRbs().isParameterSupported(defaultOamTerminationTypeCPName)
                && getRbs().isParameterSupported(redundantOamTerminationTypeCPName)) {
            areTerminationTypesSupported = true;
        }
        return areTerminationTypesSupported;
    }

    /**
     * Returns "None", which counts as unset, when the node does not support AtmAndPtCI or when
     * reading the parameter throws a BemException. So callers can always test the result with
     * isTerminationTypeSet.
     */
    private String getTerminationTypeForDefaultLink() {
        String defaultOamTerminationTypeCPName = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_"
                + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE;
        String defaultOamTerminationType = "None";
        try {
            if (getRbs().isConfigurationItemSupported("AtmAndPtCI")) {
                defaultOamTerminationType = getRbs().getCustomerParameter(defaultOamTerminationTypeCPName);
            }
        } catch (BemException e) {
            defaultOamTerminationType = "None";
        }
        return defaultOamTerminationType;
    }

    /**
     * Returns "None" when the parameter is not supported, which makes
     * checkTerminatonTypeCombinations skip validation.
     */
    private String getConfiguredRedundantOamLinkTerminationType() throws BemException {
        String redundantOamTerminationTypeCPName = ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM + "_"
                + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE;
        String redundantOamTerminationType = "None";
        if (getRbs().isParameterSupported(redundantOamTerminationTypeCPName)) {
            redundantOamTerminationType = getRbs().getCustomerParameter(redundantOamTerminationTypeCPName);
        }
        return redundantOamTerminationType;
    }

    private String getConfiguredDefaultOamLinkSlot() throws BemException {
        String defaultOamSlotCPName = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_"
                + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT;
        return getRbs().getCustomerParameter(defaultOamSlotCPName);
    }

    /**
     * Returns the whole table row that holds the default OAM link type. For example, "T1" gives
     * {"T1","IMA_T1"}. An unset or unknown type gives an empty array, not null.
     */
    public String[] getAllowedTerminationTypesMatchingDefaultOamAtmLink() throws BemException {
        String[] defaultTpUsedTerminationTypes = new String[0];
        String defaultOamTerminationType = getTerminationTypeForDefaultLink();

        if (defaultOamTerminationType != null) {
            for (int combinationNo = 0, noOfCombinations = allowedTerminationTypeCombinations.length; combinationNo < noOfCombinations; combinationNo++) {
                String[] allowedTerminationTypeCombination = allowedTerminationTypeCombinations[combinationNo];
                for (int allowed = 0; allowed < allowedTerminationTypeCombination.length; allowed++) {
                    if (defaultOamTerminationType.equals(allowedTerminationTypeCombination[allowed])) {
                        defaultTpUsedTerminationTypes = allowedTerminationTypeCombination;
                        break;
                    }
                }
            }
        }
        return defaultTpUsedTerminationTypes;
    }

    /**
     * Builds the line numbers from the chosen mapping's min and max for the default link's
     * termination type, using BemUtil.createStringArrayFromInt. The slot read from the customer
     * parameter does not influence which mapping is used.
     */
    public String[] getAllowedLinesMatchingDefaultOamAtmLink() throws BemException {

        String[] allowedLines = new String[0];

        Mapping defaultLinkMapping = null;
        // get etm for default OAM slot

        String defaultEtbSlot = getConfiguredDefaultOamLinkSlot();

        defaultLinkMapping = getEtmMapping(defaultEtbSlot, getSlotMappings());
        if (defaultLinkMapping != null) {

            // it should be a line between min and max defined in mapping

            String defaultOamTerminationType = getTerminationTypeForDefaultLink();

            Integer defaultLineMinInteger = defaultLinkMapping
                    .getMinLineNumberForTerminationType(defaultOamTerminationType);
            Integer defaultLineMaxInteger = defaultLinkMapping
                    .getMaxLineNumberForTerminationType(defaultOamTerminationType);

            allowedLines = BemUtil.createStringArrayFromInt(defaultLineMinInteger.intValue(),
                    defaultLineMaxInteger.intValue());
        }

        return allowedLines;
    }

    /**
     * Returns null when the node does not support the default OAM link termination type parameter.
     */
    public CustomerParameter getDefaultOamLinkTerminationTypeCP() throws BemException {
        CustomerParameter terminationTypeCP = null;
        String defaultOamTerminationTypeCPName;

        defaultOamTerminationTypeCPName = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_"
                + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE;

        if (getRbs().isParameterSupported(defaultOamTerminationTypeCPName)) {
            terminationTypeCP = getRbs().getCustomerParameterObject(defaultOamTerminationTypeCPName);
        }
        return terminationTypeCP;
    }

    /**
     * Collects the standards of all three mappings into one list through AtmAndPtUtil, regardless
     * of what is configured.
     */
    public String[] getAllSupportedStandards() {
        Mapping etmMapping;
        ArrayList standards;
        standards = new ArrayList();
        for (int mappingNo = 0; mappingNo < allMappings.length; mappingNo++) {
            etmMapping = allMappings[mappingNo];
            AtmAndPtUtil.addSupportedValuesIntoRange(standards, etmMapping.getSupportedStandards());
        }
        return (AtmAndPtUtil.convertListIntoStringArray(standards));
    }

    public String[] getAllSupportedTerminationTypes() {
        Mapping etmMapping;
        ArrayList terminationTypes;
        terminationTypes = new ArrayList();
        for (int mappingNo = 0; mappingNo < allMappings.length; mappingNo++) {
            etmMapping = allMappings[mappingNo];
            AtmAndPtUtil.addSupportedValuesIntoRange(terminationTypes, etmMapping.getSupportedTerminationTypes());
        }
        return (AtmAndPtUtil.convertListIntoStringArray(terminationTypes));
    }

    private Mapping getMapping() throws BemException {
        return getMapping(false);
    }

    /**
     * Search order: the default OAM link type, otherwise the first set type among the termination
     * parameter lists, then firstFoundTerminationType. If the default link type is set but no
     * mapping supports it, the lists are not consulted and only the last fallback is tried. When
     * nothing matches, the result is null if tolerateNoMapping is true; otherwise it throws.
     */
    private Mapping getMapping(boolean tolerateNoMapping) throws BemException {
        Mapping etmMapping;

        etmMapping = null;

        String terminationType = getTerminationTypeForDefaultLink();
        if (isTerminationTypeSet(terminationType)) {
            etmMapping = getEtmMappingForTerminationType(terminationType);
        } else {
            terminationType = getFirstSetTerminationType();

            if (isTerminationTypeSet(terminationType)) {
                etmMapping = getEtmMappingForTerminationType(terminationType);
            }
        }

        if ((etmMapping == null) && isTerminationTypeSet(firstFoundTerminationType)) {
            etmMapping = getEtmMappingForTerminationType(firstFoundTerminationType);
        }

        if ((etmMapping == null) && !tolerateNoMapping) {
            throw new BemException("DuwEtmBoardManager.getMapping() can not find any Mapping");
        }

        return etmMapping;
    }

    /**
     * Reads the lists with the same true flag as getAvailableTerminationTypes and returns the
     * first set value, or null.
     */
    private String getFirstSetTerminationType() {
        String terminationType = null;
        TerminationParameterList[] terminationParameterLists = atmAndPtCi.getAllTerminationParameterLists(true);
        if (terminationParameterLists != null) {
            for (int tpl = 0; tpl < terminationParameterLists.length; tpl++) {
                String value = terminationParameterLists[tpl].getTerminationTypeParameter().getValue();
                if (isTerminationTypeSet(value)) {
                    terminationType = value;
                    break;
                }
            }
        }
        return terminationType;
    }

    /**
     * Matches on the supported termination types of each mapping in constructor order. The first
     * mapping containing the type wins; null means no mapping supports it.
     */
    private Mapping getEtmMappingForTerminationType(String etmTerminationType) {
        Mapping etmMapping;
        Mapping etmMappingTemp;
        int mappingNo;

        etmMapping = null;
        for (mappingNo = 0; mappingNo < allMappings.length; mappingNo++) {
            etmMappingTemp = allMappings[mappingNo];

            if (BemUtil.isStringInArray(etmTerminationType, etmMappingTemp.getSupportedTerminationTypes())) {
                etmMapping = etmMappingTemp;
                break;
            }
        }

        return etmMapping;
    }

    public String[] getAvailableStandards(String boardSlot) throws BemException {
        Mapping etmMapping;
        String[] availableStandards;
        // Tolerant lookup, so an unconfigured node does not throw and instead gets every standard
        // of all mappings.
        etmMapping = getMapping(true);
        availableStandards = null;

        if (etmMapping != null) {
            availableStandards = getAvailableStandards(etmMapping);
        } else {
            availableStandards = getAllSupportedStandards();
        }

        return availableStandards;
    }

    /**
     * Has to be called before the lookups if getMapping is to fall back on this value. Until then
     * the field is null and the fallback is skipped.
     */
    public void setFirstFoundTerminationType(String newFirstFoundTerminationType) {
        this.firstFoundTerminationType = newFirstFoundTerminationType;
    }
}
