package se.elnolia.wcdma.rnc.roam.roam_gpeh;

import java.io.File;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * Configuration for the GPEH Application.
 * 
 */
public final class GPEHConfiguration {

    /** The default GPEH ROP period */
    public final static int ROP_PERIOD_DEFAULT = 900;
    /** The GPEH ROP period in case the GPEHCapIncrRedRopPer feature is enabled */
    public final static int ROP_PERIOD_INCR_GPEH_CAP = 60;

    /** Number of scanner */
    public final static int NUMBER_OF_GPEH_SCANNERS = 24;
    /** Number of RDT scanners */
    public final static int NUMBER_OF_RDT_SCANNERS = 16;

    /** The value used if GPEH storageSize can't be obtained */
    public final static int GPEH_STORAGE_SIZE_DEFAULT = 2000;
    /** The value used if GPEH fileSize can't be obtained */
    public final static int GPEH_FILE_SIZE_DEFAULT = 500;

    /**
     * Root used on non-SPARC nodes; SPARC nodes root at PmUtil.SPARC_PATH.
     */
    private static String ROOT = "/";
    public static String P_DRIVE_PREFIX = "p";
    public static String R_DRIVE_PREFIX = "r";

    private int fileSize = GPEH_FILE_SIZE_DEFAULT;
    private int storageSize = GPEH_STORAGE_SIZE_DEFAULT;
    private int highPrioScanReserve = 0;
    private int gpehDataLevel = 0;

    private File oamVolume = null;
    private File rootPath = null;

    public GPEHConfiguration() {
    }

    /**
     * Gets the GPEH ROP period from the feature map, or from the MO if the
     * feature map can't tell.
     * @return GPEH ROP Period
     */
    public int getROPPeriod() {
        // The feature map is preferred; the MO is asked only when the map isn't updated or has no
        // entry.
        if (PmAgentProxy.instance().isFeatureMapUpdated()) {
            // 116 is the GpehCapIncrRedRopPer feature position
            int featureState = PmAgentProxy.instance().getFeatureState(116);

            // -1 means no valid entry, so control falls through to the MO lookup.
            if (featureState != -1) {
                if (featureState == 1) {
                    return ROP_PERIOD_INCR_GPEH_CAP;
                }
                // The ROAM_PM_GPEH_ROP property replaces 900 only when the feature is off; with it
                // on the period is always 60.
                return PmUtil.getIntProperty("ROAM_PM_GPEH_ROP", ROP_PERIOD_DEFAULT);
            }
        }
        // Feature map not updated or no valid position in it
        if (MoAccessHelper.isFeatureActive("GpehCapIncrRedRopPer")) {
            return ROP_PERIOD_INCR_GPEH_CAP;
        } else {
            return PmUtil.getIntProperty("ROAM_PM_GPEH_ROP", ROP_PERIOD_DEFAULT);
        }
    }

    /**
     * Update GPEH storage size, file size, high priority scan reserve and data level.
     * Values that can't be read keep their previous value, initially
     * GPEH_FILE_SIZE_DEFAULT and GPEH_STORAGE_SIZE_DEFAULT.
     */
    public void update() {

        // One try covers all four reads: if attribute 2 fails, fileSize is already updated while
        // the other three keep their previous values.
        try {
            fileSize = MoAccessHelper.getRncFunctionAttribute(1);
            storageSize = MoAccessHelper.getRncFunctionAttribute(2);
            highPrioScanReserve = MoAccessHelper
                .getRncFunctionAttribute(3);
            gpehDataLevel = MoAccessHelper.getRncFunctionAttribute(4);
        } catch (MoAccessException e) {
            PmTrace.exceptionCase(this.getClass(), "GPEHConfiguration.update: MO access exception: " + e, e);
        } catch (Exception e) {
            PmTrace.exceptionCase(this.getClass(), "GPEHConfiguration.update: General exception: " + e, e);
        }
        
        PmTrace.general(this.getClass(),
                        "GPEHConfiguration.update gave storageSize=" + storageSize + " "
                            + "fileSize=" + fileSize + " " + "highPrioScanReserve=" + highPrioScanReserve + " "
                            + "gpehDataLevel=" + gpehDataLevel);
    }

    public int getGpehDataLevel() {
        return gpehDataLevel;
    }

    public int getStorageSize() {
        return storageSize;
    }

    public int getHighPrioScanReserve() {
        return highPrioScanReserve;
    }

    public int getFileSize() {
        return fileSize;
    }

    /**
     * Re-reads the MO on every call; the field only holds the last result.
     */
    public File getOAMVolume() {
        String volume = MoAccessHelper.getPmServicePerformanceDataVolume();
        // With no volume from the MO, "p001200" under the root path is used.
        if (volume == null) {
            PmTrace.info(getClass(), "Failed to set volume. Using default 001200.");
            oamVolume = new File(getRootPath(), "p001200");
        } else {
            // On SPARC the MO value is relative to the SPARC root; elsewhere it is used as the
            // whole path.
            if (PmUtil.SPARC) {
                oamVolume = new File(getRootPath(), volume);
            } else {
                oamVolume = new File(volume);
            }
        }
        return oamVolume;
    }

    public File getRootPath() {
        // Computed once and cached; later calls return the same File.
        if (rootPath == null) {
            if (PmUtil.SPARC) {
                rootPath = new File(PmUtil.SPARC_PATH + "/");
            } else {
                rootPath = new File(ROOT);
            }
        }
        return rootPath;
    }
}
