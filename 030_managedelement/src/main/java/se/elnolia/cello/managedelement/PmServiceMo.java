/*
 * Managed object contract for PmService that adds a read-write systemSuspended flag, read and
 * written through a coordinator, plus shared name and path constants.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.PmService;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface PmServiceMo extends ManagedObject, PmService {

	public static final String SYSTEM_SUSPENDED = "systemSuspended";
	public static final String DEFAULT_TARGET_PMVOLUME = "/c/";
	/**
	 * Set once, when the interface is initialised, from the JVM working directory with a trailing
	 * slash added.
	 */
	public static final String DEFAULT_HOST_PMVOLUME = System.getProperty("user.dir") + "/";

	public boolean getSystemSuspended(Coordinator coord) throws MoAccessException;

	public void setSystemSuspended(boolean systemSuspended, Coordinator coord) throws MoAccessException;

}
