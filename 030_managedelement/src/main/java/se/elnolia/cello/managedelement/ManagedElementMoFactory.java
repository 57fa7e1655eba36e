/*
 * Provides the singleton factory for the ManagedElement MO type. It registers itself with
 * MoFactoryMgr when the class is initialized and refuses every createMo request. Recovery and
 * lookup both resolve to the single ManagedElementMoImpl instance.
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

public class ManagedElementMoFactory implements SingletonMoFactory {
	/**
	 * Created eagerly, so the first touch of the class, such as instance() in
	 * ManagedElementMgr.init, performs the registration.
	 */
	private static final ManagedElementMoFactory instance = new ManagedElementMoFactory();

	public static ManagedElementMoFactory instance() {
		return instance;
	}

	/**
	 * @see se.elnolia.cello.moframework.MoFactory#createMo(ManagedObject,
	 *      AttrList, String, ManagedObject, Coordinator)
	 */
	public ManagedObject createMo(ManagedObject parent, AttrList attributes, String leafDistinguishedName, ManagedObject previousMo, Coordinator coord) throws MoAccessException {
		// This MO type cannot be created through the factory; every call throws, whatever the
		// arguments.
		throw new MoCanNotBeCreatedException(getMoTypeName());
	}

	/**
	 * @see se.elnolia.cello.moframework.MoFactory#recoverMo(MoData)
	 */
	public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {
		// Recovered data is loaded into the existing singleton instead of a new object, so
		// repeated recovery returns the same instance.
		ManagedElementMoImpl.instance().recover(data);
		return ManagedElementMoImpl.instance();
	}

	public ManagedObject getMo() {
		return ManagedElementMoImpl.instance();
	}

	/**
	 * @see se.elnolia.cello.moframework.MoFactory#getMoTypeName()
	 */
	public String getMoTypeName() {
		return "ManagedElement";
	}

	/**
	 * Private Constructor
	 */
	private ManagedElementMoFactory() {
		MoFactoryMgr.instance().register(this, getMoTypeName());
	}
}
