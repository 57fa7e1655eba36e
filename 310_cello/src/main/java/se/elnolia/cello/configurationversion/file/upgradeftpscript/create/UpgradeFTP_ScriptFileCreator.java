/*
 * Builds one file-transfer script for each upgrade package in a dependency chain: the main package
 * first, then each dependency. Each script goes to a file named from the package's product number
 * and revision under a root path the caller gives. For each package, createFiles looks up its
 * managed object. createUP_PutFTP_Script then parses that package's upgrade control file for its
 * LoadModule and InstallUp elements and writes the script in a fixed order: start commands, the
 * control file puts, one put block per load module file, and end commands. OperatingSystemHandler
 * picks the dialect: a shell script that runs sftp and then ssh through here-documents, or a plain
 * command list ending with the bye command. The write methods share myCreatedDirs so that each
 * destination directory gets one mkdir per script; it is cleared before every script. Failures
 * surface as UpgradeFTP_ScriptFileCreatorException, and a failed package stops the rest of the
 * chain.
 */
package se.elnolia.cello.configurationversion.file.upgradeftpscript.create;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import se.elnolia.cello.configurationversion.file.base.FTP_Commands;
import se.elnolia.cello.configurationversion.util.mohandler.upgradepackage.DependencyChainContainer;
import se.elnolia.cello.configurationversion.util.mohandler.upgradepackage.UpgradePackageMO_HandlerInterface;
import se.elnolia.cello.su.extsuif.upgradepackage.util.constants.SystemUpgradeConstantsInterface;
import se.elnolia.cello.su.extsuif.upgradepackage.util.helpers.StringHandler;
import se.elnolia.cello.su.util.operatingsystem.OperatingSystemHandler;
import se.elnolia.cello.sudom.proxy.DocumentObjectProxyInterface;
import se.elnolia.cello.sudom.proxy.UCF_ParserFacade;
import se.elnolia.cello.sudom.proxy.exceptions.UpgradeControlFileParserException;
import se.elnolia.cello.sudom.proxy.loadmodule.InstallSMInterface;
import se.elnolia.cello.sudom.proxy.loadmodule.LoadModuleProxy;
import se.elnolia.cello.sudom.proxy.loadmodule.LoadModuleProxyInterface;
import se.elnolia.cello.sudom.proxy.loadmodule.LoadModulesProxyInterface;
import se.elnolia.cello.sudom.util.datacontainer.InstallLM_Container;
import se.elnolia.cello.sudom.util.datacontainer.ProductDataContainer;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMoExtended;
import se.elnolia.cello.upgradepackage.trace.Trace;
import se.elnolia.cello.upgradepackage.util.library.SuLib;
import se.elnolia.cello.upgradepackage.util.servicefinder.ServiceFinder;

/**
 * Per-script state lives in the instance field myCreatedDirs, so one instance builds its scripts
 * one after another; concurrent calls on the same instance would share that map.
 */
public class UpgradeFTP_ScriptFileCreator {

	/**
	 * Supplies the command words that every written line is built from: put, mkdir, binary, bye,
	 * the user id and password lines, and the separating space. Each put line is the put command,
	 * then the source, the space and the destination.
	 */
	private FTP_Commands 								 														myFTP_Commands;

	/**
	 * Keys are destination directory prefixes, such as "a" and "a/b", that have already been given
	 * a mkdir in the script being written. The values are only a marker and are never read.
	 */
	private HashMap 										 															myCreatedDirs ;

	/**
	 * Source of the script file name prefix and suffix, the backup-mode and package parent
	 * directory path parts, and the replicated root, tftp, lm_installed, system files and trusted
	 * certs pieces used to route load module files.
	 */
	private UpgradeFTP_ScriptFileProperties 				  									myProperties;

    /**
     * Resolved once here. Its node replicated root path is put in front of the extra mkdir and put
     * lines for files under the replicated load module roots.
     */
    private SystemUpgradeConstantsInterface                                                                    mySystemUpgradeConstantsInterface;

	public UpgradeFTP_ScriptFileCreator(  ) {

		myFTP_Commands = new FTP_Commands();

		myCreatedDirs = new HashMap();

		myProperties = new UpgradeFTP_ScriptFileProperties();

        // The lookup happens when the object is built, not on each call, so the service must
        // already be available from the ServiceLocatorFacade repository at that point.
        mySystemUpgradeConstantsInterface = (SystemUpgradeConstantsInterface)ServiceLocatorFacade.getRepository().getService(SystemUpgradeConstantsInterface.class);

		if ( Trace.valid( this.getClass(), 20 ) ){
			Trace.debug(this.getClass(), 20,"UpgradeFTP_ScriptFileCreator()");
		}

	}

	/**
	 * Returns a container of the script paths written, in order: the main package from the chain's
	 * own product data, then each dependency in the iteration order of
	 * getDependencyProductDataContainers. aFilePath is joined to each script name by plain
	 * concatenation, with no separator added. A dependency with no managed object ends the loop
	 * with an exception and the result is not returned, so scripts already written stay on disk.
	 * The creator's own exception passes through unchanged; anything else is traced and wrapped.
	 */
	public UpgradeFTP_ScriptDataContainer createFiles( String aFilePath,
 							  				      				  DependencyChainContainer anUpgradePackages )
 							  				              throws UpgradeFTP_ScriptFileCreatorException                   {

		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("aFilePath: "    );
			theTStringBuffer.append(aFilePath        );
			theTStringBuffer.append("\n\taDependencyChainContainer: " );
			theTStringBuffer.append(anUpgradePackages);
			Trace.debug(this.getClass(), 20,
				      "createFiles(String aFilePath, DependencyChainContainer anUpgradePackages)",
				      theTStringBuffer.toString());

		}

		UpgradeFTP_ScriptDataContainer theResult = null;

		        String                           theFTP_PutScriptFilePathAndName    = null;
				PrintStream                      theFile                            = null;

		try {

			    theResult = new UpgradeFTP_ScriptDataContainer();

                UpgradePackageMO_HandlerInterface theUpgradePackageMO_HandlerInterface = ServiceFinder.getUpgradePackageMO_HandlerInterface();

				ProductDataContainer             theUpgradePackageProductDataContainer = anUpgradePackages.getProductDataContainer();
				// The main package and every dependency are resolved through the same handler, by
				// number and revision. No null check follows for the main package, so a missing
				// managed object fails on the next call and reaches the Throwable handler below.
				UpgradePackageMoExtended                   theUpgradePackageMo                 = theUpgradePackageMO_HandlerInterface.getUpgradePackageMo( theUpgradePackageProductDataContainer.getNumber(),
                                                                                                                                                                                   theUpgradePackageProductDataContainer.getRevision() );
				// The map may still hold entries from an earlier call on this instance, so it is
				// emptied before the main package's script.
				myCreatedDirs.clear();
				// The original control file path from the managed object is the one parsed to find
				// the load modules of this package.
				String theNextFileName = createUP_PutFTP_Script( theUpgradePackageMo,
					                                          theUpgradePackageMo.getOriginalUpgradeControlFilePath(null),
					                                          aFilePath,
					                                          anUpgradePackages.getProductDataContainer() );

				// The container receives the path of each script, the main package's first.
				theResult.addFilePath( theNextFileName );

				// For a chain with two dependencies, the result ends up holding three paths.
				Iterator theDependencyProductDataContainers = anUpgradePackages.getDependencyProductDataContainers().iterator();
				ProductDataContainer   theUpgradePackageDependencyProductDataContainer = null;

				UpgradePackageMoExtended theUpgradePackageDependencyMo                 = null;
				while ( theDependencyProductDataContainers.hasNext() ){
					theUpgradePackageDependencyProductDataContainer = (ProductDataContainer)theDependencyProductDataContainers.next();


					theUpgradePackageDependencyMo = theUpgradePackageMO_HandlerInterface.getUpgradePackageMo( theUpgradePackageDependencyProductDataContainer.getNumber(),
                                                                                                                  theUpgradePackageDependencyProductDataContainer.getRevision() );


					// Reached when the handler has no managed object for this number and revision.
					// The trace and the exception carry the same details, including the whole
					// chain.
					if ( theUpgradePackageDependencyMo == null ){
						Trace.error( this.getClass(),
							         "createFiles(String aFilePath, DependencyChainContainer anUpgradePackages)",
							         new StringBuffer().append( "No UP MO was found for the Upgrade Package with product number " )
							                           .append( theUpgradePackageDependencyProductDataContainer.getNumber() )
							                           .append( "\n\tand product revision " )
							                           .append( theUpgradePackageDependencyProductDataContainer.getRevision() )
							                           .append( "." )
							                           .append( "\n\tCould not generate the FTP put script for the upgrade packages. Aborting..." )
							                           .append( "\n\taDependencyChainContainer: " )
							                           .append( anUpgradePackages )
							                           .toString()                                                 );

						throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: "  )
	                                                                                         .append( this.getClass().getName() )
	                                                                                         .append( "\n\tcreateFiles(String aFilePath, DependencyChainContainer anUpgradePackages)" )
	                                                                                         .append( "\n\tNo UP MO was found for the Upgrade Package with product number " )
                                                            		                             .append( theUpgradePackageDependencyProductDataContainer.getNumber() )
                                                            		                             .append( "\n\tand product revision " )
                                                            		                             .append( theUpgradePackageDependencyProductDataContainer.getRevision() )
                                                            		                             .append( "." )
                                                            		                             .append( "\n\tCould not generate the FTP put script for the upgrade packages. Aborting..." )
                                                            		                             .append( "\n\taDependencyChainContainer: " )
                                                      	  	  	  	  	  	  	  	  	  	  	     .append( anUpgradePackages )
                                                            		                             .toString()                                  ));
					}
					// Each dependency gets its own script file, so directories remembered from the
					// previous script must be forgotten. Without this clear, the new script would
					// put files into directories it never creates. The first script in a call
					// also starts from an empty map.
					myCreatedDirs.clear();
					theNextFileName = createUP_PutFTP_Script( theUpgradePackageDependencyMo,
											theUpgradePackageDependencyMo.getOriginalUpgradeControlFilePath(null),
											aFilePath,
											theUpgradePackageDependencyProductDataContainer );

					theResult.addFilePath( theNextFileName );

				}

		} catch( UpgradeFTP_ScriptFileCreatorException e ) {

			// Rethrown as it is, so messages built in the lower methods are not wrapped a second
			// time.
			throw(e);

		} catch (Throwable e){
			// Any other failure, including runtime errors, is traced with its stack and turned
			// into the creator's checked exception, which carries the original's text.
			Trace.error( this.getClass(),
				         "createFiles(String aFilePath, DependencyChainContainer anUpgradePackages)",
   		   	 		     "Throwable caught.",
   		   	 		     e );

  		    throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
  		   			                                                      	     .append( this.getClass().getName() )
  		   			                                                      	     .append( "\n\tcreateFiles(String aFilePath, DependencyChainContainer anUpgradePackages)" )
  		   			                                                      	     .append( "\n\tThrowable caught." )
  		   			                                                      	     .append( "\n\tThrowable: " )
  		   			                                                      	     .append( e )
  		   			                                                      	     .append( "\n\tThrowable data: " )
  		   			                                                      	     .append( e.toString() )
  		   			                                                      	     .toString()                  ));

  		} finally {
  			if ( theFile != null ){
  				try {
  					theFile.close();
  				} catch( Throwable f ){
  					Trace.error( this.getClass(),
	        			         "createFiles(String aFilePath, DependencyChainContainer anUpgradePackages)",
  				 		    	 new StringBuffer().append( "An error occured when trying to close the handle to the UP FTP put script. "                )
	                                                   .append( "\n\ttheFTP_PutScriptFilePathAndName: "                                             )
	                                                   .append( theFTP_PutScriptFilePathAndName                                                           )
	                                                   .append( "\n\tThrowable data: "                                                                    )
	                                                   .append( f.toString()                                                                              )
	                                                   .toString()                                                                                          ,
	                                                   f                                                                                                      );
  				}
  			}
  		}

		return( theResult );

	}
    /**
     * Writes one complete script for a single package and returns its full path. The name is
     * aRootFilePath, then the properties' prefix, then the package directory name, then the
     * suffix. For number "CXP1/2" and revision "R3" the middle part is "CXP1%2_R3".
     * FileOutputStream opens the path without append, so an existing file there is overwritten.
     */
    private String createUP_PutFTP_Script( UpgradePackageMoExtended anUpgradePackageMo,
    		                               String             anUpgradeControlFilePath,
    		  							   String             aRootFilePath,
    		                               ProductDataContainer        anUpgradePackageProductDataContainer )
		                                   throws UpgradeFTP_ScriptFileCreatorException                           {

		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("anUpgradePackageMo: "                                   );
			theTStringBuffer.append(anUpgradePackageMo                                       );
			theTStringBuffer.append("\n\taRootFilePath: "                                    );
			theTStringBuffer.append(aRootFilePath                                         );
			theTStringBuffer.append("\n\tanUpgradeControlFilePath: "                         );
			theTStringBuffer.append(anUpgradeControlFilePath                                 );
			theTStringBuffer.append("\n\tanUpgradePackageProductDataContainer: " );
			theTStringBuffer.append(anUpgradePackageProductDataContainer);
			Trace.debug(this.getClass(), 20,
				      "createUP_PutFTP_Script(UpgradePackageMo anUpgradePackageMo, String anUpgradeControlFilePath, String aRootFilePath, ProductDataContainer anUpgradePackageProductDataContainer",
				      theTStringBuffer.toString());

		}

  	    PrintStream                      theFile = null;
		String                           theFTP_PutScriptFilePathAndName = null;

		        File                             theFTP_PutFile                     = null;
          DocumentObjectProxyInterface             theDocumentObjectProxyInterface     = null;

		boolean                          theLinuxOSFlag                     = false;

		try {

			// Only the LoadModule and InstallUp main elements are requested. These are the two
			// kinds that writeLoadModulesFilesToFTP_PutScript reads from the returned proxy. A
			// parser failure is turned into the creator's exception below.
			theDocumentObjectProxyInterface = UCF_ParserFacade.parseMainElementsNoSave( anUpgradeControlFilePath,
                                                                                    new String[] {"LoadModule",
                                                                                		          "InstallUp" }  ,
                                                                                    false );


			// Built once; it names the script file and is passed down to the load module writers.
			String theUpgradePackageDirectoryName = getUpgradePackageDirectoryName( anUpgradePackageProductDataContainer.getNumber(),
			                                                                            anUpgradePackageProductDataContainer.getRevision()  );


			theFTP_PutScriptFilePathAndName = new StringBuffer().append( aRootFilePath                               )
			                                   		   .append( myProperties.up_PutFTP_ScriptPrefixName )
			                                   		   .append( theUpgradePackageDirectoryName          )
			                                   		   .append( myProperties.putFTP_ScriptSuffixName    )
			                                   		   .toString();

			theFTP_PutFile = new File( theFTP_PutScriptFilePathAndName    );

			// The file is opened before any content is written, so a failure in a later step
			// leaves a partly written script behind. The finally block closes the stream on every
			// path out of the try.
			theFile = new PrintStream( new FileOutputStream( theFTP_PutFile ) );

			// A result of 1 from the operating system handler sets the flag for the shell form of
			// the script; any other value gives the plain command form. The same flag also decides
			// the separator in load module source paths.
			if ( OperatingSystemHandler.getOperatingSystem() == 1 ){
				theLinuxOSFlag = true;
			}

			// The four writers must run in this order. On Linux the start block opens the sftp
			// here-document and the end block closes it with EOF, so the upgrade package and load
			// module put lines must sit between them.
			writeStartCommandsFTP_PutScript( theFile,
				                             theLinuxOSFlag,
				                             anUpgradePackageProductDataContainer.getNumber(),
				                             anUpgradePackageProductDataContainer.getRevision());


			writeUpgradePackageFilesToFTP_PutScript( theFile,
	                                                 anUpgradePackageMo);


			writeLoadModulesFilesToFTP_PutScript( theFile,
	                                              theDocumentObjectProxyInterface,
	                                              theUpgradePackageDirectoryName,
	                                              theLinuxOSFlag );



			writeEndCommandsFTP_PutScript( theFile,
				                           theLinuxOSFlag,
				                           anUpgradePackageMo );

		} catch( UpgradeControlFileParserException e ){
	  		// Only the parser's text is kept; the original exception is not attached as a cause.
	  		throw ( new UpgradeFTP_ScriptFileCreatorException(  e.toString() ));
	  	} catch( UpgradeFTP_ScriptFileCreatorException e ){
			throw( e );
		} catch (Throwable e){
			Trace.error( this.getClass(),
				         "createUP_PutFTP_Script(UpgradePackageMo anUpgradePackageMo, String aRootFilePath",
	   		   	 		 new StringBuffer().append( "Throwable caught."                                                          )
	   		   	 		                   .append( "\n\tanUpgradePackageProductDataContainer: "                                 )
	   		   	 		                   .append( anUpgradePackageProductDataContainer                                         )
	   		   	 		                   .append( "\n\tanUpgradePackageMo: "                                                   )
	   		   	 		                   .append( anUpgradePackageMo                                                           )
	   		   	 		                   .append( "\n\taRootFilePath: "                                                     )
	   		   	 		                   .append( aRootFilePath                                                         )
	   		   	 		                   .toString(),
	   		   	 		     e );

  	        throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: "                           )
  		   			                                                      	     .append( this.getClass().getName()                                 )
  		   			                                                      	     .append( "\n\tcreateUP_PutFTP_Script(UpgradePackageMo anUpgradePackageMo, String aRootFilePath" ) 
   		   	 		                                                  		     .append( "\n\tanUpgradePackageProductDataContainer: "                                       )
                                                              		                 .append( anUpgradePackageProductDataContainer                                                   )
                                                              		                 .append( "\n\tanUpgradePackageMo: "                                                             )
                                                              		                 .append( anUpgradePackageMo                                                                     )
                                                              		                 .append( "\n\taRootFilePath: "                                                               )
                                                              		                 .append( aRootFilePath                                                                   )
                                                              		                 .append( "\n\tThrowable caught."                                                               )
                                                              		                 .append( "\n\tThrowable: "                                                                     )
                                                              		                 .append( e                                                                                )
                                                              		                 .append( "\n\tThrowable data: "                                                                )
                                                              		                 .append( e.toString()                                                                              )
                                                              		                 .toString()                                                                              ));

  		} finally {
  			if ( theFile != null ){
  				try {
  					theFile.close();
  				} catch( Throwable f ){
  					Trace.error( this.getClass(),
	        			         "createFiles(String aFilePath, DependencyChainContainer anUpgradePackages)",
  				 		    	 new StringBuffer().append( "An error occured when trying to close the handle to the UP FTP put script. "                )
	                                                   .append( "\n\ttheFTP_PutScriptFilePathAndName: "                                             )
	                                                   .append( theFTP_PutScriptFilePathAndName                                                           )
	                                                   .append( "\n\tThrowable data: "                                                                    )
	                                                   .append( f.toString()                                                                              )
	                                                   .toString()                                                                                          ,
	                                                   f                                                                                                      );

  					// An exception thrown from this finally block replaces any exception already
  					// leaving the try, and the normal return of the path does not happen.
  					throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
                                                                       	     .append( this.getClass().getName() )
                                                                       	     .append( "createFiles(String aFilePath, DependencyChainContainer anUpgradePackages)" )
                                                                       	     .append( "An error occured when trying to close the handle to the UP FTP put script. " )
                                                       					     .append( "\n\ttheFTP_PutScriptFilePathAndName: " )
                                                       					     .append( theFTP_PutScriptFilePathAndName )
                                                                       	     .append( "\n\tThrowable: " )
                                                                       	     .append( f )
                                                                       	     .append( "\n\tThrowable data: " )
                                                  	  	  	  	  	  	 	 .append( f.toString() )
                                                                       	     .toString()                                  ));

  				}
  			}
  		}
  		 // This line is reached only when parsing, naming and all four writers succeeded, so a
  		 // normal return always gives the non-null path built above.
  		 return( theFTP_PutScriptFilePathAndName );

		}

  /**
   * This method returns the name of the UP directory for the given
   * input parameters.
   * @param aProductNumber   The product number of the UP.
   * @param aProductRevision The product revision of the UP.
   * @return The name of the UP directory.
   */
  private String getUpgradePackageDirectoryName( String aProductNumber,
                                                 String aProductRevision ){

     if ( Trace.valid( this.getClass(), 20 ) ){
        Trace.debug( this.getClass(), 20,
                     "getUpgradePackageDirectoryName(String aProductNumber, String aProductRevision)",
                     new StringBuffer().append( "aProductNumber: " )
                                       .append( aProductNumber )
                                       .append( "\n\taProductRevision: " )
                                       .append( aProductRevision )
                                       .toString() );
     }

     // Joins number and revision with an underscore: "CXP1/2" and "R3" give "CXP1/2_R3". A null
     // part is appended as the text "null" by StringBuffer rather than failing.
     String theUPDirectoryName = new StringBuffer().append( aProductNumber   )
                                                   .append( "_"               )
                                                   .append( aProductRevision  )
                                                   .toString();

     // Slashes of either kind become '%' so the name stays one path segment: "CXP1/2_R3" becomes
     // "CXP1%2_R3". selectLoadModuleSourceAbsolutePath applies the same transformation when it
     // builds a default load module folder name.
     theUPDirectoryName = theUPDirectoryName.replace('/','%');
     theUPDirectoryName = theUPDirectoryName.replace('\\','%');


     // The whitespace step runs last, after the separator replacement, and its result is both the
     // script name part and the value passed to the load module writers.
     return( StringHandler.removeWhiteSpaces( theUPDirectoryName ) );

  }
	/**
	 * Returns the source path of one load module file. An empty or null source from the control
	 * file falls back to the default path followed by a per-module folder named number_revision,
	 * with slashes turned into '%'. A source that is given is used as it stands. Both then pass
	 * through StringHandler.removeSingleDotsAndDoubleDots, and on non-Linux hosts every '/'
	 * becomes a backslash. Example: default "/up/lm/", number "CXC1/2" and revision "R1" give
	 * "/up/lm/CXC1%2_R1" before the dot step.
	 */
	private String selectLoadModuleSourceAbsolutePath( String       aLM_SourcePath
			                                         , String       aDefaultLM_SourcePath
			                                         , String       aProductNumber
			                                         , String       aRevision
			                                         , boolean                 aLinuxOs) throws UpgradeFTP_ScriptFileCreatorException {

		if ( Trace.valid( this.getClass(), 20 ) ){

			Trace.debug(this.getClass(), 20,
				      "selectLoadModuleSourceAbsolutePath(String aLM_SourcePath, String aDefaultLM_SourcePath, String aProductNumber, String aRevision, boolean aLinuxOs)",
				      new StringBuffer().append( "aLM_SourcePath: " ).append( aLM_SourcePath ).append("\n\taDefaultLM_SourcePath: ").append( aDefaultLM_SourcePath )
				                        .append( "\n\taProductNumber: ").append( aProductNumber ).append("\n\taRevision: ").append( aRevision )
				                        .append("\n\taLinuxOs: ").append( aLinuxOs ).toString());

		}

		String theResult = "";
		try {

				// Null is tested first so that equals is never called on a null reference.
				if ( (aLM_SourcePath == null)
					  ||
					 (aLM_SourcePath.equals(""))
				   )
				{


					theResult = new StringBuffer().append( aProductNumber )
                            		                                 .append( "_"             )
                            		                                 .append( aRevision       )
                            		                                 .toString();

					theResult = theResult.replace(     '/', '%' );
					theResult = theResult.replace(     '\\', '%' );

					theResult = StringHandler.removeWhiteSpaces( theResult );

					// The default path is joined with no separator added, so it must end in one
					// for the module folder to sit inside it.
					theResult = new StringBuffer().append( aDefaultLM_SourcePath  )
					                              .append( theResult              )
					                              .toString();

					theResult = StringHandler.removeSingleDotsAndDoubleDots( theResult );

				} else {


					// A source named in the control file keeps its own layout; only the dot
					// handling below changes it.
					theResult = aLM_SourcePath;
					theResult = StringHandler.removeSingleDotsAndDoubleDots( theResult );


				}

				// The separator change comes after the dot handling, so that step still sees the
				// path as built above.
				if ( !aLinuxOs ){

					theResult = theResult.replace( '/', '\\');

				}

		        	return(theResult);


		} catch (Throwable e){
			Trace.error( this.getClass(),
						 "selectLoadModuleSourceAbsolutePath(String aLM_SourcePath, String aDefaultLM_SourcePath, aProductNumber, String aRevision,boolean aLinuxOs)",
   	   			     		 new StringBuffer().append( "\n\taLM_SourcePath: " ).append( aLM_SourcePath ).append("\n\taDefaultLM_SourcePath: ").append( aDefaultLM_SourcePath )
				                        .append( "\n\taProductNumber: ").append( aProductNumber ).append("\n\taRevision: ").append( aRevision )
				                        .append("\n\taLinuxOs: ").append( aLinuxOs ).append( "\n\tThrowable caught." ).toString(), 
	  		   	 	e );

			throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
                                                                       	     .append( this.getClass().getName() )
                                                                       	     .append( "\n\tselectLoadModuleSourceAbsolutePath(String aLM_SourcePath, String aDefaultLM_SourcePath, " )
                                                                       	     .append( "String aProductNumber, String aRevision)" )
                                                                       	     .append( "\n\taLM_SourcePath: " )
                                                                       	     .append( aLM_SourcePath )
                                                                       	     .append( "\n\taDefaultLM_SourcePath: " )
                                                                       	     .append( aDefaultLM_SourcePath )
                                                                       	     .append( "\n\taProductNumber: " )
                                                                       	     .append( aProductNumber )
                                                                       	     .append( "\n\taRevision: " )
                                                                       	     .append( aRevision )
                                                                       	     .append( "\n\taLinuxOs: " )
                                                                       	     .append( aLinuxOs )
                                                                       	     .append( "\n\tThrowable caught." )
                                                                       	     .append( "\n\tThrowable: " )
                                                                       	     .append( e )
                                                                       	     .append( "\n\tThrowable data: " )
                                                                       	     .append( e.toString() )
                                                                       	     .toString()                  ));
		}

	}

	/**
	 * Closes the script. On Linux it ends the sftp here-document opened by
	 * writeStartCommandsFTP_PutScript. It then writes a second here-document, run over ssh as $1
	 * on host $2, that sets mode 664 on the two control file copies put by
	 * writeUpgradePackageFilesToFTP_PutScript. On other hosts it writes only the bye command and a
	 * blank line, and the managed object is not read.
	 */
	private void writeEndCommandsFTP_PutScript( PrintStream                aPrintStream
                                               ,boolean                    aLinuxOs
                                               ,UpgradePackageMoExtended   anUpgradePackageMo ) throws UpgradeFTP_ScriptFileCreatorException {

		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("aPrintStream: " );
			theTStringBuffer.append(aPrintStream      );
			Trace.debug(this.getClass(), 20,
				      "writeEndCommandsFTP_PutScript(PrintStream aPrintStream)",
				      theTStringBuffer.toString());

		}

		String theUCF_Path = null;
		int    theStartIndexForUCF_Name = -99;
		String theUCF_Name = null;
		int    theStartIndexForOriginalUCF_Name = -99;
		String theOriginalUCF_Name = null;
		String theUP_Name = null;
		String theOriginalUCF_Path = null;
		int    theXML_StartIndexForUCF_Name = -99;
		try {

			if (aLinuxOs){

				theUCF_Path = anUpgradePackageMo.getUpgradeControlFilePath(null);
				// The name is the part after the last '/'. With no '/', lastIndexOf gives -1 and
				// the whole path is kept. For example, "/x/CXP9_R2.xml" gives "CXP9_R2.xml".
				theStartIndexForUCF_Name = theUCF_Path.lastIndexOf("/");

				theUCF_Name = theUCF_Path.substring(theStartIndexForUCF_Name + 1, theUCF_Path.length());

				theOriginalUCF_Path = anUpgradePackageMo.getOriginalUpgradeControlFilePath(null);

				theStartIndexForOriginalUCF_Name = theOriginalUCF_Path.lastIndexOf("/");

				theOriginalUCF_Name = theOriginalUCF_Path.substring(theStartIndexForOriginalUCF_Name + 1, theOriginalUCF_Path.length());

				// The package folder name is the current control file name up to its last ".xml":
				// "CXP9_R2.xml" gives "CXP9_R2". A name without ".xml" makes lastIndexOf return
				// -1, substring throws, and the handler below reports every value computed so far.
				theXML_StartIndexForUCF_Name = theUCF_Name.lastIndexOf(".xml");
				theUP_Name = theUCF_Name.substring(0, theXML_StartIndexForUCF_Name );

				// This must be the first line written here: it ends the sftp here-document, so the
				// lines after it are read by the shell again.
				aPrintStream.println(new StringBuffer().append("EOF").toString());

				aPrintStream.println();

				aPrintStream.println(new StringBuffer().append("echo" + " \"**************Starting SSH connection.**************\"").toString());

				// $1 and $2 are the user and node arguments checked at the top of the script.
				// Quoting the EOF delimiter passes the body to the remote shell without local
				// expansion.
				aPrintStream.println(new StringBuffer().append("ssh $1@$2 /bin/sh << \"EOF\"").toString());

				// These paths must match the put destinations from
				// writeUpgradePackageFilesToFTP_PutScript: backup-mode part, parent directory,
				// package folder, then the original name here and the current name on the next
				// line.
				aPrintStream.println(new StringBuffer().append("chmod 664 ").append(myProperties.cvCMA_FileDiskBackupMode).append(myProperties.up_directoryParentName).append("/").append(theUP_Name).append("/").append(theOriginalUCF_Name).toString());

				aPrintStream.println(new StringBuffer().append("chmod 664 ").append(myProperties.cvCMA_FileDiskBackupMode).append(myProperties.up_directoryParentName).append("/").append(theUP_Name).append("/").append(theUCF_Name).toString());

				aPrintStream.println(new StringBuffer().append("EOF").toString());

			} else {

				// The plain command form has no permission step; bye is its last command.
				aPrintStream.println(myFTP_Commands.bye);
				aPrintStream.println();

			}

		} catch (Throwable e){
			Trace.error( this.getClass(),
   	   		 	         "writeEndCommandsFTP_PutScript(PrintStream aPrintStream)",
   	   		 	         "Throwable caught.",
   	   		 	         e );

			throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
		    	     	                                                  	     .append( this.getClass().getName() )
		    	     	                                                  	     .append( "\n\twriteEndCommandsFTP_PutScript(PrintStream aPrintStream, boolean aLinuxOs, UpgradePackageMoExtended anUpgradePackageMo)" )
		    	     	                                                  	     .append( "\n\taLinuxOs:" )
		    	     	                                                  	     .append( aLinuxOs )
		    	     	                                                  	     .append( "\n\tanUpgradePackageMo: " )
		    	     	                                                  	     .append( anUpgradePackageMo )
		    	     	                                                  	     .append( "\n\ttheUCF_Path: " )
		    	     	                                                  	     .append( theUCF_Path )
		    	     	                                                  	     .append( "\n\ttheStartIndexForUCF_Name: " )
		    	     	                                                  	     .append( theStartIndexForUCF_Name )
		    	     	                                                  	     .append( "\n\ttheUCF_Name: " )
		    	     	                                                  	     .append( theUCF_Name )
		    	     	                                                  	     .append( "\n\ttheOriginalUCF_Path: " )
		    	     	                                                  	     .append( theOriginalUCF_Path )
                                               					     .append( "\n\ttheStartIndexForOriginalUCF_Name: " )
                                               					     .append( theStartIndexForOriginalUCF_Name )
                                                                       	     .append( "\n\ttheOriginalUCF_Name: " )
                                                                       	     .append( theOriginalUCF_Name )
                                                                       	     .append( "\n\ttheXML_StartIndexForUCF_Name: " )
                                                                       	     .append( theXML_StartIndexForUCF_Name )
                                                                       	     .append( "\n\ttheUP_Name: " )
                                                                       	     .append( theUP_Name )
                                                                       	     .append( "\n\tThrowable caught." )
                                                                       	     .append( "\n\tThrowable: " )
                                                                       	     .append( e )
                                                                       	     .append( "\n\tThrowable data: " )
                                                                       	     .append( e.toString() )
                                                  	  	  	  	  	  	  	 .toString()                  ));
		 }

	}

	/**
	 * Writes the put blocks for each load module in the parsed control file, in the order the
	 * LoadModules proxy returns them. The InstallUp element's default source path is used for
	 * files without their own source. Any failure is traced and rethrown as the creator's
	 * exception, which stops the rest of this script.
	 */
	private void  writeLoadModulesFilesToFTP_PutScript( PrintStream                  aPrintStream,
			                                            DocumentObjectProxyInterface               theDocumentObjectProxyInterface,
			                                            String                       anUpgradePackageDirectoryName,
			                                            boolean                      aLinuxOs )  throws UpgradeFTP_ScriptFileCreatorException {

		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("theDocumentObjectProxyInterface: ");
			theTStringBuffer.append(theDocumentObjectProxyInterface           );
			theTStringBuffer.append("\n\tanUpgradePackageDirectoryName: "         );
			theTStringBuffer.append(anUpgradePackageDirectoryName             );
			theTStringBuffer.append("\n\taLinuxOs: "         );
			theTStringBuffer.append(aLinuxOs             );
			Trace.debug(this.getClass(), 20,
				      "writeLoadModulesFilesToFTP_PutScript(DocumentObjectProxyInterface theDocumentObjectProxyInterface, String anUpgradePackageDirectoryName)",
				      theTStringBuffer.toString());

		}

		try {

			LoadModulesProxyInterface theLoadModulesProxyInterface = theDocumentObjectProxyInterface.getLoadModulesProxyInterface();

			// The constructor copies the proxies into a new Vector, so the loop walks the copy
			// rather than the proxy's own collection.
			Vector      theLoadModuleProxies = new Vector(theLoadModulesProxyInterface.getLoadModuleProxyInterfaces());

			// Read once and shared by every load module of this package.
			String theDefaultLM_FileSourcePath  = theDocumentObjectProxyInterface.getInstallUpProxyInterface().getSourceDefaultLmPath();

			LoadModuleProxyInterface tLoadModuleProxyInterface;

			for ( Iterator it = theLoadModuleProxies.iterator(); it.hasNext(); ){

				    // The collection must hold LoadModuleProxy instances; the cast fails for any
				    // other type, and that failure is wrapped below.
				    tLoadModuleProxyInterface = (LoadModuleProxy)it.next();

				    writeLoadModuleFilesToFTP_PutScript( aPrintStream,
			    	                                     tLoadModuleProxyInterface,
			    	                                     theDefaultLM_FileSourcePath,
				                                         anUpgradePackageDirectoryName,
				                                         aLinuxOs );
			}

		} catch (Throwable e) {
			Trace.error( this.getClass(),
				         "writeLoadModulesFilesToFTP_PutScript(DocumentObjectUpgradePackage aDocumentObjectUpgradePackage, String anUpgradePackageDirectoryName, boolean aLinuxOs )",
	   		   	 		 new StringBuffer().append( "Throwable caught." )
	   		   	 		                   .append( "\n\tanUpgradePackageDirectoryName: " )
	   		   	 		                   .append( anUpgradePackageDirectoryName )
	   		   	 		                   .append( "\n\taDocumentObjectUpgradePackage: ")
	   		   	 		                   .append( theDocumentObjectProxyInterface )
	   		   	 		                   .append( "\n\taLinuxOs: ")
	   		   	 		                   .append( aLinuxOs )
	   		   	 		                   .toString(),
	   		   	 		     e );

			throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
                                                                      	     .append( this.getClass().getName() )
                                                                      	     .append( "\n\twriteLoadModulesFilesToFTP_PutScript(DocumentObjectUpgradePackage aDocumentObjectUpgradePackage, String anUpgradePackageDirectoryName, boolean aLinuxOs)" )
                                                                      	     .append( "\n\taDocumentObjectUpgradePackage: " )
                                                                      	     .append( theDocumentObjectProxyInterface )
                                                                      	     .append( "\n\tanUpgradePackageDirectoryName: " )
                                                                      	     .append( anUpgradePackageDirectoryName )
                                                                      	     .append( "\n\taLinuxOs :" )
                                                                      	     .append( aLinuxOs )
                                                                      	     .append( "\n\tThrowable caught." )
                                                                      	     .append( "\n\tThrowable: " )
                                                                      	     .append( e )
                                                                      	     .append( "\n\tThrowable data: " )
                                                                      	     .append( e.toString() )
                                                  	  	  	  	  	  	  	 .toString()                  ));

		}

	}
	/**
	 * Writes the put lines for each install data entry of one load module. An entry is skipped
	 * unless its directory attribute equals "no", ignoring case. For each remaining entry, the
	 * source comes from selectLoadModuleSourceAbsolutePath and the destination from
	 * SuLib.selectLoadModuleDestinationPath. A matching InstallSM extension adds a second put for
	 * a companion file, with the extension added to both paths. Example: "/lm/a.bin" to "x/a.bin"
	 * with extension "sm" adds a put from "/lm/a.bin.sm" to "x/a.bin.sm".
	 */
	private void writeLoadModuleFilesToFTP_PutScript( PrintStream                  aPrintStream,
			                                          LoadModuleProxyInterface        aLoadModuleProxyInterface,
			                                          String                       aDefaultLM_FileSourcePath,
			                                          String                       anUpgradePackageDirectoryName,
			                                          boolean                      aLinuxOs )  throws UpgradeFTP_ScriptFileCreatorException {

		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("aPrintStream: "                                                 );
			theTStringBuffer.append(aPrintStream                                                     );
			theTStringBuffer.append("\n\taLoadModuleProxyInterface: "     );
			theTStringBuffer.append(aLoadModuleProxyInterface         );
			theTStringBuffer.append("\n\taDefaultLM_FileSourcePath: "               );
			theTStringBuffer.append(aDefaultLM_FileSourcePath                 );
			theTStringBuffer.append("\n\tanUpgradePackageDirectoryName: "                   );
			theTStringBuffer.append(anUpgradePackageDirectoryName                            );
			theTStringBuffer.append("\n\taLinuxOs: "                   );
			theTStringBuffer.append(aLinuxOs                            );
			Trace.debug(this.getClass(), 20,
				      "writeLoadModuleFilesToFTP_PutScript(PrintStream aPrintStream, LoadModuleProxyInterface aLoadModuleProxyInterface, String aDefaultLM_FileSourcePath, String anUpgradePackageDirectoryName, boolean aLinuxOs)",
				      theTStringBuffer.toString());

		}

		try {

                        String                                 eMediaInfoSmFileExtension     			= null;

     		            Vector                                 theInstallDatas 							= aLoadModuleProxyInterface.getInstallDatas();
     		            Collection                             theInstallSMCollection 					= aLoadModuleProxyInterface.getInstallSMs();

     		            InstallLM_Container                    tInstallLM_Container                       = null;

     		            // The raw number and revision feed both the default source folder name and
     		            // the destination selection for every entry of this module.
     		            String                                 tProductNumber                             = aLoadModuleProxyInterface.getProductNumberRaw();

     		            String                                 tRevision                                  = aLoadModuleProxyInterface.getProductRevisionRaw();

     		            String                                 tLM_DestinationPath                        = null;

     		            String                                 tLM_SourcePath                             = null;

     		           for (Iterator it = theInstallDatas.iterator(); it.hasNext();) {
     		        	   tInstallLM_Container = (InstallLM_Container)it.next();

     		        		// Only entries whose directory value is "no", in any letter case, are
     		        		// transferred; for any other value the loop moves on without output.
     		        		if ( !tInstallLM_Container.getDirectory().equalsIgnoreCase("no")){

         		        		if ( Trace.valid( this.getClass(), 22 ) ){
         					              Trace.debug( this.getClass(), 22,
         					            		       "writeLoadModuleFilesToFTP_PutScript(PrintStream aPrintStream, LoadModuleProxyInterface aLoadModuleProxyInterface, String aDefaultLM_FileSourcePath, String anUpgradePackageDirectoryName, boolean aLinuxOs)",
         					                           "The Install LM element is ignored since it is a directory."   );
         		        		}

     		        			continue;

     		        		}

     		        	   tLM_SourcePath = selectLoadModuleSourceAbsolutePath(tInstallLM_Container.getSrcFilePathName(),
     		        			                                        		   aDefaultLM_FileSourcePath,
     		        			                                        		   tProductNumber,
     		        			                                        		   tRevision,
     		        			                                        		   aLinuxOs);


     		        	   tLM_DestinationPath        = SuLib.selectLoadModuleDestinationPath(tInstallLM_Container.getDestFilePathName(),
     		        			                                                               tProductNumber,
     		        			                                                               tRevision);

     		        	   // Looked up per entry by its destination, so when there are several
     		        	   // InstallSM elements each file takes the one whose reference matches.
     		        	   // Null means there is no companion put.
     		        	   eMediaInfoSmFileExtension = getSmFileExtension( theInstallSMCollection,
     		        			                                         tInstallLM_Container.getDestFilePathName());

     		        	   // The file itself is always put before its companion. Both share the
     		        	   // same directory prefixes, so the companion's directories are already
     		        	   // in myCreatedDirs and get no second mkdir.
     		        	   writeLoadModuleFileToFTP_PutScript( aPrintStream,
    		    					                               tLM_SourcePath,
    		    					                               tLM_DestinationPath,
    		    					                               anUpgradePackageDirectoryName);

                           if ( eMediaInfoSmFileExtension != null ){

		                      if ( Trace.valid( this.getClass(), 20 ) ){
		   		                  Trace.debug( this.getClass(), 20,
		   				  	   		               "writeLoadModuleFilesToFTP_PutScript(PrintStream aPrintStream, LoadModuleProxyInterface aLoadModuleProxyInterface, String aDefaultLM_FileSourcePath, String anUpgradePackageDirectoryName, boolean aLinuxOs)",
		   				  	   		               new StringBuffer().append( "Found a InstallSM with matching destFilePathRef, adding put for it into upftpput script file." )
		   				  	   		                                 .append( "\n\ttheSmFileExtension: " )
		   				  	   		                                 .append( eMediaInfoSmFileExtension )
		   				  	   		                                 .toString()  );
		                      }



                              writeLoadModuleFileToFTP_PutScript( aPrintStream,
          			                                              new StringBuffer().append( tLM_SourcePath )
        	                                                                            .append( "."            )
        	                                                                            .append( eMediaInfoSmFileExtension )
        	                                                                            .toString(),
        	                                                      new StringBuffer().append( tLM_DestinationPath )
                                                                                        .append( "."            )
                                                                                        .append( eMediaInfoSmFileExtension )
                                                                                        .toString(),
        	                                                      anUpgradePackageDirectoryName );
                           }

     		        }
		} catch (Throwable e) {
			Trace.error(  this.getClass(),
		                  "writeLoadModuleFilesToFTP_PutScript(PrintStream aPrintStream, LoadModuleProxyInterface aLoadModuleProxyInterface, String aDefaultLM_FileSourcePath, String anUpgradePackageDirectoryName, boolean aLinuxOs)",
		                  new StringBuffer().append( "Throwable caught.")
		                                    .append( "\n\taPrintStream: " )
		                                    .append( aPrintStream )
		                                    .append( "\n\tanUpgradePackageDirectoryName: " )
		                                    .append( anUpgradePackageDirectoryName )
		                                    .append("\n\taLinuxOs: ")
		                                    .append( aLinuxOs )
		                                    .append("\n\taLoadModuleProxyInterface: " )
		                                    .append( aLoadModuleProxyInterface )
		                                    .append( "\n\taDefaultLM_FileSourcePath: " )
		                                    .append( aDefaultLM_FileSourcePath )
		                                    .toString(),
		                                    e );


			throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
                                                                      	     .append( this.getClass().getName() )
                                                                      	     .append( "\n\twriteLoadModuleFilesToFTP_PutScript(PrintStream aPrintStream, LoadModuleProxyInterface aLoadModuleProxyInterface, String aDefaultLM_FileSourcePath, String anUpgradePackageDirectoryName, boolean aLinuxOs)" )
                                                                      	     .append( "\n\taPrintStream: " )
                                                                      	     .append( aPrintStream )
                                                                      	     .append( "\n\taLoadModuleProxyInterface: " )
                                                                      	     .append( aLoadModuleProxyInterface )
                                                                      	     .append( "\n\taDefaultLM_FileSourcePath: " )
                                                                      	     .append( aDefaultLM_FileSourcePath )
                                                                      	     .append( "\n\tanUpgradePackageDirectoryName: " )
                                                                      	     .append( anUpgradePackageDirectoryName )
                                                                      	     .append( "\n\taLinuxOs: " )
                                                                      	     .append( aLinuxOs )
                                                                      	     .append( "\n\tThrowable caught." )
                                                                      	     .append( "\n\tThrowable: " )
                                                                      	     .append( e )
                                                                      	     .append( "\n\tThrowable data: " )
                                                                      	     .append( e.toString() )
                                                                      	     .toString()                  ));

	    }
     }

	/**
	 * Returns the extension of the InstallSM that applies to the load module file with the given
	 * destination, or null. With no InstallSM elements the result is null and nothing is traced.
	 * With exactly one, a null reference applies it to every file, while a non-null reference must
	 * equal the destination. With two or more, the first whose reference equals the destination
	 * wins and iteration stops there. Comparisons use StringHandler.stringsAreEqual.
	 */
	private String getSmFileExtension(Collection anInstallSMs, 
			String anInstallLMDestFilePathName) {
		
		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("anInstallSMs: ");
			theTStringBuffer.append(anInstallSMs           );
			theTStringBuffer.append("\n\tanInstallLMDestFilePathName: "         );
			theTStringBuffer.append(anInstallLMDestFilePathName     );
			Trace.debug(this.getClass(), 20,
				      "getSmFileExtension(Collection anInstallSMs, String anInstallLMDestFilePathName)",
				      theTStringBuffer.toString());

		}

		InstallSMInterface theInstallSMInterface = null;
		String theSmFileExtension = null;

		if (!anInstallSMs.isEmpty()){
			Iterator iterator = anInstallSMs.iterator();
			
			if (anInstallSMs.size() != 1){
				while (iterator.hasNext()){
					theInstallSMInterface = (InstallSMInterface)iterator.next();
	
					if (StringHandler.stringsAreEqual(anInstallLMDestFilePathName, theInstallSMInterface.getDestFilePathNameRef())){				
						theSmFileExtension = theInstallSMInterface.getExtension();
						break;
					}	
				}
				// A missing match is only traced, not thrown, so the script still gets the plain
				// put for the file, without a companion.
				if (theSmFileExtension == null){
					Trace.error( this.getClass(), 
							     "getSmFileExtension(Collection anInstallSMs, String anInstallLMDestFilePathName)", 
							     new StringBuffer().append( "Filed to find a InstallSM with destFilePathRef that matches a destFilePath in an InstallLM." )
							                       .append( "\n\tanInstallSMs: " )
							                       .append( anInstallSMs )
							                       .append( "\n\tanInstallLMDestFilePathName: " )
							                       .append( anInstallLMDestFilePathName )
							                       .toString());
				}
			} else { // anInstallSMs.size() == 1
				theInstallSMInterface = (InstallSMInterface)iterator.next();
				// A single InstallSM with no destination reference is not tied to one file, so
				// every file of this load module gets its companion put.
				if (theInstallSMInterface.getDestFilePathNameRef() == null){
					theSmFileExtension = theInstallSMInterface.getExtension();
				} else {
					// With one InstallSM that has a reference, files whose destination differs get
					// null plus an error trace.
					if (StringHandler.stringsAreEqual(anInstallLMDestFilePathName, theInstallSMInterface.getDestFilePathNameRef())){				
						theSmFileExtension = theInstallSMInterface.getExtension();
					} else {
						Trace.error( this.getClass(), 
								     "getSmFileExtension(Collection anInstallSMs, String anInstallLMDestFilePathName)", 
								     new StringBuffer().append( "Filed to find a InstallSM with destFilePathRef that matches a destFilePath in an InstallLM." )
								                       .append( "\n\tanInstallSMs: " )
								                       .append( anInstallSMs )
								                       .append( "\n\tanInstallLMDestFilePathName: " )
								                       .append( anInstallLMDestFilePathName )
								                       .toString());
					}
				}
			}
		}

		if ( Trace.valid( this.getClass(), 21 ) ){
            StringBuffer theTStringBuffer  = new StringBuffer();
            theTStringBuffer.append("Returning - theSmFileExtension: ");
            theTStringBuffer.append(theSmFileExtension           );
            Trace.debug(this.getClass(), 21,
                      "getSmFileExtension(Collection anInstallSMs, String aLoadModuleFileDestionationAbsoluteFilePath)",
                      theTStringBuffer.toString());

        }
		
		// writeLoadModuleFilesToFTP_PutScript writes the companion put only when this is not null.
		return theSmFileExtension;
	}

     /**
      * This method writes the FTP commands for one load module file to the PrintStream handle.
      *
      * @param aPrintStream                  The handle to the print stream to use when writing
      *                                      the FTP commands.
      * @param aLoadModuleSourcePath         The source path of the load module file.
      * @param aLoadModuleDestinationPath    The destination path of the load module file.
      * @param anUpgradePackageDirectoryName The directory name of the UP.
      */
	private void writeLoadModuleFileToFTP_PutScript( PrintStream aPrintStream,
			                                         String       aLoadModuleSourcePath,
			                                         String       aLoadModuleDestinationPath,
			                                         String       anUpgradePackageDirectoryName ) throws UpgradeFTP_ScriptFileCreatorException{

		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("aPrintStream: ");
			theTStringBuffer.append(aPrintStream           );
			theTStringBuffer.append("\n\taLoadModuleSourceFilePath: "         );
			theTStringBuffer.append(aLoadModuleSourcePath     );
			theTStringBuffer.append("\n\taLoadModuleDestinationFilePath: "         );
			theTStringBuffer.append(aLoadModuleDestinationPath     );
			theTStringBuffer.append("\n\tanUpgradePackageDirectoryName: "         );
			theTStringBuffer.append(anUpgradePackageDirectoryName     );
			Trace.debug(this.getClass(), 20,
				        "writeLoadModuleFileToFTP_PutScript(PrintStream aPrintStream, String aLoadModuleSourceFilePath, "
			               + "String aLoadModuleDestinationFilePath, String anUpgradePackageDirectoryName",
				        theTStringBuffer.toString());

		}

		try{

 			// The destination is split on '/'. StringTokenizer drops empty tokens, so a leading or
 			// doubled slash gives no empty directory: "/a//b/c.bin" yields a, b and c.bin. An
 			// empty destination yields no tokens, and then only the closing blank line is written.
 			StringTokenizer theLoadModuleDestinationFilePathContainer = new StringTokenizer( aLoadModuleDestinationPath,
			                                                                                 "/" );

 			String theNextToken = null;

			// A single token means the file goes straight into the backup-mode location, with no
			// directory to create.
			if (theLoadModuleDestinationFilePathContainer.countTokens() == 1 ){


	             theNextToken = theLoadModuleDestinationFilePathContainer.nextToken();
 	    		if ( Trace.valid( this.getClass(), 22 ) ){

 				Trace.debug( this.getClass(), 22,
                 			   "writeLoadModuleFileToFTP_PutScript(PrintStream aPrintStream, String aLoadModuleFilePath)",
                 			   new StringBuffer().append("\n\ttheLoadModuleDestinationFilePath token: '")
 				                                 .append(theNextToken)
 				                                 .append("'" )
 				                                 .toString());


	    		}

  	             // A leading ".\" is removed, e.g. ".\lm\a.bin" becomes "lm\a.bin".
  	             if ( aLoadModuleSourcePath.startsWith(".\\")){
			    	 aLoadModuleSourcePath  = aLoadModuleSourcePath.substring(2, aLoadModuleSourcePath.length());
			     }

				 // Every single-token file gets this put to the backup-mode location.
				 aPrintStream.println(new StringBuffer().append(myFTP_Commands.put)
						                                .append(aLoadModuleSourcePath)
						                                .append(myFTP_Commands.space)
						                                .append(myProperties.cvCMA_FileDiskBackupMode)
						                                .append(theNextToken)
						                                .toString());



			    if ( theNextToken.startsWith(new StringBuffer().append(myProperties.replicatatedLoadModuleRootPath)
			    		                                      .append("/")
			    		                                      .toString()) ) {

			    	aPrintStream.println(new StringBuffer().append(myFTP_Commands.put)
					                                       .append(aLoadModuleSourcePath)
					                                       .append(myFTP_Commands.space)
							                               .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
			                                               .append(theNextToken)
			                                               .toString());

			    } else if ( theNextToken.startsWith(new StringBuffer().append(myProperties.replicatatedLoadModuleRootPath_tftp)
			                                    	.append("/")
			                                    	.toString()) ){

			    	int theLastSeperator=theNextToken.lastIndexOf("/");

			    	aPrintStream.println(new StringBuffer().append(myFTP_Commands.put)
					                                       .append(aLoadModuleSourcePath)
					                                       .append(myFTP_Commands.space)
							                               .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
							                               .append(myProperties.tftp)
							                               .append("/")
							                               .append(myProperties.lm_installed)
			                                               .append(theNextToken.substring(theLastSeperator))
			                                               .toString());

			    }
			  } else {

			    	// For a multi-level destination, the path is rebuilt token by token: for
			    	// "a/b/c.bin" the loop sees "a", then "a/b", then "a/b/c.bin".
			    	theNextToken = null;

			    	String theCurrentHandledPathAndFileName = "";

			    	while ( theLoadModuleDestinationFilePathContainer.hasMoreElements() ){

			    		theNextToken = theLoadModuleDestinationFilePathContainer.nextToken();

			    		if ( theCurrentHandledPathAndFileName.equals("")){
			    			theCurrentHandledPathAndFileName = theNextToken;
			    		} else {
			    			theCurrentHandledPathAndFileName = new StringBuffer().append( theCurrentHandledPathAndFileName )
				            		                                .append( "/" )
					                                                .append( theNextToken )
					                                                .toString();
			    		}

			    		// A token with more tokens after it names a directory; the last token is
			    		// the file itself and is handled in the else branch.
			    		if ( theLoadModuleDestinationFilePathContainer.hasMoreElements() ){

			    			// Each directory level is created only once per script
			    			if ( !myCreatedDirs.containsKey( theCurrentHandledPathAndFileName ) ){

				    			// The directory is created below the backup-mode location, where
				    			// the put in the file branch sends the file.
				    			aPrintStream.println(new StringBuffer().append(myFTP_Commands.mkdir)
	       		                                                       .append(myProperties.cvCMA_FileDiskBackupMode)
										                               .append(theCurrentHandledPathAndFileName)
										                               .toString());

                                if ( Trace.valid( this.getClass(), 22 ) ){

   				   	                 Trace.debug(this.getClass(), 22,
   				   	                             "writeLoadModuleFileToFTP_PutScript(PrintStream aPrintStream, String aLoadModuleFilePath)",
  				                                     new StringBuffer().append("\n\t create theDestinationDirectorySumPath : ")
   				                                                       .append( theCurrentHandledPathAndFileName )
   				                                                       .toString()                            );

                                }


			    				// When the prefix equals one of the replicated roots exactly,
			    				// matching folders are also created under the node replicated
			    				// root. These are the root itself, the tftp and tftp/lm_installed
			    				// pair, or the system files and trusted certs pair. They are the
			    				// folders that the extra puts in the file branch write into.
			    				if ( theCurrentHandledPathAndFileName.equals(myProperties.replicatatedLoadModuleRootPath) ){

			    					aPrintStream.println(new StringBuffer().append(myFTP_Commands.mkdir)
					                                                       .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
					                                                       .append(theCurrentHandledPathAndFileName)
					                                                       .toString());

			    				} else if ( theCurrentHandledPathAndFileName.equals(myProperties.replicatatedLoadModuleRootPath_tftp) ){


			    					aPrintStream.println(new StringBuffer().append(myFTP_Commands.mkdir)
					                                                       .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
					                                                       .append(myProperties.tftp)
					                                                       .toString());

			    					aPrintStream.println(new StringBuffer().append(myFTP_Commands.mkdir)
				                                                           .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
				                                                           .append(myProperties.tftp)
				                                                           .append("/")
				                                                           .append(myProperties.lm_installed)
				                                                           .toString());


			    				} else if ( theCurrentHandledPathAndFileName.equals(myProperties.replicatatedLoadModuleRootPath_trustedcerts) ){

			    					aPrintStream.println(new StringBuffer().append(myFTP_Commands.mkdir)
                                                       		               .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
                                                       		               .append(myProperties.SYSTEM_FILES)
                                                       		               .toString());

			    					aPrintStream.println(new StringBuffer().append(myFTP_Commands.mkdir)
                                                       		               .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
                                                       		               .append(myProperties.SYSTEM_FILES)
                                                       		               .append("/")
                                                       		               .append(myProperties.SSW_TRUSTED_CERTS)
                                                       		               .toString());
			    				}

			    				// Recorded after all the mkdir lines for this level, so later
			    				// files in the same script skip it.
			    				myCreatedDirs.put( theCurrentHandledPathAndFileName, "noi" );

			    			}

			    		} else {

			    	   		if ( Trace.valid( this.getClass(), 22 ) ){

	    				         Trace.debug( this.getClass(), 22,
      		                 		          "writeLoadModuleFileToFTP_PutScript(PrintStream aPrintStream, String aLoadModuleFilePath)",
   		                                      new StringBuffer().append("\n\ttheDestinationDirectorySumPath: '")
      		                                                        .append( theCurrentHandledPathAndFileName )
   		                                                            .append( "'" )
   		                                                            .toString()                               );
	    			    }

	    				 // A source starting with "." loses its first two characters, e.g.
	    				 // "./lm/a.bin" becomes "lm/a.bin".
	    				 if ( aLoadModuleSourcePath.startsWith(".") ){

			   			     aLoadModuleSourcePath  = aLoadModuleSourcePath.substring(2, aLoadModuleSourcePath.length());
	    				 }

	    				 // The target is the backup-mode location plus the whole destination as
	    				 // rebuilt from its tokens, without empty segments.
	    				 aPrintStream.println(new StringBuffer().append(myFTP_Commands.put)
    					                                        .append(aLoadModuleSourcePath)
    					                                        .append(myFTP_Commands.space)
    					                                        .append(myProperties.cvCMA_FileDiskBackupMode)
    			                                                .append(theCurrentHandledPathAndFileName)
    			                                                .toString());

			    	            // Files under the plain replicated root keep their whole relative
			    	            // path under the node replicated root.
			    	            if ( theCurrentHandledPathAndFileName.startsWith(new StringBuffer().append(myProperties.replicatatedLoadModuleRootPath)
                                	                          .append("/")
                                	                          .toString()) ){

			    					aPrintStream.println(new StringBuffer().append(myFTP_Commands.put)
					                                                       .append(aLoadModuleSourcePath)
					                                                       .append(myFTP_Commands.space)
							                                               .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
			                                                               .append(theCurrentHandledPathAndFileName)
			                                                               .toString());

				                } else if ( theCurrentHandledPathAndFileName.startsWith(new StringBuffer().append(myProperties.replicatatedLoadModuleRootPath_tftp)
                                                                             .append("/")
                                                                             .toString()) ){

                   				    // For the tftp root only the file name is kept. The substring
                   				    // from the last '/' includes that slash, so ".../y.bin"
                   				    // becomes "/y.bin", placed after tftp/lm_installed; any
                   				    // subfolders in the destination are flattened.
                   				    int theLastSeperator=theCurrentHandledPathAndFileName.lastIndexOf("/");
                   				    aPrintStream.println(new StringBuffer().append(myFTP_Commands.put)
	       		                                                   .append(aLoadModuleSourcePath)
	       		                                                   .append(myFTP_Commands.space)
	       		                                                   .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
	       		                                                   .append(myProperties.tftp)
	       		                                                   .append("/")
	       		                                                   .append(myProperties.lm_installed)
			                                                       .append(theCurrentHandledPathAndFileName.substring(theLastSeperator))
			                                                       .toString());

				                } else if ( theCurrentHandledPathAndFileName.startsWith(new StringBuffer().append(myProperties.replicatatedLoadModuleRootPath_trustedcerts)
                                                                             .append("/")
                                                                             .toString()) ){

                   				    // Trusted certificate files likewise keep only the slash and
                   				    // file name, placed after the trusted certs root under the
                   				    // node replicated root.
                   				    int theLastSeperator=theCurrentHandledPathAndFileName.lastIndexOf("/");
                   				    aPrintStream.println(new StringBuffer().append(myFTP_Commands.put)
	       		                                                   .append(aLoadModuleSourcePath)
	       		                                                   .append(myFTP_Commands.space)
	       		                                                   .append(mySystemUpgradeConstantsInterface.getNodeReplicatedRootPath())
	       		                                                   .append(myProperties.replicatatedLoadModuleRootPath_trustedcerts)
			                                                       .append(theCurrentHandledPathAndFileName.substring(theLastSeperator))
			                                                       .toString());
				                }
			    		}
			    }
			}

			// A blank line ends each load module file's block, after the single-token or
			// multi-token branch.
			aPrintStream.println( );

		} catch (Throwable e) {
			Trace.error(  this.getClass(),
	                      "writeLoadModuleFileToFTP_PutScript(PrintStream aPrintStream, String aLoadModuleFilePath)",
	                      new StringBuffer().append( "\n\taPrintStream: " )
	                                        .append( aPrintStream )
	                                        .append( "\n\taLoadModuleSourceFilePath: " )
	                                        .append( aLoadModuleSourcePath )
	                                        .append( "\n\tanUpgradePackageDirectoryName: " )
	                                        .append( anUpgradePackageDirectoryName )
	                                        .append( "\n\taLoadModuleDestinationFilePath: " )
	                                        .append( aLoadModuleDestinationPath )
	                                        .append( "\n\tThrowable caught." )
	                                        .toString(),
	                                        e );

			throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
                                                                      	     .append( this.getClass().getName() )
                                                                      	     .append( "\n\twriteLoadModuleFileToFTP_PutScript(PrintStream aPrintStream, String aLoadModuleFilePath)" )
                                                                      	     .append( "\n\taPrintStream: " )
                                                                      	     .append( aPrintStream )
                                                                      	     .append( "\n\taLoadModuleSourceFilePath: " )
                                                                      	     .append( aLoadModuleSourcePath )
                                                                      	     .append( "\n\tanUpgradePackageDirectoryName: " )
                                                                      	     .append( anUpgradePackageDirectoryName )
                                                                      	     .append( "\n\taLoadModuleDestinationFilePath: " )
                                                                      	     .append( aLoadModuleDestinationPath )
                                                                      	     .append( "\n\tThrowable caught." )
                                                                      	     .append( "\n\tThrowable: " )
                                                                      	     .append( e )
                                                                      	     .append( "\n\tThrowable data: " )
                                                                      	     .append( e.toString() )
                                                                      	     .toString()                  ));


	    }
     }
	/**
	 * Opens the script. On Linux it writes a shell prologue that prints usage and exits unless
	 * exactly two arguments, user and node address, are given. It then starts sftp as $1@$2 with a
	 * quoted EOF here-document whose first command is binary. On other hosts it writes the user
	 * id, password and binary lines for the plain command form. The here-document stays open until
	 * writeEndCommandsFTP_PutScript writes EOF.
	 */
	private void writeStartCommandsFTP_PutScript( PrintStream aPrintStream,
			                                      boolean     aLinuxOs,
                                                  String      anUpgradePackageNumber,
                                                  String      anUpgradePackageRevision) throws UpgradeFTP_ScriptFileCreatorException {

		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("aPrintStream: " ).append(aPrintStream      )
                            .append("aLinuxOs: "     ).append(aLinuxOs          )
                            .append("aUpgradePackageNumber: "  ).append(anUpgradePackageNumber  )
                            .append("aUpgradePackageRevision: ").append(anUpgradePackageRevision);

			Trace.debug(this.getClass(), 20,
				      "writeStartCommandsFTP_PutScript(PrintStream aPrintStream, boolean aLinuxOs)",
				      theTStringBuffer.toString());

		}

		try {

			if ( aLinuxOs ){

				aPrintStream.println( "if [ \"$#\" !=  \"2\" ] ;then" );

				// The usage text builds the script name from the raw product number and revision.
				aPrintStream.println( new StringBuffer().append( "echo \"Usage: sh upftpput_"     )
                                                        .append( anUpgradePackageNumber   )
                                                        .append( "_"                      )
                                                        .append( anUpgradePackageRevision )
                                                        .append( ".sh <User ID> <Node IP>\"" )
                                                        .toString()                             );
				aPrintStream.println( "exit" );
			    aPrintStream.println( "fi" );

			    aPrintStream.println(new StringBuffer().append("echo \"**************Starting SFTP connection.**************\"").toString());
                // The transfer command is kept in a shell variable and expanded on the connection
                // line.
                aPrintStream.println("transferType=\"sftp\"");
				aPrintStream.println();

                aPrintStream.println( new StringBuffer().append( "$transferType $1@$2 << \"EOF\"" ).toString());
				aPrintStream.println();

				// The added "\n" plus println leaves an empty line after binary inside the
				// here-document.
				aPrintStream.println( new StringBuffer().append( myFTP_Commands.binary  ).append( "\n" ).toString() );
				aPrintStream.println();

			} else {

				// These lines are written as FTP_Commands holds them; no value from the package is
				// put in them.
				aPrintStream.println( myFTP_Commands.userid   );
				aPrintStream.println( myFTP_Commands.password );

				aPrintStream.println( myFTP_Commands.binary );
				aPrintStream.println();

				aPrintStream.println( myFTP_Commands.binary   );
				aPrintStream.println();

			}

		} catch (Throwable e){

			Trace.error( this.getClass(),
   	   		 	         "writeStartCommandsFTP_PutScript(PrintStream aPrintStream)",
   	   		 	         new StringBuffer().append( "\n\taPrintStream: " )
   	   		 	                           .append( aPrintStream )
   	   		 	                           .append( "Throwable caught." )
   	   		 	                           .toString(),
   	   		 	                           e
   	   		 	         );

			throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
                                                                      	     .append( this.getClass().getName() )
                                                                      	     .append( "\n\twriteStartCommandsFTP_PutScript(PrintStream aPrintStream, boolean aLinuxOs)" )
                                                                      	     .append( "\n\taPrintStream: " )
                                                                      	     .append( aPrintStream )
                                                                      	     .append( "\n\taLinuxOs:" )
                                                                      	     .append( aLinuxOs )
                                                                      	     .append( "\n\tThrowable caught." )
                                                                      	     .append( "\n\tThrowable: " )
                                                                      	     .append( e )
                                                                      	     .append( "\n\tThrowable data: " )
                                                                      	     .append( e.toString() )
                                                  	  	  	  	  	  	  	 .toString()                  ));

	   	}
	}

	/**
	 * Writes the commands that create the package folder and put the upgrade control file into it
	 * twice. The local file sent is ftpUcfFile. If the managed object's FTP path is the literal
	 * "FTP_ServerIP_Address", the current control file name is used; otherwise it is the part of
	 * that path after its last '/'. One put stores the file under the original control file name
	 * and the other under the current name, the two paths that the chmod lines of
	 * writeEndCommandsFTP_PutScript expect.
	 */
	private void writeUpgradePackageFilesToFTP_PutScript( PrintStream                aPrintStream,
			                                              UpgradePackageMoExtended             anUpgradePackageMo ) throws UpgradeFTP_ScriptFileCreatorException {

		if ( Trace.valid( this.getClass(), 20 ) ){
			StringBuffer theTStringBuffer  = new StringBuffer();
			theTStringBuffer.append("aPrintStream: "           ).append(aPrintStream);
			theTStringBuffer.append("\n\tanUpgradePackageMo: " ).append(anUpgradePackageMo       );
			Trace.debug(this.getClass(), 20,
				      "writeUpgradePackageFilesToFTP_PutScript(PrintStream aPrintStream, UpgradePackageMoExtended anUpgradePackageMo)",
				      theTStringBuffer.toString());

		}

		String theUCF_Path = null;
		int    theStartIndexForUCF_Name = -99;
		String theUCF_Name = null;
		String theUP_Name = null;
		String theOriginalUCF_Path = null;
		int    theStartIndexForOriginalUCF_Name = -99;
		String theOriginalUCF_Name = null;
		int    theXML_StartIndexForUCF_Name = -99;
		try {

			// Names are derived as in writeEndCommandsFTP_PutScript; both methods must compute the
			// same folder name for the chmod paths to match these puts.
			theUCF_Path = anUpgradePackageMo.getUpgradeControlFilePath(null);
			theStartIndexForUCF_Name = theUCF_Path.lastIndexOf("/");

			theUCF_Name = theUCF_Path.substring(theStartIndexForUCF_Name + 1, theUCF_Path.length());

			theOriginalUCF_Path = anUpgradePackageMo.getOriginalUpgradeControlFilePath(null);

			theStartIndexForOriginalUCF_Name = theOriginalUCF_Path.lastIndexOf("/");

			theOriginalUCF_Name = theOriginalUCF_Path.substring(theStartIndexForOriginalUCF_Name + 1, theOriginalUCF_Path.length());

			// A null FTP path fails in the equals call below and is reported by the handler.
			String ftpUpFilePath = anUpgradePackageMo.getUpFilePathOnFtpServer(null);

			String ftpUcfFile;

            if (ftpUpFilePath.equals("FTP_ServerIP_Address")){
                ftpUcfFile = theUCF_Name;
            } else {
                // The index variable is reused here, so after this branch the error report shows
                // the position in the FTP path. Example: "/srv/up/CXP9_R2.xml" gives
                // "CXP9_R2.xml", and a path with no '/' is used whole.
                theStartIndexForUCF_Name = ftpUpFilePath.lastIndexOf("/");
                if (theStartIndexForUCF_Name != -1){
                    ftpUcfFile = ftpUpFilePath.substring(theStartIndexForUCF_Name+1); // Extracting ucf file name from given full path
                } else {
                    ftpUcfFile = ftpUpFilePath;
                }
            }

			// A current control file name without ".xml" makes substring throw, which is wrapped
			// below.
			theXML_StartIndexForUCF_Name = theUCF_Name.lastIndexOf(".xml");
			theUP_Name = theUCF_Name.substring(0, theXML_StartIndexForUCF_Name );

			// The parent folder is created first and the package folder inside it second. These
			// two lines are not tracked in myCreatedDirs, so every script writes them.
			aPrintStream.println( new StringBuffer().append( myFTP_Commands.mkdir)
        		          .append( myProperties.cvCMA_FileDiskBackupMode  )
        		          .append( myProperties.up_directoryParentName  )
        		          .toString());


			aPrintStream.println( new StringBuffer().append( myFTP_Commands.mkdir)
        		          .append( myProperties.cvCMA_FileDiskBackupMode  )
        		          .append( myProperties.up_directoryParentName                  )
        		          .append( "/"                                    )
        		          .append( theUP_Name                             )
        		          .toString());


			// Same local file, stored under the original control file name.
			aPrintStream.println(new StringBuffer().append( myFTP_Commands.put    )
                                           			   .append( ftpUcfFile                             )
                                                       .append( myFTP_Commands.space               )
                                                       .append( myProperties.cvCMA_FileDiskBackupMode )
                                                       .append( myProperties.up_directoryParentName   )
                                           			   .append( "/"                                )
                                               		   .append( theUP_Name                         )
                                                       .append( "/"                                )
                                                       .append( theOriginalUCF_Name                )
                                                       .toString() );


             // Same local file again, stored under the current control file name.
             aPrintStream.println(new StringBuffer().append( myFTP_Commands.put    )
                                    			    .append( ftpUcfFile                             )
                                                    .append( myFTP_Commands.space               )
                                                    .append( myProperties.cvCMA_FileDiskBackupMode )
                                                    .append( myProperties.up_directoryParentName   )
                                    			    .append( "/"                                )
                                        		    .append( theUP_Name                         )
                                        		    .append( "/"                                )
                                                    .append( theUCF_Name                        )
                                                    .toString() );

			// A blank line separates these control file commands from the load module blocks that
			// follow.
			aPrintStream.println();

		} catch (Throwable e){
			Trace.error( this.getClass(),
   	   		 	         "writeUpgradePackageFilesToFTP_PutScript(PrintStream aPrintStream, UpgradePackageMoExtended anUpgradePackageMo)",
   	   		 	         new StringBuffer().append( "\n\taPrintStream: " )
   	   		 	                           .append( aPrintStream )
   	   		 	                           .append( "\n\tanUpgradePackageMo: " )
   	   		 	                           .append( anUpgradePackageMo )
   	   		 	                           .append( "\n\ttheUCF_Path: " )
                                               .append( theUCF_Path  )
                                               .append( "\n\ttheStartIndexForUCF_Name: " )
                                               .append( theStartIndexForUCF_Name )
                                               .append( "\n\ttheUCF_Name: " )
                                               .append( theUCF_Name )
                                               .append( "\n\ttheOriginalUCF_Path: " )
                                               .append( theOriginalUCF_Path )
                                               .append( "\n\ttheStartIndexForOriginalUCF_Name: " )
                                               .append( theStartIndexForOriginalUCF_Name )
                                               .append( "\n\ttheOriginalUCF_Name: " )
                                               .append( theOriginalUCF_Name )
                                               .append( "\n\ttheXML_StartIndexForUCF_Name: " )
                                               .append( theXML_StartIndexForUCF_Name )
                                               .append( "\n\ttheUP_Name: " )
                                               .append( theUP_Name )
   	   		 	                           .append("Throwable caught.")
   	   		 	                           .toString(),
   	   		 	                           e
   	   		 	         );

			throw ( new UpgradeFTP_ScriptFileCreatorException( new StringBuffer().append( "Class name: " )
                                                                      	     .append( this.getClass().getName() )
                                                                      	     .append( "\n\twriteUpgradePackageFilesToFTP_PutScript(PrintStream aPrintStream, UpgradePackageMoExtended anUpgradePackageMo)" )
                                                                      	     .append( "\n\taPrintStream: " )
                                                                      	     .append( aPrintStream )
                                                                      	     .append( "\n\tanUpgradePackageMo: " )
                                                                      	     .append( anUpgradePackageMo )
                                                                      	     .append( "\n\ttheUCF_Path: " )
                                                                             .append( theUCF_Path  )
                                                                             .append( "\n\ttheStartIndexForUCF_Name: " )
                                                                             .append( theStartIndexForUCF_Name )
                                                                             .append( "\n\ttheUCF_Name: " )
                                                                             .append( theUCF_Name )
                                                                             .append( "\n\ttheOriginalUCF_Path: " )
                                                                             .append( theOriginalUCF_Path )
                                                                             .append( "\n\ttheStartIndexForOriginalUCF_Name: " )
                                                                             .append( theStartIndexForOriginalUCF_Name )
                                                                             .append( "\n\ttheOriginalUCF_Name: " )
                                                                             .append( theOriginalUCF_Name )
                                                                             .append( "\n\ttheXML_StartIndexForUCF_Name: " )
                                                                             .append( theXML_StartIndexForUCF_Name )
                                                                             .append( "\n\ttheUP_Name: " )
                                                                             .append( theUP_Name )
                                                                             .append( "\n\tThrowable caught." )
                                                                             .append( "\n\tThrowable: " )
                                                                             .append( e )
                                                                             .append( "\n\tThrowable data: " )
                                                                      	     .append( e.toString() )
                                                  	  	  	  	  	  	  	 .toString()                  ));
		 }

	}

}
