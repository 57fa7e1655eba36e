/*
 * Builds a node information document from the root managed element (its full distinguished name,
 * site, node IP address and application configuration name/value pairs, plus backup/restore
 * information) and turns it into a file or into in-memory text. createFile first calls createDom
 * with the requested version and then prints the returned proxy through a PrintStream whose target
 * depends on the version 3 flag. Both branches take the file name from BackupRestoreDataHandler's
 * current file name, so that handler must already hold the right name when createFile runs.
 * Failures are traced and raised as ConfigurationVersionException, while a failure to close the
 * stream is only traced.
 */
package se.elnolia.cello.configurationversion.file.nodeinformation.create;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import se.elnolia.cello.configurationversion.file.base.CreateFileInformation;
import se.elnolia.cello.configurationversion.file.nodeinformation.proxy.NodeInformationProxy;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.util.handler.NodeIP_DataHandler;
import se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.upgradepackage.trace.Trace;

public class NodeInformationDataFileCreator {

	/**
	 * Default version
	 * <p>
	 * Version 2
	 */
	public static final String defaultVersion = "2";

	public NodeInformationDataFileCreator() {
		if (Trace.valid(this.getClass(), 20))
			Trace.debug(this.getClass(), 20, "NodeInformationDataFileCreator( )");
	}

	/**
	 * Create the file with the correct structure of the Node Information file.
	 * 
	 * @param aVersion
	 *            : passed to the NodeInformationProxy.
	 * @param aDirPath
	 *            : where file can be located in the file system
	 * @param anIsVersion3_Supported
	 *            : if set, the content is kept in memory instead of written to a file.
	 * @param aConfigurationVersionName
	 *            : used in throwables.
	 * @return CreateFileInformation {@link CreateFileInformation}
	 * @throws ConfigurationVersionException
	 */
	public CreateFileInformation createFile(final String aVersion, final String aDirPath,
			final boolean anIsVersion3_Supported, final String aConfigurationVersionName)
			throws ConfigurationVersionException {
		// The Trace.valid guard means the long argument string is only concatenated when level 20
		// debug tracing is enabled.
		if (Trace.valid(this.getClass(), 20))
			Trace.debug(this.getClass(), 20,
					"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
					"aVersion: "//
							+ aVersion + "\n\taDirPath: " //
							+ aDirPath + "\n\tanIsVersion3_Supported: " //
							+ anIsVersion3_Supported + "\n\taConfigurationVersionName: " //
							+ aConfigurationVersionName //
					);

		// The stream is declared outside the try so that the finally block can close it. It stays
		// null if createDom throws, and the close is then skipped.
		PrintStream thePrintStream = null;
		try {
			final NodeInformationProxy theNodeInformation = createDom(aVersion);
			CreateFileInformation theCreateFileInformation = null;
			// In the version 3 case nothing is written to disk and aDirPath is ignored. The
			// CreateFileInformation instead carries the file name together with the printed text.
			if (anIsVersion3_Supported) {
				final ByteArrayOutputStream theByteArrayOutputStream = new ByteArrayOutputStream();
				thePrintStream = new PrintStream(theByteArrayOutputStream);
				theNodeInformation.print(thePrintStream);
				// ByteArrayOutputStream.toString decodes the bytes with the platform default
				// charset.
				theCreateFileInformation = new CreateFileInformation(BackupRestoreDataHandler
						.instance().getCurrentFileName(), theByteArrayOutputStream.toString());

			} else {
				// The name is appended to aDirPath with no separator added, so aDirPath must
				// already end with one. Otherwise its last segment becomes a prefix of the file
				// name in the parent directory.
				final File theFile = new File(aDirPath
						+ BackupRestoreDataHandler.instance().getCurrentFileName());
				thePrintStream = new PrintStream(new FileOutputStream(theFile));
				theNodeInformation.print(thePrintStream);
				// PrintStream never throws on write failures and only sets an internal flag.
				// checkError flushes the stream and reads that flag, which is the only way a
				// failed write is detected before the path is returned.
				if (thePrintStream.checkError())
					throw new ConfigurationVersionException("Class name: " + this.getClass().getName()
							+ "\n\tFailed to write the file: " + theFile.getAbsolutePath());
				theCreateFileInformation = new CreateFileInformation(theFile.getAbsolutePath());
			}
			return theCreateFileInformation;

		} catch (ConfigurationVersionException theConfigurationVersionException) {
			Trace.warning(this.getClass(),
					"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
					"aVersion: "//
							+ aVersion + "\n\taDirPath: " //
							+ aDirPath + "\n\tanIsVersion3_Supported: " //
							+ anIsVersion3_Supported + "\n\taConfigurationVersionName: " //
							+ aConfigurationVersionName + "\n\tConfigurationVersionException caught."
							+ "\n\tFailed to create the file: "
							+ BackupRestoreDataHandler.instance().getCurrentFileName() + "." +
							"\n\tIt will not be possible to use this " + aConfigurationVersionName + " CV for backup/restore." +
							"\n\tException info: " + theConfigurationVersionException.toString());
			throw theConfigurationVersionException;
		} catch (Throwable theThrowable) {
			// Any other Throwable, such as FileNotFoundException from opening the file or a
			// runtime error, is traced and replaced by a new ConfigurationVersionException. The
			// original survives only as text in the message, not as a chained cause.
			Trace.warning(this.getClass(),
					"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
					"aVersion: "//
							+ aVersion + "\n\taDirPath: " //
							+ aDirPath + "\n\tanIsVersion3_Supported: " //
							+ anIsVersion3_Supported + "\n\taConfigurationVersionName: " //
							+ aConfigurationVersionName + "\n\tThrowable caught."
							+ "\n\tFailed to create the file: " + BackupRestoreDataHandler.instance().getCurrentFileName() + "." +
							"\n\tIt will not be possible to use this " + aConfigurationVersionName + " CV for backup/restore." +
							"\n\tException info: " + theThrowable.toString());
			throw new ConfigurationVersionException("Class name: " //
                    + this.getClass().getName() //
                    + "\n\tcreateFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)" //
                    + "\n\tThrowable caught." //
                    + "\n\tThrowable: " + theThrowable //
                    );
		} finally {
			// The finally block runs on success and on every failure. A problem while closing is
			// only traced, so it never replaces the returned result or the exception already in
			// flight.
			if (thePrintStream != null)
				try {
					thePrintStream.close();
				} catch (Throwable theThrowable) {
					Trace
					.error(this.getClass(),
							"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
							"aVersion: "//
							+ aVersion + "\n\taDirPath: " //
							+ aDirPath + "\n\tanIsVersion3_Supported: " //
							+ anIsVersion3_Supported + "\n\taConfigurationVersionName: " //
							+ aConfigurationVersionName + "\n\tAn error occured when trying to close the handle to the node information file. " +
							"\n\tThrowable data: " + theThrowable.toString()
							, theThrowable);
				}
		}
	}

	/**
	 * The creation of the dom with the default version.
	 */
	public NodeInformationProxy createDom() throws ConfigurationVersionException {
		if (Trace.valid(this.getClass(), 20))
			Trace.debug(this.getClass(), 20, "createDom( )");
		// This overload delegates with defaultVersion, so the proxy is built as version 2.
		return createDom(defaultVersion);
	}

	/**
	 * The creation of the dom.
	 */
	public NodeInformationProxy createDom(final String aVersion) throws ConfigurationVersionException {
		if (Trace.valid(this.getClass(), 20))
			Trace.debug(this.getClass(), 20, "createDom(String aVersion)", "aVersion : " + aVersion);
		try {
			// new Integer throws NumberFormatException for null or non-numeric text such as "v2".
			// That exception reaches the Throwable clause below and is wrapped.
			final NodeInformationProxy theNodeInformationProxy = new NodeInformationProxy(new Integer(aVersion));
			// The root MO of the MIB is cast to ManagedElementMoSU_Access. If it is of another
			// type, the ClassCastException is wrapped as a ConfigurationVersionException below.
			final ManagedElementMoSU_Access theMEMI = (ManagedElementMoSU_Access) MibMgr.instance().getMib()
			.getRootMo();
			final String theFDN = theMEMI.getFullDistinguishedName();
			final String theSite = theMEMI.getSite(null);
			final String theIP_Address = new NodeIP_DataHandler().getIP_Address();
			theNodeInformationProxy.setFDN(theFDN);
			theNodeInformationProxy.setSite(theSite);
			theNodeInformationProxy.setIP_Address(theIP_Address);
			final Struct[] theApplicationConfigurations = theMEMI.getApplicationConfiguration(null);
			// When the array is null or has length 0, the proxy gets no application data and
			// processing continues with the backup/restore information.
			if ((theApplicationConfigurations != null) && (theApplicationConfigurations.length > 0)) {
				if (Trace.valid(this.getClass(), 20))
					Trace.debug(this.getClass(), 20, "createDom(String aVersion)", "Application data is configured in the node."
							+ "\n\tNumber of defined application data elements: " + theApplicationConfigurations.length
							);
				String theApplicationConfigurationName = null;
				String theApplicationConfigurationValue = null;
				// Each Struct is read twice, once for its name and once for its value, and the
				// pairs are added in array order. With three structs, three addApplicationData
				// calls are made.
				for (int index = 0; index < theApplicationConfigurations.length; index++) {
					theApplicationConfigurationName = theMEMI
					.getApplicationConfigurationName(theApplicationConfigurations[index]);
					theApplicationConfigurationValue = theMEMI
					.getApplicationConfigurationValue(theApplicationConfigurations[index]);
					theNodeInformationProxy.addApplicationData(theApplicationConfigurationName,
							theApplicationConfigurationValue);
				}
			}

			// This is called only after FDN, site, IP address and application data are set, as the
			// last step before the proxy is returned.
			theNodeInformationProxy.setBackupRestoreInformation();

			return theNodeInformationProxy;

		} catch (ConfigurationVersionException theConfigurationVersionException) {
			// An exception already of the declared type passes through as is, and everything else
			// is wrapped with the method name.
			throw theConfigurationVersionException;
		} catch (Throwable theThrowable) {
			throw new ConfigurationVersionException("Class name: " //
					+ this.getClass().getName() //
					+ "\n\tcreateDom(String aVersion)" //
					+ "\n\tFailed to create the DOM structure." //
					+ "\n\tThrowable caught." //
					+ "\n\tThrowable: " + theThrowable //
					+ "\n\tThrowable data: " + theThrowable.toString());
		}
	}
}
