package se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.PhysicalTerminationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.provider.GigabitEthernetSyncRefProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRefListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRefProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.PacketFrequencySyncRefListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.PacketFrequencySyncRefProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * 
 * <pre>
 *  Title:        NetworkSyncCI
 * 
 *  Description:  CI to hold RIs for all network synch suport in an RBS
 * </pre>
 */

public class NetworkSyncCI extends AbstractConfigurationItem implements IpSyncRefListener,
        PacketFrequencySyncRefListener, CustomerParameterListener {

    // Type of CI
    public static final String name = "NetworkSyncCI";

    // initiate to not open
    private boolean isOpen = false;

    // Providers needed by the RIs
    PhysicalTerminationProvider physicalTerminationProvider = null;

    ControlSystemProvider controlSystemProvider = null;

    AtmPortProvider atmPortProvider = null;

    IpSyncRefProvider ipSyncRefProvider = null;

    PacketFrequencySyncRefProvider packetFrequencySyncRefProvider = null;

    private GigabitEthernetSyncRefProvider gigabitEthernetSyncRefProvider = null;

    /*
     * the resource items held by this configuration item
     */
    SynchronizationRI synchronizationRI = null;

    CpriBasedSyncRI cpribasedsyncRI = null;

    public static final String ACTION_VALUE_ADD = "ADD";

    public static final String ACTION_VALUE_DELETE = "DELETE";

    /**
     * Constructor
     * 
     * @param rbs
     *            for beloning to
     */
    public NetworkSyncCI(Rbs rbs) {
        super(rbs);
    }

    /**
     * open
     * 
     * Opens for normal operations. No SV means never to be configured during this session
     * 
     * @throws BemException
     *             if providers could not be obtained, no MOI possible in Rbs or MOI
     *             creation failed
     * 
     * @return true
     */
    public boolean open() throws BemException {
        boolean result = true;
        try {
            // A second open throws. isOpen turns true only after providers, RIs and parameters are
            // all set up, so a failed open leaves the CI closed. Providers already obtained are
            // kept, since setupProviders only fills fields that are still null.
            if (isOpen) {
                throw new BemException("NetworkSyncCI.open(): Already open");
            }

            // provider

            setupProviders();

            // resources
            if (DuwUtil.hasDuw()) {
                // Only when DuwUtil.hasDuw() holds does the RI receive the packet frequency and
                // Gigabit Ethernet sync reference providers, and those two may still be null here.
                synchronizationRI = new SynchronizationRI(this.getRbs(), this,
                        physicalTerminationProvider, controlSystemProvider, atmPortProvider,
                        ipSyncRefProvider, packetFrequencySyncRefProvider,
                        gigabitEthernetSyncRefProvider);
            } else {
                synchronizationRI = new SynchronizationRI(this.getRbs(), this,
                        physicalTerminationProvider, controlSystemProvider, atmPortProvider,
                        ipSyncRefProvider);
            }

            // The CPRI parameters are created and added to this CI before initiateCPWithNodeValues
            // copies node values into them.
            cpribasedsyncRI = new CpriBasedSyncRI(this.getRbs());
            addCustomerParameters(cpribasedsyncRI.createCustomerParameters());
            //Copy values from RBS and use as default values in the CP
            cpribasedsyncRI.initiateCPWithNodeValues();

            isOpen = true;

        } catch (BemException e) {
            // Tags every BemException from open with this CI before rethrowing it.
            e.setProperty("ConfigItem (CI)", "NetworkSyncCI");
            throw e;
        }
        return result;
    }

    /*
     * Add CP to list
     */
    private void addCustomerParameters(List param) {
        if (param != null) {
            for (Iterator iteratorParam = param.iterator(); iteratorParam.hasNext();) {
                CustomerParameter cp = (CustomerParameter) iteratorParam.next();
                addParameter(cp);
            }
        }
    }

    /*
     * Obtain needed providers
     */
    private void setupProviders() throws BemException {
        // AtmAndPtCI serves as both PhysicalTerminationProvider and AtmPortProvider. The casts
        // throw ClassCastException if it does not implement them.
        if (physicalTerminationProvider == null) {
            physicalTerminationProvider = (PhysicalTerminationProvider) this.getRbs().getConfigItem(
                    "AtmAndPtCI");
            if (physicalTerminationProvider == null) {
                throw new BemException(
                        "NetworkSyncCI.open(): can not obtain PhysicalTerminationProvider");
            }
        }
        if (atmPortProvider == null) {
            atmPortProvider = (AtmPortProvider) this.getRbs().getConfigItem("AtmAndPtCI");
            if (atmPortProvider == null) {
                throw new BemException("NetworkSyncCI.open(): can not obtain AtmPortProvider");
            }
        }

        if (controlSystemProvider == null) {
            controlSystemProvider = (ControlSystemProvider) this.getRbs().getConfigItem(
                    "CabinetBasicCI");
            if (controlSystemProvider == null) {
                throw new BemException(
                        "NetworkSyncCI.open(): can not obtain ControlSystemProvider");
            }
        }
        // If IpOverGigabitEthernetCI is open maybe it can give a IpSyncRefProvider
        if (ipSyncRefProvider == null) {
            // The IP and packet frequency providers are optional. They are only obtained, and this
            // CI registered as their listener, while IpOverGigabitEthernetCI is open. Registration
            // makes the update callbacks refresh the RI.
            if (this.getRbs().getConfigItem("IpOverGigabitEthernetCI") != null
                    && ((AbstractConfigurationItem) (this.getRbs().getConfigItem("IpOverGigabitEthernetCI")))
                    .isOpen()) {
                ipSyncRefProvider = (IpSyncRefProvider) this.getRbs().getConfigItem(
                        "IpOverGigabitEthernetCI");
                if (ipSyncRefProvider == null) {
                    throw new BemException(
                            "NetworkSyncCI.open(): can not obtain IpSyncRefProvider");
                }
                ipSyncRefProvider.addIpSyncRefListener(this);
            }
        }

        // If IpOverGigabitEthernetCI is open maybe it can give a PacketFrequencySyncRefProvider
        if (DuwUtil.hasDuw()) {
            if (packetFrequencySyncRefProvider == null) {
                if (this.getRbs().getConfigItem("IpOverGigabitEthernetCI") != null
                        && ((AbstractConfigurationItem) (this.getRbs()
                        .getConfigItem("IpOverGigabitEthernetCI"))).isOpen()) {
                    packetFrequencySyncRefProvider = (PacketFrequencySyncRefProvider) this.getRbs()
                            .getConfigItem("IpOverGigabitEthernetCI");
                    if (packetFrequencySyncRefProvider == null) {
                        throw new BemException(
                                "NetworkSyncCI.open(): can not obtain IpSyncRefProvider");
                    }
                    packetFrequencySyncRefProvider.addPacketFrequencySyncRefListener(this);
                }
            }
        }

        // If IpOverGigabitEthernetCI is open, EthernetSwitchCI may give a GigabitEthernetSyncRefProvider
        if (gigabitEthernetSyncRefProvider == null) {
            AbstractConfigurationItem ipOverGigabitEthernetCi = (AbstractConfigurationItem) (this
                    .getRbs().getConfigItem("IpOverGigabitEthernetCI"));
            // A missing or closed IpOverGigabitEthernetCI leaves this provider null. It is fetched
            // from EthernetSwitchCI and only passed to the RI when DuwUtil.hasDuw() holds.
            if (ipOverGigabitEthernetCi != null && ipOverGigabitEthernetCi.isOpen()) {
                gigabitEthernetSyncRefProvider = (GigabitEthernetSyncRefProvider) this.getRbs()
                        .getConfigItem("EthernetSwitchCI");
                if (gigabitEthernetSyncRefProvider == null) {
                    throw new BemException(
                            "NetworkSyncCI.open(): can not obtain IpSyncRefProvider");
                }
            }
        }
    }

    /**
     * open SV
     * 
     * Opens for normal operations and makes custormer parameter assingments and makes a
     * consistancy check
     * 
     * @throws BemException
     *             if not open(), not open(sv), customer parameter SV missing or more than
     *             one parmeter with same key OR consitancies needed for installations not
     *             holding
     * 
     * @return true
     */
    public boolean open(ServiceValue sv) throws BemException {
        // Order matters: open builds the RIs and parameters, the SV is applied to them, and
        // consistency is then checked on the result. Calling this on a CI that is already open
        // fails inside open(). Exceptions other than BemException are wrapped in one.
        boolean result = true;
        try {
            // First open it to prepare it.
            this.open();
            // handle the SV
            setCustomerParameters(sv);
            // Now we should be able to make a check...
            checkConsistency();
        } catch (BemException e) {
            throw e;
        } catch (Exception e) {
            throw new BemException("NetworkSyncCI.open(sv) got exception=" + e.toString());
        }

        return result;
    }

    /**
     * Forces the CI to refresh its info based rbs and start customer parameters
     * 
     * @throws BemException
     *             If any problem
     */
    public void refreshCI() throws BemException {
        // force refresh the RI to get latest references
        synchronizationRI.refreshRI();
    }

    /**
     * Makes a consistency check of this CI and its synchronization RI.
     * 
     * @throws BemException
     *             Oh dear if the environment is not holding all needed requirements
     */
    public void checkConsistency() throws BemException {
        super.checkConsistency();
        synchronizationRI.checkConsistency();
    }

    /**
     * getName
     * 
     * Return the name of this CI
     * 
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * getNeededRIs
     * 
     * List of all possible RIs
     * 
     * @return the ArrayList
     */
    public ArrayList getNeededRIs() throws BemException {
        return getRIsToBeInstalled();
    }

    /**
     * getRIsToBeInstalled
     * 
     * List only RIs that ready to be installed
     * 
     * @return the ArrayList
     */
    public ArrayList getRIsToBeInstalled() throws BemException {
        // Throws when the CI is not open. Each call runs a full consistency check, then lists the
        // synchronization RI before the CPRI RI.
        ArrayList l = new ArrayList();
        if (isOpen) {
            checkConsistency();
            if (synchronizationRI.shouldRiBeInstalled()) {
                l.add(synchronizationRI);
            }
            if (cpribasedsyncRI.shouldRiBeInstalled()) {
                l.add(cpribasedsyncRI);
            }
        } else {
            throw new BemException("getRIsToBeInstalled : CI not open");
        }
        return l;
    }

    /**
     * getRIsToBeUnInstalled
     * 
     * List only RIs that ready to be uninstalled
     * 
     * @return the List
     * @throws BemException
     *             for unkown problem
     */
    public List getRIsToUninstall() throws BemException {
        List riUninstallList = new ArrayList();
        if (isOpen) {
            // Only the synchronization RI is ever offered for uninstall.
            if (synchronizationRI.shouldRiBeUninstalled()) {
                riUninstallList.add(synchronizationRI);
            }
        } else {
            throw new BemException("getRIsToBeUnInstalled : CI not open");
        }
        return riUninstallList;
    }

    /**
     * setCustomerParameters
     * 
     * Sets customer parameters for all sub RIs
     * 
     * @param sv
     *            with all enclosed values containing the customer parameters
     * @see ServiceValue
     * @throws OutOfRangeException
     *             for illegal values
     * @throws CustomerParameterException
     *             for illegal settings, no such parameter or not open
     * @throws BemException
     *             for unkown problem
     */
    public void setCustomerParameters(ServiceValue sv) throws OutOfRangeException,
            CustomerParameterException, BemException {
        synchronizationRI.refreshRI();

        String action = null;
        String syncSlot = null;
        String syncPort = null;
        boolean gpsSyncRefExistBeforeExpansion = false;
        boolean tuSyncRefExistBeforeExpansion = false;
        String lastSyncSlot = null;
        String lastSyncPort = null;
        String rbsStep = this.getRbs().getRbsStep();
        // This first pass reads the values already stored in the Rbs, not the SV. It checks
        // whether a GPS (port "5") or TU (port "6") reference exists before this run. lastSyncSlot
        // and lastSyncPort keep the keys of the highest index holding either port. For example,
        // "5" at index 2 and "6" at index 4 leave the Y_4_ keys.
        for (int i = 0; i < getNumberOfSyncs(); i++) {
            Integer slot = new Integer(i + 1);
            // MessageFormat gives "Y_1_" for slot 1 up to "Y_8_" for slot 8, so the keys read
            // Y_1_synchSlot, Y_1_synchPort and so on.
            String prefixKey = MessageFormat.format("Y_{0}_", slot);
            
            String syncSlotKey = prefixKey + "synchSlot";
            String syncPortKey = prefixKey + "synchPort";
            // Every index from 1 to getNumberOfSyncs() needs a stored synchPort value, since it is
            // dereferenced without a null check.
            syncPort = this.getRbs().getCustomerParameter(syncPortKey);

            // "5" is the GPS sync port
            if (syncPort.equals("5")) {
                gpsSyncRefExistBeforeExpansion = true;
                lastSyncSlot = syncSlotKey;
                lastSyncPort = syncPortKey;
            }

            // "6" is the TU sync port
            if (syncPort.equals("6")) {
                tuSyncRefExistBeforeExpansion = true;
                lastSyncSlot = syncSlotKey;
                lastSyncPort = syncPortKey;
            }
        }

        for (int i = 0; i < getNumberOfSyncs(); i++) {
            // Get parameters for each slot rbs 1: Y_1_synchSlot etc...

            Integer slot = new Integer(i + 1);
            String prefixKey = MessageFormat.format("Y_{0}_", slot);
            String syncSlotKey = prefixKey + "synchSlot";
            syncSlot = sv.getValue(syncSlotKey);
            // If not set, add '-' to indicate no equippment here
            if (syncSlot == null) {
                // In STEP_EXPANSION and STEP_SITE a slot missing from the SV keeps its stored
                // values. In other steps it is reset to "-", meaning no equipment.
                if (rbsStep.equals("STEP_EXPANSION") || rbsStep.equals("STEP_SITE")) {
                    continue;
                }

                this.getRbs().setCustomerParameter(syncSlotKey, "-");
            } else {
                String syncPortKey = prefixKey + "synchPort";
                syncPort = sv.getValue(syncPortKey);
                String existedSynchPort = this.getRbs().getCustomerParameter(syncPortKey);
                
                if(rbsStep.equals("STEP_EXPANSION"))
                {
                    String actionKey = prefixKey + "action";
                    action = sv.getValue(actionKey);
                    // An action is only accepted for ports "5" and "6", and it is stored under the
                    // Y_n_action key once the checks pass.
                    if (null != action) {
                                          
                        if(!(syncPort.equals("5")) &&
                           !(syncPort.equals("6")))
                        {
                            throw new BemException(
                            "Only support ADD/DELETE for GpsSyncRef/TuSyncREf");
                        }
                        
                        // ADD fails when this index already stores the same port. Adding TU while
                        // GPS existed, or GPS while TU existed, clears the slot and port keys
                        // found in the first pass, so only one of the two references remains. If
                        // those keys belong to this same index, the writes below replace the "-".
                        if (action.equals(ACTION_VALUE_ADD)) {
                            if (syncPort != null && existedSynchPort != null
                                    && syncPort.equals(existedSynchPort)) {
                                if (syncPort.equals("5"))
                                    throw new BemException("GpsSyncRef exists");
                                if (syncPort.equals("6"))
                                    throw new BemException("TuSynRef exists");
                            }
                            if (gpsSyncRefExistBeforeExpansion
                                    && syncPort.equals("6")) {
                                this.getRbs().setCustomerParameter(lastSyncSlot,
                                        "-");
                                this.getRbs().setCustomerParameter(lastSyncPort,
                                        "-");
                            } else if (tuSyncRefExistBeforeExpansion
                                    && syncPort.equals("5")) {
                                this.getRbs().setCustomerParameter(lastSyncSlot,
                                        "-");
                                this.getRbs().setCustomerParameter(lastSyncPort,
                                        "-");
                            }
                        }
                        else if (action.equals(ACTION_VALUE_DELETE))
                        {
                            // DELETE fails when this index stores a port different from the one
                            // named in the SV.
                            if (syncPort != null &&
                                existedSynchPort != null &&
                                !syncPort.equals(existedSynchPort))
                            {
                                if (syncPort.equals("5"))
                                    throw new BemException("GpsSyncRef does not exist");;
                                if (syncPort.equals("6"))
                                    throw new BemException("TuSynRef does not exist");
                            }                            
                        }
                        
                        this.getRbs().setCustomerParameter(actionKey, action);                        
                    }
                }



                // Slot and port from the SV are written for every index the SV names, with or
                // without an action.
                this.getRbs().setCustomerParameter(syncSlotKey, syncSlot);
                
                this.getRbs().setCustomerParameter(syncPortKey, syncPort);
            }
        }

        // The remaining parameters are overwritten only when present in the SV; absent keys keep
        // their current values.
        String administrativeStateKey = "administrativeState";
        String administrativeState = sv.getValue(administrativeStateKey);
        if (administrativeState != null) {
            this.getRbs().setCustomerParameter(administrativeStateKey, administrativeState);
        }

        String syncNodePriorityKey = "syncNodePriority";
        String syncNodePriority = sv.getValue(syncNodePriorityKey);
        if (syncNodePriority != null) {
            this.getRbs().setCustomerParameter(syncNodePriorityKey, syncNodePriority);
        }      

        String syncRiPortCandidateKey = "syncRiPortCandidate";
        String syncRiPortCandidate = sv.getValue(syncRiPortCandidateKey);
        if (syncRiPortCandidate != null) {
            syncRiPortCandidate = trimSpaceCharOfSyncRiPortCandidate(syncRiPortCandidate);
            this.getRbs().setCustomerParameter(syncRiPortCandidateKey, syncRiPortCandidate);
        }

    }

    /**
     * Remove the space char contained in the syncRiPortCandidate SV.
     * The format of the syncRiPortCandidate SV can be
     * "BU1_F, BU1_E" or "BU1_F,  BU1_E" and so forth
     * Transform such format to "BU1_F,BU1_E", so it can be compatible with the syncRiPortCandidate
     * MOM format "BU1_F,BU1_E"
     * 
     * @param syncRiPortCandidate
     *            -SV value for syncRiPortCandidate attribute
     * @return String that represents the syncRiPortCandiate SV in format for MOM
     */
    private String trimSpaceCharOfSyncRiPortCandidate(String syncRiPortCandidate) {
        // StringTokenizer skips empty fields, so "BU1_F,,BU1_E" gives "BU1_F,BU1_E". A field of
        // only spaces trims to empty, so "BU1_F, ,BU1_E" gives "BU1_F,,BU1_E". An empty SV value
        // gives "". firstPass turns true once a token is written, so commas go only between
        // tokens.
        String result = null;
        StringBuffer resultStr = new StringBuffer();
        boolean firstPass = false;
        StringTokenizer portCandidateTokenizer = new StringTokenizer(syncRiPortCandidate, ",");
        while (portCandidateTokenizer.hasMoreTokens()) {
            if (firstPass) {
                resultStr.append(",");
            }
            resultStr.append(portCandidateTokenizer.nextToken().trim());
            firstPass = true;
        }
        result = resultStr.toString();
        return result;
    }

    /**
     * isOpen
     * 
     * Whether this CI is open
     * 
     * @return the current mode
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * checkConfiguration
     * 
     * Returns an empty configuration check report
     * 
     * @throws BemException
     * @return the report
     */
    public ConfigurationCheckReport checkConfiguration() throws BemException {
        // Always returns an empty report; no configuration checks are made here.
        ConfigurationCheckReport ccr = new ConfigurationCheckReport();
        return ccr;
    }

    /**
     * Eight sync references, indexed Y_1_ to Y_8_ in the SV keys.
     */
    public static int getNumberOfSyncs() {
        return 8;
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRefListener#updateIpSyncRef()
     */
    public void updateIpSyncRef() {
        // Listener callbacks cannot throw BemException, so a failed refresh is only printed.
        try {
            this.refreshCI();
        } catch (BemException e) {
            System.out.println("NetworkSyncCI.updateIpSyncRef() " + e.toString());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener#parameterPropertiesChanged(se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter,
     *      se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent)
     */
    public void parameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {

    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.PacketFrequencySyncRefListener#updateFrequencySyncRef()
     */
    public void updateFrequencySyncRef() {
        try {
            this.refreshCI();
        } catch (BemException e) {
            System.out.println("NetworkSyncCI.updateIpSyncRef() " + e.toString());
        }
    }

}
