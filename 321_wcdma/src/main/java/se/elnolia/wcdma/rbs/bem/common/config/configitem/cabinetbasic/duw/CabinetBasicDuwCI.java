/*
 * Builds and holds the resource items for the cabinet and digital subrack of a DUW node, and
 * answers queries about its boards, sync references and ATF controllers. open must run once. It
 * builds the MOI descriptions, then the resource items, then the customer parameters that register
 * with two of those items, and, when a support system is present on an RBS 6000, the EC port
 * parameters. getNeededRIs then removes items from the shared list or adds them back, depending on
 * the RBS step. setSupportSystemAvailable must be called before open, because that flag decides
 * which items and parameters are created.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.LocationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.AbstractCabinetBasicCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.AutoConfigRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.DigitalSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.ExternalNodeRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.JvmRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.NodeRestartRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.PmServiceRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.ProductInfoRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.ReliableProgramUniterRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.RestartEscalationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.AddDuwBoardSlotCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource.SupportSystemAvailableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.SyncRefInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ConfirmDialogParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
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
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimFcuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimJvm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The <code>CabinetBasicDuwCI</code> class handles the cabinet and digital subrack resources of a DUW based RBS during install, check and uninstall. Attributes concerning all
 * resources in a subrack such as product data are found in this class.
 * 
 */
public class CabinetBasicDuwCI extends AbstractCabinetBasicCI implements CustomerParameterListener {
    /**
     * Holds every resource item built by open, in creation order; getNeededRIs edits this same
     * list in place and returns it.
     */
    private ArrayList allResourceItems;

    private DigitalSubrackRI digitalSubrackRI;

    private ReliableProgramUniterRI rpuRI;

    private InterPiuLinkCableRI interpiuLinkCableRI;

    /**
     * Holds one item per rack id, "1" to "7", filled in createBasicCommonResourceItems.
     */
    private ExternalNodeRI[] externalNodeRIs = new ExternalNodeRI[7];

    private NodeRestartRI nodeRestartRI;

    private RestartEscalationRI restartEscalationRI;

    private ConfirmDialogParameter restartCustParam;

    private AddDuwBoardSlotCustomerParameter addDuwBoardSlotCustomerParameter;

    /**
     * Set only at the end of a successful open; a second call to open throws.
     */
    private boolean isOpen = false;

    private AtfProviderImpl myAtfProvider;

    private RbsData rbsData;

    private ChildWithAttributeValues auxpiuFcuMoi;
    
    /**
     * Read during open: when false, a SupportSystemAvailableRI is created, and no JVM item or EC
     * port parameters are.
     */
    private boolean supportSystemAvailable = false;

    public CabinetBasicDuwCI(Rbs rbs) {
        super(rbs);
    }

    private SupportSystemAvailableRI supportSystemAvailableRI = null;
    private JvmRI jvmRI;

    /**
     * Opens the configuration item and creates all resources of the configuration item.
     * 
     * @return true if able to open the configuration item otherwise an exception is thrown.
     * @throws BemException
     *             when already open or when no resource items could be created
     */
    @Override
    public boolean open() throws BemException {

        if (isOpen) {
            throw new BemException("CabinetBasicCI.open(): Already open");
        }

        // The MOI descriptions come first and then the items, because the customer parameter setup
        // that follows registers with digitalSubrackRI and nodeRestartRI.
        initializeMoiResources();
        createBasicCommonResourceItems();
        // open returns this local, so it returns true whenever it does not throw.
        boolean rbs6000 = true;

        if (allResourceItems == null) {
            throw new BemException("CabinetBasicCI.open() can not find any resource items");
        } else {
            // Cabinet customer parameters
            initialiseCustomerParameters();

            // Create Ec ports customer parameters
            if (supportSystemAvailable) {
                // EC port parameters are created only when both the support system flag and the
                // RBS 6000 check hold; setCustomerParameters applies the same test.
                if (rbs.getRbsData().isRbs6000()) {
                    createEcPortCustomerParametersDuw();
                    super.createEcPortCustomerParametersExternalNode();
                }
            }
            // The config item registered as "AtmAndPtCI" is cast to LocationProvider, so a
            // ClassCastException follows if it does not implement that type.
            locationProvider = (LocationProvider) rbs.getConfigItem("AtmAndPtCI");
        }
        isOpen = true;
        return rbs6000;

    }

    private void createDigitalSubrackRi() throws BemException {

        // getAtfProvider also calls this lazily, so the guard keeps a single subrack item and
        // leaves rbsData as the first call set it.
        if (digitalSubrackRI != null) {
            return;
        }
        rbsData = super.getRbsData();
        int noOfSlots = rbsData.getNoOfSlots();
        String cabinetPosition = rbsData.getCabinetPosition();
        String subrackPosition = rbsData.getSubrackPosition();
        HashMap bPosInRbsData = rbsData.getBoardPositions();
        Map repMap = rbsData.getRepertoireMap();

        // The cable item is passed in here, so it must already exist when this runs from
        // createBasicCommonResourceItems.
        digitalSubrackRI = new DigitalSubrackRI(getRbs(), noOfSlots, cabinetPosition, subrackPosition, bPosInRbsData, super.getHubSubrackMoi(), repMap, interpiuLinkCableRI);
    }

    private void createBasicCommonResourceItems() throws BemException {
        allResourceItems = new ArrayList();

        // Created before the subrack item because the subrack constructor receives it.
        interpiuLinkCableRI = new InterPiuLinkCableRI(rbs, super.getEquipmentMoi());
        allResourceItems.add(interpiuLinkCableRI);

        createDigitalSubrackRi();

        allResourceItems.add(digitalSubrackRI);

        // createDigitalSubrackRi set rbsData; only the first three entries of the product data are
        // used.
        String[] productInfo = rbsData.getProductData();

        allResourceItems.add(new ProductInfoRI(super.getRbs(), productInfo[0], productInfo[1], productInfo[2], 2));

        allResourceItems.add(new PmServiceRI(super.getRbs(), super.getPmServiceLdn()));

        // The subrack's own sub items are also added to the top-level list, one by one.
        ArrayList subResourceItems = digitalSubrackRI.getSubResourceItems();

        for (int i = 0; i < subResourceItems.size(); i++) {
            allResourceItems.add(subResourceItems.get(i));
        }
        String slotLdn = DuwUtil.getPrimaryDuwSlotLdn();
        // A slot LDN ending in "=1", for example, gives position 1 for the RPU item.
        int piuPosInCab = getSlotNumberFromSlotLdn(slotLdn);
        String piuLdn;

        int noOfRpuItems = 2;

        if (DuwUtil.hasDualDuws()) {
            slotLdn = DuwUtil.getPrimaryDuwSlotLdn();
            piuPosInCab = getSlotNumberFromSlotLdn(slotLdn);
        }

        // Two RPU items are requested, anchored at the primary DUW slot.
        rpuRI = new ReliableProgramUniterDuwRI(super.getRbs(), (HubSubrackMoi) super.getHubSubrackMoi(), noOfRpuItems, piuPosInCab, supportSystemAvailable);
        allResourceItems.add(rpuRI);
        
        piuLdn = DuwUtil.getPrimaryDuwPiuLdn();

        allResourceItems.add(new MediumAccessUnitRI(super.getRbs(), piuLdn));

        // A second medium access unit item is added only when the node has two DUWs.
        if (DuwUtil.hasDualDuws()) {
            piuLdn = DuwUtil.getSecondaryDuwPiuLdn();
            allResourceItems.add(new MediumAccessUnitRI(super.getRbs(), piuLdn));
        }

        allResourceItems.add(new AutoConfigRI(super.getRbs(), true, super.getManagedElementMoi().getLdn()));
        nodeRestartRI = new NodeRestartRI(rbs);
        allResourceItems.add(nodeRestartRI);

        restartEscalationRI = new RestartEscalationRI(super.getRbs(), super.getConfigurationVersionLdn());
        allResourceItems.add(restartEscalationRI);

        // Rack ids start at 1: index 0 gets "1" and index 6 gets "7".
        for (int i = 0; i < 7; i++) {

            String rackId = String.valueOf(i + 1);

            externalNodeRIs[i] = new ExternalNodeRI(rbs, rackId);

            allResourceItems.add(externalNodeRIs[i]);
        }
        // Exactly one of these is added: either the support system item with false, or the JVM
        // item.
        if (!supportSystemAvailable) {
            supportSystemAvailableRI = new SupportSystemAvailableRI(super.getRbs(), false);
            allResourceItems.add(supportSystemAvailableRI);
        } else {
            addJvmRI();
        }

    }

    private void addJvmRI() {

        // The JVM item's MOI is the Jvm child with id "1" under the equipment MO; the item's third
        // constructor argument is null.
        SingleChildMoi parentMoi = new SingleChildMoi(rbs.getEquipmentMoi(), MimJvm.MOTYPENAME, "1");

        jvmRI = new JvmRI(rbs, parentMoi, null);
        allResourceItems.add(jvmRI);

    }

    /**
     * Parses the slot number that ends the given slot LDN.
     */
    private int getSlotNumberFromSlotLdn(String slotLdn) {
        // Only the text after the last "=" is parsed, so "...,Slot=12" gives 12. With no "=", the
        // index is -1 and the whole string is parsed, and a tail that is not a number throws
        // NumberFormatException.
        int index = slotLdn.lastIndexOf("=");
        String slotPos = slotLdn.substring(index + 1);
        return Integer.parseInt(slotPos);
    }

    public void setCustomerParameters(ServiceValue aServiceValue) throws OutOfRangeException, CustomerParameterException, BemException {
        // Only these two parameters are set from the service value through the superclass; the DUW
        // board slot parameter is named by its pseudo name constant.
        String[] cabCp = { "nodeRestart", AddDuwBoardSlotCustomerParameter.PSEUDO_NAME };
        super.setCustomerParametersFromSV(cabCp, aServiceValue);
        if (supportSystemAvailable) {
            if (rbs.getRbsData().isRbs6000()) {
                super.setEcPortCustomerParameters(aServiceValue);
            }
        }

    }

    /**
     * Must run after the resource items exist, since both parameters are registered with items
     * built in createBasicCommonResourceItems.
     */
    private void initialiseCustomerParameters() throws BemException {

        restartCustParam = new ConfirmDialogParameter();
        // The restart confirmation starts as "NO" for both its default and its loaded value.
        restartCustParam.setDefaultValue("NO");
        restartCustParam.setLoadedValue("NO");

        super.addParameter(restartCustParam);

        addDuwBoardSlotCustomerParameter = new AddDuwBoardSlotCustomerParameter();
        super.addParameter(addDuwBoardSlotCustomerParameter);

        // Register for events
        digitalSubrackRI.registerCustomerParameter(addDuwBoardSlotCustomerParameter);
        nodeRestartRI.registerCustomerParameter(restartCustParam);
    }

    /**
     * Before open the list field is still null, and null is returned. After open the shared list
     * is edited in place according to the RBS step and then returned itself, not a copy.
     */
    public ArrayList getNeededRIs() {

        if (isOpen) {

            // remove template RPU
            String[] addressPiu = digitalSubrackRI.getBoardPosition(MimPlugInUnit.MOTYPENAME);

            // When the subrack reports more than one PIU position, the item at the second position
            // is removed. With positions {"1","2"}, for example, the slot 2 item is dropped here
            // and may be added back below.
            if (addressPiu.length > 1) {

                Integer key = Integer.valueOf(addressPiu[1]);
                ResourceItem boardRI = digitalSubrackRI.getSubResourceItem(key);
                allResourceItems.remove(boardRI);
            }

            String rbsStep = getRbs().getRbsStep();

            // In the expansion step the slot 2 board item is added only when the board slot
            // parameter holds "2"; otherwise the inter-PIU cable item is removed instead.
            if (rbsStep.equals(RbsSteps.STEP_EXPANSION)) {
                if (addDuwBoardSlotCustomerParameter.getValue().equals("2")) {
                    allResourceItems.add(digitalSubrackRI.getSubResourceItem(Integer.valueOf(2)));
                } else {
                    allResourceItems.remove(interpiuLinkCableRI);
                }
            } else if (rbsStep.equals(RbsSteps.STEP_CABINET)) {
                // The cabinet step always adds the slot 2 board item back.
                allResourceItems.add(digitalSubrackRI.getSubResourceItem(Integer.valueOf(2)));

            } else if (rbsStep.equals(RbsSteps.STEP_OAM) || rbsStep.equals(RbsSteps.STEP_SITE)) {
                // The OAM and site steps remove the inter-PIU cable item.
                allResourceItems.remove(interpiuLinkCableRI);
            }
        }
        return allResourceItems;

    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.AbstractCabinetBasicCI#getRIsToUninstall()
     */
    @Override
    public List getRIsToUninstall() throws BemException {

        // The superclass items are copied into a new list, and that new list is returned.
        ArrayList list = new ArrayList();

        list.addAll(super.getRIsToUninstall());
        return list;

    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    protected AtfProvider getAtfProvider() {

        // Built once and then cached. It creates the subrack item first if open has not, and logs
        // a failure instead of throwing.
        if (myAtfProvider == null) {
            try {
                createDigitalSubrackRi();
            } catch (BemException e) {
                Nal.getLog().nalTrace(2, getClass(), "Failed creating digital subrack RI", e);
            }
            myAtfProvider = new AtfProviderImpl();

            String addressDsu = null;
            // The first PIU board position gives the slot whose item supplies the PIU LDN; the
            // cast assumes that item is a DuwRI.
            Integer piuAddressCcpInt = Integer.valueOf(digitalSubrackRI.getBoardPosition(MimPlugInUnit.MOTYPENAME)[0]);

            DuwRI rpu = (DuwRI) digitalSubrackRI.getSubResourceItem(piuAddressCcpInt);
            String atfLdn = rpu.getPiuLdn();
            // The same PIU LDN is registered for all eight controller keys, each with a null
            // second address.
            myAtfProvider.putAtfLdns("CONTROLLER_OF_BFU", atfLdn, addressDsu);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_CLU", atfLdn, addressDsu);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_FCU", atfLdn, addressDsu);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_PSU", atfLdn, addressDsu);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_XALM", atfLdn, addressDsu);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_SCU", atfLdn, addressDsu);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_SUP", atfLdn, addressDsu);
            myAtfProvider.putAtfLdns("CONTROLLER_OF_SAU", atfLdn, addressDsu);

        }
        return myAtfProvider;

    }

    protected void initializeMoiResources() {
        // Describes an auxiliary plug-in unit under the equipment MO, built from the auType
        // attribute, the value 13 and "2"; fcuMoi is its FcuDeviceGroup child with id "1".
        auxpiuFcuMoi = new ChildWithAttributeValues(super.getEquipmentMoi(), MimAuxPlugInUnit.MOTYPENAME, "auType", Integer.valueOf(13), "2");

        fcuMoi = new SingleChildMoi(auxpiuFcuMoi, MimFcuDeviceGroup.MOTYPENAME, "1");

    }

    public String[] getSlotsWithTuSynchRef() throws BemException {
        // Always returns a single slot, "1".
        return new String[] { "1" };
    }

    public String[] getTuSynchRefLdns(String slotPosition) throws BemException {
        // A slot that is not a number throws NumberFormatException; a slot with no sub item gives
        // an empty array.
        Integer key = Integer.valueOf(slotPosition);
        DuwRI subRI = (DuwRI) digitalSubrackRI.getSubResourceItem(key);
        if (subRI == null) {
            String[] refsBox = {};
            return refsBox;
        }
        return subRI.getTuSynchRefLdns();
    }

    public SyncRefInfo[] getTuSyncRefs(String slotPosition) throws BemException {
        // The slot is the first PIU board position of the subrack, and the item there is cast to
        // DuwRI.
        Integer slotNumber = Integer.valueOf(digitalSubrackRI.getBoardPosition(MimPlugInUnit.MOTYPENAME)[0]);
        return ((DuwRI) digitalSubrackRI.getSubResourceItem(slotNumber)).getTuSynchRefs();

    }

    public String[] getProcessorPiuLdns() throws BemException {
        return DuwUtil.getDuwPiuLdns();
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.AbstractCabinetBasicCI#checkConfiguration()
     */
    @Override
    public ConfigurationCheckReport checkConfiguration() {
        // Returns a new, empty report on each call.
        return new ConfigurationCheckReport();
    }

    @Override
    public CustomerParameter getAddDuwBoardSlotCustomerParameter() {
        return addDuwBoardSlotCustomerParameter;
    }

    /**
     * Has an effect only if called before open, which reads the flag while it builds the items.
     */
    public void setSupportSystemAvailable(boolean supportSystemAvailable) {
        this.supportSystemAvailable = supportSystemAvailable;
    }

    @Override
    public void checkConsistency() throws BemException {
        super.checkConsistency();
    }
    
    private void createEcPortCustomerParametersDuw() throws BemException {
        MoHandler moHandler = rbs.getMoHandler();

        try {

            String[] piuLdns;
            // Holds one or two DUW PIU LDNs, primary first, so the unit numbers are "1" and "2" in
            // that order.
            if (DuwUtil.hasDualDuws()) {
                piuLdns = new String[]{DuwUtil.getPrimaryDuwPiuLdn(), DuwUtil.getSecondaryDuwPiuLdn()};
            } else {
                piuLdns = new String[]{DuwUtil.getPrimaryDuwPiuLdn()};
            }

            for (int i = 0; i < piuLdns.length; i++) {

                String moNumber = String.valueOf(i + 1);

                String ldnForEcPort = piuLdns[i];
                LdnMoi moi = new LdnMoi(ldnForEcPort);
                // Each DUW's EC port is its EcPort child with id "1".
                SingleChildMoi singleChildMoi = new SingleChildMoi(moi, MimEcPort.MOTYPENAME, "1");
                BemMo mo = moHandler.getMo(singleChildMoi.getLdn());
                EcPortInfo customerParameters = super.createEcPortCustomerParameter("DUW");
                Enumeration unitType = customerParameters.getUnitTypeParameter();
                unitType.setLoadedValue("DUW");
                // Unit type, unit number and port number get the shared read-only restriction; hub
                // position does not.
                unitType.addRestriction(ecPortReadOnlyRestriction);

                Enumeration unitNumber = customerParameters.getUnitNumberParameter();
                unitNumber.setLoadedValue(moNumber);
                unitNumber.addRestriction(ecPortReadOnlyRestriction);

                Enumeration hubPosition = customerParameters.getHubPositionParameter();
                // The hub position is loaded from the MO only when the MO exists; otherwise it
                // keeps the value the new parameter set started with.
                if (moHandler.isExisting(mo)) {
                    hubPosition.setLoadedValue((String) mo.getAttribute("hubPosition"));
                }

                Enumeration portNumber = customerParameters.getPortNumberParameter();
                portNumber.setLoadedValue("1");
                portNumber.addRestriction(ecPortReadOnlyRestriction);

                // This config item is added as a listener on each DUW unit type parameter.
                unitType.addCustomerParameterListener(this);
            }

        } catch (MoHandlerException e) {
            // MO lookup failures are rethrown wrapped in a BemException.
            throw new BemException(e);
        }

    }
}
