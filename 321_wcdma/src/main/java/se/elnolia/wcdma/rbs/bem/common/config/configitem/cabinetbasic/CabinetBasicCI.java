/*
 * Builds and owns the basic cabinet resource items and customer parameters for a node, using a
 * digital subrack item whose sub-items are the boards found at configured positions. open first
 * sets up MO instance templates, then creates every resource item into one list, registers the
 * node restart confirmation parameter, and for RBS 6000 with a support system adds EC port
 * parameters. getNeededRIs returns that same list after pruning items that are not to be installed
 * directly. The remaining queries read CBU sub-items from the digital subrack by board position,
 * and the ATF provider maps controller roles to the master and redundant CBU plug-in units.
 * setSupportSystemAvailable must be called before open to change which items are created.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.LocationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.SupportSystemAvailableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.SyncRefInfo;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ConfirmDialogParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProviderImpl;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCbu;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimFcuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGeneralProcessorUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimJvm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

public class CabinetBasicCI extends AbstractCabinetBasicCI {
    /**
     * Filled by open and returned by getNeededRIs as the same list, so pruning there changes this
     * list.
     */
    private ArrayList allResourceItems;

    /**
     * Created once and shared by open and getAtfProvider, whichever runs first.
     */
    private DigitalSubrackRI digitalSubrackRI;

    private NodeRestartRI nodeRestartRI;

    private RestartEscalationRI restartEscalationRI;

    private ReliableProgramUniterRI rpuRI;

    private SwitchPlaneRI spRI;

    /**
     * One item per logical hub position "1" to "7", filled during item creation.
     */
    private ExternalNodeRI[] externalNodeRIs = new ExternalNodeRI[7];

    private ConfirmDialogParameter restartCustParam;

    /**
     * Set only after open completes, so a second open throws and a failed open leaves it false.
     */
    private boolean isOpen = false;

    /**
     * Built lazily on the first getAtfProvider call and reused afterwards.
     */
    private AtfProviderImpl myAtfProvider;

    /**
     * Assigned only when the digital subrack item is first created.
     */
    private RbsData rbsData;

    /**
     * Auxiliary plug-in unit instance matched by its auType attribute; it is the parent of the FCU
     * device group instance.
     */
    protected ChildWithAttributeValues auxpiuFcuMoi;

    private MoInstance gpuMoi;

    /**
     * Chooses between the support-system-available item and the JVM item, and enables the EC port
     * parameters.
     */
    private boolean supportSystemAvailable = false;

    /**
     * Created only when no support system is available.
     */
    protected SupportSystemAvailableRI supportSystemAvailableRI = null;

    /**
     * Holds the JVM item, created only when a support system is available.
     */
    private Object jvmRI;

    /**
     * @param rbs
     */
    public CabinetBasicCI(Rbs rbs) {

        super(rbs);
    }

    @Override
    public boolean open() throws BemException {
        // A second call fails instead of rebuilding the items.
        if (isOpen) {
            throw new BemException("CabinetBasicCI.open(): Already open");
        }
        // MO instance templates are set up before any resource item is created.
        initializeMoiResources();

        boolean result = true;
        createBasicCommonResourceItems();

        if (allResourceItems != null) {
            // Must run after item creation, because it registers the restart parameter with
            // nodeRestartRI, which is created there.
            initialiseCustomerParameters();

            // EC port parameters exist only on an RBS 6000 that has a support system.
            if (supportSystemAvailable && rbs.getRbsData().isRbs6000()) {
                createEcPortCustomerParametersCbu();
                super.createEcPortCustomerParametersExternalNode();
            }

            locationProvider = rbs.getProvider(LocationProvider.class);

            // Reached only if every step above succeeded; an exception leaves the item closed.
            isOpen = true;

            return result;
        } else {
            throw new BemException("CabinetBasicCI.open() can not find any resource items");
        }
    }

    private void createDigitalSubrackRi() throws BemException {
        // Later calls keep the first instance, so open and getAtfProvider never build two
        // subracks.
        if (null != digitalSubrackRI) {
            return;
        }

        rbsData = super.getRbsData();

        int noSlots = rbsData.getNoOfSlots();
        String cabinetPosition = rbsData.getCabinetPosition();
        String subrackPosition = rbsData.getSubrackPosition();
        HashMap boardPositions = rbsData.getBoardPositions();
        Map repertoireMap = rbsData.getRepertoireMap();
        digitalSubrackRI = new DigitalSubrackRI(getRbs(), noSlots, cabinetPosition, subrackPosition, boardPositions, super.getHubSubrackMoi(),
                repertoireMap);
    }

    /**
     * Creates resources common for all node types.
     *
     * @throws BemException
     */
    private void createBasicCommonResourceItems() throws BemException {
        // Each call starts a new list; the digital subrack item itself is reused.
        allResourceItems = new ArrayList();

        /* digital subrack */
        createDigitalSubrackRi();
        allResourceItems.add(digitalSubrackRI);

        /* product data */
        String[] productData = rbsData.getProductData();
        // The product data array must hold at least three entries.
        allResourceItems.add(new ProductInfoRI(super.getRbs(), productData[0], productData[1], productData[2], 2));

        /* pm service */
        allResourceItems.add(new PmServiceRI(super.getRbs(), super.getPmServiceLdn()));

        /* all subresources which are added by Digital Subrack */
        ArrayList subResourceItems = digitalSubrackRI.getSubResourceItems();
        // Every board sub-item of the digital subrack is appended after the PM service item.
        for (int i = 0; i < subResourceItems.size(); i++) {
            allResourceItems.add(subResourceItems.get(i));
        }

        /* redundant CBU */
        int cbuPosition = 0;
        // Position 0 is the master CBU and the optional position 1 is the redundant one; both are
        // kept as strings.
        String[] boardPosition = digitalSubrackRI.getBoardPosition(MimCbu.MOTYPENAME);
        int preDefinedCbuPosition = -1;

        ResourceItem cbuRI = null;
        // Example: positions {"1","2"} give preDefinedCbuPosition 2, and an installed sub-item at
        // 2 makes cbuPosition 1; with {"1"} they stay -1 and 0.
        if (boardPosition.length > 1) {
            preDefinedCbuPosition = Integer.valueOf(boardPosition[1]);
            cbuRI = digitalSubrackRI.getSubResourceItem(new Integer(preDefinedCbuPosition));
            if (null != cbuRI && cbuRI.isInstalled()) {
                cbuPosition = 1;
            }
        }

        /* switch plane RI */
        int masterPi = Integer.valueOf(boardPosition[0]);

        // cbuPosition is 1 only when a redundant CBU sub-item is already installed.
        spRI = new SwitchPlaneRI(rbs, cbuPosition);
        allResourceItems.add(spRI);
        
        /* Reliable Program Uniter RI */
        rpuRI = new ReliableProgramUniterRI(super.getRbs(), (HubSubrackMoi) super.getHubSubrackMoi(), preDefinedCbuPosition, masterPi,
                supportSystemAvailable);
        // The reliable program uniter item receives -1 as the redundant position when none is
        // configured.
        allResourceItems.add(rpuRI);

        /* MediumAccessUnitRI */
        allResourceItems.add(new MediumAccessUnitRI(super.getRbs(), super.getHubSubrackMoi(), MimCbu.MOTYPENAME, 1));
        // A second medium access unit item is added only when a redundant position is configured
        // and a sub-item exists there.
        if (boardPosition.length > 1 && cbuRI != null) {
            allResourceItems.add(new MediumAccessUnitRI(super.getRbs(), super.getHubSubrackMoi(), MimCbu.MOTYPENAME, preDefinedCbuPosition));
        }

        // Automatic configuration is always requested as allowed here.
        AutoConfigRI autoConfigRI = new AutoConfigRI(super.getRbs(), true,super.getManagedElementMoi().getLdn());
        allResourceItems.add(autoConfigRI);

        /* node restart */
        nodeRestartRI = new NodeRestartRI(rbs);
        allResourceItems.add(nodeRestartRI);

        /* Restart Escalation RI */
        restartEscalationRI = new RestartEscalationRI(super.getRbs(), super.getConfigurationVersionLdn());
        allResourceItems.add(restartEscalationRI);

        /* external nodes RI's */
        for (int i = 0; i < 7; i++) {
            // Logical hub positions run from "1" to "7" for indices 0 to 6.
            String logicalHubPos = String.valueOf(i + 1);
            externalNodeRIs[i] = new ExternalNodeRI(rbs, logicalHubPos);
            allResourceItems.add(externalNodeRIs[i]);
        }
        
        
        // Exactly one of the two items is added, chosen by the support system flag.
        if (!supportSystemAvailable) {
            supportSystemAvailableRI = new SupportSystemAvailableRI(super.getRbs(), false);
            allResourceItems.add(supportSystemAvailableRI);
        } else {
            addJvmRI();
        }

    }

    private void addJvmRI() {
        // The JVM instance is the child with id "1" under the equipment MO.
        SingleChildMoi jvmMoi = new SingleChildMoi(rbs.getEquipmentMoi(), MimJvm.MOTYPENAME, "1");
        jvmRI = new JvmRI(rbs,jvmMoi, null);
        allResourceItems.add(jvmRI);
    }

    /**
     * @param sv
     * @throws OutOfRangeException
     * @throws CustomerParameterException
     * @throws BemException
     */
    public void setCustomerParameters(ServiceValue sv) throws OutOfRangeException, CustomerParameterException,
            BemException {

        // Only the nodeRestart parameter is read from the service value here.
        super.setCustomerParametersFromSV(new String[] {"nodeRestart"}, sv);

        // Uses the same condition as open, so EC port values are set only when those parameters
        // were created.
        if (supportSystemAvailable && rbs.getRbsData().isRbs6000()) {        
            super.setEcPortCustomerParameters(sv);
        }
    }

    private void initialiseCustomerParameters() throws BemException {
        // The restart confirmation starts as "NO" for both its default and its loaded value.
        restartCustParam = new ConfirmDialogParameter();
        restartCustParam.setDefaultValue("NO");
        restartCustParam.setLoadedValue("NO");
        super.addParameter(restartCustParam);
        nodeRestartRI.registerCustomerParameter(restartCustParam);
    }

    public ArrayList getNeededRIs() {
        // Before open the list is returned unchanged, which is null if open has never run.
        if (isOpen) {
            String[] boardPosition = digitalSubrackRI.getBoardPosition(MimCbu.MOTYPENAME);
            int preDefinedCbuPosition;
            if (boardPosition.length > 1) {
                preDefinedCbuPosition = Integer.valueOf(boardPosition[1]);
                ResourceItem cbuRI = digitalSubrackRI.getSubResourceItem(new Integer(preDefinedCbuPosition));
                // The redundant CBU sub-item is dropped; repeated calls are harmless because
                // removing an element that is already gone changes nothing.
                allResourceItems.remove(cbuRI);
            }
            // The reliable program uniter item is kept only in the cabinet step; the switch plane
            // item is always removed.
            if (!getRbs().getRbsStep().equals(RbsSteps.STEP_CABINET))
                allResourceItems.remove(rpuRI);
            allResourceItems.remove(spRI);
        }

        return allResourceItems;
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    protected AtfProvider getAtfProvider() {
        // Built once; requires the digital subrack, creating it here if open has not run yet.
        if (null == myAtfProvider) {
            try {
                createDigitalSubrackRi();
            } catch (BemException e) {
                // A creation failure is traced here and rethrown unchecked with its cause.
                Nal.getLog().nalTrace(2, getClass(), "Failed creating digital subrack RI", e);
                // A creation failure is traced and rethrown unchecked because this method cannot
                // throw BemException.
                throw new IllegalStateException("Failed creating digital subrack RI", e);
            }
            myAtfProvider = new AtfProviderImpl();
            String[] boardPositions = digitalSubrackRI.getBoardPosition(MimCbu.MOTYPENAME);
            Integer masterPiIndex = Integer.valueOf(boardPositions[0]);
            // The master CBU sub-item must exist and be a CbuRI, or this cast or the following
            // call fails.
            String piuLdn = ((CbuRI) digitalSubrackRI.getSubResourceItem(masterPiIndex)).getPiuLdn();

            // Stays null when only the master CBU position is configured.
            String redundantPiuLdn = null;
            if (boardPositions.length > 1) {
                Integer redundantPiIndex = Integer.valueOf(boardPositions[1]);
                redundantPiuLdn = ((CbuRI) digitalSubrackRI.getSubResourceItem(redundantPiIndex)).getPiuLdn();
            }

            // All seven controller roles map to the same master and redundant plug-in unit LDN
            // pair.
            myAtfProvider.putAtfLdns("CONTROLLER_OF_BFU", piuLdn, redundantPiuLdn);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_CLU", piuLdn, redundantPiuLdn);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_FCU", piuLdn, redundantPiuLdn);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_PSU", piuLdn, redundantPiuLdn);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_XALM", piuLdn, redundantPiuLdn);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_SCU", piuLdn, redundantPiuLdn);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_SAU", piuLdn, redundantPiuLdn);
        }
        return myAtfProvider;
    }

    protected void initializeMoiResources() {

        // fcuMoi is an inherited field; it is the FCU device group under the matched auxiliary
        // unit.
        auxpiuFcuMoi = new ChildWithAttributeValues(super.getEquipmentMoi(), MimAuxPlugInUnit.MOTYPENAME, "auType", new Integer(13), "2");
        fcuMoi = new SingleChildMoi(auxpiuFcuMoi, MimFcuDeviceGroup.MOTYPENAME, "1");

        // Chain from hub subrack slot "1" through its plug-in unit and CBU down to the general
        // processor unit.
        FixedRdnMoi hubSlot = new FixedRdnMoi(super.getHubSubrackMoi(), MimSlot.MOTYPENAME, "1");
        SingleChildMoi plugInUnit = new SingleChildMoi(hubSlot, MimPlugInUnit.MOTYPENAME, "1");
        SingleChildMoi cbuMoi = new SingleChildMoi(plugInUnit, MimCbu.MOTYPENAME, "1");
        gpuMoi = new SingleChildMoi(cbuMoi, MimGeneralProcessorUnit.MOTYPENAME, "1");
    }

    @Override
    public MoInstance getGpuMoi() {
        return gpuMoi;
    }

    public String[] getCbuLdns() {
        // Fixed at two entries, so at most two CBU positions fit; an unused entry stays null.
        String[] ldns = new String[2];

        String[] boardPosition = digitalSubrackRI.getBoardPosition(MimCbu.MOTYPENAME);
        if (null != boardPosition) {
            for (int i = 0; i < boardPosition.length; i++) {
                int cbuBoardPosition = Integer.valueOf(boardPosition[i]);
                // Each configured CBU position must have a sub-item, since its LDN is read without
                // a null check.
                ldns[i] = digitalSubrackRI.getSubResourceItem(new Integer(cbuBoardPosition)).getLdn();
            }
        }

        return ldns;
    }

    public String[] getSlotsWithTuSynchRef() throws BemException {
        String[] positions = new String[0];

        ArrayList syncRefLdns = new ArrayList();

        String[] boardPosition = digitalSubrackRI.getBoardPosition(MimCbu.MOTYPENAME);
        if (null != boardPosition) {
            for (int i = 0; i < boardPosition.length; i++) {
                int cbuBoardPosition = Integer.valueOf(boardPosition[i]);
                if (((CbuRI) digitalSubrackRI.getSubResourceItem(new Integer(cbuBoardPosition))).isTuSynchRef()) {
                    // Collects board positions, not LDNs, of CBUs marked as TU sync reference.
                    syncRefLdns.add(boardPosition[i]);
                }
            }
        }

        if (syncRefLdns.size() > 0) {
            // The list is copied only when it has entries; otherwise the empty array is returned.
            positions = (String[]) syncRefLdns.toArray(positions);
        }

        return positions;
    }

    public String[] getTuSynchRefLdns(String position) throws BemException {

        int boardPosition = Integer.valueOf(position);
        CbuRI cbuRI = (CbuRI) digitalSubrackRI.getSubResourceItem(new Integer(boardPosition));
        // A position with no CBU sub-item yields an empty array rather than an error.
        if (null == cbuRI) {
            return new String[0];
        }

        return cbuRI.getTuSynchRefLdns();
    }

    /**
     * Gets tu syncRef.
     */
    public SyncRefInfo[] getTuSyncRefs(String position) throws BemException {

        List syncRefs = new ArrayList();
        String[] ldns = getTuSynchRefLdns(position);

        // Reference ids start at 5 and increase by one in sorted LDN order.
        int refId = 5;
        /* sort ldns */
        Arrays.sort(ldns);

        // Example: LDNs "B" and "A" are sorted to "A" with id 5 and "B" with id 6.
        for (int i = 0; i < ldns.length; i++) {
            syncRefs.add(new SyncRefInfo(ldns[i], refId++, CbuRI.name));
        }

        return (SyncRefInfo[]) syncRefs.toArray(new SyncRefInfo[0]);
    }

    public String[] getProcessorPiuLdns() throws BemException {
        String[] positions = new String[0];

        ArrayList piuLdns = new ArrayList();

        String[] boardPosition = digitalSubrackRI.getBoardPosition(MimCbu.MOTYPENAME);
        if (null != boardPosition) {
            for (int i = 0; i < boardPosition.length; i++) {
                int cbuBoardPosition = Integer.valueOf(boardPosition[i]);
                CbuRI cbuRI = (CbuRI) digitalSubrackRI.getSubResourceItem(new Integer(cbuBoardPosition));
                /*
                 * Only processors which are located on installed CBU
                 */
                if (cbuRI != null && cbuRI.isInstalled()) {
                    piuLdns.add(cbuRI.getPiuLdn());
                }
            }
        }

        if (piuLdns.size() > 0) {
            // An empty result comes back as a zero-length array, never null.
            positions = (String[]) piuLdns.toArray(positions);
        }
        return positions;
    }

    public void setSupportSystemAvailable(boolean supportSystemAvailable) {
        // Has effect only if called before open, which reads the flag during item creation.
        this.supportSystemAvailable = supportSystemAvailable;
    }

    private void createEcPortCustomerParametersCbu() throws BemException {

        MoHandler moHandler = rbs.getMoHandler();

        try {
            // Probes sub-items at keys 1 and 2 directly, not the configured board positions; the
            // loop index becomes the unit number.
            for (int i = 1; i <= 2; i++) {
                CbuRI cbuRI = (CbuRI) digitalSubrackRI.getSubResourceItem(new Integer(i));
                if (cbuRI != null) {
                    String cbuPiuLdn = cbuRI.getPiuLdn();
                    LdnMoi plugInUnit = new LdnMoi(cbuPiuLdn);
                    SingleChildMoi ecPortMoi = new SingleChildMoi(plugInUnit, MimEcPort.MOTYPENAME, "1");

                    // Looks up the EcPort child with id "1" under that CBU's plug-in unit.
                    BemMo ecPortMo = moHandler.getMo(ecPortMoi.getLdn());

                    EcPortInfo ecPortInfo = super.createEcPortCustomerParameter("CBU");

                    // Since it is CBU, set parameter to read only
                    // with loaded value CBU
                    Enumeration unitType = ecPortInfo.getUnitTypeParameter();
                    unitType.setLoadedValue("CBU");
                    unitType.addRestriction(ecPortReadOnlyRestriction);

                    // Since it is CBU, set parameter to read only
                    // with the CBU number as loaded value
                    Enumeration unitNumber = ecPortInfo.getUnitNumberParameter();
                    unitNumber.setLoadedValue(String.valueOf(i));
                    unitNumber.addRestriction(ecPortReadOnlyRestriction);

                    Enumeration hubPos = ecPortInfo.getHubPositionParameter();
                    // loaded value is taken from the existing EcPort MO

                    if (moHandler.isExisting(ecPortMo)) {
                        hubPos.setLoadedValue((String) ecPortMo.getAttribute("hubPosition"));
                    }

                    // Port number parameter is read-only
                    Enumeration portNumber = ecPortInfo.getPortNumberParameter();
                    portNumber.setLoadedValue("1");
                    portNumber.addRestriction(ecPortReadOnlyRestriction);

                    // Only the unit type parameter is registered with this item as listener.
                    unitType.addCustomerParameterListener(this);
                }
            }
        } catch (MoHandlerException e) {
            // MO handler failures are rethrown wrapped in a BemException.
            throw new BemException(e);
        }

    }

}
