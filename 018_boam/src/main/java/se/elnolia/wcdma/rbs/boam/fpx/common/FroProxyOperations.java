/*
 * Interface for attribute-level access to a resource object: every method takes the MO type name
 * and a transaction Coordinator and reports failure as MoAccessException. Most take a FroAttribute
 * array, from which FroAttributeHelper.getFroId can pick the froId entry.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The generic operations on the resource object (RO) of a FRO that an MO of the given type has:
 * create, delete, get and set of its attributes and the actions on it.
 */
public interface FroProxyOperations {

	/**
	 * @return the response of the create request
	 */
	public UnlinkedSignal createRo(FroAttribute[] froAttributes, String moTypeName, Coordinator c) throws MoAccessException;

	public void deleteRo(FroAttribute[] froAttributes, String moTypeName, Coordinator c) throws MoAccessException;

	public Object getRo(FroAttribute[] froAttributes, String attributeName, String moTypeName, Coordinator c)
			throws MoAccessException;

	/**
	 * Unlike the others it takes no FroAttribute array and returns one instead.
	 */
	public FroAttribute[] getAllRo(String moTypeName, Coordinator c) throws MoAccessException;

	public void setRo(FroAttribute[] froAttributes, String moTypeName, Coordinator c) throws MoAccessException;

	/**
	 * Read access returns the action's result as an Object; the write-access variant below returns
	 * nothing.
	 */
	public Object actionReadAccessRo(FroAttribute[] froAttributes, String actionName, String moTypeName, Coordinator c)
			throws MoAccessException;

	public void actionWriteAccessRo(FroAttribute[] froAttributes, String actionName, String moTypeName, Coordinator c)
			throws MoAccessException;
}
