package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.SortedSet;
import java.util.TreeSet;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.AtmPortParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.EtbSlotParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.ExistOnNodeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.IpOverAtmLinkParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.LocationParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.PhysicalLineParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.ReqNoOfLinksMomConverter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.ReqNoOfLinksParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.StandardParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TimeSlotsInFractionParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.UninstallParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.DuwDefaultIpOverAtmTerminationTypeListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.IpOverAtmManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.IpOverAtmRegistrator;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.IpOverAtmUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.loader.TerminationLoader;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwEtm4Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwEtmc41Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.IpOverAtmProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.LocationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.PhysicalTerminationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.AbstractTerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.AtmPortRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.ImaRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.termination.TerminationData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.DynamicCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Configuration item for ATM ports, physical terminations and the two IP over ATM OAM links (index
 * 0 is the default link, index 1 the redundant one). Loaded terminations and new ones sit in
 * separate wrapper lists, and loaded ones are searched first everywhere. A termination whose slot
 * parameter has access level 1 counts as removed.
 */
public class AtmAndPtCI extends AbstractConfigurationItem implements CustomerParameterListener, AtmPortProvider,
        LocationProvider, DynamicCustomerParameterProvider, PhysicalTerminationProvider, IpOverAtmProvider {

    public static final String name = "AtmAndPtCI";

    public static final boolean ATM = true;

    public static final boolean PPT = false;

    public static int MAX_NO_OF_LINES = 84;

    public static final int MAX_NO_OF_LINKS = 28;

    public static final int MAX_NO_OF_TIME_SLOTS = 31;

    public static final String REASON_MAX_NO_OF_LINKS = "Number of required links can NOT be more than number of lines!";

    public static final String REASON_VALUE_NOT_CHANGABLE = "Value not changable!";

    public static final String ATMPORT = "AtmPort";

    public static final String PHYSICAL_TERM = "Physical_Termination";

    /**
     * Index 0 is the default link, index 1 the redundant one. ip_atm_link_created and the
     * IpOverAtmManager registrations use the same indices.
     */
    public static final String[] IP_ATM_PSEUDO_PREFIX = {
            ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_",
            ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM + "_" };

    public static boolean isOnSiteLocation = false;

    private static final String LOADED = "Loaded";

    private static final String LOADED_PSEUDO_PREFIX = "LoadedTerm{0}_";

    private static final String PARAMETER_LIST_PSEUDO = "TerminationParameterList_{0}";

    private static final String DELETE_PARAMETER_LIST_PSEUDO = "DeleteParameterList_{0}";

    private static final String INVALID_TERMINATION_TYPES = "Invalid Termination Types";

    private static final String PSEUDO_IP_OVER_ATM_LINK = "IpOverAtmLink";

    private static final String PSEUDO_EXISTS_ON_NODE = "ExistsOnNode";

    /**
     * Default fractional selection: time slots 1 to 10.
     */
    private static String TIMESLOTS_IN_FRACTION_DEFAULT = "1,2,3,4,5,6,7,8,9,10";

    private final boolean[] ip_atm_link_created = { false, false };

    private LocationParameter locationParameter;

    private Rbs rbs = null;

    private boolean isOpen = false;

    private RIManager theRIManager = null;

    private int loadedPseudoCounter = 1;

    private int loadedAtmPortPseudoCounter = 1;

    private int parameterListCounter = 1;

    private int atmPortCounter = 1;

    private int uninstallParameterListCounter = 1;

    private boolean isXMLFileInUse = false;

    private List listOfLoadedRIAndCPWrappers = new ArrayList();

    private List listOfNewRIAndCPWrappers = new ArrayList();

    private String configErrorReason = null;

    private List parameterListsForUninstall = new ArrayList();

    private String[] etbSlotRange = null;

    // Unfiltered for DUW GBE.
    private String[] unfilteredTerminationTypeRange = null;

    private String[] currentTerminationTypeRange = null;

    private String[] standardRange = null;

    private ListRange physicalLineRange = null;

    private ListRange timeSlotsRange = null;

    private IntegerRange requiredNumberOfLinksRange = null;

    /**
     * These types are removed from the termination-type range while the GBE port-create parameter
     * is "YES".
     */
    private String[] disallowedTerminationTypesUsingGbitEthernet = { "IMA_Chan_STM1_E1", "OC3", "Chan_STM1_E1",
            "Chan_OC3_T1", "IMA_Chan_OC3_T1", "STM1_ETSI", "STM1_TTC" };

    private boolean isDuwStm1Configured;

    private AbstractEtmBoardManager boardManager = null;

    private TerminationLoader terminationLoader = null;

    StandardManager standardManager = null;

    IpOverAtmRegistrator ipOverAtmManager = null;

    private static final String FRACTIONAL_RESTRICTION_REASON = "All and only all of the time slots in the default \n"
            + "IP/ATM link fractional configuration must be used by\n"
            + " the redundant IP/ATM link fractional configuration";

    private static final String LINES_IN_IMA_REASON = "Either none of the lines or all of the lines in the\n"
            + "default IP/ATM link IMA configuration must be used by\n" + "the redundant IP/ATM link IMA configuration";

    private static final String OCCUPIED_LINE_REASON = "The redundant IP/ATM link tries to use an occupied physical line";

    /**
     * Allowed count of IMA groups, used by checkMaxImaGroups.
     */
    private static final IntegerRange NO_OF_IMA_GROUPS_RANGE = new IntegerRange(1, 14);

    private DuwDefaultIpOverAtmTerminationTypeListener defaultLinkTermTypeListener;

    private List existingTerminations = new ArrayList();

    /**
     * Constructor.
     * 
     * @param rbs -
     *            Node CIs lies under.
     */
    public AtmAndPtCI(Rbs rbs) {

        super(rbs);
        this.rbs = rbs;
    }

    /**
     * Returns the ETM board manager.
     * 
     * @return the board manager.
     */
    protected AbstractEtmBoardManager getEtmBoardManager() {

        return boardManager;
    }

    /**
     * Returns the termination loader.
     * 
     * @return the termination loader.
     */
    protected TerminationLoader getTerminationLoader() {

        return terminationLoader;
    }

    /**
     * Opens the CI and loads all ET boards and terminations from the node.
     * 
     * @throws BemException -
     *             If already open.
     */
    @Override
    public boolean open() throws BemException {

        // A second open on the same instance throws.
        if (isOpen) {
            throw new BemException("AtmAndPtCI.open(): Already open");
        }

        EtmBoardProvider boardProvider = rbs.getProvider(EtmBoardProvider.class);

        // Cleared so that the first termination loaded in this open sets it again.
        AbstractTerminationRI.loadedStandard = null;

        standardManager = new StandardManager();

        ipOverAtmManager = new IpOverAtmManager();

        boardManager = EtmBoardManagerFactory.createBoardManager(rbs, this, boardProvider);

        terminationLoader = new TerminationLoader(this, boardManager, boardProvider);

        theRIManager = new RIManager(rbs, boardProvider, boardManager);

        boardManager.loadAllEtmsFromNode();

        // Ranges are set before terminations are loaded, so any parameter created while loading
        // finds its slot, type, standard and line ranges.
        initCustomerParameterRanges();

        if (boardManager.isEtmBoardsExistingOnNode()) {
            terminationLoader.loadAllTerminations();
        }

        ImaRI.resetUsedImaIds();

        createCPForLocation();

        isOpen = true;

        return isOpen;
    }

    @Override
    public void afterOpen() throws BemException {

        rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE)
                .addCustomerParameterListener(new GigabitEthernetPortCreateListener());
    }

    /**
     * Used by Wizard!
     * 
     * @return -
     */
    public boolean isEtmBoardsExistingOnNode() {

        return boardManager.isEtmBoardsExistingOnNode();
    }

    /**
     * Add a termination i.e. a ATMPORT or PHYSICAL_TERMINATION.
     * 
     * @param isAtmPort -
     *            If true, ATMPORT is added. If false, PHYSICAL_TERMINATION is
     *            added.
     * @param etbSlotParamName -
     *            ETB Slot parameter name.
     * @param termTypeParamName -
     *            TerminationType parameter name.
     * @param standardParamName -
     *            Standard parameter name.
     * @param etbLineParamName -
     *            ETB Line parameter name.
     * @param timeSlotsInFractionParamName -
     *            Time slots in fraction parameter name.
     * @param reqNoOfLinksParamName -
     *            Required number of links parameter name.
     * @param IpOverAtmLinkParamName -
     *            A parameter which holds information if a ATMPORT is a
     *            IpOverAtmLink or not.
     * @param ExistsOnNodeParamName -
     *            A parameter which holds information if a ATMPORT is already
     *            defined on node or not.
     * @throws BemException -
     *             If anything goes wrong during the creation of ATMPORT or
     *             PHYSICAL_TERMINATION.
     */

    public RIAndCPWrapper addTermination(boolean isAtmPort, String etbSlotParamName,
            String termTypeParamName, String standardParamName, String etbLineParamName,
            String timeSlotsInFractionParamName, String reqNoOfLinksParamName,
            String IpOverAtmLinkParamName, String ExistsOnNodeParamName) throws BemException {

        TerminationParameterList parameterList = createCustomerParameters(isAtmPort,
                etbSlotParamName, termTypeParamName, standardParamName, etbLineParamName,
                timeSlotsInFractionParamName, reqNoOfLinksParamName, IpOverAtmLinkParamName,
                ExistsOnNodeParamName);

        IpOverAtmLinkParameter ipOverAtmLinkParam = parameterList.getIpOverAtmLinkParameter();
        // A new termination starts as not on node and not an IP over ATM link.
        // createCPForIpAtmLink sets the link flag afterwards.
        ipOverAtmLinkParam.setLoadedValue("NO");

        ExistOnNodeParameter existOnNodeParam = parameterList.getExistOnNodeParameter();
        existOnNodeParam.setValue("NO");

        RIAndCPWrapper riAndCPWrapper = theRIManager.createRIsForTermination(parameterList,
                null, null, null, null, null);

        listOfNewRIAndCPWrappers.add(riAndCPWrapper);

        return riAndCPWrapper;
    }

    /**
     * Add an existing LOADED termination i.e. a ATMPORT or PHYSICAL_TERMINATION.
     * 
     * @param atmPortLdn -
     *            The LDN of ATMPORT.
     * @param standard -
     *            The standard.
     * @param terminationType -
     *            The termination type.
     * @param timeSlotsInFraction -
     *            Time slots in fraction if FRACTIONAL
     * @param termData -
     *            The termination data class.
     * @throws BemException -
     *             If anything goes wrong during the creation of ATMPORT or
     *             PHYSICAL_TERMINATION.
     */
    public void addLoadedTermination(String atmPortLdn, String standard, String terminationType,
            String[] timeSlotsInFraction, TerminationData termData) throws BemException {

        String atmPortId = null;
        boolean isAtmPort = false;

        if (atmPortLdn != null) {
            isAtmPort = true;
            // ATM ports and other loaded terminations are numbered by separate counters, each from
            // 1.
            Integer number = new Integer(loadedAtmPortPseudoCounter);
            atmPortId = MessageFormat.format(ServiceCommon.ATMPORT_PSEUDO_PREFIX, number);
            loadedAtmPortPseudoCounter++;
        } else {
            Integer number = new Integer(loadedPseudoCounter);
            loadedPseudoCounter++;
            atmPortId = MessageFormat.format(LOADED_PSEUDO_PREFIX, number);
        }

        TerminationParameterList parameterList = createCustomerParameters(isAtmPort, atmPortId
                + ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT, atmPortId
                + ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE, atmPortId
                + ServiceCommon.PSEUDO_ATMPORT_STANDARD, atmPortId
                + ServiceCommon.PSEUDO_ATMPORT_ETB_LINE, atmPortId
                + ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION, atmPortId
                + "requiredNumberOfLinks", atmPortId + PSEUDO_IP_OVER_ATM_LINK,
                atmPortId + PSEUDO_EXISTS_ON_NODE);

        String[] lineNumbers = termData.getLineNumbers();

        IpOverAtmLinkParameter ipOverAtmLinkParam = parameterList.getIpOverAtmLinkParameter();
        ipOverAtmLinkParam.setLoadedValue("NO");
        ipOverAtmLinkParam.getRestriction().setAccessLevel(0);

        ExistOnNodeParameter existOnNodeParam = parameterList.getExistOnNodeParameter();
        existOnNodeParam.setLoadedValue("YES");
        existOnNodeParam.getRestriction().setAccessLevel(0);

        RIAndCPWrapper riAndCPWrapper = theRIManager.createRIsForTermination(
                parameterList, atmPortLdn, standard, terminationType, timeSlotsInFraction,
                lineNumbers);

        listOfLoadedRIAndCPWrappers.add(riAndCPWrapper);

        updateLoadedValues(parameterList, termData, atmPortLdn, standard);
    }

    /**
     * Add an existing LOADED IP over ATM link.
     * 
     * @param ipOverAtmIndex
     *            Index for IP over ATM list.
     * @param standard -
     *            The standard.
     * @param terminationType -
     *            The termination type.
     * @param pvcIdent -
     * @param timeSlotsInFraction -
     *            Time slots in fraction if FRACTIONAL
     * @param termData -
     *            The termination data class.
     * @throws BemException -
     *             If anything goes wrong during the creation of ATMPORT or
     *             PHYSICAL_TERMINATION.
     */
    public void addLoadedIpAtmLinkTermination(Integer ipOverAtmIndex, String standard,
            String terminationType, String pvcIdent, String[] timeSlotsInFraction,
            TerminationData termData) throws BemException {

        int index = ipOverAtmIndex.intValue();
        // The index must be 0 (default) or 1 (redundant). Marking it stops createCPForIpAtmLink
        // from building a second list for the same link.
        ip_atm_link_created[index] = true;

        String ipOverAtmId = IP_ATM_PSEUDO_PREFIX[index];

        TerminationParameterList parameterList = createCustomerParameters(ATM, ipOverAtmId
                + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT, ipOverAtmId
                + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE, ipOverAtmId
                + ServiceCommon.PSEUDO_ATMPORT_STANDARD, ipOverAtmId
                + ServiceCommon.PSEUDO_IPOVERATM_ETB_LINE, ipOverAtmId
                + ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION, ipOverAtmId
                + "requiredNumberOfLinks", ipOverAtmId + PSEUDO_IP_OVER_ATM_LINK,
                ipOverAtmId + PSEUDO_EXISTS_ON_NODE);

        IpOverAtmLinkParameter ipOverAtmLinkParam = parameterList.getIpOverAtmLinkParameter();
        ipOverAtmLinkParam.setLoadedValue("YES");
        ipOverAtmLinkParam.getRestriction().setAccessLevel(0);

        ExistOnNodeParameter existOnNodeParam = parameterList.getExistOnNodeParameter();
        existOnNodeParam.setLoadedValue("YES");
        existOnNodeParam.getRestriction().setAccessLevel(0);

        String[] lineNumbers = termData.getLineNumbers();

        RIAndCPWrapper riAndCPWrapper = theRIManager.createRIsForTermination(
                parameterList, standard, terminationType, pvcIdent, timeSlotsInFraction, lineNumbers);

        listOfLoadedRIAndCPWrappers.add(riAndCPWrapper);

        updateLoadedValues(parameterList, termData, standard, terminationType);

        // Register parameterList in IpOverAtmManager!
        ipOverAtmManager.registerIpOverAtmParameter(index, parameterList);
    }

    /**
     * Used when a termination is loaded from the node.
     */
    private void updateLoadedValues(TerminationParameterList parameterList,
            TerminationData termData, String atmPortId,
            String terminationType) throws BemException {

        TerminationTypeParameter termTypeParam = null;

        // Exactly one of the two termination-type blocks runs: on DUW before slot and standard are
        // set, otherwise after the standard. Either way termTypeParam is non-null when its access
        // level is set below.
        if (DuwUtil.hasDuw()) {
            termTypeParam = parameterList.getTerminationTypeParameter();
            String termTypeValue = termData.getTerminationType();
            termTypeParam.setLoadedValue(termTypeValue);
            termTypeParam.setValue(termTypeValue);
        }

        String slotValue = termData.getSlotNumber();
        EtbSlotParameter slotParam = parameterList.getSlotParameter();
        slotParam.setLoadedValue(slotValue);
        slotParam.setValue(slotValue);

        String standardValue = termData.getStandard();
        StandardParameter standardParam = parameterList.getStandardParameter();
        standardParam.setLoadedValue(standardValue);
        standardParam.setValue(standardValue);

        // Only the first loaded termination sets loadedStandard. open() clears it beforehand, so
        // each open starts afresh.
        if (AbstractTerminationRI.loadedStandard == null) {
            // Set loadedStandard to standardValue.
            AbstractTerminationRI.loadedStandard = standardValue;
        }

        standardManager.registerStandardCP(standardParam);

        if (!DuwUtil.hasDuw()) {
            termTypeParam = parameterList.getTerminationTypeParameter();
            String termTypeValue = termData.getTerminationType();
            termTypeParam.setLoadedValue(termTypeValue);
            termTypeParam.setValue(termTypeValue);
        }

        String lineNumberValue = BemUtil.getCommaSeparatedValueString(termData.getLineNumbers());
        PhysicalLineParameter lineParam = parameterList.getLineParameter();
        lineParam.setLoadedValue(lineNumberValue);
        lineParam.setValue(lineNumberValue);

        String reqNoOfLinksValue = termData.getRequiredNumberOfLinks();
        ReqNoOfLinksParameter reqNoOfLinksParam = parameterList.getRequiredNumberOfLinksParameter();
        ParameterRestriction reqNoOfLinksRestr = reqNoOfLinksParam.getRestriction();

        // A loaded termination without a required number of links gets access level 1, the level
        // used for non-IMA terminations. With a value it is fixed at access level 0, like the
        // other loaded values.
        if (reqNoOfLinksValue != null) {
            reqNoOfLinksParam.setLoadedValue(reqNoOfLinksValue);
            reqNoOfLinksParam.setValue(reqNoOfLinksValue);
            reqNoOfLinksRestr.setAccessLevel(0);
        } else {
            reqNoOfLinksRestr.setAccessLevel(1);
        }

        TimeSlotsInFractionParameter timeSlotsFractionParam = parameterList
                .getTimeSlotsInFractionParameter();

        String timeSlotsValue = BemUtil.getCommaSeparatedValueString(termData
                .getTimeSlotsInFraction());

        timeSlotsFractionParam.setLoadedValue(timeSlotsValue);
        timeSlotsFractionParam.setValue(timeSlotsValue);
        timeSlotsFractionParam.getRestriction().setAccessLevel(0);

        ExistOnNodeParameter existOnNodeParam = parameterList.getExistOnNodeParameter();
        existOnNodeParam.setLoadedValue("YES");

        IpOverAtmLinkParameter ipOverAtmLinkParam = parameterList.getIpOverAtmLinkParameter();

        // Update access level of the parameters
        slotParam.getRestriction().setAccessLevel(0);

        standardParam.getRestriction().setAccessLevel(0);

        termTypeParam.getRestriction().setAccessLevel(0);

        String termTypeRightValue = termTypeParam.getValue();
        boolean isIn6274 = BemUtil.isStringInArray(termTypeRightValue,
                DuwEtmc41Mapping.ALL_TERMINATION_TYPES);
        boolean isIn8262 = BemUtil.isStringInArray(termTypeRightValue,
                DuwEtm4Mapping.ALL_TERMINATION_TYPES);

        // Each loaded termination overwrites the DUW STM-1 flag. After loading, the flag reflects
        // the last termination loaded: true if that termination's type is in either
        // ALL_TERMINATION_TYPES list.
        if (isIn6274 || isIn8262) {
            setIsDuwStm1Configured(true);
        } else {
            setIsDuwStm1Configured(false);
        }

        lineParam.getRestriction().setAccessLevel(0);

        timeSlotsFractionParam.getRestriction().setAccessLevel(0);

        existOnNodeParam.getRestriction().setAccessLevel(0);

        ipOverAtmLinkParam.getRestriction().setAccessLevel(0);
    }

    /**
     * To delete a ATMPORT i.e. to move it from a loaded list to a remove list.!
     * 
     * @param deletePseudo -
     *            A pseudo for the ATMPORT.
     * @throws BemException -
     *             If anything goes wrong during the move of ATMPORT.
     */
    public void deleteAtmPort(String deletePseudo) throws BemException {

        AtmPortParameter atmPortParam = new AtmPortParameter(deletePseudo);
        // Unlike deleteTermination, the ATM port parameter itself goes into
        // parameterListsForUninstall. That list therefore holds both AtmPortParameter and
        // UninstallParameterList objects.
        parameterListsForUninstall.add(atmPortParam);
        addParameter(atmPortParam);
    }

    /**
     * To delete a PHYSICAL_TERMINATION i.e. to move it from a loaded list to a
     * remove list.
     * 
     * @param etbSlotParamName -
     *            A Parameter name for ETB slot.
     * @param physicalLineParamName -
     *            A Parameter name for physical line.
     * @throws BemException -
     *             If anything goes wrong during the move of PHYSICAL
     *             TERMINATION.
     */
    public void deleteTermination(String etbSlotParamName, String physicalLineParamName)
            throws BemException {

        EtbSlotParameter etbSlotParam = new EtbSlotParameter(etbSlotParamName, etbSlotRange);
        etbSlotParam.setRangeInRestriction(new EnumeratedRange(etbSlotRange), true);

        PhysicalLineParameter physicalLineParam = new PhysicalLineParameter(
                physicalLineParamName, physicalLineRange, 1, MAX_NO_OF_LINES, false, true);
        physicalLineParam.setRangeInRestriction(physicalLineRange, true);

        Integer number = new Integer(uninstallParameterListCounter++);
        String name = MessageFormat.format(DELETE_PARAMETER_LIST_PSEUDO, number);

        UninstallParameterList parameterList = new UninstallParameterList(name, etbSlotParam,
                physicalLineParam);

        parameterListsForUninstall.add(parameterList);
        // No wrapper holds this list, so a change on it only clears configErrorReason in
        // ParameterPropertiesChanged.
        parameterList.addCustomerParameterListener(this);

        addParameter(etbSlotParam);
        addParameter(physicalLineParam);
    }

    /**
     * Creates all termination parameters for one termination and puts them in a
     * TerminationParameterList.
     */
    protected TerminationParameterList createCustomerParameters(boolean isAtmPort,
            String etbSlotParamName, String termTypeParamName, String standardParamName,
            String etbLineParamName, String timeSlotsInFractionParamName,
            String reqNoOfLinksParamName, String IpOverAtmLinkParamName,
            String ExistsOnNodeParamName) throws BemException {

        // Create etbSlot param
        EtbSlotParameter etbSlotParam = new EtbSlotParameter(etbSlotParamName, etbSlotRange);
        // Uses the current range, which may be the GBE-filtered one. Its first entry becomes the
        // default type.
        String[] termTypesForSlot = getTerminationTypeRange();
        etbSlotParam.setRangeInRestriction(new EnumeratedRange(etbSlotRange), true);

        // Create termination type param
        TerminationTypeParameter termTypeParam = new TerminationTypeParameter(termTypeParamName,
                termTypesForSlot);
        termTypeParam.setRangeInRestriction(new EnumeratedRange(termTypesForSlot), true);

        if (termTypesForSlot.length > 0) {
            termTypeParam.setDefaultValue(termTypesForSlot[0]);
        }

        // An ATM port termination type listens to the default OamAtmLink
        // termination type so it is notified when the default changes.
        if (DuwUtil.hasDuw() && termTypeParamName.startsWith("ATM")) {
            addDefaultLinkTermTypeListener(termTypeParam, true);
        }

        // The first termTypeParam - set the duwFirstTerminationType param
        // accordingly
        if (DuwUtil.hasDuw() && termTypeParamName.startsWith("first")
                && termTypesForSlot != null && termTypesForSlot.length >= 1) {
            ((DuwEtmBoardManager) boardManager).setFirstFoundTerminationType(termTypesForSlot[0]);
        }

        // Create standard param
        StandardParameter standardParam = new StandardParameter(standardParamName, standardRange);
        standardManager.registerStandardCP(standardParam);

        // Create etbLine param
        PhysicalLineParameter lineParam = new PhysicalLineParameter(etbLineParamName,
                physicalLineRange, 1, MAX_NO_OF_LINES, false, true);
        lineParam.setRangeInRestriction(physicalLineRange, true);
        lineParam.setDefaultValue("1");

        // Create slots in fraction param
        TimeSlotsInFractionParameter timeSlotsInFractionparam = new TimeSlotsInFractionParameter(
                timeSlotsInFractionParamName, timeSlotsRange, 0,
                MAX_NO_OF_TIME_SLOTS, false, true);

        ParameterRestriction timeSlotParamRes = timeSlotsInFractionparam.getRestriction();
        // Time slots start at access level 1 until a range update finds a fractional type.
        timeSlotParamRes.setAccessLevel(1);
        timeSlotParamRes.setActive(true);

        // Create required number of links param
        ReqNoOfLinksParameter requiredNumberOfLinksParam = new ReqNoOfLinksParameter(
                reqNoOfLinksParamName, requiredNumberOfLinksRange);

        ParameterRestriction reqNoLinksParamRes = requiredNumberOfLinksParam.getRestriction();
        // Required number of links starts at access level 2 with value 1. Range updates later
        // raise it to 3 for IMA types or drop it to 1.
        reqNoLinksParamRes.setAccessLevel(2);

        requiredNumberOfLinksParam.setMomConverter(new ReqNoOfLinksMomConverter());
        requiredNumberOfLinksParam.setDefaultValue("1");
        requiredNumberOfLinksParam.setLoadedValue("1");

        // Create ExistOnNode Param
        ExistOnNodeParameter existOnNodeParam = new ExistOnNodeParameter(ExistsOnNodeParamName);

        // Create IpOverAtmLink Param
        IpOverAtmLinkParameter ipOverAtmLinkParam = new IpOverAtmLinkParameter(IpOverAtmLinkParamName);

        // Create TerminationParameterList
        Integer number = new Integer(parameterListCounter);
        // MessageFormat formats the Integer with grouping, so counter 1234 gives
        // "TerminationParameterList_1,234" in an English locale.
        String parameterListName = MessageFormat.format(PARAMETER_LIST_PSEUDO, number);
        parameterListCounter++;

        TerminationParameterList termParameterList = new TerminationParameterList(
                parameterListName, isAtmPort, etbSlotParam, termTypeParam, standardParam,
                lineParam, timeSlotsInFractionparam, requiredNumberOfLinksParam,
                ipOverAtmLinkParam, existOnNodeParam);

        // Standard, IP over ATM link and exist-on-node parameters are not passed to addParameter
        // here.
        addParameter(etbSlotParam);
        addParameter(termTypeParam);
        addParameter(lineParam);
        addParameter(timeSlotsInFractionparam);
        addParameter(requiredNumberOfLinksParam);
        termParameterList.addCustomerParameterListener(this);

        // Every termination type parameter is recorded and none is ever dropped, so GBE filtering
        // and restoring also reach lists that were later removed.
        existingTerminations.add(termTypeParam);

        return termParameterList;
    }

    void setTerminationTypeRange(List listOfStringRanges) {

        currentTerminationTypeRange = new String[listOfStringRanges.size()];
        listOfStringRanges.toArray(currentTerminationTypeRange);
    }

    void setTerminationTypeRange(String[] stringArrayRange) {

        currentTerminationTypeRange = stringArrayRange;
    }

    String[] getTerminationTypeRange() {

        return currentTerminationTypeRange;
    }

    /**
     * When the RBS node starts to use a GBE port, the termination ranges need to
     * be adjusted.
     */
    void filterTerminaionRangesForGbitEthernet() {

        HashSet disallowedTerminationSet = new HashSet();

        // Create the set of disallowed termination ranges. Get the array of
        // disallowed types and put these in the set.
        disallowedTerminationSet.addAll(Arrays
                .asList(disallowedTerminationTypesUsingGbitEthernet));

        ArrayList filteredList = new ArrayList();

        for (int i = 0; i < unfilteredTerminationTypeRange.length; i++) {

            if (!disallowedTerminationSet.contains(unfilteredTerminationTypeRange[i])) {

                // Type is allowed - add it
                filteredList.add(unfilteredTerminationTypeRange[i]);
            }
        }

        setTerminationTypeRange(filteredList);

        EnumeratedRange range = new EnumeratedRange(filteredList);

        ParameterEvent pe = new ParameterEvent(2);

        // Now run through the existing termination type parameters and update
        // the range.
        ListIterator it = existingTerminations.listIterator();

        while (it.hasNext()) {

            TerminationTypeParameter cp = (TerminationTypeParameter) it.next();
            cp.setRangeInRestriction(range, true);
            // Listeners of each termination type are notified. restoreTerminationRanges sets its
            // ranges without notifying.
            cp.notifyAllListeners(pe);
        }
    }

    /**
     * Restore the instance variable as well as the termination type ranges for
     * the termination types in the GUI.
     */
    void restoreTerminationRanges() {

        setTerminationTypeRange(unfilteredTerminationTypeRange);

        EnumeratedRange rangeWithoutNotification = new EnumeratedRange(
                unfilteredTerminationTypeRange);

        ListIterator it = existingTerminations.listIterator();

        while (it.hasNext()) {

            TerminationTypeParameter cp = (TerminationTypeParameter) it.next();

            cp.setRangeInRestriction(rangeWithoutNotification, true);
        }
    }

    /**
     * Init etbslot, termtype and line ranges. etbslot and termtype ranges is
     * retrieved from boardManager.
     * 
     * @throws BemException
     *             If anything goes wrong during the init of the ranges.
     */
    protected void initCustomerParameterRanges() throws BemException {

        // Use boardmanager to retrieve etbslots, termination types etc. from
        // all ET-boards on node.
        unfilteredTerminationTypeRange = boardManager.getAllSupportedTerminationTypes();
        currentTerminationTypeRange = unfilteredTerminationTypeRange;
        standardRange = boardManager.getAllSupportedStandards();

        // Slots
        String[] slots = boardManager.getAllSupportedSlots();
        // "None" is the first value of the slot parameter range.
        etbSlotRange = new String[slots.length + 1];
        etbSlotRange[0] = "None";
        for (int i = 0; i < slots.length; i++) {
            etbSlotRange[i + 1] = slots[i];
        }

        // Line range
        physicalLineRange = new ListRange(new IntegerRange(1,
                MAX_NO_OF_LINES));

        // Required number of links range
        requiredNumberOfLinksRange = new IntegerRange(1, MAX_NO_OF_LINKS);

        // Time slots range
        timeSlotsRange = new ListRange(new IntegerRange(1,
                MAX_NO_OF_TIME_SLOTS));
    }

    /**
     * Returns the RIs needed for the new terminations.
     * 
     * @return list of needed RIs.
     * @throws BemException
     *             If the CI is not open.
     */
    public ArrayList getNeededRIs() throws BemException {

        // The RI manager exists only after open.
        if (!isOpen) {
            throw new BemException("AtmAndPtCI is not open");
        }

        ArrayList neededRIs = theRIManager.getNeededRIs(listOfNewRIAndCPWrappers);

        // IMA RIs of new terminations get their LDNs aligned with any group on the same
        // terminations before they are returned.
        handleDuplicatedImaRIs(neededRIs);

        return neededRIs;
    }

    /**
     * Returns the RIs to uninstall among the loaded terminations.
     * 
     * @return list of RIs to uninstall.
     * @throws BemException
     *             If the CI is not open.
     */
    @Override
    public List getRIsToUninstall() throws BemException {

        if (!isOpen) {
            throw new BemException("AtmAndPtCI is not open");
        }

        return theRIManager.getRIsToUninstall(listOfLoadedRIAndCPWrappers);
    }

    /**
     * Called when a listened parameter changes. Updates the location flag or
     * the ranges of the changed termination.
     */
    public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {

        try {
            if (!event.isValueChanged()) {
                return;
            }

            if (parameter == locationParameter) {
                // isOnSiteLocation is static. The location choice is shared by all instances and
                // seeds the next location parameter built by createCPForLocation.
                if (locationParameter.getValue().equals("On Site")) {
                    isOnSiteLocation = true;
                } else {
                    isOnSiteLocation = false;
                }
                return;
            }

            // A change of the required number of links alone does not alter slot, type or line
            // ranges, so no recomputation follows it.
            if (parameter instanceof TerminationParameterList
                    && ((TerminationParameterList) parameter).getChangedParameter() instanceof ReqNoOfLinksParameter) {
                return;
            }

            // Cleared before each recomputation. updateCustomerParameters or
            // updateCPForIpOverAtmLink set it again when a slot yields no termination types.
            // checkForConfigurationErrors reads whatever the latest change left.
            configErrorReason = null;

            // First the loaded terminations..
            for (Iterator it = listOfLoadedRIAndCPWrappers.iterator(); it.hasNext();) {

                RIAndCPWrapper wrapper = (RIAndCPWrapper) it.next();
                TerminationParameterList parameterList = wrapper.getParamList();

                // Lists are matched by identity. Loaded wrappers are searched before new ones, and
                // the first match ends the handling.
                if (parameterList == parameter) {
                    wrapper.updateRiReferences();

                    // The IP over ATM link flag picks the update. "YES" lists get the link rules
                    // (a "None" slot, fallback termination type). All others get the termination
                    // rules.
                    if (parameterList.getIpOverAtmLinkParameter().getValue().equals("YES")) {
                        updateCPForIpOverAtmLink(parameterList);
                    } else {
                        updateCustomerParameters(parameterList);
                    }
                    return;
                }
            }

            // ..then the new ones.
            for (Iterator it = listOfNewRIAndCPWrappers.iterator(); it.hasNext();) {

                RIAndCPWrapper wrapper = (RIAndCPWrapper) it.next();
                TerminationParameterList parameterList = wrapper.getParamList();

                if (parameterList == parameter) {
                    wrapper.updateRiReferences();

                    if (parameterList.getIpOverAtmLinkParameter().getValue().equals("YES")) {
                        updateCPForIpOverAtmLink(parameterList);
                    } else {
                        updateCustomerParameters(parameterList);
                    }
                    return;
                }
            }
        } catch (BemException e) {
            // This listener method declares no checked exceptions, so a BemException is rethrown
            // as an Error, which travels up to whoever fired the event.
            e.printStackTrace();
            throw new Error(e.toString());
        }
    }

    /**
     * Updates the ranges and access levels of a termination after the slot or
     * termination type has changed.
     */
    private void updateCustomerParameters(TerminationParameterList parameterList)
            throws BemException {

        // A slot still "##UNDEFINED" leaves every range and access level unchanged.
        String slotValue = parameterList.getSlotParameter().getValue();

        if (slotValue.equals("##UNDEFINED")) {
            return;
        }

        StandardParameter standardParam = parameterList.getStandardParameter();
        standardParam.getRestriction().setAccessLevel(3);

        String[] termTypes;

        // The first registered standard parameter gets every termination type of the slot, since
        // no standard is fixed yet. Later ones are limited to the configured standard.
        if (standardParam.equals(standardManager.getFirstStandardCP())) {
            termTypes = boardManager.getAvailableTerminationTypes(slotValue, null);
        } else {
            termTypes = boardManager.getAvailableTerminationTypes(slotValue,
                    standardManager.getConfiguredStandard());
        }

        if (termTypes == null) {
            configErrorReason = INVALID_TERMINATION_TYPES;
            return;
        }

        EnumeratedRange termTypeRange = new EnumeratedRange(termTypes);
        TerminationTypeParameter termTypeParam = parameterList.getTerminationTypeParameter();
        termTypeParam.setRangeInRestriction(termTypeRange, true);

        String[] standards = boardManager.getAvailableStandards(slotValue);
        standardParam.setRangeInRestriction(new EnumeratedRange(standards), true);

        String termTypeValue = termTypeParam.getValue();
        String standard = boardManager.getStandard(slotValue, termTypeValue);

        // A standard the board names and this parameter accepts is applied. If the board names
        // none, the parameter's current value is used for the maximum line count below. If the
        // board's standard is not accepted, the parameter keeps its value, but the board's
        // standard still sets that maximum.
        if (standard != null && standardParam.isValidValue(standard)) {
            standardParam.setValue(standard);
        } else if (standard == null) {
            standard = standardParam.getValue();
        }

        PhysicalLineParameter lineParam = parameterList.getLineParameter();

        String[] lines;

        // While a service value is being applied, free lines come from loaded terminations only.
        // Interactively they come from all terminations except this one, so its own chosen lines
        // stay selectable.
        if (isXMLFileInUse) {
            lines = getAvailableLines(slotValue, false);
        } else {
            lines = getAvailableLines(slotValue, parameterList);
        }

        // With no free lines, the line range and length range stay as they were.
        if (lines != null && lines.length > 0) {

            // A termination already on the node gets the board's full line range for its slot and
            // type. New terminations are limited to the free lines.
            if (parameterList.getExistOnNodeParameter().getLoadedValue().equals("YES")) {
                IntegerRange lineRange = boardManager.getLineRange(slotValue, termTypeValue);
                lineParam.setRangeInRestriction(new ListRange(lineRange), true);
            } else {
                Integer[] lineNumbers = AtmAndPtUtil.convertStringArrayToIntegerArray(lines);
                IntegerRange lineRange = new IntegerRange(lineNumbers);
                lineParam.setRangeInRestriction(new ListRange(lineRange), true);
            }

            lineParam.setLengthRange(1, boardManager.getMaxNoOfLines(slotValue, standard).intValue());
        }

        ReqNoOfLinksParameter reqNoOfLinksParam = parameterList.getRequiredNumberOfLinksParameter();

        // For IMA, the required number of links ranges from 1 to the count of selected lines;
        // lines "1,2,3" give 1..3. Otherwise the parameter drops to access level 1.
        if (boardManager.isIma(slotValue, termTypeValue)) {
            String[] allLines = lineParam.getAllLines();
            IntegerRange reqNoOfLinksRange = new IntegerRange(1, allLines.length);
            reqNoOfLinksParam.getRestriction().setRange(reqNoOfLinksRange, true);
            reqNoOfLinksParam.getRestriction().setAccessLevel(3);
        } else {
            reqNoOfLinksParam.getRestriction().setAccessLevel(1);
        }

        TimeSlotsInFractionParameter timeSlotsParam = parameterList.getTimeSlotsInFractionParameter();

        // Fractional types allow 1 to max time slots, both in count and in value, with slots 1 to
        // 10 as default. For example, a max of 31 gives length and values 1..31. Non-fractional
        // types drop to access level 1.
        if (boardManager.isFractional(slotValue, termTypeValue)) {
            Integer maxNoOfTimeSlots = boardManager.getMaxNoOfTimeSlots(slotValue, termTypeValue);
            timeSlotsParam.setLengthRange(1, maxNoOfTimeSlots.intValue());
            timeSlotsParam.setDefaultValue(TIMESLOTS_IN_FRACTION_DEFAULT);
            ListRange timeSlotRange = new ListRange(new IntegerRange(1, maxNoOfTimeSlots.intValue()));
            timeSlotsParam.getRestriction().setAccessLevel(3);
            timeSlotsParam.setRangeInRestriction(timeSlotRange, true);
        } else {
            timeSlotsParam.getRestriction().setAccessLevel(1);
        }
    }

    /**
     * Updates the ranges and access levels of an IP over ATM link after the
     * slot or termination type has changed.
     */
    private void updateCPForIpOverAtmLink(TerminationParameterList parameterList)
            throws BemException {

        EtbSlotParameter slotParam = parameterList.getSlotParameter();
        String slotValue = slotParam.getValue();

        if (slotValue.equals("##UNDEFINED")) {
            return;
        }

        // Choosing "None" for a link marks its whole list undefined and ignored but leaves the
        // slot editable, so a real slot can be chosen again.
        if (slotValue.equals("None")) {
            parameterList.setAsUndefinedCP();
            parameterList.setAsIgnoredCP();
            slotParam.getRestriction().setAccessLevel(3);
            return;
        }

        slotParam.getRestriction().setAccessLevel(3);

        StandardParameter standardParam = parameterList.getStandardParameter();
        standardParam.getRestriction().setAccessLevel(3);

        String[] termTypes;

        if (standardParam.equals(standardManager.getFirstStandardCP())) {
            termTypes = boardManager.getAvailableTerminationTypes(slotValue, null);
        } else {
            termTypes = boardManager.getAvailableTerminationTypes(slotValue,
                    standardManager.getConfiguredStandard());
        }

        if (termTypes == null) {
            configErrorReason = INVALID_TERMINATION_TYPES;
            return;
        }

        EnumeratedRange termTypeRange = new EnumeratedRange(termTypes);
        TerminationTypeParameter termTypeParam = parameterList.getTerminationTypeParameter();
        termTypeParam.setRangeInRestriction(termTypeRange, true);
        termTypeParam.getRestriction().setAccessLevel(3);

        String termTypeValue = termTypeParam.getValue();

        // A termination type outside the new slot's range is replaced by the slot's first type,
        // which also becomes the default.
        if (!termTypeRange.isValueInRange(termTypeValue)) {
            // Fall back to the first available termination type.
            termTypeParam.setValue(termTypes[0]);
            termTypeParam.setDefaultValue(termTypes[0]);
            termTypeValue = termTypes[0];
        }

        String standard = boardManager.getStandard(slotValue, termTypeValue);

        // A null or unaccepted board standard leaves the standard parameter as it is.
        if (standard != null && standardParam.isValidValue(standard)) {
            standardParam.setValue(standard);
        }

        PhysicalLineParameter lineParam = parameterList.getLineParameter();

        parameterList.getIpOverAtmLinkParameter().getRestriction().setAccessLevel(3);
        parameterList.getExistOnNodeParameter().getRestriction().setAccessLevel(3);

        IntegerRange lineRange = boardManager.getLineRange(slotValue, termTypeValue);

        // The line range is applied only when the board reports a maximum above 0. Unlike
        // updateCustomerParameters, the maximum line count here comes from the configured
        // standard, not from the slot's own standard.
        if (lineRange.getMaxValue().intValue() > 0) {
            lineParam.setRangeInRestriction(new ListRange(lineRange), true);
            lineParam.getRestriction().setAccessLevel(3);
            lineParam.setLengthRange(1, boardManager.getMaxNoOfLines(slotValue,
                    standardManager.getConfiguredStandard()).intValue());
        }

        ReqNoOfLinksParameter reqNoOfLinksParam = parameterList.getRequiredNumberOfLinksParameter();

        if (boardManager.isIma(slotValue, termTypeValue)) {
            String[] allLines = lineParam.getAllLines();
            IntegerRange reqNoOfLinksRange = new IntegerRange(1, allLines.length);
            reqNoOfLinksParam.getRestriction().setRange(reqNoOfLinksRange, true);
            reqNoOfLinksParam.getRestriction().setAccessLevel(3);
        } else {
            reqNoOfLinksParam.getRestriction().setAccessLevel(1);
        }

        TimeSlotsInFractionParameter timeSlotsParam = parameterList.getTimeSlotsInFractionParameter();

        if (boardManager.isFractional(slotValue, termTypeValue)) {
            Integer maxNoOfTimeSlots = boardManager.getMaxNoOfTimeSlots(slotValue, termTypeValue);
            timeSlotsParam.setLengthRange(1, maxNoOfTimeSlots.intValue());
            timeSlotsParam.setDefaultValue(TIMESLOTS_IN_FRACTION_DEFAULT);
            timeSlotsParam.setRangeInRestriction(new ListRange(new IntegerRange(1,
                    maxNoOfTimeSlots.intValue())), true);
            timeSlotsParam.getRestriction().setAccessLevel(3);
        } else {
            timeSlotsParam.getRestriction().setAccessLevel(1);
        }
    }

    /**
     * Returns the parameter lists of all loaded terminations.
     * 
     * @return list of TerminationParameterList.
     */
    protected ArrayList getAllLoadedParameterLists() {

        ArrayList parameterLists = new ArrayList();

        for (Iterator it = listOfLoadedRIAndCPWrappers.iterator(); it.hasNext();) {
            parameterLists.add(((RIAndCPWrapper) it.next()).getParamList());
        }

        return parameterLists;
    }

    /**
     * Returns the parameter lists of all new terminations.
     * 
     * @return list of TerminationParameterList.
     */
    protected ArrayList getAllNewParameterLists() {

        ArrayList parameterLists = new ArrayList();

        for (Iterator it = listOfNewRIAndCPWrappers.iterator(); it.hasNext();) {
            parameterLists.add(((RIAndCPWrapper) it.next()).getParamList());
        }

        return parameterLists;
    }

    /**
     * Overrides checkConsistency. Check consistency among the current content
     * of the CI. Check that access levels corresponds to if new CP is to be
     * created, to be deleted or not created at all.
     * 
     * @throws BemException
     *             If anything goes wrong during the consistency check.
     */
    @Override
    public void checkConsistency() throws BemException {

        super.checkConsistency();

        // Check board combinations!
        boardManager.checkBoardCombinationConsistency();

        for (int i = 0; i < IP_ATM_PSEUDO_PREFIX.length; i++) {

            String prefix = AtmAndPtCI.IP_ATM_PSEUDO_PREFIX[i];
            EtbSlotParameter ipOverAtmSlotParam = null;

            try {
                // A failed lookup is treated like an absent link, and the link is skipped.
                ipOverAtmSlotParam = (EtbSlotParameter) rbs
                        .getCustomerParameterObject(prefix + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT);
            } catch (BemException e) {
            }

            if (ipOverAtmSlotParam != null) {
                String value = ipOverAtmSlotParam.getValue();
                String loadedValue = ipOverAtmSlotParam.getLoadedValue();

                // An IP over ATM link's slot may not differ from its loaded value once that value
                // is defined. A link never loaded ("##UNDEFINED") may change freely.
                if ((!value.equals(loadedValue))
                        && (!loadedValue.equals("##UNDEFINED"))) {
                    String theProblem = "It is not possible to change etbslot of a configured ATM-link."
                            + "new Slot: " + value + ",old Slot: " + loadedValue;
                    throw new BemException(theProblem);
                }
            }
        }

        // Lists of all created CP i.e. loaded and new ones.
        ArrayList loadedPLists = new ArrayList();
        loadedPLists.addAll(getAllLoadedParameterLists());
        ArrayList newPLists = getAllNewParameterLists();

        // Only new lists that are not removed are checked. Each is checked for configuration
        // errors, for the standard, and for slot and line clashes with the loaded lists.
        for (Iterator iter = newPLists.iterator(); iter.hasNext();) {

            TerminationParameterList parameterList = (TerminationParameterList) iter.next();

            if (!isTerminationParameterListRemoved(parameterList)) {

                checkForConfigurationErrors(parameterList);

                checkConsistencyForStandard(parameterList);

                checkConsistencyForNotLoadedCP(parameterList, loadedPLists);
            }
        }

        checkConsistencyAtm();

        // Also check Ri's to be uninstalled!
        theRIManager.checkRIsToBeUninstalled(listOfLoadedRIAndCPWrappers, parameterListsForUninstall);
    }

    /**
     * Overrides abstract method. Checks consistency for the new input. If
     * configuration errors are detected a BemException is thrown.
     * 
     * @param cpData -
     *            list of CP, new input from user.
     */
    @Override
    public void checkConsistency(List cpData) throws CustomerParameterException, BemException {

        super.checkConsistency(cpData);

        checkConsistencyAtm();
    }

    /**
     * Help method to checkConsistency. Checks if some configuration errors has
     * been detected during the parse of input.
     * 
     * @param parameterList -
     *            Current parameterList.
     * @throws BemException
     *             If there are some configuration error.
     */
    private void checkForConfigurationErrors(TerminationParameterList parameterList)
            throws BemException {

        // Thrown for every new list while the flag is set. The message names that list's slot.
        if ((configErrorReason != null) && (configErrorReason.equals(INVALID_TERMINATION_TYPES))) {
            String slot = parameterList.getSlotParameter().getValue();
            String reason = new String("Slot " + slot + " does NOT support any "
                    + "type of Termination.\n " + "Please check "
                    + "that there is an ET-board in slot " + slot + ".\n");

            throw new BemException(reason);
        }
    }

    /**
     * Help method to checkConsistency. Checks that the termination uses the
     * standard configured for the node.
     * 
     * @param parameterList -
     *            Current parameterList.
     * @throws BemException
     *             If the standard differs from the configured one.
     */
    private void checkConsistencyForStandard(TerminationParameterList parameterList)
            throws BemException {

        String standardValue = parameterList.getStandardParameter().getValue();
        String configuredStandard = standardManager.getConfiguredStandard();

        // With no configured standard yet, any standard passes.
        if (configuredStandard != null && !configuredStandard.equals(standardValue)) {
            String termType = parameterList.getTerminationTypeParameter().getValue();
            String reason = new String("The Termination Type MUST be of same standard ("
                    + configuredStandard + ") for the Rbs Node!\n" + "Termination Type: \""
                    + termType + "\" interferes with other Termination Type on the Rbs Node!");

            throw new BemException(reason);
        }
    }

    /**
     * Help method for consistency check. Checks if CP is already created on
     * node or is in an xml file.
     * 
     * @param parameterList -
     *            Current parameterList.
     * @param list -
     *            List of already created parmeterLists.
     * @throws BemException
     *             If CP is already created.
     */
    private void checkConsistencyForNotLoadedCP(TerminationParameterList parameterList,
            ArrayList list) throws BemException {

        // checkConsistency passes only the loaded lists, so two new terminations on the same slot
        // and line are not compared with each other here.
        boolean isAtmPort = parameterList.hasAtmPort();
        String slotValue = parameterList.getSlotParameter().getValue();
        String lineValue = parameterList.getLineParameter().getValue();

        for (Iterator iter = list.iterator(); iter.hasNext();) {

            TerminationParameterList tmpParameterList = (TerminationParameterList) iter.next();
            boolean tmpIsAtmPort = tmpParameterList.hasAtmPort();
            String tmpSlotValue = tmpParameterList.getSlotParameter().getValue();
            String tmpLineValue = tmpParameterList.getLineParameter().getValue();

            // Slot and line are compared as whole value strings, so only identical text counts as
            // the same position.
            if (slotValue.equals(tmpSlotValue) && lineValue.equals(tmpLineValue)) {

                // Of the four ATM-port/physical-termination pairings on the same slot and line,
                // only a new ATM port over a loaded physical termination passes. A new physical
                // termination over anything loaded throws, and so does a new ATM port over a
                // loaded ATM port.
                if ((!tmpIsAtmPort && !isAtmPort) || (tmpIsAtmPort && !isAtmPort)
                        || (tmpIsAtmPort && isAtmPort)) {

                    String theProblem = new String("The etbSlot=\"" + tmpSlotValue
                            + "\" and physicalLine=\"" + tmpLineValue + "\" are already occupied!");

                    throw new BemException(theProblem);
                }
            }
        }
    }

    /**
     * Special consistency checks for Atm Port.
     * 
     * @throws BemException
     *             If anything goes wrong during the check.
     */
    protected void checkConsistencyAtm() throws BemException {

        TerminationData termData = getIpOverAtmLinkTerminationData(0);

        // The IP over ATM checks run only when the default link (index 0) has a slot.
        // getIpOverAtmLinkTerminationData returns all-null data when the link has no parameter
        // list.
        if (termData.getSlotNumber() != null) {

            checkUnlockedChannels();
            checkMaxImaGroups();
            checkIpAtmOverAtmTerminationType();
            checkIpOverAtmLines();
            checkIpOverAtmSlotsInFraction();
        }
    }

    /**
     * Checks that the number of lines used by channelized STM-1/OC3
     * terminations is within the line length range of the IMA termination.
     * 
     * @throws BemException
     *             If too many lines are selected.
     */
    private void checkUnlockedChannels() throws BemException {

        // only for DUW nodes
        if (!DuwUtil.hasDuw()) {

            return;
        }

        // Lines of every channelized port, IMA or not, are counted together. Because the
        // collection is an ArrayList, a line used twice counts twice.
        Collection usedLines = new ArrayList();
        ParameterRange rangeForIma = null;

        List atmPortList = getConfiguredAtmPorts();
        Iterator itAtmPortList = atmPortList.iterator();

        while (itAtmPortList.hasNext()) {

            TerminationParameterList tpl = (TerminationParameterList) itAtmPortList.next();

            String termType = tpl.getTerminationTypeParameter().getValue();

            if (!"Chan_STM1_E1".equals(termType)
                    && !"IMA_Chan_STM1_E1".equals(termType)
                    && !"Chan_OC3_T1".equals(termType) && !"IMA_Chan_OC3_T1".equals(termType)) {
                continue;
            }

            PhysicalLineParameter lineParam = tpl.getLineParameter();

            // rangeForIma ends up as the length range of the last IMA port in the list; with no
            // IMA port nothing is checked. Example: an IMA port with length range 1..4 and 3
            // lines, plus a Chan_STM1_E1 port with 2 lines, gives "5". That is out of range, so
            // the check throws.
            if ("IMA_Chan_STM1_E1".equals(termType) || "IMA_Chan_OC3_T1".equals(termType)) {
                // if the term type is IMA - remember the allowable range for
                // selected ETB lines
                rangeForIma = lineParam.getLengthRange();
            }

            String[] lines = lineParam.getAllLines();

            for (int i = 0; i < lines.length; i++) {
                usedLines.add(lines[i]);
            }
        }

        String noOfLines = "" + usedLines.size();

        if (rangeForIma != null) {

            if (!rangeForIma.isValueInRange(noOfLines)) {
                throw new BemException("Too many ETB lines selected. Range is "
                        + rangeForIma.getDescription() + " and current selected lines are "
                        + noOfLines + ".");

            }
        }
    }

    /**
     * Checks that the number of IMA groups is within the allowed range.
     * 
     * @throws BemException
     *             If there are too many IMA groups.
     */
    private void checkMaxImaGroups() throws BemException {

        // Only for DUW nodes!
        if (!DuwUtil.hasDuw()) {

            return;
        }

        int noOfImaGroups = 0;

        List atmPortList = getConfiguredAtmPorts();
        Iterator itAtmPortList = atmPortList.iterator();

        while (itAtmPortList.hasNext()) {

            TerminationParameterList tpl = (TerminationParameterList) itAtmPortList.next();

            String termType = tpl.getTerminationTypeParameter().getValue();

            if (!"IMA_Chan_STM1_E1".equals(termType) && !"IMA_Chan_OC3_T1".equals(termType)) {

                // only IMA term types count as IMA groups
                continue;
            }

            noOfImaGroups++;
        }

        String tmp = "" + noOfImaGroups;

        // With no IMA ports the count 0 is not checked. 1 to 14 groups pass, and a 15th throws.
        if (noOfImaGroups > 0 && !NO_OF_IMA_GROUPS_RANGE.isValueInRange(tmp)) {
            String reason = "Max number of IMA groups is reached. Range is "
                    + NO_OF_IMA_GROUPS_RANGE.toString() + " and number of groups are "
                    + tmp + ".";

            throw new BemException(reason);
        }
    }

    /**
     * Checks that both IP-ATM on the OAM channels is using the same termination
     * type.
     * 
     * @throws BemException
     *             If the both terminations use the same et board and line AND
     *             the termination type is different.
     */
    private void checkIpAtmOverAtmTerminationType() throws BemException {

        TerminationData firstIpOverAtmData = getIpOverAtmLinkTerminationData(0);
        TerminationData secondIpOverAtmData = getIpOverAtmLinkTerminationData(1);

        // There is nothing to compare when the redundant link has no slot.
        if (secondIpOverAtmData.getSlotNumber() != null) {

            if (usesSameEtbSlotAndLine(firstIpOverAtmData.getSlotNumber(), secondIpOverAtmData
                    .getSlotNumber(), firstIpOverAtmData.getLineNumbers(), secondIpOverAtmData
                    .getLineNumbers()) == true) {

                // The terminations use the same et board and line..
                String firstTermType = firstIpOverAtmData.getTerminationType();
                String secondTermType = secondIpOverAtmData.getTerminationType();

                // Same slot and same set of lines means both links sit on one termination, so
                // their types must be identical.
                if (!firstTermType.equals(secondTermType)) {
                    throw new BemException("If both default and redundant IP/ATM links use the same\n"
                            + "ETB slot and line, the termination type must be the same");
                }
            }
        }
    }

    /**
     * Checks that both IP-ATM on the OAM channels is using a different set of
     * lines if they use the same et board and line. The following combinations
     * are allowed. IMA + IMA - The lines used must be the same. IMA + normal
     * line - The line must not be used by the IMA group.
     * 
     * @throws BemException
     *             If the both terminations use the same et board AND the above
     *             requirements are not fulfilled.
     */
    private boolean checkIpOverAtmLines() throws BemException {

        boolean allowedTerminations = true;
        TerminationData firstIpOverAtmData = getIpOverAtmLinkTerminationData(0);
        TerminationData secondIpOverAtmData = getIpOverAtmLinkTerminationData(1);

        if (secondIpOverAtmData.getSlotNumber() != null) {

            String firstTermType = firstIpOverAtmData.getTerminationType();
            String secondTermType = secondIpOverAtmData.getTerminationType();
            String firstSlotNbr = firstIpOverAtmData.getSlotNumber();
            String secondSlotNbr = secondIpOverAtmData.getSlotNumber();

            boolean isFirstIma = isIma(firstSlotNbr, firstTermType);
            boolean isSecondIma = isIma(secondSlotNbr, secondTermType);

            // Get slot and line for both links.
            String firstSlot = firstIpOverAtmData.getSlotNumber();
            String secondSlot = secondIpOverAtmData.getSlotNumber();
            String[] secondLines = secondIpOverAtmData.getLineNumbers();
            String[] firstLines = firstIpOverAtmData.getLineNumbers();

            String reason = "";

            // Only links on the same slot are checked. Two IMA links need the same lines. An IMA
            // link and a single-line link, in either order, need the single line (first element)
            // outside the IMA group. Two non-IMA links are not checked here.
            if (isFirstIma == true) {
                // FirstLine is IMA.
                if (isSecondIma == true) {
                    // BOTH lines is IMA
                    if (allowedTerminations && firstSlot.equals(secondSlot)) {
                        // Check if lines used by IMA are the same.
                        allowedTerminations = IpOverAtmUtil.isSameLinesInIma(firstLines,
                                secondLines);
                        if (allowedTerminations == false) {
                            reason = LINES_IN_IMA_REASON;
                        }
                    }
                } else {
                    // Second line is normal
                    if (firstSlot.equals(secondSlot)) {
                        // Check that the line is not in the IMA group.
                        allowedTerminations = !IpOverAtmUtil.isLineInImaGroup(secondLines[0],
                                firstLines);

                        if (allowedTerminations == false) {
                            reason = OCCUPIED_LINE_REASON;
                        }
                    }
                }
            } else {
                // FirstLine is normal.
                if (isSecondIma == true) {
                    // FirstLine is normal and second line is IMA
                    if (firstSlot.equals(secondSlot)) {
                        // Check that the line is not in the IMA group.
                        allowedTerminations = !IpOverAtmUtil.isLineInImaGroup(firstLines[0],
                                secondLines);
                        if (allowedTerminations == false) {
                            reason = OCCUPIED_LINE_REASON;
                        }
                    }
                }
            }

            if (allowedTerminations == false) {
                // Both terminations uses same et board AND the line requirements
                // above are NOT fulfilled.
                throw new BemException(reason);
            }
        }

        return allowedTerminations;
    }

    /**
     * Checks that redundant IP/ATM uses the same time slots in fractional mode
     * as the default one when both use the same et board and line.
     * 
     * @throws BemException
     *             If the both terminations are in fractional and use the same et
     *             board AND the above requirements are not fulfilled.
     */
    private boolean checkIpOverAtmSlotsInFraction() throws BemException {

        boolean allowedTerminations = true;

        TerminationData firstIpOverAtmData = getIpOverAtmLinkTerminationData(0);
        TerminationData secondIpOverAtmData = getIpOverAtmLinkTerminationData(1);

        if (secondIpOverAtmData.getSlotNumber() != null) {

            // Values to be used in the check.

            String firstTermType = firstIpOverAtmData.getTerminationType();
            String secondTermType = secondIpOverAtmData.getTerminationType();

            String firstSlot = firstIpOverAtmData.getSlotNumber();
            String secondSlot = secondIpOverAtmData.getSlotNumber();

            String[] firstLines = firstIpOverAtmData.getLineNumbers();
            String[] secondLines = secondIpOverAtmData.getLineNumbers();

            String[] firstTimeSlots = firstIpOverAtmData.getTimeSlotsInFraction();
            String[] secondTimeSlots = secondIpOverAtmData.getTimeSlotsInFraction();

            boolean firstIsFractional = isFractional(firstSlot, firstTermType);
            boolean secondIsFractional = isFractional(secondSlot, secondTermType);

            String reason = "";

            // Only when both links are fractional, on the same slot and the same first line, must
            // their time slots match. In every other case this check passes.
            if (firstIsFractional && secondIsFractional) {
                // BOTH is Fractional.
                if (allowedTerminations && firstSlot.equals(secondSlot)
                        && firstLines[0].equals(secondLines[0])) {

                    // Both Terminations use fractional and uses same et board
                    // AND line.
                    allowedTerminations = IpOverAtmUtil.isSameSlotsInFractional(firstTimeSlots,
                            secondTimeSlots);

                    if (allowedTerminations == false) {
                        reason = FRACTIONAL_RESTRICTION_REASON;
                    }
                }
            }

            if (allowedTerminations == false) {
                // Both terminations uses same et board AND the fractional
                // requirements above are NOT fulfilled.
                throw new BemException(reason);
            }
        }

        return allowedTerminations;
    }

    /**
     * Sets the customer parameters from a service value.
     */
    public void setCustomerParameters(ServiceValue serviceValue) throws OutOfRangeException,
            CustomerParameterException, BemException {

        // From here on updateCustomerParameters takes free lines from loaded terminations only.
        // This class never resets the flag.
        isXMLFileInUse = true;
        if (DuwUtil.hasDuw()) {
            // On DUW the board manager gets the first link's termination type before any parameter
            // list is created here.
            updateBoardManagerWithFirstFoundTerminationTypeParamName(serviceValue);
        }

        List paramNames = new ArrayList();

        // First out are the ip over atm links.
        for (int i = 0; i < IP_ATM_PSEUDO_PREFIX.length; i++) {

            if (serviceValue.getAttribute(IP_ATM_PSEUDO_PREFIX[i],
                    ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT) != null) {

                TerminationParameterList list = (TerminationParameterList) createCP(
                        IP_ATM_PSEUDO_PREFIX[i]).get(0);

                Iterator iter = list.getAllPseudos().iterator();
                while (iter.hasNext()) {
                    String paramName = (String) iter.next();
                    paramNames.add(paramName);
                }
            }
        }

        if (DuwUtil.hasDuw()) {
            ServiceNameValue snv = serviceValue.getAttribute(IP_ATM_PSEUDO_PREFIX[0],
                    ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE);

            // Matching is by suffix, so any value ending in one of these names sets the flag. Only
            // the default link's termination type is examined, and this method only ever sets the
            // flag, never clears it. While the flag is set on DUW, getConfiguredSynchPorts returns
            // only "9".
            if (snv != null) {
                if (snv.getValueAsString().endsWith("Chan_STM1_E1")
                        || snv.getValueAsString().endsWith("Chan_STM1_Fractional_E1")
                        || snv.getValueAsString().endsWith("IMA_Chan_STM1_E1")
                        || snv.getValueAsString().endsWith("OC3")
                        || snv.getValueAsString().endsWith("Chan_OC3_T1")
                        || snv.getValueAsString().endsWith("Chan_OC3_fractional_T1")
                        || snv.getValueAsString().endsWith("IMA_Chan_OC3_T1")
                        || snv.getValueAsString().endsWith("STM1_ETSI")
                        || snv.getValueAsString().endsWith("STM1_TTC")) {

                    setIsDuwStm1Configured(true);
                }
            }
        }

        // Then out are the rest of the atm ports
        boolean finished = false;
        // ATM ports are read as ATM1_, ATM2_, and so on, starting from the current atmPortCounter
        // rather than from 1. Reading stops at the first index with no slot attribute, so with
        // ATM1_ and ATM3_ present ATM3_ is never read. The counter only advances for ports
        // actually created, so a later createCP(ATMPORT) continues after the last one read.
        while (!finished) {

            String pseudoName = MessageFormat.format("ATM{0}_",
                    new Integer(atmPortCounter));

            if (serviceValue.getAttribute(pseudoName, ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT) == null) {
                finished = true;
            } else {
                TerminationParameterList newParamList = createCPForAtmPort(atmPortCounter++);

                Iterator iter = newParamList.getAllPseudos().iterator();
                while (iter.hasNext()) {
                    String paramName = (String) iter.next();
                    paramNames.add(paramName);
                }
            }
        }

        // Physical terminations
        finished = false;
        int counter = 1;
        // Physical terminations restart at PhysPathTerm1_ and also stop at the first gap. Each one
        // found adds eight parameter names, built like those of an ATM port, and becomes a
        // physical termination (PPT).
        while (!finished) {

            String pseudoName = MessageFormat.format("PhysPathTerm{0}_", new Integer(counter));

            if (serviceValue
                    .getAttribute(pseudoName, ServiceCommon.PSEUDO_PHYSPATHTERM_ETB_SLOT) == null) {
                finished = true;
            } else {
                String pSlot = new String(pseudoName
                        + ServiceCommon.PSEUDO_PHYSPATHTERM_ETB_SLOT);
                paramNames.add(pSlot);
                String pTermType = new String(pseudoName
                        + ServiceCommon.PSEUDO_PHYSPATHTERM_TERMINATION_TYPE);
                paramNames.add(pTermType);
                String pStandard = new String(pseudoName
                        + ServiceCommon.PSEUDO_ATMPORT_STANDARD);
                paramNames.add(pStandard);
                String pLine = new String(pseudoName
                        + ServiceCommon.PSEUDO_PHYSPATHTERM_ETB_LINE);
                paramNames.add(pLine);
                String pTimeSlotFraction = new String(pseudoName
                        + ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION);
                paramNames.add(pTimeSlotFraction);
                String pRequiredNofLinks = new String(pseudoName + "requiredNumberOfLinks");
                paramNames.add(pRequiredNofLinks);
                String pIpOverAtmLink = new String(pseudoName + "IpOverAtmLink");
                paramNames.add(pIpOverAtmLink);
                String pExistsOnNode = new String(pseudoName + "ExistsOnNode");
                paramNames.add(pExistsOnNode);

                addTermination(PPT, pSlot, pTermType, pStandard, pLine, pTimeSlotFraction,
                        pRequiredNofLinks, pIpOverAtmLink, pExistsOnNode);
            }

            counter++;
        }

        // Delete atm ports
        finished = false;
        counter = 1;
        // DeleteAtmPort1_, DeleteAtmPort2_, and so on, with the same gap rule. Only the RDN id
        // name is collected and passed on.
        while (!finished) {

            String pseudoName = MessageFormat.format("DeleteAtmPort{0}_", new Integer(counter));

            if (serviceValue.getAttribute(pseudoName,
                    ServiceCommon.PSEUDO_DELETE_ATM_PORT_RDN_ID) == null) {
                finished = true;
            } else {
                String deleteAtmPortId = new String(pseudoName
                        + ServiceCommon.PSEUDO_DELETE_ATM_PORT_RDN_ID);

                paramNames.add(deleteAtmPortId);

                deleteAtmPort(deleteAtmPortId);
            }

            counter++;
        }

        // Delete physical termination
        finished = false;
        counter = 1;
        // DeletePhysPathTerm1_, and so on, with the same gap rule. Only slot and line names are
        // collected; they go to deleteTermination.
        while (!finished) {

            String pseudoName = MessageFormat.format("DeletePhysPathTerm{0}_", new Integer(
                    counter));

            if (serviceValue
                    .getAttribute(pseudoName, ServiceCommon.PSEUDO_PHYSPATHTERM_ETB_SLOT) == null) {
                finished = true;
            } else {
                String pSlot = new String(pseudoName
                        + ServiceCommon.PSEUDO_PHYSPATHTERM_ETB_SLOT);
                paramNames.add(pSlot);
                String pLine = new String(pseudoName
                        + ServiceCommon.PSEUDO_PHYSPATHTERM_ETB_LINE);
                paramNames.add(pLine);

                deleteTermination(pSlot, pLine);
            }

            counter++;
        }

        String[] tmpParamNames = (String[]) paramNames.toArray(new String[0]);

        if (DuwUtil.hasDuw()) {
            /*
             * changing order of attributes so that first attribute is the
             * first OamAtmLink termination type.
             */
            tmpParamNames = getSortedParamNames(tmpParamNames);
            verifyValidityOfAllTerminationTypes(tmpParamNames, serviceValue);
        }
        // The names are applied in the order built above, so the order set up for DUW is the order
        // setCustomerParametersFromSV receives.
        super.setCustomerParametersFromSV(tmpParamNames, serviceValue);
    }

    /**
     * Rejects any IP over ATM termination type in the service value that the board manager does
     * not list as supported. Names without an attribute are skipped.
     */
    private void verifyValidityOfAllTerminationTypes(String[] tmpParamNames, ServiceValue serviceValue)
            throws BemException {

        String[] termTypes = boardManager.getAllSupportedTerminationTypes();

        for (int i = 0; i < tmpParamNames.length; i++) {

            String tmpParamName = tmpParamNames[i];

            if (!tmpParamName.endsWith(ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE)) {
                continue;
            }

            ServiceNameValue snv = serviceValue.getAttribute(tmpParamName);

            if (snv == null) {
                continue;
            }

            String value = (String) snv.getValue();

            if (!BemUtil.isStringInArray(value, termTypes)) {
                throw new BemException("Termination type=" + value
                        + " is not supported in a DUW equipped RBS");
            }
        }
    }

    /**
     * Stores the first OamAtmLink termination type from the service value in the board manager,
     * but only when it is a supported type. A missing value leaves the board manager untouched.
     */
    private void updateBoardManagerWithFirstFoundTerminationTypeParamName(ServiceValue serviceValue) {

        // first OamAtmLink, termination type
        String firstTerminationTypeValueName = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM
                + "_" + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE;

        String[] termTypes = boardManager.getAllSupportedTerminationTypes();

        ServiceNameValue snv = serviceValue.getAttribute(firstTerminationTypeValueName);

        if (snv == null) {
            return;
        }

        String value = (String) snv.getValue();

        if (BemUtil.isStringInArray(value, termTypes)) {
            // store termination type to be able to make correct decisions based
            // on if its ima or not.
            ((DuwEtmBoardManager) boardManager).setFirstFoundTerminationType(value);
        }
    }

    /**
     * Orders the names so that the first OamAtmLink termination type comes
     * first, followed by the other IP over ATM termination types and then the
     * rest.
     */
    private String[] getSortedParamNames(String[] paramNames) {

        // Builds an array of the same length in three passes. First comes the first OamAtmLink
        // termination-type name, if present. Next come all other names ending with the IP over ATM
        // termination-type suffix, in input order. Last come all remaining names, in input order.
        // Example, with F the first link's type name, S the second link's type name and A, B other
        // names: [A, S, B, F] becomes [F, S, A, B].
        String[] tmpParamNames = new String[paramNames.length];
        int counter = 0;

        String firstTerminationTypeValueName = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM
                + "_" + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE;

        for (int i = 0; i < paramNames.length; i++) {

            String tmpParamName = paramNames[i];

            if (firstTerminationTypeValueName.equals(tmpParamName)) {

                tmpParamNames[0] = firstTerminationTypeValueName;
                counter = 1;
                break;
            }
        }

        for (int i = 0; i < paramNames.length; i++) {

            String tmpParamName = paramNames[i];

            if (firstTerminationTypeValueName.equals(tmpParamName)) {
                continue;
            }
            if (tmpParamName.endsWith(ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE)) {

                tmpParamNames[counter++] = tmpParamName;
            }
        }

        for (int i = 0; i < paramNames.length; i++) {

            String tmpParamName = paramNames[i];

            if (firstTerminationTypeValueName.equals(tmpParamName)) {
                continue;
            }
            if (tmpParamName.endsWith(ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE)) {
                continue;
            }

            tmpParamNames[counter++] = tmpParamName;
        }

        return tmpParamNames;
    }

    /**
     * Returns name of the OHandler/CI.
     * 
     * @return -
     */
    public String getName() {

        return name;
    }

    /**
     * Return if CI is open i.e. already locked.
     * 
     * @return - ci open.
     */
    public boolean isOpen() {

        return isOpen;
    }

    /**
     * Returns LDN belonging to Atmport given a pseudo.
     * 
     * @param pseudoName -
     *            pseudoName.
     * @return Ldn.
     */
    public String getAtmPortLdn(String pseudoName) throws BemException {

        String ldn = null;

        Collection allRIAndCPWrappers = getAllRIAndCPWrappers(true);

        ExceptionProperties properties = new ExceptionProperties();
        properties.setProperty("ConfigItem (CI)", this);
        properties.setProperty("PseudoName", pseudoName);
        properties.setProperty("Failing Method", getClass().getName()
                + " getAtmPortLdn()");

        for (Iterator iter = allRIAndCPWrappers.iterator(); iter.hasNext();) {
            RIAndCPWrapper wrapper = (RIAndCPWrapper) iter.next();

            EtbSlotParameter slotParam = wrapper.getParamList().getSlotParameter();
            String parameterName = slotParam.getName();

            if (parameterName.equals(pseudoName)) {

                // Checks that ETB Slot is defined
                String value = slotParam.getValue();
                // A wrapper whose slot is undefined or "None" is skipped. If no wrapper matches,
                // null is returned.
                if (value.equals("##UNDEFINED")
                        || value.equals("None")) {
                    continue;
                }

                try {
                    AtmPortRI atmPortRI = wrapper.getAtmPortRI();

                    properties.setProperty("ResourceItem  (RI)", atmPortRI);
                    // The redundant link is refused when it uses the default link's slot and
                    // lines. It then gets the default link's ATM port LDN.
                    if (isOkToUseTermination(parameterName)) {

                        ldn = atmPortRI.generateAtmPortLdn();

                    } else {
                        // Use the default link's ATM port.
                        ldn = findIndex(IP_ATM_PSEUDO_PREFIX[0]
                                + ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT).getAtmPortRI()
                                .generateAtmPortLdn();
                    }

                    break;

                } catch (MoHandlerException e) {
                    throw new BemException("getAtmPortLdn() failed", properties, e);
                }
            }
        }
        return ldn;
    }

    /**
     * Only a pseudo containing the second IP over ATM prefix can be refused. Every other pseudo
     * returns true.
     */
    private boolean isOkToUseTermination(String pseudoName) {

        boolean returnValue = true;

        if (pseudoName.indexOf(IP_ATM_PSEUDO_PREFIX[1]) != -1) {
            TerminationData firstIpOverAtmData = getIpOverAtmLinkTerminationData(0);
            TerminationData secondIpOverAtmData = getIpOverAtmLinkTerminationData(1);

            returnValue = !usesSameEtbSlotAndLine(firstIpOverAtmData.getSlotNumber(),
                    secondIpOverAtmData.getSlotNumber(), firstIpOverAtmData.getLineNumbers(),
                    secondIpOverAtmData.getLineNumbers());

        }

        return returnValue;
    }

    private boolean usesSameEtbSlotAndLine(String firstSlotNbr, String secondSlotNbr,
            String[] firstLines, String[] secondLines) {

        if ((firstSlotNbr == null) || (secondSlotNbr == null) || (firstLines == null)
                || (secondLines == null)) {
            return false;
        }

        boolean result = false;

        // Same slot, same number of lines and every first line is also among
        // the second lines.
        if (firstSlotNbr.equals(secondSlotNbr) && firstLines.length == secondLines.length) {

            boolean all = true;

            for (int i = 0; i < firstLines.length && all; i++) {

                all = false;

                for (int j = 0; j < secondLines.length; j++) {

                    if (firstLines[i].equals(secondLines[j])) {
                        all = true;
                        break;
                    }
                }
            }

            result = all;
        }

        return result;
    }

    /**
     * Returns null when no wrapper, loaded or new and not removed, has a slot parameter of that
     * name.
     */
    private RIAndCPWrapper findIndex(String parameterName) {
        RIAndCPWrapper ret = null;

        Collection allRIAndCPWrappers = getAllRIAndCPWrappers(true);

        for (Iterator it = allRIAndCPWrappers.iterator(); it.hasNext();) {
            RIAndCPWrapper wrapper = (RIAndCPWrapper) it.next();
            EtbSlotParameter slotParam = wrapper.getParamList().getSlotParameter();
            if (slotParam.getName().equals(parameterName)) {
                ret = wrapper;
                break;
            }
        }

        return ret;
    }

    /**
     * Returns a termination data object given the IpOverAtmlink id. Wraps the
     * TerminationParameterList CP.
     * 
     * @param ipOverAtmIndex
     *            index belonging to IpOverAtmlink.
     * @return The TerminationData wrapper object.
     */
    public TerminationData getIpOverAtmLinkTerminationData(int ipOverAtmIndex) {

        String linkPseudo = IP_ATM_PSEUDO_PREFIX[ipOverAtmIndex];

        String parameterimpl = linkPseudo + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT;

        String etbSlotValue = null;
        String termTypeValue = null;
        String standardValue = null;
        String[] lineValues = null;
        String[] timeSlotsValues = null;
        String reqNoOfLinksValue = null;

        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(true);

        for (int i = 0; i < arParameterList.length; i++) {

            EtbSlotParameter slotParam = arParameterList[i].getSlotParameter();
            String slotParamName = slotParam.getName();

            if (slotParamName.equals(parameterimpl)) {

                etbSlotValue = slotParam.getValue();

                termTypeValue = arParameterList[i].getTerminationTypeParameter().getValue();

                lineValues = arParameterList[i].getLineParameter().getAllLines();

                reqNoOfLinksValue = arParameterList[i].getRequiredNumberOfLinksParameter()
                        .getValue();

                timeSlotsValues = arParameterList[i].getTimeSlotsInFractionParameter()
                        .getAllTimeSlots();

                break;
            }
        }

        // standardValue is never assigned here, so the returned data always has a null standard.
        // The other fields stay null when no list has the link's slot parameter name.
        return new TerminationData(etbSlotValue, termTypeValue,
                standardValue, lineValues, timeSlotsValues, reqNoOfLinksValue);
    }

    /**
     * Returns a TerminationParameterList given the IpOverAtmlink id.
     * 
     * @param ipOverAtmIndex
     *            index belonging to IpOverAtmlink.
     * @return The TerminationParameterList object.
     */
    public TerminationParameterList getIpOverAtmLinkParams(int ipOverAtmIndex) {

        String linkPseudo = IP_ATM_PSEUDO_PREFIX[ipOverAtmIndex];

        String slotParamName = linkPseudo + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT;

        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(true);

        for (int i = 0; i < arParameterList.length; i++) {

            EtbSlotParameter slotParam = arParameterList[i].getSlotParameter();
            String actualSlotParamName = slotParam.getName();

            if (actualSlotParamName.equals(slotParamName)) {
                return arParameterList[i];
            }
        }

        return null;
    }

    /**
     * Get Max Peak Cell Rate.
     * 
     * @param ipOverAtmIndex
     *            index belonging to IpOverAtm link.
     * @return - max value.
     */
    public Integer getMaxPeakCellRate(int ipOverAtmIndex) throws BemException {
        return getPeakCellRate(ipOverAtmIndex, "MAX_PCR");
    }

    /**
     * Get Max Min Cell Rate.
     * 
     * @param ipOverAtmIndex
     *            index belonging to IpOverAtm link.
     * @return - max value.
     */
    public Integer getMaxMinCellRate(int ipOverAtmIndex) throws BemException {
        return getMinCellRate(ipOverAtmIndex, "MAX_MCR");
    }

    /**
     * Get Max Default Cell Rate.
     * 
     * @param ipOverAtmIndex -
     *            index belonging to IpOverAtm link.
     * @return - max default value.
     */
    public Integer getDefaultPeakCellRate(int ipOverAtmIndex) throws BemException {

        return getPeakCellRate(ipOverAtmIndex, "MAX_DEFAULT");
    }

    private Integer getPeakCellRate(int ipOverAtmIndex, String argument) throws BemException {

        TerminationData termData = getIpOverAtmLinkTerminationData(ipOverAtmIndex);

        String serviceCategoryPseudo = IP_ATM_PSEUDO_PREFIX[ipOverAtmIndex]
                + ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY;

        return boardManager.getPeakCellRate(termData, argument, serviceCategoryPseudo);
    }

    /**
     * Get Minimum Cell Rate for links with termination type and ServiceCat.
     * 
     * @param ipOverAtmIndex
     *            index belonging to IpOverAtm link.
     * @param str -
     *            ServiceCategory.
     * @return - Minimum cell rate.
     */
    public Integer getMinCellRate(int ipOverAtmIndex, String str) throws BemException {

        TerminationData termData = getIpOverAtmLinkTerminationData(ipOverAtmIndex);

        return boardManager.getMinCellRate(termData, str);
    }

    /**
     * Returns available lines the given a slotnummber including lines
     * considereing possible new links with same slots.
     * 
     * @param slotNumber -
     *            slot number.
     * @return - available lines as a string array.
     */
    public String[] getAvailableLines(String slotNumber) throws BemException {

        return getAvailableLines(slotNumber, true);
    }

    private String[] getAvailableLines(String slotNumber, boolean includeNew) throws BemException {

        String[] ret;
        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(includeNew);
        ret = boardManager.getAvailableLines(slotNumber, arParameterList, standardManager
                .getConfiguredStandard());
        return ret;
    }

    /**
     * Returns available lines the given a slotnummber not including lines
     * used by the given termination.
     * 
     * @param slotNumber -
     *            slot number.
     * @param ownList -
     *            termination parameter list generating the termination.
     * @return - available lines as a string array.
     */
    private String[] getAvailableLines(String slotNumber, TerminationParameterList ownList)
            throws BemException {

        String[] ret;

        // Leaves out the list whose slot parameter name matches ownList, so the termination's own
        // lines count as free.
        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(true,
                ownList);

        ret = boardManager.getAvailableLines(slotNumber, arParameterList, standardManager
                .getConfiguredStandard());

        return ret;
    }

    /**
     * Get available Etb slots.
     * 
     * @return Currently available ET-board slots.
     */
    public String[] getAvailableSlots() throws BemException {

        String[] ret;
        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(true);
        ret = boardManager.getAvailableSlots(arParameterList, standardManager
                .getConfiguredStandard());

        return ret;
    }

    /**
     * Get available termination types given a slotnumber.
     * 
     * @param slotNumber -
     *            Slotnumber.
     * @return Termination types belonging to slotNumber.
     */
    public String[] getAvailableTerminationTypes(String slotNumber) throws BemException {

        return (boardManager
                .getAvailableTerminationTypes(slotNumber, standardManager.getConfiguredStandard()));
    }

    /**
     * Get available time slots for a slotnumber and a termination type.
     * 
     * @param slotNumber - slotnumber.
     * @param terminationType - termination type.
     * @return Available Timeslots.
     */
    public String[] getAvailableTimeSlots(String slotNumber, String terminationType)
            throws BemException {

        Integer number = boardManager.getMaxNoOfTimeSlots(slotNumber, terminationType);

        if (number == null) {
            return null;
        }

        return BemUtil.createStringArrayFromInt(number.intValue());
    }

    /**
     * Returns a list of configured ATM ports.
     * 
     * @return List containing elements of type TerminationParameterList
     *         representing all configured AtmPorts.
     */
    public List getConfiguredAtmPorts() {

        List list = new ArrayList();

        TerminationParameterList parameterList = getIpOverAtmLinkParams(0);
        TerminationParameterList parameterList2 = null;
        TerminationParameterList parameterList3 = getIpOverAtmLinkParams(1);

        if (parameterList != null && parameterList3 != null) {

            String etbSlot1 = parameterList.getSlotParameter().getValue();

            String etbSlot2 = parameterList3.getSlotParameter().getValue();

            // Skip the redundant link if it shares slot and lines with the
            // default link.
            if (usesSameEtbSlotAndLine(etbSlot1, etbSlot2, parameterList.getLineParameter()
                    .getAllLines(), parameterList3.getLineParameter().getAllLines()) == true) {
                // The redundant link is left out when it uses the default link's slot and lines,
                // so a shared termination is listed once. The exclusion works by slot parameter
                // name.
                parameterList2 = parameterList3;
            }
        }

        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(true,
                parameterList2);

        for (int i = 0; i < arParameterList.length; i++) {

            if (arParameterList[i].hasAtmPort()
                    && arParameterList[i].getSlotParameter().getAccessLevel() != 1) {
                list.add(arParameterList[i]);
            }
        }

        return list;
    }

    /**
     * Check if slot and termination is fractional.
     * 
     * @param slotNumber -
     *            the ETB board it refers to.
     * @param terminationType -
     *            termination type.
     * @return true if combination fractional.
     */
    public boolean isFractional(String slotNumber, String terminationType) throws BemException {

        return boardManager.isFractional(slotNumber, terminationType);
    }

    /**
     * Check if slot and termination is ima.
     * 
     * @param slotNumber -
     *            the ETB board it refers to.
     * @param terminationType -
     *            termination type.
     * @return true if combination ima.
     */
    public boolean isIma(String slotNumber, String terminationType) throws BemException {

        return boardManager.isIma(slotNumber, terminationType);
    }

    /**
     * Returns location parameter.
     * 
     * @return - Location parameter.
     */
    public LocationParameter getLocationParameter() {
        return locationParameter;
    }

    /**
     * Returns all wrappers whose terminations are not removed.
     * 
     * @return A collection of RIAndCPWrapper.
     */
    private Collection getAllRIAndCPWrappers(boolean shouldIncludeNotCreateOnNodeData) {

        Collection ret = new ArrayList();

        for (Iterator it = listOfLoadedRIAndCPWrappers.iterator(); it.hasNext();) {

            RIAndCPWrapper wrapper = (RIAndCPWrapper) it.next();

            if (!isTerminationParameterListRemoved(wrapper.getParamList())) {
                ret.add(wrapper);
            }
        }

        if (shouldIncludeNotCreateOnNodeData) {
            for (Iterator it = listOfNewRIAndCPWrappers.iterator(); it.hasNext();) {

                RIAndCPWrapper wrapper = (RIAndCPWrapper) it.next();

                if (!isTerminationParameterListRemoved(wrapper.getParamList())) {
                    ret.add(wrapper);
                }
            }
        }

        return ret;
    }

    private void removeRIAndCPWrapper(TerminationParameterList paramList) {

        Iterator it = listOfNewRIAndCPWrappers.iterator();

        while (it.hasNext()) {
            RIAndCPWrapper riAndCPWrapper = (RIAndCPWrapper) it.next();

            if (riAndCPWrapper.getParamList().equals(paramList)) {
                it.remove();
                break;
            }
        }
    }

    /**
     * Returns all TerminationParameterList for all RIAndCPWrapper.
     * 
     * @return An array of TerminationParameterLists.
     */
    public TerminationParameterList[] getAllTerminationParameterLists(
            boolean shouldIncludeNotCreateOnNodeData) {
        return getAllTerminationParameterLists(shouldIncludeNotCreateOnNodeData, null);
    }

    /**
     * Returns all TerminationParameterList for all RIAndCPWrapper including or
     * not those who should not be created on node.
     * 
     * @param shouldIncludeNotCreateOnNodeData -
     *            Should not be created on node.
     * @param parameterList -
     *            A list whose slot parameter name is excluded, or null.
     * @return TerminationParameterList[]
     */
    private TerminationParameterList[] getAllTerminationParameterLists(
            boolean shouldIncludeNotCreateOnNodeData, TerminationParameterList parameterList) {

        Collection termParameterListCol = new ArrayList();

        String slotValue = null;

        if (parameterList != null) {
            slotValue = parameterList.getSlotParameter().getName();
        }
        Iterator it;

        // First out are loaded lists..
        for (it = listOfLoadedRIAndCPWrappers.iterator(); it.hasNext();) {

            TerminationParameterList tmpParameterList = ((RIAndCPWrapper) it.next())
                    .getParamList();

            // A list is skipped when its slot parameter name equals that of the excluded list
            // (exclusion by name, not by object) or when it is removed. Loaded lists come before
            // new ones.
            if (!(slotValue != null && tmpParameterList.getSlotParameter().getName().equals(
                    slotValue))
                    && !isTerminationParameterListRemoved(tmpParameterList)) {
                termParameterListCol.add(tmpParameterList);
            }
        }

        // ..then the new ones if allowed.
        it = listOfNewRIAndCPWrappers.iterator();

        // With shouldIncludeNotCreateOnNodeData false, only loaded lists are returned.
        while (it.hasNext() && shouldIncludeNotCreateOnNodeData) {

            TerminationParameterList tmpParameterList = ((RIAndCPWrapper) it.next())
                    .getParamList();

            if (!(slotValue != null && tmpParameterList.getSlotParameter().getName().equals(
                    slotValue))
                    && !isTerminationParameterListRemoved(tmpParameterList)) {
                termParameterListCol.add(tmpParameterList);
            }
        }

        return (TerminationParameterList[]) termParameterListCol
                .toArray(new TerminationParameterList[0]);
    }

    /**
     * A list counts as removed exactly when its slot parameter has access level 1.
     * getAllRIAndCPWrappers, getAllTerminationParameterLists and checkConsistency all use this
     * test, so putting a slot parameter at access level 1 hides its whole termination from every
     * lookup in this class.
     */
    private boolean isTerminationParameterListRemoved(TerminationParameterList parameterList) {

        if (parameterList.getSlotParameter().getAccessLevel() == 1) {
            return true;
        }

        return false;
    }

    /**
     * Given an ETB slot and a line, returns the LDN of the PHYSICAL_TERMINATION
     * at that position.
     * 
     * @param slotNumber -
     *            slot number.
     * @param lineNumber -
     *            line number.
     * @return LDN belonging to a PhysicalTermination.
     */
    public String getConfiguredPhysTermLdn(String slotNumber, String lineNumber)
            throws BemException {

        String ldn = null;

        RIAndCPWrapper wrapper = findRIandCPWrapperFromSlotAndLine(slotNumber, lineNumber);

        if (wrapper != null) {
            ldn = wrapper.getLdnFromLine(slotNumber, lineNumber);
        }

        // Check if it still not found a line.
        if (ldn == null) {
            // Check for other dynamic Ris.
            Iterator it = getAllRIAndCPWrappers(true).iterator();
            // The first wrapper able to generate an LDN for the slot and line wins. Loaded
            // wrappers come before new ones.
            while (it.hasNext() && ldn == null) {
                ldn = ((RIAndCPWrapper) it.next()).generateLdnFromSlotAndLine(slotNumber, lineNumber);
            }
        }

        return ldn;
    }

    /**
     * Given an ETB slot and a line, returns the LDN of the synchronization
     * termination at that position.
     * 
     * @param slotNumber -
     *            slot number.
     * @param lineNumber -
     *            line number.
     * @return LDN belonging to a synchronization termination.
     */
    public String getConfiguredSynchPhysTermLdn(String slotNumber, String lineNumber)
            throws BemException {

        String ldn = null;

        // On DUW, line "9" always maps to one fixed LDN, whatever the slot. This matches
        // getConfiguredSynchPorts returning "9" while DUW STM-1 is configured.
        if (lineNumber.equals("9") && DuwUtil.hasDuw()) {
            ldn = getConfiguredSynchPhysTermLdnForDuwSynchPort9();
        } else {
            String objectName = "";
            ldn = getConfiguredPhysTermLdn(slotNumber, lineNumber);

            // lookup the object name from the right ri
            RIAndCPWrapper wrapper = findRIandCPWrapperFromSlotAndLine(slotNumber, lineNumber);

            // The synch MO type is known only when a wrapper already uses this slot and line, and
            // only then is the LDN cut at that type. An LDN from the fallback loop is returned
            // uncut. That loop runs only while getConfiguredPhysTermLdn has found nothing.
            if (wrapper != null) {
                objectName = wrapper.getSynchTerminationMoType(slotNumber, lineNumber);
            } else {

                // Check for other dynamic Ris.
                Iterator it = getAllRIAndCPWrappers(true).iterator();
                while (it.hasNext() && ldn == null) {
                    ldn = ((RIAndCPWrapper) it.next()).generateSynchLdnFromSlotAndLine(
                            slotNumber, lineNumber);
                }
            }

            // Cut the LDN at the level of the synch termination MO type.
            if (!objectName.equals("")) {
                ldn = BemUtil.extractLdn(ldn, objectName);
            }
        }

        return ldn;
    }

    private String getConfiguredSynchPhysTermLdnForDuwSynchPort9() throws BemException {

        String synchPhysPathLdn = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminal=1,Os155SpiTtp=pp5";

        return synchPhysPathLdn;
    }

    /**
     * Finds the Wrapper which uses a line and a slot.
     * 
     * @param slotNumber - slot number.
     * @param lineNumber - line
     * @return - Wrapper object.
     */
    private RIAndCPWrapper findRIandCPWrapperFromSlotAndLine(String slotNumber, String lineNumber) {
        RIAndCPWrapper found = null;

        Iterator it = getAllRIAndCPWrappers(true).iterator();

        while (it.hasNext()) {

            RIAndCPWrapper ri = (RIAndCPWrapper) it.next();
            String ldn = ri.getLdnFromLine(slotNumber, lineNumber);

            if (ldn != null) {
                found = ri;
                break;
            }
        }

        return found;
    }

    /**
     * Returns the configured ETB port containing the given line, for example
     * "3" or "5-8" for argument "3".
     * 
     * @param etbLine
     *            -.
     * @return the ETB Port (ETB line "3" or "5-8") corresponding to
     *         the line.
     */
    public String getConfiguredLine(String etbLine) {

        String etbPort = null;

        // Check for other dynamic Ris.
        Iterator it = getAllRIAndCPWrappers(true).iterator();
        // The first wrapper with a non-null answer wins. Loaded wrappers come before new ones.
        while (it.hasNext() && etbPort == null) {
            etbPort = ((RIAndCPWrapper) it.next()).getConfiguredLine(etbLine);
        }

        return etbPort;
    }

    /**
     * Given an ETB slot, returns all lines belonging to PHYSICAL_TERMINATION.
     * 
     * @param slotNumber -
     *            slotnumber.
     * @return Array of lines.
     */
    public String[] getConfiguredPhysTermLines(String slotNumber) throws BemException {

        return getConfiguredPhysTermLines(slotNumber, false);
    }

    /**
     * Given an ETB slot, returns all lines belonging to PHYSICAL_TERMINATION.
     * 
     * @param slotNumber -
     *            slotnumber.
     * @param synchPorts -
     *            if the lines are converted to synch ports.
     * @return Array of lines.
     */
    private String[] getConfiguredPhysTermLines(String slotNumber, boolean synchPorts)
            throws BemException {

        // A TreeSet of strings drops duplicates and sorts by text, so "10" comes before "2".
        SortedSet lines = new TreeSet();

        for (Iterator iter = getAllRIAndCPWrappers(true).iterator(); iter.hasNext();) {

            RIAndCPWrapper ri = (RIAndCPWrapper) iter.next();

            // With a null slot every wrapper is skipped and the result is empty.
            if (slotNumber == null) {

                continue;
            }

            // get lines if ima
            if (isIma(slotNumber, ri.getParamList().getTerminationTypeParameter().getValue())) {

                String[] tmp = ri.getConfiguredPhysTermLinesForIma(slotNumber);

                if (tmp != null) {

                    if (synchPorts) {
                        tmp = ri.getSynchPorts(slotNumber, tmp);
                    }

                    for (int i = 0; i < tmp.length; i++) {

                        lines.add(tmp[i]);
                    }
                }
            }

            String tmp = ri.getConfiguredPhysTermLines(slotNumber);

            if (tmp != null) {

                String[] tmpa = new String[] { tmp };

                if (synchPorts) {
                    tmpa = ri.getSynchPorts(slotNumber, tmpa);
                }

                lines.add(tmpa[0]);
            }
        }

        return (String[]) lines.toArray(new String[0]);
    }

    /**
     * Given an ETB slot, returns all synch lines belonging to
     * PHYSICAL_TERMINATION.
     * 
     * @param slotNumber -
     *            slotnumber.
     * @return Array of synch lines.
     */
    public String[] getConfiguredSynchPorts(String slotNumber) throws BemException {

        String[] configuredSynchPorts = null;

        // On DUW with STM-1 configured, the only synch port is "9", whatever the slot.
        if (isDuwStm1Configured && DuwUtil.hasDuw()) {
            configuredSynchPorts = new String[] { "9" };
        } else {
            configuredSynchPorts = getConfiguredPhysTermLines(slotNumber, true);
        }

        return configuredSynchPorts;
    }

    public String[] getConfiguredPhysTermSlots() throws BemException {

        // Slots are collected as Integers, so they sort by number: "10" and "2" give "2", "10".
        // Every slot value other than "##UNDEFINED" or "None" must parse as an integer, or new
        // Integer throws NumberFormatException.
        SortedSet slots = new TreeSet();

        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(true);

        for (int i = 0; i < arParameterList.length; i++) {

            EtbSlotParameter slotParam = arParameterList[i].getSlotParameter();

            if (slotParam.getAccessLevel() == 1) {
                continue;
            }

            String slotValue = slotParam.getValue();

            if (!slotValue.equals("##UNDEFINED")
                    && !slotValue.equals("None")) {
                Integer theSlot = new Integer(slotValue);
                slots.add(theSlot);
            }
        }

        // Convert to String
        String[] stringSlots = AtmAndPtUtil.convertIntegerArrayToStringArray((Integer[]) slots
                .toArray(new Integer[0]));

        return stringSlots;
    }

    /**
     * Returns true if the board is a CBU-board.
     * 
     * @param etbSlot -
     *            ETB-slot.
     * @return if CBU-board.
     */
    public boolean isCbuBoard(String etbSlot) throws BemException {
        return boardManager.isCbu(etbSlot);
    }

    /**
     * Always returns null.
     */
    public List createCP() throws BemException {
        return null;
    }

    /**
     * Creates a List of Parameterlists according to pseudo. I.e. either for
     * an atm port or an IP over atmlink.
     * 
     * @param pseudo -
     *            pseudo Name.
     * @return List - a Resulting list according to above.
     */
    public List createCP(String pseudo) throws BemException {

        List parameterLists = new ArrayList();

        // Every ATMPORT request consumes one counter value, giving ATM1_, ATM2_, and so on.
        // Physical terminations and unknown pseudos yield null.
        if (pseudo.equals(ATMPORT)) {

            TerminationParameterList atmportParams = createCPForAtmPort(atmPortCounter++);
            if (atmportParams != null) {

                parameterLists.add(atmportParams);
                return parameterLists;
            }
        }

        if (pseudo.equals(IP_ATM_PSEUDO_PREFIX[0])) {

            TerminationParameterList ipOverATM1Params = createCPForIpAtmLink(0);
            if (ipOverATM1Params != null) {

                parameterLists.add(ipOverATM1Params);
                return parameterLists;
            }
        }

        if (pseudo.equals(IP_ATM_PSEUDO_PREFIX[1])) {

            TerminationParameterList ipOverATM2Params = createCPForIpAtmLink(1);
            if (ipOverATM2Params != null) {

                parameterLists.add(ipOverATM2Params);
                return parameterLists;
            }
        }

        if (pseudo.equals(PHYSICAL_TERM)) {

            return null;
        }

        return null;
    }

    /**
     * Removes a single dynamically created termination parameter list.
     */
    public String removeCP(List cpList) {

        // Handles only a single-element list holding a TerminationParameterList; anything else
        // returns "". A non-null answer from setAsRemovedCP is returned as-is and nothing else
        // changes. Otherwise the wrapper leaves the new list, its standard is unregistered, and ""
        // is returned. Loaded wrappers are never removed here.
        if (cpList.size() == 1) {

            Object cp = cpList.get(0);

            if (cp instanceof TerminationParameterList) {

                TerminationParameterList parameterList = (TerminationParameterList) cp;

                String s = parameterList.setAsRemovedCP();
                if (s != null) {
                    return s;
                }

                removeRIAndCPWrapper(parameterList);

                StandardParameter standardParam = parameterList.getStandardParameter();

                standardManager.unRegisterStandardCP(standardParam);
            }
        }

        return "";
    }

    /**
     * Create customer parameters for the location.
     * 
     * @throws BemException
     *             If anything goes wrong during the parameterlist setup.
     */
    protected void createCPForLocation() throws BemException {

        locationParameter = new LocationParameter();
        locationParameter.setValue(isOnSiteLocation);
        locationParameter.addCustomerParameterListener(this);
    }

    /**
     * Create customer parameters for ATM Port.
     * 
     * @throws BemException
     *             If anything goes wrong during the parameterlist setup.
     */
    protected TerminationParameterList createCPForAtmPort(int counter) throws BemException {

        String tmpAtmPortId = MessageFormat.format("ATM{0}_",
                new Integer(counter));

        String slot = new String(tmpAtmPortId + ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT);

        String termType = new String(tmpAtmPortId + ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE);

        String standard = new String(tmpAtmPortId + ServiceCommon.PSEUDO_ATMPORT_STANDARD);

        String etbline = new String(tmpAtmPortId + ServiceCommon.PSEUDO_ATMPORT_ETB_LINE);

        String fraction = new String(tmpAtmPortId + ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION);

        String reqNoOfLines = new String(tmpAtmPortId + "requiredNumberOfLinks");

        String ipOverAtmLink = new String(tmpAtmPortId + PSEUDO_IP_OVER_ATM_LINK);

        String existOnNode = new String(tmpAtmPortId + PSEUDO_EXISTS_ON_NODE);

        // Create parameterlist
        TerminationParameterList parameterList = null;

        parameterList = addTermination(ATM, slot, termType, standard,
                etbline, fraction, reqNoOfLines, ipOverAtmLink, existOnNode).getParamList();

        IpOverAtmLinkParameter ipOverAtmLinkParam = parameterList.getIpOverAtmLinkParameter();

        ipOverAtmLinkParam.setValue(false);

        ExistOnNodeParameter existOnNodeParam = parameterList.getExistOnNodeParameter();

        existOnNodeParam.setValue("NO");

        updateCPWithValidRangesForDynamicCP(parameterList);

        return parameterList;
    }

    /**
     * Update dynamic CP with the currently valid slot and required number of
     * links ranges.
     * 
     * @param parameterList
     * @throws BemException
     */
    private void updateCPWithValidRangesForDynamicCP(TerminationParameterList parameterList)
            throws BemException {

        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(true);

        String[] slots = null;

        // Once a standard is configured, slots are filtered by it. Before that, every slot the
        // board manager reports is offered.
        if (arParameterList != null && standardManager.getConfiguredStandard() != null) {
            slots = boardManager.getAvailableSlots(arParameterList, standardManager
                    .getConfiguredStandard());
        } else {
            slots = boardManager.getAvailableSlots();
        }

        EnumeratedRange newSlotRange = new EnumeratedRange(slots);

        EtbSlotParameter etbSlotParam = parameterList.getSlotParameter();
        etbSlotParam.setRangeInRestriction(newSlotRange, true);

        // A new ATM port may ask for exactly one link.
        IntegerRange newReqNoOfLinksRange = new IntegerRange(1, 1);
        ReqNoOfLinksParameter reqNoOfLinksParam = parameterList.getRequiredNumberOfLinksParameter();
        ParameterRestriction reqNoOfLinksRes = reqNoOfLinksParam.getRestriction();
        reqNoOfLinksRes.setRange(newReqNoOfLinksRange, true);
    }

    /**
     * Update IP over ATM link CP with the currently valid slot and required
     * number of links ranges.
     * 
     * @param parameterList
     * @throws BemException
     */
    private void updateCPWithValidRangesForIpOverAtmLink(TerminationParameterList parameterList)
            throws BemException {

        EtbSlotParameter etbSlotParam = parameterList.getSlotParameter();

        // Nothing to update when the slot has access level 0.
        if (etbSlotParam.getAccessLevel() == 0) {
            return;
        }

        String[] slots = null;

        slots = boardManager.getAvailableSlots(null, standardManager.getConfiguredStandard());

        // The redundant link may also be set to "None".
        if (parameterList.getIpOverAtmLinkParameter().getValue().equals("YES")
                && etbSlotParam.getName().startsWith(IP_ATM_PSEUDO_PREFIX[1])) {
            String[] old = slots.clone();
            slots = new String[old.length + 1];
            slots[0] = "None";
            for (int i = 0; i < old.length; i++) {
                slots[i + 1] = old[i];
            }
        }

        EnumeratedRange newSlotRange = new EnumeratedRange(slots);
        etbSlotParam.setRangeInRestriction(newSlotRange, true);

        IntegerRange newReqNoOfLinksRange = new IntegerRange(1, 1);
        ReqNoOfLinksParameter reqNoOfLinksParam = parameterList.getRequiredNumberOfLinksParameter();
        ParameterRestriction reqNoOfLinksRes = reqNoOfLinksParam.getRestriction();
        reqNoOfLinksRes.setRange(newReqNoOfLinksRange, true);
    }

    /**
     * Create customer parameters for Ip over ATM Link.
     * 
     * @param index -
     *            identifier(pseudo) for the atmLink.
     * @throws BemException
     *             If anything goes wrong during the parameterlist setup.
     */
    protected TerminationParameterList createCPForIpAtmLink(int index) throws BemException {

        if (index < 0 || index >= IP_ATM_PSEUDO_PREFIX.length) {
            return null;
        }

        String linkPseudo = IP_ATM_PSEUDO_PREFIX[index];

        String slot = new String(linkPseudo + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT);

        // A link already created, here or by addLoadedIpAtmLinkTermination, is returned instead of
        // building a second one.
        if (ip_atm_link_created[index]) {

            return getListOfCP(slot);
        }

        String termType = new String(linkPseudo + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE);

        String standard = new String(linkPseudo + ServiceCommon.PSEUDO_ATMPORT_STANDARD);

        String etbline = new String(linkPseudo + ServiceCommon.PSEUDO_IPOVERATM_ETB_LINE);

        String fraction = new String(linkPseudo
                + ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION);

        String reqNoOfLines = new String(linkPseudo + "requiredNumberOfLinks");

        String ipOverAtmLink = new String(linkPseudo + PSEUDO_IP_OVER_ATM_LINK);

        String existOnNode = new String(linkPseudo + PSEUDO_EXISTS_ON_NODE);

        // Create parameterlist
        TerminationParameterList parameterList = null;

        parameterList = addTermination(ATM, slot, termType, standard,
                etbline, fraction, reqNoOfLines, ipOverAtmLink, existOnNode).getParamList();

        IpOverAtmLinkParameter ipOverAtmLinkParam = parameterList.getIpOverAtmLinkParameter();

        ipOverAtmLinkParam.setValue(true);

        ExistOnNodeParameter existOnNodeParam = parameterList.getExistOnNodeParameter();

        existOnNodeParam.setValue("NO");

        ip_atm_link_created[index] = true;

        updateCPWithValidRangesForIpOverAtmLink(parameterList);

        ipOverAtmManager.registerIpOverAtmParameter(index, parameterList);

        // Only on DUW, and only for index 0, is the listener created. The redundant link, if
        // created later, hands its termination type to it. On other nodes the listener stays null,
        // and the redundant link's type is not passed anywhere.
        if (DuwUtil.hasDuw() && index == 0) {

            // The default link's termination type gets a listener.
            defaultLinkTermTypeListener = addDefaultLinkTermTypeListener(termType);
        } else if (defaultLinkTermTypeListener != null) {

            // Give the listener the redundant link's termination type.
            TerminationTypeParameter secondTerminationParameter = parameterList
                    .getTerminationTypeParameter();

            defaultLinkTermTypeListener
                    .setTerminationTypeSecondCustomerParameter(secondTerminationParameter);
        }

        return parameterList;
    }

    /**
     * Return the parameter list whose slot parameter has the given name.
     * 
     * @param slot
     *            Name of a slot parameter.
     */
    private TerminationParameterList getListOfCP(String slot) {

        TerminationParameterList[] arParameterList = getAllTerminationParameterLists(true);

        for (int i = 0; i < arParameterList.length; i++) {

            EtbSlotParameter etbSlotParam = arParameterList[i].getSlotParameter();

            if (etbSlotParam.getName().equals(slot)) {

                return arParameterList[i];
            }
        }
        return null;
    }

    /**
     * Return getIpOverAtmRegistrator object.
     */
    public IpOverAtmRegistrator getIpOverAtmRegistrator() {

        return ipOverAtmManager;
    }

    /**
     * This method gives IMA RI:s that use the same terminations the same LDN.
     * 
     * @param riList
     *            list of RI:s
     */
    private void handleDuplicatedImaRIs(List riList) throws BemException {
        /*
         * we want IMA RIs
         */
        ArrayList newList = new ArrayList();

        try {

            newList.addAll(getImaRis(riList));

            // add already loaded as reference IMAs.
            Iterator it = listOfLoadedRIAndCPWrappers.iterator();

            while (it.hasNext()) {
                RIAndCPWrapper parameterList = (RIAndCPWrapper) it.next();
                ImaRI riInstance = parameterList.getImaRI();
                newList.add(riInstance);
            }

            Iterator iterator1 = newList.iterator();
            // Each IMA RI is compared only with the RIs after it, because reducedList loses the
            // current RI before the inner loop; [A, B, C] compares A-B, A-C, then B-C. New IMA RIs
            // precede loaded ones. When a new and a loaded group use the same terminations, the
            // loaded RI takes the new RI's LDN as its loaded LDN.
            ArrayList reducedList = (ArrayList) newList.clone();

            while (iterator1.hasNext()) {

                ImaRI imaRI1 = (ImaRI) iterator1.next();

                // Only compare with the RIs after this one.
                reducedList.remove(imaRI1);

                for (Iterator iterator2 = reducedList.iterator(); iterator2.hasNext();) {

                    ImaRI imaRI2 = (ImaRI) iterator2.next();

                    if (imaRI1.usesSameTerminations(imaRI2)) {
                        // this is two IMA groups on the same resources
                        String imaLdn1 = imaRI1.generateImaGroupLdn();
                        imaRI2.setLoadedLdn(imaLdn1);
                    }
                }
            }

        } catch (MoHandlerException e) {
            throw new BemException("handleDuplicatedImaRIs", "", e);
        }
    }

    private List getImaRis(List newList) {

        List tmpImaList = new ArrayList();

        for (Iterator iter = newList.iterator(); iter.hasNext();) {

            Object obj = iter.next();
            if (obj instanceof ImaRI) {
                tmpImaList.add(obj);
            }
        }

        return tmpImaList;
    }

    public String[] getAllowedLinesMatchingDefaultOamAtmLink() throws BemException {

        return boardManager.getAllowedLinesMatchingDefaultOamAtmLink();
    }

    public AbstractEtmBoardManager getBoardManager() {

        return boardManager;
    }

    private DuwDefaultIpOverAtmTerminationTypeListener addDefaultLinkTermTypeListener(String termType)
            throws BemException {

        return addDefaultLinkTermTypeListener(((CustomerParameterImpl) super
                .getRbs().getCustomerParameterObject(termType)), false);
    }

    private DuwDefaultIpOverAtmTerminationTypeListener addDefaultLinkTermTypeListener(
            CustomerParameterImpl termType, boolean doFirst)
            throws BemException {

        DuwDefaultIpOverAtmTerminationTypeListener retval = null;

        // boardManager is cast to DuwEtmBoardManager, so these overloads work only on DUW nodes.
        // Without a default OAM link termination-type CP, no listener is made and null is
        // returned.
        CustomerParameterImpl defaultTermType = (CustomerParameterImpl)
        ((DuwEtmBoardManager) boardManager).getDefaultOamLinkTerminationTypeCP();
        if (defaultTermType != null) {
            retval = new DuwDefaultIpOverAtmTerminationTypeListener(this, termType);
            defaultTermType.addCustomerParameterListener(retval);
            retval.forceUpdate(doFirst);
        }
        return retval;
    }

    /**
     * Listens for the Gigabit Ethernet port create parameter and filters or
     * restores the termination type ranges.
     */
    private class GigabitEthernetPortCreateListener implements CustomerParameterListener {

        public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {

            // Termination range is changed when the Gbit port is
            // used, else range is restored.
            if (event.isValueChanged()) {

                // Any value other than "YES" restores the full range.
                if (parameter.getValue().equals("YES")) {

                    // Terminations are adjusted.
                    filterTerminaionRangesForGbitEthernet();
                } else {

                    // All terminations are allowed so range is restored.
                    restoreTerminationRanges();
                }
            }
        }
    }

    /**
     * Method that sets to true/false if duw stm-1 to be configured is true or false.
     *
     * @param isConfigured -
     *            represents if duw stm-1 is to be configured or not.
     */
    public void setIsDuwStm1Configured(boolean isConfigured) {
        isDuwStm1Configured = isConfigured;
    }

    /**
     * Method that return true/false if duw stm-1 to be configured is true or false.
     *
     * @return isDuwStm1Configured - returns boolean value.
     */
    public boolean getIsDuwStm1Configured() {
        return isDuwStm1Configured;
    }
}
