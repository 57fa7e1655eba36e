/*
 * Validates a radio base station configuration by running a fixed series of static rule checks
 * over sector customer parameters and the radio building block of each sector, throwing
 * BemException at the first rule that is broken. checkConsistency is the single public entry
 * point: it runs the sector creation rules and the modify manager check only for commission sites,
 * then the sector-dependent rules for every site, then the HSPA check. The sector rules read
 * per-sector values from SectorCustomerParameterManager and the building block of each sector from
 * RbbManager, with sectors numbered from 1. Electrical (mode 1) or optical (mode 2) CPRI rules are
 * chosen from the line rate mode that RbbManager reports. No state is kept between calls.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CpriProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.hspamgmt.HspaResourcesManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt.ModifyManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RuwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Consistency checker for DUW and RBBs.
 */
public abstract class ConsistencyChecker {

    /**
     * This method is used to check the consistency between DUW, Subracks and RBBs.
     * @param rbs
     * @param sectorManager
     * @param rbbManager
     * @param cpriProvider
     * @param hspaManager
     * @param modifyManager
     * @param numberOfSectorsToCheck
     * @param isCommisionSite
     * @throws BemException
     */
    public static void checkConsistency(final Rbs rbs, final SectorCustomerParameterManager sectorManager,
            RbbManager rbbManager, CpriProvider cpriProvider, HspaResourcesManager hspaManager, ModifyManager modifyManager,
            final int numberOfSectorsToCheck, boolean isCommisionSite) throws BemException {
        // Commission sites also get the sector creation rules and the modify manager check, and
        // these run first, so a fault found here stops the sector parameter rules from running at
        // all.
        if (isCommisionSite) {
            checkSectorCreationRules(rbs, sectorManager, rbbManager);
            modifyManager.checkConsistency();
        }
        // Runs for every site, and the HSPA check comes last, so a sector parameter fault is
        // reported before any HSPA fault.
        checkSectorDependentCustomerParameterRules(rbs, sectorManager, rbbManager, cpriProvider, numberOfSectorsToCheck);
        checkHspaConsistency(hspaManager);
    }

    // CPRI line rate mode 1 is electrical, 2 is optical.
    private static void checkSectorCreationRules(final Rbs rbs, final SectorCustomerParameterManager sectorManager,
            final RbbManager rbbManager) throws BemException {
        // At least one configured sector is demanded in two cases: electrical CPRI in use at
        // cabinet step while the RBS also reports mode 1 as supported, or optical CPRI in use at
        // site or integrated RBS step. All other combinations skip the check.
        if (rbbManager.getCpriLineRateModeCurrentlyInUse() == 1 && rbs.getRbsStep().equals(RbsSteps.STEP_CABINET)
                && rbbManager.getCpriLineRateModeSupportedByRbs() == 1) {
            sectorManager.checkThatAtLeastOneSectorIsConfigured();
        }
        if (rbbManager.getCpriLineRateModeCurrentlyInUse() == 2
                && (rbs.getRbsStep().equals(RbsSteps.STEP_SITE) || rbs.getRbsStep().equals(RbsSteps.STEP_INT_RBS))) {
            sectorManager.checkThatAtLeastOneSectorIsConfigured();
        }
    }

    /**
     * Delegates entirely to the HSPA manager and adds no rule of its own.
     */
    private static void checkHspaConsistency(final HspaResourcesManager hspaManager) throws BemException {
        hspaManager.checkConsistency();
    }

    private static void checkSectorDependentCustomerParameterRules(final Rbs rbs, final SectorCustomerParameterManager sectorManager,
            final RbbManager rbbManager, CpriProvider cpriProvider, final int numberOfSectorToCheck) throws BemException {
        // Each check throws on its first fault, so this order decides which fault is reported when
        // a configuration breaks several rules at once.
        sectorManager.checkForSectorNumberWithoutLineRate();
        sectorManager.checkThatNoCpsAreSetForNotConfiguredSector(rbbManager);
        checkThatAllCascadedRbbsCanBeCascaded(sectorManager, rbbManager);
        checkThatNoCascadeRbbsIsPutAfterAnNonCascadable(rbs, sectorManager, rbbManager);
        checkForHolesInCascadeChains(sectorManager, rbbManager);
        checkThatSecondaryPortIdConfiguredForTwoCpriLinkRbbs(sectorManager, rbbManager);
        checkThatRruIsOnlyConfiguredForOx2(sectorManager, rbbManager);
        // Both CPRI-specific checks are always called; each one acts only when the current line
        // rate mode matches its own mode.
        checkElectricalCpriSpecificRules(rbs, sectorManager, rbbManager, numberOfSectorToCheck);
        checkOpticalCpriSpecificRules(rbs, sectorManager, rbbManager);
        checkThatCpriIsOnlyAllocatedInDescendingOrder(sectorManager, rbbManager);
        checkThatRbbIsConfiguredForAllSetRbbCp(sectorManager, rbbManager, numberOfSectorToCheck);
        checkThatSectorSequenceIsSetForCascadingSectors(sectorManager, rbbManager);
        checkThatSecondaryPortIdIsUnique(rbbManager, numberOfSectorToCheck);
    }
    
    private static void checkThatSectorSequenceIsSetForCascadingSectors(SectorCustomerParameterManager sectorManager, RbbManager rbbManager) throws BemException {
        // For each CPRI link that carries more than one sector (a cascade), every sector on that
        // link needs a sector sequence. Links with a single sector are skipped, and a null link
        // table means nothing is checked. Example: link {3, 5} where sector 5 has an empty
        // sequence throws, naming sector 5.
        int[][] sectorsOnCPRI = rbbManager.getEquippedSectorsCpriLinks();
    	if (sectorsOnCPRI != null) {
            for (int i = 0; i < sectorsOnCPRI.length; i++) {
            	if (sectorsOnCPRI[i].length > 1) {
            		for (int j = 0; j < sectorsOnCPRI[i].length; j++) {
            			int sectorNumber = sectorsOnCPRI[i][j];
            			String sectorSequence = sectorManager.getUntranslatedSectorSequenceForSector(sectorNumber);
            			// A null and an empty sequence are both treated as not set.
            			if (sectorSequence == null || sectorSequence.equals("")) {
            				throw new BemException("Sector sequence is not set for cascaded sector. Faulty sector number=" + sectorNumber + ".");
            			}
            		}
            	}            	
            }
    	}
	}
    
    /**
     * Collects the secondary port id of each sector from 1 to numberOfSectorToCheck into an array
     * at position sector-1, storing null when there is no building block or the id is empty. Two
     * passes follow: secondary ids must differ from each other, and no secondary id may equal any
     * sector's primary port id.
     */
    private static void checkThatSecondaryPortIdIsUnique(RbbManager rbbManager, int numberOfSectorToCheck) throws BemException {
        String[] secondaryPortIds = new String[numberOfSectorToCheck];
        for (int index = 0; index < numberOfSectorToCheck; index++) {
            // The array is 0-based while sectors start at 1, hence index + 1.
            AbstractRbb rbb = rbbManager.getRadioBuildingBlock(index + 1);
            if (rbb != null) {
                String secondaryPortId = rbb.getSecondaryPortId();
                if (secondaryPortId != null && !secondaryPortId.equals("")) {
                    secondaryPortIds[index] = secondaryPortId;
                } else {
                    secondaryPortIds[index] = null;
                }
            } else {
                secondaryPortIds[index] = null;
            }
        }

        // Check that there are only unique secondaryPortIds
        for (int index = 0; index < numberOfSectorToCheck; index++) {
            String secondaryPortId = secondaryPortIds[index];
            if (secondaryPortId != null) {
                // Every ordered pair is compared, so the first clash found names the lower sector
                // first. Example: sectors 1 and 3 both using "B" give "sector 1 ... also for
                // sector 3".
                for (int index2 = 0; index2 < numberOfSectorToCheck; index2++) {
                    if (index2 != index) {
                        String secondaryPortId2 = secondaryPortIds[index2];
                        if (secondaryPortId2 != null && secondaryPortId.equals(secondaryPortId2)) {
                            String exceptionText = "secondaryPortId used for sector " + (index + 1) + " is not unique. It is used also for sector "
                                    + (index2 + 1) + ".";
                            throw new BemException(exceptionText);
                        }
                    }
                }
            }
        }

        // Check that secondaryPortIds are not used also as primaryPortIds
        for (int index = 0; index < numberOfSectorToCheck; index++) {
            String secondaryPortId = secondaryPortIds[index];
            if (secondaryPortId != null) {
                for (int index2 = 0; index2 < numberOfSectorToCheck; index2++) {
                    // The primary id comes from the building block itself, and the loop includes
                    // the same sector, so a sector whose secondary id equals its own primary id
                    // also fails.
                    AbstractRbb rbb = rbbManager.getRadioBuildingBlock(index2 + 1);
                    if (rbb != null && rbb.getPrimaryPortId().equals(secondaryPortId)) {
                        String exceptionText = "secondaryPortId used for sector " + (index + 1)
                                + " is not unique. It is used also as primaryPortId for sector " + (index2 + 1) + ".";
                        throw new BemException(exceptionText);
                    }
                }
            }
        }
    }
    
    /**
     * Each sector from 1 to numberOfSectorCollectMax that has an RBB name set must appear in the
     * list of equipped sectors; sectors without a name are skipped. Example: a name set for sector
     * 2 with equipped sectors {1, 3} throws for sector 2. A null or empty equipped list fails at
     * the first named sector.
     */
    private static void checkThatRbbIsConfiguredForAllSetRbbCp(SectorCustomerParameterManager sectorManager, RbbManager rbbManager, int numberOfSectorCollectMax) throws BemException  {
        int[] sectorsOnCpri = rbbManager.getEquippedSectors();
        for (int sectorIndex = 1; sectorIndex <= numberOfSectorCollectMax; sectorIndex++) {
            boolean rbbNameSet = sectorManager.isRbbNameForSectorSet(sectorIndex);
            if (rbbNameSet) {
                if (sectorsOnCpri == null || sectorsOnCpri.length <= 0)  {
                    throw new BemException("checkThatRbbIsConfiguredForAllSetRbbCp() Can not interprete Sector info for sector number=" + sectorIndex + ".");
                }
                // Check sector is configured in sectors on cpri
                boolean match = false;
                for (int i = 0; i < sectorsOnCpri.length; i++) {
                    if (sectorIndex == sectorsOnCpri[i]) {
                        match = true;
                        break;
                    }
                }
                if (!match) {
                    throw new BemException("checkThatRbbIsConfiguredForAllSetRbbCp() Can not interprete Sector info for sector number=" + sectorIndex +  ".");
                }
            }
        }
	}
    
    /**
     * Within each link carrying more than one sector, sectors are read in link order, and any line
     * rate ending in "4" must come before every line rate ending in "2". The flag is reset for
     * each link.
     */
    private static void checkThatCpriIsOnlyAllocatedInDescendingOrder(SectorCustomerParameterManager sectorManager, RbbManager rbbManager) throws BemException {
        int[][] sectorsOnCPRI = rbbManager.getEquippedSectorsCpriLinks();
        if (sectorsOnCPRI != null) {
            for (int i = 0; i < sectorsOnCPRI.length; i++) {
            	if (sectorsOnCPRI[i].length > 1) {
            		boolean linerateSectorFoundTmp = false;
            		for (int j = 0; j < sectorsOnCPRI[i].length; j++) {
            			int sectorNumber = sectorsOnCPRI[i][j];
            			String lineRate = sectorManager.getLineRateForSector(sectorNumber);
                        // Only the last character decides: rates ending 4 then 2 pass, 2 then 4
                        // throw at the second sector, and any other ending throws at once.
                        // Single-sector links are not inspected here.
                        if (lineRate.endsWith("2")) {
                            linerateSectorFoundTmp = true;
                        } else if (lineRate.endsWith("4")) {
                            // if lineRate endswith 4 and linerate 2 has already been found, then lineRate 2 is
                            // assigned before lineRate 4 which is an error
                            if (linerateSectorFoundTmp) {
                                throw new BemException("CPRI Line Rates can only be assigned in descending order. Faulty sector number=" + sectorNumber + ".");
                            }
                        } else {
                            throw new BemException("checkThatCpriIsOnlyAllocatedInDescendingOrder() Can not interprete Linerate for sector number=" + sectorNumber + ".");                                    
                        }
                    }
                }
            }
        }
    }

    /**
     * For each sector that has a building block, any sequence string other than exactly "1"
     * requires a building block that can be cascaded, otherwise the building block name is
     * reported.
     */
    private static void checkThatAllCascadedRbbsCanBeCascaded(final SectorCustomerParameterManager sectorManager, final RbbManager rbbManager) throws BemException {
        int maxNumberOfSectors = rbbManager.getMaxNumberOfSectors();
        for (int index = 1; index <= maxNumberOfSectors; index++) {
            AbstractRbb rbb = rbbManager.getRadioBuildingBlock(index);
            if (rbb != null) {
                String rbbName = rbb.getName();
                if (!sectorManager.getSectorSequenceForSector(index).equals("1")) {
                    if (!rbb.canBeCascaded()) {
                        throw new BemException(rbbName + " do not support sequence number higher than 1.");
                    }
                }
            }
        }
    }
    
    /**
     * A sector with a building block and the RRU-installed flag set must have a line rate equal to
     * "Ox2", compared as an exact, case-sensitive string.
     */
    private static void checkThatRruIsOnlyConfiguredForOx2(SectorCustomerParameterManager sectorManager, RbbManager rbbManager) throws BemException {
        int maxNumberOfSectors = rbbManager.getMaxNumberOfSectors();
        for (int index = 1; index <= maxNumberOfSectors; index++) {
            AbstractRbb rbb = rbbManager.getRadioBuildingBlock(index);
            if (rbb != null) {
                if (sectorManager.isRruInstalledConfigured(index)) {
                    if (!sectorManager.getLineRateForSector(index).equals("Ox2")) {
                        throw new BemException("RRU22 is restricted to only Ox2.");
                    }
                }

            }
        }
    }
    
    /**
     * A building block with two CPRI links needs a configured secondary port id for its sector,
     * and the first sector found without one is reported.
     */
    private static void checkThatSecondaryPortIdConfiguredForTwoCpriLinkRbbs(SectorCustomerParameterManager sectorManager, RbbManager rbbManager) throws BemException {
        int maxNumberOfSectors = rbbManager.getMaxNumberOfSectors();
        for (int index = 1; index <= maxNumberOfSectors; index++) {
            AbstractRbb rbb = rbbManager.getRadioBuildingBlock(index);
            if (rbb != null && rbb.getNumberOfCpriLinks() == 2 && (!sectorManager.isSecondaryPortIdConfigured(index))) {
                        throw new BemException("Sector " + index + " does not have secondary port id configured, but have RBB with 2 CPRI links.");
            }
        }
    }

    /**
     * Checks for holes in the cascading chains, i.e. the sectors
     * with in a cascading chain must denote a sequence.
     * 
     * @param sectorManager
     * @param rbbManager
     * @throws BemException
     */
    private static void checkForHolesInCascadeChains(final SectorCustomerParameterManager sectorManager, final RbbManager rbbManager) throws BemException {
        // For each sector with a building block, the sequence is parsed (empty counts as 1), and
        // every lower sequence on the same primary port id must belong to some sector with a
        // building block. Example: a sector on port "A" with sequence 3 needs sectors ("A", "2")
        // and ("A", "1"); if only "1" exists, sequence 2 is reported, since the search goes
        // downward. A sequence of 1 makes the loop run zero times.
        int maxNumberOfSectors = rbbManager.getMaxNumberOfSectors();
        for (int index = 1; index <= maxNumberOfSectors; index++) {
            AbstractRbb rbb = rbbManager.getRadioBuildingBlock(index);
            if (rbb != null) {
                String primaryPortId = sectorManager.getPrimaryPortIdForSector(index);
                int sectorSequence = getIntValueForSectorSequence(sectorManager.getSectorSequenceForSector(index));
                for (int index2 = sectorSequence - 1; index2 > 0; index2--) {
                    // The number is turned back into text and matched by exact string in
                    // isSectorExisting, for example 2 becomes "2".
                    String sectorSequenceStr = "" + index2;
                    if (!isSectorExisting(sectorManager, rbbManager, primaryPortId, sectorSequenceStr)) {
                        String exceptionText = "Missing sector in cascade chain." + " Primary port id=" + primaryPortId + " Sector sequence=" + sectorSequenceStr
                                + ".";
                        throw new BemException(exceptionText);
                    }
                }
            }
        }
    }

    /**
     * An empty string yields 1; any other text is parsed as a decimal int, and text such as "x" is
     * rethrown as BemException with the parse exception kept as its cause.
     */
    private static int getIntValueForSectorSequence(String sectorSequence) throws BemException {
        int intValue = 0;
        if (sectorSequence.equals("")) {
            intValue = 1; // Not set sectorSequence is default 1.
        } else {
            try {
                intValue = Integer.parseInt(sectorSequence);
            } catch (Exception e) {
                throw new BemException("getIntValueForSectorSequence() can not convert sectorSequence=" + sectorSequence + ".", e);
            }
        }
        return intValue;
    }

    /**
     * Linear scan over sectors with a building block, returning true at the first sector whose
     * primary port id and sequence string both equal the given ones, and false when none do.
     */
    private static boolean isSectorExisting(final SectorCustomerParameterManager sectorManager, final RbbManager rbbManager, final String primaryPortId,
            final String sectorSequence) throws BemException {
        int maxNumberOfSectors = rbbManager.getMaxNumberOfSectors();
        boolean isSectorExisting = false;
        for (int index = 1; index <= maxNumberOfSectors; index++) {
            AbstractRbb rbb = rbbManager.getRadioBuildingBlock(index);
            if (rbb != null) {
                String sectorSequenceInCustomerParameter = sectorManager.getSectorSequenceForSector(index);
                if (primaryPortId.equals(sectorManager.getPrimaryPortIdForSector(index)) && sectorSequence.equals(sectorSequenceInCustomerParameter)) {
                    isSectorExisting = true;
                    break;
                }
            }
        }
        return isSectorExisting;
    }

    /**
     * Checks that there ares no cascaded sectors following an RBB that
     * does not support cascading.
     * 
     * @param rbs
     * @param sectorManager
     * @param rbbManager
     * @throws BemException
     */
    private static void checkThatNoCascadeRbbsIsPutAfterAnNonCascadable(final Rbs rbs, final SectorCustomerParameterManager sectorManager,
            final RbbManager rbbManager) throws BemException {
        // For each sector whose building block cannot have cascades after it, finding any other
        // sector on the same primary port id with a greater sequence is an error.
        int maxNumberOfSectors = rbbManager.getMaxNumberOfSectors();
        for (int index = 1; index <= maxNumberOfSectors; index++) {
            AbstractRbb rbb = rbbManager.getRadioBuildingBlock(index);
            if (rbb != null) {
                if (!rbb.canHaveCascadesFollowing()) {
                    int followerSector = findFollowerOnPrimaryPortId(rbs, sectorManager, rbbManager, index);
                    // Zero works as "no follower" because sector numbers start at 1.
                    if (followerSector != 0) {
                        String rbbName = rbb.getName();
                        throw new BemException("There are sectors cascade connected after sector " + index
                                + ". " + rbbName + " configured for sector " + index + " do not support cascading.");
                    }
                }
            }
        }
    }

    /**
     * Returns the first other sector, in sector number order, that has a building block, the same
     * primary port id and a greater sequence, or 0 if there is none.
     */
    private static int findFollowerOnPrimaryPortId(final Rbs rbs, final SectorCustomerParameterManager sectorManager, final RbbManager rbbManager, final int index)
            throws BemException {
        int maxNumberOfSectors = rbbManager.getMaxNumberOfSectors();
        int followerSector = 0;
        String primaryPortId = sectorManager.getPrimaryPortIdForSector(index);
        String sectorSequence = sectorManager.getSectorSequenceForSector(index);
        for (int index2 = 1; index2 <= maxNumberOfSectors; index2++) {
            AbstractRbb rbb2 = rbbManager.getRadioBuildingBlock(index2);
            if (rbb2 != null) {
                if (index2 != index) {
                    if (sectorManager.getPrimaryPortIdForSector(index2).equals(primaryPortId)
                            && sectorManager.getSectorSequenceForSector(index2).compareTo(sectorSequence) > 0) {
                        followerSector = index2;
                        break;
                    }
                }
            }
        } // End of loop
        return followerSector;
    }

    /**
     * Gathers every RUW resource of every sector, then compares each entry against all others by
     * slot number and subrack LDN; a match throws naming both sectors. Example: sectors 1 and 2
     * both holding RUW slot 4 in the same subrack fail. Two RUW entries of one sector in the same
     * slot and subrack also fail, since only list positions are excluded.
     */
    private static void checkThatRuwSlotsAreNotOverAllocated(final Rbs rbs, final SectorCustomerParameterManager sectorManager, final RbbManager rbbManager, int numberOfSectorsToCheck)
            throws BemException {
        ArrayList<AllocatedRuwSlot> allAllocatedRuwSlots = getAllAllocatedRuwSlots(rbbManager, numberOfSectorsToCheck);

        // Loop all allocated RUW slots
        for (int allocatedSlot = 0; allocatedSlot < allAllocatedRuwSlots.size(); allocatedSlot++) {
            AllocatedRuwSlot allocatedRuwSlotToTest = allAllocatedRuwSlots.get(allocatedSlot);

            // Loop all allocating RUW slots, not including itself
            for (int slotToTest = 0; slotToTest < allAllocatedRuwSlots.size(); slotToTest++) {
                // Skips only the comparison of an entry with itself; each pair is still seen in
                // both orders, and the first match throws.
                if (allocatedSlot == slotToTest) {
                    continue;
                }
                AllocatedRuwSlot slotToCompareWith = allAllocatedRuwSlots.get(slotToTest);
                int slotNumberToTest = allocatedRuwSlotToTest.getRuwSlotNumber();
                int slotNumberToCompareWith = slotToCompareWith.getRuwSlotNumber();
                if (slotNumberToTest == slotNumberToCompareWith) {
                    if (allocatedRuwSlotToTest.getRuwSubrackLdn().equals(slotToCompareWith.getRuwSubrackLdn())) {
                        int sectorNumberToTest = allocatedRuwSlotToTest.getSectorNumber();
                        int sectorNumberToCompareWith = slotToCompareWith.getSectorNumber();
                        throw new BemException("This configuration is not supported.\n\n" + "RUW in slot " + slotNumberToTest + " is allocated by "
                                + " both sector " + sectorNumberToTest + " and sector " + sectorNumberToCompareWith + ".");
                    }

                }
            }
        }
    }

    /**
     * Walks sectors 1 to numberOfSectorsToCheck and keeps only the radio unit resources that are
     * RuwRI instances, each paired with its sector number, in sector order and then resource
     * order.
     */
    private static ArrayList getAllAllocatedRuwSlots(final RbbManager rbbManager, int numberOfSectorsToCheck) throws BemException {
        ArrayList<AllocatedRuwSlot> allAllocatedRuwSlots = new ArrayList<AllocatedRuwSlot>();

        // Loop sectors
        for (int sectorIndex = 1; sectorIndex <= numberOfSectorsToCheck; sectorIndex++) {
            AbstractRbb rbb = rbbManager.getRadioBuildingBlock(sectorIndex);
            if (rbb != null) {
                ResourceItem[] radioUnitResources = rbb.getRadioUnitResourceItems();

                // Loop radio resources
                for (int radioIndex = 0; radioIndex < radioUnitResources.length; radioIndex++) {
                    ResourceItem radioUnitResource = radioUnitResources[radioIndex];
                    if (radioUnitResource instanceof RuwRI) {
                        allAllocatedRuwSlots.add(new AllocatedRuwSlot(sectorIndex, (RuwRI) radioUnitResource));
                    }
                }
            }
        }
        return allAllocatedRuwSlots;
    }

    /**
     * This method is used to do CPRI Line Rate mode Electrical specific
     * checks.
     * @param rbs
     * @param sectorManager
     * @param rbbManager
     * @param numberOfSectorsToCheck
     * @throws BemException
     */
    private static void checkElectricalCpriSpecificRules(final Rbs rbs, final SectorCustomerParameterManager sectorManager, final RbbManager rbbManager,
            final int numberOfSectorsToCheck) throws BemException {
        // Electrical CPRI additionally requires unique primary port ids, checked by the sector
        // manager, and RUW slots that are not shared; the uniqueness check runs first.
        if (rbbManager.getCpriLineRateModeCurrentlyInUse() == 1) {
            sectorManager.checkThatAllPrimaryPortIdsAreUniqueForElectricalCpri();
            checkThatRuwSlotsAreNotOverAllocated(rbs, sectorManager, rbbManager, numberOfSectorsToCheck);
        }
    }

    /**
     * This method is used to do CPRI Line Rate mode Optical specific
     * checks.
     * @param rbs
     * @param sectorManager
     * @param rbbManager
     * @throws BemException
     */
    private static void checkOpticalCpriSpecificRules(final Rbs rbs, final SectorCustomerParameterManager sectorManager, final RbbManager rbbManager)
            throws BemException {
        // A missing primary port id is reported before the port id and sequence uniqueness check,
        // which assumes every sector has one.
        if (rbbManager.getCpriLineRateModeCurrentlyInUse() == 2) {
            checkThatPrimaryPortIdIsConfiguredForOpticalCpri(sectorManager, rbbManager);
            sectorManager.checkThatAllPrimaryPortIdAndSectorSequenceUniqueForOpticalCpri();
        }
    }

    /**
     * This method is used to check that primary port id is configured for
     * all installed sectors if Optical CPRI is used to attached RRUs.
     * 
     * @param sectorManager
     * @param rbbManager
     * @throws BemException
     */
    private static void checkThatPrimaryPortIdIsConfiguredForOpticalCpri(final SectorCustomerParameterManager sectorManager, final RbbManager rbbManager)
            throws BemException {
        // The sector manager returns 0 when every optical CPRI sector has a primary port, which
        // cannot clash with a real sector number since sectors start at 1.
        int sectorWithUnconfiguredPrimaryPortId = sectorManager.getFirstSectorNumberWithOpticalCpriWithoutPrimaryPort();
        if (sectorWithUnconfiguredPrimaryPortId != 0) {
            throw new BemException("Sector number " + sectorWithUnconfiguredPrimaryPortId + " does not have a valid primary port id configured.");
        }
    }
}
