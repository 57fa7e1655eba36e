/*
 * Keeps one radio building block per sector of a DUW-based RBS and answers the radio-equipment
 * queries of RadioEquipmentProviderWithRbb from them. Blocks live in an array indexed by sector
 * number minus one, where a null slot means the sector is unequipped. Blocks are rebuilt through
 * RbbFactory when sector customer parameters change, and listeners are told separately through
 * notifyRadioEquipmentListeners. The supported CPRI line-rate mode is fixed at construction, while
 * the mode in use is set then and may be reset by setupCpriLineRateModeAfterLoad from the loaded
 * blocks. Equipped sectors are also grouped per CPRI port in sectorSequence order, which is how
 * the previous sector in a daisy chain is found.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EquippedSectorRadioInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.EquippedSectorRadioInfoImpl;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParametersUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRruDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SectorAntennaMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class RbbManager implements RadioEquipmentProviderWithRbb
{
    //------- Declarations -------------------------------------------------------------------------
    private RuwSubrackRI ruwSubrackRis[];

    private Rbs rbs;

    private int maxNoSectors;

    /**
     * One slot per sector, sized maxNoSectors; sector n is at index n - 1, and null marks an
     * unequipped sector for every query in this class.
     */
    private AbstractRbb radioBuildingBlocks[];

    /**
     * Created last in the private constructor, after the block array exists, and used by
     * updateRadioBuildingBlock to build a block for a sector.
     */
    private RbbFactory rbbFactory;

    /**
     * Holds RadioEquipmentListener objects in registration order; addListener appends, so the same
     * listener added twice is called twice.
     */
    private List radioEquipmentListeners = new ArrayList();

    /**
     * Values shared by the supported-mode and in-use-mode fields; the in-use field is only ever
     * set to 0, 1 or 2 here, while 3 appears only as a supported mode.
     */
    public static final int CPRI_LINE_RATE_MODE_NOT_KNOWN = 0;

    public static final int CPRI_LINE_RATE_MODE_ONLY_ELECTRICAL = 1;

    public static final int CPRI_LINE_RATE_MODE_ONLY_OPTICAL = 2;

    public static final int CPRI_LINE_RATE_MODE_EITHER_OPTICAL_OR_ELECTRICAL = 3;

    /**
     * Fixed by the private constructor and read by setupCpriLineRateModeAfterLoad to decide
     * whether the in-use mode may change.
     */
    private int lineRateModesSupportedByRbs = CPRI_LINE_RATE_MODE_NOT_KNOWN;

    /**
     * Read by mainRemoteRbs and getCpriLineRateModeCurrentlyInUse; stays NOT_KNOWN for an
     * either-mode RBS until a step or a loaded sector decides it.
     */
    private int lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_NOT_KNOWN;

    //------- Constructors -------------------------------------------------------------------------

    public RbbManager(Rbs rbs, int maxNoSectors, RuwSubrackRI ruwSubrackRi,
            boolean eitherCpriModeSupported, boolean onlyElectricalCpri,
            RadioEquipmentAtfNameManager ruhtatfNameManager) throws BemException {

        // Wraps a present subrack in a one-element array, or passes null when none is given,
        // before handing over to the private constructor.
        this(rbs, maxNoSectors, ((ruwSubrackRi != null) ? new RuwSubrackRI[] { ruwSubrackRi }
                : null),
                false, eitherCpriModeSupported, onlyElectricalCpri, ruhtatfNameManager);
    }

    public RbbManager(Rbs rbs, int maxNoSectors,RuwSubrackRI ruwSubrackRi, RuwSubrackRI ruwSubrackRi2,
            boolean eitherCpriModeSupported, boolean onlyElectricalCpri,
            RadioEquipmentAtfNameManager ruhtatfNameManager) throws BemException
    {
       // Both subracks go into a two-element array in argument order, with no null check, so a
       // null second subrack becomes a null element.
       this( rbs, maxNoSectors, new RuwSubrackRI[] { ruwSubrackRi, ruwSubrackRi2 }, false,
            eitherCpriModeSupported, onlyElectricalCpri, ruhtatfNameManager);
    }

    public RbbManager( Rbs rbs, int maxNoSectors,RuwSubrackRI ruwSubrackRi,
                       boolean eitherCpriModeSupported, RadioEquipmentAtfNameManager ruhtatfNameManager ) throws BemException
    {
       this( rbs, maxNoSectors, ( (ruwSubrackRi != null) ? new RuwSubrackRI[] { ruwSubrackRi } : null ),
             eitherCpriModeSupported, false, false, ruhtatfNameManager );
    }
  

    /**
     * Every public constructor ends here; it sets the line-rate modes first, then allocates the
     * empty block array, and builds the factory last.
     */
    private RbbManager(Rbs rbs, int maxNoSectors,
            RuwSubrackRI ruwSubrackRis[], boolean eitherCpriModeSupported,
            boolean onlyElectricalCpri, boolean ignored,
            RadioEquipmentAtfNameManager ruhtatfNameManager) throws BemException
    {
        this.rbs = rbs;
        this.maxNoSectors = maxNoSectors;
        this.ruwSubrackRis = ruwSubrackRis;
   
        // An either-mode RBS has no fixed mode in use yet; a cabinet step still starts as
        // electrical, and any other step stays NOT_KNOWN until after load.
        if(eitherCpriModeSupported)
        {
            lineRateModesSupportedByRbs = CPRI_LINE_RATE_MODE_EITHER_OPTICAL_OR_ELECTRICAL;
            lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_NOT_KNOWN;

            if(rbs.getRbsStep().equals(RbsSteps.STEP_CABINET))
            {
                lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_ONLY_ELECTRICAL;
            }
        }
        else
        {
            // Fixed-mode RBSs use the same value for supported and in-use mode, and
            // setupCpriLineRateModeAfterLoad leaves them unchanged.
            if(onlyElectricalCpri)
            {
                lineRateModesSupportedByRbs = CPRI_LINE_RATE_MODE_ONLY_ELECTRICAL;
                lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_ONLY_ELECTRICAL;
            }
            else
            {
                lineRateModesSupportedByRbs = CPRI_LINE_RATE_MODE_ONLY_OPTICAL;
                lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_ONLY_OPTICAL;
            }
        }

        initiateRadioBuildingBlocks();

        rbbFactory = new RbbFactory(this, this.ruwSubrackRis, ruhtatfNameManager);
    }

    private void initiateRadioBuildingBlocks()
    {
        // Every slot starts null, so no sector counts as equipped until a factory call fills it.
        radioBuildingBlocks = new AbstractRbb[maxNoSectors];

        for (int i = 0; i < maxNoSectors; i++)
        {
            radioBuildingBlocks[i] = null;
        }
    }

    public RuwSubrackRI[] getRuwSubrackRI()
    {
        return ruwSubrackRis;
    }

    public AbstractRbb[] getRadioBuildingBlocks()
    {
        return radioBuildingBlocks;
    }

    public AbstractRbb getRadioBuildingBlock(int sectorNumber)
    {
        // Sector numbers are 1-based; 0 or a number above maxNoSectors throws
        // ArrayIndexOutOfBoundsException.
        return radioBuildingBlocks[sectorNumber - 1];
    }

    public void sectorDependentCustomerParameterChanged(int sectorNumber,
            SectorCustomerParameterManager customerParameterManager)
            throws BemException
    {
        // Only rebuilds the block; listeners are not told here, so a caller must call
        // notifyRadioEquipmentListeners itself when listeners need the change.
        updateRadioBuildingBlock(sectorNumber, customerParameterManager);
    }

    public void notifyRadioEquipmentListeners() throws BemException
    {
        // Notifies every sector from 1 to maxNoSectors, whether or not it is equipped.
        for (int sectorNumber = 1; sectorNumber <= maxNoSectors; sectorNumber++)
        {
            notifyRadioEquipmentListeners(sectorNumber);
        }
    }

    private void updateRadioBuildingBlock(int sectorNumber,
            SectorCustomerParameterManager customerParameterManager)
    {
        try
        {
            // Whatever the factory returns replaces the slot, so a null result turns the sector
            // into an unequipped one for all later queries.
            AbstractRbb newRb = rbbFactory.getRbb(sectorNumber,
                    customerParameterManager);
            radioBuildingBlocks[sectorNumber - 1] = newRb;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            // Any failure, checked or not, is rethrown unchecked, so it passes through callers
            // that only declare BemException.
            throw new RuntimeException(
                    "Problem in updatePrimaryPortId(). "
                            + "Exception =" + e.toString());
        }
    }

    public int[] getEquippedSectors()
    {
        int sectorNumbers[] = new int[0];

        int noSectors = 0;

        // Counts first so the result array has the exact size, then fills it in a second pass with
        // 1-based numbers in ascending order; e.g. blocks at indexes 0 and 2 give {1, 3}, and no
        // blocks gives an empty array.
        for (int i = 0; i < maxNoSectors; i++)
        {
            if (radioBuildingBlocks[i] != null)
            {
                noSectors++;
            }
        }

        if (noSectors >= 0)
        {
            sectorNumbers = new int[noSectors];
            int k = 0;

            for (int i = 0; i < maxNoSectors; i++)
            {
                if (radioBuildingBlocks[i] != null)
                {
                    sectorNumbers[k++] = i + 1;
                }
            }
        }

        return sectorNumbers;
    }

    public int[] getEquippedSectors(int carrierNumber)
    {
        // The carrier number does not affect which sectors are equipped
        return getEquippedSectors();
    }

    public int[] getExistingSectors() throws BemException
    {
        return getEquippedSectors();
    }

    /**
     * Uses the same count-then-fill pattern as getEquippedSectors, giving one entry per equipped
     * sector in ascending order with the sector number as a decimal string, e.g. "3" for index 2.
     */
    public EquippedSectorRadioInfo[] getEquippedSectorsRadioInfo()
    {
        EquippedSectorRadioInfo equippedSectorsRadioInfo[] = new EquippedSectorRadioInfo[0];

        int noSectors = 0;

        for (int i = 0; i < maxNoSectors; i++)
        {
            if (radioBuildingBlocks[i] != null)
            {
                noSectors++;
            }
        }

        if (noSectors >= 0)
        {
            equippedSectorsRadioInfo = new EquippedSectorRadioInfo[noSectors];

            int k = 0;

            String sNumber = "";
            String sIdentity = "";
            String sLineRate = "";

            for (int i = 0; i < maxNoSectors; i++)
            {
                if (radioBuildingBlocks[i] != null)
                {
                    sNumber = "" + (i + 1);
                    sIdentity = radioBuildingBlocks[i].getName();
                    sLineRate = radioBuildingBlocks[i].getLineRate();

                    equippedSectorsRadioInfo[k++] = new EquippedSectorRadioInfoImpl(
                            sNumber, sIdentity, sLineRate);
                }
            }
        }

        return equippedSectorsRadioInfo;
    }

    public String getTerminationObject(int sectorNumber, String carrierNumber)
            throws BemException
    {
        // Stays null for an unequipped sector; otherwise the block resolves the carrier.
        String terminationObject = null;

        if (radioBuildingBlocks[sectorNumber - 1] != null)
        {
            terminationObject = radioBuildingBlocks[sectorNumber - 1]
                    .getTerminationObject(carrierNumber);
        }

        return terminationObject;
    }

    /**
     * For an either-mode RBS this reads the mode set by setupCpriLineRateModeAfterLoad, so before
     * that call it is false unless the mode is already optical.
     */
    public boolean mainRemoteRbs()
    {
        boolean mainRemoteRbs = false;

        if (lineRateCurrentlyInUse == CPRI_LINE_RATE_MODE_ONLY_OPTICAL)
        {
            mainRemoteRbs = true;
        }

        return mainRemoteRbs;
    }

    public int getMaxNumberOfCarriers(int sectorNumber)
    {
        // Unequipped sectors report 0 as the maximum carriers but 1 as the minimum in
        // getMinNumberOfCarriers, so callers should not compare the two for unequipped sectors.
        int noCarriers = 0;

        AbstractRbb rbb = radioBuildingBlocks[sectorNumber - 1];

        if (rbb != null)
        {
            noCarriers = rbb.getMaxNumberOfCarriers();
        }

        return noCarriers;
    }

    public int getMinNumberOfCarriers(int sectorNumber)
    {
        int noCarriers = 1;

        AbstractRbb rbb = radioBuildingBlocks[sectorNumber - 1];

        if (rbb != null)
        {
            noCarriers = rbb.minNumberOfCarriers();
        }

        return noCarriers;
    }

    public int getNumberOfSupportedTxBranches(int sectorNumber)
    {
        int noBranches = 0;

        AbstractRbb rbb = radioBuildingBlocks[sectorNumber - 1];

        if (rbb != null)
        {
            noBranches = rbb.getNumberOfSupportedTxBranches();
        }

        return noBranches;
    }

    public int getNumberOfSupportedRxBranches(int sectorNumber)
    {
        int noBranches = 0;

        AbstractRbb rbb = radioBuildingBlocks[sectorNumber - 1];

        if (rbb != null)
        {
            noBranches = rbb.maxNumberOfSupportedRxBranches();
        }

        return noBranches;
    }

    public String[] getSlotArrayForTxDevices(int sectorNumber)
    {
        return DuwUtil.getSlotArrayForTxDevices(sectorNumber);
    }

    public Integer getTerminationConnector(int sectorNumber, String carrierNumber)
            throws BemException
    {
        // Null for an unequipped sector, the same as getTerminationObject.
        Integer terminationConnector = null;

        if (radioBuildingBlocks[sectorNumber - 1] != null)
        {
            terminationConnector = radioBuildingBlocks[sectorNumber - 1]
                    .getTerminationConnector(carrierNumber);
        }

        return terminationConnector;
    }

    public boolean isExternalOutputPowerUsed() throws BemException
    {
        return false;
    }

    /**
     * @return the required number of base band pools
     */
    public int getNumberOfBaseBandPools()
    {
        // One pool by default, two when DuwUtil reports dual DUWs; any error from that check is
        // rethrown unchecked.
        int noBasebandPools = 1;

        try
        {
            if (DuwUtil.hasDualDuws())
            {
                noBasebandPools = 2;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

            throw new RuntimeException(e.toString());
        }

        return noBasebandPools;
    }

    public void addListener(RadioEquipmentListener listener)
    {
        radioEquipmentListeners.add(listener);
    }

    public boolean isSectorUninstalledBeforeAddCarrier( int sectorNo )
    {
        // DUW does not need to handle this functionality, always false
        return false;
    }

    public boolean isUniniteSectorNeeded( int sectorNo )
    {
        // DUW does not need to handle this functionality, always false
        return false;
    }

    /**
     * Calls listeners in registration order; the first failure stops the loop and is wrapped in a
     * BemException naming the failing listener's class, so later listeners are not called for that
     * sector.
     */
    void notifyRadioEquipmentListeners(int sectorNumber) throws BemException
    {
        Iterator i = radioEquipmentListeners.iterator();
        RadioEquipmentListener l;

        while (i.hasNext())
        {
            l = (RadioEquipmentListener) i.next();

            try
            {
                l.update(sectorNumber);
            }
            catch (Exception e)
            {
                throw new BemException("notifyRadioEquipmentListeners(): "
                        + l.getClass().getName(), "", e);
            }
        }
    }

    public Rbs gerRbs()
    {
        return rbs;
    }

    public void setupCpriLineRateModeAfterLoad()
    {
        /*
         * When both modes are supported, the mode in use follows the first equipped sector; without any equipped sector it
         * follows the RBS step.
         */
        boolean foundSectorEquipped = false;

        // Only an either-mode RBS is re-evaluated; for fixed modes the constructor's values stand.
        if (lineRateModesSupportedByRbs == CPRI_LINE_RATE_MODE_EITHER_OPTICAL_OR_ELECTRICAL)
        {
            for (int sectorIndex = 0; sectorIndex < maxNoSectors; sectorIndex++)
            {
                // Scans from sector 1 upward, so the lowest-numbered equipped sector decides:
                // electrical CPRI gives mode 1, anything else mode 2.
                if (radioBuildingBlocks[sectorIndex] != null)
                {
                    if (radioBuildingBlocks[sectorIndex].hasElectricalCpri())
                    {
                        lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_ONLY_ELECTRICAL;
                    }
                    else
                    {
                        lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_ONLY_OPTICAL;
                    }

                    foundSectorEquipped = true;

                    // Later sectors are not consulted, so with a mix of electrical and optical
                    // sectors the mode of the lowest-numbered one wins.
                    break;
                }
            }

            if (!foundSectorEquipped)
            {
                if (rbs.getRbsStep().equals(RbsSteps.STEP_CABINET))
                {
                    lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_ONLY_ELECTRICAL;
                }
                else if (rbs.getRbsStep().equals(RbsSteps.STEP_SITE))
                {
                    lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_ONLY_OPTICAL;
                }
                else
                {
                    lineRateCurrentlyInUse = CPRI_LINE_RATE_MODE_NOT_KNOWN;
                }
            }
        }
    }

    public int getCpriLineRateModeSupportedByRbs()
    {
        return lineRateModesSupportedByRbs;
    }

    public int getCpriLineRateModeCurrentlyInUse()
    {
        return lineRateCurrentlyInUse;
    }

    public Rbs getRbs()
    {
        return rbs;
    }

    public int getMaxNumberOfSectors()
    {
        return maxNoSectors;
    }

    public String getAuUnitType(int sectorNumber) throws BemException
    {
        // Builds the per-sector parameter name, e.g. sector 2 gives "S2_auUnitType", and returns
        // null when the RBS does not support that parameter.
        String name = "S" + sectorNumber + "_auUnitType";
        return rbs.isParameterSupported(name) ? rbs.getCustomerParameter(name) : null;
    }

    public String getLoadedAuUnitType(int sectorNumber) throws BemException
    {
        String name = "S" + sectorNumber + "_auUnitType";
        // Same name as getAuUnitType, but reads the loaded value from the parameter's server
        // object instead of the current customer value.
        return rbs.isParameterSupported(name) ? rbs.getCustomerParameterServerObject(name).getLoadedValue() : null;
    }

    public ResourceItem getRuForSectorCascading(int sectorNumber, int carrierNumber,
            SectorCustomerParameterManager customerParameterManager) throws BemException
    {
        // Looks up the sector just before this one on its CPRI link and asks that sector's block
        // for the RU of the given carrier; BemException from the lookup propagates unchanged.
        int previousSectorNumber = findPreviousSectorNumber(sectorNumber, customerParameterManager);

        return radioBuildingBlocks[previousSectorNumber - 1].getRuForSectorCascade(carrierNumber);
    }

    public int getPreviousSectorInCascadeChain(int sectorNumber,
            SectorCustomerParameterManager customerParameterManager) throws BemException
    {
        return findPreviousSectorNumber(sectorNumber, customerParameterManager);
    }

    /**
     * This method returns the sector number of a sector prior to the given sectorNumber If there is no sector with a lower sectorSquence
     * than the given sectorNumber then BEM throws an exception
     **/
    private int findPreviousSectorNumber(int sectorNumber,
            SectorCustomerParameterManager customerParameterManager)
            throws BemException
    {
        // Works on the per-port rows from getEquippedSectorsCpriLinks, each already ordered by
        // sectorSequence.
        int[][] equippedSectorsCpriLinks = getEquippedSectorsCpriLinks();

        boolean foundSector = false;
        int foundSectorNumber = 0;

        int tempSectorNumber = 0;

        // Browse every port link to find out which one matches the seek sector
        for (int i = 0; i < equippedSectorsCpriLinks.length; i++)
        {
            // Holds the previous entry while scanning; on a match at index j it holds row[j - 1].
            // E.g. row {2, 3} and sector 3 match at j = 1 and return 2.
            tempSectorNumber = equippedSectorsCpriLinks[i][0];

            // Scanning starts at index 1, so a sector that is first on its link is never matched
            // and ends in the exception below; e.g. seeking 2 in row {2, 3} throws.
            for (int j = 1; j < equippedSectorsCpriLinks[i].length; j++)
            {
                if (equippedSectorsCpriLinks[i][j] == sectorNumber)
                {
                    foundSector = true;
                    break;
                }

                tempSectorNumber = equippedSectorsCpriLinks[i][j];
            }

            if (foundSector)
            {
                foundSectorNumber = tempSectorNumber;
                break;
            }
        }

        if (!foundSector)
        {
            throw new BemException(
                    "Can not find a sector prior to sector number=" + sectorNumber);
        }

        return foundSectorNumber;
    }

    public String getConfigurationGroup()
    {
        // DUW does not need to handle this functionality, always null
        return null;
    }

    public List getRruwMois()
    {
        // Each equipped sector gets one MO chain: Sector under NodeBFunction, SectorAntenna under
        // Equipment, an AuxPlugInUnit with auType 20 and name "RRUW", and a single RruDeviceGroup
        // "1" below it.
        List moInstances = new ArrayList();

        int equippedSectors[] = getEquippedSectors();
        MoInstance[] rruw = new MoInstance[equippedSectors.length];

        for (int i = 0; i < equippedSectors.length; i++)
        {
            int sectorNumber = equippedSectors[i];

            FixedRdnMoi sectorParentMoi = new FixedRdnMoi(rbs.getNodeBFunctionMoi(),
                    MimSector.MOTYPENAME, Integer.toString(sectorNumber));

            SectorAntennaMoi sectorMoi = new SectorAntennaMoi(rbs.getEquipmentMoi(), sectorParentMoi, "" + sectorNumber);

            ChildWithAttributeValues rruwMoi = new ChildWithAttributeValues(sectorMoi,
                            MimAuxPlugInUnit.MOTYPENAME,
                            "auType",
                            new Integer(20),
                            "RRUW");
            rruw[i] = new SingleChildMoi(rruwMoi, MimRruDeviceGroup.MOTYPENAME, "1");
        }

        // The whole array is added as one element, so the list has size 1 however many sectors are
        // equipped; e.g. sectors {1, 3} give a list holding one two-element array.
        moInstances.add(rruw);

        return moInstances;
    }

    /**
     * Rebuilds every sector's block from the given parameters through updateRadioBuildingBlock;
     * the first failure stops the loop unchecked, leaving earlier sectors already rebuilt.
     */
    public void notifyThatRbbsMightBeChanged(SectorCustomerParameterManager customerParameterManager) throws BemException
    {
        for (int sectorNumber = 1; sectorNumber <= maxNoSectors; sectorNumber++) {
            sectorDependentCustomerParameterChanged(sectorNumber, customerParameterManager);
        }
    }

    /**
     * Lets each equipped block check its own RIs, passing this manager; unequipped slots are
     * skipped.
     */
    public void verifyThatAllRisAreInstalled() throws BemException {
        if(radioBuildingBlocks != null) {
            final int radioBuildingBlocksLength = radioBuildingBlocks.length;
            for(int radioBuildingBlockNo = 0; radioBuildingBlockNo < radioBuildingBlocksLength; ++radioBuildingBlockNo) {
                AbstractRbb rbb = radioBuildingBlocks[radioBuildingBlockNo];
                if(rbb != null) {
                    rbb.verifyThatAllRisAreInstalled(this);
                }
            }
        }
    }

    /***
     * This method will provide a map of configured cpri links with a logical representation of every sector. By logical representation
     * it means that every configured sector that is daisy-chained to a previous sector will be found in logical order, placed
     * according to its sectorSequence attribute. For example: Suppose there are two CPRI links in the RBS; link 1 and link 2 Suppose
     * there are 3 configured sectors: sector 1, 2 and 3
     *
     * Suppose that there is no daisy-chaining and that sector 2 and sector 3 corresponds to the sectors that are configured on CPRI
     * link1 then the return value will look like return[link1] = {2, 3} return[link2] = {1}
     *
     * Suppose that there is daisy chaining and that sector 2 is connected to sector 3. The sectorSequence remains according to the
     * sectorSequence attribute. The return value will look like return[link1] = {2, 3} return[link2] = {1}
     *
     * @throws BemException
     */
    public int[][] getEquippedSectorsCpriLinks() throws BemException
    {
        // Empty port ids are skipped; for every other port the equipped sectors whose primary port
        // matches are gathered as 1-based numbers, and only ports with at least one sector become
        // a row, in allowed-port order.
        String[] allowedPortIds = SectorCustomerParametersUtil.getAllAllowedPortIds();

        ArrayList ports = new ArrayList();
        ArrayList portSectors = new ArrayList();

        for (int portIndex = 0; portIndex < allowedPortIds.length; portIndex++)
        {
            if (!"".equals(allowedPortIds[portIndex]))
            {
                for (int sector = 0; sector < maxNoSectors; sector++)
                {
                    if ((radioBuildingBlocks[sector] != null)
                            && radioBuildingBlocks[sector].getPrimaryPortId().equals(
                                    allowedPortIds[portIndex]))
                    {
                        portSectors.add("" + (sector + 1));
                    }
                }

                if (portSectors.size() > 0)
                {
                    ports.add(portSectors);
                    // A fresh list is started only after a non-empty group is stored; an empty
                    // group is simply reused for the next port.
                    portSectors = new ArrayList();
                }
            }
        }

        // Convert the content of the ports and portSectors to a return type
        int portSize = ports.size();

        int[][] ret = new int[portSize][];

        for (int portIndex = 0; portIndex < portSize; portIndex++)
        {
            ArrayList sectorsOnCurrentPort = (ArrayList) ports.get(portIndex);

            int sizeSectorsOnCurrentPort = sectorsOnCurrentPort.size();

            // This is a result sector row that consists of all sectors that are linked on the
            // current port
            int resultSectorRow[] = new int[sizeSectorsOnCurrentPort];

            // Transform the sectors on the current port into the result row
            for (int sectorIndex = 0; sectorIndex < sizeSectorsOnCurrentPort; sectorIndex++)
            {
                int currentSectorNumber = Integer.parseInt((String) sectorsOnCurrentPort.get(sectorIndex));
                // A sector's sectorSequence is its 1-based position in the row; e.g. sectors 2 and
                // 3 on one port with sequences 2 and 1 give the row {3, 2}.
                int currentSectorSequence = Integer.parseInt(radioBuildingBlocks[currentSectorNumber - 1].getSectorSequence());

                // A sequence larger than the number of sectors on the same port could not fit in
                // the row, so it is reported as a BemException.
                if (currentSectorSequence > sizeSectorsOnCurrentPort)
                {
                    throw new BemException("Sector number=" + currentSectorNumber
                            + " has a sectorSequence that is larger than the number of sectors in the current CPRI link");
                }

                resultSectorRow[currentSectorSequence - 1] = currentSectorNumber;
            }

            ret[portIndex] = resultSectorRow;
        }

        return ret;
    }

    public boolean supportsTxDiversity(int sectorNumber) throws BemException
    {
        boolean supportTxDiversity = false;

        // An unequipped sector reports no TX diversity.
        AbstractRbb rbb = radioBuildingBlocks[sectorNumber - 1];

        if(rbb != null)
        {
            supportTxDiversity = rbb.supportsTxDiversity();
        }

        return supportTxDiversity;
    }

    /**
     * True as soon as any slot is non-null, stopping at the first one found.
     */
    public boolean anySectorsquipped()
    {
        boolean hasEqippedSectors = false;

        for( int sectorIndex = 0 ; sectorIndex < maxNoSectors ; sectorIndex++ )
        {
            if( radioBuildingBlocks[sectorIndex] != null)
            {
                hasEqippedSectors = true;
                break;
            }
        }

        return hasEqippedSectors;
    }

    public boolean rbsWithRuifAndObif()
    {
        return false;
    }

    public int[] getCarriersInSector( int sectorNo, int carrierBasePort )
    {
        // The carrier count comes from the block at index carrierBasePort - 1, and the result is 1
        // to N; e.g. a block with 3 carriers gives {1, 2, 3}.
        int maxCarriers = radioBuildingBlocks[carrierBasePort - 1].getMaxNumberOfCarriers();
        int[] carrierNumbers = new int[maxCarriers];
        for(int i = 0; i < maxCarriers; i++)
        {
            carrierNumbers[i] = i + 1;
        }

        return carrierNumbers;
    }

    public boolean isDualRadioInterfaceBoardNeeded( int sectorNo )
    {
        return false;
    }

   public boolean isSectorRemote( int sectorNumber )
   {
      // Remote means the block is one of the two RRU-based block types; an unequipped sector's
      // null slot fails both instanceof tests and gives false.
      AbstractRbb rbb = radioBuildingBlocks[ sectorNumber - 1 ];

      return ( rbb instanceof AbstractRbbWithRruw || rbb instanceof AbstractRbbWithRru22 );
   }

    public String getCarrierAllocationMode()
    {
        return "Basic";
    }

    public String getRbConnectorLdn( int sectorNo, int portNo )
    {
        return "";
    }

    public int[] getSupportedTxDivRange( int sectorNumber )
    {
        return new int[] {1};
    }

    public int getNumberOfExistingSectors()
    {
        return 0;
    }
}
