/*
 * Implements the RBS 4 radio equipment item on top of hooks that a subclass fills in: the radio
 * interface boards, the building blocks of each sector, and the RAX, TX and HSPA resources with
 * their parameters. open() builds the sector RIs and capabilities and asks the subclass for its
 * parts. It then creates one building block parameter per sector, whose loaded value is read from
 * the node. setCustomerParameters applies the user's choice and notifies the listeners; the
 * equipped sectors then drive the provider queries, getNeededRIs and getRIsToUninstall. Sector
 * numbers are 1-based throughout and stored at index number minus 1, and the per-sector arrays
 * stay null until open() has run.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.HsdpaResourcesProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RadioBuildingBlockParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.SectorRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.RadioBuildingBlock;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.SectorCapability;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProviderImpl;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCarrier;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The radio equipment of an RBS 4. Each sector has the radio building blocks it can be configured with (its
 * SectorCapability, made by the subclass in createRadioBuildingBlocks) and the customer parameter
 * S&lt;n&gt;_radioBuildingBlock that selects one of them or none (""); a sector is equipped when it has one. The
 * loaded value is the building block that matches the node's Sector MO: its number of TX branches and of carriers.
 * Equipped sectors get their Sector MO, and the base band pools their radio interface boards, HSPA, RAX and TX
 * resources, which are the subclass's. The item is the RBS's radio equipment and HSDPA resources provider.
 */
public abstract class GenericRadioEquipmentCI extends AbstractConfigurationItem implements RadioEquipmentProvider,
        HsdpaResourcesProvider {

    public static final String name = "RadioEquipmentCI";

    /**
     * Sets the length of every per-sector array created in open().
     */
    private final int maxNoOfSectors;

    /**
     * Caps getMaxNumberOfCarriers, whatever a building block allows.
     */
    private final int maxNoOfCarriers;

    /**
     * Indexed by sector number minus 1; null until open().
     */
    private SectorRI[] sectors;

    /**
     * Filled with empty capabilities in open() before the subclass replaces them, so a sector the
     * subclass skips still has a capability to query.
     */
    private SectorCapability[] sectorCapabilities;

    /**
     * One S<n>_radioBuildingBlock parameter per sector, with the same indexing; their values
     * decide which sectors are equipped.
     */
    private RadioBuildingBlockParameter[] radioBuildingBlockParameters;

    /**
     * Notified in the order they were added; a listener added twice is called twice.
     */
    private final List radioEquipmentListeners = new ArrayList();

    /**
     * Set only at the very end of open(), so a failure inside open() leaves it false and a later
     * call rebuilds everything.
     */
    private boolean isOpen = false;

    /**
     * @param maxNoOfSectors
     *            the number of sectors
     * @param maxNoOfRus
     *            the radio units of a sector are those of its building blocks, so this base keeps no number of its own
     * @param maxNoOfCarriers
     *            the most carriers a sector has, whatever its building block
     * @param cpriSetup
     *            the CPRI links are the subclass's, this base sets up none
     */
    public GenericRadioEquipmentCI(Rbs rbs, int maxNoOfSectors, int maxNoOfRus, int maxNoOfCarriers, boolean cpriSetup) {
        super(rbs);
        this.maxNoOfSectors = maxNoOfSectors;
        this.maxNoOfCarriers = maxNoOfCarriers;
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean open() throws BemException {
        // A second call returns at once without rebuilding, so the parameters and RIs made earlier
        // survive.
        if (isOpen) {
            return isOpen;
        }
        createRadioInterfaceBoard();
        // The arrays must exist before createRadioBuildingBlocks, because addSectorCapability
        // writes into them.
        sectors = new SectorRI[maxNoOfSectors];
        sectorCapabilities = new SectorCapability[maxNoOfSectors];
        for (int i = 0; i < maxNoOfSectors; i++) {
            sectors[i] = new SectorRI(rbs, SectorUtil.getSectorLdn(i + 1), i + 1);
            sectorCapabilities[i] = new SectorCapability();
        }
        createRadioBuildingBlocks();
        // Runs after the building blocks and sector RIs exist, because each parameter lists its
        // sector's block names and reads the node to find its loaded value.
        createRadioBuildingBlockParameters();
        createTxRaxResources();
        initRaxCustomerParameters();
        createHspaResources();
        // Registers a new provider on every successful open; getAtfProvider gives a new
        // AtfProviderImpl unless a subclass overrides it.
        rbs.registerAtfProvider(getAtfProvider());
        isOpen = true;
        return isOpen;
    }

    public boolean open(ServiceValue serviceValue) throws BemException {
        boolean open = open();
        // open() returns true or throws, so whenever no exception occurs the values from the
        // service value are applied.
        if (open) {
            setCustomerParameters(serviceValue);
        }
        return open;
    }

    private void createRadioBuildingBlockParameters() throws BemException {
        radioBuildingBlockParameters = new RadioBuildingBlockParameter[maxNoOfSectors];
        for (int sector = 1; sector <= maxNoOfSectors; sector++) {
            List names = new ArrayList();
            // The no-configuration choice always comes first in the range, followed by the block
            // names in capability order; for example, a sector allowing RB1 and RB4 gets three
            // choices.
            names.add(RadioBuildingBlockParameter.VALUE_NO_CONF);
            RadioBuildingBlock[] configurations = getSectorCapability(sector).getConfigurations();
            for (int j = 0; j < configurations.length; j++) {
                names.add(configurations[j].getName());
            }
            RadioBuildingBlockParameter parameter = new RadioBuildingBlockParameter("S" + sector + "_radioBuildingBlock",
                    new EnumeratedRange(names));
            // The loaded value records the node's state, which getRIsToUninstall compares with the
            // chosen value.
            parameter.setLoadedValue(getLoadedRadioBuildingBlockName(sector));
            radioBuildingBlockParameters[sector - 1] = parameter;
            addParameter(parameter);
        }
    }

    /**
     * The building block of the sector on the node: the first of the sector's configurations with its Sector MO's
     * number of TX branches and at least as many carriers as the MO has; none when the MO is not there.
     */
    private String getLoadedRadioBuildingBlockName(int sectorNumber) throws BemException {
        SectorRI sector = sectors[sectorNumber - 1];
        // A sector without its Sector MO, or whose TX branch attribute is missing or not an
        // Integer, counts as unconfigured.
        if (!sector.isInstalled()) {
            return RadioBuildingBlockParameter.VALUE_NO_CONF;
        }
        Object txBranches = sector.getAttribute(MimSector.ATTRNAME_NUMBEROFTXBRANCHES);
        if (!(txBranches instanceof Integer)) {
            return RadioBuildingBlockParameter.VALUE_NO_CONF;
        }
        MoHandler moHandler = rbs.getMoHandler();
        // The carrier count is the number of Carrier MOs that getChildren returns for the Sector
        // MO.
        int carriers = moHandler.getChildren(moHandler.getMo(sector.getLdn()), 1, MimCarrier.MOTYPENAME, "").length;
        RadioBuildingBlock[] configurations = getSectorCapability(sectorNumber).getConfigurations();
        // The first block that accepts the TX branches and carriers wins, so the order in which
        // the subclass added the blocks decides ties; if none matches, the sector counts as
        // unconfigured.
        for (int i = 0; i < configurations.length; i++) {
            if (configurations[i].isLoaded(((Integer) txBranches).intValue(), carriers)) {
                return configurations[i].getName();
            }
        }
        return RadioBuildingBlockParameter.VALUE_NO_CONF;
    }

    /**
     * Sets the building blocks of the sectors and the HSPA parameters, then tells the radio equipment listeners
     * that the sectors may have changed.
     */
    public void setCustomerParameters(ServiceValue serviceValue) throws OutOfRangeException, CustomerParameterException,
            BemException {
        // Needs open() first, because the parameter array is null before it runs.
        String[] names = new String[maxNoOfSectors];
        for (int i = 0; i < maxNoOfSectors; i++) {
            names[i] = radioBuildingBlockParameters[i].getName();
        }
        // Building blocks are set before the HSPA values, and the consistency check covers both;
        // if it throws, no listener is told.
        setCustomerParametersFromSV(names, serviceValue);
        setHspaCustomerParameters(serviceValue);
        checkConsistency();
        // Every listener hears about every sector, from 1 to the maximum, whether or not its block
        // changed.
        for (int sector = 1; sector <= maxNoOfSectors; sector++) {
            for (Iterator it = radioEquipmentListeners.iterator(); it.hasNext();) {
                ((RadioEquipmentListener) it.next()).update(sector);
            }
        }
    }

    /**
     * The radio interface boards of the base band pools once any sector is equipped, the Sector MOs of the
     * equipped sectors, and the HSPA, RAX and TX resources.
     */
    public ArrayList getNeededRIs() throws BemException {
        if (!isOpen()) {
            throw new BemException("RadioEquipmentCI is not open.");
        }
        // Checked again here, so inconsistent values stop the build before any RI is gathered.
        checkConsistency();
        ArrayList neededRIs = new ArrayList();
        int[] equippedSectors = getEquippedSectors();
        // Radio interface RIs come first, and only when at least one sector is equipped. For
        // example, sectors 1 and 3 equipped on a node with two DUWs give the pool 0 and pool 1
        // boards, then Sector RIs 1 and 3, then HSPA, then RAX and TX.
        if (equippedSectors.length > 0) {
            for (int pool = 0; pool < getNumberOfBaseBandPools(); pool++) {
                neededRIs.addAll(getRadioInterfaceRIs(pool));
            }
        }
        for (int i = 0; i < equippedSectors.length; i++) {
            neededRIs.add(sectors[equippedSectors[i] - 1]);
        }
        neededRIs.addAll(getNeededHspaRIs());
        neededRIs.addAll(getNeededRaxTxRIs());
        return neededRIs;
    }

    /**
     * The Sector MOs of the sectors that had a building block on the node and have none now, and the RAX resources
     * to remove.
     */
    public List getRIsToUninstall() throws BemException {
        // Does not check isOpen; the parameter array must already exist.
        List ris = new ArrayList();
        for (int i = 0; i < maxNoOfSectors; i++) {
            RadioBuildingBlockParameter parameter = radioBuildingBlockParameters[i];
            // Only a change from some block to none removes the Sector MO: loaded RB4 and now none
            // uninstalls it, while a change from RB4 to another block keeps it.
            if (!RadioBuildingBlockParameter.VALUE_NO_CONF.equals(parameter.getLoadedValue())
                    && RadioBuildingBlockParameter.VALUE_NO_CONF.equals(parameter.getValue())) {
                ris.add(sectors[i]);
            }
        }
        ris.addAll(getRaxRIsToUninstall());
        return ris;
    }

    protected int getMaxNoOfSectors() {
        return maxNoOfSectors;
    }

    public SectorRI[] getSectors() {
        return sectors;
    }

    protected void addSectorCapability(int sectorNumber, SectorCapability sectorCapability) {
        sectorCapabilities[sectorNumber - 1] = sectorCapability;
    }

    protected SectorCapability getSectorCapability(int sectorNumber) {
        return sectorCapabilities[sectorNumber - 1];
    }

    protected RadioBuildingBlockParameter getRadioBuildingBlockParameter(int sectorNumber) {
        return radioBuildingBlockParameters[sectorNumber - 1];
    }

    /**
     * The building block the sector is configured with, or null when it has none.
     */
    protected RadioBuildingBlock getRadioBuildingBlock(int sectorNumber) {
        // Reads the current value, not the loaded one, so the answer follows the user's choice
        // before anything is written to the node.
        return getSectorCapability(sectorNumber).getConfiguration(getRadioBuildingBlockParameter(sectorNumber).getValue());
    }

    /**
     * Tells if any of the sectors is configured with a building block that needs two radio interface boards.
     */
    protected boolean isRb4UsedWithDualRadioInterfaceBoard(int[] sectorNumbers) {
        // An empty array gives false.
        for (int i = 0; i < sectorNumbers.length; i++) {
            if (isDualRadioInterfaceBoardNeeded(sectorNumbers[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * EUL resources are set in one base band pool only.
     */
    protected boolean eulSupportInTwoBaseBandPools() {
        return false;
    }

    /**
     * A provider with no ATF roles of its own; subclasses add theirs.
     */
    protected AtfProvider getAtfProvider() {
        return new AtfProviderImpl();
    }

    public int[] getEquippedSectors() {
        // Sectors are scanned in ascending order, so with three sectors of which 1 and 3 are
        // equipped the result is {1, 3}; the result is recomputed on each call.
        List equipped = new ArrayList();
        for (int sector = 1; sector <= maxNoOfSectors; sector++) {
            if (getRadioBuildingBlock(sector) != null) {
                equipped.add(Integer.valueOf(sector));
            }
        }
        int[] sectorNumbers = new int[equipped.size()];
        for (int i = 0; i < sectorNumbers.length; i++) {
            sectorNumbers[i] = ((Integer) equipped.get(i)).intValue();
        }
        return sectorNumbers;
    }

    /**
     * Every equipped sector uses each base band pool.
     */
    public int[] getEquippedSectors(int baseBandPool) {
        return getEquippedSectors();
    }

    public int getMaxNumberOfCarriers(int sectorNumber) {
        RadioBuildingBlock rbb = getRadioBuildingBlock(sectorNumber);
        // A sector without a block gives 0; otherwise the smaller of the block's and the item's
        // limits, so a two-carrier block with an item maximum of 1 gives 1.
        return rbb == null ? 0 : Math.min(rbb.getMaxNumberOfCarriers(), maxNoOfCarriers);
    }

    public int getMinNumberOfCarriers(int sectorNumber) {
        // Returns 1 for every sector, equipped or not.
        return 1;
    }

    public int[] getCarriersInSector(int sectorNumber, int baseBandPool) {
        // Numbers the carriers from 1 to the sector maximum and ignores the pool: a maximum of 2
        // gives {1, 2}, an unequipped sector an empty array.
        int[] carriers = new int[getMaxNumberOfCarriers(sectorNumber)];
        for (int i = 0; i < carriers.length; i++) {
            carriers[i] = i + 1;
        }
        return carriers;
    }

    public String getTerminationObject(int sectorNumber, String terminationType) throws BemException {
        RadioBuildingBlock rbb = getRadioBuildingBlock(sectorNumber);
        // Null for an unequipped sector, here and in getTerminationConnector; otherwise the block
        // answers for the termination type.
        return rbb == null ? null : rbb.getTerminationObject(terminationType);
    }

    public Integer getTerminationConnector(int sectorNumber, String terminationType) throws BemException {
        RadioBuildingBlock rbb = getRadioBuildingBlock(sectorNumber);
        return rbb == null ? null : rbb.getTerminationConnector(terminationType);
    }

    public int getNumberOfSupportedTxBranches(int sectorNumber) {
        RadioBuildingBlock rbb = getRadioBuildingBlock(sectorNumber);
        // The branch counts are 0 for a sector without a block.
        return rbb == null ? 0 : rbb.getNumberOfSupportedTxBranches();
    }

    public int getNumberOfSupportedRxBranches(int sectorNumber) {
        RadioBuildingBlock rbb = getRadioBuildingBlock(sectorNumber);
        return rbb == null ? 0 : rbb.getNumberOfSupportedRxBranches();
    }

    public int[] getSupportedTxDivRange(int sectorNumber) {
        // Always the single value 1, whatever the sector.
        return new int[] { 1 };
    }

    public boolean isDualRadioInterfaceBoardNeeded(int sectorNumber) {
        RadioBuildingBlock rbb = getRadioBuildingBlock(sectorNumber);
        return rbb != null && rbb.isDualRadioInterfaceBoardNeeded();
    }

    public boolean isExternalOutputPowerUsed() throws BemException {
        return false;
    }

    /**
     * Two pools with two DUWs on the node, otherwise one.
     */
    public int getNumberOfBaseBandPools() {
        try {
            // A BemException from DuwUtil is rethrown as a RuntimeException carrying only its
            // text.
            return DuwUtil.hasDualDuws() ? 2 : 1;
        } catch (BemException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public void addListener(RadioEquipmentListener listener) {
        // There is no duplicate check, and listeners are kept for the life of the item.
        radioEquipmentListeners.add(listener);
    }

    public boolean isUniniteSectorNeeded(int sectorNumber) {
        return false;
    }

    public boolean mainRemoteRbs() {
        return false;
    }

    public List getRruwMois() {
        return new ArrayList();
    }

    public String getConfigurationGroup() {
        return "";
    }

    public boolean rbsWithRuifAndObif() {
        return false;
    }

    public boolean isSectorRemote(int sectorNumber) {
        return false;
    }

    public String getCarrierAllocationMode() {
        return "Basic";
    }

    public String getRbConnectorLdn(int sectorNumber, int rbnr) {
        return "";
    }

    public int[] getExistingSectors() throws BemException {
        // Existing sectors are the equipped ones, computed anew from the current parameter values.
        return getEquippedSectors();
    }

    public int getNumberOfExistingSectors() {
        return getEquippedSectors().length;
    }

    /**
     * The sectors' radio units have no AU unit type parameter.
     */
    public String getAuUnitType(int sectorNumber) throws BemException {
        return null;
    }

    public String getLoadedAuUnitType(int sectorNumber) throws BemException {
        return null;
    }

    /**
     * Called first in open(), before any sector RI or capability exists.
     */
    protected abstract void createRadioInterfaceBoard();

    /**
     * Adds the sector capabilities (addSectorCapability); a sector without one has no building block to choose.
     */
    protected abstract void createRadioBuildingBlocks() throws BemException;

    /**
     * Called once per pool by getNeededRIs, for pools 0 up to getNumberOfBaseBandPools() minus 1.
     */
    protected abstract List getRadioInterfaceRIs(int bbPoolId);

    /**
     * Called in open() after the building block parameters are created, followed by
     * initRaxCustomerParameters and then createHspaResources.
     */
    protected abstract void createTxRaxResources() throws BemException;

    protected abstract void initRaxCustomerParameters() throws BemException;

    protected abstract void createHspaResources() throws BemException;

    /**
     * Called by setCustomerParameters after the building block values are set and before the
     * consistency check.
     */
    protected abstract void setHspaCustomerParameters(ServiceValue selObject) throws OutOfRangeException,
            CustomerParameterException, BemException;

    protected abstract ArrayList getNeededHspaRIs() throws BemException;

    protected abstract ArrayList getNeededRaxTxRIs() throws BemException;

    /**
     * Its RIs follow the Sector RIs in getRIsToUninstall.
     */
    protected abstract List getRaxRIsToUninstall() throws BemException;
}
