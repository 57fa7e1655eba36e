/*
 * Builds the UP list content from a dependency chain container through UP_ListProxy and then
 * either keeps it in memory or writes it to a file in the given directory, returning a
 * CreateFileInformation that describes the result. The shorter createFile overload passes false
 * for anIsFileToBeCreated and then delegates to the longer one. A null container is rejected
 * before any work is done. Every later failure is traced and rethrown as
 * ConfigurationVersionException, and the print stream is closed in the finally block whatever
 * happens.
 */
package se.elnolia.cello.configurationversion.file.dependency.create;

import se.elnolia.cello.configurationversion.file.base.CreateFileInformation;
import se.elnolia.cello.configurationversion.file.dependency.proxy.UP_ListProxy;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.util.mohandler.upgradepackage.DependencyChainContainer;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * 
 * This class is responsible for creating the production and restoring UP_InfoList_*.clx 
 * file.
 */
public class DependencyFileCreator {

	//----------------------------------------------------------------------
	// Section for Constructors
	
	/**
	 * The constructor.
	 */
	public DependencyFileCreator() {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20, 
					"DependencyFileCreator( )");
		}
	}

	//----------------------------------------------------------------------
	// Section for Public methods

	public CreateFileInformation createFile(final String aVersion,
			final String aDirPath,
			final DependencyChainContainer aDependencyChainContainer,
			final boolean anIsVersion3_Supported,
			final String aConfigurationVersionName)
					throws DependencyFileCreatorException, ConfigurationVersionException {

		// Passing false for anIsFileToBeCreated means that when version 3 is supported the content
		// stays in memory and no file is written.
		return createFile(aVersion, aDirPath, aDependencyChainContainer,
				anIsVersion3_Supported, false,
				aConfigurationVersionName);
	}
	
	public CreateFileInformation createFile(final String aVersion,
			                                final String aDirPath,
			                                final DependencyChainContainer aDependencyChainContainer,
			                                final boolean anIsVersion3_Supported,
			                                final boolean anIsFileToBeCreated,
			                                final String aConfigurationVersionName)
	    						   throws DependencyFileCreatorException, ConfigurationVersionException {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20,
					 "createFile(String aVersion, String aDirPath," +
					 " DependencyChainContainer aDependencyChainContainer, boolean anIsVersion3_Supported," + 
					 " boolean anIsFileToBeCreated, String aConfigurationVersionName)",

					 "aVersion: " + aVersion +
				     "\n\taDirPath: " + aDirPath +
				     "\n\taDependencyChainContainer: " + aDependencyChainContainer +
				     "\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
				     "\n\tanIsFileToBeCreated: " + anIsFileToBeCreated +
				     "\n\taConfigurationVersionName: " + aConfigurationVersionName
					);
		}

		// This check sits outside the try block so the DependencyFileCreatorException reaches the
		// caller as it is; inside the try, the catch of Throwable would turn it into a
		// ConfigurationVersionException.
		if (aDependencyChainContainer == null) {
			throw new DependencyFileCreatorException(
					"Class name: " + this.getClass().getName() +
					"\n\tcreateFile(String aVersion, String aDirPath," +
					" DependencyChainContainer aDependencyChainContainer," +
					" boolean anIsVersion3_Supported," + 
					" boolean anIsFileToBeCreated, String aConfigurationVersionName)" + 
					"\n\tCould not create " + BackupRestoreDataHandler.getUpListFileName(aVersion) +
					"\n\tThe reason for this is probably that no active UP is connected to the CV." +
					
					"\n\taVersion: " + aVersion + 
					"\n\taDirPath: " + aDirPath +  
					"\n\taDependencyChainContainer: null" +
					"\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
					"\n\tanIsFileToBeCreated: "+ anIsFileToBeCreated + 
					"\n\taConfigurationVersionName: " + aConfigurationVersionName
			);				
		}	

		// The stream is declared before the try so the finally block can close it. It stays null
		// when a failure happens before a stream exists, for example when the version string
		// cannot be parsed.
		java.io.PrintStream aFilePrintStream = null;

		try {
			// new Integer(aVersion) throws NumberFormatException for a null or non-numeric version
			// such as "abc". The catch below rethrows that as a ConfigurationVersionException.
			final UP_ListProxy aProxy = new UP_ListProxy(new Integer(aVersion));
			aProxy.createUP_List(aDependencyChainContainer); 

			java.io.ByteArrayOutputStream aByteArrayOutputStream = null;  //Used by Version 3
			java.io.File aFile = null; //Used by Version 2

			CreateFileInformation aCreateFileInfo = null;

			// Output goes to memory only when version 3 is supported and the caller did not ask
			// for a file. Every other combination, such as (true, true) or (false, either), writes
			// a file. Its path is aDirPath joined directly to the current file name, so aDirPath
			// must already end with a separator.
			if (anIsVersion3_Supported && (anIsFileToBeCreated == false)) {
				//Create a ByteArrayOutputStream wrapped in a PrintStream for Version 3

				//Create a new ByteArrayOutputStream object.
				aByteArrayOutputStream = new java.io.ByteArrayOutputStream();

				//Wrap a PrintStream around the ByteArrayOutputStream object.
				aFilePrintStream = new java.io.PrintStream(aByteArrayOutputStream);
			} else {
				//Create an FileOutputStream wrapped in an PrintStream for Version 2, when it is in use. 
				aFile = new java.io.File(aDirPath + 
						BackupRestoreDataHandler.instance().getCurrentFileName());

				//Wrap an FileOutputStream in a PrintStream.
				aFilePrintStream = new java.io.PrintStream(new java.io.FileOutputStream(aFile));
			}

			//Write the UP_InfoList_*.clx content to the stream.
			aProxy.print(aFilePrintStream);
			// The stream is closed before the buffer is read so all printed content has reached
			// it. The second close in finally has no further effect on a PrintStream.
			aFilePrintStream.close();
			
			if (anIsVersion3_Supported && (anIsFileToBeCreated == false)) {
				//Fill the CreateFileInformation.
				aCreateFileInfo = new CreateFileInformation(
						BackupRestoreDataHandler.instance().getCurrentFileName(),
						aByteArrayOutputStream.toString()
				);				
			} else {
				// PrintStream never throws IOException itself. checkError returns its error flag
				// instead, and an IOException is raised here so a failed file write is reported
				// rather than returned as a success.
				if (aFilePrintStream.checkError())
					throw new java.io.IOException("Error writing the file: " + aFile.getAbsolutePath());
				//Fill the CreateFileInformation.
				aCreateFileInfo = new CreateFileInformation(aFile.getAbsolutePath());	
			}

			return aCreateFileInfo;

		} catch (Throwable e) {
			// This catches the IOException above, number format errors and any other failure. The
			// caller gets only the text of e inside a new ConfigurationVersionException; the
			// original is not attached as the cause.
			Trace.warning(this.getClass(),
					"createFile(String aVersion, String aDirPath," +
					" DependencyChainContainer aDependencyChainContainer," +
					" boolean anIsVersion3_Supported," + 
					" boolean anIsFileToBeCreated, String aConfigurationVersionName)",
					
					"aVersion: " + aVersion +
					"\n\taDirPath: " + aDirPath + 
					"\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
					"\n\taConfigurationVersionName: " + aConfigurationVersionName +
					"\n\tThrowable caught." +
					"\n\tFailed to create the file: " + BackupRestoreDataHandler.instance().getCurrentFileName() + "." +
					"\n\tIt will not be possible to use this " + aConfigurationVersionName + " CV for backup/restore." +
					"\n\tException info: " +
					e
			);	
			throw new ConfigurationVersionException(
					"Class name: " + this.getClass().getName() +
					"\n\tcreateFile(String aVersion, String aDirPath," +
					" DependencyChainContainer aDependencyChainContainer," +
					" boolean anIsVersion3_Supported," + 
					" boolean anIsFileToBeCreated, String aConfigurationVersionName)" + 
					"\n\tThrowable caught." +
					"\n\tThrowable: " + e
			);	

		} finally {
			// The stream is closed here for every path that created one, including the exception
			// paths where the close above was never reached.
			if (aFilePrintStream != null) {
				try {
					aFilePrintStream.close();
				} catch (Throwable e) {
					Trace.error(this.getClass(),
							"createFile(String aVersion, String aDirPath," +
							" DependencyChainContainer aDependencyChainContainer," +
							" boolean anIsVersion3_Supported," + 
							" boolean anIsFileToBeCreated, String aConfigurationVersionName)",
							
							"aVersion: " + aVersion +
							"\n\taDirPath: " + aDirPath + 
							"\n\tThrowable caught when trying to close the PrintStream," +
							"\n\tThrowable: " + e
					);		
				}
			}
		}
	}

}
