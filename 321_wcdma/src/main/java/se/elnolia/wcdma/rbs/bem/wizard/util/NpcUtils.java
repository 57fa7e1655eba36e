package se.elnolia.wcdma.rbs.bem.wizard.util;

import java.io.File;

import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;

/**
 * This is a totally static class, which is the interface for NPC configuration via BEM.
 */
public class NpcUtils {

    /**
     * The public statics are mutable and shared by all callers. areNpcXmlFilesExisting() reads
     * them when it is called.
     */
    private static final String DEFAULT_DESIGN_ENV_FILE_PATH = "/vobs/rbs/sw/bsmss_1/bem/bemtest/bemtbcommon/regression/npc/";

    /**
     * Path to NPC input files in the design test environment.
     */
    public static String DESIGN_ENV_FILE_PATH = DEFAULT_DESIGN_ENV_FILE_PATH;

    private static final String DEFAULT_DESIGN_ENV_CABINET_FILE_NAME = "IubNpcCabinet.xml";

    /**
     * NPC input file name for Cabinet.
     */
    public static String DESIGN_ENV_CABINET_FILE_NAME = DEFAULT_DESIGN_ENV_CABINET_FILE_NAME;

    private static final String DEFAULT_DESIGN_ENV_SITE_FILE_NAME = "IubNpcSiteEquipment.xml";

    /**
     * NPC input file name for Site Equipment.
     */
    public static String DESIGN_ENV_SITE_FILE_NAME = DEFAULT_DESIGN_ENV_SITE_FILE_NAME;

    private static final String DEFAULT_DESIGN_ENV_IUB_FILE_NAME = "IubNpcTestConfiguration.xml";

    /**
     * NPC input file name for Iub Configuration.
     */
    public static String DESIGN_ENV_IUB_FILE_NAME = DEFAULT_DESIGN_ENV_IUB_FILE_NAME;

    /**
     * Acceptance test default directory
     */
    public static String TARGET_ENV_FILE_PATH = "c:\\Program Files\\Rbs\\Configuration\\Test\\";

    /**
     * UNIX environment file path
     */
    private static String UNIX_ENV_FILE_PATH = "npcconf";

    /**
     * NPC input file name for Cabinet.
     */
    public static final String TARGET_ENV_CABINET_FILE_NAME = "CabinetConfiguration.xml";

    /**
     * NPC input file name for Site Equipment.
     */
    public static final String TARGET_ENV_SITE_FILE_NAME = "SiteEquipmentConfiguration.xml";

    /**
     * NPC input file name for Iub Configuration.
     */
    public static final String TARGET_ENV_IUB_FILE_NAME = "IubConfiguration.xml";

    /**
     * Reference to cabinet file instance.
     */
    private static File cabinetInputFile = null;

    /**
     * Reference to site file instance.
     */
    private static File siteInputFile = null;

    /**
     * Reference to iub file instance.
     */
    private static File iubInputFile = null;

    /**
     * Whether NPC configuration via BEM is to be performed.
     */
    public static boolean toBeConfiguredForNpc = false;

    /**
     * Check if the 3 NPC xml files are existing.
     * @return
     *           TRUE    if the 3 NPC xml files are existing.
     *           FALSE   if one or more of the files are not existing.
     */
    public static boolean areNpcXmlFilesExisting() {

        boolean npcAreFilesExisting = false;

        // Check which environment we are in: design test or target
        if (BemLanguageHelp.getEnvironment() == 1) {
            // Environment value 1 selects the design test paths. Any other value uses the target
            // paths.
            cabinetInputFile = new File(DESIGN_ENV_FILE_PATH + DESIGN_ENV_CABINET_FILE_NAME);
            siteInputFile = new File(DESIGN_ENV_FILE_PATH + DESIGN_ENV_SITE_FILE_NAME);
            iubInputFile = new File(DESIGN_ENV_FILE_PATH + DESIGN_ENV_IUB_FILE_NAME);
        } else {
            // Only do if we are in Unix environment.
            String fs = System.getProperty("file.separator");
            if (fs.equals("/")) {
                // On Unix the target path is replaced by the user's home plus "npcconf", for
                // example "<home>/npcconf/". The new value stays for later calls.
                TARGET_ENV_FILE_PATH = System.getProperty("user.home") + fs + UNIX_ENV_FILE_PATH + fs;
            }

            cabinetInputFile = new File(TARGET_ENV_FILE_PATH + TARGET_ENV_CABINET_FILE_NAME);
            siteInputFile = new File(TARGET_ENV_FILE_PATH + TARGET_ENV_SITE_FILE_NAME);
            iubInputFile = new File(TARGET_ENV_FILE_PATH + TARGET_ENV_IUB_FILE_NAME);
        }

        // Check if files exist and change the state variable.
        if (cabinetInputFile.exists() && siteInputFile.exists() && iubInputFile.exists()) {
            // All three files must exist; one missing file gives false. Each call rebuilds the
            // File references that getInputFilePathName() reads.
            npcAreFilesExisting = true;
        }
        return npcAreFilesExisting;
    }

    /**
     * Sets the state for NPC configuration via BEM.
     *
     * @param pSelection - the npc configuration state.
     */
    public static void setNpcConfiguration(boolean pSelection) {
        toBeConfiguredForNpc = pSelection;
    }

    /**
     * Returns the state for NPC configuration via BEM.
     *
     * @return true if NPC configuration is to be performed, otherwise false.
     *
     */
    public static boolean getNpcConfiguration() {
        return toBeConfiguredForNpc;
    }

    /**
     * Method that returns the path of an NPC input file.
     *
     * @param pType - Wizard type can be CABINET, SITE or IUB.
     */
    public static String getInputFilePathName(String pType) {

        String inputFile = "";

        // areNpcXmlFilesExisting() must run first, otherwise the File fields are null. Matching
        // ignores case, any type other than CABINET or SITE gives the IUB path, and a null type
        // throws.
        if (pType.equalsIgnoreCase("CABINET")) {
            inputFile = cabinetInputFile.getPath();
        } else if (pType.equalsIgnoreCase("SITE")) {
            inputFile = siteInputFile.getPath();
        } else {
            inputFile = iubInputFile.getPath();
        }
        return inputFile;
    }

    /**
     * Sets new path to test XML files for designtest.
     *
     * @param aDirectory -
     *            the new directory.
     */
    @SuppressWarnings("nls")
    public static void setDesigntestXmlDirectory(String aDirectory) {
        // Takes effect on the next areNpcXmlFilesExisting() call. File names are appended
        // directly, so the directory must end with a separator.
        DESIGN_ENV_FILE_PATH = aDirectory;
    }

    /**
     * Set the default values for NpcUtils that are suitable for designtest
     * i.e. no NPC configuration -> false
     * and default file and directory names.
     */
    @SuppressWarnings("nls")
    public static void setDefaultDesigntestXmlSettings() {
        // Only design test settings are reset. TARGET_ENV_FILE_PATH keeps any value set by
        // areNpcXmlFilesExisting().
        NpcUtils.setNpcConfiguration(false);
        NpcUtils.DESIGN_ENV_FILE_PATH = DEFAULT_DESIGN_ENV_FILE_PATH;
        NpcUtils.DESIGN_ENV_CABINET_FILE_NAME = DEFAULT_DESIGN_ENV_CABINET_FILE_NAME;
        NpcUtils.DESIGN_ENV_SITE_FILE_NAME = DEFAULT_DESIGN_ENV_SITE_FILE_NAME;
        NpcUtils.DESIGN_ENV_IUB_FILE_NAME = DEFAULT_DESIGN_ENV_IUB_FILE_NAME;
    }
}
