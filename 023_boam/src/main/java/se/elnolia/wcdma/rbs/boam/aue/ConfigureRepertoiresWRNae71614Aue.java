package se.elnolia.wcdma.rbs.boam.aue;

import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.swmanagement.RepertoireMo;
import se.elnolia.cello.swmanagement.SwAllocationMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamSubAueBase;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.upfwk.database.Database;
import se.elnolia.wcdma.rbs.boam.upfwk.database.DatabaseMgr;
import se.elnolia.wcdma.rbs.boam.upfwk.database.DbAccessException;
import se.elnolia.wcdma.rbs.boam.upfwk.database.Sql;

/**
 * This AUE creates a SwAllocation=RBS_JVM if it does not exist and adds the JVM slot and the
 * Cello_OAM, RBS_OAM (and RBS_Common6K_OAM if a Cabinet is configured) repertoires to it.
 * Without a Cabinet, the RBS_Common6K repertoire is removed from the SwAllocations with role
 * RBS_GPB_Main, RBS_CBU_Main, RBS_DU_Main and Main_DUW.
 */
public final class ConfigureRepertoiresWRNae71614Aue extends BoamSubAueBase {

    /** Design Change Identity as in CoreMP. */
    private static final String DCI_REFERENCE = "14/109 26-CRH 109 042/1-1";

    /** Lowest version allowed to upgrade from. */
    public static final int LOW_VERSION = 8000000;

    /** Highest version allowed to upgrade from. */
    private static final int HIGH_VERSION = 12029999;
    
    /**
     * Singleton instance.
     */
    private static final ConfigureRepertoiresWRNae71614Aue INSTANCE = new ConfigureRepertoiresWRNae71614Aue();

    private static final String CELLO_OAM = "Cello_OAM";
    
    private static final String RBS_OAM = "RBS_OAM";
    
    private static final String RBS_COMMON6K_OAM = "RBS_Common6K_OAM";
    
    private static final String RBS_COMMON6K = "RBS_Common6K";
    
    private static final String RBS_GPB_MAIN_ROLE = "RBS_GPB_Main"; //SwAllocation
    
    private static final String RBS_CBU_MAIN_ROLE = "RBS_CBU_Main"; //SwAllocation
    
    private static final String RBS_DU_MAIN_ROLE = "RBS_DU_Main"; //SwAllocation
    
    private static final String RBS_DUW_MAIN_ROLE = "Main_DUW"; //SwAllocation
    
    private static final String SW_ALLOCATION = "SwAllocation";
    
    private static final String REPERTOIRE = "Repertoire";
    
    private static final String SW_MANAGEMENT = "SwManagement";
    
    private static final String RBS_JVM = "RBS_JVM";
    
    private static final String JVM = "Jvm";
    
    private static final String CABINET = "Cabinet";
    
    private static final String ROLE = "role";
    
    private static final String APC_FRO_VERSIONS = "apc_fro_versions";
    
    private static final String APC_FRO_ATTRIBUTES = "apc_fro_attributes";
    
    /**
     * Returns the low version number.
     * @return The low version number.
     */
    public int getLowVersion() {
        return LOW_VERSION;
    }

    /**
     * Returns the high version number.
     * @return The high version number.
     */
    public int getHighVersion() {
        return HIGH_VERSION;
    }

    /**
     * Returns the DCI reference.
     * @return The DCI reference.
     */
    public String getDciReference() {
        return DCI_REFERENCE;
    }

    /**
     * Handler for the singleton instance.
     * @return The singleton instance.
     */
    public static ConfigureRepertoiresWRNae71614Aue instance() {
        return (INSTANCE);
    }

    /**
     * Triggers the execution of the Aue.
     * 
     * @param commands
     *            A container of commands to be notified after the transaction
     *            is committed.
     * 
     * @throws Exception
     *             Upon failure setting the data.
     */
    protected void triggerRbsInitiate(List commands) throws Exception {
        traceEnter("triggerRbsInitiate(), causing execution");

        commands.add(CommandHandler.createAueCommand(this, 1));
    }

    /*
     * Private constructor to prevent creation except the singleton instance. 
     */
    private ConfigureRepertoiresWRNae71614Aue() {
        super(ConfigureRepertoiresWRNae71614Aue.class);
    }

    
    /**
     * Configures the repertoires of the SwAllocation MOs.
     */
    protected boolean execute(TransactionWrapper tw) throws Exception {
    	traceEnter("doExecute");
    	Coordinator context = tw.getCoordinator();
    	
    	if(isValidateConfiguration(context)) {
    		//if swAllocationMo are not configured and are not supported on 6K, they will be configured as follows
    		SwAllocationMo swAllocation = createSwAllocationIfNeeded(context);
    		//add JVM slot
    		ManagedObject jvm = getMo(JVM);
    		if(jvm == null){
    			throw new Exception("Can't find Jvm MO");
    		}
    		// The Jvm slot is added here without first reading the slot list, unlike in
    		// fixRbsJvmConfiguration.
    		swAllocation.actionAddSlot(jvm, context);
    		// A missing Cello_OAM or RBS_OAM repertoire is only traced, while a missing
    		// RBS_Common6K_OAM below aborts with an exception.
    		addRepertoire(swAllocation, CELLO_OAM, context);
    		addRepertoire(swAllocation, RBS_OAM, context);
    		
    		if(getMo(CABINET) != null) {
    			//If there is 6k configured, add RBS_Common6K_OAM
    			ManagedObject rbsCommon6KOam = getMo(REPERTOIRE,RBS_COMMON6K_OAM);
    			if(rbsCommon6KOam == null) {
    				throw new Exception("Can't find MO Repertoire="+RBS_COMMON6K_OAM);
    			}
    			addRepertoire(swAllocation, rbsCommon6KOam, context);
    		} else {
    			// Each call is independent: it looks up one role's SwAllocation, and a missing one
    			// is only traced.
    			removeRbsCommon6KRepertoire(RBS_GPB_MAIN_ROLE,context);
    			removeRbsCommon6KRepertoire(RBS_CBU_MAIN_ROLE,context);
    			removeRbsCommon6KRepertoire(RBS_DU_MAIN_ROLE,context);
    			removeRbsCommon6KRepertoire(RBS_DUW_MAIN_ROLE,context);
    		}
        	//if swAllocationMo are configured and are supported on 6K, then following method should be called.
    	} else {
    		fixConfiguration(RBS_GPB_MAIN_ROLE,context);
    		fixConfiguration(RBS_CBU_MAIN_ROLE,context);
    		fixConfiguration(RBS_DU_MAIN_ROLE,context);
    		fixConfiguration(RBS_DUW_MAIN_ROLE,context);    		
    	}
    	return true;
    }
    
    /**
     * Adds SwAllocation.repertoireList with an MO instance of Repertoire.
     * @param swAllocation
     * @param repIdToAdd
     * @param context
     * @throws MoAccessException
     */
    private void addRepertoire(SwAllocationMo swAllocation,String repIdToAdd, Coordinator context) throws MoAccessException{
    	// Looks up the Repertoire by id. When none exists, nothing is added and no exception is
    	// thrown.
    	ManagedObject repToAdd = getMo(REPERTOIRE,repIdToAdd);
		if(repToAdd != null) {
			addRepertoire(swAllocation, repToAdd, context);
		}else {
			trace("Cannot find MO "+REPERTOIRE+"="+repIdToAdd);
		}	
    }
    
    /**
     * Adds SwAllocation.repertoireList with an MO instance of Repertoire.
     * @param swAllocation
     * @param repToAdd
     * @param context
     * @throws MoAccessException
     */
    private void addRepertoire(SwAllocationMo swAllocation,ManagedObject repToAdd, Coordinator context) throws MoAccessException{
    	swAllocation.actionAddRepertoire(repToAdd, context);
		trace("Repertoire " + repToAdd.getFullDistinguishedName() + " added to "
				+ swAllocation.getFullDistinguishedName());
    }
    
    /**
     * Remove the SwAllocation.repertoireList with an MO instance of Repertoire = RBS_Common6K 
     * @param swAllocationRole 
     * @param context
     * @throws Exception
     */
    private void removeRbsCommon6KRepertoire(String swAllocationRole,Coordinator context) throws Exception{
    	traceEnter("removeRbsCommon6KRepertoire()");
    	// Matches the first SwAllocation whose role equals swAllocationRole, ignoring case.
    	SwAllocationMo swAllocation = (SwAllocationMo)getSwAllocationMo(SW_ALLOCATION,swAllocationRole,context);
    	if(swAllocation != null){
    		ManagedObject rbsCommon6K = getMo(REPERTOIRE,RBS_COMMON6K);
    		if(rbsCommon6K == null){
    			trace("Can't find MO "+REPERTOIRE+"="+RBS_COMMON6K+", nothing to do");
    		}else{
    			swAllocation.actionDeleteRepertoire(rbsCommon6K, context);
    			trace("Removed " + rbsCommon6K.getFullDistinguishedName() + " from "
    					+ swAllocation.getFullDistinguishedName());
    		}
		}else {
			trace("Can't find MO SwAllocation" +"role ="+ swAllocationRole);
		} 
    }
       
    /**
     * Found a MO with the MO name parameter
     * @param mo name
     * @return ManagedObject with name parameter, null if no MO exists
     */
    private ManagedObject getMo(String name) {
    	trace("getMo("+name+")");
        // Returns the first MO of the type in findMOs order. If several exist, the others are
        // ignored.
        MoIterator moList = BoamHelper.findMOs(name);
        if (moList.hasMoreElements()) {
            return (ManagedObject) moList.nextElement();
        }
        return null;
    }

    /**
     * Found a MO with the PK combination of type + id parameter
     * @param mo type + id referred as PK
     * @return ManagedObject with combination id parameter, null if no MO exists
     */
    private ManagedObject getMo(String typeName, String id) {
    	trace("getMo("+typeName+", "+id+")");
        MoIterator moList = BoamHelper.findMOs(typeName, id);
        if (moList.hasMoreElements()) {
            return (ManagedObject) moList.nextElement();
        }
        return null;
    }
	private ManagedObject getSwAllocationMo(String typeName,String role,
			Coordinator context) throws MoAccessException {
		trace("getMo(" + typeName + ", " + role + ")");
		SwAllocationMo swAlloc = null;
		// Scans every SwAllocation, comparing roles ignoring case. Returns the first match, or
		// null when none matches.
		MoIterator moList = BoamHelper.findMOs(typeName);
		while (moList.hasMoreElements()) {
			swAlloc = (SwAllocationMo) moList.nextElement();
			if (swAlloc.getRole(context).equalsIgnoreCase(role)) {
				return (ManagedObject) swAlloc;
			}
		}
		return null; 
	}
    /**
     * creation of SwAllocation=RBS_JVM
     */
    private SwAllocationMo createSwAllocationIfNeeded(Coordinator context) throws Exception{
    	traceEnter("createSwAllocationIfNeeded()");
    	// Looked up by id RBS_JVM, so an existing allocation is reused and only a missing one is
    	// created. This can run several times in one execution through fixConfiguration.
    	SwAllocationMo swAllocation = (SwAllocationMo)getMo(SW_ALLOCATION, RBS_JVM);
    	if(swAllocation == null){
    		//need to create an SwAllocation=RBS_JVM
    		trace(SW_ALLOCATION+"="+RBS_JVM+" can not be found, create needed");
    		//Fetch required resource for the creation of the MOs.
            MoFactory swAllocationFactory = MoFactoryMgr.instance().lookup(SW_ALLOCATION);
            // Creation needs both the SwAllocation factory and the SwManagement parent. If either
            // is missing, the whole execution aborts.
            if (swAllocationFactory == null) {
                throw new Exception("Can't find factory for MO "+SW_ALLOCATION);
            }
            ManagedObject swManagement = getMo(SW_MANAGEMENT);
            if (swManagement == null) {
                throw new Exception ("Can't find MO "+SW_MANAGEMENT);
            }
            // Set up some parameter data that will be passed to the MO factory when creating the
            // object.
            AttrListImpl attrs = new AttrListImpl();
            final String parentFolder = null;
            
            //Id attribute "role" is used to define id/sequence of MO    
            attrs.insert(ROLE, RBS_JVM);               
            //Perform the actual creation of the MOs.            
            swAllocation = (SwAllocationMo) swAllocationFactory.createMo(swManagement, attrs,
            		RBS_JVM,
                   parentFolder, context);
    		trace("MO "+swAllocation.getFullDistinguishedName()+" created");
    	} else{
    		trace("MO "+swAllocation.getFullDistinguishedName()+" already exists, no new instance will be created");
    	}
 	
    	return swAllocation;
    }
    
    /**
     * Repairs SwAllocation=RBS_JVM in place. It adds a Jvm slot when the slot list is empty. It
     * adds Cello_OAM or RBS_OAM only when no repertoire of that name is already listed.
     */
    private void fixRbsJvmConfiguration(SwAllocationMo swAllocation, Coordinator context) throws Exception{
    	boolean checkedCelloOAM = false;
    	boolean checkedRbsOAM = false;
    	//make sure that there is a JVM slot
    	ManagedObject[] slotList = swAllocation.getSlotList(context);
    	// A null slot list is left alone; only an empty array triggers adding the slot.
    	if(slotList != null && slotList.length == 0) {
    		//need to add JVM slot
    		ManagedObject jvm = getMo(JVM);
    		if(jvm == null){
    			throw new Exception("Can't find Jvm MO");
    		}
    		swAllocation.actionAddSlot(jvm, context);
    	}
    	
    	//Check if Cello_OAM and RBS_OAM repertoires configured
        ManagedObject[] reps = swAllocation.getRepertoireList(context);
    	for(int j = 0; j < reps.length; j++) {
    		// Names are compared exactly, case included.
    		if(((RepertoireMo)reps[j]).getName(context).equals(CELLO_OAM)){
    			checkedCelloOAM = true;
    		}else if(((RepertoireMo)reps[j]).getName(context).equals(RBS_OAM)) {
    			checkedRbsOAM = true;
    		}
   	    }
    	
    	//Add missing repertoires
    	if(!checkedCelloOAM) {
    		addRepertoire(swAllocation, CELLO_OAM, context);
    	}
        	
    	if(!checkedRbsOAM) {
    		addRepertoire(swAllocation, RBS_OAM, context);
    	}    	
    }
    
    /**
     * Returns false only when no Cabinet MO exists and at least one apc_fro table is present.
     * fixDB drops those tables, so on a later run this check passes again for a node without a
     * Cabinet.
     */
    boolean isValidateConfiguration(Coordinator context) throws DbAccessException, MoAccessException {
    	traceEnter("isValidateConfiguration()");
    	Database db = DatabaseMgr.getDatabase();
    	if(getMo(CABINET)==null){
    		if(db.tableExists(APC_FRO_VERSIONS)||db.tableExists(APC_FRO_ATTRIBUTES)){
    			return false;
    		}
    	}
    	return true;
    }
    
    private void fixConfiguration(String swAllocationRole, Coordinator context) throws Exception{
    	traceEnter("fixConfiguration()");
    	// Nothing is changed for a role without a SwAllocation, not even RBS_JVM.
    	SwAllocationMo swAllocationMo = (SwAllocationMo) getSwAllocationMo(SW_ALLOCATION,swAllocationRole, context);
    	if(swAllocationMo != null){
    		// RBS_JVM is created or repaired before RBS_Common6K is removed from this role.
    		SwAllocationMo rbsJvmswAllocation = createSwAllocationIfNeeded(context);
    		fixRbsJvmConfiguration(rbsJvmswAllocation, context);
    		ManagedObject[] reps = swAllocationMo.getRepertoireList(context);

    		for(int i = 0; i < reps.length; i++) {
    			// The match is by repertoire name, while the MO deleted is the one looked up by id
    			// RBS_Common6K.
    			if(((RepertoireMo)reps[i]).getName(context).equals(RBS_COMMON6K)){//Check if RBS_Common6K is configured
            		ManagedObject rbsCommon6K = getMo(REPERTOIRE,RBS_COMMON6K);
            		if(rbsCommon6K == null){
            			trace("Can't find MO "+REPERTOIRE+"="+RBS_COMMON6K+", nothing to do");
            		}else{
            			trace("Found "+REPERTOIRE+" "+ RBS_COMMON6K + " :"+rbsCommon6K.getFullDistinguishedName()
            					+ " from " + swAllocationMo.getFullDistinguishedName());
            			swAllocationMo.actionDeleteRepertoire(rbsCommon6K, context);
            			trace("Removed " + rbsCommon6K.getFullDistinguishedName() + " from " + swAllocationMo.getFullDistinguishedName());
            			// Runs after each removal. Each table is dropped only if tableExists
            			// reports it, so a later call drops only what is still reported present.
            			fixDB(context);
            		}
    			}
    		}
		}else {
			trace("Can't find MO SwAllocation" +"role ="+ swAllocationRole);
		} 
    }
        
    private void fixDB(Coordinator context) throws NoSuchAttributeException, MoAccessException, DbAccessException{
		//Remove repertories knowledge in Fro Apc.
    	Database db = DatabaseMgr.getDatabase();
        trace(ConfigureRepertoiresWRNae71614Aue.class.getName()+" DropTable APC_FRO_VERSIONS");
		if(db.tableExists(APC_FRO_VERSIONS)){
			Sql sql = DatabaseMgr.getSql();
			db.executeSql(sql.dropTable(APC_FRO_VERSIONS));
		}
		trace(ConfigureRepertoiresWRNae71614Aue.class.getName()+" DropTable APC_FRO_ATTRIBUTES");
		if(db.tableExists(APC_FRO_ATTRIBUTES)){
			Sql sql = DatabaseMgr.getSql();
			db.executeSql(sql.dropTable(APC_FRO_ATTRIBUTES));
		}
    }    
}
