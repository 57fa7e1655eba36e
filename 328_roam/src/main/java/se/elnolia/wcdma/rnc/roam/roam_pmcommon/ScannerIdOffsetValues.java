package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

/**
 * Utility class for calculating offset for scanner types.
 */
public class ScannerIdOffsetValues {


    // scanner type offset values. The final scanner id is got by adding a local running
    // number (free) to the suitable offset value.

    public static final int RECORDING_UETR = 10000;

    public static final int RECORDING_CTR = 20000;

    public static final int GPEH = 30000;

    public static final int STATISTICS = 40000;

    public static final int RES = 50000;

    static Class classScannerIdOffsetValues;
    /**
     * Constructor.
     */
    private ScannerIdOffsetValues() {
    }


    /**
     * Return offset for scanner type.
     *
     * @param pScannerType is scanner type
     * @return offset for scanner type, or -1 for an unknown scanner type.
     */
    public static int getOffset(int pScannerType) {
        // -1 is returned for unknown types, so callers must check for it before adding a running
        // number.
        int offset=-1;
        // Types 0 to 3 map to GPEH, STATISTICS, RECORDING_UETR and RECORDING_CTR. RES is never
        // returned.
        switch (pScannerType) {
        case 0: offset =   GPEH;
                      break;
        case 1 :     offset = STATISTICS;
                       break;
        case 2: offset =RECORDING_UETR;
                      break;
        case 3: offset = RECORDING_CTR;
                      break;
         // The class object is looked up once and then cached in the static field.
         default:         PmTrace.error( classScannerIdOffsetValues == null ? (classScannerIdOffsetValues = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.ScannerIdOffsetValues")) : classScannerIdOffsetValues,  "illegal scanner type used: " + pScannerType);
                         break;

        }

        return offset;
    }
    /**
     * Turns the checked exception into an Error, so callers need no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
