/*
 * Keeps the customer parameters for every cell of a radio base station in a grid of
 * SectorAndCellNumber entries, indexed [sector - 1][carrier - 1], and turns them into lists of
 * resource items to install or remove. The constructor only sizes arrays from the Rbs. open() then
 * gets the radio equipment and HSDPA providers, creates resource items, sector info and
 * parameters, loads installed values, allocates carriers, sets restrictions and registers
 * listeners, in that order. Consistency checks cover cell counts, unique cell ids, Tx branch
 * agreement, HS code resource id sharing and, optionally, symmetry. Per-sector vectors of
 * requester objects record which sectors must be uninitiated or initiated; getRIsToUninstall and
 * getNeededRIs read them.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.NuOfTxBranchesParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.SteerHsAllocationParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.UseCellParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.resource.CellAndCarrierRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.resource.SteeredHsAllocationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.HsdpaResourcesListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.HsdpaResourcesProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.SectorInitialisationRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsLocalCell;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Configuration Item that implements all customer parameter settings for
 * cells.
 * 
 * 
 */
public class CellAndCarrierCI extends AbstractConfigurationItem implements CustomerParameterListener, CellAndCarrierProvider {

    /**
     * Public limit on how many cells may share one HS code resource id value.
     * checkHsCodeResourceIdRule enforces the same limit of 3 with a literal.
     */
    public static final int MAX_CELLS_WITH_SAME_HSCODERESOURCEID = 3;
    /**
     * Returned by getName as the identifier of this configuration item.
     */
    public static final String name = "CellAndCarrierCI";
    /**
     * Guards open() so its setup runs once. getNeededRIs and getInstalledRIs throw a BemException
     * while it is false.
     */
    private boolean isOpen;
    /**
     * Read from the Rbs in the constructor. Together with maxNoOfCarriers it bounds every sector
     * and carrier loop and the size of every per-sector array.
     */
    protected int maxNoOfSectors;
    protected int maxNoOfCarriers;
    /**
     * CellAndCarrierListener objects added by addCellAndCarrierListener and called by
     * notifyAllListeners with a sector number.
     */
    private ArrayList listeners = new ArrayList();

    /**
     * One vector per sector, index sector - 1, holding the objects that asked for the sector to be
     * uninitiated. The request methods skip duplicates, and a non-empty vector means the sector is
     * requested.
     */
    private Vector[] uninitiateSectorVector;
    /**
     * Same layout as uninitiateSectorVector, but for initiation requests. getNeededRIs adds the
     * sector's initialisation RI once for each requester in a sector that is in use.
     */
    private Vector[] initiateSectorVector;
    /**
     * Holds, for each cell, its customer parameters, its CellAndCarrierRI, its restrictions and
     * its allocation flags. It is filled by createSectorAndCellNumber, and the RIs and parameters
     * are added in open().
     */
    private SectorAndCellNumber[][] sectorAndCellNumber;
    /**
     * One entry per sector, created by creatSectorInfo during open(); the equipped, to-be-deleted
     * and carrier allocation state comes from here.
     */
    protected SectorInfo[] sectorInfo;
    protected SectorInitialisationRI[] sectorInitialisationRI;
    protected SteeredHsAllocationRI steeredHsAllocationRI;
    protected SteerHsAllocationParameter steerHsAllocationParameter;
    protected NuOfTxBranchesParameter nuOfTxBranchesParameter;
    private Rbs rbs;
    protected RadioEquipmentProvider radioEP;
    protected HsdpaResourcesProvider hsdpaResourcesProvider;
    protected SectorChangedListener sectorChangedListener;
    /**
     * Sum of HS code resources per baseband pool. It is created on the first
     * updateNumHsCodeResources call and recomputed from zero on every call, so it is null until
     * the first consistency check or HSDPA resource update.
     */
    private int[] sumOfHsCodeResources;
    /**
     * Set only by the two-argument constructor; when true, configurationRuleCheck also rejects
     * configurations where sectors have different numbers of cells.
     */
    boolean needSymmetricalCheck = false;
    /**
     * One restriction object shared by every hsCodeResourceId parameter. It is active unless
     * steeredHsAllocation is TRUE, so the ids are locked while steering is off.
     */
    private ParameterRestriction steeredHsAllocationFalseRestriction;
    private String steeredHsAllocationFalseRestrictionString = "SteeredHsAllocation is set false.";
    /**
     * Band name per sector, indexed directly by the number passed to updateBand, which is 0-based.
     */
    private String[] band;

    /**
     * Upper limit on the total number of cells over all equipped sectors, checked by
     * checkNumberOfCells only at the site step.
     */
    private int MAX_NO_OF_CELLS = 12;

    /**
     * Created in createCustomerParameters under the name "Create cell". Unlike the per-cell
     * parameters, it is not registered with addParameter.
     */
    protected UseCellParameter useCellParameter;

    /**
     * Creates a CellAndCarrierCI.
     * 
     */

    public CellAndCarrierCI(Rbs rbs) {
        super(rbs);
        this.rbs = rbs;

        // These counts fix the size of every array built by initializeCI, so a sector or carrier
        // beyond them can never be addressed later.
        maxNoOfSectors = rbs.getMaxNumberOfSectors();
        maxNoOfCarriers = rbs.getMaxNumberOfCarriers();
        isOpen = false;
        // Only arrays and the cell grid are made here; providers, resource items and parameters do
        // not exist until open() runs.
        initializeCI();
    }

    public CellAndCarrierCI(Rbs rbs, boolean needSymmetricalCheck) {
        this(rbs);
        // Set after this(rbs) finishes, so initializeCI always runs with the flag false; the flag
        // is read only by configurationRuleCheck.
        this.needSymmetricalCheck = needSymmetricalCheck;
    }

    /**
     * Allocates the per-sector arrays and the cell grid. It needs maxNoOfSectors and
     * maxNoOfCarriers to be set first, which the constructor does before calling it.
     */
    private void initializeCI() {
        this.sectorInfo = new SectorInfo[maxNoOfSectors];
        this.sectorInitialisationRI = new SectorInitialisationRI[maxNoOfSectors];
        this.uninitiateSectorVector = new Vector[maxNoOfSectors];
        this.initiateSectorVector = new Vector[maxNoOfSectors];
        this.band = new String[maxNoOfSectors];
        // The request and cancel methods index these vectors directly, so they must exist before
        // any sector request is made.
        initiateVectorArray();
        // The CustomParaName instance is discarded, so only its construction matters.
        // setCustomerParameters later reads CustomParaName's static pseudo-name arrays by
        // [sector][carrier].
        setCustomerParameterPseudoNameField();
        sectorAndCellNumber = createSectorAndCellNumber(maxNoOfSectors, maxNoOfCarriers);
    }

    /**
     * Takes 1-based sector and carrier numbers: sector 2, carrier 1 maps to [1][0]. A value of 0
     * or above the maximum throws ArrayIndexOutOfBoundsException.
     */
    protected SectorAndCellNumber getSectorAndCellNumber(int sectorNumber, int carrierNumber) {
        return sectorAndCellNumber[sectorNumber - 1][carrierNumber - 1];
    }

    private void setCustomerParameterPseudoNameField() {
        // Constructed for its effect on the Rbs only; the object is not kept.
        new CustomParaName(rbs);
    }

    protected int getMaxNumberOfCarriers() {
        return maxNoOfCarriers;
    }

    /**
     * Sector numbers passed to SectorInfo are 1-based. radioEP must already be set, so this runs
     * inside open() after the providers are fetched.
     */
    private void creatSectorInfo() throws BemException {
        for (int i = 0; i < maxNoOfSectors; i++) {
            sectorInfo[i] = new SectorInfo(this, i + 1, radioEP);
        }
    }

    /**
     * Opens the custom parameters in this CI if any is set or changed.
     * 
     * @param sv
     *            service values that contain the values that shall be set.
     * @return <code>true</code> if this CI was opened, <code>false</code> otherwise.
     * @throws BemException
     */

    public boolean open(ServiceValue sv) throws BemException {
        // Opens only when the service value carries a use-cell, cell-identity or cell-range value
        // for some cell. HS code resource id, Tx branch or steeredHsAllocation values alone leave
        // the item closed and return false. The else-if chain only skips lookups once one name for
        // the cell matched.
        boolean rValue = false;

        for (int i = 0; i < maxNoOfSectors; i++) {
            for (int j = 0; j < maxNoOfCarriers; j++) {
                if ((sv.getValue(sectorAndCellNumber[i][j].useCellName)) != null) {
                    rValue = true;
                }
                else if ((sv.getValue(sectorAndCellNumber[i][j].cellIdentityName)) != null) {
                    rValue = true;
                }
                else if ((sv.getValue(sectorAndCellNumber[i][j].cellRangeName)) != null) {
                    rValue = true;
                }
            }
        }

        // Delegates to open(), which returns true at once if the item is already open.
        if (rValue == true)
            rValue = open();

        return rValue;
    }

    /**
     * Opens this Configuration Item.
     * 
     * @throws BemException
     * @see se.elnolia.wcdma.rbs.bem.common.config.rbs.ConfigurationItem#open()
     */
    public boolean open() throws BemException {
        // A second call returns true without repeating the setup, so listeners are never
        // registered twice.
        if (isOpen) {
            return isOpen;
        }
        // Both providers must be set before the next steps, which read radioEP to build sector
        // info, parameters and restrictions, and hsdpaResourcesProvider to register a listener.
        radioEP = rbs.getRadioEquipmentProvider();
        hsdpaResourcesProvider = rbs.getProvider(HsdpaResourcesProvider.class);
        // RIs come first because updateLoadedValues reads node values from them and
        // allocateCarriers reads the installed flags set here.
        createAllRIs();
        creatSectorInfo();
        createCustomerParameters();
        initiateCustomerParameters();
        // Loaded values must exist before allocateCarriers and setParameterRestriction, which read
        // the use-cell values.
        updateLoadedValues();
        allocateCarriers();
        setParameterRestriction();
        // Listeners are added last. Because of this, the setValue("NO") calls that
        // setParameterRestriction makes on unequipped sectors never reach
        // ParameterPropertiesChanged during setup.
        addParameterListeners();

        // Set only after every step succeeds. If a step throws, the item stays closed and the next
        // open() repeats the whole setup.
        isOpen = true;
        return isOpen;
    }

    protected SectorAndCellNumber[][] createSectorAndCellNumber(int maxSectors, int maxCarriers) {
        // Each cell object carries its own 1-based numbers, so [0][0] holds sector 1, carrier 1.
        SectorAndCellNumber[][] sectorAndCellNumber = new SectorAndCellNumber[maxNoOfSectors][maxNoOfCarriers];
        for (int i = 0; i < maxNoOfSectors; i++) {
            for (int j = 0; j < maxNoOfCarriers; j++) {
                sectorAndCellNumber[i][j] = new SectorAndCellNumber(i + 1, j + 1);
            }
        }
        return sectorAndCellNumber;

    }

    /**
     * Returns whether the sector is initialized or uninitialised
     * 
     * @param sectorNumber
     * @return true if the sector is initialized
     */
    public boolean isSectorInitialised(int sectorNumber) {
        boolean initialised = false;
        // Converts the 1-based sector number to an array index.
        int snum = sectorNumber - 1;

        try {
            // Any exception, such as an index out of range or an RI that does not exist yet before
            // open(), is reported as not initialised instead of being thrown.
            if (sectorInitialisationRI[snum].isInstalled()) {
                initialised = true;
            }
        }
        catch (Exception e) {
            initialised = false;
        }

        return initialised;
    }

    /**
     * Returns the number of cells in use for the sector
     * 
     * @param sectorNumber
     * @return int containing the number of cells in use
     */
    public int getNumberOfCellsInUse(int sectorNumber) throws BemException {
        // Counts cells whose CellAndCarrierRI reports itself installed on the node, whatever the
        // use-cell parameter says. The sector number is 1-based, and the RIs exist only after
        // open().
        int cellsInUse = 0;
        for (int i = 0; i < maxNoOfCarriers; i++) {
            if (sectorAndCellNumber[sectorNumber - 1][i].cellAndCarrierRI.isInstalled()) {
                cellsInUse++;
            }
        }
        return cellsInUse;
    }

    /**
     * Returns the number of cells specified in the Sector.
     * 
     * @param sectorNumber
     * @return int containing the number of cells for sector
     */
    public int getNumberOfCellsInSector(int sectorNumber) throws CustomerParameterException, BemException {
        // Unlike getNumberOfCellsInUse, this method indexes sectorInfo and the grid with
        // sectorNumber directly, so it expects a 0-based sector. An unequipped sector returns 0
        // even if some use-cell values are YES.
        int cellsInSector = 0;
        if (sectorInfo[sectorNumber].sectorIsEquipped()) {
            for (int i = 0; i < maxNoOfCarriers; i++) {
                if (sectorAndCellNumber[sectorNumber][i].useCellParameter.getValue().equals("YES")) {
                    cellsInSector++;
                }
            }
        }
        return cellsInSector;
    }

    /**
     * Creates all resource items.
     */

    public void createAllRIs() throws BemException {
        for (int i = 0; i < maxNoOfSectors; i++) {
            for (int j = 0; j < maxNoOfCarriers; j++) {
                // RI numbers are 1-based. The installed flag is a snapshot taken here and is set
                // to true only, never cleared, in the code shown.
                sectorAndCellNumber[i][j].cellAndCarrierRI = new CellAndCarrierRI(rbs, i + 1, j + 1);
                if (sectorAndCellNumber[i][j].cellAndCarrierRI.isInstalled()) {
                    sectorAndCellNumber[i][j].cellAndCarrierRI_isInstalled = true;
                }
            }
            // One sector initialisation RI per sector and one steered HS allocation RI for the
            // whole base station.
            sectorInitialisationRI[i] = new SectorInitialisationRI(rbs, i + 1);
        }
        steeredHsAllocationRI = new SteeredHsAllocationRI(rbs);
    }

    /**
     * This method sets the Restriction Rule of some parameters based on the
     * current values.
     * 
     * @throws BemException
     */
    protected void setParameterRestriction() throws BemException {
        for (int i = 0; i < maxNoOfSectors; i++) {
            // The number of carriers the radio equipment supports in this sector. Carriers at or
            // below it are marked supported at the end of the inner loop.
            int maxCarr = radioEP.getMaxNumberOfCarriers(i + 1);
            for (int j = 0; j < maxNoOfCarriers; j++) {
                // The cell-existing restriction is lifted only for cells the user wants (YES) and
                // is active for all others.
                if (sectorAndCellNumber[i][j].useCellParameter.getValue().equals("YES")) {
                    sectorAndCellNumber[i][j].setCellExistingRestrictionActive(false);
                }
                else {
                    sectorAndCellNumber[i][j].setCellExistingRestrictionActive(true);
                }

                // For an unequipped sector every cell is forced to NO and locked by the
                // not-equipped restriction, and the modify-not-supported restriction is lifted.
                if (!sectorInfo[i].sectorIsEquipped()) {
                    sectorAndCellNumber[i][j].modifyNotSupportedRestriction.setActive(false);

                    sectorAndCellNumber[i][j].useCellParameter.setValue("NO");
                    sectorAndCellNumber[i][j].setCellExistingRestrictionActive(true);
                    sectorAndCellNumber[i][j].notEquippedSectorRestriction.setActive(true);
                }
                else {
                    sectorAndCellNumber[i][j].notEquippedSectorRestriction.setActive(false);
                    // cellIsNotUsedRestriction is only lifted here for YES cells; it is never
                    // activated for NO cells in this method.
                    if (sectorAndCellNumber[i][j].useCellParameter.getValue().equals("YES")) {
                        sectorAndCellNumber[i][j].cellIsNotUsedRestriction.setActive(false);
                    }
                    // Installed cells get the modify-not-supported restriction, so their settings
                    // stay locked while they exist on the node.
                    if (sectorAndCellNumber[i][j].cellAndCarrierRI_isInstalled) {
                        sectorAndCellNumber[i][j].modifyNotSupportedRestriction.setActive(true);
                    }

                    // Adding cells is blocked when at least one carrier of the sector is online
                    // and the equipment supports only one Tx branch. If all carriers are offline,
                    // or more branches are supported, adding is allowed.
                    if (!areCellsOffline(i + 1) && (radioEP.getNumberOfSupportedTxBranches(i + 1) == 1)) {
                        sectorAndCellNumber[i][j].notAllowedToAddCellRestriction.setActive(true);
                    }
                    else {
                        sectorAndCellNumber[i][j].notAllowedToAddCellRestriction.setActive(false);
                    }
                }

                // Only turns support on. With maxCarr 2, carriers 1 and 2 (j 0 and 1) are marked,
                // and carrier 3 keeps whatever state it had.
                if (maxCarr >= (j + 1)) {
                    sectorAndCellNumber[i][j].setCarrierIsInSupportedRange(true);
                }
            }
        }
        // Brings the shared HS code resource id restriction in line with the loaded
        // steeredHsAllocation value.
        updateSteeredHsAllocationRestriction();

    }

    /**
     * Check if the supplied parameter values is consistent.
     * 
     * @throws BemException
     */
    public void checkConsistency() throws BemException {
        // The superclass check runs first; any failing rule throws, which stops the remaining
        // checks.
        super.checkConsistency();
        configurationRuleCheck();
    }
    
    /**
     * check that total number of cells for this RBS does not exceed limit.
     * 
     * @throws CustomerParameterException
     * @throws BemException
     */
    private void checkNumberOfCells() throws CustomerParameterException, BemException {

        // Per-sector YES counts. Unequipped sectors keep 0 and add nothing to the total.
        int[] cellsInSector = new int[maxNoOfSectors];
        int totalNumberOfCells = 0;
        // get total number of cells to be created. 
        for (int i = 0; i < maxNoOfSectors; i++) {

            if (sectorInfo[i].sectorIsEquipped()) {
                for (int j = 0; j < maxNoOfCarriers; j++) {
                    if (sectorAndCellNumber[i][j].useCellParameter.getValue().equals("YES")) {
                        cellsInSector[i]++;
                    }
                }
                totalNumberOfCells = totalNumberOfCells + cellsInSector[i];

                // check for min no cells in a sector according to the building block rules
                int minCarriersValue = radioEP.getMinNumberOfCarriers(i + 1);
                // The minimum applies only to sectors with at least one cell. With a minimum of 2,
                // one YES cell fails and the error points at carrier 1's use-cell parameter, while
                // zero cells pass.
                if (cellsInSector[i] > 0 && cellsInSector[i] < minCarriersValue) {
                    throw new CustomerParameterException("A minimum of " + minCarriersValue + " cells are allowed in Sector " + (i + 1)
                            + ", please configure more cells", sectorAndCellNumber[i][0].useCellParameter);
                }

                // check for max no cells in a sector according to the building block rules
                int maxCarriersValue = radioEP.getMaxNumberOfCarriers(i + 1);
                // With a maximum of 2 and three YES cells, the error points at the use-cell
                // parameter at index cellsInSector - 1 = 2, that is carrier 3, whichever carriers
                // are actually YES.
                if (cellsInSector[i] > maxCarriersValue) {
                    throw new CustomerParameterException("A maximum of " + maxCarriersValue + " cell(s) are allowed in Sector " + (i + 1)
                            + " according to selected Radio Building Block.\nPlease configure fewer cells.",
                            sectorAndCellNumber[i][cellsInSector[i] - 1].useCellParameter);
                }
            }
        }
        // Not tied to a parameter. With four equipped sectors of three cells each, 12 passes and a
        // thirteenth cell fails.
        if (totalNumberOfCells > MAX_NO_OF_CELLS) {
            throw new BemException("The total number of Cells = " + totalNumberOfCells + " is more than the maximum = " + MAX_NO_OF_CELLS);

        }
    }

    /**
     * Returns true when two sectors that have cells have different cell counts; sectors with no
     * cells, or unequipped sectors, are ignored.
     */
    private boolean isNotSymmetrical() {
        int[] cellsInSector = new int[maxNoOfSectors];
        // count the cells to be created in each sector.
        for (int i = 0; i < maxNoOfSectors; i++) {

            if (sectorInfo[i].sectorIsEquipped()) {
                for (int j = 0; j < maxNoOfCarriers; j++) {
                    if (sectorAndCellNumber[i][j].useCellParameter.getValue().equals("YES")) {
                        cellsInSector[i]++;
                    }
                }
            }
        }

        // The first sector with cells sets the target, and only later sectors are compared to it;
        // the break stops the scan after that sector. Counts [2,0,2,3] return true at the fourth
        // sector, while [0,2,0,2] return false.
        for (int i = 0; i < maxNoOfSectors; i++) {
            if (cellsInSector[i] != 0) {
                int targetCellNumber = cellsInSector[i];

                for (int j = i + 1; j < maxNoOfSectors; ++j) {
                    if (cellsInSector[j] != 0 && cellsInSector[j] != targetCellNumber) {
                        return true;
                    }
                }
                break;
            }

        }
        return false;
    }

    /**
     * Check if the supplied parameter values is consistent.
     * 
     * @param RIs
     * @throws CustomerParameterException
     * @throws BemException
     */

    public void checkConsistency(List RIs) throws CustomerParameterException, BemException {
        // Same rules as the no-argument check, run after the superclass check of the given RI
        // list.
        super.checkConsistency(RIs);

        configurationRuleCheck();

    }

    // This is the part of common rules for checkConsistency(RIs) and checkConsistency()
    protected void configurationRuleCheck() throws CustomerParameterException, BemException {

        // The cell-count limits apply only at the site step; all other rules run at every step, in
        // this order, and the first failure throws.
        if (rbs.getRbsStep().equals(RbsSteps.STEP_SITE)) {
            checkNumberOfCells();
        }
        checkCellIdUnique();
        checkNuOfTxBranches();
        checkTxDivForConfigurationGroup();
        checkHsCodeResourceIdRule();
        
        // Checked last and reported as a plain BemException with no parameter attached.
        if (needSymmetricalCheck && isNotSymmetrical()) {
            throw new BemException("The number of cells in different sector is not the same,\nCell configuration is not symmetrical! ");
        }
    }

    protected void checkHsCodeResourceIdRule() throws BemException {
        // Recomputes the per-pool resource sums and the allowed ranges first, so the buckets below
        // match the current hardware.
        updateNumHsCodeResources();

        int maxBbPools = radioEP.getNumberOfBaseBandPools();

        CustomerParameter customerParameter = null;
        for (int basebandPool = 0; basebandPool < maxBbPools; basebandPool++) {
            // One bucket per id value 1..sum for this pool; bucket k collects cells whose id
            // equals k + 1. Id 0, and ids above the sum, match no bucket and are not limited.
            Vector[] vectorInPool = new Vector[sumOfHsCodeResources[basebandPool]];
            for (int k = 0; k < vectorInPool.length; k++) {
                vectorInPool[k] = new Vector();
            }
            // With DUW every cell in the grid is checked against each pool, whether used or
            // equipped, and the buckets restart for each pool. A value that is not a decimal
            // integer makes Integer.parseInt throw NumberFormatException.
            if (DuwUtil.hasDuw()) {
                for (int sector = 0; sector < maxNoOfSectors; sector++) {
                    for (int carrier = 0; carrier < maxNoOfCarriers; carrier++) {
                        customerParameter = sectorAndCellNumber[sector][carrier].hsCodeResourceIdParameter;
                        String valueInCell = customerParameter.getValue();
                        for (int j = 0; j < sumOfHsCodeResources[basebandPool]; j++) {
                            if (Integer.parseInt(valueInCell) == (j + 1)) {
                                vectorInPool[j].add(valueInCell);
                                // The fourth cell with the same id fails. With sum 2, four cells
                                // set to 1 throw at the fourth, which is named in the exception.
                                if ((vectorInPool[j].size()) > 3) {
                                    throw new CustomerParameterException("There are more than 3 same HsCodeResourceId on Value:" + valueInCell,
                                            sectorAndCellNumber[sector][carrier].hsCodeResourceIdParameter);
                                }
                            }
                        }
                    }
                }
            }
            else {
                // Only the slot for the current pool is used. The provider's sector and carrier
                // numbers are passed to getSectorAndCellNumber, which treats them as 1-based.
                int[][] hsCellsInSector = new int[maxBbPools][];
                int[] equippedSector = radioEP.getEquippedSectors(basebandPool);

                for (int j = 0; j < equippedSector.length; j++) {
                    int sector = equippedSector[j];
                    hsCellsInSector[basebandPool] = radioEP.getCarriersInSector(basebandPool, sector);

                    if (hsCellsInSector[basebandPool] != null) {
                        for (int k = 0; k < hsCellsInSector[basebandPool].length; k++) {
                            SectorAndCellNumber cellsInSector = null;
                            cellsInSector = getSectorAndCellNumber(sector, hsCellsInSector[basebandPool][k]);
                            customerParameter = cellsInSector.hsCodeResourceIdParameter;
                            String valueInCell = customerParameter.getValue();
                            for (int i = 0; i < sumOfHsCodeResources[basebandPool]; i++) {
                                if (Integer.parseInt(valueInCell) == (i + 1)) {
                                    vectorInPool[i].add(valueInCell);
                                    if ((vectorInPool[i].size()) > 3) {
                                        throw new CustomerParameterException("There are more than 3 same HsCodeResourceId on Value:" + valueInCell,
                                                cellsInSector.hsCodeResourceIdParameter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks if all created cells has unique cellId, cellIds cannot not be
     * duplicated. Unused empty cells are not relevant, can has same cellId
     * (##UNDEFINED).
     * 
     * @throws CustomerParameterException
     *             IF all cellIds for all used and created cells is not unique.
     */

    protected void checkCellIdUnique() throws CustomerParameterException {
        // Only cells that are both allocated and YES take part. The first cell holding an id
        // records it, and a later cell with the same id, in sector-then-carrier order, fails. For
        // example, id 100 in sector 1 cell 1 and again in sector 2 cell 1 is reported as Sector=2;
        // Cell=1.
        Vector cellIdVector = new Vector();
        CustomerParameter aCustomerParameter = null;

        for (int sector = 0; sector < maxNoOfSectors; sector++) {
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                aCustomerParameter = sectorAndCellNumber[sector][cell].cellIdentityParameter;
                String aCellId = aCustomerParameter.getValue();
                boolean carrerIsAllocated = sectorAndCellNumber[sector][cell].carrerIsAllocated;
                boolean useCellInConfig = (sectorAndCellNumber[sector][cell].useCellParameter.getValue().equals("YES"));

                if (carrerIsAllocated && useCellInConfig) {
                    if (cellIdVector.contains(aCellId)) {
                        throw new CustomerParameterException(" Cell Id: " + aCellId + " is not unique ! " + " Sector=" + (sector + 1) + "; Cell="
                                + (cell + 1),
                                sectorAndCellNumber[sector][cell].cellIdentityParameter);
                    }
                    else {
                        // Null and ##UNDEFINED are never recorded, so any number of used cells may
                        // still hold them without failing.
                        if ((aCellId != null) && (!aCellId.equals("##UNDEFINED"))) {
                            cellIdVector.add(aCellId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks if all created cells in the same sector have the same
     * numberOfTxBranches. If the values are different fails.
     * 
     * @throws CustomerParameterException
     *             If the cells of a sector do not contain the same value.
     */
    protected void checkNuOfTxBranches() throws CustomerParameterException {

        // For each sector, the first allocated YES cell sets the reference value and every later
        // such cell must match it. Unallocated or unused cells are skipped.
        for (int sector = 0; sector < maxNoOfSectors; sector++) {

            String previousvalue = nuOfTxBranchesParameter.UNDEFINED;
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                String value = sectorAndCellNumber[sector][cell].getNuOfTxBranchesPerCarrierParameter().getValue();

                boolean carrerIsAllocated = sectorAndCellNumber[sector][cell].carrerIsAllocated;
                boolean useCellInConfig = (sectorAndCellNumber[sector][cell].useCellParameter.getValue().equals("YES"));

                if (carrerIsAllocated &&
                        useCellInConfig) {
                    if (previousvalue.equals(nuOfTxBranchesParameter.UNDEFINED)) {
                        previousvalue = value;
                        // A reference value of 1 also calls isBuildingBlockValueValid, which may
                        // throw for the sector's radio building block.
                        if (value.equals("1")) {
                            isBuildingBlockValueValid(sector + 1, cell + 1);
                        }
                    }
                    else if (!previousvalue.equals(value)) {
                        throw new CustomerParameterException("Sector=" + (sector + 1) + " Cell=" + (cell + 1) + ". " + "Number of Tx Branches "
                                + "can not have different values for cells in the same sector.",
                                sectorAndCellNumber[sector][cell].getNuOfTxBranchesPerCarrierParameter());
                    }
                }
            }
        }
    }
    
    /**
     * Checks if the TX diversity value of the configuration and
     * the configuration group will work together.
     * 
     * @throws CustomerParameterException
     *             If the two values are not compatible with each other.
     */
    protected void checkTxDivForConfigurationGroup() throws CustomerParameterException {
        // The check runs only for configuration group A6 or for the Advanced carrier allocation
        // mode; otherwise it returns at once.
        String configGroup = radioEP.getConfigurationGroup();
        if (!"A6".equals(configGroup) && !radioEP.getCarrierAllocationMode().equals("Advanced")) {
            return;
        }

        // The RB connector LDN recorded from a sector's first used cell. It is kept across
        // sectors, so sectors after the first are compared with the last recorded pool.
        String basebandPool = null;
        for (int sector = 0; sector < maxNoOfSectors; sector++) {

            String previousValue = nuOfTxBranchesParameter.UNDEFINED;
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                String value = sectorAndCellNumber[sector][cell].getNuOfTxBranchesPerCarrierParameter().getValue();

                boolean isAllocated = sectorAndCellNumber[sector][cell].carrerIsAllocated;
                boolean isUsed = (sectorAndCellNumber[sector][cell].useCellParameter.getValue().equals("YES"));

                if (isAllocated && isUsed) {
                    if (previousValue.equals(nuOfTxBranchesParameter.UNDEFINED)) {
                        previousValue = value;
                        // Sector indexes 0 and 3 (sectors 1 and 4) always record a new pool. Other
                        // sectors must use the same pool as the one recorded before them, and
                        // getRbConnectorLdn receives the 0-based sector and cell indexes.
                        if (sector != 0 && sector != 3 && basebandPool != null) {
                            String cellBbPool = radioEP.getRbConnectorLdn(sector, cell);
                            if (!basebandPool.equals(cellBbPool)) {
                                throw new CustomerParameterException("Can't use different base band pools when using TX diversity",
                                        sectorAndCellNumber[sector][cell].getNuOfTxBranchesPerCarrierParameter());
                            }
                        }
                        else {
                            basebandPool = radioEP.getRbConnectorLdn(sector, cell);
                        }
                    }
                    else if (value.equals("2") && configGroup.equals("A6")) {
                        throw new CustomerParameterException("Sector=" + (sector + 1) + " Cell=" + (cell + 1) + ". "
                                + "Number of TX branches can not be 2 if" + " configuration group is A6"
                                + " and number of carriers are more than one.",
                                sectorAndCellNumber[sector][cell].getNuOfTxBranchesPerCarrierParameter());
                    }
                }
            }
        }
    }
    
    /**
     * Takes a 1-based sector and cell. Sector 2 reads the parameter S2_radioBuildingBlock. For the
     * building blocks listed below, Tx branches of 1 need carrier 2 of the sector to be created,
     * and any other building block passes.
     */
    private void isBuildingBlockValueValid(int sector, int cell) throws CustomerParameterException {
        try {
            String rbUsedVal = "S{0}_radioBuildingBlock";
            rbUsedVal = MessageFormat.format(rbUsedVal, new Integer(sector));

            CustomerParameter cp = rbs.getCustomerParameterObject(rbUsedVal);
            String value = cp.getValue();
            if (value.equals("RB3") || value.equals("RB3B") ||
                    value.equals("RB3b") || value.equals("RRB03") ||
                    value.equals("RRB04")) {

                rbUsedVal = "S" + sector + "_C2_" + "cellCreated";
                cp = rbs.getCustomerParameterObject(rbUsedVal);
                value = cp.getValue();
                // Carrier 2 is created, so the rule holds.
                if (value.equals("YES")) { // carrier 2 exists
                    return;
                }
            }
            else {
                return;
            }
        }
        catch (BemException be) {
            // A failed parameter lookup ends the check without an error.
            return; // nothing to do
        }

        // Reached only for a listed building block whose carrier 2 is not YES; the exception
        // points at the cell's Tx branch parameter.
        throw new CustomerParameterException("Sector=" + (sector) + ". " +
                "Number of TX branches can not be set to 1" +
                " if the number of carriers are incorrect.",
                getSectorAndCellNumber(sector, cell).getNuOfTxBranchesPerCarrierParameter());

    }

    /**
     * Execute the SectorInitialisationRI when there are created enough use cell
     * for a certain Building Block while the corresponding sector is
     * uninitialised
     * 
     * @param sector
     * @see #requestUnintiateSectorIfNeeded()
     */
    protected void requestUnInitiateSectorIfAddedCarriers(int sector) {
        // Takes a 0-based sector. When the provider says the sector must be uninitiated, this item
        // asks for both uninitiation and a later initiation, so the sector is taken down and
        // brought back up around the added carriers.
        if (radioEP.isUniniteSectorNeeded(sector + 1)) {
            requestUninitiateSector(sector + 1, this);
            requestInitiateSector(sector + 1, this);
        }
    }

    /**
     * Tells which RIs that also contains the values that are to be modified..
     * Must include those RIs that might receive is-value, even if the value
     * should be the same as was already installed. Must not contain any RIs
     * not linked to a parameter.
     * 
     * @return ArrayList with RIs
     * @throws BemException
     */
    public ArrayList getNeededRIs() throws BemException {
        // Consistency runs first, so a rule failure throws before any list is built. The method
        // also adds initiation requests to initiateSectorVector as a side effect.
        checkConsistency(); // Checkconsistency, to be sure that everything is ok.
        if (!isOpen) {
            throw new BemException("CellAndCarrierCI is not open.");
        }

        boolean cellAndCarrierInList = false;
        ArrayList rIs = new ArrayList();

        for (int sector = 0; sector < maxNoOfSectors; sector++) {
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                cellAndCarrierInList = false;
                String isValue = sectorAndCellNumber[sector][cell].useCellParameter.getValue();
                boolean hasValueChanged = sectorAndCellNumber[sector][cell].useCellParameter.hasValueChanged();

                // A new cell is one the user wants (YES) that is not installed, in an equipped
                // sector; its RI is added so it gets created.
                if (isValue.equals("YES") && !sectorAndCellNumber[sector][cell].cellAndCarrierRI.isInstalled() &&
                        sectorInfo[sector].sectorIsEquipped()) {
                    rIs.add(sectorAndCellNumber[sector][cell].cellAndCarrierRI);
                    cellAndCarrierInList = true;
                }

                // Any YES cell whose use-cell value changed asks for its sector to be initiated,
                // whether or not its RI was added above.
                if (isValue.equals("YES") && hasValueChanged) {
                    requestInitiateSector(sector + 1, this);
                }

                // if cell is added/changed, cell must be re-created to be valid, even if it is created before. 
                // for change of Nu of Tx Branches per Carrier parameter
                if (cellAndCarrierInList == false &&
                        sectorAndCellNumber[sector][cell].cellAndCarrierRI.isInstalled() &&
                        sectorAndCellNumber[sector][cell].getNuOfTxBranchesPerCarrierParameter().hasValueChanged()) {
                    // An installed cell whose Tx branch count changed is sent again so it is
                    // recreated. Initiation is requested only if no requester has asked for it
                    // yet.
                    rIs.add(sectorAndCellNumber[sector][cell].cellAndCarrierRI);
                    if (!isSectorInitiateRequested(sector + 1)) {
                        requestInitiateSector(sector + 1, this);
                    }
                }
            }
        }
        for (int sector = 0; sector < initiateSectorVector.length; sector++) {

            // The body runs once per requester, so a sector with two requesters has its
            // initialisation RI added twice. Sectors with no YES cell, or unequipped sectors, are
            // skipped.
            for (Iterator iter = initiateSectorVector[sector].iterator(); iter.hasNext(); iter.next()) {
                if (isSectorInUse(sector + 1)) {
                    rIs.add(sectorInitialisationRI[sector]);
                }
            }
        }
        // The steered HS allocation RI is added only when the parameter's value is exactly TRUE.
        if (steerHsAllocationParameter.getValue().equals("TRUE")) {
            rIs.add(steeredHsAllocationRI);
        }

        return rIs;
    }

    /**
     * Requests uninitiation of sectors where cells are added or where the
     * number of Tx branches of an installed cell has changed.
     */
    private void requestUnintiateSectorIfNeeded() {

        // Exceptions from a cell are caught inside the loop, so one cell whose RI cannot answer
        // does not stop the checks on the remaining cells.
        CustomerParameter aParam = null;
        for (int sector = 0; sector < maxNoOfSectors; sector++) {
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                aParam = sectorAndCellNumber[sector][cell].useCellParameter;

                String isValue = aParam.getValue();
                try {
                    // A new YES cell in an equipped sector may need the sector uninitiated and
                    // initiated again, depending on the radio equipment provider.
                    if (isValue.equals("YES") && (!sectorAndCellNumber[sector][cell].cellAndCarrierRI.isInstalled()) &&
                            sectorInfo[sector].sectorIsEquipped()) {
                        requestUnInitiateSectorIfAddedCarriers(sector);
                    }
                    else if (sectorAndCellNumber[sector][cell].cellAndCarrierRI.isInstalled() &&
                            sectorAndCellNumber[sector][cell].getNuOfTxBranchesPerCarrierParameter().hasValueChanged()) {
                        requestUninitiateSector(sector + 1, this);
                    }
                }
                catch (Exception e) {
                    // if is not installed, cell and carrier ri cannot not return this information.
                }
            }
        }
    }

    /**
     * Tells which RIs that also should be deleted from the RBS..
     * 
     * @return ArrayList with Ris
     */
    public List getRIsToUninstall() {
        // For sectors marked for deletion, the sector is uninitiated and every cell RI flagged as
        // installed at open() is listed. The order of steps matters because initiation requests
        // made here are later read by getNeededRIs.
        List rIs = new ArrayList();
        for (int sector = 0; sector < maxNoOfSectors; sector++) {
            if (sectorInfo[sector].sectorToBeDeleted()) {
                requestUninitiateSector(sector + 1, this);
                for (int carrier = 0; carrier < maxNoOfCarriers; carrier++) {
                    if (sectorAndCellNumber[sector][carrier].cellAndCarrierRI_isInstalled) {
                        rIs.add(sectorAndCellNumber[sector][carrier].cellAndCarrierRI);
                    }
                }
            }
            else if (radioEP.isSectorUninstalledBeforeAddCarrier(sector)) {
                //when a sector is un-equipped before added carrier, must request uninitiate sector
                requestUninitiateSector(sector + 1, this);
            }
        }
        // Adds the requests caused by new cells or changed Tx branches before the vectors are read
        // below.
        requestUnintiateSectorIfNeeded();
        // The sector initialisation RI is added once per requester, without the in-use check that
        // getNeededRIs applies.
        for (int i = 0; i < uninitiateSectorVector.length; i++) {
            for (Iterator iter = uninitiateSectorVector[i].iterator(); iter.hasNext(); iter.next()) {
                rIs.add(sectorInitialisationRI[i]);
            }
        }
        return rIs;
    }

    /**
     * Allocates carriers in the given sector
     * 
     * @throws BemException
     */
    private void allocateCarrierInSector(SectorInfo sectorInfoElement) throws BemException {
        // Converts SectorInfo's 1-based number to an index. Both branches below do the same thing:
        // mark the next unallocated carrier, in carrier order, as allocated and count it, whether
        // or not it was installed.
        int sector = sectorInfoElement.sectorNumber - 1;

        for (int i = 0; i < maxNoOfCarriers; i++) {
            //If carrier is not allocated and it was created
            if (sectorAndCellNumber[sector][i].carrerIsAllocated == false &&
                    sectorAndCellNumber[sector][i].cellAndCarrierRI_isInstalled == true) {
                sectorAndCellNumber[sector][i].carrerIsAllocated = true;
                sectorInfoElement.numberOfcarrierAllocated++;
                // Allocation stops as soon as carrierAvailable() turns false after a count.
                // Carriers that were already allocated are skipped and not counted again.
                if (!sectorInfoElement.carrierAvailable()) {
                    break;
                }
            }
            //If carrier is not allocated and it was not created
            else if (sectorAndCellNumber[sector][i].carrerIsAllocated == false &&
                    sectorAndCellNumber[sector][i].cellAndCarrierRI_isInstalled == false) {
                sectorAndCellNumber[sector][i].carrerIsAllocated = true;
                sectorInfoElement.numberOfcarrierAllocated++;
                if (!sectorInfoElement.carrierAvailable()) {
                    break;
                }
            }
        }

        // When the sector has carriers to delete, every carrier of the sector gets the
        // delete-not-supported restriction.
        if (sectorInfoElement.carrierToBeDeleted()) {
            for (int i = 0; i < maxNoOfCarriers; i++) {
                sectorAndCellNumber[sector][i].deleteCarrierNotSupportedRestriction.setActive(true);

            }
        }

    }

    /**
     * Called on radio equipment changes. A sector to be deleted only flags its installed cells for
     * removal; an equipped sector allocates more carriers. Existing allocations are never undone
     * here.
     */
    private void reAllocateCarrierInSector(SectorInfo sectorInfoElement) throws BemException {
        int sector = sectorInfoElement.sectorNumber - 1;
        if (sectorInfoElement.sectorToBeDeleted()) {
            for (int i = 0; i < maxNoOfCarriers; i++) {
                if (sectorAndCellNumber[sector][i].cellAndCarrierRI_isInstalled) {
                    sectorAndCellNumber[sector][i].unInstallCellAndCarrierRINeeded = true;
                }
            }
        }
        else if (sectorInfoElement.sectorIsEquipped()) {
            allocateCarrierInSector(sectorInfoElement);
        }
    }

    /**
     * At open only equipped sectors get carriers; unequipped sectors get them later through
     * reAllocateCarrierInSector when the equipment changes.
     */
    private void allocateCarriers() throws BemException {
        for (int i = 0; i < maxNoOfSectors; i++) {
            if (sectorInfo[i].sectorIsEquipped()) {
                allocateCarrierInSector(sectorInfo[i]);
            }
        }
    }

    /**
     * Get the name of this Configuration Item.
     * 
     * @return String with the name.
     */
    public String getName() {

        return name;
    }

    /**
     * Tells which RIs that should be present on the RBS after applied change.
     * 
     * @return ArrayList with RIs
     * @throws BemException
     */
    public ArrayList getInstalledRIs() throws BemException {
        // Built from the RIs' current installed state on the node, not from the flags taken at
        // open().
        ArrayList rIs = new ArrayList();

        if (!isOpen) {
            throw new BemException("CellAndCarrierCI is not open.");
        }
        for (int sector = 0; sector < maxNoOfSectors; sector++) {
            if (sectorInitialisationRI[sector].isInstalled()) {
                rIs.add(sectorInitialisationRI[sector]);
            }
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                if (sectorAndCellNumber[sector][cell].cellAndCarrierRI.isInstalled()) {
                    rIs.add(sectorAndCellNumber[sector][cell].cellAndCarrierRI);
                }
            }
        }
        return rIs;
    }

    /**
     * This method is called when a parameter has been changed.
     * 
     * @param aParam
     *            The parameter that has been changed
     * @param anEvent
     *            The event containing the information of what has been changed
     *            in the parameter
     */
    public void ParameterPropertiesChanged(CustomerParameter aParam, ParameterEvent anEvent) {
        String paraName = null;
        int useCellISChangedSector = 0;

        // Only value changes matter. The grid is searched by name for the use-cell parameter that
        // changed, and the sector number sent to listeners stays 0 if no use-cell name matches.
        if (anEvent.isValueChanged()) {
            for (int sector = 0; sector < maxNoOfSectors; sector++) {
                for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                    paraName = sectorAndCellNumber[sector][cell].useCellName;

                    if (aParam.getName().equals(paraName)) {
                        String cellInUseValue = sectorAndCellNumber[sector][cell].useCellParameter.getValue();
                        useCellISChangedSector = sector + 1;
                        // A YES cell lifts both the not-used and cell-existing restrictions.
                        if (cellInUseValue.equals("YES")) {
                            sectorAndCellNumber[sector][cell].cellIsNotUsedRestriction.setActive(false);
                            sectorAndCellNumber[sector][cell].setCellExistingRestrictionActive(false);
                            try {
                                // With one supported Tx branch, adding stays blocked while some
                                // carrier is online and is allowed once all are offline. With more
                                // branches the restriction is left as it is.
                                if (!areCellsOffline(useCellISChangedSector) && (radioEP.getNumberOfSupportedTxBranches(useCellISChangedSector) == 1)) {
                                    sectorAndCellNumber[sector][cell].notAllowedToAddCellRestriction.setActive(true);
                                }
                                else if (areCellsOffline(useCellISChangedSector) && (radioEP.getNumberOfSupportedTxBranches(useCellISChangedSector) == 1)) {
                                    sectorAndCellNumber[sector][cell].notAllowedToAddCellRestriction.setActive(false);

                                }

                            }
                            catch (BemException e) {
                                // The error is printed only, so the add restriction keeps its
                                // earlier state.
                                System.err.println(e.toString());
                            }
                        }
                        else {
                            useCellISChangedSector = sector + 1;
                            sectorAndCellNumber[sector][cell].cellIsNotUsedRestriction.setActive(true);
                            sectorAndCellNumber[sector][cell].setCellExistingRestrictionActive(true);
                        }
                    }
                }
            }
            // Called for every value change, so listeners also get 0 for a parameter that is not a
            // use-cell parameter.
            notifyAllListeners(useCellISChangedSector);
        }
    }

    /**
     * This method set the customer parameters.
     * 
     * @param sv
     *            The ServiceValue fetched beforehand from the service.
     * @throws OutOfRangeException
     *             If parameter value is out of range
     * @throws CustomerParameterException
     *             If the requested parameter can not be changed.
     * @throws BemException
     */
    public void setCustomerParameters(ServiceValue sv) throws OutOfRangeException, CustomerParameterException, BemException {
        for (int i = 0; i < maxNoOfSectors; i++) {
            for (int j = 0; j < maxNoOfCarriers; j++) {
                // The five pseudo names of this cell. If any one has a value in the service value,
                // all five are passed on together.
                String[] customerParametersToSet = { CustomParaName.cellIdentityPseudoNameArray[i][j],
                        CustomParaName.cellRangePseudoNameArray[i][j],
                        CustomParaName.useCellPseudoNameArray[i][j],
                        CustomParaName.hsCodeResourceIdPseudoNameArray[i][j],
                        CustomParaName.nuOfTxBranchesPseudoNameArray[i][j] };

                String cellIdentityNewValue = sv.getValue(CustomParaName.cellIdentityPseudoNameArray[i][j]);
                String cellRangeNewValue = sv.getValue(CustomParaName.cellRangePseudoNameArray[i][j]);
                String useCellNewValue = sv.getValue(CustomParaName.useCellPseudoNameArray[i][j]);
                String hsCodeResourceNewValue = sv.getValue(CustomParaName.hsCodeResourceIdPseudoNameArray[i][j]);
                String nuOfTxNewValue = sv.getValue(CustomParaName.nuOfTxBranchesPseudoNameArray[i][j]);

                // Values for cells in unequipped sectors are ignored without error.
                if (((cellIdentityNewValue != null) || (cellRangeNewValue != null) || (useCellNewValue != null)
                        || (hsCodeResourceNewValue != null) || (nuOfTxNewValue != null)) && sectorInfo[i].sectorIsEquipped()) {
                    super.setCustomerParametersFromSV(customerParametersToSet, sv);
                }
            }
        }
        // Applied after the cells, independent of sector equipment.
        setSteeredHsAllocationParameterFromSV(sv);
    }

    private void setSteeredHsAllocationParameterFromSV(ServiceValue sv) throws BemException {
        // Uses the same name that createCustomerParameters gave the steered HS allocation
        // parameter.
        String[] customerParametersToSet = { "steeredHsAllocation" };
        String steeredHsAllocationNewValue = sv.getValue("steeredHsAllocation");

        if ((steeredHsAllocationNewValue != null)) {
            super.setCustomerParametersFromSV(customerParametersToSet, sv);
        }
    }


    /**
     * Returns true if this CI is open.
     * 
     * @return true if this CI is open.
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Returns the maximum of sectors
     * 
     * @return int containing the maximum number of sectors
     */
    public int getMaxNoOfSectors() {
        return maxNoOfSectors;
    }

    /**
     * Creates all cell customer parameters if not already existing.
     * 
     * @throws BemException
     */
    public void createCustomerParameters() throws BemException {

        // Each cell creates its five parameters from the Rbs and the radio provider, and each is
        // registered with addParameter so the superclass can set and check it.
        for (int sector = 0; sector < maxNoOfSectors; sector++) {
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                sectorAndCellNumber[sector][cell].createCustomerParameters(getRbs(), radioEP);
                addParameter(sectorAndCellNumber[sector][cell].useCellParameter);
                addParameter(sectorAndCellNumber[sector][cell].cellIdentityParameter);
                addParameter(sectorAndCellNumber[sector][cell].cellRangeParameter);
                addParameter(sectorAndCellNumber[sector][cell].hsCodeResourceIdParameter);
                addParameter(sectorAndCellNumber[sector][cell].getNuOfTxBranchesPerCarrierParameter());
            }
        }

        steerHsAllocationParameter = new SteerHsAllocationParameter("steeredHsAllocation");
        addParameter(steerHsAllocationParameter);

        // Separate from the per-cell use-cell parameters and not registered with addParameter.
        useCellParameter = new UseCellParameter("Create cell");
    }

    private void addParameterListeners() throws BemException {
        // This item listens on every use-cell parameter so restrictions and CellAndCarrier
        // listeners follow the user's choices.
        addUseCellParameterListeners(this);
        // The Tx branch listeners get the sector initialisation RIs, so createAllRIs must have run
        // before this.
        addNuOfTxBranchesListeners(sectorInitialisationRI, maxNoOfSectors, maxNoOfCarriers);
        steerHsAllocationParameter.addCustomerParameterListener(new SteeredHsAllocationListener());
        registerRadioEquipmentListener(radioEP);
        // Recomputes the allowed HS code resource id ranges whenever the HSDPA resources change.
        NumHsCodeResourcesListener hsCodeListener = new NumHsCodeResourcesListener();
        hsdpaResourcesProvider.addListener(hsCodeListener);
    }

    protected void registerRadioEquipmentListener(RadioEquipmentProvider radioEquipmentProvider) throws BemException {
        // Registers through addRadioEquipmentListener, which adds the listener to radioEP and
        // which subclasses can override.
        addRadioEquipmentListener(new SectorChangedListener());
    }

    /**
     * Registers the given listener with the RadioEquipmentProvider.
     * 
     * @param radioEquipmentListener
     */
    protected void addRadioEquipmentListener(SectorChangedListener radioEquipmentListener) {
        radioEP.addListener(radioEquipmentListener);

    }

    /**
     * Registers Listeners for the use cell customer parameter.
     * 
     * @param cai
     *            Class that implements CustomerParametersListener interface.
     */
    public void addUseCellParameterListeners(CustomerParameterListener cai) {

        for (int sector = 0; sector < maxNoOfSectors; sector++) {
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                sectorAndCellNumber[sector][cell].useCellParameter.addCustomerParameterListener(cai);
            }
        }

    }

    /**
     * Adds one listener per cell, carrying the 1-based sector number, this item and the sector's
     * initialisation RI. sectorInitRI must have at least maxSectors entries.
     */
    protected void addNuOfTxBranchesListeners(SectorInitialisationRI[] sectorInitRI, int maxSectors, int maxCarriers) {
        NuOfTxBranchesPerCarrierListener aNuOfTxBranchesPerCarrierListener;
        for (int i = 0; i < maxSectors; i++) {
            for (int j = 0; j < (maxCarriers); j++) {
                aNuOfTxBranchesPerCarrierListener = new NuOfTxBranchesPerCarrierListener(i + 1, this, sectorInitRI[i]);
                sectorAndCellNumber[i][j].getNuOfTxBranchesPerCarrierParameter().addCustomerParameterListener(aNuOfTxBranchesPerCarrierListener);
            }
        }
    }

    private void initiateCustomerParameters() throws BemException {
        // Defaults are set before restrictions are attached.
        setParameterDefaultValues();
        initiateCustomerParameterRestrictions();
    }

    private void initiateCustomerParameterRestrictions() {
        for (int i = 0; i < maxNoOfSectors; i++) {
            for (int j = 0; j < maxNoOfCarriers; j++) {
                // Each cell builds its own restrictions before the shared steered restriction is
                // added below.
                sectorAndCellNumber[i][j].initializeCustomerParameterRestrictions();
            }
        }
        initiateSteeredHsAllocationRestriction();
    }

    private void initiateSteeredHsAllocationRestriction() {
        // Access level 1 is set on the restriction; the same object is added to every HS code
        // resource id parameter.
        steeredHsAllocationFalseRestriction = new ParameterRestriction(steeredHsAllocationFalseRestrictionString);
        steeredHsAllocationFalseRestriction.setAccessLevel(1);
        for (int sector = 0; sector < maxNoOfSectors; sector++) {
            for (int cell = 0; cell < maxNoOfCarriers; cell++) {
                sectorAndCellNumber[sector][cell].hsCodeResourceIdParameter.addRestriction(steeredHsAllocationFalseRestriction);
            }
        }

        // Starts active, matching the FALSE default. setParameterRestriction re-syncs it with the
        // loaded value.
        steeredHsAllocationFalseRestriction.setActive(true);
    }

    private void setParameterDefaultValues() {
        for (int i = 0; i < maxNoOfSectors; i++) {
            for (int j = 0; j < maxNoOfCarriers; j++) {
                // Cells default to not used. Cell range and HS code resource id take the
                // MimRbsLocalCell defaults, and Tx branches use the parameter's own default.
                sectorAndCellNumber[i][j].useCellParameter.setDefaultValue("NO");
                sectorAndCellNumber[i][j].cellRangeParameter.setDefaultValue(MimRbsLocalCell.DEFAULT_CELLRANGE.toString());
                sectorAndCellNumber[i][j].hsCodeResourceIdParameter.setDefaultValue(MimRbsLocalCell.DEFAULT_HSCODERESOURCEID.toString());
                sectorAndCellNumber[i][j].getNuOfTxBranchesPerCarrierParameter().setDefaultValue();

            }
        }
        steerHsAllocationParameter.setDefaultValue("FALSE");
    }

    /**
     * Sets the loaded values of all parameters.
     * 
     * @throws BemException
     */
    public void updateLoadedValues() throws BemException {
        for (int i = 0; i < maxNoOfSectors; i++) {
            for (int j = 0; j < maxNoOfCarriers; j++) {
                // Installed cells take their loaded values from the node. getNodeValues must run
                // first so the getters below return node data.
                if (sectorAndCellNumber[i][j].cellAndCarrierRI.isInstalled()) {
                    sectorAndCellNumber[i][j].cellAndCarrierRI_isInstalled = true;
                    sectorAndCellNumber[i][j].cellAndCarrierRI.getNodeValues();
                    sectorAndCellNumber[i][j].cellRangeParameter.setLoadedValue(sectorAndCellNumber[i][j].cellAndCarrierRI.getCellRange());
                    sectorAndCellNumber[i][j].cellIdentityParameter.setLoadedValue(sectorAndCellNumber[i][j].cellAndCarrierRI.getCellId());
                    sectorAndCellNumber[i][j].useCellParameter.setLoadedValue(sectorAndCellNumber[i][j].cellAndCarrierRI.getUsedCell());
                    sectorAndCellNumber[i][j].hsCodeResourceIdParameter.setLoadedValue(sectorAndCellNumber[i][j].cellAndCarrierRI.getHsCodeResourceId());
                    sectorAndCellNumber[i][j].getNuOfTxBranchesPerCarrierParameter().setLoadedValue(
                            sectorAndCellNumber[i][j].cellAndCarrierRI.getNuOfTxBranchesId());
                }
                else {
                    // Cells not on the node load as NO with undefined identity, range and HS id.
                    // The Tx branch count is reset to its default instead of getting a loaded
                    // value.
                    sectorAndCellNumber[i][j].useCellParameter.setLoadedValue("NO");
                    sectorAndCellNumber[i][j].cellIdentityParameter.setLoadedValue(CustomerParameter.UNDEFINED);
                    sectorAndCellNumber[i][j].cellRangeParameter.setLoadedValue(CustomerParameter.UNDEFINED);
                    sectorAndCellNumber[i][j].hsCodeResourceIdParameter.setLoadedValue(CustomerParameter.UNDEFINED);
                    sectorAndCellNumber[i][j].getNuOfTxBranchesPerCarrierParameter().setDefaultValue();

                }
            }
        }
        updateSteerHsAllocationLoadedValue();   
    }

    private void updateSteerHsAllocationLoadedValue()  throws BemException{
        // With no steered RI on the node, the loaded value is FALSE.
        if (steeredHsAllocationRI.isInstalled()) {
            String steeredValue = steeredHsAllocationRI.getSteeredHsAllocation();
            steerHsAllocationParameter.setLoadedValue(steeredValue);
        }
        else{
            steerHsAllocationParameter.setLoadedValue("FALSE");
        }        
    }

    private void initiateVectorArray() {
        for (int i = 0; i < maxNoOfSectors; i++) {
            // Each sector starts with no requesters.
            uninitiateSectorVector[i] = new Vector();
            initiateSectorVector[i] = new Vector();
        }
    }

    /**
     * Function to request Uninitiation on RBS uniniti_sector with user
     * information.
     */
    public void requestUninitiateSector(int sectorNumber, Object user) {

        // The sector number is 1-based. A requester already in the vector, compared with equals,
        // is not added again.
        if (!uninitiateSectorVector[sectorNumber - 1].contains(user)) {
            uninitiateSectorVector[sectorNumber - 1].add(user);
        }

    }

    /**
     * Function to cancel uninitiate sector request for user.
     */
    public void cancelUninitiateSector(int sectorNumber, Object user) {
        // Removes only this requester; the sector stays requested while other requesters remain.
        if (uninitiateSectorVector[sectorNumber - 1].contains(user)) {
            uninitiateSectorVector[sectorNumber - 1].remove(user);
        }
    }

    /**
     * Return if the sector is requested to uninitiate.
     */
    public boolean isSectorUninitiateRequested(int sectorNumber) {
        boolean IsRequested = false;
        Object tmpObject = null;
        try {
            // firstElement throws on an empty vector, and that exception, like one from an
            // out-of-range sector, is reported as not requested.
            tmpObject = uninitiateSectorVector[sectorNumber - 1].firstElement();
            if (tmpObject != null) {
                IsRequested = true;
            }
        }
        catch (Exception exc) {
            IsRequested = false;
        }
        return IsRequested;
    }

    private boolean isSectorInitiateRequested(int sectorNumber) {
        boolean IsRequested = false;
        Object tmpObject = null;
        try {
            // Same pattern as isSectorUninitiateRequested: an empty vector or a bad index gives
            // false.
            tmpObject = initiateSectorVector[sectorNumber - 1].firstElement();

            if (tmpObject != null) {
                IsRequested = true;
            }
        }
        catch (Exception exc) {
            IsRequested = false;
        }
        return IsRequested;
    }

    /**
     * Function to request initiation on RBS init_sector with user information.
     */

    public void requestInitiateSector(int sectorNumber, Object user) {
        // The sector number is 1-based, and a requester is stored once.
        if (!initiateSectorVector[sectorNumber - 1].contains(user)) {
            initiateSectorVector[sectorNumber - 1].add(user);
        }
    }

    /**
     * Function to cancel initiate sector request for user.
     */
    public void cancelInitiateSector(int sectorNumber, Object user) {
        // Removing the last requester clears the sector's initiation request.
        if (initiateSectorVector[sectorNumber - 1].contains(user)) {
            initiateSectorVector[sectorNumber - 1].remove(user);
        }
    }

    /**
     * Function to notify other parts, that the state (i.e. equipped/un-equipped
     * sectors)has changed.
     */
    public void notifyAllListeners(int sectorNumber) {
        // Listeners are called in the order they were added. An unchecked exception from one stops
        // the rest.
        for (Iterator iter = listeners.iterator(); iter.hasNext();) {
            CellAndCarrierListener element = (CellAndCarrierListener) iter.next();
            element.update(sectorNumber);
            // Every registered listener is updated.
        }
    }

    /**
     * Function for adding CellAndCarrierListeners. Part of Observer-pattern.
     */
    public void addCellAndCarrierListener(CellAndCarrierListener cACIProviderListener) {
        // No duplicate check, so a listener added twice is updated twice.
        listeners.add(cACIProviderListener);
    }

    /**
     * Is sector in use, by the user.
     */
    public boolean isSectorInUse(int sectorNumber) {
        boolean isInUse = false;
        for (int i = 0; i < maxNoOfCarriers; i++) {
            // The sector is in use if any carrier is YES and the sector is equipped; the sector
            // number is 1-based.
            if (sectorAndCellNumber[sectorNumber - 1][i].useCellParameter.getValue().equals("YES") && sectorInfo[sectorNumber - 1].sectorIsEquipped()) {
                isInUse = true;
            }
        }
        return isInUse;
    }

    public boolean areCellsOffline(int sectorNumber) throws BemException {
        boolean allOffline = true;

        for (int i = 0; i < maxNoOfCarriers; i++) {
            // True only when every carrier's RI reports offline. The loop checks all carriers
            // without stopping early.
            if (!sectorAndCellNumber[sectorNumber - 1][i].cellAndCarrierRI.isCellOffline()) {
                allOffline = false;
            }
        }
        return allOffline;
    }

    /**
     * Returns an object for testing purpose
     * 
     * @param caseNumber
     * @return Object
     */
    public Object getObjectForTest(int caseNumber) {

        // Numbers 0 to 5 return internal fields for tests; any other number returns null.
        switch (caseNumber) {
            case 0:
                return rbs;
            case 1:
                return sectorAndCellNumber;
            case 2:
                return sectorInitialisationRI;
            case 3:
                return radioEP;
            case 4:
                return uninitiateSectorVector;
            case 5:
                return sectorInfo;
            default:
                return null;
        }
    }

    private void updateSteeredHsAllocationRestriction() throws BemException {
        // Compared ignoring case, so true or TRUE both lift the lock on the HS code resource ids.
        if (steerHsAllocationParameter.getValue().equalsIgnoreCase("TRUE")) {
            steeredHsAllocationFalseRestriction.setActive(false);
        }
        else {
            steeredHsAllocationFalseRestriction.setActive(true);
        }
    }

    /**
     * Updates the Customer parameters with the new ranges
     * 
     * @throws BemException
     */
    private void updateNumHsCodeResources() throws BemException {
        // Sized from the pool count at the first call only.
        if (sumOfHsCodeResources == null) {
            sumOfHsCodeResources = new int[radioEP.getNumberOfBaseBandPools()];
        }

        int maxBbPools = radioEP.getNumberOfBaseBandPools();
        String[][] slotNumberInSlotArray = new String[maxBbPools][];

        for (int i = 0; i < maxBbPools; i++) {
            slotNumberInSlotArray[i] = radioEP.getSlotArrayForTxDevices(i);

            sumOfHsCodeResources[i] = 0;

            // The pool's sum is the HSDPA resources over its TX device slots. Slots 1 and 3 with 2
            // and 1 resources give 3, and slot strings must parse as integers.
            for (int j = 0; j < slotNumberInSlotArray[i].length; j++) {
                int slotNumber = Integer.parseInt(slotNumberInSlotArray[i][j]);
                sumOfHsCodeResources[i] = sumOfHsCodeResources[i] + hsdpaResourcesProvider.getSumOfHsCodeResources(slotNumber);
            }
        }

        int[][] hsCellsInSector = new int[maxBbPools][];
        ParameterRange[] parameterRangeArray = new ParameterRange[maxBbPools];

        // With DUW, the largest sum over all pools becomes one range applied to every cell. Sums 3
        // and 5 give 0..5 everywhere.
        if (DuwUtil.hasDuw()) {
            int maxPossibleResources = 0;
            for (int i = 0; i < maxBbPools; i++) {
                if (sumOfHsCodeResources[i] > maxPossibleResources) {
                    maxPossibleResources = sumOfHsCodeResources[i];
                }
            }

            ParameterRange parameterRange = getUpdatedParameterRange(maxPossibleResources);

            for (int sector = 1; sector <= maxNoOfSectors; sector++) {
                for (int cell = 1; cell <= maxNoOfCarriers; cell++) {
                    getSectorAndCellNumber(sector, cell).hsCodeResourceIdRangeRestriction.setRange(parameterRange, true);
                }
            }
        }
        else {
            // Without DUW, each pool's range reaches only the carriers the provider lists for that
            // pool's equipped sectors, and other cells keep their earlier range.
            for (int i = 0; i < maxBbPools; i++) {
                parameterRangeArray[i] = getUpdatedParameterRange(sumOfHsCodeResources[i]);
                int[] equippedSector = radioEP.getEquippedSectors(i);

                for (int j = 0; j < equippedSector.length; j++) {
                    int sector = equippedSector[j];
                    hsCellsInSector[i] = radioEP.getCarriersInSector(i, sector);

                    if (hsCellsInSector[i] != null) {

                        for (int k = 0; k < hsCellsInSector[i].length; k++) {
                            getSectorAndCellNumber(sector, hsCellsInSector[i][k]).hsCodeResourceIdRangeRestriction.setRange(parameterRangeArray[i], true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a new array with supported values
     * 
     * @param maxResources
     *            The maximum number of Resources to support.
     * @return a String array set with accurate new possible value ranges.
     */
    protected String[] getUpdatedSupportedValues(int maxResources) {
        // Builds maxResources + 1 strings counting from 0. For 3 this gives 0, 1, 2, 3; for 0 it
        // gives just 0. That is why an id of 0 is always allowed.
        String[] newSupportedValues = new String[maxResources + 1];
        for (int i = 0; i <= maxResources; i++) {
            newSupportedValues[i] = Integer.toString(i);
        }
        return newSupportedValues;
    }

    /**
     * Sets an accurate new range for the HsCodeResource customer parameter.
     * 
     * @param maxResources
     *            The maximum number of Resources to support.
     * @see #getUpdatedSupportedValues(int)
     * @return a ParameterRange set with accurate new possible value ranges.
     */
    protected ParameterRange getUpdatedParameterRange(int maxResources) {
        String[] newSupportedRange = getUpdatedSupportedValues(maxResources);
        // Wraps the values as an enumerated range of allowed strings.
        return new EnumeratedRange(newSupportedRange);
    }

    /**
     * Per-sector version of setParameterRestriction for a 1-based sector. It updates the
     * not-equipped, modify-not-supported and add restrictions but leaves the cell-existing and
     * not-used restrictions untouched.
     */
    private void setParameterRestrictionInSector(int sector) throws BemException {
        int sectorInd = sector - 1;
        int maxCarr = radioEP.getMaxNumberOfCarriers(sector);
        for (int j = 0; j < maxNoOfCarriers; j++) {
            // Only turns support on for carriers within the sector's maximum.
            if (maxCarr >= (j + 1)) {
                sectorAndCellNumber[sectorInd][j].setCarrierIsInSupportedRange(true);
            }
            if (!sectorInfo[sectorInd].sectorIsEquipped()) {
                sectorAndCellNumber[sectorInd][j].modifyNotSupportedRestriction.setActive(false);
                sectorAndCellNumber[sectorInd][j].useCellParameter.setValue("NO");
                sectorAndCellNumber[sectorInd][j].notEquippedSectorRestriction.setActive(true);
            }
            else {
                sectorAndCellNumber[sectorInd][j].notEquippedSectorRestriction.setActive(false);
                if (sectorAndCellNumber[sectorInd][j].cellAndCarrierRI_isInstalled) {
                    sectorAndCellNumber[sectorInd][j].modifyNotSupportedRestriction.setActive(true);
                }

                if (!areCellsOffline(sector) && (radioEP.getNumberOfSupportedTxBranches(sector) == 1)) {
                    sectorAndCellNumber[sectorInd][j].notAllowedToAddCellRestriction.setActive(true);
                }
                else {
                    sectorAndCellNumber[sectorInd][j].notAllowedToAddCellRestriction.setActive(false);
                }
            }

        }
    }

    /**
     * Updates the band of a sector and passes it on to the sector
     * initialisation RI.
     * @param sectorNum
     * @param bandName
     */
    public void updateBand(int sectorNum, String bandName) {
        // sectorNum is used directly as an index, so it is 0-based. sectorInitialisationRI exists
        // only after open().
        band[sectorNum] = bandName;
        updateBandForSectorInitiation(sectorNum);
    }
    
    /**
     * set the band to sector initiation RI
     * @param sectorNum
     */
    private void updateBandForSectorInitiation(int sectorNum) {
        sectorInitialisationRI[sectorNum].setBand(band[sectorNum]);
    }

    protected SectorInfo[] getSectorInfo() {

        return sectorInfo;
    }

    /**
     * This function is here to be able to use the same method name for this and
     * sub classes. 
     * 
     * @param sector
     *            the sector we want to get number of carriers
     * @return int containing the number of carriers
     */
    public int getMaxNumberOfCarriers(int sector) throws BemException {
        // Asks the radio equipment for this sector's limit, unlike the no-argument getter, which
        // returns the fixed array size.
        return radioEP.getMaxNumberOfCarriers(sector);
    }

    public void handleRadioListenerUpdate(int sector) {
        try {
            // The sector number is 1-based. Sector info is refreshed first because reallocation
            // and restrictions read it.
            sectorInfo[sector - 1].updateSectorInfo(radioEP);
            reAllocateCarrierInSector(sectorInfo[sector - 1]);

            setParameterRestrictionInSector(sector);
        }
        catch (BemException be) {
            // The error is printed only, and the steps after the failing one are skipped.
            System.err.println(be.getAdditionalInfo());
        }
    }

    public class SectorChangedListener implements RadioEquipmentListener {
        public void update(int sector) {
            // Forwards radio equipment changes for a sector to handleRadioListenerUpdate.
            handleRadioListenerUpdate(sector);
        }
    }

    protected class NumHsCodeResourcesListener implements HsdpaResourcesListener {
        public void update() {
            try {
                // Errors are printed only, so the ranges keep their earlier state.
                updateNumHsCodeResources();
            }
            catch (BemException e) {

                System.err.println(e.getAdditionalInfo());
            }
        }

    }

    protected class SteeredHsAllocationListener implements CustomerParameterListener {

        /**
         * This method is called when a parameter has been changed.
         * 
         * @param aParam
         *            The parameter that has been changed
         * @param anEvent
         *            The event containing the information of what has been changed
         *            in the parameter
         */
        public void ParameterPropertiesChanged(CustomerParameter aParam, ParameterEvent anEvent) {
            if (anEvent.isValueChanged()) {
                // Changes reported for a parameter with access level 0 are ignored.
                if (aParam.getAccessLevel() == 0) {
                    return;
                }
                try {
                    // Re-syncs the shared lock on the HS code resource ids with the new value.
                    updateSteeredHsAllocationRestriction();
                }
                catch (BemException be) {
                    System.err.println(be.getAdditionalInfo());
                }
            }
        }
    }

} // end of class
