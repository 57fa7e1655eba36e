/*
 * Fixed set of named service sub-type values, each wrapping a display string passed to the Enumer
 * base. Because the constructor is private, no instances exist beyond the public constants
 * declared here, so callers compare against these shared singletons.
 */
package se.elnolia.cello.su.extsuif.configurationversion.service;

import se.elnolia.cello.su.extsuif.upgradepackage.util.enumer.Enumer;

public class ServiceSubType extends Enumer {

	/**
	 * Software installation and upgrade operations.
	 */
	public static final ServiceSubType install = new ServiceSubType("Install");
	public static final ServiceSubType verifyUpgrade = new ServiceSubType("VerifyUpgrade");
	public static final ServiceSubType update = new ServiceSubType("Update");
	public static final ServiceSubType upgrade = new ServiceSubType("Upgrade");
	public static final ServiceSubType autoConfiguration = new ServiceSubType("AutoConfiguration");

	/**
	 * Upgrade package operations. Their strings mostly follow the same capitalised form as the
	 * rest, with the UP suffix kept in upper case.
	 */
	public static final ServiceSubType createUP = new ServiceSubType("CreateUP");
	public static final ServiceSubType deleteUP = new ServiceSubType("DeleteUP");
	public static final ServiceSubType shrinkUP = new ServiceSubType("ShrinkUP");
	public static final ServiceSubType readReferringCV = new ServiceSubType("ReadReferringCV");
	public static final ServiceSubType readSupportedUpgradeTypes = new ServiceSubType("ReadSupportedUpgradeTypes");
	public static final ServiceSubType restoreSU = new ServiceSubType("restoreSU");
	public static final ServiceSubType setRequestedTypeOfUP = new ServiceSubType("SetRequestedTypeOfUP");
	public static final ServiceSubType handlingObsoleteUP = new ServiceSubType("HandlingObsoleteUP");

	/**
	 * Creation and deletion of a configuration version.
	 */
	public static final ServiceSubType createCV = new ServiceSubType("CreateCV");
	public static final ServiceSubType deleteCV = new ServiceSubType("DeleteCV");

	/**
	 * Restore-related operations, plus database dump generation and the restore confirmation
	 * timeout.
	 */
	public static final ServiceSubType restore = new ServiceSubType("Restore");
	public static final ServiceSubType emergencyRestore = new ServiceSubType("EmergencyRestore");
	public static final ServiceSubType verifyRestore = new ServiceSubType("VerifyRestore");
	public static final ServiceSubType generateDbDump = new ServiceSubType("GenerateDbDump");
	public static final ServiceSubType changeRestoreConfirmationTimeout = new ServiceSubType(
			"ChangeRestoreConfirmationTimeout");

	/**
	 * Moving a configuration version out of or into the node.
	 */
	public static final ServiceSubType exportCV = new ServiceSubType("ExportCV");
	public static final ServiceSubType importCV = new ServiceSubType("ImportCV");

	/**
	 * Operations on the rollback list and on which configuration version is startable.
	 */
	public static final ServiceSubType removeCV_FromRollbackList = new ServiceSubType(
			"RemoveCV_FromRollbackList");
	public static final ServiceSubType setCV_FirstInRollbackList = new ServiceSubType(
			"SetCV_FirstInRollbackList");
	public static final ServiceSubType setCV_Startable = new ServiceSubType("SetCV_Startable");

	public static final ServiceSubType robustReconfiguration = new ServiceSubType(
			"RobustReconfiguration");
	public static final ServiceSubType healthCheck = new ServiceSubType("HealthCheck");

	/**
	 * Placeholder value for when no specific sub-type applies.
	 */
	public static final ServiceSubType none = new ServiceSubType("None");

	/**
	 * Private so that only the constants above can ever be created.
	 */
	private ServiceSubType(String name) {
		super(name);
	}

}
