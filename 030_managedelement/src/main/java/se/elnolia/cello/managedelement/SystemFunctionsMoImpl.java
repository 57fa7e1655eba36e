/*
 * Implements the singleton SystemFunctions managed object, built on the ManagedElement instance,
 * with a fixed id and one persistent attribute, userLabel, kept in a MoData. Its MoData comes from
 * one of two paths. recover adopts data restored through the factory and checks its revision and
 * attribute. registerData creates fresh data inside its own transaction when none exists yet. The
 * userLabel accessors dereference data and userLabel, so one of these paths must run first. delete
 * always throws, so the object cannot be removed.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

public class SystemFunctionsMoImpl extends ManagedObjectBase implements SystemFunctionsMo{
	
	private static final String systemFunctionsId = "1";
	
	private StringAttribute userLabel = null;
	
	private MoData data = null;

	private static SystemFunctionsMoImpl instance = null;
	
	/**
	 * recover asserts this revision and registerData stamps it, so freshly registered data passes
	 * a later recovery.
	 */
	private static final int MO_DATA_REVISION_42 = 4200;
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_42;

	public String getType() {
		return "SystemFunctions";
	}

	public String getSystemFunctionsId(Coordinator tc) throws MoAccessException {
		return systemFunctionsId;
	}

	public void setUserLabel(String value, Coordinator tc) throws MoAccessException {
		// Validation runs before the transaction is joined, so an invalid value throws without
		// touching the MoData.
		MoAttributeValidator.checkStringWithLength(value, "userLabel","SystemFunctions", 128, 0);
		data.handleTransaction(tc, MoData.WRITE_ACCESS);
		userLabel.setValue(value);
	}

	public String getUserLabel(Coordinator tc) throws MoAccessException {
		data.handleTransaction(tc, MoData.READ_ACCESS);
		return userLabel.getValue(tc);
	}

	public void delete(Coordinator tc) throws MoAccessException {
		throw new UndeletableMoException(this);
	}

	/**
	 * Creates the object on first call. If the constructor throws MoNameAlreadyTakenException, the
	 * exception is only logged, null is returned, and the next call tries again.
	 */
	static synchronized SystemFunctionsMoImpl instance() {
		try {
			if (instance == null) {
				instance = new SystemFunctionsMoImpl();
			}
		}catch (MoNameAlreadyTakenException e) {
			// The Class used for the log entry is looked up by name once and cached in
			// systemFunctionsMoImplClass.
			MessageLog.traceError(systemFunctionsMoImplClass == null ? (systemFunctionsMoImplClass = loadClass("se.elnolia.cello.managedelement.SystemFunctionsMoImpl")) : systemFunctionsMoImplClass , "Create instance of SystemFunctions MO failed",e);		
		}
		return instance;
	}
	
	void recover(MoData moData) {
		data = moData;
		MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(data, this);
		recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		recoveryHelper.assertAttribute("userLabel");
		userLabel = (StringAttribute) data.getAttribute("userLabel");
	}

	private SystemFunctionsMoImpl() throws MoNameAlreadyTakenException {
		super(ManagedElementMoImpl.instance(), "SystemFunctions", systemFunctionsId, null);
	}
	
	/**
	 * Does nothing once data is set, e.g. after recover. Otherwise it opens a transaction with a
	 * 3600-second timeout, registers userLabel with an empty initial value, stamps the latest
	 * revision and commits. Any failure is logged, not thrown.
	 */
	synchronized void registerData(){
		if(data == null){
			try{
				Control tc = TransactionServiceImpl.instance().getTransactionFactory().create(3600);
				Coordinator tr = tc.getCoordinator();
				MessageLog.trace(5,this.getClass(),"Cello_CMA txId = " + tr.getTransactionID() + ", timeout = 3600 sec");
				data = new MoData(getLocalDistinguishedName(), "SystemFunctions", true, tr);
	
				userLabel = new StringAttribute("userLabel", true , "");
				data.registerPersistentAttr(userLabel);
				
				data.setRevision(MO_DATA_REVISION_LATEST);
				data.handleTransaction(tr, MoData.WRITE_ACCESS);
				tc.getTerminator().commit();
			}catch(TransactionRequiredException tre){
				MessageLog.traceError(this.getClass(),"start of SystemFunction failed",tre);
			}catch(TransactionRolledBackException trbe){
				MessageLog.traceError(this.getClass(),"start of SystemFunction failed",trbe);
			}catch(InactiveTransactionException ite) {
				MessageLog.traceError(this.getClass(),"start of SystemFunction failed",ite);
			} catch (MoAccessException e){
				MessageLog.traceError(this.getClass(),"start of SystemFunction failed",e);
			}
		}
	}
	
	/**
	 * Resolves a class by name. A ClassNotFoundException becomes a NoClassDefFoundError that keeps
	 * the original as its cause, and any throwable is rethrown unchecked.
	 */
	static Class loadClass(String className) {
	    try {
	      try {
	        return Class.forName(className);
	      } catch (ClassNotFoundException e) {
	        throw new NoClassDefFoundError().initCause(e);
	      }
	    }
	    catch (Throwable t) {
	      throw sneakyThrow(t);
	    }
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
	    throw (T) t;
	}

	private static Class systemFunctionsMoImplClass;
	
}
