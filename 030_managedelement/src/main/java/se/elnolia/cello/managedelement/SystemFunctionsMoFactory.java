/*
 * Factory for the single SystemFunctions managed object. It registers itself with MoFactoryMgr
 * under "SystemFunctions" when the class initializes, refuses creation requests, and routes
 * recovery and lookup to SystemFunctionsMoImpl's singleton.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.SingletonMoFactory;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class SystemFunctionsMoFactory implements SingletonMoFactory {
	
	/**
	 * Eager initialization runs the private constructor, so registration with MoFactoryMgr happens
	 * once, during class initialization.
	 */
	private static SystemFunctionsMoFactory instance = new SystemFunctionsMoFactory();
	
	public ManagedObject createMo(
		ManagedObject parent, 
		AttrList createAttrList,
		String className, 
		ManagedObject base,
		Coordinator tc) 
		throws MoAccessException {
		// The object exists only as the singleton, so every create request fails.
		throw new MoCanNotBeCreatedException("SystemFunctions");
	}

	/**
	 * The singleton adopts the persisted data as its MoData, and that same instance is returned.
	 */
	public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {
		SystemFunctionsMoImpl.instance().recover(data);
		return SystemFunctionsMoImpl.instance();
	}

	public ManagedObject getMo() {
		return SystemFunctionsMoImpl.instance();
	}
	
	static synchronized SystemFunctionsMoFactory instance() {
		return instance;
	}
	
	private SystemFunctionsMoFactory() {
		MoFactoryMgr.instance().register(this, "SystemFunctions");
	}	
}
