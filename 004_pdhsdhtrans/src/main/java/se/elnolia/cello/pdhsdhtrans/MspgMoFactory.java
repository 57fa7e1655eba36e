/*
 * Supplies Mspg managed objects through one lazily created factory instance. createMo hands
 * creation to MspgMoImpl.create along with the parent, attribute list, naming value, change
 * listener and transaction. recoverMo rebuilds an object from stored MoData alone. registerFactory
 * enters this factory into MoFactoryMgr under the name returned by getMoTypeName.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class MspgMoFactory implements MoFactory {
	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized MspgMoFactory instance() {
		if( instance == null ) {
			instance = new MspgMoFactory();
		}
		return instance;
	}

	// ------------------------------------------------------------------
	// private methods/variable/constants
	// ------------------------------------------------------------------

	private MspgMoFactory() {
	}

	// ------------------------------------------------------------------
	// Private methods/variable/constants
	// ------------------------------------------------------------------

	private static MspgMoFactory instance = null;

	// ------------------------------------------------------------------
	// implements se.elnolia.cello.moframework.MoFactory
	// ------------------------------------------------------------------

	public ManagedObject createMo( ManagedObject parent, AttrList attrs, String namingAttrValue, ManagedObject moChangeListener,
			Coordinator transaction ) throws MoAccessException {
		return MspgMoImpl.create( parent, attrs, namingAttrValue, moChangeListener, transaction );
	}

	/**
	 * Recovery needs neither parent nor transaction; the stored data carries the object's state.
	 */
	public ManagedObject recoverMo( MoData data ) throws MoNameAlreadyTakenException {
		return new MspgMoImpl( data );
	}

	public String getMoTypeName() {
		// Key under which registerFactory enters this factory into MoFactoryMgr.
		return "Mspg";
	}

	public void registerFactory() {
		MoFactoryMgr.instance().register( this, getMoTypeName() );
	}

}
