/*
 * Builds a software information document from four groups of data containers supplied by
 * SoftwareInformationHandler (software allocation, JVM slot, web server slot and active other LMs
 * slot) and turns it into a file in aDirPath or into in-memory text. createFile calls createDom
 * with the requested version, prints the returned proxy and names the result after
 * BackupRestoreDataHandler's current file name. Every failure in createFile, including a
 * ConfigurationVersionException, is traced and wrapped in a new ConfigurationVersionException.
 */
package se.elnolia.cello.configurationversion.file.softwareinformation.create;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import se.elnolia.cello.configurationversion.file.base.CreateFileInformation;
import se.elnolia.cello.configurationversion.file.softwareinformation.proxy.SoftwareInformationProxy;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.util.handler.SoftwareInformationHandler;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.upgradepackage.trace.Trace;

public class SoftwareInformationDataFileCreator {

	/**
	 * Default version
	 *
	 * <p>
	 * Version 2
	 */
	public static final String defaultVersion = "2";

	public SoftwareInformationDataFileCreator() {
		if (Trace.valid(this.getClass(), 20))
			Trace.debug(this.getClass(), 20, "SoftwareInformationDataFileCreator( )");
	}

	/**
	 * Create the file.
	 *
	 * @param aVersion
	 *            : passed to the SoftwareInformationProxy.
	 * @param aDirPath
	 *            : directory where the file is written.
	 * @param anIsVersion3_Supported
	 *            : if set, the content is kept in memory instead of written to a file.
	 * @param aConfigurationVersionName
	 *            : used in throwable text.
	 * @return CreateFileInformation {@link CreateFileInformation}
	 * @throws ConfigurationVersionException
	 */
	public CreateFileInformation createFile(final String aVersion, final String aDirPath,
			final boolean anIsVersion3_Supported, final String aConfigurationVersionName)
			throws ConfigurationVersionException {
		if (Trace.valid(this.getClass(), 20))
			Trace.debug(this.getClass(), 20,
					"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
					"aVersion: "//
							+ aVersion + "\n\taFilePath: " //
							+ aDirPath + "\n\tanIsVersion3_Supported: " //
							+ anIsVersion3_Supported + "\n\taConfigurationVersionName: " //
							+ aConfigurationVersionName //
					);

		PrintStream thePrintStream = null;
		try {
			// createDom has no exception handling of its own, so a NumberFormatException or a
			// failure from the handler arrives here raw and is wrapped by the catch below.
			final SoftwareInformationProxy theSoftwareInformationProxy = createDom(aVersion);
			if (Trace.valid(this.getClass(), 20))
				Trace.debug(
						this.getClass(),
						20,
						"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
						"theSoftwareInformationProxy: " + theSoftwareInformationProxy);
			CreateFileInformation theCreateFileInformation = null;
			if (anIsVersion3_Supported) {
				final ByteArrayOutputStream theByteArrayOutputStream = new ByteArrayOutputStream();
				// The in-memory branch does not call checkError, and the printed text is taken as
				// is, decoded with the platform default charset.
				thePrintStream = new PrintStream(theByteArrayOutputStream);
				theSoftwareInformationProxy.print(thePrintStream);
				theCreateFileInformation = new CreateFileInformation(BackupRestoreDataHandler
						.instance().getCurrentFileName(), theByteArrayOutputStream.toString());
			} else {
				// aDirPath is joined to the file name with no separator, so it must already end
				// with one.
				final File theFile = new File(aDirPath
						+ BackupRestoreDataHandler.instance().getCurrentFileName());
				thePrintStream = new PrintStream(new FileOutputStream(theFile));
				theSoftwareInformationProxy.print(thePrintStream);
				// The stream is closed before checkError so that the close, which flushes the
				// stream, is also covered by the check. The finally block closes it again, which
				// does nothing on a PrintStream that is already closed.
				thePrintStream.close();
				if (thePrintStream.checkError())
					throw new IOException("Error writing the file: " + theFile.getAbsolutePath());
				theCreateFileInformation = new CreateFileInformation(theFile.getAbsolutePath());
			}
			if (Trace.valid(this.getClass(), 20))
				Trace.debug(
						this.getClass(),
						20,
						"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
						"theCreateFileInformation: " + theCreateFileInformation);
			return theCreateFileInformation;

		} catch (Throwable theThrowable) {
			// A single clause handles all failures, so the original exception type and stack trace
			// are lost. Only its text survives, in the trace and in the new exception message.
			Trace.warning(this.getClass(),
					"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
					"aVersion: "//
							+ aVersion + "\n\taDirPath: " //
							+ aDirPath + "\n\tanIsVersion3_Supported: " //
							+ anIsVersion3_Supported + "\n\taConfigurationVersionName: " //
							+ aConfigurationVersionName + "\n\tThrowable caught."
							+ "\n\tFailed to create the file: " + BackupRestoreDataHandler.instance().getCurrentFileName() + "." +
							"\n\tIt will not be possible to use this " + aConfigurationVersionName + " CV for backup/restore." +
							"Throwable info: " + theThrowable);
			throw new ConfigurationVersionException("Class name: " //
                    + this.getClass().getName() //
                    + "\n\tcreateFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)" //
                    + "\n\tThrowable caught." //
                    + "\n\tThrowable: " + theThrowable //
                    );
		} finally {
			// Here the stream is only non-null and still open in the in-memory branch or when
			// printing failed, since the file branch has already closed it.
			if (thePrintStream != null)
				try {
					thePrintStream.close();
				} catch (Throwable theThrowable) {
					Trace
					.error(this.getClass(),
							"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
							"aVersion: "//
							+ aVersion + "\n\taDirPath: " //
							+ aDirPath + "\n\taConfigurationVersionName: " //
							+ aConfigurationVersionName + "\n\tThrowable caught when trying to close the PrintStream,"
							+ "\n\tThrowable: " + theThrowable);
				}
		}
	}

	/**
	 * The creation of the dom. Get the data and build the software information file as DOM structure.
	 */
	public SoftwareInformationProxy createDom(final String aVersion) throws ConfigurationVersionException {
		if (Trace.valid(this.getClass(), 20))
			Trace.debug(this.getClass(), 20, "createDom(String aVersion)", "aVersion: " + aVersion);
		// new Integer fails on null or non-numeric text. Because nothing here catches it, callers
		// of createDom other than createFile receive a raw NumberFormatException.
		final SoftwareInformationProxy theSoftwareInformationProxy = new SoftwareInformationProxy(new Integer(aVersion));
		final SoftwareInformationHandler theSoftwareInformationHandler = new SoftwareInformationHandler();
		// All four container groups come from one freshly created handler and are passed in a
		// single call. The getters are evaluated in argument order before
		// createSoftwareInformation runs.
		theSoftwareInformationProxy.createSoftwareInformation(theSoftwareInformationHandler
				.getSwAllocationDataContainers(), theSoftwareInformationHandler.getJvmSlotDataContainers(),
				theSoftwareInformationHandler.getWebServerSlotDataContainers(),
				theSoftwareInformationHandler.getActiveOtherLMsSlotDataContainers());
		return theSoftwareInformationProxy;
	}
}
