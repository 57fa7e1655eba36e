package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.LocationParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.IpOverAtmListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.IpOverAtmRegistrator;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.RegistrationEvent;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.IpOverAtmProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.LocationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.AtmIpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.AtmSubnetMaskParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.IpOverAtmParameterSet;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.ServiceCategoryParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VciParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpMcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpPcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpiParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.provider.IpOverAtmInfoProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.provider.IpOverAtmInfoTextProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.provider.RedundancyChangeProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource.Aal5TpVccTpRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource.AtmStackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource.IpAtmLinkRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * This class controls the configuration wizard of the Ip over Atm functionality. Each created link
 * (the original link and the redundant link) has its own Customer Parameter Set / Resource
 * Instance pair.
 */
public class IpOverAtmCI extends AbstractConfigurationItem implements IpOverAtmListener,
        IpOverAtmInfoTextProvider, RedundancyChangeProvider, IpOverAtmInfoProvider {

    public final static String name = "IpOverAtmCI";

    public static final int DEFAULT = 0;

    public static final int REDUNDANT = 1;

    /**
     * Counts created parameter sets and is used only to number their names. It is never reset, so
     * a second open() keeps counting from where the last one stopped.
     */
    private int linkIdCounter = 0;

    public static final int NO_OF_LINKS = 2;

    /**
     * Indexed by link id (DEFAULT = 0, REDUNDANT = 1). Once an entry is true, createCP returns the
     * existing parameter set instead of building a second one for that link.
     */
    private final boolean ipAtmLinkCreated[] = { false, false };

    /**
     * Prefixes for the IP over Atm pseudo parameters names used for service config.
     */
    public static final String IP_ATM_PSEUDO_PREFIX[] = {
        ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_",
        ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM + "_" };

    private static final String PARAMETER_SET_PSEUDO = "IpOverAtmLinkParamSet_{0}";

    private Rbs rbs = null;

    /**
     * Provides information of available atm ports. It is obtained from atmAndPtCi.
     */
    AtmPortProvider atmPortProvider = null;

    /**
     * Provides the location parameter. It is obtained from atmAndPtCi.
     */
    LocationProvider locationProvider = null;

    private LocationParameter location = null;

    /**
     * Provides the IpOverAtm registrator. It is obtained from atmAndPtCi.
     */
    IpOverAtmProvider ipOverAtmProvider = null;

    /**
     * Register ci for listening newly created termination parameters.
     */
    IpOverAtmRegistrator ipOverAtmRegistrator = null;

    /**
     * Provides control system provider.
     */
    ControlSystemProvider controlSProvider = null;

    private boolean isOpen = false;

    private ArrayList listOfRIAndCPSet = null;

    private boolean isChangeOfRedundantLinkPossible = false;

    private boolean checkIfChangeOfRedundantLinkIsPossible = false;

    private boolean changeOfRedundantLinkAnsweredToYes = false;

    private String redundantMpType = null;

    /**
     * Constructor
     * 
     * @param rbs :
     *            the RBS
     */
    public IpOverAtmCI(Rbs rbs) {
        super(rbs);
        this.rbs = rbs;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Obtains the providers and registers this wizard as listener for both links.
     */
    public boolean open() throws BemException {

        // open() may run only once while the item is open.
        if (isOpen) {
            throw new BemException("IpOverAtmCI.open(): Already open");
        }

        // Each open starts with an empty list. The providers below are fetched only if not already
        // set.
        listOfRIAndCPSet = new ArrayList();

        // Obtain providers
        setProviders();

        // Set wizard to listen newly created IP over Atm links
        for (int i = 0; i < NO_OF_LINKS; i++) {
            // Listens for link ids 0 up to NO_OF_LINKS - 1.
            ipOverAtmRegistrator.addIpOverAtmListener(i, this);
        }

        // At this stage providers are set and no
        // further dependencies
        isOpen = true;

        return isOpen;
    }

    private void setProviders() throws BemException {
        // Obtain providers
        if (atmPortProvider == null) {

            // The same config item is cast to three provider interfaces, so AtmAndPtCI must
            // implement all of them.
            atmPortProvider = (AtmPortProvider) rbs.getConfigItem("AtmAndPtCI");
        }

        if (locationProvider == null) {
            locationProvider = (LocationProvider) rbs.getConfigItem("AtmAndPtCI");
        }
        // The location parameter is read again on every open, even when the provider is kept.
        location = locationProvider.getLocationParameter();

        if (ipOverAtmProvider == null) {
            ipOverAtmProvider = (IpOverAtmProvider) rbs.getConfigItem("AtmAndPtCI");
        }

        if (ipOverAtmRegistrator == null) {
            ipOverAtmRegistrator = ipOverAtmProvider.getIpOverAtmRegistrator();
        }
        if (controlSProvider == null) {
            controlSProvider = rbs.getProvider(ControlSystemProvider.class);
        }
    }

    /**
     * Returns the name of this configuration item.
     */
    public String getName() {
        return IpOverAtmCI.name;
    }

    // This wizard is used by 2 links, 'original' and 'redundant'
    // This part is same for both links
    // ==========================================================//

    /**
     * Sets the loaded VclTp of each link's Aal5TpVccTp in the link's AtmStack.
     * 
     * @throws BemException
     */
    protected void loadConfigurationUsedForIpAtmLinks() throws BemException {

        // Copies each link's loaded VclTp id from its Aal5TpVccTpRI into its AtmStackRI.
        for (Iterator iter_RIAndCPSet = listOfRIAndCPSet.iterator(); iter_RIAndCPSet.hasNext();) {

            RIAndCPSet riAndCPSet = (RIAndCPSet) iter_RIAndCPSet.next();
            Aal5TpVccTpRI aal5TpVccTpRI = riAndCPSet.getAal5TpVccTpRI();
            String vclTpId = aal5TpVccTpRI.getLoadedVclTpId();
            AtmStackRI atmStackRI = riAndCPSet.getAtmStackRI();
            atmStackRI.setLoadedVclTpMO(vclTpId);
        }
    }

    /**
     * Makes necessary updates of dependencies, resources and objects depending on existance of the
     * link.
     * 
     * @return List of needed ResourceInstances
     * @throws BemException
     */
    public ArrayList getNeededRIs() throws BemException {

        // The link should already be open
        if (!isOpen) {
            // The list and the providers exist only after open().
            throw new BemException("IpOverAtmCI is not open");
        }

        ArrayList needed_RIs_PerAtmport = new ArrayList();

        // For both default and redundant link the traffic descriptor
        // shall always be same between the ri AtmStackRI.
        // Hence set the defaultVclAtmTrafficDescrRef in the redundant
        // link to be same as in default link.
        copyVclTrafficDescriptor();

        for (Iterator iter_RIAndCPSet = listOfRIAndCPSet.iterator(); iter_RIAndCPSet.hasNext();) {

            RIAndCPSet riAndCPSet = (RIAndCPSet) iter_RIAndCPSet.next();
            // A link whose slot is not set is left out. Every other link adds three RIs in the
            // order IpAtmLink, Aal5TpVccTp, AtmStack.
            if (updateRIsBeforeInstall(riAndCPSet)) {

                needed_RIs_PerAtmport.add(riAndCPSet.getIpAtmLinkRI());
                needed_RIs_PerAtmport.add(riAndCPSet.getAal5TpVccTpRI());
                needed_RIs_PerAtmport.add(riAndCPSet.getAtmStackRI());
            }
        }
        return needed_RIs_PerAtmport;
    }

    /*
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem#getRIsToUninstall()
     */
    public List getRIsToUninstall() throws BemException {

        // The link should already be open
        if (!isOpen) {
            throw new BemException("IpOverAtmCI is not open");
        }

        List ldns = new ArrayList();

        RIAndCPSet redundantRIAndCPSet = getRIAndCPSet(REDUNDANT);
        // Called for its side effect. It fills isChangeOfRedundantLinkPossible and
        // redundantMpType, which are read below.
        isChangeOfRedundantLinkPossible();
        // If rbs is not on site, it gives a choice between
        // redundancy to be added or not by CW. If onSite,
        // it is always needed to update the redundant part.
        if ((isChangeOfRedundantLinkPossible) && (location.isOnSite())) {

            ldns.add(redundantRIAndCPSet.getIpAtmLinkRI());
            ldns.add(redundantRIAndCPSet.getAal5TpVccTpRI());

        } else if ((isChangeOfRedundantLinkPossible)
                && ((location.isRemote()) && (changeOfRedundantLinkAnsweredToYes))) {

            // Rbs is not on site and user has choosen to apply the changes
            // anyway.
            ldns.add(redundantRIAndCPSet.getIpAtmLinkRI());
            ldns.add(redundantRIAndCPSet.getAal5TpVccTpRI());

        }

        return ldns;
    }

    /**
     * For both default and redundant link the traffic descriptor shall always be same between the
     * ri AtmStackRI. Hence set the defaultVclAtmTrafficDescrRef in the redundant link to be same
     * as in default link.
     */
    protected void copyVclTrafficDescriptor() {

        // The descriptor is copied only when both links exist, and always from default to
        // redundant.
        RIAndCPSet riAndCPSet = getRIAndCPSet(DEFAULT);
        if (riAndCPSet != null) {
            AtmStackRI atmStackRI = riAndCPSet.getAtmStackRI();
            RIAndCPSet redundantRIAndCPSet = getRIAndCPSet(REDUNDANT);
            if (redundantRIAndCPSet != null) {
                redundantRIAndCPSet.getAtmStackRI().setVclAtmTrafficDescr(
                        atmStackRI.getVclAtmTrafficDescr());
            }
        }
    }

    /**
     * Returns RIAndCP set with given linkId.
     * 
     * @param linkId
     * @return the set of the link, or null if there is none
     */
    protected RIAndCPSet getRIAndCPSet(int linkId) {

        RIAndCPSet riAndCPSet = null;
        boolean found = false;
        int i = 0;

        // Linear search that stops at the first set with a matching id.
        while ((found != true) && (i < listOfRIAndCPSet.size())) {

            riAndCPSet = (RIAndCPSet) listOfRIAndCPSet.get(i);
            if (linkId == riAndCPSet.getLinkId()) {
                found = true;
            }
            i++;
        }

        if (found == true) {

            return riAndCPSet;
        } else {
            // Null when no set has this id, for example before the link registered.
            return (RIAndCPSet) null;
        }
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem#checkConsistency()
     */
    public void checkConsistency() throws BemException {
        super.checkConsistency();

        checkConsistencyForVCI();
    }

    /**
     * checkConsistencyForVCI
     * 
     * @return boolean
     * 
     * @throws BemException
     */
    protected boolean checkConsistencyForVCI() throws BemException {
        boolean result = true;
        List VCI_checklist = new ArrayList();
        // VCI values are compared as strings across both links. A repeat throws, so the method
        // returns true or does not return at all.
        for (int i = 0; i < NO_OF_LINKS; i++) {
            RIAndCPSet riAndCPSet = getRIAndCPSet(i);
            if (riAndCPSet != null) {
                String vciValue = riAndCPSet.getParamSet().getVciParameter().getValue();
                String tempString = null;
                for (Iterator vciCheck_iter = VCI_checklist.iterator(); vciCheck_iter.hasNext();) {
                    tempString = (String) vciCheck_iter.next();
                    if (tempString.equals(vciValue)) {
                        // this is the case when same VCI is used twice
                        String message = new String("Incorrect input. VCI for the redundant link must"
                                + "\n NOT be the same as VCI for the default link."
                                + "\nPlease fill in a valid value\n");
                        throw new BemException(message);

                    }

                }

                VCI_checklist.add(vciValue);
            }

        }

        return result;

    }

    /**
     * Checks whether the processor of the redundant link has changed and stores its MP type.
     * 
     * @throws BemException
     */
    protected void checkIfChangeOfRedundantLinkIsPossible() throws BemException {

        // Runs only once a redundant link exists. After that the result is kept, so later
        // processor changes are not picked up by isChangeOfRedundantLinkPossible.
        RIAndCPSet riAndCPSet = getRIAndCPSet(REDUNDANT);
        if (riAndCPSet != null) {
            Aal5TpVccTpRI aal5TpVccTpRI = riAndCPSet.getAal5TpVccTpRI();
            this.isChangeOfRedundantLinkPossible = aal5TpVccTpRI.isProcessorIdChanged();
            this.redundantMpType = aal5TpVccTpRI.getMPType();
            checkIfChangeOfRedundantLinkIsPossible = true;

        }
    }

    /**
     * @return Returns the isChangeOfRedundantLinkPossible.
     */
    public boolean isChangeOfRedundantLinkPossible() throws BemException {

        // The check is not repeated until a redundant link exists.
        if (!checkIfChangeOfRedundantLinkIsPossible) {
            checkIfChangeOfRedundantLinkIsPossible();
        }
        return isChangeOfRedundantLinkPossible;

    }

    /**
     * @param value
     */
    public void setChangeOfRedundantLinkAnswer(boolean value) {
        changeOfRedundantLinkAnsweredToYes = value;

    }

    /**
     * @return Returns the changeOfRedundantLinkSetToYes.
     */
    public boolean isChangeOfRedundantLinkSetToYes() {
        return changeOfRedundantLinkAnsweredToYes;
    }

    /**
     * @return String
     */
    public String getQuestionForRedundantLink() {

        // {0} is the MP type stored by checkIfChangeOfRedundantLinkIsPossible, so this needs
        // isChangeOfRedundantLinkPossible to have been called first.
        return MessageFormat.format(
                "You are not on site.\n{0} redundancy has been added by Cabinet Wizard. It is needed to \nupdate the underlaying ATM layers for the redundant IP over ATM link.\nIf you are not on site the connection to the RBS might be lost and the \nconfiguration might be incomplete.\n\nDo you want to update the redundant IP over ATM link?",
                redundantMpType);
    }

    public String getWarningMessageIfYes() {
        return "The connection to the RBS might be lost.\nIf the connection is lost it is needed to go the site and run this \nwizard again in order to reconfigure the redundant IP over ATM link.";
    }

    public String getWarningMessageIfNo() {
        // Both {0} placeholders take the same MP type.
        return MessageFormat.format(
                "{0} redundancy configuration is not completed. In case of {0} failure\nthe connection to the RBS will be lost and it will be needed to go\nto the site to solve the problem.",
                redundantMpType);
    }

    /**
     * Returns the (optional) message to be displayed in the final dialog of the configuration
     * wizard in case of either Ip Address or Subnet Mask have been changed.
     * 
     * @return String
     * @throws BemException
     */
    public String getIpAddressOrSubnetMaskChangedMsg() throws BemException {

        StringBuffer strBuf = new StringBuffer();

        for (int i = 0; i < NO_OF_LINKS; i++) {

            RIAndCPSet riAndCPSet = getRIAndCPSet(i);
            if (riAndCPSet != null) {
                IpAtmLinkRI ipAtmLinkRI = riAndCPSet.getIpAtmLinkRI();
                if (ipAtmLinkRI.isIpAddressOrSubnetMaskChanged()) {

                    // One block is added per link whose IP address or subnet mask changed.
                    strBuf.append(MessageFormat.format(
                            "\n IP over ATM ({0}) \n ------------------------------\n The IP configuration for the {0}  IP over ATM link has been changed\n Please update the IP routing table to reflect the changes\n",
                            MSG_LINK_TYPE[i]));

                }

            }

        }

        // Check if any message has been changed, if not null is returned.
        if (strBuf.length() > 0) {

            return strBuf.toString();
        } else {

            return null;
        }

    }

    // This method updates the Ris and sets specific values
    // on input parameters depending on Customer parameter
    private boolean updateRIsBeforeInstall(RIAndCPSet riAndCPSet) throws BemException {

        // If customer has not given value for the Slot, then nothing will be
        // added to the
        // out parameter 'neededRIs'
        boolean add = true;

        Aal5TpVccTpRI aal5TpVccTpRI = riAndCPSet.getAal5TpVccTpRI();
        AtmStackRI atmStackRI = riAndCPSet.getAtmStackRI();
        IpAtmLinkRI ipAtmLinkRI = riAndCPSet.getIpAtmLinkRI();
        TerminationParameterList termParamList = riAndCPSet.getTerminationParameterList();

        String slotNr = termParamList.getSlotParameter().getValue();

        // "None" and "##UNDEFINED" both mean no slot was chosen. The RIs are then left untouched
        // and false keeps the link out of the needed list.
        if ((slotNr.equals("None"))
                || (slotNr.equals("##UNDEFINED"))) {
            add = false;
            return add;
        }

        // Get chosen port from the termParameterList
        // ------------------------------------------
        String chosenPort = termParamList.getSlotParameter().getName();
        // Update atmStack values, to obtain its dependent Ris
        // ---------------------------------------------------
        String atmPortLdn = atmPortProvider.getAtmPortLdn(chosenPort);

        // The steps go bottom up. The AtmStack is bound to the port first, then the Aal5TpVccTp
        // gets the VclTp LDN, then the IpAtmLink gets the Aal5TpVccTp LDN.
        atmStackRI.addAtmStack(atmPortLdn);

        // Set Aal5TpVccTpId to the value which Aal5Tp will be created
        // or uppdated
        aal5TpVccTpRI.setVclTpId(atmStackRI.getVclTpLdn());

        // Set Aal5TpId for the IpAtmLink
        ipAtmLinkRI.setAal5TpVccTpId(aal5TpVccTpRI.getLdn());

        return add;
    }

    // ==========================================================//

    /**
     * Checks whether two links use the same atm port or not from parameter value.
     * 
     * @param link1
     *            first link
     * @param link2
     *            second link
     * @return result
     */
    public boolean usesSameAtmPort(int link1, int link2) {

        String link1AtmPortLdn = null;
        String link2AtmPortLdn = null;
        boolean result = false;

        // A BemException from either lookup counts as "no port". A missing link or an unknown port
        // on either side gives false.
        try {
            link1AtmPortLdn = getAtmPortLdn(link1);
            link2AtmPortLdn = getAtmPortLdn(link2);

        } catch (BemException e) {

            // in case of link is not created atm port name is null
            link1AtmPortLdn = null;
            link2AtmPortLdn = null;
        }

        if ((link1AtmPortLdn != null) && (link2AtmPortLdn != null)) {
            if (link1AtmPortLdn.equals(link2AtmPortLdn)) {

                result = true;
            }
        }

        return result;
    }

    protected String getAtmPortLdn(int linkId) throws BemException {

        RIAndCPSet riAndCPSet = getRIAndCPSet(linkId);

        // Null for a link that has not been created.
        if (riAndCPSet != null) {

            return riAndCPSet.getAtmPortLdn();

        } else {

            return null;
        }

    }

    // VPI and PCR has to be same for redundant link and
    // default link
    public void setListenersTo_VPI_PCR() {

        RIAndCPSet riAndCPSet = getRIAndCPSet(DEFAULT);
        VpiParameter vpiParameter = null;
        VpPcrParameter vpPcrParameter = null;

        RIAndCPSet redundantRIAndCPSet = getRIAndCPSet(REDUNDANT);
        VpiParameter redundantVpiParameter = null;
        VpPcrParameter redundantVpPcrParameter = null;

        if ((riAndCPSet != null) && redundantRIAndCPSet != null) {

            vpiParameter = riAndCPSet.getParamSet().getVpiParameter();
            vpPcrParameter = riAndCPSet.getParamSet().getVpPcrParameter();
            redundantVpiParameter = redundantRIAndCPSet.getParamSet().getVpiParameter();
            redundantVpPcrParameter = redundantRIAndCPSet.getParamSet().getVpPcrParameter();

            // 'remove' if any, then 'add'

            vpiParameter.removeCustomerParameterListener(redundantVpiParameter);
            vpPcrParameter.removeCustomerParameterListener(redundantVpPcrParameter);

            vpiParameter.addCustomerParameterListener(redundantVpiParameter);
            vpPcrParameter.addCustomerParameterListener(redundantVpPcrParameter);
        }
    }

    public void removeListenersFrom_VPI_PCR() {

        RIAndCPSet riAndCPSet = getRIAndCPSet(DEFAULT);
        VpiParameter vpiParameter = null;
        VpPcrParameter vpPcrParameter = null;

        RIAndCPSet redundantRIAndCPSet = getRIAndCPSet(REDUNDANT);
        VpiParameter redundantVpiParameter = null;
        VpPcrParameter redundantVpPcrParameter = null;

        if ((riAndCPSet != null) && redundantRIAndCPSet != null) {

            vpiParameter = riAndCPSet.getParamSet().getVpiParameter();
            vpPcrParameter = riAndCPSet.getParamSet().getVpPcrParameter();
            redundantVpiParameter = redundantRIAndCPSet.getParamSet().getVpiParameter();
            redundantVpPcrParameter = redundantRIAndCPSet.getParamSet().getVpPcrParameter();

            vpiParameter.removeCustomerParameterListener(redundantVpiParameter);
            vpPcrParameter.removeCustomerParameterListener(redundantVpPcrParameter);
        }

    }

    /**
     * Set customer parameters from a service value
     * 
     * @param sv
     *            The service value
     */

    public void setCustomerParameters(ServiceValue sv) throws OutOfRangeException,
            CustomerParameterException, BemException {

        // List containing strings of all parameters to set/create
        // and data needed to create complete CP set corresponding to an IP over ATM link
        List pseudoParams = new ArrayList();
        // Index i is the link id. A link is set up from the service value only when its VPI
        // attribute is present.
        for (int i = 0; i < IP_ATM_PSEUDO_PREFIX.length; i++) {

            if (sv.getAttribute(IP_ATM_PSEUDO_PREFIX[i], ServiceCommon.PSEUDO_IPOVERATM_VPI) != null) {

                // Use modified createCP() to create Ip Over ATM parameters, if any
                createCP(IP_ATM_PSEUDO_PREFIX[i], null);

                RIAndCPSet riAndCPSet = getRIAndCPSet(i);
                // No set exists when the provider has no termination parameters for this link.
                if (riAndCPSet == null) {
                    continue;
                }
                // Set info to XML files in use before setting Ip Over ATM parameters.
                riAndCPSet.isXMLFileInUse = true;
                IpOverAtmParameterSet paramSet = riAndCPSet.getParamSet();
                // Collect all pseudo parameters necessary for a configuration of
                // one link

                for (Iterator iterator = paramSet.getAllPseudos().iterator(); iterator.hasNext();) {

                    pseudoParams.add((String) iterator.next());
                }

            }

        }
        // Use super class to parse and perform range checks
        super.setCustomerParametersFromSV((String[]) pseudoParams.toArray(new String[0]), sv);

    }

    /**
     * Creates Customer Parameters for a IPoverAtm link from termination parameter list.
     * 
     * 
     * @param pseudoPrefix
     *            String, pseudo parameter prefix
     * @param termParamList
     *            TerminationParameterList
     * @return List of new parameter sets.
     * @throws BemException
     *             Problems with service value or settings.
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem
     */

    protected List createCP(String pseudoPrefix, TerminationParameterList termParamList)
            throws BemException {

        List newParameterSets = new ArrayList();
                
        int ip_atm_linkId = -1;
        for (int i = 0; i < IP_ATM_PSEUDO_PREFIX.length; i++) {

            if (pseudoPrefix.equals(IP_ATM_PSEUDO_PREFIX[i])) {
                ip_atm_linkId = i;
            }
        }

        // Unknown prefix
        if (ip_atm_linkId < 0) {
            // Null, not an empty list, tells the caller the prefix matched no link.
            return null;
        }

        // For a link that was already created, termParamList is ignored and the existing parameter
        // set is returned.
        if (!ipAtmLinkCreated[ip_atm_linkId]) {
            // First check if parameters are set from a service value
            // If parameters are not set from service value
            if (termParamList == null) {
                
                // Obtain termination parameters
                termParamList = atmPortProvider.getIpOverAtmLinkParams(ip_atm_linkId);
            }
            if (termParamList != null) {
                // Create customer parameters
                IpOverAtmParameterSet paramSet = createCPForIpAtmLink(ip_atm_linkId);
                // Create corresponding RI's
                RIAndCPSet riAndCPSet = createRIs(ip_atm_linkId, paramSet, termParamList);
                // The set is added before loading so that loadConfigurationUsedForIpAtmLinks also
                // covers the new link. The links that were already there are loaded again.
                listOfRIAndCPSet.add(riAndCPSet);
                // Load dependent ri's
                loadConfigurationUsedForIpAtmLinks();

                if (paramSet != null) {
                    newParameterSets.add(paramSet);
                }
                
            } else {

                return null;
            }

        } else {

            IpOverAtmParameterSet paramSet = getListOfCP(ip_atm_linkId);
            if (paramSet != null) {
                newParameterSets.add(paramSet);
            }
        }

        return newParameterSets;
    }

    /**
     * Creates the customer parameters of the link with the given id.
     * 
     * @param ip_atm_linkId
     *            : id of the link
     * @return Parameter set of corresponding linkId
     */
    protected IpOverAtmParameterSet createCPForIpAtmLink(int ip_atm_linkId) throws BemException {

        // An id outside the prefix table gives null and leaves every created flag unchanged.
        if (ip_atm_linkId >= 0 && ip_atm_linkId < IP_ATM_PSEUDO_PREFIX.length) {
            String logicalName = IP_ATM_PSEUDO_PREFIX[ip_atm_linkId];

            IpOverAtmParameterSet paramSet = createCP(
                    new String(logicalName + ServiceCommon.PSEUDO_IPOVERATM_VPI),
                    new String(logicalName + ServiceCommon.PSEUDO_IPOVERATM_VP_PCR),
                    new String(logicalName + ServiceCommon.PSEUDO_IPOVERATM_VP_MCR),
                    new String(logicalName + ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY),
                    new String(logicalName + ServiceCommon.PSEUDO_IPOVERATM_VCI),
                    new String(logicalName + ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY),
                    new String(logicalName + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS),
                    new String(logicalName + ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK));

            // The flag is set only after the parameters exist. If createCP throws, the link stays
            // uncreated and a later call can try again.
            ipAtmLinkCreated[ip_atm_linkId] = true;
            return paramSet;
        }
        return null;

    }

    /**
     * Creates the customer parameters for one link
     * 
     * @param vpiPseudoName
     * @param vpPcrPseudoName
     * @param vpMcrPseudoName
     * @param vpServiceCategoryPseudoName
     * @param vciPseudoName
     * @param vcServiceCategoryPseudoName
     * @param atmIpAddressPseudoName
     * @param atmSubnetMaskPseudoName
     * @return IpOverAtmParameterSet
     * @throws BemException
     */
    protected IpOverAtmParameterSet createCP(String vpiPseudoName, String vpPcrPseudoName,
            String vpMcrPseudoName, String vpServiceCategoryPseudoName, String vciPseudoName,
            String vcServiceCategoryPseudoName, String atmIpAddressPseudoName,
            String atmSubnetMaskPseudoName) throws BemException {

        // Create parameters for the VciCP:
        VciParameter vciParameter = new VciParameter(vciPseudoName);

        // Default "UBR_PLUS" within the vc range, which the sorted set yields as {"UBR",
        // "UBR_PLUS"}.
        ServiceCategoryParameter vcServiceCategoryParameter = new ServiceCategoryParameter(
                vcServiceCategoryPseudoName, getServiceCategoryRange(true, "vc"),
                "UBR_PLUS");

        // Create parameters for the VpCp:

        VpiParameter vpiParameter = new VpiParameter(vpiPseudoName);
        VpPcrParameter vpPcrParameter = new VpPcrParameter(vpPcrPseudoName);
        VpMcrParameter vpMcrParameter = new VpMcrParameter(vpMcrPseudoName);

        // Default "CBR" within the vp range, which is {"CBR", "UBR_PLUS"}.
        ServiceCategoryParameter vpServiceCategoryParameter = new ServiceCategoryParameter(
                vpServiceCategoryPseudoName, getServiceCategoryRange(true, "vp"),
                "CBR");

        // Create the IpAtmLinkParameters
        AtmIpAddressParameter atmIpAddressParameter = new AtmIpAddressParameter(
                atmIpAddressPseudoName);
        AtmSubnetMaskParameter atmSubnetMaskParameter = new AtmSubnetMaskParameter(
                atmSubnetMaskPseudoName);

        // Finally, create the parameterSet:
        Integer linkId = new Integer(linkIdCounter);
        // The suffix comes from linkIdCounter, not the link id, so it follows creation order. If
        // the redundant link registers first, it becomes IpOverAtmLinkParamSet_0 and the default
        // link later becomes IpOverAtmLinkParamSet_1.
        String parameterSetName = MessageFormat.format(PARAMETER_SET_PSEUDO, linkId);
        linkIdCounter++;

        IpOverAtmParameterSet parameter = new IpOverAtmParameterSet(parameterSetName,
                atmIpAddressParameter, atmSubnetMaskParameter, vciParameter,
                vcServiceCategoryParameter, vpiParameter, vpPcrParameter, vpMcrParameter,
                vpServiceCategoryParameter);

        addParameter(vciParameter);
        addParameter(vcServiceCategoryParameter);
        addParameter(vpiParameter);
        addParameter(vpPcrParameter);
        addParameter(vpMcrParameter);
        addParameter(vpServiceCategoryParameter);
        addParameter(atmIpAddressParameter);
        addParameter(atmSubnetMaskParameter);

        return parameter;
    }

    /**
     * Returns the atm service categories which can be used as a range for a customer parameter.
     * 
     * @param filtering
     * @param rangeSubject
     * @return EnumeratedRange which can be used as a range for a customer parameter.
     */
    private EnumeratedRange getServiceCategoryRange(boolean filtering, String rangeSubject) {
        String string = null;
        // A TreeSet gives the range in sorted order, whatever the order of the adds. Any subject
        // other than "vc" or "vp" gives only {"UBR_PLUS"}.
        TreeSet rangeSet = new TreeSet();
        rangeSet.add("UBR_PLUS");
        // set required AtmServiceCategory to range for spesific direction(vp or vc) of atm
        // connection
        if (rangeSubject.equals("vc")) {
            rangeSet.add("UBR");
        } else if (rangeSubject.equals("vp")) {
            rangeSet.add("CBR");
        }
        String[] ranges = new String[rangeSet.size()];
        Iterator iterator = rangeSet.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            string = (String) iterator.next();
            ranges[i] = string;
            i++;
        }
        return new EnumeratedRange(ranges);
    }

    protected IpOverAtmParameterSet getListOfCP(int linkId) {

        RIAndCPSet riAndCPSet = getRIAndCPSet(linkId);

        if (riAndCPSet != null) {

            return riAndCPSet.getParamSet();
        }

        return null;
    }

    /**
     * Creates the RIs corresponding to the given parameter set.
     * 
     * @param linkId
     * @param parameter
     * @return RIAndCPSet
     * @throws BemException
     */
    protected RIAndCPSet createRIs(int linkId, IpOverAtmParameterSet parameter,
            TerminationParameterList termParamList) throws BemException {

        // Get values of customer parameters
        VciParameter vciParameter = parameter.getVciParameter();
        ServiceCategoryParameter vcServiceCategoryParameter = parameter.getVcServiceCategoryParameter();

        VpiParameter vpiParameter = parameter.getVpiParameter();
        VpPcrParameter vpPcrParameter = parameter.getVpPcrParameter();
        VpMcrParameter vpMcrParameter = parameter.getVpMcrParameter();
        ServiceCategoryParameter vpServiceCategoryParameter = parameter.getVpServiceCategoryParameter();

        AtmIpAddressParameter atmIpAddressParameter = parameter.getAtmIpAddressParameter();
        AtmSubnetMaskParameter atmSubnetMaskParameter = parameter.getAtmSubnetMaskParameter();

        AtmStackRI atmStackRI = null;
        IpAtmLinkRI ipAtmLinkRI = null;
        Aal5TpVccTpRI aal5TpVccTpRI = null;

        // The IpAtmLinkRI is built first because the Aal5TpVccTpRI needs its MO instance.
        ipAtmLinkRI = new IpAtmLinkRI(rbs, atmIpAddressParameter, atmSubnetMaskParameter, linkId);
        MoInstance ipAtmLinkMoi = ipAtmLinkRI.getIpAtmLinkMoi();
        aal5TpVccTpRI = new Aal5TpVccTpRI(rbs, linkId, ipAtmLinkMoi, controlSProvider);
        atmStackRI = new AtmStackRI(rbs, vciParameter, vcServiceCategoryParameter, vpiParameter,
                vpPcrParameter, vpMcrParameter, vpServiceCategoryParameter, linkId);

        return new RIAndCPSet(linkId, this, atmPortProvider, location, aal5TpVccTpRI, atmStackRI,
                ipAtmLinkRI, parameter, termParamList);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.IpOverAtmListener#notifyIpOverAtmRegistration(int,
     *      se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList,
     *      se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.RegistrationEvent)
     * @param ip_atm_linkId
     * @param termParamList
     * @param event
     */
    public void notifyIpOverAtmRegistration(int ip_atm_linkId,
            TerminationParameterList termParamList, RegistrationEvent event) {
        if (event.isRegistered()) {

            // Only link ids 0 and 1 are handled. Other ids are ignored, and so are events that are
            // not registrations.
            if ((ip_atm_linkId < 0) || (ip_atm_linkId > 1)) {

                // At the moment Ip Over Atm supports 2 links
                return;
            }

            // A failure is swallowed so the notification never throws. The created flag stays
            // false, and the link can still be created by a later call.
            try {
                createCP(IP_ATM_PSEUDO_PREFIX[ip_atm_linkId], termParamList);
            } catch (BemException e) {
                // Errors while creating the parameters are ignored here.
            }
        }
    }

    /**
     * @return String[]
     */
    public String[] getIpOverAtmLdns() throws BemException {

        List ipOverAtmLdns = new ArrayList();

        RIAndCPSet riAndCPSet = null;

        for (Iterator iter_RIAndCPSet = listOfRIAndCPSet.iterator(); iter_RIAndCPSet.hasNext();) {

            riAndCPSet = (RIAndCPSet) iter_RIAndCPSet.next();
            IpAtmLinkRI ipAtmLinkRI = riAndCPSet.getIpAtmLinkRI();
            Aal5TpVccTpRI aal5TpVccTpRI = riAndCPSet.getAal5TpVccTpRI();
            AtmStackRI atmStackRI = riAndCPSet.getAtmStackRI();

            ipOverAtmLdns.add(ipAtmLinkRI.getLdn());
            ipOverAtmLdns.add(aal5TpVccTpRI.getLdn());
            try {
                // A link without a chosen port still contributes its other LDNs.
                ipOverAtmLdns.add(riAndCPSet.getAtmPortLdn());
            } catch (BemException e) {
                // Do nothing as there might not exist a chosen atmport.
            }
            ipOverAtmLdns.add(atmStackRI.getVplTpLdn());
            ipOverAtmLdns.add(atmStackRI.getVplAtmTrafficDescLdn());
            ipOverAtmLdns.add(atmStackRI.getVpcTpLdn());
            ipOverAtmLdns.add(atmStackRI.getVclTpLdn());
            ipOverAtmLdns.add(atmStackRI.getDefaultVclAtmTrafficDescr());

        }

        // Filter out any duplicates
        Set set = new HashSet(ipOverAtmLdns);
        List list = new ArrayList(set);

        return (String[]) list.toArray(new String[0]);
    }

}
