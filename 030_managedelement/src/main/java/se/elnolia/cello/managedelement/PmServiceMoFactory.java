/*
 * Factory registered under the PmService type name. It refuses explicit creation and rebuilds the
 * single PmServiceMoImpl instance from stored MO data on recovery. Its lazily created singleton
 * registers itself with MoFactoryMgr the first time instance() is called.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class PmServiceMoFactory implements MoFactory {
	private static PmServiceMoFactory instance = null;

	/**
	 * Synchronized so that concurrent first calls build, and so register, only one factory.
	 */
	public static synchronized PmServiceMoFactory instance() {
		if (instance == null) {
			instance = new PmServiceMoFactory();
		}
		return instance;
	}
	
	private PmServiceMoFactory() {
		MoFactoryMgr.instance().register(this, "PmService");
	}
	
	public ManagedObject createMo(ManagedObject parent, AttrList atts, String namingAttributeValue, ManagedObject notUsed, Coordinator coord) throws MoAccessException {
		throw new MoCanNotBeCreatedException( "PmService" );
	}
	
	/**
	 * Returns the shared PmServiceMoImpl instance after recovery, so every recovery yields the
	 * same object.
	 */
	public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
		PmServiceMoImpl.instance().recover(moData);
		return PmServiceMoImpl.instance();
	}

	/* (non-Javadoc)
	 * @see se.elnolia.cello.moframework.MoFactory#getMoTypeName()
	 */
	public String getMoTypeName() {
		return "PmService";
	}
}
