/*
 * Holds the constants the command-line functions share: positions of values in the argument array,
 * command words, option tags, usage text and classpath locations of DTD files. Nothing here runs;
 * other classes read the fields. MigrateRbs joins COMMAND_USAGE_STRINGS into its error text,
 * GetDtdRevisions opens the DTD paths, and the wizards pass those paths to XML parsing.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

/**
 * Constants and usage strings.
 */
public class FunctionUtil {
    public static final int HOST_NAME_INDEX = 0;

    static final int FUNCTION_NAME_INDEX = 1;

    /**
     * Several indices share the value 2 because each belongs to a different command, and only one
     * command's layout applies to a given argument array. ModifyWizard reads its XML file name
     * from this index.
     */
    static final int WIZARD_XML_FILE_INDEX = 2;

    static final int REPLACE_ETM_SLOT_INDEX = 2;

    static final int REPLACE_ETM_TYPE_INDEX = 3;

    /**
     * The export command takes three output file names at positions 2, 3 and 4, in the order
     * cabinet, site, mib, matching EXPORT_COMMAND_USAGE.
     */
    static final int EXPORT_CABINET_FILENAME_INDEX = 2;

    static final int EXPORT_SITE_FILENAME_INDEX = 3;

    static final int EXPORT_MIB_FILENAME_INDEX = 4;

    /**
     * The npc command takes cabinet, site and iub input files at positions 2, 3 and 4, in the same
     * order as NPC_COMMAND_USAGE lists them.
     */
    static final int NPC_CABINET_XML_FILE_INDEX = 2;

    static final int NPC_SITE_XML_FILE_INDEX = 3;

    static final int NPC_IUB_XML_FILE_INDEX = 4;

    static final String SUB_FUNCTION_EXPORT_CABINET = " Export Cabinet";

    static final String SUB_FUNCTION_EXPORT_SITE = " Export Site";

    static final String SUB_FUNCTION_EXPORT_MIB = " Export Mib";

    static final String SUB_FUNCTION_NPC_CABINET = " NPC Cabinet";

    static final String SUB_FUNCTION_NPC_SITE = " NPC Site";

    static final String SUB_FUNCTION_NPC_IUB = " NPC Iub";

    /**
     * Command words expected at FUNCTION_NAME_INDEX; several of them, such as replaceEtm and
     * migrateRbs, are written in mixed case.
     */
    static final String HELP_COMMAND = "help";

    static final String CABINET_COMMAND = "cabinet";

    static final String SITE_COMMAND = "site";

    static final String OAM_COMMAND = "oam";

    static final String EXPORT_COMMAND = "export";

    static final String DELETE_COMMAND = "delete";

    static final String MODIFY_COMMAND = "modify";

    static final String REPLACEETM_COMMAND = "replaceEtm";

    static final String EM_COMMAND = "em";

    static final String NPC_COMMAND = "npc";
    
    static final String AUTOINT_COMMAND = "autoInt";

    static final String MIGRATERBS_COMMAND = "migrateRbs";
    
    static final String SITECOMPLETE_COMMAND = "siteComplete";

    static final String GET_DTD_REVISIONS = "getDtdRevisions";

    public static final String RBS_PROPS = "-rbs_prop";

	/**
	 * Option tags for autoInt, each followed by its value in the argument list, as
	 * AUTOINT_COMMAND_USAGE shows.
	 */
	static final String AUTOINT_LOGICALNAME_TAG = "-logicalName";
	
	static final String AUTOINT_USERNAME_TAG = "-user";
	
	static final String AUTOINT_PASSWORD_TAG = "-passwd";
	
	static final String AUTOINT_GIGABIT_ETHERNET_PORT_TAG = "-gbeport";
	
	static final String AUTOINT_USEVLAN_TAG = "-usevlan";
	
	static final String AUTOINT_VID_TAG = "-vid";
	
    static final String AUTOINT_CLIENT_TAG = "-client";

    /**
     * Tags read by MigrateRbs, which takes the argument right after each tag as its value. The
     * -gbeport text is identical to AUTOINT_GIGABIT_ETHERNET_PORT_TAG.
     */
    static final String MIGRATERBS_OPTION_TAG = "-option";
    
    static final String MIGRATERBS_ZIPFILE_NAME_TAG = "-zipName";
    
    static final String MIGRATERBS_LOCK_ALL_BOARDS_TAG = "-lockBoards";
    
    static final String MIGRATERBS_GIGABIT_ETHERNET_PORT_TAG = "-gbeport";
        
    static final String SITECOMPLETE_MOSCRIPT_NAME_TAG = "-moScriptName";
    
    public static final String TIMEOUT = "-timeout";
    
    /**
     * Tags read by ModifyWizard; only the value no after either tag changes its install and
     * uninstall phase orders.
     */
    static final String ROLLBACKCV = "-rollbackcv";
    
    static final String CREATECV = "-createcv";

    /**
     * Prefix for each command's usage line; its trailing space separates it from the command word
     * that follows.
     */
    static final String HOST_STRING = "<host name/ip address> ";

    static final String INTRO_USAGE = "\n\nUsage:\n"
        + "BEM on the command line connects to the specified RBS" + " and executes the commands as described below.\n";

    static final String HELP_COMMAND_USAGE = HOST_STRING + HELP_COMMAND + "\n" + "  Displayes this help.\n";

    static final String CABINET_COMMAND_USAGE = HOST_STRING + CABINET_COMMAND + " <input cabinet xml file>\n"
        + "  Runs Cabinet Equipment Wizard with specified xml file.\n";

    static final String SITE_COMMAND_USAGE = HOST_STRING + SITE_COMMAND + " <input site xml file>\n"
        + "  Runs Site Equipment Wizard with specified xml file.\n";

    static final String OAM_COMMAND_USAGE = HOST_STRING + OAM_COMMAND + " <input oam xml file>\n"
        + "  Runs O&M Access Wizard with specified xml file.\n";

    static final String EXPORT_COMMAND_USAGE = HOST_STRING + EXPORT_COMMAND
        + " <output cabinet xml file> <output site xml file> <output mib xml file>\n" + "  Exports cabinet- and "
        + "site-configuration to xml files. Exports " + "entire mib to xml file.\n";

    static final String DELETE_COMMAND_USAGE = HOST_STRING + DELETE_COMMAND + "\n" + "  Deletes cabinet- and "
        + "site-configuration. Transport network is left untouched.\n";

    static final String MODIFY_COMMAND_USAGE = HOST_STRING + MODIFY_COMMAND + " <input modify xml file>\n"
        + "  Runs Modify Wizard with specified xml file.\n";

    static final String REPLACEETM_COMMAND_USAGE = HOST_STRING + REPLACEETM_COMMAND
        + " <slot number> <new ET-board type>\n" + "  Replaces ET-board in specified slot with specified new type.\n";

    static final String NPC_COMMAND_USAGE = HOST_STRING + NPC_COMMAND
        + " <input cabinet xml file> <input site xml file> <input iub xml file>\n"
        + "  Runs NPC Wizard with specified xml files.\n";

    static final String EM_COMMAND_USAGE = HOST_STRING + EM_COMMAND + "\n" + "  Starts element manager.\n";

    /**
     * GetDtdRevisions hands its result to XmlEntity.addErrorMessage, which is why this text says
     * the revisions come back as an error.
     */
    static final String GET_DTD_REVISIONS_COMMAND_USAGE = HOST_STRING
        + GET_DTD_REVISIONS
        + " 1\n"
        + "  Gets revisions for DTD-files.\n"
        + "\n"
        + "  Revisions are returned as an error, simply because bemcli is not designed to return information.\n";

    static final String AUTOINT_COMMAND_USAGE = HOST_STRING 
		+ AUTOINT_COMMAND 
		+ " "+AUTOINT_LOGICALNAME_TAG+" <name> "
		+ AUTOINT_USERNAME_TAG+" <user> "
		+ AUTOINT_PASSWORD_TAG+" <passwd> "
		+ AUTOINT_GIGABIT_ETHERNET_PORT_TAG+" <gbeport> "
		+ AUTOINT_USEVLAN_TAG+" <true/false> "
		+ AUTOINT_VID_TAG+" <vid> "
		+ AUTOINT_CLIENT_TAG+" yes\n"
		+ "  Runs Auto Integration with specified values.\n" ;
    
    /**
     * Two usage forms: prepConv needs -zipName and -lockBoards, configure needs -zipName and
     * -gbeport; MigrateRbs rejects any other combination with this whole usage text.
     */
    static final String MIGRATERBS_COMMAND_USAGE = HOST_STRING + MIGRATERBS_COMMAND + " "
        + MIGRATERBS_OPTION_TAG + " prepConv " + MIGRATERBS_ZIPFILE_NAME_TAG + " <zipFileName> "
        + MIGRATERBS_LOCK_ALL_BOARDS_TAG + " <lockAllBoards> \n"
        + " Runs MigrateRbs (Prepare and Convert part) with specified values. \n" + "OR \n" + HOST_STRING
        + MIGRATERBS_COMMAND + " " + MIGRATERBS_OPTION_TAG + " configure " + MIGRATERBS_ZIPFILE_NAME_TAG
        + " <zipFileName> " + MIGRATERBS_GIGABIT_ETHERNET_PORT_TAG + " <gbeport> \n"
        + "  Runs MigrateRbs (Configure part) with specified values.\n";

    static final String SITECOMPLETE_COMMAND_USAGE = HOST_STRING + SITECOMPLETE_COMMAND + " "
    + SITECOMPLETE_MOSCRIPT_NAME_TAG + " <moScriptName> \n"
    + " Executes specified mo script on existing configuration.\n";

    static final String RBS_PROP_USAGE = "\n"
            + " -rbs_prop < file path>"
            + " file path, including filename, for alternative RBS EM properties file.";

    static final String SAMPLE_USAGE = "\n\nSample:\njava -jar bemcli.jar 10.0.0.1 cabinet my_cabinet_xmlfile.xml "
            + "-rbs_prop /user/bem/RBS_EM.properties";

    static final String LOG_HINTS_USAGE = "\n\nLogging hint:\nIt is possible to get log information on your console\n"
            + "by adding BEM_CLI_LOG_LEVEL=<log-level> in your RBS_EM.properties file.\n"
            + "Supported log-levels are: NOTIFY, PARAM, TRACE, MAX_LOG_LEVEL\n"
            + "default log-level is MIN_LOG_LEVEL\n";

    /**
     * Usage sections in print order: introduction, one entry per command, then the -rbs_prop note,
     * the sample and the logging hint. MigrateRbs appends each with a newline to build its error
     * text, so a command added here also shows up there.
     */
    public static final String[] COMMAND_USAGE_STRINGS = {INTRO_USAGE, HELP_COMMAND_USAGE, CABINET_COMMAND_USAGE,
        SITE_COMMAND_USAGE, OAM_COMMAND_USAGE, EXPORT_COMMAND_USAGE, DELETE_COMMAND_USAGE, MODIFY_COMMAND_USAGE,
        REPLACEETM_COMMAND_USAGE, NPC_COMMAND_USAGE, EM_COMMAND_USAGE, GET_DTD_REVISIONS_COMMAND_USAGE, 
        AUTOINT_COMMAND_USAGE,
        MIGRATERBS_COMMAND_USAGE, SITECOMPLETE_COMMAND_USAGE,
        RBS_PROP_USAGE, SAMPLE_USAGE, LOG_HINTS_USAGE};

    /**
     * Absolute classpath paths, opened with getResourceAsStream by GetDtdRevisions and passed as
     * the DTD to XmlUtilHook.parseXML by the wizards. The iub NPC DTD lives in the cabinet
     * wizard's dtd folder.
     */
    static final String CABINET_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/cabinet/dtd/CabinetEquipment.dtd";

    static final String CABINET_OLD_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/cabinet/dtd/CabinetEquipment.dtd";

    static final String IUB_NPC_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/cabinet/dtd/IubNpcTestConfiguration.dtd";

    static final String SITE_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/site/dtd/SiteEquipment.dtd";

    static final String OAM_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/oam/dtd/OamAccess.dtd";

    static final String MODIFY_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/modify/dtd/ExpandAndModifyRbs.dtd";

}
