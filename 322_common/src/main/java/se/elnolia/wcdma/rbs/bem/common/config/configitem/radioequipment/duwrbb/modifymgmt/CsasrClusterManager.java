/*
 * Checks that sectors sharing a radio building block (RBB22_2E clusters) are added, modified or
 * deleted together, and throws a BemException with a user-facing message at the first violation.
 * buildOneCluster reads the requested service name/value pairs for newly added sectors.
 * deleteOneCluster and modifyOneCluster instead read the RBBs currently loaded in the RbbManager.
 * Each path gathers two parallel lists, one of shared-by sectors and one of the sectors' own
 * numbers, and passes them to a cluster check; deletion and modification both use
 * checkOneCsasrCluster. All methods are static and keep no state between calls.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.ConsistencyChecker;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;

public class CsasrClusterManager {
    /**
     * Used as the verb in checkOneCsasrCluster's error message, e.g. "Not possible to modify
     * sector 3."
     */
    public static final String MODIFY = "modify";
    public static final String DELETE = "delete";

    /**
     * Each entry of addedSectorList must be a decimal sector number string, otherwise
     * Integer.parseInt throws NumberFormatException. Only sectors whose requested type is RBB22_2E
     * and that carry a radioSharedBySector entry are collected; other sectors add nothing to
     * either list.
     */
    public static void buildOneCluster(Vector serviceNameValues, ArrayList addedSectorList) throws BemException {
        ArrayList sharedBySectorList = new ArrayList();
        ArrayList addedSectorNumberList = new ArrayList();
        for (int i = 0; i < addedSectorList.size(); i++) {
            int sector = Integer.parseInt((String) addedSectorList.get(i));
            boolean hasSectorNumberValueInVector = false;
            boolean hasRadioSharedBySectorInVector = false;
            String serviceRadioBuildingBlock = "";
            String serviceRadioSharedBy = "";
            // Parameter names are keyed by this prefix; for sector 3 the scan looks for
            // S3_sectorNumber, S3_radioBuildingBlock and S3_radioSharedBySector.
            String prefix = MessageFormat.format("S{0}_", new Integer(sector));
            String sectorNumberName = prefix + "sectorNumber";
            String serviceRBBName = prefix + "radioBuildingBlock";
            String serviceSectorName = prefix + "radioSharedBySector";
            Enumeration nameValueEnum = serviceNameValues.elements();
            while (nameValueEnum.hasMoreElements()) { // looking for sector
                ServiceNameValue nameValue = (ServiceNameValue) nameValueEnum.nextElement();
                String name = nameValue.getName();
                if (name.equals(sectorNumberName)) {
                    hasSectorNumberValueInVector = true;
                }
                if (name.equals(serviceRBBName)) {
                    serviceRadioBuildingBlock = nameValue.getValueAsString();
                }
                if (name.equals(serviceSectorName)) {
                    hasRadioSharedBySectorInVector = true;
                    serviceRadioSharedBy = nameValue.getValueAsString();
                }
                // The test runs after every element, so it fires as soon as all needed entries
                // have been seen, in whichever order they appear in the vector.
                if (hasSectorNumberValueInVector && serviceRadioBuildingBlock != null && serviceRadioBuildingBlock.equals("RBB22_2E")) {
                    // Until a radioSharedBySector entry has been seen the scan goes on; if none
                    // appears, the sector is skipped without error.
                    if (hasRadioSharedBySectorInVector) {
                        // An RBB22_2E sector must name its partner, so a null, empty or
                        // "##UNDEFINED" value fails.
                        if (serviceRadioSharedBy == null
                                || serviceRadioSharedBy.equals("")
                                || serviceRadioSharedBy.equals("##UNDEFINED")) {
                            String errorMsgText = "Sector " + sector + " RBB22_2E"
                                    + " must config radioSharedBy.";
                            throw new BemException(errorMsgText);
                        } else if (serviceRadioSharedBy.equals(sector + "")) {
                            String errorMsgText = "radioSharedBy:" + serviceRadioSharedBy
                                    + " can not set the same value with sector itself.";
                            throw new BemException(errorMsgText);
                        } else {
                            // The two lists stay parallel, so for sector 3 shared by 4, "4" and
                            // "3" land at the same index. The break ends the scan once the sector
                            // is recorded, so each sector is added at most once.
                            sharedBySectorList.add(serviceRadioSharedBy);
                            addedSectorNumberList.add(sector + "");
                            break;
                        }
                    }

                }
            }
        }
        // The collected pairs are checked as a whole, only after every added sector has been
        // scanned.
        ConsistencyChecker.checkCsasrCluster(addedSectorNumberList, sharedBySectorList);
    }

    /**
     * Uses the loaded configuration, not requested values. Only sectors whose loaded RBB supports
     * radioSharedBy take part; sectors with no loaded RBB are ignored.
     */
    public static void deleteOneCluster(RbbManager rbbManager, ArrayList deletedSectorList) throws BemException {
        ArrayList sharedBySectorList = new ArrayList();
        ArrayList deletedSectorNumberList = new ArrayList();
        for (int i = 0; i < deletedSectorList.size(); i++) {
            int sector = Integer.parseInt((String) deletedSectorList.get(i));
            AbstractRbb loadedRbb = rbbManager.getLoadedRadioBuildingBlock(sector);
            if (loadedRbb != null && loadedRbb.supportsRadioSharedBy()) {
                sharedBySectorList.add(loadedRbb.getRadioSharedBySector());
                deletedSectorNumberList.add(sector + "");
            }
        }
        // Argument order matters: shared-by sectors go first and deleted sectors second, so every
        // partner of a deleted sector must itself be in the delete request.
        checkOneCsasrCluster(sharedBySectorList, deletedSectorNumberList, CsasrClusterManager.DELETE);
    }

    /**
     * Runs in two passes. The first rejects any modified sector whose requested type is RBB22_2E,
     * so a modification never switches a sector to that type. The second applies the same cluster
     * rule as deleteOneCluster to the loaded RBBs.
     */
    public static void modifyOneCluster(Vector serviceNameValues, RbbManager rbbManager, ArrayList modifiedSectorList)
            throws BemException {
        for (int i = 0; i < modifiedSectorList.size(); i++) {
            int sector = Integer.parseInt((String) modifiedSectorList.get(i));
            boolean hasSectorNumberValueInVector = false;
            String serviceRadioBuildingBlock = "";
            String prefix = MessageFormat.format("S{0}_", new Integer(sector));
            String sectorNumberName = prefix + "sectorNumber";
            String serviceRBBName = prefix + "radioBuildingBlock";
            Enumeration nameValueEnum = serviceNameValues.elements();
            while (nameValueEnum.hasMoreElements()) {
                ServiceNameValue nameValue = (ServiceNameValue) nameValueEnum.nextElement();
                String name = nameValue.getName();
                if (name.equals(sectorNumberName)) {
                    hasSectorNumberValueInVector = true;
                }
                if (name.equals(serviceRBBName)) {
                    serviceRadioBuildingBlock = nameValue.getValueAsString();
                }
                // Unlike buildOneCluster, the radioSharedBySector value plays no part here;
                // finding both the sector number and the RBB22_2E type is enough to fail.
                if (hasSectorNumberValueInVector && serviceRadioBuildingBlock != null
                        && serviceRadioBuildingBlock.equals("RBB22_2E")) {
                    String errorMsgText = "Sector " + sector + " can not modify RBB type to " + "RBB22_2E"
                            + ".";
                    throw new BemException(errorMsgText);
                }
            }
        }
        ArrayList sharedBySectorList = new ArrayList();
        ArrayList modifiedSectorNumberList = new ArrayList();
        for (int i = 0; i < modifiedSectorList.size(); i++) {
            int sector = Integer.parseInt((String) modifiedSectorList.get(i));
            AbstractRbb loadedRbb = rbbManager.getLoadedRadioBuildingBlock(sector);
            if (loadedRbb != null && loadedRbb.supportsRadioSharedBy()) {
                sharedBySectorList.add(loadedRbb.getRadioSharedBySector());
                modifiedSectorNumberList.add(sector + "");
            }
        }
        checkOneCsasrCluster(sharedBySectorList, modifiedSectorNumberList, CsasrClusterManager.MODIFY);
    }

    /*
     * modifiedList: sectors be shared sectorList: sectors required to modifying
     */
    public static void checkOneCsasrCluster(ArrayList modifiedList, ArrayList sectorList, String modifyType) throws BemException {
        // Each entry of modifiedList must occur at least once in sectorList; duplicates only raise
        // matchTimes and change nothing. Example: deleting sector 3 whose loaded partner is 4
        // gives modifiedList ["4"] and sectorList ["3"], so "4" is unmatched and the call fails.
        // An empty modifiedList always passes.
        for (int i = 0; i < modifiedList.size(); i++) {
            String modifiedSector = (String) modifiedList.get(i);
            int matchTimes = 0;
            for (int j = 0; j < sectorList.size(); j++) {
                if (modifiedSector.equals((String) sectorList.get(j))) {
                    matchTimes++;
                }
            }
            if (matchTimes == 0) { // that means sector do not be deleted
                // while all sectors that are in
                // shared with this sector must be deleted
                String errorSector = (String) sectorList.get(i);
                String errorMsgText = "Not possible to " + modifyType + " sector " + errorSector + ". "
                        + "All sectors shared radioBuildingBlock must " + modifyType + " together.";
                throw new BemException(errorMsgText);
            }
        }
    }

}
