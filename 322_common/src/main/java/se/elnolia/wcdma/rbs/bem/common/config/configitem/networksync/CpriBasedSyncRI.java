package se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeGroupSyncMember;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * CpriBasedSyncRI holds all necessary customer parameters and logic for the creation and
 * handling of attributes for the NodeGroupSyncMember MO. These attributes are mirrored in
 * the customer parameters of this RI.
 * 
 */
public class CpriBasedSyncRI extends AbstractResourceItem {

    public final static String name = "CpriBasedSyncRI";

  //Name of the different install phases
    private static final String[] phases = {
            "CpriBasedSyncCreationPhase" // Creates NodeGroupSyncMember MO
    };

    // LDN for the NodeGroupSyncMember MO
    private final String ldn;

    /**
     * Creates a CpriBasedSyncRI with customer parameters.
     * 
     * Creates LDN for NodeGroupSyncMember MO
     * 
     * @throws BemException
     *             if the LDN could not be created
     * @param rbs
     *            Rbs
     */
    public CpriBasedSyncRI(Rbs rbs) throws BemException {
        super(CpriBasedSyncRI.name, rbs, phases);
        MoInstance synchMoi = this.rbs.getMoiRefs().getSynchronizationMoi();
        // The LDN is built once here, as child "1" of the synchronization MO, so a synchronization
        // MOI must be available when the RI is constructed.
        SingleChildMoi moiChild = new SingleChildMoi(synchMoi, MimNodeGroupSyncMember.MOTYPENAME, "1");
        ldn = moiChild.getLdn();
    }

    /**
     * This function creates all the customer parameters.
     * 
     * @return List of all CP.
     * @throws BemException
     */
    public List createCustomerParameters() throws BemException {

        List parameterList = new ArrayList();

        // enumeration constants for administrativeState
        String statesLockedUnlocked[] = new String[] {"LOCKED", "UNLOCKED"};

        Enumeration administrativeStateAttribute = new Enumeration("administrativeState", statesLockedUnlocked);

        // mom convertion of administrativeState
        MomConverter administrativeStateConverter = new CpriBasedSyncAdminStateConversion();

        administrativeStateAttribute.setMomConverter(administrativeStateConverter);

        // The default is whatever parameter value the converter maps MOM value 0 to, so it follows
        // the converter's mapping.
        administrativeStateAttribute.setDefaultValue(administrativeStateConverter
                .convertToParameterValue(new Integer(0)));

        parameterList.add(administrativeStateAttribute);
        // Register for listening.
        registerCustomerParameter(administrativeStateAttribute);

        // syncNodePriority
        IntegerParameter syncNodePriority = new IntegerParameter("syncNodePriority",
                new IntegerRange(MimNodeGroupSyncMember.MIN_SYNCNODEPRIORITY,
                        MimNodeGroupSyncMember.MAX_SYNCNODEPRIORITY));
        parameterList.add(syncNodePriority);
        // Register for listening.
        registerCustomerParameter(syncNodePriority);

        // syncRiPortcandidate
        SyncRiPortCandidateConversion portCandidateConversion = new SyncRiPortCandidateConversion();

        // set enum for portCandidate
        String syncRiPortCandidateConstants[] = new String[] {"BU1_A", "BU1_B", "BU1_C", "BU1_D",
                "BU1_E", "BU1_F"};
        EnumeratedRange enumeratedRange = new EnumeratedRange(syncRiPortCandidateConstants);

        ListRange syncRiPortCandidateListRange = new ListRange(enumeratedRange);
        // The entries of this list are drawn from the six BU1_ constants above.
        ListParameter syncRiPortCandidate = new ListParameter("syncRiPortCandidate",
                syncRiPortCandidateListRange, 1, 9, false, true);

        syncRiPortCandidate.setMomConverter(portCandidateConversion);

        parameterList.add(syncRiPortCandidate);

        // Register for listening.
        registerCustomerParameter(syncRiPortCandidate);
        return parameterList;

    }

    /**
     * Returns the name of this resource item.
     * 
     * @return the name of this resource item
     */
    public String getDisplayName() {
        return CpriBasedSyncRI.name;
    }

    /**
     * Returns the LDN of the NodeGroupSyncMember MO related to this resource item.
     * 
     * @return the LDN of this MO
     */
    public String getLdn() {
        return this.ldn;
    }

    /**
     * Perform the install of the NodeGroupSyncMember MO if needed.
     * 
     * @param phaseName
     *            Name of the installation phase to be performed.
     * 
     * @throws BemException
     *             Errors occured.
     */
    public void install(String phaseName) throws BemException {
        // This must match the single entry of phases; any other phase name does nothing.
        if (phaseName.equals("CpriBasedSyncCreationPhase")) {
            createNodeGroupSyncMemberMoIfNeeded();
        }
    }

    /*
     * install NodeGroupSyncMember MO
     */
    private void createNodeGroupSyncMemberMoIfNeeded() throws BemException {

        boolean moExists;
        Vector attributesToSet = new Vector();
        // check for existing MO ...
        BemMo csmq = getMo(ldn);
        // .. and see if it already is there
        moExists = isExisting(csmq);

        CustomerParameterServer parameterServerTmp2;
        parameterServerTmp2 = rbs.getCustomerParameterServerObject("administrativeState");
        // Only parameters whose value changed are collected, so unchanged attributes of an
        // existing MO are left alone. With nothing changed and the MO present, nothing is written.
        if (parameterServerTmp2.hasValueChanged()) {
            // get the attribute name
            String mimAttrName = parameterServerTmp2.getAttributeName();
            Object momValue = parameterServerTmp2.getValueMom();
            attributesToSet.add(Nal.getFactory().getNameValue(mimAttrName, momValue));
        }

        parameterServerTmp2 = rbs.getCustomerParameterServerObject("syncNodePriority");
        if (parameterServerTmp2.hasValueChanged()) {
            String syncNodePriorityAttrName = "syncNodePriority";
            // The MOM value of syncNodePriority is taken as a String and parsed, so a non-numeric
            // value makes Integer.valueOf throw NumberFormatException.
            String valueStr = (String)parameterServerTmp2.getValueMom();
            Integer syncNodePriorityVal = Integer.valueOf(valueStr);
            attributesToSet.add(Nal.getFactory().getNameValue(syncNodePriorityAttrName,
                    syncNodePriorityVal));
        }

        // syncRiPortCandidate is only set when its value has changed
        String syncRiPortCandidateAttributeName = "syncRiPortCandidate";

        parameterServerTmp2 = rbs.getCustomerParameterServerObject("syncRiPortCandidate");
        Object momValue = parameterServerTmp2.getValueMom();
        if (parameterServerTmp2.hasValueChanged()) {
            // momValue must be an ArrayList of NalStruct. For a single entry, toArray reuses the
            // one-slot array. For an empty list, it returns that array holding one null.
            attributesToSet.add(Nal.getFactory().getNameValue(syncRiPortCandidateAttributeName,
                    ((ArrayList)momValue).toArray(new NalStruct[1])));
        }

        // create the MO with the collected attributes if it does not exist yet
        if (!moExists) {
            // A new MO receives the collected attributes at creation, and the same attributes are
            // then passed to setAttributes below as well.
            create(csmq, attributesToSet);
        }

        // all collected attributes will be set now (if any)
        if (attributesToSet.size() > 0) {
            setAttributes(csmq, attributesToSet);
        }

    }

    public void initiateCPWithNodeValues() throws BemException {
        BemMo moToSpyBasicOn;
        moToSpyBasicOn = getMo(ldn);

        // Copies the node's current attribute values into the parameters as loaded values. When
        // the MO does not exist, the parameters are left untouched.
        if (isExisting(moToSpyBasicOn)) {
            CustomerParameterServer parameterServerTmp = rbs
                    .getCustomerParameterServerObject("administrativeState");
            Integer administratedState = (Integer)getAttribute(moToSpyBasicOn,
                    "administrativeState");
            if (parameterServerTmp != null) {
                parameterServerTmp.setLoadedValue(administratedState);
            }

            CustomerParameterServer parameterServerTmp2 = rbs
                    .getCustomerParameterServerObject("syncNodePriority");
            parameterServerTmp2.setLoadedValue((Integer)getAttribute(moToSpyBasicOn,
                    "syncNodePriority"));

            parameterServerTmp2 = rbs.getCustomerParameterServerObject("syncRiPortCandidate");
            parameterServerTmp2.setLoadedValue(getAttribute(moToSpyBasicOn, "syncRiPortCandidate"));
        }
    }

    /**
     * Checks if this RI should be installed depending on the changed customer parameters.
     * 
     * @return true if the RI should be installed
     * @throws BemException
     */
    boolean shouldRiBeInstalled() throws BemException {
        boolean doInstall = false;
        String rbsStep = rbs.getRbsStep();
        // Install is only considered in STEP_OAM and STEP_EXPANSION and is false in any other
        // step. It also needs syncNodePriority and syncRiPortCandidate to be other than
        // "##UNDEFINED", and at least one of the three parameters to have changed.
        // administrativeState is never checked for "##UNDEFINED".
        if (rbsStep.equals("STEP_OAM") || rbsStep.equals("STEP_EXPANSION")) {
            CustomerParameter cpAdmState = getCustomerParameter("administrativeState");
            CustomerParameter cpSyncNodePriority = getCustomerParameter("syncNodePriority");
            CustomerParameter cpSyncRiPortCandidate = getCustomerParameter("syncRiPortCandidate");
            // if value equals "UNDEFINED" this CPRI Syncpara  should not be installed
            if (!cpSyncNodePriority.getValue().equals("##UNDEFINED")
                    && !cpSyncRiPortCandidate.getValue().equals("##UNDEFINED")
                    &&(cpAdmState.hasValueChanged() || cpSyncNodePriority.hasValueChanged() || cpSyncRiPortCandidate
                    .hasValueChanged())) {
                doInstall = true;
            }
        }
        return doInstall;
    }
}
