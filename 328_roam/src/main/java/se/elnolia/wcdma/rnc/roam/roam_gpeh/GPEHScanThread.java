/*
 * Once per result output period, while any GPEH scanner is active, works out where each RNC module
 * should write its GPEH data for the coming period. It then sends those paths to the PM agent
 * proxy and rewrites the main link file that ties them together. newROP drives the sequence:
 * refresh the period at quarter-hour minutes, compute the end time, rebuild gpehBinFiles and
 * gpehMainFile through updateFilenames, send the scan indication, then swap the main file.
 * gpehBinFiles is shared state read by both later steps, so the filenames must be rebuilt first.
 * Every managed-object read passes a null coordinator.
 */
package se.elnolia.wcdma.rnc.roam.roam_gpeh;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.pms.generic.ProcessingErrorException;
import se.elnolia.cello.swmanagement.ReliableProgramUniterMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmDiskCleaner;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ROPTimerThread;

final class GPEHScanThread extends ROPTimerThread {
    private GPEHAgent agent;
    /**
     * Indexed by rncModuleResourceId, so ids 0 to 203 map to slots 0 to 203; the last slot, 204,
     * is kept for the file on the OAM volume.
     */
    private File[] gpehBinFiles = new File[205];
    /**
     * Target of the main link file for the current period; null after an MO access failure, in
     * which case no new main file is created.
     */
    private File gpehMainFile = null;
    private GPEHMainFileWriter mainFile = new GPEHMainFileWriter();

    public GPEHScanThread(final GPEHAgent agent) {
        super("RlibPmGpeh-ScanThread", agent.getConfiguration().getROPPeriod());
        this.agent = agent;
    }

    /**
     * Called with the start time of each period; does nothing beyond tracing when no scanner is
     * active.
     */
    public void newROP(final Calendar timeStamp) {
        // The period length is only re-read when the start falls on minute 0, 15, 30 or 45, so a
        // changed ROP takes effect at the next quarter-hour boundary.
        if (checkIfRefreshRopPeriod(timeStamp.get(Calendar.MINUTE))) {
            setROP(agent.getConfiguration().getROPPeriod());
        }
        int numActiveScanners = agent.getNumActiveScanners();
        if (numActiveScanners > 0) {
            // Cloned so adding the period does not move the caller's timestamp; for example, a
            // 10:00 start with ROP 900 seconds gives an end time of 10:15.
            Calendar endTime = (Calendar) timeStamp.clone();
            endTime.add(Calendar.SECOND, ROP);
            // Configuration is refreshed before the filenames and scan indication read storage
            // size, data level and paths from it.
            agent.getConfiguration().update();
            updateFilenames(timeStamp, endTime);
            PmTrace.general(getClass(), new StringBuffer().append("GPEH-newROP: ").append(
                    numActiveScanners).append(" active scanners [").append(gpehMainFile)
                    .append("]").toString());
            sendScanInd();
            // Runs after sendScanInd so the main file lists the same bin files that were just
            // announced.
            performMainFileSwitch();
        } else {
            PmTrace.general(getClass(), "GPEH-newROP: no active scanners");
        }
    }

    public void createRopFiles(Calendar timestamp) {
        // Not implemented for this agent
    }

    //
    // Internals
    //
    private void sendScanInd() {
        GPEHConfiguration cfg = agent.getConfiguration();
        int dataLevel = cfg.getGpehDataLevel();
        int storageSize = cfg.getStorageSize();
        int highPrioBufSize = cfg.getHighPrioScanReserve();
        int binBufferSize = cfg.getFileSize();

        // Parent directories are passed in the same index order as gpehBinFiles; null entries stay
        // null.
        File[] oamVolumes = new File[gpehBinFiles.length];
        for (int i = 0; i < oamVolumes.length; i++)
            if (gpehBinFiles[i] != null)
                oamVolumes[i] = gpehBinFiles[i].getParentFile();

        // Old GPEH files in those directories are cleaned against the configured storage size,
        // with half the period length passed as the third argument.
        PmDiskCleaner.cleanGpehFiles(oamVolumes, storageSize, ROP / 2);

        // Null slots become empty strings, so the array keeps all 205 positions and each filename
        // stays at its module's resource id.
        String[] filenames = new String[gpehBinFiles.length];
        for (int i = 0; i < filenames.length; i++) {
            if (gpehBinFiles[i] != null)
                filenames[i] = gpehBinFiles[i].toString();
            else
                filenames[i] = "";
        }
        try {
            // A send failure is only traced; the caller still goes on to switch the main file.
            PmAgentProxy.instance().sendScanInd(-2,
                    0, dataLevel, highPrioBufSize,
                    storageSize, binBufferSize, filenames);
        } catch (ProcessingFailureException e) {
            PmTrace.info(getClass(), new StringBuffer().append("handleFiles: error sending ScanInd: ")
                    .append(e).append("[").append(e.getMessage()).append("]").toString());
        }
    }

    /**
     * The previous main file is always closed, and a new one is opened only when updateFilenames
     * produced a target.
     */
    private void performMainFileSwitch() {
        closeMainFile();
        if (gpehMainFile != null) {
            mainFile.create(gpehMainFile, agent.getScanners(), gpehBinFiles);
        }
    }

    /**
     * Rebuilds gpehMainFile and gpehBinFiles from the managed-object model, using a name head
     * built from the period's start and end.
     */
    private void updateFilenames(final Calendar startTime, final Calendar endTime) {
        String basename = createROPFilenameHead(startTime, endTime);
        Coordinator coordinator = null;

        Set filenameSet = new HashSet();
        try {
            // Used when PmUtil cannot report the node type; the type then decides whether a
            // product-number subdirectory and a different unit suffix are used.
            String nodeType = "COA109400"; // Fallback to default
            try {
            	nodeType = PmUtil.getNodeType();
            } catch (ProcessingErrorException pee) {
            	PmTrace.exceptionCase(getClass(), new StringBuffer().append(
                        "Could not determine the node type. Using default: ").append(nodeType).
                        toString(), pee);
            }

            String performanceDataPath = MoAccessHelper.getPmServicePerformanceDataPath();
            // If the path is missing the method returns early, leaving gpehMainFile and
            // gpehBinFiles as the previous call set them.
            if (performanceDataPath != null) {
                gpehMainFile = new File(new StringBuffer().append(performanceDataPath).append(
                        basename).append("_gpehfile:2.lnk").toString());
            } else {
                PmTrace.info(getClass(),
                        "updateFilenames: failed; cannot find PmServiceMo in order to read performanceDataPath");
                return; // PmServiceMo NOT found
            }
            // Cleared only after the main file path is known, so stale module entries from the
            // last period are not reused.
            Arrays.fill(gpehBinFiles, null);
            File rootPath = agent.getConfiguration().getRootPath();
            File oamVolume = agent.getConfiguration().getOAMVolume();
            // list() returns null when rootPath is not a readable directory; an empty array keeps
            // the R-drive search working with no matches.
            String[] rDrives = rootPath.list();
            if (rDrives == null)
                rDrives = new String[0];
            rDrives = extractRDrives(rDrives);
            // A RAM-disk OAM volume under rootPath replaces the configured one only if that
            // directory exists.
            String oamVolumeRamDiskPath = PmAgentProxy.instance().getOamVolumeRamDiskPath();
            if (oamVolumeRamDiskPath != null) {
                File newOamVolume = new File(rootPath, oamVolumeRamDiskPath);
                if (newOamVolume.exists())
                    oamVolume = newOamVolume;
            }

            MoIterator iterator = MoAccessHelper.getTypeIterator("RncModule");
            while (iterator.hasMoreElements()) {
                ManagedObject mo = iterator.nextMo();
                ReliableProgramUniterMo rpu = getRpuRef(mo, coordinator);
                File scanFile = null;
                String productNumberUnit = "";
                String unitString = "00";
                // Only for this node type does the path get a DEVICE/ or PRIMARY/ subdirectory,
                // and device program units use unit string D01 instead of 00.
                if ("COA109500".equals(nodeType)) {
                    if (rpu.getIsForDeviceProgram(coordinator)) {
                        productNumberUnit = "DEVICE/";
                        unitString = "D01";
                    } else {
                        productNumberUnit = "PRIMARY/";
                    }
                }

                SlotMo slot = (SlotMo) rpu.getAdmActiveSlot(coordinator);
                int slotNumber = slot.getSlotNumber(coordinator);
                int subrackNumber = ((Integer) slot.getParent().getAttribute("subrackNumber",
                                coordinator)).intValue();
                // Pads to two digits, so slot 7 becomes "07" and slot 12 stays "12"; subrack
                // numbers are padded the same way.
                String slotString = slotNumber < 10 ? new StringBuffer().append("0").append(
                        slotNumber).toString() : String.valueOf(slotNumber);
                String subrackString = subrackNumber < 10 ? new StringBuffer().append("0").append(
                        subrackNumber).toString() : String.valueOf(subrackNumber);
                int rncResourceId = ((Integer) mo.getAttribute(
                        "rncModuleResourceId", coordinator)).intValue();
                // The upper bound excludes the last index so a module can never overwrite the OAM
                // volume entry.
                if ((0 <= rncResourceId) && (rncResourceId < (gpehBinFiles.length - 1))) {
                    // With subrack "01", slot "07" and unit "00", the R drive named R_DRIVE_PREFIX
                    // + "010700" is looked for among rootPath's entries; if found the file goes
                    // there, otherwise to the P drive path.
                    if (checkIfRamDiskExists(rDrives, subrackString, slotString, unitString)) {
                        scanFile = new File(rootPath, new StringBuffer().append(
                                GPEHConfiguration.R_DRIVE_PREFIX).append(subrackString).append(
                                slotString).append(unitString).append("/").append(basename).append(
                                "_GPEH.lnk.gz").toString());
                    } else {
                        // The P drive path always uses unit "00" but adds the product-number
                        // subdirectory when one was chosen.
                        scanFile = new File(rootPath, new StringBuffer().append(
                                GPEHConfiguration.P_DRIVE_PREFIX).append(subrackString).append(
                                slotString).append("00").append("/").append(productNumberUnit)
                                .append(basename).append("_GPEH.lnk.gz").toString());
                    }

                    // When two modules resolve to the same File, only the first one met is stored;
                    // the later module's slot stays null.
                    if (filenameSet.add(scanFile)) {
                        PmTrace.decision(getClass(), new StringBuffer().append("Adding ").append(
                                scanFile).append(" to ").append(gpehMainFile.getName()).toString());
                        gpehBinFiles[rncResourceId] = scanFile;
                    }
                } else {
                    PmTrace.error(getClass(), new StringBuffer().append(
                            "updateFilenames: ERROR RncModuleResurceId out of range [0-").append(
                            gpehBinFiles.length - 2).append("] rncResurceId = ").append(
                            rncResourceId).toString());
                }
            }
            // Set after the loop and outside the id range check.
            gpehBinFiles[gpehBinFiles.length - 1] = new File(oamVolume,
                    new StringBuffer().append(basename).append("_GPEH.lnk.gz").toString());
        } catch (MoAccessException mae) {
            PmTrace.info(getClass(), new StringBuffer().append(
                    "updateFilenames: MO access exception: ").append(mae).append("[").append(
                    mae.getMessage()).append("]").toString());
            // On any MO access failure both the bin file list and the main file are dropped, so
            // performMainFileSwitch only closes the old file.
            Arrays.fill(gpehBinFiles, null);
            gpehMainFile = null;
        }
    }

    /**
     * Returns the first non-null rpuRefs entry as an RPU, skipping entries that fail the cast; if
     * none qualifies it traces and throws ProcessingFailureException.
     */
    private ReliableProgramUniterMo getRpuRef(ManagedObject rncModuleMo, Coordinator coordinator)
            throws MoAccessException {
        ManagedObject[] rpuArray = (ManagedObject[]) rncModuleMo.getAttribute(
                "rpuRefs", coordinator);
        if (rpuArray != null) {
            for (int i = 0; i < rpuArray.length; i++) {
                if (rpuArray[i] != null) {
                    try {
                        return (ReliableProgramUniterMo) rpuArray[i];
                    } catch (ClassCastException e) {
                        // not an RPU; try the next reference
                    }
                }
            }
        }
        PmTrace.info(getClass(), "getRpuRef: rpuRefs is null or none.");
        throw new ProcessingFailureException("rpuRefs is null or none.");
    }

    /**
     * Synchronized on this thread object, so concurrent callers cannot close the main file at the
     * same time.
     */
    public synchronized void closeMainFile() {
        mainFile.close();
    }

    /**
     * True only for minutes 0, 15, 30 and 45; any other minute, such as 14, returns false.
     */
    private static boolean checkIfRefreshRopPeriod(int currentMinute) {
        switch (currentMinute) {
        case 0:
        case 15:
        case 30:
        case 45:
            return true;
        default:
            return false;
        }
    }

    /**
     * Keeps only root path entries that start with R_DRIVE_PREFIX, in their listed order.
     */
    private static String[] extractRDrives(String[] allRootPathFileNames) {
        ArrayList filteredList = new ArrayList();
        for (int i = 0; i < allRootPathFileNames.length; i++) {
            if (allRootPathFileNames[i].startsWith(GPEHConfiguration.R_DRIVE_PREFIX)) {
                filteredList.add(allRootPathFileNames[i]);
            }
        }
        return (String[]) filteredList.toArray(new String[filteredList.size()]);
    }

    /**
     * Builds R_DRIVE_PREFIX + subrack + slot + unit and compares it case-insensitively with each
     * R-drive name.
     */
    private static boolean checkIfRamDiskExists(String[] rDrives, String subrackNbString,
            String slotString, String dusString) {
        String ramdiskName = new StringBuffer().append(GPEHConfiguration.R_DRIVE_PREFIX).append(
                subrackNbString).append(slotString).append(dusString).toString();
        for (int i = 0; i < rDrives.length; i++) {
            if (rDrives[i].equalsIgnoreCase(ramdiskName)) {
                return true;
            }
        }
        return false;
    }
}
