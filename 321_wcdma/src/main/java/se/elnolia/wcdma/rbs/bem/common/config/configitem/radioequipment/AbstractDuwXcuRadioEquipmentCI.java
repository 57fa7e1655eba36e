/*
 * Builds the radio equipment config item for DUW installs that route signals through an XCU.
 * Per-baseband-pool resource items, board items and PIU LDNs come from a DuwXcuResourceManager,
 * and HSPA resources come from an HspaResourcesManager. open() must run first: it builds the empty
 * radio interface type range and the XCU manager before the base open, then sets the sector line
 * rate and adds restrictions. When only one DUW is present, building-block choices that need a
 * dual interface board are filtered out by restrictions and rejected again in checkConsistency.
 * The RAX and TX hooks do nothing or return empty lists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.HsdpaResourcesListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.hspamgmt.HspaResourcesManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.GenericRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.RadioBuildingBlock;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.SectorCapability;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProviderImpl;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * A ConfigItem abstract class for duw radio equipment structured using an XCU for
 * signal handling.
 * <p>
 * This is the ConfigItem that represents a RBS radio equipment structure. In RBS4
 * DUW installations, radio equipment configuration include configuration of the
 * RM- and DUW-MOs.
 */

public abstract class AbstractDuwXcuRadioEquipmentCI extends GenericRadioEquipmentCI {

    /**
     * Sizes the XCU manager and bounds the ATF loop, which covers pool indexes 0 to this value
     * minus one.
     */
    private int maxNoOfBaseBandPools;

    /**
     * Null until open() creates it, so the pool getters below only work after open().
     */
    protected DuwXcuResourceManager duwXcuManager;

    /**
     * Set only by createHspaResources; the callers that null-check it return empty, zero or
     * nothing before then.
     */
    private HspaResourcesManager hspaManager;

    private EnumeratedRange radioIfTypeRange;

    private static final String DUAL_DUW_CONFIGURATION_NOT_SUPPORTED_RESTRICTION = "The type of configuration requires two DUW boards";

    /**
     * Constructs a RadioEquipmentCI.
     * 
     * @param rbs
     *            the Rbs
     * @param maxNoOfBaseBandPools
     *            the maximum number of baseband pools
     */
    public AbstractDuwXcuRadioEquipmentCI(Rbs rbs, int partNo, int cabinetNo, int slotNo, int maxNoOfBaseBandPools, boolean cpriSetup) {
        super(rbs, partNo, cabinetNo, slotNo, cpriSetup);
        this.maxNoOfBaseBandPools = maxNoOfBaseBandPools;
    }

    /**
     * Open this ConfigItem, i.e create all resources. Since the proxy
     * objects are opened after all other objects, this is the first time
     * we have access to resources.
     * 
     * @return true if any resource has been requested, false otherwise
     * 
     * @throws BemException
     *             if any error occurs
     */
    public boolean open() throws BemException {
        // Both are built before super.open() so that getRadioIfTypeRange and the XCU getters
        // already have their objects if the base open reaches them.
        initiateCPRanges();
        createDuwXcuResourceManager();
        boolean open = super.open();

        // Runs after the base open; if getSectors returns null, no line rate is set.
        setCpriLineRate();

        updateDualDuwRestrictions();
        // Uses hspaManager without a null check, so createHspaResources must already have run.
        updateEulRestrictions();

        return open;
    }

    private void createDuwXcuResourceManager() throws BemException {
        duwXcuManager = new DuwXcuResourceManager(rbs, maxNoOfBaseBandPools);
    }

    /**
     * Every pool reports the same type, whatever its id.
     */
    protected String getBBPoolRadioInterfaceType(int bbPoolId) {
        return "XCU";
    }

    protected List getRadioInterfaceRIs(int bbPoolId) {

        return duwXcuManager.getResourceItems(bbPoolId);
    }

    /**
     * The board type argument is ignored; the board item is picked by pool id alone.
     */
    protected ResourceItem getRadioInterfaceBoardRI(String ifBoardType, int bbPoolId) {
        return duwXcuManager.getXcuRI(bbPoolId);
    }

    protected String getAtfPiuLdn(int bbPoolId) {
        return duwXcuManager.getDuwPiuLdn(bbPoolId);
    }

    private void setCpriLineRate() {

        SectorRI[] sectors = getSectors();
        if (sectors != null) {
            for (int i = 0; i < sectors.length; i++) {
                // Each sector gets the same fixed line rate.
                sectors[i].setLineRate(new Integer(2));
            }

        }
    }

    public ArrayList getNeededRIs() throws BemException {

        return super.getNeededRIs();
    }

    /**
     * Method for creating the RI storages used by this CI
     */
    protected void createRadioInterfaceBoard() {
        // do nothing;
    }

    private void initiateCPRanges() {

        // The list stays empty, so the range starts with no allowed values.
        ArrayList rangeObjects = new ArrayList();
        radioIfTypeRange = new EnumeratedRange(rangeObjects);
    }

    protected EnumeratedRange getRadioIfTypeRange() {
        return radioIfTypeRange;
    }

    private void updateDualDuwRestrictions() throws BemException {
        // Restrictions are added only on single-DUW nodes; with dual DUWs every configuration
        // stays selectable.
        if (!DuwUtil.hasDualDuws()) {
            for (int i = 1; i <= getMaxNoOfSectors(); i++) {
                SectorCapability sectorCap = getSectorCapability(i);
                Set labelSet = new TreeSet();
                // The empty label is always allowed, and because the set is a TreeSet it sorts
                // first and duplicate names collapse.
                labelSet.add("");
                RadioBuildingBlock[] rbbArr = sectorCap.getConfigurations();
                // Example: configurations B and A, with A needing a dual board, leave the set as
                // "" and "B".
                for (int j = 0; j < rbbArr.length; j++) {
                    if (!rbbArr[j].isDualRadioInterfaceBoardNeeded()) {
                        labelSet.add(rbbArr[j].getName());
                    }
                }

                // Copies the sorted set into an array in iteration order, so the enumerated values
                // keep that order.
                String[] availableValues = new String[labelSet.size()];
                Iterator iter = labelSet.iterator();
                int k = 0;
                while (iter.hasNext()) {
                    availableValues[k] = (String) iter.next();
                    k++;
                }

                EnumeratedRange range = new EnumeratedRange(availableValues);
                ParameterRestriction restriction = new ParameterRestriction(DUAL_DUW_CONFIGURATION_NOT_SUPPORTED_RESTRICTION, range, true);

                // add the restriction to the RBB parameter
                RadioBuildingBlockParameter rbbParameter = getRadioBuildingBlockParameter(i);
                // A sector without a building-block parameter gets no restriction.
                if (rbbParameter != null) {
                    rbbParameter.addRestriction(restriction);
                }
            }
        }
    }

    public void checkConsistency() throws BemException {

        // throw exceptions
        super.checkConsistency();

        // Re-checks the equipped sectors, so a dual-board configuration set without passing
        // through the parameter restriction is still rejected.
        if (!DuwUtil.hasDualDuws()) {
            if (isRb4UsedWithDualRadioInterfaceBoard(getEquippedSectors())) {
                throw new BemException(DUAL_DUW_CONFIGURATION_NOT_SUPPORTED_RESTRICTION);
            }
        }
    }

    protected void createTxRaxResources() throws BemException {
        // not used
    }

    protected void createHspaResources() throws BemException {
        hspaManager = new HspaResourcesManager(this);

        updateHspaLoadedValues();
    }

    private void updateHspaLoadedValues() throws BemException {
        hspaManager.updateLoadedValues();

    }

    protected void initRaxCustomerParameters() throws BemException {
        // not used, RAX devices not used for AbstractDuwRadioEquipmentCI

    }

    protected void setHspaCustomerParameters(ServiceValue selObject) throws OutOfRangeException, CustomerParameterException, BemException {
        if (hspaManager != null) {
            // Passes every HSPA pseudo name to the base setter; before the manager exists this
            // does nothing.
            super.setCustomerParametersFromSV((String[]) hspaManager.getAllCpPseudoNames().toArray(new String[0]), selObject);
        }

    }

    protected void updateEulRestrictions() {
        // The base class decides whether EUL spans two pools, and the HSPA manager is told the
        // result.
        boolean twoBasebandPoolsWithEul = super.eulSupportInTwoBaseBandPools();
        hspaManager.setEulSupportInTwoBaseBandPools(twoBasebandPoolsWithEul);
    }

    protected ArrayList getNeededHspaRIs() throws BemException {

        ArrayList hspaRIs = new ArrayList();

        // Hspa Resources created, add RI:s
        if (hspaManager != null) {
            // The list stays empty until the HSPA manager exists.
            hspaRIs.addAll(hspaManager.getAllHspaResourceItems());
        }

        return hspaRIs;
    }

    protected ArrayList getNeededRaxTxRIs() throws BemException {
        return new ArrayList();
    }

    protected List getRaxRIsToUninstall() throws BemException {

        return new ArrayList();
    }

    public List getRaxAndTxRIsForBBpool(int bbId) throws BemException {
        return new ArrayList();
    }

    public int getSumOfHsCodeResources(int bbId) throws BemException {
        int hsmpCode = 0;
        if (hspaManager != null) {
            // Returns 0 when no HSPA manager exists yet.
            hsmpCode = hspaManager.getSumOfHsCodeResources(bbId);
        }
        return hsmpCode;
    }

    public String[] getSlotArrayForTxDevices(int bbId) {
        return DuwUtil.getSlotArrayForTxDevices(bbId);

    }

    protected AtfProvider getAtfProvider() {

        AtfProvider atfProvider = super.getAtfProvider();

        // Only an AtfProviderImpl gets the per-pool LDNs; any other provider, or null, is returned
        // unchanged.
        if (atfProvider != null && atfProvider instanceof AtfProviderImpl) {
            AtfProviderImpl provider = (AtfProviderImpl) atfProvider;

            for (int i = 0; i < maxNoOfBaseBandPools; i++) {

                // Key index is offset by one: with two pools, keys 1 and 2 map to the DUW PIU LDNs
                // of pools 0 and 1.
                provider.putAtfLdns(AtfProvider.ALL_CONTROLLERS_OF_XCU_INDEXED_BY_BBPOOL[i + 1], getAtfPiuLdn(i));
            }

            return provider;
        } else {
            return atfProvider;
        }
    }

    public void addListener(HsdpaResourcesListener listener) {
        // A listener added before createHspaResources runs is dropped without an error.
        if (hspaManager != null) {
            hspaManager.addListener(listener);
        }

    }
}
