/*
 * Builds a subrack-information document from the node's subrack data and writes it either into an
 * in-memory string or into a file in a given directory. createFile first calls createDom with the
 * requested version, and the proxy it gets back prints itself to a PrintStream. The output name
 * comes from BackupRestoreDataHandler's current file name in both cases. Any failure along the
 * way, including one raised inside createDom, is logged as a warning and rethrown as a
 * ConfigurationVersionException, and the stream is always closed in the finally block.
 */
package se.elnolia.cello.configurationversion.file.subrackinformation.create;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import se.elnolia.cello.configurationversion.file.base.CreateFileInformation;
import se.elnolia.cello.configurationversion.file.subrackinformation.proxy.SubrackInformationProxy;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.upgradepackage.trace.Trace;
import se.elnolia.cello.upgradepackage.util.mohandler.subrack.SubrackMO_HandlerException;
import se.elnolia.cello.upgradepackage.util.servicefinder.ServiceFinder;

public class SubrackInformationDataFileCreator {

  /**
   * Version used by the no-argument createDom; it is parsed into an Integer, so it must stay a
   * decimal number.
   */
  public static final String defaultVersion = "2";
  public SubrackInformationDataFileCreator () {
    if(Trace.valid(this.getClass(), 20))    {
      Trace.debug( this.getClass(), 20, "SubrackInformationDataFileCreator( )" );
    }
  }

  /**
   * Returns a CreateFileInformation that holds the printed text when anIsVersion3_Supported is
   * true, or only the absolute path of the written file when it is false; aDirPath is only used in
   * the file case.
   */
  public CreateFileInformation createFile (   String aVersion,  String aDirPath,
                                             boolean anIsVersion3_Supported,
                                             String aConfigurationVersionName) throws ConfigurationVersionException  {
    String methodName = "createFile(String aVersion, String aDirPath, Collection aSubrackInformationContainers, boolean anIsVersion3_Supported, String aConfigurationVersionName)";
    String failureMethodName = "createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)";
    if(Trace.valid(this.getClass(), 20))    {
      Trace.debug( this.getClass(), 20, methodName,
                  "aVersion: " + aVersion +
                  "\n\taFilePath: " + aDirPath +
                  "\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
                  "\n\taConfigurationVersionName: " + aConfigurationVersionName);
    }
    SubrackInformationProxy _SubrackInformationProxy = null;
    PrintStream _PrintStream = null;
    CreateFileInformation _CreateFileInformation = null;
    try {
		// The document is built before any stream is opened, so a failure here leaves _PrintStream
		// null and the finally block has nothing to close.
		_SubrackInformationProxy = createDom( aVersion);
		if( anIsVersion3_Supported)
	    {
	        ByteArrayOutputStream _ByteArrayOutputStream = new ByteArrayOutputStream();
	        _PrintStream = new PrintStream(_ByteArrayOutputStream);

	        // The text is read back from the byte buffer while the stream is still open; the
	        // stream is closed later in the finally block.
	        _SubrackInformationProxy.print(_PrintStream);

	        _CreateFileInformation = new CreateFileInformation(BackupRestoreDataHandler.instance().getCurrentFileName(), _ByteArrayOutputStream.toString());
	    }
	    else
	    {
		    // The directory path and file name are joined without adding a separator, so aDirPath
		    // must already end with one, e.g. "/c/cv/" plus the file name.
		    File _File = new File(aDirPath + BackupRestoreDataHandler.instance().getCurrentFileName());

		    _PrintStream = new PrintStream(new FileOutputStream(_File));

		    _SubrackInformationProxy.print( _PrintStream);

		    // The stream is closed before checkError so that errors raised while flushing on close
		    // are also caught; PrintStream reports write errors only through this flag, never by
		    // throwing.
		    _PrintStream.close();
		    if (_PrintStream.checkError())
		        throw new IOException("Error writing the file: " + _File.getAbsolutePath());

		    _CreateFileInformation = new CreateFileInformation(_File.getAbsolutePath());
		}
	} catch ( Throwable e) {
		 Trace.warning( getClass() , failureMethodName,
				  "aVersion: " + aVersion + "\n\taDirPath: " + aDirPath + "\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
				  "\n\taConfigurationVersionName: " + aConfigurationVersionName +
				  "\n\tThrowable caught." +
				  "\n\tFailed to create the file: " + BackupRestoreDataHandler.instance().getCurrentFileName() + "." +
				  "\n\tIt will not be possible to use this " + aConfigurationVersionName + " CV for backup/restore." +
				  "Exception info: " + e);
		 // The same wrapping applies to ConfigurationVersionExceptions thrown by createDom, so
		 // callers always receive this method's message.
		 throw new ConfigurationVersionException( "Class name: " + this.getClass().getName() +
				 "\n\t" + failureMethodName +
				 "\n\tThrowable caught." +
				 "\n\tThrowable: " + e );
	} finally{
		// In the file branch the stream has already been closed once; closing a PrintStream a
		// second time has no further effect.
		if( _PrintStream != null)
        {
            try
            {
                _PrintStream.close();
				  _PrintStream = null;
            }
            catch( Throwable t)
            {
							Trace.error( this.getClass(), failureMethodName,
                                    "aVersion: " + aVersion + "\n\taDirPath: " + aDirPath + "\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
                                    "\n\taConfigurationVersionName: " + aConfigurationVersionName +
                                    "\n\tThrowable caught when trying to close the PrintStream," +
                                    "\n\tThrowable: " + t);
            }
    }
  }
	// Only reached on success; on failure the catch block has already thrown.
	return _CreateFileInformation;
  }

  public SubrackInformationProxy createDom() throws ConfigurationVersionException  {
    if(Trace.valid(this.getClass(), 20))    {
      Trace.debug( this.getClass(), 20, "createDom( )" );
    }
    return createDom( defaultVersion );
  }

  /**
   * new Integer(aVersion) throws NumberFormatException for null or non-numeric input such as "v2";
   * that exception lands in the Throwable catch and is wrapped like any other failure.
   */
  public SubrackInformationProxy createDom( String aVersion) throws ConfigurationVersionException {
    if(Trace.valid(this.getClass(), 20))    {
      Trace.debug( this.getClass(), 20, "SubrackInformationProxy createDom(String aVersion)","aVersion: " + aVersion );
    }
     SubrackInformationProxy _SubrackInformationProxy=null;
     try{
                _SubrackInformationProxy = new SubrackInformationProxy( new Integer( aVersion));

                // Fetches every subrack data container from the subrack MO handler and turns them
                // into the document structure held by the proxy.
                _SubrackInformationProxy.createSubrackInformation(ServiceFinder.getSubrackMO_HandlerInterface().getAllSubrackDataContainers());
         }
         catch(SubrackMO_HandlerException e){
                  // Handler failures are given their own warning text, but they are wrapped in the
                  // same exception type as every other failure.
                  Trace.warning( this.getClass(), "createDom(String aVersion)",
                              "SubrackMO_HandlerException caught." +
                              "\n\tFailed to create the DOM structure." +
                              "SubrackMO_HandlerException info: " + e.toString());
                  throw new SubrackInformationDataFileCreatorException(
                              "Class name: " + this.getClass().getName() + "\n\tcreateDom(String aVersion)" +
                              "\n\tFailed to create the DOM structure." +
                              "\n\tThrowable caught." +
                              "\n\tThrowable: " + e +
                              "\n\tThrowable data: " + e.toString());
         }
         catch (Throwable e) {
					  Trace.warning( this.getClass() , "createDom(String aVersion)",
							 "\n\tFailed to create the DOM structure for the subracks on the node." +
							 "Throwable info: " + e );
					 throw new SubrackInformationDataFileCreatorException(
							  "Class name: " + this.getClass().getName() + "\n\tcreateDom(String aVersion)" +
							  "\n\tFailed to create the DOM structure." +
							  "\n\tThrowable caught." +
							  "\n\tThrowable: " + e +
							  "\n\tThrowable data: " + e.toString());
	     }
        return _SubrackInformationProxy;
  }

}
