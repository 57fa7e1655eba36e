/*
 * Edits the RepertoireList of the SwAllocation whose role is RBS_CBU_Main, but only on a node
 * whose ManagedElement productName begins with RBS3303. triggerRbsInitiate queues one AUE command
 * for this singleton, and execute does the work, passing the transaction's Coordinator to every MO
 * read and action. execute first adds Repertoire Cello_Common_CBU_no48V if the list lacks it, then
 * removes Cello_Common_CBU if the list holds it. Each step checks the list first, so a second run
 * finds nothing to change.
 */
package se.elnolia.wcdma.rbs.boam.aue;

import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.swmanagement.SwAllocationMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamSubAueBase;
import se.elnolia.wcdma.rbs.boam.upfwk.command.Command;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;

/**
 * On an RBS3303, replaces Repertoire Cello_Common_CBU with
 * Cello_Common_CBU_no48V in the RepertoireList of the SwAllocation
 * with role RBS_CBU_Main.
 *      
 *      This means one repertoire shall be added and one repertoire shall be removed.
 *      
 */
public class FixRbs3303MainCbuRepertoireListAue extends BoamSubAueBase implements Command {

    private static final Class SELF = FixRbs3303MainCbuRepertoireListAue.class; 

    private static final FixRbs3303MainCbuRepertoireListAue instance = new FixRbs3303MainCbuRepertoireListAue();   

    public static final int LOW_VERSION = 8000000;

    private static final int HIGH_VERSION = 12091099; 

    private static final String DCI_REF = "11/10926-CRH1090239-1";
    
    private static final String SW_ALLOCATION="SwAllocation";

    private static final String REPERTOIRE="Repertoire";

    private static final String RBS_3303_PRODUCT_NAME = "RBS3303";
    private static final String SWA_MAIN_CBU_ROLE = "RBS_CBU_Main";
    private static final String REP_CELLO_COMMON_CBU_NAME = "Cello_Common_CBU";
    private static final String REP_CELLO_COMMON_CBU_NO48V_NAME = "Cello_Common_CBU_no48V";
    
    /**
     * Marker id: getMo treats an id equal to this constant as a request to search by MO type
     * alone.
     */
    private static final String IGNORE_ID = "";

    /**
     * The constructor for a singleton class.
     */
    private FixRbs3303MainCbuRepertoireListAue() {
        super(SELF);
    }

    @Override
    protected void triggerRbsInitiate(List commands) throws Exception {
        traceEnter("triggerRbsInitiate(), causing execution");

        // Adds one AUE command for this instance, with argument 1, to the list passed in.
        commands.add(CommandHandler.createAueCommand(this, 1));
    }

    /**
     * Returns the instance to this singleton class, which is the
     * FixRbs3303MainCbuRepertoireListAue object.
     * 
     */
    public static FixRbs3303MainCbuRepertoireListAue instance() {
        return instance;
    }

    public int getHighVersion() {
        return HIGH_VERSION;
    }

    public int getLowVersion() {
        return LOW_VERSION;
    }


    /**
     * Returns true whether or not anything changed; a missing SwAllocation or Repertoire is only
     * traced, never thrown.
     */
    @Override
    public boolean execute(TransactionWrapper tw) throws Exception {
        traceEnter("execute()");     
        Coordinator context = tw.getCoordinator();

        // If this is not running on a Rbs3303, just exit the Aue
        if (!isRbs3303(context)) {
            info ("execute(), RBS type is not " + RBS_3303_PRODUCT_NAME + ". Nothing to do!");
            return true;
        }

        // Looked up once and reused for both membership checks and both actions.
        SwAllocationMo swAllocation = getSwAllocationMo(SWA_MAIN_CBU_ROLE, context);

        // Without an RBS_CBU_Main SwAllocation neither the addition nor the removal is attempted.
        if (swAllocation == null) {
            MessageLog.trace(3, SELF, "Could not find SwAllocation with role " + SWA_MAIN_CBU_ROLE + ". Exiting.");
        } else {
            //              RepertoireList = Cello_Common_CBU_no48V
            if (!isRepertoireInList(swAllocation, REP_CELLO_COMMON_CBU_NO48V_NAME, context)) {
                addRepertoire(swAllocation, REP_CELLO_COMMON_CBU_NO48V_NAME, context);
            } else {
                MessageLog.trace(3, SELF, "Repertoire " + REP_CELLO_COMMON_CBU_NO48V_NAME + " is already in RepertoireList for SwAllocation " 
                        + swAllocation.getLocalDistinguishedName() + ". No additon needed.");
            }

            // isRepertoireInList fetches the RepertoireList anew on each call, so this check does
            // not reuse the result of the earlier one.
            if (isRepertoireInList(swAllocation, REP_CELLO_COMMON_CBU_NAME, context)) {

                removeRepertoire(swAllocation, REP_CELLO_COMMON_CBU_NAME, context);

            } else {
                MessageLog.trace(3, SELF, "Repertoire " + REP_CELLO_COMMON_CBU_NAME + " is not in RepertoireList for SwAllocation "
                        + swAllocation.getLocalDistinguishedName() + ". No deletion needed.");
            }
        }

        return true;
    }

    /**
     * Get MO from MOM
     * 
     * @param moTypeName
     * @return managedMO
     */
    private ManagedObject getMo(String moTypeName) {
        return getMo(moTypeName, IGNORE_ID);
    }
    
    /**
     * Get MO from MOM
     * 
     * @param moTypeName
     * @param id
     * @return managedMO
     */
    private ManagedObject getMo(String moTypeName, String id) {
        traceEnter("getMO(" + moTypeName + ", " + id + ")");
        MoIterator moList;

        // Only an id equal to IGNORE_ID selects the type-only search; any other id is passed to
        // findMOs together with the type.
        if (id.equals(IGNORE_ID)) {
            moList = BoamHelper.findMOs(moTypeName);
        } else {
            moList = BoamHelper.findMOs(moTypeName, id);
        }

        // When several MOs match, only the first from the iterator is returned; zero matches give
        // null, which every caller checks.
        if (moList.size() >= 1) {
            return (ManagedObject) moList.nextElement();
        } else {
            return null;
        }
    }
    
    private SwAllocationMo getSwAllocationMo(String role, Coordinator context) throws MoAccessException {
        traceEnter("getSwAllocationMO("+ role +")");

        MoIterator moList = BoamHelper.findMOs(SW_ALLOCATION);

        while (moList.hasMoreElements()) {
            SwAllocationMo swAlloc = (SwAllocationMo) moList.nextElement();

            // Role matching ignores case, so a role of rbs_cbu_main would also be chosen; the
            // first match wins and null means none matched.
            if (swAlloc.getRole(context).equalsIgnoreCase(role)) {
                return swAlloc;
            }
        }
        return null;        
    }

    private boolean isRbs3303(Coordinator context) throws Exception {
        traceEnter("isRbs3303()");
        
        ManagedObject managedElement = getMo("ManagedElement");        
        if (managedElement != null) {
            String productName = (String) managedElement.getAttribute("productName", context);
            // A prefix match: a productName of RBS3303 or any longer name beginning with it
            // counts, while a null name or a missing ManagedElement gives false.
            if (productName != null && productName.startsWith(RBS_3303_PRODUCT_NAME)) {
                return true;
            }
        }

        return false;        
    }

    private boolean isRepertoireInList(SwAllocationMo swAllocation, String repertoireName, Coordinator context) throws Exception {
        traceEnter("isRepertoireInList(" + swAllocation.getLocalDistinguishedName() + ", " +
                repertoireName + ")");
        boolean result = false;

        ManagedObject[] repertoireList = swAllocation.getRepertoireList(context);

        // Naming attribute values are compared with equals, so unlike the role lookup this match
        // is case-sensitive; an empty list gives false.
        for (int i = 0; i < repertoireList.length; i++) {
            if (repertoireList[i].getNamingAttributeValue().equals(repertoireName)) {
                result = true;
                break;
            }
        }

        return result;
    }

    private void addRepertoire(SwAllocationMo swAllocation, String repIdToAdd, Coordinator context) throws MoAccessException {
        traceEnter("addRepertoire()");

        // The Repertoire MO is looked up by type and id; if it does not exist the addition is
        // skipped with only a trace, not an exception.
        ManagedObject repToAdd = getMo(REPERTOIRE, repIdToAdd);

        if (repToAdd != null) {
            swAllocation.actionAddRepertoire(repToAdd, context);
            trace("Repertoire " + repToAdd.getLocalDistinguishedName() + " added to "
                    + swAllocation.getLocalDistinguishedName());
        } else {
            trace("Can't find MO Repertoire=" + repIdToAdd);
        }
    }

    private void removeRepertoire(SwAllocationMo swAllocation, String repIdToRemove, Coordinator context) throws MoAccessException {
        traceEnter("removeRepertoire()");

        ManagedObject repToRemove = getMo(REPERTOIRE, repIdToRemove);

        // As in addRepertoire, a Repertoire that cannot be found is skipped with a trace, leaving
        // the list unchanged.
        if (repToRemove != null) {
            // Reflect changes in Swallocation MO
            swAllocation.actionDeleteRepertoire(repToRemove, context);
            trace("Removed " + repToRemove.getLocalDistinguishedName() + " from " 
                    + swAllocation.getLocalDistinguishedName());
        } else {
            trace("Can't find MO Repertoire=" + repIdToRemove);
        }
    }

	@Override
	public String getDciReference() {
		return DCI_REF;
	}

}
