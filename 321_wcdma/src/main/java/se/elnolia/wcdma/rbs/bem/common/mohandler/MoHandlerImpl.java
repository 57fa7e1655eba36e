/*
 * Runs managed-object operations against the Nal layer: create, delete, existence checks, child
 * lookups, attribute reads and writes, and actions. It works in one of two transaction modes. In
 * normal mode, each write opens its own transaction through startTransaction and closes it with
 * commitTransaction. On a NalCmException it rolls back and calls retryOperation, which waits three
 * seconds and tries once more. In large-transaction mode, chosen by setUseLargeTransactions, calls
 * join a transaction supplied by TransactionHelper and failures are thrown at once. Separately,
 * orderMoOperation queues work in static lists, and commitOrderredMoOperations replays them in
 * fixed phases with progress sent to Observers. Recorded undo steps are replayed if the main phase
 * fails.
 */
package se.elnolia.wcdma.rbs.bem.common.mohandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.log.BemLogAndScriptUtil;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimProgram;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;

/**
 * Extends Observable so that reportProgress can push one name/value pair per step to registered
 * observers. The queued-operation lists and the mode flags are static, so all instances share
 * them. currentTransaction belongs to a single instance.
 */
public class MoHandlerImpl extends Observable implements MoHandler {
	
	/**
	 * Queued lock and unInitSector operations. They are committed first, in their own transaction,
	 * so that a wait can follow before the main phase runs.
	 */
	private static final List moOperationsSeparatedFromDelete = new ArrayList();
	/**
	 * Undo steps, kept newest first because putInUndoList inserts at index 0.
	 * undoOperationsInSeparateTransaction replays them, and clearOrderMoOperations empties the
	 * list.
	 */
	private static final List rollbackMoOperationsSeparatedFromDelete = new ArrayList();
	/**
	 * Holds the MOs themselves, not MoOperation entries. Each one gets administrativeState 1 in
	 * the last phase of commitOrderredMoOperations.
	 */
	private static final List mosToUnLock = new ArrayList();
	/**
	 * Every queued operation that no other list takes. They are all committed in one transaction
	 * in the third phase.
	 */
	private static final List moOperations = new ArrayList();
	/**
	 * Program "set attributes" operations. They are committed in the second phase, before the
	 * general operations.
	 */
	private static final List programMosToDisable = new ArrayList();
	/**
	 * PlugInUnit "manualRestart" actions. Each one runs in its own transaction during the second
	 * phase.
	 */
	private static final List plugInUnitMosToRestart = new ArrayList();
	/**
	 * When true, most public calls use the transaction from TransactionHelper, leave committing to
	 * it, and do not retry.
	 */
	private static boolean useLargeTransactions = false;
	/**
	 * Static, so a successful commitTransaction on any instance turns undo recording off for every
	 * instance.
	 */
	private static boolean isUndoActivated = false;
	/**
	 * Assigned only by setUseLargeTransactions, in the same call that sets useLargeTransactions.
	 */
	private static TransactionHelper transactionHelper = null;
	/**
	 * Used by startTransaction. It is static and replaced by each constructor call.
	 */
	private static NalFactory nalFactory = null;
	/**
	 * At most one open transaction per instance. startTransaction refuses a second one.
	 * commitTransaction and rollbackTransaction set it back to null once they succeed.
	 */
	private NalTransaction currentTransaction = null;
	
	/**
	 * These operation codes tell retryOperation which call to repeat. They are compared with
	 * equals, so callers pass these constants rather than free text.
	 */
	private static final String CREATE = "Create MO";
	private static final String SET_ATTRIBUTE = "Set attribute";
	private static final String SET_ATTRIBUTE_S = "Set attributes";
	private static final String GET_ATTRIBUTE = "Get attribute";
	private static final String GET_ATTRIBUTE_S = "Get attributes";
	private static final String DELETE = "Delete MO";
	private static final String ACTION = "Action";
	/**
	 * Number of seconds waited after the first phase when anything was locked.
	 * getTotalNoOfOrerredMoOperations also adds it once for each non-empty separate group.
	 */
	private static final int DELAY_BETWEEN_LOCK_AND_DELETE = 30;
	/**
	 * Number of seconds waited after each PlugInUnit restart action, before its transaction is
	 * committed.
	 */
	private static final int DELAY_BETWEEN_RESTART_AND_DELETE = 2;
	
	private final boolean test = false; // just for forcing a failing operation

	public MoHandlerImpl(){
		// Each new instance overwrites the shared static factory that every instance uses to
		// create transactions.
		nalFactory = Nal.getFactory();
	}	
	/**
	 * Factory method to create a mo.
	 * 
	 * @param mo NalMo object to be created
	 * @exception MoHandlerException thrown in case of errors
	 */
	public void create(BemMo mo) throws MoHandlerException {
		// In large mode the create joins the helper's transaction and is not committed here. A
		// failure is thrown at once, without a retry.
		if (useLargeTransactions) {
			try {
				mo.create(transactionHelper.handleStartTransaction("create"));
			} catch (NalCmException ex) {
				throw new MoHandlerException("CREATE", mo.getDN(), ex, "create");
			}		
		} else {
			try {
				// The transaction is rolled back before retryOperation runs. That sets
				// currentTransaction to null, so the retry's startTransaction does not fail with
				// "already started".
				startTransaction();
				mo.create(currentTransaction);
				commitTransaction();
			} catch (NalCmException ex) {
				rollbackTransaction("Create Mo", "", ex);
				// A null attribute array makes retryOperation repeat the plain create without
				// attributes.
				retryOperation(mo, CREATE, null, null, null, null, null, ex);
			}
		}			
	}

	/**
	 * Factory method to create a mo with attributes passed as an array of
	 * nameValue pairs.
	 * 
	 * @param mo NalMo object to be created
	 * @param nameValueArray array consisting of NalNameValue objects
	 * @exception MoHandlerException thrown in case of errors
	 */
	public void create(BemMo mo, NalNameValue[] nameValueArray) throws MoHandlerException {
		if (useLargeTransactions) {
			try {
				mo.create(nameValueArray,transactionHelper.handleStartTransaction("create"));
			} catch (NalCmException ex) {
				// The attributes are turned into text only for the exception message.
				String attributesAsString = "Attributes: " + nameValueArrayToString(nameValueArray);
				throw new MoHandlerException("CREATE", mo.getDN(), ex, "create "+attributesAsString );
			}
		} else {
			try {
				startTransaction();
				mo.create(nameValueArray,currentTransaction);
				commitTransaction();
			} catch (NalCmException ex) {
				String attributesAsString = "Attributes: " + nameValueArrayToString(nameValueArray);
				rollbackTransaction("Create mo", attributesAsString, ex);
				retryOperation(mo, CREATE, null, null, null, nameValueArray, attributesAsString, ex);
			}
		}
	}
	
	/**
	 * Copies the Vector into an array and delegates to the array overload. copyInto throws
	 * ArrayStoreException if an element is not a NalNameValue. An empty Vector becomes an empty
	 * array and is passed on unchanged.
	 */
	public void create(BemMo mo, Vector nameValueVector) throws MoHandlerException {
		NalNameValue[] nameValueArray = new NalNameValue[nameValueVector.size()];
		nameValueVector.copyInto(nameValueArray);
		create(mo,nameValueArray);		
	}

	public void createMoIfNotExisting(String parentLDN) throws MoHandlerException {
		// The MO proxy is built from the DN alone. In normal mode, isExisting reads without a
		// transaction, and create then opens a separate one.
		BemMo mo = getMo(parentLDN);
		if (!isExisting(mo)) {
			create(mo);
		}
	}
	
	public void createMoIfNotExisting(String parentLDN, Vector nameValueVector) throws MoHandlerException {
		BemMo mo = getMo(parentLDN);
		if (!isExisting(mo)) {
			create(mo, nameValueVector);
		}
	}
	
	public void createMoIfNotExisting(String parentLDN, NalNameValue[] nameValueArray) throws MoHandlerException {
		BemMo mo = getMo(parentLDN);
		if (!isExisting(mo)) {
			create(mo, nameValueArray);
		}
	}
	
	/**
	 * Factory method to delete a mo.
	 * 
	 * @param mo NalMo object to be deleted
	 * @exception MoHandlerException thrown in case of errors
	 */
	public void delete(BemMo mo) throws MoHandlerException {
		// Follows the same pattern as create: large mode joins the helper transaction and throws
		// on failure, while normal mode commits its own transaction and retries once.
		if (useLargeTransactions) {
			try {
				mo.delete(transactionHelper.handleStartTransaction("delete"));
			} catch (NalCmException ex) {
				throw new MoHandlerException("DELETE", mo.getDN(), ex, "delete");
			}
		} else {
			try {
				startTransaction();
				mo.delete(currentTransaction);
				commitTransaction();
			} catch (NalCmException ex) {
				rollbackTransaction("Delete mo", "", ex);
				retryOperation(mo, DELETE, null, null, null, null, null, ex);
			}
		}
	}

	public void deleteMoIfExisting(String parentLDN) throws MoHandlerException {
		// The existence check and the delete are separate calls. In normal mode only the delete
		// runs inside a transaction.
		BemMo mo = getMo(parentLDN);
		if (isExisting(mo)) {
			delete(mo);
		}
	}
	
	/**
	 * Factory method to check if object mo exists in device.
	 * 
	 * @param mo NalMo object to be checked
	 * @exception MoHandlerException propagates exception from ITE
	 */
	public boolean isExisting(BemMo mo) throws MoHandlerException {
		// In large mode the read goes through the helper's transaction when it returns one, and
		// reads directly when it returns null. Normal mode reads directly. Neither mode retries.
		if (useLargeTransactions) {
			try {
				NalTransaction transaction = transactionHelper.handleStartTransaction("is existing");
				if (transaction != null) {
					return mo.isExisting(transaction);
				} else {
					return mo.isExisting();
				}		
			} catch (NalCmException ex) {
				throw new MoHandlerException("IS_EXISTING", mo.getDN(), ex);
			}
		} else {
			try {
				return mo.isExisting();	
			} catch (NalCmException ex) {
				throw new MoHandlerException("IS_EXISTING", mo.getDN(), ex);
			}
		}
	}
	
	/**
	 * Factory method to get a BemMo object for the given DN, not read from
	 * the device.
	 * 
	 * @param dn the DN of the object wanted
	 * @return BemMo object
	 */
	public BemMo getMo(String dn) {
		// Nothing is read from the device here, so the MO may not exist yet. That is why
		// createMoIfNotExisting can call this before creating it.
		return new BemMoImpl(dn);
	}

	public String getDn(BemMo mo) {
		return mo.getDN();
	}

	public String genLDN(String parentDN, String moType) throws MoHandlerException {
		// For example, parentDN "A=1", moType "B" and a free identity of 2 give "A=1,B=2".
		return parentDN + "," + moType + "=" + genFreeIdentity(parentDN, moType); 
	}

	/**
	 * Factory method to get parent to a Mo.
	 * 
	 * @param mo
	 *            The NalMo object whos parent is requested.
	 * @return NalMo The parent of the specified object.
	 */
	public BemMo getParent(BemMo mo) {
		return mo.getParent();
	}

	public BemMo getRoot() throws MoHandlerException {
		try {
		    // Any NalCmException is wrapped in a MoHandlerException with the code GET_ROOT.
		    return BemMoImpl.getRoot();
		} catch (NalCmException ex) {
			throw new MoHandlerException("GET_ROOT", ex);
		}
	}

	/**
	 * Get children of the given type.
	 * 
	 * @param mo
	 *            The NalMo object to extract children from.
	 * @param scope,
	 *            ITE, SCOPE_ONE_LEVEL, SCOPE_SUBTREE (check ITE)
	 * @param moType
	 *            type of object
	 * @param filter
	 *            filter string specific for the moType
	 * @return all children of specific type in mo
	 */
	public BemMo[] getChildren(BemMo mo, int scope, String moType, String filter) throws MoHandlerException {
		// scope and filter are passed through unchanged. genFreeIdentity calls this with scope 1
		// and an empty filter.
		if (useLargeTransactions) {
			try {
				NalTransaction transaction = transactionHelper.handleStartTransaction("get children");
				if (transaction != null) {
					return mo.getChildren(scope,moType,filter,transaction);
				} else {
					return mo.getChildren(scope,moType,filter);
				}									
			} catch (NalCmException ex) {
				throw new MoHandlerException("GET_CHILDREN", mo.getDN(), ex, "get children");
			}				
		} else {
			try {
				return mo.getChildren(scope,moType,filter);
			} catch (NalCmException ex) {
				throw new MoHandlerException("GET_CHILDREN", mo.getDN(), ex);
			}				
		}
	}
	
	public BemMo[] getChildren(BemMo mo) throws MoHandlerException {
		// Same two-mode lookup as the scoped overload, but it returns all children without a type
		// or filter.
		if (useLargeTransactions) {
			try {
				NalTransaction transaction = transactionHelper.handleStartTransaction("Get attribute");
				if (transaction != null) {
					return mo.getChildren(transaction);
				} else {
					return mo.getChildren();
				}								
			} catch (NalCmException ex) {
				throw new MoHandlerException("GET_CHILDREN", mo.getDN(), ex, "get children");
			}				
		} else {
			try {
				return mo.getChildren();
			} catch (NalCmException ex) {
				throw new MoHandlerException("GET_CHILDREN", mo.getDN(), ex);
			}				
		}		
	}
	
	/**
	 * Get attribute value from device. Does one retry if fails.
	 * 
	 * @param mo Object in device witch attribute is required
	 * @param attribName Name of attribute required
	 * @return Object value of attribute
	 * @exception MoHandlerException propagates exception from ITE
	 */
	public Object getAttribute(BemMo mo, String attribName) throws MoHandlerException {
		// value stays null only if the read returns null. Every failure path either throws or
		// takes the retry result.
		Object value = null;
		if (useLargeTransactions) {
			try {
				NalTransaction transaction = transactionHelper.handleStartTransaction("Get attribute");
				if (transaction != null) {
					value = mo.getAttribute(attribName, transaction);
				} else {
					value = mo.getAttribute(attribName);
				}										
			} catch (NalCmException ex) {
				throw new MoHandlerException("GET_ATTRIBUTE", mo.getDN(), ex, attribName);
			}						
		} else {
			try {
				value = mo.getAttribute(attribName);
			}
			catch (Exception e) {
				value = retryOperation(mo, GET_ATTRIBUTE, attribName, null, null, null, attribName, e);
			}
		}	
		return value;
	}

	/**
	 * getAttribute for attributes of mo type that does does casting to MO or null. Throws MoHandlerException
	 * instead of class cast exception. 
	 * @param mo
	 */
	public BemMo getMoAttribute(BemMo mo, String attribName) throws MoHandlerException {
		Object mpObject =  getAttribute(mo, attribName);
		// A null value passes through as a null MO. Any other non-MO value is reported as a
		// MoHandlerException that wraps a ClassCastException. For example, an Integer value
		// produces the message "Expected attrib of MO type, got java.lang.Integer".
		if (mpObject instanceof BemMo || mpObject == null) {
			return (BemMo) mpObject;
		} else {
			// mo is checked for null only in this message. getAttribute has already dereferenced
			// it on the way here.
			String dn = mo != null ? mo.getDN() : "null";
			String info = "Attribute name="+attribName+", value="+mpObject;
			ClassCastException e = new ClassCastException("Expected attrib of MO type, got " +mpObject.getClass().getName());
			throw new MoHandlerException("getMoAttribute", dn, e, info);
		}
	}
	
	public Object[] getAttributes(BemMo mo, String[] attribNames) throws MoHandlerException {
		Object[] objectArray = null;
		// Large mode returns straight from the read. Normal mode falls through to the shared
		// return after a possible retry.
		if (useLargeTransactions) {
			try {
				NalTransaction transaction = transactionHelper.handleStartTransaction("Get attributes");
				if (transaction != null) {
					return mo.getAttributes(attribNames,transaction);
				} else {
					return mo.getAttributes(attribNames);
				}									
			} catch (NalCmException ex) {
				String attributesAsString = "Attributes: " + arrayToString(attribNames);
				throw new MoHandlerException("GET_ATTRIBUTE", mo.getDN(), ex, attributesAsString);
			}		
		} else {
			try {
				objectArray = mo.getAttributes(attribNames);
			}
			catch (Exception e) {
				// The retry result is cast to Object[] because retryOperation returns
				// getAttributes' result as a plain Object.
				objectArray = (Object[]) retryOperation(mo, GET_ATTRIBUTE_S, null, null, attribNames, null, arrayToString(attribNames), e);
			}
		}
		return objectArray ;
	}

	public void setAttribute(BemMo mo, String attribName, Object value) throws MoHandlerException {
		if (useLargeTransactions) {
			// A single-element name/value array is built so the array-based lock detection, undo
			// recording and error text can be reused.
			NalNameValue[] nvArray = new NalNameValue[1];
			NalTransaction transaction = null;
			try {
				transaction = transactionHelper.handleStartTransaction("set attributes");
				NalFactory nf = Nal.getFactory();
				nvArray[0] = nf.getNameValue(attribName,value);
				// A set of administrativeState to 0 records an "unlock" undo step before the value
				// is sent. A set to 1 yields "unlock", for which getUndoOperation returns null, so
				// nothing is recorded.
				if( isUndoActivated ) {
					String operation = getLockOrUnlockOperation( nvArray );
					if( operation != null )
						putInUndoList( operation, mo, nvArray, null );
				}
				mo.setAttribute(attribName, value, transaction);
			} catch (NalCmException ex) {
				String attributesAsString = "Attributes: " + nameValueArrayToString(nvArray);
				throw new MoHandlerException("SET_ATTRIBUTE", mo.getDN(), ex, "set attributes "+attributesAsString);
			}
		} else {
			try {
				if(test) throw new NalCmException();
				startTransaction();
				mo.setAttribute(attribName, value, currentTransaction);
				commitTransaction();
			} catch (NalCmException ex) {
				// Rolls back, then retries once. A MoHandlerException from either step propagates
				// to the caller unchanged.
				try {
					rollbackTransaction(SET_ATTRIBUTE, attribName + "= " + value, ex);
					retryOperation(mo, SET_ATTRIBUTE, attribName, value, null, null, "Set attribute " + attribName + " " + value, ex);
				} catch (MoHandlerException e) {
					throw e;
				}
			}
		}
	}
	
	public void setAttributes(BemMo mo, NalNameValue[] list) throws MoHandlerException {
		// A null or empty list is logged at level 2 and returns before any transaction is opened.
		// mo is still dereferenced for the log text, so it must be non-null.
		if (list == null || list.length == 0) {
			BemLog.log(2,mo.getLastRDN()+" setAttributes(). No attributes to set.");
			return; // Don't perform any actions if the list has no elements.
		}
		if (useLargeTransactions) {
			try {
				NalTransaction transaction = transactionHelper.handleStartTransaction("set attributes");
				// Undo recording works as in setAttribute. Only administrativeState entries can
				// add a step, and only the value 0 actually records one.
				if( isUndoActivated ) {
					String operation = getLockOrUnlockOperation( list );
					if( operation != null )
						putInUndoList( operation, mo, list, null );
				}
				mo.setAttributes(list, transaction);
			} catch (NalCmException ex) {
				String attributesAsString = "Attributes: " + nameValueArrayToString(list);
				throw new MoHandlerException("SET_ATTRIBUTE", mo.getDN(), ex, "set attributes "+attributesAsString);
			}				
		} else {
			try {			
				startTransaction();
				mo.setAttributes(list, currentTransaction);
				commitTransaction();
			} catch (NalCmException ex) {
				try {
					String attributesAsString = "Attributes: " + nameValueArrayToString(list);
					rollbackTransaction(SET_ATTRIBUTE_S, attributesAsString, ex);
					retryOperation(mo, SET_ATTRIBUTE_S, null, null, null, list, attributesAsString, ex);
				} catch (MoHandlerException e) {
					throw e;
				}
			}
		}
	}
	
	public void setAttributes(BemMo mo, Vector list) throws MoHandlerException {
		NalNameValue[] nvArray = new NalNameValue[list.size()];
		list.copyInto(nvArray);
		setAttributes(mo,nvArray);		
	}

	public Object action(BemMo mo, String actionName, NalNameValue[] actionArguments) throws MoHandlerException {
		// A timeout of -1 makes startTransaction use the factory's createTransaction without a
		// timeout.
		return action(mo, actionName, actionArguments, -1);
	}
		
	public Object action(BemMo mo, String actionName, NalNameValue[] actionArguments, int timeout) throws MoHandlerException {
		Object returnObject = null;
		if (useLargeTransactions) {
			try {
				NalTransaction transaction = transactionHelper.handleStartTransaction("action");
				// Every action name is passed to putInUndoList, but only "lock" and "unInitSector"
				// produce an entry. For unInitSector, numberOfTxBranches is read through this
				// transaction before the action is sent, so the undo can restore that value.
				if( isUndoActivated ) {
					putInUndoList( actionName, mo, actionArguments, transaction );
				}
				returnObject = mo.action(actionName, actionArguments, transaction);
			} catch (NalCmException ex) {
				String attributesAsString = "";
				// For this action only, the value of any argument named "password" is written as
				// **** in the error text. For example: "Parameters: {user, x}{password, ****}".
				if (actionName.equals("fetchRbsConfigurationFiles")) {
					attributesAsString = "Parameters: ";
					for (int i = 0; i < actionArguments.length; i++) {
						NalNameValue nv = actionArguments[i];
						attributesAsString += "{" + nv.getName() + ", ";
						if (nv.getName().equals("password")) {
							attributesAsString += "****}";
						} else {
							attributesAsString += nv.getValue() + "}";
						}
					}
					throw new MoHandlerException("ACTION", mo.getDN(), ex, actionName +" "+ attributesAsString);
				} else {
					attributesAsString = "Parameters: " + nameValueArrayToString(actionArguments);
					throw new MoHandlerException("ACTION", mo.getDN(), ex, actionName +" "+ attributesAsString);
				}
			}						
		} else {
			try {
				// The catch takes any Exception, including a failed commit. In that case
				// commitTransaction has already rolled back and cleared currentTransaction, so the
				// rollback below does nothing and the retry can start a new transaction.
				startTransaction(timeout);
				returnObject = mo.action(actionName, actionArguments,currentTransaction);
				commitTransaction();
				if(test) throw new NalCmException();
			} catch (Exception ex) {
				String attributesAsString = "";
				// This builds the same masked text as the large-mode branch, except that each pair
				// ends with a comma.
				if (actionName.equals("fetchRbsConfigurationFiles")) {
					attributesAsString = "Parameters: ";
					for (int i = 0; i < actionArguments.length; i++) {
						NalNameValue nv = actionArguments[i];
						attributesAsString += "{" + nv.getName() + ", ";
						if (nv.getName().equals("password")) {
							attributesAsString += "****},";
						} else {
							attributesAsString += nv.getValue() + "},";
						}
					}
				} else {
					attributesAsString = "Parameters: " + nameValueArrayToString(actionArguments);
				}
				
				// This masked string is passed on as the retry message. For ACTION, retryOperation
				// logs the message instead of the raw arguments, so masked values stay masked in
				// the trace.
				rollbackTransaction(actionName, attributesAsString, ex);
				// After a retry the returned value is the result of the retried action.
				returnObject = retryOperation(mo, ACTION, actionName, null, null, actionArguments, attributesAsString, ex);
			}
		}
		return returnObject;
	}
	
	/**
	 * Commit a new transaction.
	 */
	public void commitTransaction() throws MoHandlerException {
		try {
			// Calling this with no open transaction throws a MoHandlerException and leaves
			// everything unchanged.
			if (currentTransaction == null) {
				throw new MoHandlerException("Error, trying to commit a transaction but no transaction is started",null);
			}
			currentTransaction.commit();
			// A successful commit turns off undo recording for every instance, because the flag is
			// static. If commit throws, the transaction is rolled back before the failure is
			// passed on.
			isUndoActivated = false;
		    currentTransaction = null;
		} catch (NalCmException ex1) {
			// If this rollback itself fails, its MoHandlerException propagates instead of the
			// commit one, and currentTransaction stays set. killTransaction can then clear it.
			rollbackTransaction("COMMIT_TRANSACTION", "", ex1);
			throw new MoHandlerException("COMMIT_TRANSACTION", ex1);
		}
	}
	
	/**
	 * Rollback a new transaction.
	 */

	public void rollbackTransaction() throws MoHandlerException {
		try {
			// This is a no-op when no transaction is open, so it can be called defensively.
			if (currentTransaction != null) {
				currentTransaction.rollback(null, null);
				currentTransaction = null;
			}
		} catch (NalCmException ex1) {
			throw new MoHandlerException("ROLLBACK_TRANSACTION", ex1);
		}

	}
	
	public void rollbackTransaction(String operation, String info) throws MoHandlerException {
		rollbackTransaction(operation, info, null);
	}
	
	public void rollbackTransaction(String operation, String info, Throwable rollBackCause) throws MoHandlerException {
		try {
			if (currentTransaction != null) {
			    // For example, operation "Set attribute" with info "x= 5" gives "Oper=Set
			    // attribute, attribs=x= 5".
			    String addInfo = "Oper="+operation+", attribs=" +info;
				currentTransaction.rollback(addInfo, rollBackCause);
			    currentTransaction = null;
			}
		} catch (NalCmException ex1) {
			throw new MoHandlerException("ROLLBACK_TRANSACTION", "", ex1,operation+" "+info+" Rollback cause="+rollBackCause);
		}

	}
	
	public void startTransaction() throws MoHandlerException {
		startTransaction(-1);
	}

	public void startTransaction(int timeoutSeconds) throws MoHandlerException {
		try {
			// Only one transaction per instance is allowed. Callers must commit, roll back or kill
			// the previous one first.
			if (currentTransaction != null) {
				throw new MoHandlerException("Error, a transaction is already started",null);
			}
			// Only -1 selects the factory default. Any other value, including 0, is passed to
			// createTransaction as a number of seconds.
			if (timeoutSeconds != -1)
				currentTransaction = nalFactory.createTransaction(timeoutSeconds);
			else
				currentTransaction = nalFactory.createTransaction();
		} catch (NalCmException ex1) {
			throw new MoHandlerException("BEGIN_TRANSACTION", ex1);                                         
		}
	}

	/**
	 * Formats an array of setAttributes for BemLog.
	 * 
	 * @param nameValueArray
	 * @return the name/value pairs joined with ", "
	 */
	private String nameValueArrayToString(NalNameValue[] nameValueArray) {
		// Relies on each element's toString and keeps a trailing separator. For example, two
		// elements a and b give "a, b, ", and a null array gives "".
		String result = "";
		if (nameValueArray != null) {
			for (int i = 0; i < nameValueArray.length; i++) {
				result += nameValueArray[i] + ", ";
			}
		}
		return result;
	}
		
	/**
	 * Store MO operations which should be executed  at a particular sequence
	 * 
	 * @param operation
	 * @param mo
	 * @param attributes
	 */
	
	public void orderMoOperation(String operation, BemMo mo, NalNameValue[] attributes){
		// Attribute text is built only when there are attributes, and is used only in the level-4
		// trace.
		String opAttributes = "";
		if(attributes != null && attributes.length > 0)
			opAttributes = arrayToString(attributes);
		Nal.getFactory().getLog().nalTrace(4, this.getClass(),"BemLog orderMoOperation "+operation+" "+mo+" "+opAttributes);   
		// Matching ignores case. Lock and unInitSector are only queued here, not run. "set
		// attributes" goes to the program list only for MimProgram MOs, and "manualRestart" goes
		// to the restart list only for MimPlugInUnit MOs. Everything else lands in moOperations.
		if(operation.equalsIgnoreCase("lock") || operation.equalsIgnoreCase("unInitSector")){
			addTosepratedFromDeleteIfNotAdded(new MoOperation(operation,mo,attributes));
		
		} else if (operation.equalsIgnoreCase("unlock")) {
			// Only the MO is kept for unlock, so any attributes passed with it are dropped.
			addToUnLockIfNotAdded(mo);
			
		} else if(operation.equalsIgnoreCase("set attributes") && mo.getType().equals(MimProgram.MOTYPENAME)){
			addToDisableProgramIfNotAdded(operation, mo, attributes);	
			
		} else if(operation.equalsIgnoreCase("manualRestart") && mo.getType().equals(MimPlugInUnit.MOTYPENAME)){
			addToRestartPlugInUnitIfNotAdded(new MoOperation(operation,mo,attributes));
			
		} else {
			addToMoOperationsIfNotAdded(operation, mo, attributes);
		}	
	
	} 
	
	/**
	 * Clear the stored operations
	 */
	public void clearOrderMoOperations(){
		// Also empties the undo list. Because the lists are static, this clears queued work for
		// every instance.
		moOperationsSeparatedFromDelete.clear();
		rollbackMoOperationsSeparatedFromDelete.clear();
		mosToUnLock.clear();
		moOperations.clear();
		programMosToDisable.clear();
		plugInUnitMosToRestart.clear();
	}	
			
	/**
	 * Commits stored operations in a particular sequence
	 * 
	 * 
	 * @throws MoHandlerException
	 */
	public void commitOrderredMoOperations() throws MoHandlerException{
		commitOrderredMoOperations(true);
		
	}
	
	public void commitOrderredMoOperations(boolean delay) throws MoHandlerException{
		BemLogAndScriptUtil bemLog = BemLogAndScriptUtil.getInstance();
		
		// Lock and unInitSector(comes under Lock) operations should be done first. This is because we need to wait for some time after locking
		// an object and new object gets created.So waiting time needs to be added before we start creating objects.At the same time we could
		// not add wait time in case none of the mos are locked.So we seperte the lock/unInitSector operations and commit those seperately, 
		// and wait only when there is at least one mo got locked.Similary add Stop program and restart PlugInUnit operations. These are done 
		// before create operation.
		
		bemLog.logStartConfigurationStep("transaction_1");
		commitOperationsSeparatedFromDelete();
		bemLog.logEndConfigurationStep();
		int waitTime = DELAY_BETWEEN_LOCK_AND_DELETE;
		
		// The lock wait is skipped in regression-test mode, when delay is false, or when nothing
		// was queued for phase one. The list is still filled at this point because clearing
		// happens only at the end.
		if(!RegressionTestInDesigntestUtils.getRegressionTest() && moOperationsSeparatedFromDelete.size() > 0 && delay) {				
			delay(waitTime,"Waiting for equipment to get locked");
		}
		bemLog.logStartConfigurationStep("transaction_2");
		// Each phase is wrapped in its own log step. The phase methods end that step themselves
		// before they throw.
		commitDisableProgramAndRestartPlugInUnit();
		bemLog.logEndConfigurationStep();
		bemLog.logStartConfigurationStep("transaction_3");
		commitAllMoOperations();
		bemLog.logEndConfigurationStep();
		// Unlocks run last, after the creates and deletes, and have no log step of their own. If
		// any phase throws, the method exits before the clear below, so the queued lists keep
		// their entries.
		commitUnLockOperations();
		// Clear the stored operations.This should be called always at the end.
		clearOrderMoOperations();
	}
	
	/**
	 * Returns the count of all the orderred MO operations, plus the delay seconds added for
	 * each non-empty group of separately committed operations.
	 */
	public int getTotalNoOfOrerredMoOperations(){		
		// Example: 3 general operations, 1 unlock, 2 locks and no program or PlugInUnit entries
		// give 3 + 1 + 2 + 30 = 36.
		int totalCount = 0;
		totalCount = totalCount + moOperations.size() +  mosToUnLock.size();
		if(moOperationsSeparatedFromDelete.size() > 0){
			totalCount = totalCount + moOperationsSeparatedFromDelete.size();
			totalCount = totalCount + DELAY_BETWEEN_LOCK_AND_DELETE;
		}
		if(programMosToDisable.size() > 0) {
			totalCount = totalCount + programMosToDisable.size();
			totalCount = totalCount + DELAY_BETWEEN_LOCK_AND_DELETE;
		} 
		if(plugInUnitMosToRestart.size() > 0) {
			totalCount = totalCount + plugInUnitMosToRestart.size();
			totalCount = totalCount + DELAY_BETWEEN_LOCK_AND_DELETE;
		} 
		return totalCount;		
	}


	public void setUseLargeTransactions(boolean useLargeTs) {
		// The helper is fetched and initialised even when large transactions are being turned off.
		useLargeTransactions = useLargeTs;
		transactionHelper = TransactionHelper.getInstance(this);
		transactionHelper.init();
	}

	public void setUseUndoList(boolean aUndoActivated){
		// Any successful commitTransaction resets this to false again.
		isUndoActivated = aUndoActivated;
	}

	public boolean getUseLargeTransactions() {
		return useLargeTransactions;
	}
		
	private void addTosepratedFromDeleteIfNotAdded(MoOperation moOperation) {
		// Duplicates are detected with List.contains, that is, by equals on the stored objects.
		if( !moOperationsSeparatedFromDelete.contains(moOperation))
			moOperationsSeparatedFromDelete.add(moOperation);
	}
	
	private void addToUnLockIfNotAdded(BemMo mo) {
		if( !mosToUnLock.contains(mo))
			mosToUnLock.add(mo);
	}

	private void addToRestartPlugInUnitIfNotAdded(MoOperation moOperation) {
		if(!plugInUnitMosToRestart.contains(moOperation))
			plugInUnitMosToRestart.add(moOperation);
	}
	
	private void addToDisableProgramIfNotAdded(String operation, BemMo mo, NalNameValue[] attributes) {
		MoOperation moOperation = new MoOperation(operation,mo,attributes);
		if(!programMosToDisable.contains(moOperation))
			programMosToDisable.add(moOperation);
	}
	
	private void addToMoOperationsIfNotAdded(String operation, BemMo mo, NalNameValue[] attributes) {
		MoOperation moOperation = new MoOperation(operation, mo, attributes);			
		if( !moOperations.contains(moOperation))
			moOperations.add( moOperation );
	}
		
	/**
	 * All queued locks and unInitSector actions share one transaction. A lock sets
	 * administrativeState to 0. Undo steps are recorded here whatever isUndoActivated says, with
	 * no transaction. So unInitSector's undo reads numberOfTxBranches outside the transaction,
	 * after the action has been staged but before the commit.
	 */
	private void commitOperationsSeparatedFromDelete() throws MoHandlerException {
		String operation = "";
		NalNameValue[] attributeNames = null;
		BemMo mo = null;
		try{
			if(moOperationsSeparatedFromDelete.size() > 0) {
				Iterator moOpIterator = moOperationsSeparatedFromDelete.iterator();
							
				startTransaction();
				while(moOpIterator.hasNext()){
					String infoToStore = "";
					MoOperation ops = (MoOperation) moOpIterator.next();
					operation = ops.getOperation();
					mo = ops.getMo();
					attributeNames =ops.getAttributes();
					if(operation.equalsIgnoreCase("lock")){
						infoToStore = "Lock MO " + mo.getType();
						mo.setAttribute("administrativeState", new Integer(0), currentTransaction);
						putInUndoList("lock", mo, attributeNames, null);						
					}else if(operation.equalsIgnoreCase("unInitSector")) {
						mo.action("unInitSector", attributeNames, currentTransaction);	
						infoToStore = "Action " + operation + " on MO " + mo.getType();
						putInUndoList("unInitSector", mo, attributeNames, null);
					}
					reportProgress(infoToStore);
				}
				commitTransaction();
			}
		}catch(NalCmException ex){
			rollbackTransaction(operation, "");
			BemLogAndScriptUtil.getInstance().logEndConfigurationStep();
			throw new MoHandlerException(operation, mo.getDN(), ex, "");
		}
	}
	
	/**
	 * All program attribute sets share one transaction that is committed first. Each PlugInUnit
	 * restart then gets its own transaction. The two-second wait, with a progress report each
	 * second, comes between the action and its commit.
	 */
	private void commitDisableProgramAndRestartPlugInUnit() throws MoHandlerException {
		String operation = "";
		NalNameValue[] attributeNames = null;
		BemMo mo = null;
		try{
			if(programMosToDisable.size() > 0) {
				Iterator programIter = programMosToDisable.iterator();				
				startTransaction();
				while(programIter.hasNext()){
					MoOperation lockOps = (MoOperation) programIter.next();
					operation = lockOps.getOperation();
					mo = lockOps.getMo();
					attributeNames =lockOps.getAttributes();
					if(operation.equalsIgnoreCase("set attributes")){
						reportProgress("Set attributes " + attributesToString(attributeNames) + "in " + mo);							
						mo.setAttributes(attributeNames, currentTransaction);						
					}
				}
				commitTransaction();
			}
			if(plugInUnitMosToRestart.size() > 0) {
				Iterator plugInUnitIter = plugInUnitMosToRestart.iterator();
				while(plugInUnitIter.hasNext()){
					MoOperation restartOps = (MoOperation) plugInUnitIter.next();
					operation = restartOps.getOperation();
					mo = restartOps.getMo();
					attributeNames = restartOps.getAttributes();
					reportProgress("Action " + operation + " on MO " + mo);
					startTransaction();
					mo.action(operation, attributeNames, currentTransaction);
					delay(DELAY_BETWEEN_RESTART_AND_DELETE,"Waiting for PlugInUnit to restart");
					commitTransaction();
				}
			}
		}catch(NalCmException ex){
			rollbackTransaction(operation, "");
			BemLogAndScriptUtil.getInstance().logEndConfigurationStep();
			// If the failure happened before any entry was read, mo is still null at this point.
			throw new MoHandlerException(operation, mo.getDN(), ex, "");
		}
	}

	/**
	 * All unlocks share one transaction. The same "Unlocking MOs" progress text is reported once
	 * per MO. No log step is ended on failure because the caller opens none for this phase.
	 */
	private void commitUnLockOperations() throws MoHandlerException {
		BemMo mo = null;
		String operation = "";
		try{
			if(mosToUnLock.size() > 0) {
				Iterator moUnLockIter = mosToUnLock.iterator();
							
				startTransaction();
				operation = "Unlocking MOs";
				while(moUnLockIter.hasNext()){
					reportProgress(operation);
					mo = (BemMo) moUnLockIter.next();
					mo.setAttribute("administrativeState", new Integer(1), currentTransaction);
				}
				commitTransaction();
			}
		}catch(NalCmException ex){
			rollbackTransaction(operation, "");
			throw new MoHandlerException(operation, mo.getDN(), ex, "");
		}
	
	}
	
	/**
	 * Dispatch ignores case. "create" passes attributes only when there are some. "delete" first
	 * checks existence outside the transaction and skips missing MOs. Any name other than create,
	 * delete and set attributes is sent as an action name. All of it is committed in one
	 * transaction.
	 */
	private void commitAllMoOperations() throws MoHandlerException {
		String operation = "";
		NalNameValue[] attributeNames = null;
		BemMo mo = null;
		try{
			if(moOperations.size() > 0) {
				Iterator moOpIterator = moOperations.iterator();
							
				startTransaction();
				while(moOpIterator.hasNext()){
					MoOperation ops = (MoOperation) moOpIterator.next();
					operation = ops.getOperation();
					mo = ops.getMo();
					attributeNames =ops.getAttributes();
					if(operation.equalsIgnoreCase("create")){
						reportProgress("Create MO " + mo);
						if(attributeNames != null && attributeNames.length > 0){
							mo.create(attributeNames, currentTransaction);
						}else {
							mo.create(currentTransaction);
						}		
					}else if(operation.equalsIgnoreCase("delete")){
						reportProgress("Delete MO " + mo);
						if(mo.isExisting()){
							mo.delete(currentTransaction);
						}
					}else if(operation.equalsIgnoreCase("set attributes")){
							reportProgress("Set attributes " + attributesToString(attributeNames) + "in " + mo);		
							mo.setAttributes(attributeNames, currentTransaction);
					}else {
							reportProgress("Action " + operation + " on MO " + mo);
							mo.action(operation, attributeNames, currentTransaction);
					}					
				}
				commitTransaction();
			}
		}catch(NalCmException ex){
		    // On failure the operation is traced, rolled back and its log step ended. Recorded
		    // undo steps are then replayed, and the original failure is thrown. If the undo fails,
		    // its exception propagates instead, and that exception's info carries this one's text.
		    Nal.getFactory().getLog().nalTrace(2, this.getClass(), "commitAllMoOperations()"
			      + " BEM - Operation failed : "+operation+", MO: "+mo.toString() +
			      (attributeNames != null? ", AttributeNames="+Arrays.asList(attributeNames):""));
		    String attributesAsString = "Attributes: " + nameValueArrayToString(attributeNames);
			rollbackTransaction(operation, attributesAsString);
			BemLogAndScriptUtil.getInstance().logEndConfigurationStep();
			
			MoHandlerException nextEx = new MoHandlerException(operation, mo.getDN(), ex, attributesAsString);
			undoOperationsInSeparateTransaction(nextEx);				
			throw nextEx;
		}
	}	
		
	/**
	 * Replays the undo list newest first in one transaction. "unlock" sets administrativeState to
	 * 1, "initSector" runs with the recorded numberOfTxBranches, and "set attributes" re-applies
	 * its stored values. This method does not clear the list. The argument is used only in the
	 * message if the undo fails.
	 */
	public void undoOperationsInSeparateTransaction(Exception e) throws MoHandlerException {
		BemLogAndScriptUtil bemLog = BemLogAndScriptUtil.getInstance();
		try {
			bemLog.logStartConfigurationStep("undoTransaction_1");
			if(rollbackMoOperationsSeparatedFromDelete.size() > 0) {				
				startTransaction();
				Iterator moOpIterator = rollbackMoOperationsSeparatedFromDelete.iterator();
				String undoOperation = "";
				NalNameValue[] attributeNames = null;
				BemMo mo = null;
				while(moOpIterator.hasNext()){
					MoOperation ops = (MoOperation) moOpIterator.next();
					undoOperation = ops.getOperation();
					mo =ops.getMo();
					attributeNames =ops.getAttributes();
					if( undoOperation.equalsIgnoreCase("unlock") ) {
						mo.setAttribute("administrativeState", new Integer(1), currentTransaction);
					} else if( undoOperation.equalsIgnoreCase("initSector") ) {
						mo.action("initSector", attributeNames, currentTransaction);						
					} else if( undoOperation.equalsIgnoreCase("set attributes") ) {
						mo.setAttributes( attributeNames, currentTransaction );							
					}
				}
				commitTransaction();
			}
		}catch(NalCmException ex1){
			bemLog.logEndConfigurationStep();
			throw new MoHandlerException("ROLLBACK_TRANSACTION", "", ex1, "Original Exception"+e.toString());
		}
		bemLog.logEndConfigurationStep();
	}	
	
	
	/**
	 * Retry a failed ITE operation after a 3 second delay.
	 * 
	 */
	private Object retryOperation(BemMo mo, String operation, String name, Object value, String[] attributeNames,
			NalNameValue[] attributeArray, String info, Exception e) throws MoHandlerException {
		Object object = null;
		String message = "";
		if (info != null) {
			message = info;
		}
		try {    	    
			Nal.getFactory().getLog().nalTrace(2, this.getClass(), 
					"BEM - Operation failed : "+operation+", MO: "+mo.toString()
					+(name!= null?", AttributeName="+name:"")
					+(value!= null?", Value="+ value:"")
					+(attributeNames != null? ", AttributeNames="+Arrays.asList(attributeNames):"")
					+(attributeArray != null? ", Attributes="+(ACTION.equals(operation)? message : Arrays.asList(attributeArray).toString()):"")
					+(e != null? ",\n          Exception="+ e:"")
			);
			Nal.getFactory().getLog().nalTrace(2, this.getClass(),
					"BEM - Waiting 3 seconds");
			delay();
			Nal.getFactory().getLog().nalTrace(2, this.getClass(),"BEM - Retrying the operation");
			// Reads run without starting a transaction. GET_ATTRIBUTE passes whatever
			// currentTransaction holds, and GET_ATTRIBUTE_S uses no transaction at all.
			if (!GET_ATTRIBUTE.equals(operation) && !GET_ATTRIBUTE_S.equals(operation)) {	
				startTransaction();
			}
			
			if( CREATE.equals(operation)) {
				if( attributeArray == null )
					mo.create(currentTransaction);
				else
					mo.create(attributeArray, currentTransaction);
			} 
			// CREATE is tested in a separate if rather than in this chain. That is harmless,
			// because a CREATE code matches none of the branches below.
			if( DELETE.equals(operation)) {
				mo.delete(currentTransaction);
			} else if( SET_ATTRIBUTE.equals(operation)) {
				mo.setAttribute(name, value, currentTransaction);
			} else if( SET_ATTRIBUTE_S.equals(operation)) {
				mo.setAttributes(attributeArray, currentTransaction);
			} else if( GET_ATTRIBUTE.equals(operation)) {
				object = mo.getAttribute(name, currentTransaction);
			} else if( GET_ATTRIBUTE_S.equals(operation)) {
				object = mo.getAttributes(attributeNames);
			} else if( ACTION.equals(operation)) {
				object = mo.action(name, attributeArray, currentTransaction);
			}			
			if( !GET_ATTRIBUTE.equals(operation) && !GET_ATTRIBUTE_S.equals(operation) )
				commitTransaction();
			if(test) throw new BemException("Test of failed retry");
		}catch(Exception ex1){
			// The original failure's text is appended, so the thrown exception carries both the
			// first failure and the retry failure.
			if(e != null){
				message += "\n\n  The original Exception\n" + e.toString();
			}
			if( !GET_ATTRIBUTE.equals(operation) && !GET_ATTRIBUTE_S.equals(operation) )
				rollbackTransaction(operation, message, ex1);
			throw new MoHandlerException("retrying due to error", mo.getDN(), ex1, message);
		}
		return object;
	}

	/**
	 * Delays 3 seconds.
	 */

	private void delay() {
		try {
			// Exceptions from sleep are swallowed, so the wait may end early.
			Nal.getFactory().sleep(3000);
		} catch (Exception e) {
		};
	}
	
	/**
	 * Delays X seconds.
	 */
	private void delay(int time,String message) {
		NalFactory nalF = Nal.getFactory();
		// Reports progress once per second. For example, time 30 produces 30 reports over about 30
		// seconds, and a time of 0 or less returns at once.
		for(int i = 0; i < time; i++){
			try{
				reportProgress(message);
				nalF.sleep(1000);
			}catch (Exception e) {
			};
		}
	}
	
	/**
	 * Null elements become a single space, and ", " goes only between elements. For example, [a,
	 * null, c] gives "a,  , c", and a null array gives "".
	 */
	private String arrayToString(Object[] array){
		String arrayString = "";
		if(array != null){
			for(int i = 0; i<array.length;i++){				
				Object element = array[i];
				if(element != null){
					arrayString += array[i].toString();
				}else {
					arrayString +=" ";
				}
				if(i < array.length-1){
					arrayString += ", ";
				}
			}
		}
		return arrayString;
	}
	
	private void reportProgress(String info) {
		// setChanged is needed because notifyObservers does nothing unless the changed flag is
		// set. Each step sends the text paired with Integer 1.
		setChanged();
		notifyObservers(Nal.getFactory().getNameValue( info, new Integer(1) ) );
	}
	
	
	/**
	 * There is no separator between the name and "Value: ". For example, name x with value 5 gives
	 * "[Attribute: xValue: 5] ". nv and every value must be non-null.
	 */
	private String attributesToString(NalNameValue[] nv) {
		StringBuffer b = new StringBuffer("");
		int length = nv.length;
		String sep = "";
		if (length > 0)  {
			for (int i = 0; i < length; i++) {
				sep = "[Attribute: ";
				b.append(sep);
				b.append(nv[i].getName());
	 			sep = "Value: ";
	 			b.append(sep);
	 			b.append(nv[i].getValue().toString());
				sep = "] ";
				b.append(sep);
			}
		}
		return b.toString();
	}

    /**
     * Returns the smallest positive identity not used by direct children of this type. Ids "1" and
     * "3" give 2, ids "1" and "2" give 3. A null array gives 1, and an empty array also gives 1
     * because the loop does not run. Ids that are not numbers count as unused.
     */
    public int genFreeIdentity(String parentLDN, String moType) throws MoHandlerException {
    	BemMo[] children = getChildren(new BemMoImpl(parentLDN), 1, moType, "");
    	int start = 1;
    	if (children != null) {
    		int testId;
    		// Only 1 to n need testing. n children can hold at most n of those values, so if all
    		// are taken, the loop ends with testId at n + 1, which is returned.
    		for(testId = 1; testId <= children.length; testId++) {
    			int i = 0;
    			for(i=0;i<children.length;i++) {
    				int childId;
    				try {
    					childId = new Integer(children[i].getId()).intValue();
	    				if (childId == testId) {
	    					break;
	    				}
    				} catch (NumberFormatException x) {
    					// ids that are not numbers are skipped
    				}
    			}
    			// i equals the length only when the inner loop finished without a break, meaning
    			// no child had this id.
    			if (i == children.length) {
    				return testId;
    			}
    		}
    		return testId;
    	} else {
    		return start;
    	}
    }

	/**
	 * "lock" maps to "unlock" with the same attributes. "unInitSector" maps to "initSector" with
	 * the current numberOfTxBranches, read through the given transaction or directly when it is
	 * null. Any other operation yields null, and no step is recorded.
	 */
	private MoOperation getUndoOperation(String operation, BemMo mo, NalNameValue[] attributes, NalTransaction transaction) throws MoHandlerException {
		MoOperation undoOperation = null;
		try {
			if( operation.equalsIgnoreCase("lock") ) {
				undoOperation = new MoOperation("unlock",mo,attributes);
			} else if( operation.equalsIgnoreCase("unInitSector") ) {
				Object numberOfTxBranches = null;
				if( transaction == null )
					numberOfTxBranches = mo.getAttribute("numberOfTxBranches");
				else
					numberOfTxBranches = mo.getAttribute("numberOfTxBranches",transaction);
				NalNameValue[] undoAttributes = new NalNameValue[1];
				undoAttributes[0] = Nal.getFactory().getNameValue("numberOfTxBranches", numberOfTxBranches); 
				undoOperation = new MoOperation("initSector",mo,undoAttributes);								
			}
		} catch (NalCmException ex) {
			throw new MoHandlerException("getAttribute", mo.getDN(), ex, "");				
		}
		return undoOperation;
	}
	
	private void putInUndoList(String operation, BemMo mo, NalNameValue[] attributes, NalTransaction transaction) throws MoHandlerException {
		MoOperation undoOperation = getUndoOperation(operation, mo, attributes, transaction);				
		// Inserting at index 0 makes the replay run in reverse order of recording.
		if (undoOperation != null)
			rollbackMoOperationsSeparatedFromDelete.add(0,undoOperation );		
	}
	
	private String getLockOrUnlockOperation(NalNameValue[] attributes) {
		String operation = null;
		// The first administrativeState entry with value 0 or 1 decides the result. Other values
		// keep the scan going. Each value must be an Integer, otherwise the cast throws
		// ClassCastException. With no match, it returns null.
		for (int i=0; i < attributes.length; i++) {
			if (attributes[i].getName().equals("administrativeState")) {
				Integer value = (Integer) attributes[i].getValue();
				if(value.intValue() == 0) {
					return "lock";
				} else if(value.intValue() == 1) {
					return "unlock";
				}
			}
		}
		return operation;
	}
    
	public void killTransaction() {
		// Drops the reference without a rollback or commit, so the next startTransaction can
		// proceed.
		currentTransaction = null;
	}	
}
