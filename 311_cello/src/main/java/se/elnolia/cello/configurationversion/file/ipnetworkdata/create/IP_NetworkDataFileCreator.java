/*
 * Collects the node's IP settings and the OaM cable state into an IP_NetworkDataProxy, then prints
 * it either into memory or into a file, returning a CreateFileInformation for the result. The
 * createFile overloads call createDom, which reads addresses and interface names from
 * NodeIP_DataHandler. createDom then calls getIsOaM_CableConfigured, which asks the Ip, IpHostLink
 * and EthernetLink handler interfaces from ServiceFinder. createDom with no argument uses
 * defaultVersion. Each failure is turned into a ConfigurationVersionException, and the print
 * stream is closed in the finally block.
 */
package se.elnolia.cello.configurationversion.file.ipnetworkdata.create;

import se.elnolia.cello.configurationversion.file.base.CreateFileInformation;
import se.elnolia.cello.configurationversion.file.ipnetworkdata.proxy.IP_NetworkDataProxy;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.util.handler.NodeIP_DataHandler;
import se.elnolia.cello.configurationversion.util.handler.NodeIP_DataHandlerException;
import se.elnolia.cello.configurationversion.util.mohandler.ethernetlink.EthernetLinkMO_handlerInterface;
import se.elnolia.cello.configurationversion.util.mohandler.ip.IpMO_HandlerException;
import se.elnolia.cello.configurationversion.util.mohandler.ip.IpMO_HandlerInterface;
import se.elnolia.cello.configurationversion.util.mohandler.iphostlink.IpHostLinkMO_HandlerException;
import se.elnolia.cello.configurationversion.util.mohandler.iphostlink.IpHostLinkMO_HandlerInterface;
import se.elnolia.cello.su.xmlparser.backuprestore.BackupRestoreDataHandler;
import se.elnolia.cello.upgradepackage.trace.Trace;
import se.elnolia.cello.upgradepackage.util.servicefinder.ServiceFinder;

/**
 * This class is responsible for creating the IP_NetworkData file.
 */
public class IP_NetworkDataFileCreator {

	//----------------------------------------------------------------------
	// Section for Constants

	public static final String defaultVersion = "3";

	//----------------------------------------------------------------------
	// Section for Constructors

	/**
	 * The constructor.
	 */
	public IP_NetworkDataFileCreator() {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20,
			            "IP_NetworkDataFileCreator()");
		}
	}
	
	//----------------------------------------------------------------------
	// Section for Public methods

	public CreateFileInformation createFile(final String aVersion, String aDirPath,
			                                final boolean anIsVersion3_Supported, final String aConfigurationVersionName)
	throws ConfigurationVersionException {

		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20,
						"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, String aConfigurationVersionName)",
						"aVersion: " + aVersion +
						"\n\taDirPath:" + aDirPath +
						"\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
						"\n\taConfigurationVersionName: " + aConfigurationVersionName
			);
		}
	
		// Delegates with anIsFileToBeCreated set to false, so a caller that supports version 3
		// gets the content in memory instead of a file.
		return createFile(aVersion, aDirPath, anIsVersion3_Supported, false, aConfigurationVersionName);
	}
	
	public CreateFileInformation createFile(final String aVersion, String aDirPath,
            final boolean anIsVersion3_Supported, final boolean anIsFileToBeCreated
            , final String aConfigurationVersionName)
		throws ConfigurationVersionException {
		
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20,
						"createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported, boolean anIsFileToBeCreated" +
						", String aConfigurationVersionName)",
						"aVersion: " + aVersion +
						"\n\taDirPath:" + aDirPath +
						"\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
						"\n\taConfigurationVersionName: " + aConfigurationVersionName
						);
		}
	
		// The stream is declared outside the try so the finally block can close it. It stays null
		// if createDom fails before any stream is opened.
		java.io.PrintStream aFilePrintStream = null;
	
		try {
			
			//Build the DOM structure, that will be used for putting the
			//data into the IP network data file.
			
			final IP_NetworkDataProxy aProxy = createDom(aVersion);
	
			java.io.ByteArrayOutputStream aByteArrayOutputStream = null;  //Used by Version 3
			java.io.File aFile = null; //Used by Version 2
			
			CreateFileInformation aCreateFileInfo = null;
			// Output stays in memory only for version 3 support without a forced file. Every other
			// combination writes to aDirPath joined directly to the current file name, so the
			// directory path needs its trailing separator.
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
	
			// Unlike the file branch, the memory branch reads the byte buffer without closing the
			// stream first; the close happens later in finally.
			aProxy.print(aFilePrintStream);
			if (anIsVersion3_Supported && (anIsFileToBeCreated == false)) {
				//Fill the CreateFileInformation.
				aCreateFileInfo = new CreateFileInformation(
						BackupRestoreDataHandler.instance().getCurrentFileName(),
						aByteArrayOutputStream.toString()
				);
	
			} else {
				// checkError flushes the stream and returns the error flag that PrintStream sets
				// instead of throwing. A failed write therefore becomes an IOException here.
				// Anything that goes wrong only at the later close in finally is just traced.
				if (aFilePrintStream.checkError())
					throw new java.io.IOException("Error writing the file: " + aFile.getAbsolutePath());
				//Fill the CreateFileInformation.
				aCreateFileInfo = new CreateFileInformation(aFile.getAbsolutePath());
			}
	
			return aCreateFileInfo;
	
		} catch (ConfigurationVersionException e) {
			Trace.info(this.getClass(),
					   "createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported," +
					   " boolean anIsFileToBeCreated, String aConfigurationVersionName)",
					   "aVersion: " + aVersion +
					   "\n\taDirPath: " + aDirPath +
					   "\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
					   "\n\taConfigurationVersionName: " + aConfigurationVersionName +
					   "\n\tFailed to create the file: " + BackupRestoreDataHandler.instance().getCurrentFileName() + "." +
					   "\n\tIt will not be possible to use this " + aConfigurationVersionName + " CV for backup/restore."
	
			);
			throw e;
		} catch (Throwable e) {
			// Any other failure is wrapped using only the text of e. Examples are an IOException
			// from the checkError test, a FileNotFoundException when the directory cannot be
			// written, and a NumberFormatException from the version string.
			Trace.warning(this.getClass(),
					   "createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported," +
					   " boolean anIsFileToBeCreated, String aConfigurationVersionName)",
					   "aVersion: " + aVersion +
					   "\n\taDirPath: " + aDirPath +
					   "\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
					   "\n\taConfigurationVersionName: " + aConfigurationVersionName +
					   "\n\tThrowable caught." +
					   "\n\tFailed to create the file: " + BackupRestoreDataHandler.instance().getCurrentFileName() + "." +
					   "\n\tIt will not be possible to use this " + aConfigurationVersionName + " CV for backup/restore." +
					   "Exception info: " + e
	
			);
			throw new ConfigurationVersionException(
					"Class name: " + this.getClass().getName() +
					"\n\tcreateFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported," +
					" boolean anIsFileToBeCreated, String aConfigurationVersionName)" +
					"\n\tThrowable caught." +
					"\n\tThrowable: " + e
			);
	
		} finally {
			// The stream is closed on every path that opened one, including after an exception; a
			// failure while closing is traced and does not replace the result or the exception.
			if (aFilePrintStream != null) {
				try {
					aFilePrintStream.close(); //Also closes the FileOutputStream.
				} catch (Throwable e) {
					Trace.error(this.getClass(),
								  "createFile(String aVersion, String aDirPath, boolean anIsVersion3_Supported," +
								  " boolean anIsFileToBeCreated, String aConfigurationVersionName)",
                                  "aVersion: " + aVersion +
								  "\n\taDirPath: " + aDirPath +
								  "\n\tanIsVersion3_Supported: " + anIsVersion3_Supported +
								  "\n\taConfigurationVersionName: " + aConfigurationVersionName + 
								  "\n\tAn error occured when trying to close the handle to the IP network configuration file. " + 
								  "\n\tThrowable data: " + e.toString(),
								  e
					);
				}
			}
		}
	}
	
	/**
	 * Builds the proxy with defaultVersion "3", so it is the same as calling createDom("3").
	 */
	public IP_NetworkDataProxy createDom() 
	throws ConfigurationVersionException {

		if (Trace.valid(this.getClass(), 20)) 
			Trace.debug(this.getClass(), 20, "createDom( )");
		
		return createDom(defaultVersion);
	}
	
	/**
	 * Creates the DOM structure suitable for all versions. 
	 *
	 * @param aVersion the version of the file format
	 * @return IP_NetworkDataProxy
	 * @throws ConfigurationVersionException
	 */
	public IP_NetworkDataProxy createDom(final String aVersion)  
	throws ConfigurationVersionException {

		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20, 
						"createDom(String aVersion)",
						"aVersion: " + aVersion
			);
		}


		// new Integer(aVersion) in this block throws NumberFormatException for a non-numeric
		// version. That error ends in the Throwable catch and becomes a
		// ConfigurationVersionException.
		try {			

			// A new handler is created on each call, and each value is read once before the proxy
			// is filled in.
			final NodeIP_DataHandler aNodeIP_DataHandler	= new NodeIP_DataHandler();

			final String anIP_Address						= aNodeIP_DataHandler.getIP_Address();
			final String aSubnetMask						= aNodeIP_DataHandler.getSubnetMask();
			final String aNodeNextHopIP_Address				= aNodeIP_DataHandler.getNodeNextHopIP_Address();
			final String aBroadcastAddress					= aNodeIP_DataHandler.getBroadcastAddress();
			final String aNodeInterfaceName					= aNodeIP_DataHandler.getNodeInterfaceName();
			final String aNodeIpv6InterfaceName				= aNodeIP_DataHandler.getNodeIpv6InterfaceName();
			final String aNodeIpv6Address					= aNodeIP_DataHandler.getNodeIpv6Address();
		
			//Build up the DOM structure for the IP network data file.
			final IP_NetworkDataProxy      aProxy           = new  IP_NetworkDataProxy
			(new Integer(aVersion));

			aProxy.setIP_Address(anIP_Address);
			aProxy.setSubnetMask(aSubnetMask);

			// The OaM cable flag is worked out from the MO handlers. A
			// ConfigurationVersionException from that lookup passes through the matching catch
			// below unchanged.
			final boolean theOaM_CableConfigured = getIsOaM_CableConfigured();	
			aProxy.setOaM_Cable(theOaM_CableConfigured);

			aProxy.setBroadcastAddress(aBroadcastAddress);
			aProxy.setNextHopIP_Address(aNodeNextHopIP_Address);

			aProxy.setNodeInterfaceName(aNodeInterfaceName);
			aProxy.setNodeIpv6Address(aNodeIpv6Address);
			aProxy.setNodeIpv6InterfaceName(aNodeIpv6InterfaceName);

			return aProxy;

		} catch (NodeIP_DataHandlerException e) {
			// Handler failures are converted using only their text, and the original exception is
			// not attached as the cause.
			if (Trace.valid(this.getClass(), 22)) 
				Trace.debug(this.getClass(), 22, 
						"createDom(String aVersion)",
						"\n\taVersion: " + aVersion +
						"\n\tFailed to build up the DOM structure." +
						"\n\tNodeIP_DataHandlerException: " + e
				);
			throw new ConfigurationVersionException(e.toString());

		} catch (ConfigurationVersionException e) {
			// Rethrown unchanged so a failure already reported by getIsOaM_CableConfigured is not
			// wrapped again.
			if (Trace.valid(this.getClass(), 22)) 
				Trace.debug(this.getClass(), 22, "createDom(String aVersion)",
						"ConfigurationVersionException caught." +
						"\n\taVersion: " + aVersion +
						"\n\tFailed to build up the DOM structure." +
						"\n\tConfigurationVersionException info: " + e
				);
			throw e;
		} catch (Throwable e) {
			// For unexpected failures, the full throwable goes to the trace through Trace.error,
			// while the caller gets only the built message.
			final StringBuffer aMessage = new StringBuffer();
			aMessage.append("Class name: "); aMessage.append(this.getClass().getName());
			aMessage.append("\n\tcreateDom(String aVersion)");
			aMessage.append("\n\taVersion: "); aMessage.append(aVersion);
			aMessage.append("\n\tFailed to build up the DOM structure.");
			aMessage.append("\n\tThrowable caught.");
			aMessage.append("\n\tThrowable: ");
			aMessage.append(e);
			aMessage.append("\n\tThrowable data: ");
			aMessage.append(e.toString());
			Trace.error(this.getClass(), "createDom(String aVersion)",
					"Throwable caught.", e
			);		
			throw new ConfigurationVersionException(aMessage.toString());			
		}	
	}

	//----------------------------------------------------------------------
	// Section for private methods
	/**
	 * This method asks the IpMO, EthernetLinkMO and IpHostLinkMO which cable to 
	 * use for OaM and returns a boolean value, depending on if the OaM_Cable is
	 * configured or not (used or not). 
	 * 
	 * @return 
	 * 		A boolean value. 
	 * <UL>
	 *   <LI>
	 *   true: The OaM-Cable is configured and will be used.
	 *   </LI>
	 *   <LI>
	 *   false: The OaM-Cable is not configured and will not be used.
	 *   </LI>
	 * </UL>
	 * @throws ConfigurationVersionException
	 */
	private boolean getIsOaM_CableConfigured()
	throws ConfigurationVersionException {
	
		if (Trace.valid(this.getClass(), 20)) 
			Trace.debug(this.getClass(), 20, "getIsOaM_CableConfigured()");
		
		
		// Decision table: when both the EthernetLink and IpHostLink MOs exist, the node interface
		// name decides. When only EthernetLink exists the result is true. When only IpHostLink
		// exists, or neither exists, the result is false.
		try {
			
			//Get the "Ip" interface.
			final IpMO_HandlerInterface anIpMO_HandlerInterface = ServiceFinder.getIpMO_HandlerInterface();
			
			//Get the "IpHostLink" interface.
			final IpHostLinkMO_HandlerInterface anIpHostLinkMO_HandlerInterface = ServiceFinder.getIpHostLinkMO_HandlerInterface();
			
			//Get the "EthernetLinkMO" interface.
			final EthernetLinkMO_handlerInterface anEthernetLinkMO_handlerInterface = ServiceFinder.getEthernetLinkMO_handlerInterface();
			
			// The starting value false is what gets returned when neither MO exists, and in the
			// branches below that do not assign a value.
			boolean isOaM_CableConfigured = false;
			
			if (anEthernetLinkMO_handlerInterface.existsEthernetLinkMo() && anIpHostLinkMO_HandlerInterface.existsIpHostLinkMo()) {
				final String theNodeInterfaceName               = anIpMO_HandlerInterface.getNodeInterfaceName();
				final String theEthernetLinkMO_InterfaceName    = anEthernetLinkMO_handlerInterface.getInterfaceName();
				final String theIpHostLinkInterfaceName         = anIpHostLinkMO_HandlerInterface.getInterfaceName();
				
				if (Trace.valid(this.getClass(), 20)) 
					Trace.debug(this.getClass(), 20, "getIsOaM_CableConfigured()",
							"theNodeInterfaceName: " + theNodeInterfaceName +
							"\n\ttheEthernetLinkMO_InterfaceName: " + theEthernetLinkMO_InterfaceName +
							"\n\ttheIpHostLinkInterfaceName: " + theIpHostLinkInterfaceName
							
				);
				
				// A null node interface name leaves the value false. The EthernetLink name is
				// compared first, so if both MO names equal the node name the result is true. A
				// name that matches neither keeps the starting false.
				if (theNodeInterfaceName != null) {
					if (theNodeInterfaceName.equals(theEthernetLinkMO_InterfaceName)) {
						isOaM_CableConfigured = true;
					} else if (theNodeInterfaceName.equals(theIpHostLinkInterfaceName)) {
						isOaM_CableConfigured = false;
					} else {
						if (Trace.valid(this.getClass(), 20)) 
							Trace.debug(this.getClass(), 20, "getIsOaM_CableConfigured()",
									"Unexpected.. The configured NodeInterfaceName should match any of the two values configured in\n\t" +
									"the EthernetLinkMo or IpHostLinkMo.\n\t" +
									"Assuming that OaM cable is used.");
					}
				}
				
								
			} else if (anEthernetLinkMO_handlerInterface.existsEthernetLinkMo() && !anIpHostLinkMO_HandlerInterface.existsIpHostLinkMo()) {
				// Only the EthernetLink MO exists, so the OaM cable counts as configured.
				isOaM_CableConfigured = true;
			} else if (!anEthernetLinkMO_handlerInterface.existsEthernetLinkMo() && anIpHostLinkMO_HandlerInterface.existsIpHostLinkMo()) {
				// Only the IpHostLink MO exists, so the OaM cable counts as not configured.
				isOaM_CableConfigured = false;
			}
			
			if (Trace.valid(this.getClass(), 21)) 
				Trace.debug(this.getClass(), 21, "getIsOaM_CableConfigured()", 
						"RETURNS - " + isOaM_CableConfigured
				);
			
			return isOaM_CableConfigured;
			
		} catch (ConfigurationVersionException e) {
			// Traced as a warning and rethrown unchanged, so createDom receives it without an
			// extra layer of wrapping.
			Trace.warning(this.getClass(), "getIsOaM_CableConfigured()", 
							"ConfigurationVersionException caught." +
							"\n\tConfigurationVersionException info: " + e
					);
			
			throw e;
		} catch (IpMO_HandlerException e) {
			// Ip handler failures are passed on as ConfigurationVersionException carrying only
			// their text.
			throw new ConfigurationVersionException(e.toString());
		} catch (IpHostLinkMO_HandlerException e) {
			// IpHostLink handler failures are converted the same way, with only their text and no
			// cause attached.
			throw new ConfigurationVersionException(e.toString());
		} catch (Throwable e) {
			// Any other failure is traced with its stack through Trace.error. The caller gets a
			// message naming the class, the method and the throwable.
			final StringBuffer aMessage = new StringBuffer();
			aMessage.append("Class name: "); aMessage.append(this.getClass().getName());
			aMessage.append("\n\tgetIsOaM_CableConfigured()");
			aMessage.append("\n\tThrowable: "); aMessage.append(e);
			
			Trace.error(this.getClass(), "getIsOaM_CableConfigured()", 
						"Throwable caught.",
						e
						);
			
			throw new ConfigurationVersionException(aMessage.toString());
		}	
	}

	
}
