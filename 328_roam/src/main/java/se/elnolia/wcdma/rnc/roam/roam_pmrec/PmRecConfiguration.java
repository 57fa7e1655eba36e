package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * Holds scanner counts, node identity, file and storage sizes, and the ROP length for PmRec.
 */
final class PmRecConfiguration {

    /**
     * Number of UETR scanners (scanner ids 10000-10015)
     */
    public static final int NUMBER_OF_UETR_SCANNERS = 16;

    /**
     * Number of CTR scanners (scanner ids 20000-20001)
     */
    public static final int NUMBER_OF_CTR_SCANNERS = 2;

    /**
     * Number of UERTT scanners when the UERTT feature is activated
     */
    public static final int NUMBER_OF_UERTT_SCANNERS_WHEN_UERTT_IS_ACTIVATED = 100;

    /**
     * Maximum number of UEs per CTR scanner
     */
    public static final int NO_OF_UES_FOR_CTR_SCANNER = 16;

    /**
     * Default file size for CTR recording data
     */
    private static final int CTR_FILE_SIZE_DEFAULT = 10000;

    /**
     * Default file size for UETR recording data
     */
    private static final int UETR_FILE_SIZE_DEFAULT = 550;

    /**
     * Default setting for total storage limit
     */
    private static final int STORAGE_SIZE_DEFAULT = 120000;

    /**
     * Default performance data path
     */
    private static final String PERFORMANCE_DATA_PATH_DEFAULT = PmUtil.SPARC ? PmUtil.SPARC_PATH
            : "/c/public_html/cello/XML_files/";

    /**
     * network element info
     */
    private String neUserLabel = "";

    /**
     * network element info
     */
    private String neLogicalName = "";

    /**
     * PM data path for storage of recording data files
     */
    private String performanceDataPath = PERFORMANCE_DATA_PATH_DEFAULT;

    /**
     * The value is 0 when UERTT is off and 100 when it is on.
     */
    private int noOfUerttScanners = 0;

    /**
     * Always 16 + noOfUerttScanners + 2, which is 18 or 118. It must be kept in step with
     * noOfUerttScanners.
     */
    private int noOfPmRecScanners = NUMBER_OF_UETR_SCANNERS + NUMBER_OF_CTR_SCANNERS;

    /**
     * file and storage size
     */
    private int ctrFileSize = CTR_FILE_SIZE_DEFAULT;

    /**
     * file and storage size
     */
    private int uetrFileSize = UETR_FILE_SIZE_DEFAULT;

    /**
     * file and storage size
     */
    private int storageSize = STORAGE_SIZE_DEFAULT;

    /**
     * How often files per scanner should be written
     */
    private int ROP = PmUtil.getIntProperty("ROAM_PM_REC_ROP", 900);

    /**
     * Update the internal node data/parameters with new data from DB.
     */
    public void update() {
        // Any exception is logged and swallowed, so callers continue with the previous values.
        try {
            updateNodeData();
            updateFileAndStorageSize();
            PmTrace.general(getClass(), this.toString());
        } catch (final Exception e) {
            PmTrace.exceptionCase(getClass(), "Exception " + e.getMessage() + " : " + e);
        }
    }
    
    public boolean areUerttScannersCreated() {
        return noOfUerttScanners != 0;
    }

    /**
     * Returns true only when the count actually changed. PmRecAgent rebuilds its scanner array
     * only in that case.
     */
    public boolean changeNoOfUerttScanners(final boolean uerttActivated) {
        if (uerttActivated) {
            if (!areUerttScannersCreated()) {
                noOfUerttScanners = NUMBER_OF_UERTT_SCANNERS_WHEN_UERTT_IS_ACTIVATED;
                noOfPmRecScanners = NUMBER_OF_UETR_SCANNERS + noOfUerttScanners
                                    + NUMBER_OF_CTR_SCANNERS;
                return true;
            }
            else {
                return false;
            }
        } else {
            if (areUerttScannersCreated()) {
                noOfUerttScanners = 0;
                noOfPmRecScanners = NUMBER_OF_UETR_SCANNERS + noOfUerttScanners
                                    + NUMBER_OF_CTR_SCANNERS;
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * internal read node data
     * @return true if any node data has changed
     */
    public boolean updateNodeData() {
        // Returns true only if the user label or logical name changed. Null values from the MO
        // keep the previous value.
        boolean nodeDataChanged = false;

        final ManagedElementMo meMo = (ManagedElementMo) MoAccessHelper.lookupMoByType("ManagedElement");

        if (meMo == null) {
            PmTrace.exceptionCase(getClass(), "updateNodeData: ManagedElement=1 not found");
        } else {

            /*
             * Get neUserLabel and neLogicalName
             */
            try {
                // Both reads share one try, so a failure on the user label also skips the logical
                // name read.
                String meUserLabel = meMo.getUserLabel(null);

                if ((meUserLabel != null) && (!meUserLabel.equals(neUserLabel))) {
                    neUserLabel = meUserLabel;
                    nodeDataChanged = true;
                }

                String meLogicalName = meMo.getLogicalName(null);

                if ((meLogicalName != null) && (!meLogicalName.equals(neLogicalName))) {
                    neLogicalName = meLogicalName;
                    nodeDataChanged = true;
                }

            } catch (MoAccessException e) {
                PmTrace.exceptionCase(getClass(), "updateNodeData: Reading attribute neUserLabel or neLogicalName failed: " + e);
            }

            /*
             * If UERTT scanners exist and the node data has changed,
             * the network elements are sent to the PMS.
             */
            try {
                // Sends the network elements itself when data changed and UERTT exists. Callers
                // send only when this returns false.
                if (nodeDataChanged && areUerttScannersCreated()) {
                    PmAgentProxy.instance().sendNetworkElementsSignal(neUserLabel, neLogicalName);
                }
            } catch (ProcessingFailureException e) {
                PmTrace.error(getClass(), "Unable to send network elements to PmController", e);
            }
        }

        /*
         * Get the PM data path
         */
        performanceDataPath = MoAccessHelper.getPmServicePerformanceDataPath();
        return nodeDataChanged;
    }

    /**
     * reads file and storage size from the RncFunction attributes.
     */
    private void updateFileAndStorageSize() {
        try {
            // If one read fails, the earlier fields keep their new values and the later fields
            // keep their old ones.
            ctrFileSize = MoAccessHelper.getRncFunctionAttribute(5);
            uetrFileSize = MoAccessHelper.getRncFunctionAttribute(6);
            storageSize = MoAccessHelper.getRncFunctionAttribute(7);
        } catch (MoAccessException e) {
            PmTrace.exceptionCase(getClass(), "updateFileAndStorageSize: MO access exception: " + e);
        }
    }

    /**
     * returns the ROP length in seconds
     * 
     * @return ROP in seconds
     */
    final int getROP() {
        return ROP;
    }

    /**
     * returns the data path read from the PM service
     * 
     * @return data path
     */
    final String getPerformanceDataPath() {
        return performanceDataPath;
    }

    public String getUserLabel() {
        return neUserLabel;
    }

    final String getLogicalName() {
        return neLogicalName;
    }

    final int getStorageSize() {
        return storageSize;
    }

    final int getCtrFileSize() {
        return ctrFileSize;
    }

    final int getUetrFileSize() {
        return uetrFileSize;
    }
    
    public int getNoOfPmRecScanners() {
        return noOfPmRecScanners;
    }
    
    public int getNoOfUerttScanners() {
        return noOfUerttScanners;
    }
    
    /**
     * Create a string that describes the current configuration.
     * 
     * @return status string
     */
    public String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("PmRecConfiguration:");
        ret.append(" neLogicalName ");
        ret.append(neLogicalName);
        ret.append(" neUserLabel ");
        ret.append(neUserLabel);
        ret.append(" pmPath ");
        ret.append(performanceDataPath);
        ret.append(" storageFileSize ");
        ret.append(storageSize);
        ret.append(" ctrFileSize ");
        ret.append(ctrFileSize);
        ret.append(" uetrFileSize ");
        ret.append(uetrFileSize);
        ret.append(" ropSec ");
        ret.append(ROP);
        return ret.toString();
    }

}
