/*
 * Holds shared constants: the board type names, the auxiliary-unit server names and the device
 * group each one maps to, and numeric codes for kinds of data request. It also holds log command
 * strings, property key names, launcher resource paths and a root directory resolved from the
 * environment. The collections are filled in static initialisers when the class loads, and they
 * remain public and mutable.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.common;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class Utils {
    /**
     * With initial capacity 0 and increment 1, the vector grows one slot per add. Entries go in at
     * explicit indexes 0 to 3, which must stay contiguous, or add throws an index exception.
     */
    public static final Vector ATF_BOARDS = new Vector(0, 1);
    
    static {
        // Create vector to hold board types
        ATF_BOARDS.add(0,"RfifDeviceGroup");
        ATF_BOARDS.add(1,"SwitchCoreUnit");
        ATF_BOARDS.add(2,"ObifDeviceGroup");
        ATF_BOARDS.add(3,"RuifDeviceGroup"); 
    }

    /**
     * Each name here also appears as a key in serverToUnitTypeMap, in the same order.
     */
    public static final Vector AU_SERVERS = new Vector(0, 1);
    
    static {
        // Create vector to hold known au servers
        AU_SERVERS.add("mcpaSe");
        AU_SERVERS.add("fanSer");
        AU_SERVERS.add("cuServ");
        AU_SERVERS.add("pcuSer");
        AU_SERVERS.add("almSer");
        AU_SERVERS.add("ascSer");
        AU_SERVERS.add("retSer");
        AU_SERVERS.add("rruSer");
        AU_SERVERS.add("XcbcSe");
        AU_SERVERS.add("XcbcS");
        AU_SERVERS.add("Xcbc");
    }

    /**
     * The three Xcbc variants all map to RuDeviceGroup. A server name not listed here gives null
     * from get.
     */
    public static final Map serverToUnitTypeMap = new HashMap();
    
    static {
		serverToUnitTypeMap.put("mcpaSe","McpaDeviceGroup");
        serverToUnitTypeMap.put("fanSer","FanDeviceGroup");
        serverToUnitTypeMap.put("cuServ","CuDeviceGroup");
        serverToUnitTypeMap.put("pcuSer","PcuDeviceGroup");
        serverToUnitTypeMap.put("almSer","XalmDeviceGroup");
        serverToUnitTypeMap.put("ascSer","AscDeviceGroup");
        serverToUnitTypeMap.put("retSer","RetDeviceGroup");
        serverToUnitTypeMap.put("rruSer","RruDeviceGroup");
        serverToUnitTypeMap.put("XcbcSe","RuDeviceGroup");
        serverToUnitTypeMap.put("XcbcS","RuDeviceGroup");
        serverToUnitTypeMap.put("Xcbc","RuDeviceGroup");
	}
	
    /**
     * Codes 0 to 5 request data for one unit or for all units, for device boards or auxiliary
     * units. The last two codes request log data for a single unit.
     */
    public static final int A_DEVICE_BOARD_DATA = 0;
    public static final int A_AUXILIARY_UNIT_DATA = 1;

    public static final int ALL_DEVICE_BOARDS_DATA = 2; 
    public static final int ALL_AUXILIARY_UNITS_DATA = 3;

    public static final int A_DEVICE_BOARD_LOG_DATA = 4;
    public static final int A_AUXILIARY_UNIT_LOG_DATA = 5;

    public static final String LLOG = "llog -l";
    public static final String TE_LOG_READ = "te log read";
    public static final String PMDUMPS = "pmdumps";

    /**
     * Array form of the three log commands, in the fixed order LLOG, TE_LOG_READ, PMDUMPS.
     */
    public static final String []LOG_COMMANDS = {
		LLOG,
        TE_LOG_READ,
        PMDUMPS};

    public static final String DEVICE_BOARD = "Device Board";
    public static final String AUXILIARY_UNIT  = "AuxiliaryUnit";
    /**
     * Index 0 names device boards and index 1 names auxiliary units.
     */
    public static final String []UNIT_TYPE = {DEVICE_BOARD,AUXILIARY_UNIT};


    public static final String USE_STUB_FOR_TEST = "use_cabv_stub";
    public static final String START_WITHOUT_GUI = "START_CABV_WITHOUT_GUI";
    public static final String START_WITHOUT_CACHING = "START_CABV_WITHOUT_CACHING";
    public static final String MOM_TEST_IS_RUNNING = "MOM_TEST_IS_RUNNING";
    public static final String REG_TEST_IS_RUNNING = "REG_TEST_IS_RUNNING";
    /**
     * Computed once when the class loads, so later changes to the environment variable have no
     * effect.
     */
    public static final String BLOCK_ROOT = getRootDir();

    // Launch Data
    public static final String SSH_SFTP_SERVICE = "/cello/emas/sshservcfg.xml";
    /**
     * These are launcher resource paths in the same form as SSH_SFTP_SERVICE, which FtpClientImpl
     * passes to runResource.
     */
    public static final String EM_TRACE_LOG = "/cello/emas/emtracelogcfg.xml";
    public static final String NODE_SERVICE = "/cello/emas/nodeservcfg.xml";
    
    /**
     * Uses CONFIGOAM_CLIENT_GIT_TOP when it is set and non-empty, appending /crbs/oam/client; for
     * example, /work becomes /work/crbs/oam/client. Otherwise it falls back to the fixed path
     * below.
     */
    private static String getRootDir() {
    	String xGit = System.getenv("CONFIGOAM_CLIENT_GIT_TOP");
    	String root;
    	
    	if (xGit == null || xGit.equals("")) {
    		root = "/vobs/crbs/oam/client";
    	} else {    		
    		root = xGit+"/crbs/oam/client";
    	}
    	
    	return root;    	
    }
    
}
