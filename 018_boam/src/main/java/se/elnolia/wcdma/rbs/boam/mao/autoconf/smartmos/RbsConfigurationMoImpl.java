package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import se.elnolia.cello.ipoam.DhcpMaoi;
import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.net.FTPClient;
import se.elnolia.cello.net.FTPException;
import se.elnolia.cello.net.OutOfResourcesException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.RbsNclFactory;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.xmlutil.RbsSummaryFileParsHelper;
import se.elnolia.wcdma.rbs.boam.common.xmlutil.XmlHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FtpServerNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.RbsConfigurationFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct.IpAddressInformationStruct;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsConfigurationMo;

/**
 * MO to configure a Smart RBS Module.
 */

public class RbsConfigurationMoImpl extends BoamManagedObject implements RbsConfigurationMo {

    /** the MO data revision key */
    public static final int MO_DATA_REVISION = 6040700;
    /** configuration report filename */
    public static final String CONFIG_REPORT_FILE_NAME = "config_report.txt";

    /** list of files and dirs to remove when cleaning disk. */
    private String[] diskCleanFiles = { "/c/pmd", "/c/logfiles/systemlog", "/c/logfiles/dspdumps", "/c/pi_data", "/c/tmp", "/c/usr", "/c/logs",
                                                "/c/public_html/cello/XML_files", "/c/public_html/pi_data", "/c/logfiles/CollectTraces.log.zip", "/c/logfiles/CollectTraces.log.gz"};

    /** directory for local copies of fetched and stored files */
    private String localFilePathname = "/c/public_html/em/";

    /** name of the local tmp file */
    private String localFileName = "tmp";
    /** managed attributes here */
    private MoData myMoData;

    /**
     * Scratch references reused while registering attributes. The registered objects themselves
     * live in myMoData.
     */
    private StringAttribute strAttribute;
    private IntegerAttribute intAttribute;

    /**
     * Nesting depth of the tracing scopes currently open. It is guarded by traceToFileSync.
     */
    private int traceToFileCounter = 0;
    private Object traceToFileSync = new Object();

    /** Recovery constructor.
     *
     * @param data MoData recovered to be associated with this MO
     * @throws MoNameAlreadyTakenException  if the name is already taken
     */
    public RbsConfigurationMoImpl(final MoData data) throws MoNameAlreadyTakenException {
        super(data.getLocalDistinguishedName());
        // The recovered MoData brings back the persistent rbsLogicalName. The transient attributes
        // are registered again below with their defaults, so DHCP and configuration values start
        // empty after recovery.
        myMoData = data;
        try {
            // There is no coordinator during recovery, so null is passed. A
            // TransactionRequiredException is ignored, and the MO is still built from the
            // recovered data.
            initTransientMoData(null);
        } catch (final TransactionRequiredException e) {
            // ignored
        }
        MessageLog.trace(1, getClass(), "Recovery ready for RbsConfiguration");
    }

    /**
     * Constructor
     * 
     * @param myrdn
     *                Relative distinguished name of MO
     * @param myparent
     *                Parent MO
     * @param c
     *                Transaction Coordinator
     * @throws MoAccessException
     *                 if BCM throws exceptions
     * @throws MoNameAlreadyTakenException
     *                 if MoName is not unique.
     *                 
     */
    public RbsConfigurationMoImpl(final ManagedObject myparent, final String myrdn, final Coordinator c) throws MoAccessException, MoNameAlreadyTakenException {
        super(myparent, "RbsConfiguration", myrdn, c);

        initMoData(c);
    }

    public void delete(final Coordinator c) 
    throws MoAccessException {
    	// This MO type cannot be deleted. Every call throws, whatever the coordinator.
    	throw new UndeletableMoException(this);
    }

    public MoData getMyMoData() {
        return myMoData;
    }

    public boolean isMyMoDataPersistent() {
            return true;
        }

    /**
     * Get the type of the mo.
     * 
     * @return the type of the mo.
     */
    public String getType() {
        return "RbsConfiguration";
    }

    /**
     * Activates the site configuration.
     * 
     * @param c
     *            Transaction object
     * @throws MoAccessException
     *           If MO access failed.
     * @throws RbsConfigurationFailedException
     *           If activating site configuration failed for some reason.
     *           
     */
    public void actionActivateSiteConfiguration(final Coordinator c) throws MoAccessException, RbsConfigurationFailedException {
        try{
           
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "actionActivateSiteConfiguration()<--");
            // The site configuration XML is read from the siteConfigFile attribute, which
            // actionFetchRbsConfigurationFiles fills. Before a fetch it is the empty default.
            RbsNclFactory.getRbsNcl(MessageLog.instance(), this).performSiteConfiguration(getSiteConfigFile(c));
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Deletes the log of this MO type.
     * 
     * @param c
     *            Transaction object
     * @throws MoAccessException
     *          If MO access failed.
     * @throws RbsConfigurationFailedException
     *          If deleting of the log failed.
     *
     */
    public void actionDeleteLogFile(final Coordinator c) throws MoAccessException, RbsConfigurationFailedException {
        // Unlike the other actions, this one does not enter the file-tracing scope.
        MessageLog.traceEnter(getClass(), "actionDeleteLogFile()<--");
        MessageLog.deleteLog(getType());
    }

    /**
     * Fetches DHCP data from DHCP server
     * 
     * @param c
     *                 Transaction object
     * @throws MoAccessException
     *                If MO access fails
     * @throws RbsConfigurationFailedException
     *                If getting DHCP data fails
     *                
     * @return a struct containing Ethernet IP Address and Subnet Mask
     */
    public Struct actionFetchDhcpConfiguration(final Coordinator c) throws MoAccessException, RbsConfigurationFailedException {
      
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "actionFetchDhcpConfiguration() Rev PA03<--");
            Struct dhcpStruct = getDhcpDataStruct(c);
            if (dhcpStruct == null) {
                MessageLog.trace(2, getClass(), "Cello returned Dhcp Struct is null !");
                return null;
            }
            // The ethernet address is stored before the DHCP options are parsed. A null
            // yourIpAddress becomes "" through validateAttribute, because
            // setTransientStringAttribute calls length() on the value.
            setEthernetIpAddress(validateAttribute("yourIpAddress", dhcpStruct.getValue("yourIpAddress")), c);
            validateAndSetDhcpOptions(dhcpStruct, c);
        }finally{
            exitingMethodTracingToFile();
        }

        // The result is read back from the attributes after the finally. On this path the getters
        // open and close their own tracing scope.
        return new IpAddressInformationStruct(getEthernetIpAddress(c), getEthernetSubnetMask(c));
    }

    /**
     * Tries to determine if the file exists in the SMRS, by using FTP.
     * 
     * @param smrsIpAddress
     *                  IP Address of the FTP server.
     * @param fileURI
     *                  The uri describing the path of the file.
     * @param userID
     *                  User name for the Ftp-server.
     * @param password
     *                  Password for the Ftp-server.
     * @param c
     *                  Transaction object
     * @return boolean
     *               True if the file is available, false if not.
     * @throws MoAccessException
     *                MO access related problems
     * @throws FtpServerNotAccessibleException
     *                if the FTP server reports an error not meaning a missing file
     * @throws OperationFailedException
     *                if the fetch fails for a reason other than an FTP error
     */
    public boolean actionFileExistsOnSmrs(final String smrsIpAddress, final String fileURI, final String userID, final String password, final Coordinator c)
        throws MoAccessException, FtpServerNotAccessibleException, OperationFailedException {
        
        boolean fileExists = false;
        FtpStatus ftpStatus = null;
        // Every call fetches into the same local path. The copy is used only to prove that the
        // remote file exists.
        String tmpLocalFilePath = localFilePathname + localFileName;
        File localFile = null;
        
        // Tracing is entered before the try, and the matching exit is in the finally below.
        enteringMethodTracingToFile();
        MessageLog.traceEnter(getClass(), "actionFileExistsOnSmrs()");
        
        try {
            localFile = new File(tmpLocalFilePath);

            /* When the FTP status is OK the file exists.
             * When it is NOK:
             *     error codes 9, 15, 1004 and 1006: the file does not exist
             *     other FTP error codes:            FtpServerNotAccessibleException
             *     unknown error code:               OperationFailedException
             */
            ftpStatus = ftpGet(smrsIpAddress, userID, password, fileURI, localFile.getAbsolutePath(), c);
            if (ftpStatus.getStatus() == FtpStatus.NOK) {
                int errorCode = ftpStatus.getErrorCode();
                if (errorCode == FtpStatus.ERROR_CODE_UNKNOWN) {
                    // some other error (unknown error)
                    MessageLog.traceError(getClass(), "File could not be fetched: " + ftpStatus.getErrorMsg());
                    throw new OperationFailedException(ftpStatus.getErrorMsg());                    
                } else {
                    // Ftp error
                    switch (errorCode) {
                        case 9: case 1004: case 1006: case 15:
                            fileExists = false;
                            break;
                        default:
                            MessageLog.traceError(getClass(), "File could not be fetched: " + ftpStatus.getErrorMsg());
                            throw new FtpServerNotAccessibleException(ftpStatus.getErrorMsg());                            
                    }        
                }

            } else {
                fileExists = true;
            }
        } finally {
            // cleanup temp file
            if (localFile != null && localFile.exists() ) {
                if (!localFile.delete()) {
                    MessageLog.traceError(getClass(), "Unable to delete file: " + localFile.getAbsolutePath());
                }
            }
            exitingMethodTracingToFile();
        }

        return fileExists;
    }

    /**
     * Retrieves all configuration files from SMRS.
     * 
     * @param userId
     *                 FTP Server user id
     * @param passw
     *                 FTP Server password
     * @param c
     *                 Transaction object
     * @throws MoAccessException
     *                 if BCM throws exception
     * @throws RbsConfigurationFailedException
     *                 if fetching any of the configuration files fails
     *                 
     */
    public void actionFetchRbsConfigurationFiles(final String userId, final String passw, final Coordinator c) throws MoAccessException,
    RbsConfigurationFailedException {

        String sumFilePath;    
        XmlHelper xmlHelper = null;    
        RbsSummaryFileParsHelper xmlParser = null;
        FtpStatus ftpStatus = null;
        File f = null;

        /* Retrieve summary file */
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "actionFetchRbsConfigurationFiles()<--");
            // The summary file must be fetched first. The server address and the paths of the
            // other two files are read from it.
            sumFilePath = getSummaryFileFilePath(c);
            // The local copy keeps only the last path element. For "/smrs/x/summary.xml" the file
            // lands at localFilePathname + "summary.xml".
            f = new File(localFilePathname + new File(getSummaryFileFilePath(c)).getName());
            // The summary file comes from the SMRS address attribute. The other two files come
            // from the server address named inside the summary file.
            ftpStatus = ftpGet(getSmrsIpAddress(c), userId, passw, getSummaryFileFilePath(c), f.getAbsolutePath(), c);
            if (ftpStatus.getStatus() == FtpStatus.NOK) {
                MessageLog.traceError(getClass(), "Failed to get SummaryFile!! FTP MSG:" + ftpStatus.getErrorMsg());
                // Any failed fetch stops the sequence. Attributes already set by earlier steps in
                // this call keep their new values.
                throw new RbsConfigurationFailedException("Failed to get SummaryFile!! FTP MSG:" + ftpStatus.getErrorMsg());
            }
            MessageLog.trace(2, getClass(), "Fetching of " + sumFilePath + " completed.");
            xmlHelper = new XmlHelper(f);
            // The summary content is stored on the MO before it is parsed. A parse failure
            // afterwards leaves summaryFile already updated.
            setSummaryFile(xmlHelper.getXmlFileAsString(), c);
            xmlParser = new RbsSummaryFileParsHelper(f);
    
            /* Retrieve oamConfigFile, as specified in the 'SiteBasicFile' section of the summary file */
            String siteBasicFilePath = xmlParser.getSiteBasicFilePath();
            f = new File(siteBasicFilePath);
            String serverPath = xmlParser.getServerAddress();
            // Stored locally under the base name of the remote path, the same rule as for the
            // summary file.
            ftpStatus = ftpGet(serverPath, userId, passw, siteBasicFilePath, localFilePathname + f.getName(), c);
            if (ftpStatus.getStatus() == FtpStatus.NOK) {
                MessageLog.traceError(getClass(), "Failed to get SiteBasicFile!! FTP MSG:" + ftpStatus.getErrorMsg());
                throw new RbsConfigurationFailedException("Failed to get SiteBasicFile!! FTP MSG:" + ftpStatus.getErrorMsg());
            }
            MessageLog.trace(2, getClass(), "Fetching of " + siteBasicFilePath + " completed.");
            xmlHelper = new XmlHelper(new File(localFilePathname+ f.getName()));
            setOamConfigFile(xmlHelper.getXmlFileAsString(), c); // stores extracted files as a string on the MO
    
            /* Retrieve siteConfigFile, as specified in the 'externalHwFilePath' section of the summary file */
            String externalHwFilePath = xmlParser.getExternalHwFilePath();
            f = new File(externalHwFilePath);
            // Uses the same server and credentials as the site basic file.
            ftpStatus = ftpGet(serverPath, userId, passw, externalHwFilePath, localFilePathname + f.getName(), c);
            if (ftpStatus.getStatus() == FtpStatus.NOK) {
                MessageLog.traceError(getClass(), "Failed to get ExternalHwFile!! FTP MSG:" + ftpStatus.getErrorMsg());
                throw new RbsConfigurationFailedException("Failed to get ExternalHwFile!! FTP MSG:" + ftpStatus.getErrorMsg());
            }
            MessageLog.trace(2, getClass(), "Fetching of " + externalHwFilePath + " completed.");
            xmlHelper = new XmlHelper(new File(localFilePathname + f.getName()));
            setSiteConfigFile(xmlHelper.getXmlFileAsString(), c);
        }finally{
            xmlParser = null;
            xmlHelper = null;
            ftpStatus = null;
            exitingMethodTracingToFile();
        }
        xmlParser = null; 
        xmlHelper = null;
    }

    /**
     * Stores the configuration report to SMRS.
     * 
     * @param ipAddress
     *                  IP address of the FTP server
     * @param filePath
     *                  remote path to store the configuration report to
     * @param userId
     *                  SMRS user id
     * @param password
     *                  SMRS password
     * @param c
     *                  Transaction object
     * @throws MoAccessException
     *                  if BCM throws exception
     */
    public void actionStoreConfigurationReport(final String ipAddress, final String filePath, final String userId, final String password, final Coordinator c)
        throws MoAccessException, RbsConfigurationFailedException {
        String ftpStatus = null;
        try{

            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "actionStoreConfigurationReport()<--");
            String lockalFilePath = localFilePathname + CONFIG_REPORT_FILE_NAME;

            // Failures to write the local report file are only logged inside
            // createConfigReportFile. The put is still attempted, and its result decides success.
            createConfigReportFile(lockalFilePath, getConfigurationReport(c));
            ftpStatus = ftpPut(ipAddress, userId, password, lockalFilePath, filePath, c);
            // ftpPut returns null on success. Any message means the store failed and is raised as
            // RbsConfigurationFailedException.
            if (ftpStatus != null) {
                MessageLog.traceError(getClass(), "ftp failed :" + ftpStatus);
                throw new RbsConfigurationFailedException("ftp failed :" + ftpStatus);
            }
        } catch (MoAccessException mae) {
            throw mae;
        } catch (FTPException fe) {
            MessageLog.traceError(getClass(), fe.getErrorMsg());
            throw new RbsConfigurationFailedException("FTPException: " + fe.getErrorMsg());
        } catch (OutOfResourcesException oore) {
            MessageLog.traceError(getClass(), oore.getMessage());
            throw new RbsConfigurationFailedException("OutOfResourcesException: " + oore.getMessage());
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Activates the DHCP configuration.
     * <ul><li>initiates the performDhcpConfiguration in the RBSNCL by providing 
     * ethernetIpAddress, ethernetSubnetMask, dhcpIpAddress, dnsIpAddress and
     * defaultGateway</li></ul>
     * @param c
     *             Transaction object
     * @throws MoAccessException
     *              if BCM throws exception
     * @throws RbsConfigurationFailedException
     *              if anything within the performDhcpConfiguration fails
     *              
     */
    public void actionActivateDhcpConfiguration(final Coordinator c) throws MoAccessException,
        RbsConfigurationFailedException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "actionActivateDhcpConfiguration()<--");
            // All five DHCP-derived values are read from attributes set by
            // actionFetchDhcpConfiguration. Before a fetch each is "".
            RbsNclFactory.getRbsNcl(MessageLog.instance(), this).performDhcpConfiguration(getEthernetIpAddress(c), 
                    getEthernetSubnetMask(c), getDhcpIpAddress(c), getDnsIpAddress(c), getDefaultGateway(c));
        }finally{
            exitingMethodTracingToFile();
        }

    }

    /**
     * Activates the OAM configuration.
     * 
     * @param c
     *                  Transaction object
     * @throws MoAccessException
     *                  if BCM throws exception
     * @throws RbsConfigurationFailedException
     *                  if anything fails in the activation of the OAM Configuration
     */
    public void actionActivateOaMConfiguration(final Coordinator c) throws MoAccessException,
            RbsConfigurationFailedException {
        
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "actionActivateOaMConfiguration()<--");
            // The OAM XML comes from the oamConfigFile attribute, stored from the site basic file
            // during the configuration file fetch.
            RbsNclFactory.getRbsNcl(MessageLog.instance(), this).performOamConfiguration(getOamConfigFile(c));
        }finally{
            exitingMethodTracingToFile();
        }

    }

    /**
     * Reports the supplied progress information. 
     * <ul><li>Calls setProgressLevel</li><li>Calls setProgressInformation</li>
     * <li>Failures are only logged</li></ul>
     */
    public void reportProgress(final int level, final String info) {
        try {
            // A null coordinator is passed because progress can be reported outside a transaction.
            // The level is set before the information, so if the level is rejected the information
            // is left unchanged.
            setProgressLevel(level, null);
            setProgressInformation(info, null);
        } catch (Exception e) {
            MessageLog.traceError(getClass(), "reportProgress() is failed due exception:", e);
        }
    }

    // -------------------------------------------------------------------

    /**
     * Retrieves the additional progress information generated by an ongoing RBS
     * configuration.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     *              The progress information.
     *          
     */
    public String getProgressInformation(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getProgressInformation()<--");
            return bcmGetStringAttribute("progressInformation", c);
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the progress level information generated by an ongoing RBS
     * configuration.
     * 
     * @param c
     *                  Transaction object.
     * @return int
     *              Indicates the progress level.
     * @throws MoAccessException
     *                  if BCM throws exception
     */
    public int getProgressLevel(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getProgressLevel()<--");
            return bcmGetIntAttribute("progressLevel", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the reason for a potential fault in an RBS configuration.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     *                  The reason information.
     * @throws MoAccessException 
     *                if BCM throws some exception
     */
    public String getConfigFaultReason(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getConfigFaultReason()<--");
            return bcmGetStringAttribute("configFaultReason", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the configuration report.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     */
    public String getConfigurationReport(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getConfigurationReport()<--");
           return bcmGetStringAttribute("configurationReport", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the default gateway of the DHCP configuration, as retrieved
     * from the DHCP server, used to configure the RBS local network interface.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     *               An IP address in string dotted format: xxx.xxx.xxx.xxx
     */
    public String getDefaultGateway(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            // The attribute is read once for the trace and again for the return value.
            MessageLog.traceEnter(getClass(), "getDefaultGateway()<--" + "\n" + " DefaultGateway:" + bcmGetStringAttribute("defaultGateway", c));
            return bcmGetStringAttribute("defaultGateway", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the dhcpIpAddress, as retrieved from the DHCP server, used to
     * configure the RBS local network interface
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     *                  The IP address of the DHCP server in string dotted format: xxx.xxx.xxx.xxx
     */
    public String getDhcpIpAddress(final Coordinator c)  throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getDhcpIpAddress()<--");
            return bcmGetStringAttribute("dhcpIpAddress", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the dnsIpAddress, as retrieved from the DHCP server, used to
     * configure the RBS local network interface.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     *                  The IP address of the DNS server in a string dotted format: xxx.xxx.xxx.xxx
     */
    public String getDnsIpAddress(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getDnsIpAddress()<--");
            return bcmGetStringAttribute("dnsIpAddress", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the IP address of the Ethernet interface.
     * 
     * @param c
     *                 Transaction object.
     * @return java.lang.String
     *                  The IP address of the Ethernet Interface in string dotted format: xxx.xxx.xxx.xxx
     *          
     */
    public String getEthernetIpAddress(final Coordinator c)  throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getEthernetIpAddress()<--");
            return bcmGetStringAttribute("ethernetIpAddress", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the ethernetSubnetMask, as retrieved from the DHCP server, used
     * to configure the RBS local network interface.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     *                  The subnetmask of the ethernet connection. 
     */
    public String getEthernetSubnetMask(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getEthernetSubnetMask()<--");
            return bcmGetStringAttribute("ethernetSubnetMask", c);
         }catch (MoAccessException e){
             throw e;
         }finally{
             exitingMethodTracingToFile();
         }

    }

    /**
     * Retrieves the XML file of OaM parameters.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     *                          
     */
    public String getOamConfigFile(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getOamConfigFile()<--");
            return bcmGetStringAttribute("oamConfigFile", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the RBS Configuration Level, i.e. the status of different
     * configuration phases.
     * 
     * @param c
     *                  Transaction object.
     * @return int
     *                  The configuration level of the RBS.
     * @throws MoAccessException 
     *              if BCM throws some exception
     */
    public int getRbsConfigLevel(final Coordinator c)  throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getRbsConfigLevel()<--");
            return bcmGetIntAttribute("rbsConfigLevel", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the RBS Name.
     * 
     * @param c
     *                Transaction object.
     * @return java.lang.String
     *               The RBS name
     * @throws MoAccessException 
     *           if BCM throws some exception
     */
    public String getRbsLogicalName(final Coordinator c)  throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getRbsLogicalName()<--");
            return bcmGetStringAttribute("rbsLogicalName", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the XML file of Site Parameters.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     */
    public String getSiteConfigFile(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getSiteConfigFile()<--");
            return bcmGetStringAttribute("siteConfigFile", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }

    }

    /**
     * Retrieves the SMRS IP Address.
     * 
     * @param c
     *            Transaction object.
     * @return java.lang.String
     */
    public String getSmrsIpAddress(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getSmrsIpAddress()<--");
            return bcmGetStringAttribute("smrsIpAddress", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the summary file.
     * The attribute value is a plain text file containing xml markings.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String 
     */
    public String getSummaryFile(final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getSummaryFile()<--");
            return bcmGetStringAttribute("summaryFile", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Retrieves the summary file file path, i.e. the absolute pathname for
     * the Summary file retrieved from the DHCP server.
     * 
     * @param c
     *                  Transaction object.
     * @return java.lang.String
     *                      the summaryFileFilePath
     */
    public String getSummaryFileFilePath(final Coordinator c)  throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getSummaryFileFilePath()<--");
            return bcmGetStringAttribute("summaryFileFilePath", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Sets the reason for a potential fault in an RBS configuration.
     * 
     * @param configFaultReason
     *                              The reason informations string.
     * @param c
     *                              Transaction object.
     * @throws MoAccessException
     */
    public void setConfigFaultReason(final String configFaultReason, final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setConfigFaultReason()<--");
            ValidateAttributes.checkTransaction(c);
            // Fault reasons longer than 128 characters are rejected with ValueOutOfRangeException.
            setTransientStringAttribute("configFaultReason", configFaultReason, 128,
                                        "RbsConfiguration", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Sets the configuration report.
     * 
     * @param configurationReport
     * @param c
     *              Transaction object.
     * @throws MoAccessException
     *                  if BCM throws exception
     */
    public void setConfigurationReport(final String configurationReport, final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setConfigurationReport()<--");
            ValidateAttributes.checkTransaction(c);
            // The report may be up to 65000 characters. This is the same limit as the
            // configuration files.
            setTransientStringAttribute("configurationReport", configurationReport, 65000,
                                            "RbsConfiguration", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Sets the XML file of OaM parameters.
     * 
     * @param oamConfigFile
     *             java.lang.String text file in xml markings
     * @param c
     *             Transaction object.
     * @throws MoAccessException
     *          if BCM throws exception
     */
    public void setOamConfigFile(final String oamConfigFile, final Coordinator c)  throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setOamConfigFile()<--");
            ValidateAttributes.checkTransaction(c);
            setTransientStringAttribute("oamConfigFile", oamConfigFile, 65000,
                                            "RbsConfiguration", c);
        }catch (MoAccessException e){
            throw e;
        }finally {
            exitingMethodTracingToFile();
        }
    }

    /**
     * Sets the RBS Configuration Level, i.e. the status of different
     * configuration phases, and sends an attribute value change notification.
     * 
     * @param rbsConfigLevel
     *                  The configuration level of the RBS.
     * @param c
     *                  Transaction object.
     * @throws MoAccessException 
     *                  if BCM throws exception
     */
    public void setRbsConfigLevel(final int rbsConfigLevel, final Coordinator c)  throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setRbsConfigLevel()<--");
            // The range check runs first. A level outside 0 to 7 throws before the value is stored
            // and before the change notification is sent.
            setTransientIntAttribute("rbsConfigLevel", rbsConfigLevel, 0, 7, 
                                        "RbsConfiguration", c);
            // The notification is sent only after the new value is stored, so listeners read the
            // updated level.
            sendAVC("rbsConfigLevel", rbsConfigLevel, c);
         }catch (MoAccessException e){
             throw e;
         }finally{
             exitingMethodTracingToFile();
         }
    }

    /**
     * Sets the RBS Name.
     * 
     * @param rbsName
     *                Ran Management Logical RBS Name String.
     * @param c
     *                Transaction object.
     * @throws MoAccessException 
     *               If BCM throws exception
     */
    public void setRbsLogicalName(final String rbsName, final Coordinator c) 
        throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setRbsLogicalName()<--");
            ValidateAttributes.checkTransaction(c);
            // rbsLogicalName is the only persistent attribute, registered in initMoData. It
            // therefore goes through bcmSetStringAttribute with a 0 to 128 length range, unlike
            // the transient setters.
            bcmSetStringAttribute("rbsLogicalName", rbsName, 
                                    0, 
                                    128, 
                                    "RbsConfiguration", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Sets the XML file of Site Parameters.
     * 
     * @param siteConfigFile
     *                  java.lang.String text file in xml markings
     * @param c
     *                  Transaction object.
     * @throws MoAccessException 
     *                  if BCM throws exception
     */
    public void setSiteConfigFile(final String siteConfigFile, final Coordinator c) 
    throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setSiteConfigFile()<--");
            ValidateAttributes.checkTransaction(c);
            setTransientStringAttribute("siteConfigFile", siteConfigFile, 65000, 
                                        "RbsConfiguration", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Sets the SMRS IP Address.
     * 
     * @param smrsIpAddress
     * @param c
     *                  Transaction object.
     * @throws MoAccessException
     *                  if BCM throws exception
     */
    public void setSmrsIpAddress(final String smrsIpAddress, final Coordinator c) throws MoAccessException {
        
       try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setSmrsIpAddress()<--");
            ValidateAttributes.checkTransaction(c);
            setTransientStringAttribute("smrsIpAddress", smrsIpAddress, 128, 
                                            "RbsConfiguration",c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Sets the summary file.
     * 
     * @param summaryFile
     *                  java.lang.String text file in xml markings
     * @param c
     *                  Transaction object.
     * @throws MoAccessException 
     *                  if BCM throws some exception
     */
    public void setSummaryFile(final String summaryFile, final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setSummaryFile()<--");
            ValidateAttributes.checkTransaction(c);
            setTransientStringAttribute("summaryFile", summaryFile, 65000, 
                                    "RbsConfiguration", c);
         }catch (MoAccessException e){
             throw e;
         }finally{
             exitingMethodTracingToFile();
         }
    }

    /**
     * Sets the summary file file path, i.e. the absolute pathname for the
     * Summary file retrieved from the DHCP server.
     * 
     * @param summaryFileFilePath
     *                  The summary file file path
     * @param c
     *                  Transaction object.
     * @throws MoAccessException 
     *                  If BCM throws exception
     */
    public void setSummaryFileFilePath(final String summaryFileFilePath, final Coordinator c) throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setSummaryFileFilePath()<--");
            ValidateAttributes.checkTransaction(c);
            setTransientStringAttribute("summaryFileFilePath", summaryFileFilePath, 
                                128, "RbsConfiguration", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    // Private methods:

    /**
     * Returns a string attribute.
     * 
     * @param attrName - name of the attribute
     * @param attrValue - the value of the attribute
     * @return value the value when not null otherwise empty string.
     */
    private String validateAttribute(final String attrName, final Object attrValue) {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "validateAttribute()<--");
            final String value;
            // Maps null to "" so that callers can pass the result to setTransientStringAttribute,
            // which rejects nothing but dereferences the value. A non-null value that is not a
            // String throws ClassCastException at the cast.
            if (attrValue == null) {
                MessageLog.info(getClass(), "WARNING : attribute " + attrName + " is null ; setting empty string");
                value = "";
            } else {
                value = (String) attrValue;
            }
            return value;
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Validate and set DHCP options.
     * 
     * @param dhcpStruct - dhcp struct
     * @param c - coordinator
     * @throws MoAccessException if attribute can not be set.
     */
    private void validateAndSetDhcpOptions(final Struct dhcpStruct, final Coordinator c) 
        throws MoAccessException {
        try {
            enteringMethodTracingToFile();
            // The struct value is cast to int[]. A value of any other type throws
            // ClassCastException here.
            final int[] dhcpOptions = (int[]) dhcpStruct.getValue("dhcpOptions");
            DhcpOptionsReader dhcpOptionsReader = null;
            String defGateway;
            StringBuffer dns;
            StringBuffer gw;
            int addressPoint;
            if (dhcpOptions != null && dhcpOptions.length != 0) {
                dhcpOptionsReader = new DhcpOptionsReader(dhcpOptions);
                setEthernetSubnetMask(dhcpOptionsReader.getSubnetMask(), c);
                setDhcpIpAddress(dhcpOptionsReader.getDhcpIpAddress(), c);

                // keep only the part before the fourth dot
                final String dhcpDNS = dhcpOptionsReader.getDnsIpAddress();
                dns = new StringBuffer();
                addressPoint = 0;
                for (int i = 0; i < dhcpDNS.length(); i++) {

                    if (String.valueOf(dhcpDNS.charAt(i)).equalsIgnoreCase(".")) {
                        addressPoint++;
                    }
                    if (addressPoint == 4) {
                        break;
                    } else {
                        dns.append(dhcpDNS.charAt(i));
                    }

                }
                setDnsIpAddress(dns.toString(), c);

                // keep only the part before the fourth dot
                defGateway = dhcpOptionsReader.getDefaultGateway();
                gw = new StringBuffer();
                addressPoint = 0;
                for (int i = 0; i < defGateway.length(); i++) {
                    if (String.valueOf(defGateway.charAt(i)).equalsIgnoreCase(".")) {
                        addressPoint++;
                    }

                    if (addressPoint == 4) {
                        break;
                    } else {
                        gw.append(defGateway.charAt(i));
                    }

                }
                setDefaultGateway(gw.toString(), c);

                // The SMRS address set here is the host from which
                // actionFetchRbsConfigurationFiles later fetches the summary file.
                setSmrsIpAddress(dhcpOptionsReader.getSmrsIpAddress(), c);

                // This path is later read by actionFetchRbsConfigurationFiles to locate the
                // summary file on SMRS.
                setSummaryFileFilePath(dhcpOptionsReader.getSummaryAbsolutePathname(), c);
            } else { // if dhcpOptions not set
                StringBuffer log = new StringBuffer();
                log.append("WARNING : dhcpOptions is null or empty ; " + "setting default values for attributes ");
                log.append("ethernetSubnetMask").append(",");
                log.append("dhcpIpAddress").append(",");
                log.append("dnsIpAddress").append(",");
                log.append("defaultGateway").append(",");
                log.append("smrsIpAddress").append(",");
                log.append("summaryFileFilePath");
                MessageLog.info(getClass(), log.toString());
                setEthernetSubnetMask("", c);
                setDhcpIpAddress("", c);
                setDnsIpAddress("", c);
                setDefaultGateway("", c);
                setSmrsIpAddress("", c);
                setSummaryFileFilePath("", c);
            }

        } finally {
            exitingMethodTracingToFile();
        }
    }

    /**
     * Init MO data
     * @param c transaction coordinator
     * @throws TransactionRequiredException 
     */
    private void initTransientMoData(final Coordinator c) throws TransactionRequiredException {
        
        strAttribute = new StringAttribute("ethernetIpAddress", false, "");
        myMoData.registerTransientAttr(strAttribute);
     
        strAttribute = new StringAttribute("ethernetSubnetMask", false, "");
        myMoData.registerTransientAttr(strAttribute);
        
        strAttribute = new StringAttribute("smrsIpAddress", false, "");
        myMoData.registerTransientAttr(strAttribute);
        
        strAttribute = new StringAttribute("summaryFileFilePath", false, "");
        myMoData.registerTransientAttr(strAttribute);
        
        strAttribute = new StringAttribute("dhcpIpAddress", false, "");
        myMoData.registerTransientAttr(strAttribute);
        
        strAttribute = new StringAttribute("dnsIpAddress", false, "");
        myMoData.registerTransientAttr(strAttribute);
        
        strAttribute = new StringAttribute("defaultGateway", false, "");
        myMoData.registerTransientAttr(strAttribute);
        
        strAttribute = new StringAttribute("oamConfigFile", false, "");
        myMoData.registerTransientAttr(strAttribute);
        
        strAttribute = new StringAttribute("siteConfigFile", false, "");
        myMoData.registerTransientAttr(strAttribute);

        strAttribute = new StringAttribute("summaryFile", false, "");
        myMoData.registerTransientAttr(strAttribute);
          
        strAttribute = new StringAttribute("configurationReport", false, "");
        myMoData.registerTransientAttr(strAttribute);
        
        strAttribute = new StringAttribute("configFaultReason", false, "");
        myMoData.registerTransientAttr(strAttribute);
          
        intAttribute = new IntegerAttribute("rbsConfigLevel", false, 0);
        myMoData.registerTransientAttr(intAttribute);
          
        strAttribute = new StringAttribute("progressInformation", false, "");
        myMoData.registerTransientAttr(strAttribute);
          
        intAttribute = new IntegerAttribute("progressLevel", false, 0);
        myMoData.registerTransientAttr(intAttribute);
    }
    
    
    /**
     * Init persistent and transient attributes
     * @param c Transaction coordinator
     * @throws MoAccessException
     * @throws TransactionRequiredException 
     */
    private void initMoData(final Coordinator c) throws MoAccessException, TransactionRequiredException {
try{
        
        enteringMethodTracingToFile();
        MessageLog.traceEnter(getClass(), "initMoData()<--");
        
      // The MoData is created here only for a new MO. The recovery constructor takes the recovered
      // instance instead.
      myMoData = new MoData(getLocalDistinguishedName(), getType(), true, c);

      strAttribute = new StringAttribute("rbsLogicalName", false, "");
      // The persistent attribute is registered before handleTransaction, so it is included when
      // the data is written to the MO database.
      myMoData.registerPersistentAttr(strAttribute);
       
      // Save attributes to MO-database.
      myMoData.handleTransaction(c, MoData.WRITE_ACCESS);
        
      // Transient attributes are registered after the persistent write. They start from their
      // defaults ("" or 0) and are not stored.
      initTransientMoData(c);
    }finally {
       exitingMethodTracingToFile();
    }
        
    }

    /**
     * Private method for modifying attribute progressInformation.
     * 
     * @param val
     * @throws MoAccessException
     *          If BCM throws exception
     */
    private void setProgressInformation(final String val, final Coordinator c) 
        throws MoAccessException {
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setProgressInformation()<--");
            setTransientStringAttribute("progressInformation", val, 128, 
                                        "RbsConfiguration", c);
        }finally{
            exitingMethodTracingToFile();
        }
    }

    /**
     * Private method for modifying attribute progressLevel.
     * 
     * @param progressLevel
     * @throws MoAccessException
     *          If BCM throws exception
     */
    private void setProgressLevel(final int progressLevel, final Coordinator c) 
        throws MoAccessException {
        
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setProgressLevel()<--");
            // The valid progress levels are the intervals defined by the MIN and MAX arrays on
            // RbsConfigurationMo.
            setTransientIntAttribute("progressLevel", progressLevel, RbsConfigurationMo.PROGRESS_LEVEL_MIN_VALUES, RbsConfigurationMo.PROGRESS_LEVEL_MAX_VALUES, 
                                        "RbsConfiguration", c);
        }catch (MoAccessException e){
            throw e;
        }finally{
            exitingMethodTracingToFile();
        }

    }

    /**
     * Set default gateway
     * 
     * @param defaultGateway
     *              as string
     * @param c
     *              Transaction object.
     * @throws MoAccessException
     *              if BCM throws exception
     */
    private void setDefaultGateway(final String defaultGateway, final Coordinator c)
        throws MoAccessException {
        
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setDefaultGateway()<--");
            String defgw = defaultGateway;
            setTransientStringAttribute("defaultGateway", defgw, 128, "RbsConfiguration", c);
        } catch (MoAccessException e){
            throw e;
        } finally {
            exitingMethodTracingToFile();
        }
    }

    /**
     * Saves the IP address of the dhcp server in transient memory.
     * 
     * @param ipAddress
     *           string IP address of the dhcp server on format "xxx.xxx.xxx.xxx".
     * @param c 
     *           transaction coordinator.
     * @throws MoAccessException
     *           if BCM throws exception
     */
    private void setDhcpIpAddress(final String ipAddress, final Coordinator c) 
        throws MoAccessException {
        
        try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setDhcpIpAddress()<--");
            setTransientStringAttribute("dhcpIpAddress", ipAddress, 128, "RbsConfiguration", c);
        } catch (MoAccessException e){
            throw e;
        } finally {
            exitingMethodTracingToFile();
        }
    }

    /**
     * Saves the IP address of the dns server in transient memory.
     * 
     * @param ipAddress
     *           string IP address of the dns server on format "xxx.xxx.xxx.xxx".
     * @param c 
     *           transaction coordinator.
     * @throws MoAccessException
     *           if BCM throws exception
     */
    private void setDnsIpAddress(final String ipAddress, final Coordinator c) 
        throws MoAccessException {
        
      try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setDnsIpAddress()<--");
            setTransientStringAttribute("dnsIpAddress", ipAddress, 128, "RbsConfiguration", c);
       } catch (MoAccessException e){
           throw e;
       } finally {
           exitingMethodTracingToFile();
       }
    }

    /**
     * Saves the IP address of the Ethernet connection in transient memory.
     * 
     * @param ipAddress string IP address on format "xxx.xxx.xxx.xxx".
     * @param c
     *            transaction coordinator.
     * @throws MoAccessException if BCM throws exception
     */
    private void setEthernetIpAddress(final String ipAddress, final Coordinator c) 
        throws MoAccessException {
        
     try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setEthernetIpAddress()<--");
            setTransientStringAttribute("ethernetIpAddress", ipAddress, 128, "RbsConfiguration", c);
     } catch (MoAccessException e){
         throw e;
     } finally {
         exitingMethodTracingToFile();
     }
    }

    /**
     * Saves the subnetmask of the Ethernet connection in transient memory.
     * 
     * @param subNetMask string Subnetmask on format "xxx.xxx.xxx.xxx".
     * @param c coordinator
     * @throws MoAccessException if BCM throws exception
     */
    private void setEthernetSubnetMask(final String subNetMask, final Coordinator c) 
        throws MoAccessException {
        
     try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "setEthernetSubnetMask()<--");
            setTransientStringAttribute("ethernetSubnetMask", subNetMask, 128, "RbsConfiguration", c);
     }catch (MoAccessException e){
         throw e;
     } finally {
         exitingMethodTracingToFile();
     }
    }

    /**
     * Requests DHCP data for the first IpHostLink MO through the first Dhcp MO.
     * 
     * @return Struct, or null if no IpHostLink or Dhcp MO is found
     * @throws MoAccessException
     *                  if MO access fails
     */
    private Struct getDhcpDataStruct(final Coordinator c) throws MoAccessException {
        
       try{
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "getOneDhcpData()<--");
            IpHostLinkMo iphostLinkMo = null;            
            MoIterator moIter = MoRepository.instance().lookupType("IpHostLink");
            // No IpHostLink or no Dhcp MO gives null, which makes actionFetchDhcpConfiguration
            // return null without setting any attribute.
            if (moIter == null || moIter.size() == 0) {
                return null;
            }
            // Only the first IpHostLink and the first Dhcp MO are used. Any further instances are
            // ignored.
            iphostLinkMo = (IpHostLinkMo) moIter.nextMo(); // assume only one IpHostLinkMo is found
            MessageLog.trace(2, getClass(), "Lookup of IpHostLinkMo done");
            DhcpMaoi dhcp = null;
            moIter = MoRepository.instance().lookupType("Dhcp");
            if (moIter == null || moIter.size() == 0) {
                return null;
            }
            dhcp = (DhcpMaoi) moIter.nextMo();
            //fixed set of dhcpOptions
            final int nrOfDhcpOptions = 6;  
            final int[] dhcpOptions = {67, 6, 54, 1, 66, 3};
          
            MessageLog.trace(2, getClass(), "Sending DHCP Req with params:\n. nrOfDhcpOptions:6, " + "oprions:67,6,54,1,66,3, RBS logicak name:" + 
                                                getRbsLogicalName(c) + ", InterfaceName:" + iphostLinkMo.getInterfaceName(c));
          
            return dhcp.actionGetDhcpData(nrOfDhcpOptions, dhcpOptions, getRbsLogicalName(c), iphostLinkMo.getInterfaceName(c), c);
       } catch (MoAccessException e){
           throw e;
       } finally {
           exitingMethodTracingToFile();
       }
    }

    /**
     * setTransientStringAttribute
     * 
     * @param attrName
     *            attrName
     * @param value
     *            value
     * @param maxLength
     *            maxLength
     * @param thisTypeName
     *             The name of this MO class as defined in CMC type repository.
     * @param context
     *            Transaction object.
     * @exception MoAccessException
     *             If program modification fails.
     */
    protected void setTransientStringAttribute(final String attrName, final String value, final int maxLength, final String thisTypeName, final Coordinator context)
    throws MoAccessException, ValueOutOfRangeException {
        MessageLog.traceEnter(getClass(), " setTransientStringAttribute() " + attrName);
            
        // A value exactly maxLength long is accepted. Only longer ones throw
        // ValueOutOfRangeException. A null value throws NullPointerException here.
        if (value.length() > maxLength) {
                
                String msg = new StringBuffer().append(attrName).
                append(" attribute has value out of range; string length should be =< ").
                append(Integer.toString(maxLength)).toString();
                MessageLog.traceParam(getClass(), msg);
                throw new ValueOutOfRangeException(msg, thisTypeName);
        }
            
        // The attribute must already be registered under attrName in initTransientMoData, since
        // the cast assumes a StringAttribute. The value is written straight into the MoData
        // attribute object.
        StringAttribute attribute = (StringAttribute)myMoData.getAttribute(attrName);
        attribute.setValue(value);
    }

    /**
     * Validates and sets a transient integer BCM attribute.
     * 
     * @param attrName  Attribute name.
     * @param value     New attribute value.
     * @param minValues  Lower bounds of the valid value intervals.
     * @param maxValues  Upper bounds of the valid value intervals.
     * @param thisTypeName  Name of the Mo type.
     * @param context  MoTransaction object.
     * @throws MoAccessException
     *             MoAccessException if attribute access fails.
     */
    protected void setTransientIntAttribute(final String attrName, final int value, final int[] minValues, final int[] maxValues, final String thisTypeName, final Coordinator context)
    throws MoAccessException, ValueOutOfRangeException {
        MessageLog.traceEnter(getClass(), " setTransientIntAttribute() " + attrName);
        // The value must fall inside one of the intervals formed by pairing minValues[i] with
        // maxValues[i]. If it does not, the range check throws before the stored value changes.
        ValidateAttributes.intValueRangeCheck(attrName, value, minValues, maxValues, thisTypeName);
            IntegerAttribute attribute = (IntegerAttribute)myMoData.getAttribute(attrName);
            attribute.setValue(value);
        
    }

    /**
     * setTransientIntAttribute
     * 
     * @param attrName
     *                  attrName
     * @param value
     *                  value
     * @param minValue
     *                  minValue
     * @param maxValue
     *                  maxValue
     * @param thisTypeName
     *             The name of this MO class as defined in CMC type repository.
     * @param context
     *                  Transaction object.
     * @exception MoAccessException
     *             If program modification fails.
     */
    protected void setTransientIntAttribute(final String attrName, final int value, final int minValue, final int maxValue, final String thisTypeName, final Coordinator context)
    throws MoAccessException, ValueOutOfRangeException {
        // Wraps a single bound pair as one-element interval arrays for the array-based overload.
        setTransientIntAttribute(attrName, value, new int[] {minValue}, new int[] {maxValue}, thisTypeName, context);
    }

    /**
     * FTP from remote host to a local file.
     * @param remoteHost IP address of the FTP server.
     * @param username Username for the Ftp-server.
     * @param pwd Password for the Ftp-server.
     * @param remotePath URI describing the path of the file in the Ftp-server.
     * @param localAbsXmlFile the pathname for local copy of the tmp file
     * @param c Transaction object
     * @return status of ftpGet operation.
     */
    private FtpStatus ftpGet(final String remoteHost, final String username, final String pwd, final String remotePath, final String localAbsXmlFile, 
        final Coordinator c) {
        
        FTPClient ftpClient = null;
        // The status starts as OK and changes only in the three catch blocks below. Any other
        // exception from the client propagates to the caller.
        FtpStatus ftpStatus = new FtpStatus(FtpStatus.OK, null);
        
        try{
            enteringMethodTracingToFile();
            // The password is masked in the trace. The other connection details are logged as
            // given.
            MessageLog.traceEnter(getClass(), "ftpGet()<-- : remoteHost:" + remoteHost + " , username: " + username + ", pwd: ****" + ", remotePath: " + 
                                                remotePath + ", localAbsXmlFile: " + localAbsXmlFile);
            ftpClient = new FTPClient();
            // FTPClient.get takes the local path before the remote path.
            ftpClient.get(remoteHost, username, pwd, localAbsXmlFile, remotePath);
            MessageLog.trace(2, getClass(), "The file: " + remotePath + " is fetched into Local filePath:" + localAbsXmlFile);

        } catch (OutOfResourcesException e) {
                ftpStatus.setStatus(FtpStatus.NOK);
                ftpStatus.setException(e);
                return ftpStatus;
        } catch (FTPException e) {
                ftpStatus.setStatus(FtpStatus.NOK);
                ftpStatus.setException(e);
                return ftpStatus;
        } catch (se.elnolia.cello.net.IllegalArgumentException e) {
                ftpStatus.setStatus(FtpStatus.NOK);
                ftpStatus.setException(e);
                return ftpStatus;
        }finally {
            ftpClient = null;
            exitingMethodTracingToFile();
        }
       return ftpStatus;
    }
    
    /**
     * FTP from a local file to remote host.
     * 
     * @param remoteHost
     *                  IP address of the FTP server.
     * @param username
     *                  Username for the Ftp-server.
     * @param pwd
     *                  Password for the Ftp-server.
     * @param localPath
     *                  pathname of the local file to copy to remote host
     * @param remotePath
     *                  URI describing the path of the file in the Ftp-server.
     * @param context
     *                  Transaction object
     * @return null on success, otherwise the error message
     */
    private String ftpPut(final String remoteHost, final String username, final String pwd, final String localPath, final String remotePath, final Coordinator context) 
    throws FTPException, OutOfResourcesException {
        
        FTPClient ftpClient = null;
        String ftpStatus = null;
        
        try{
        
            enteringMethodTracingToFile();
            MessageLog.traceEnter(getClass(), "ftpPut()<-- : remoteHost:" + remoteHost + " , username: " + username + ", pwd: ****" + ", remotePath: " + remotePath + ", localPath: " + localPath);          
            ftpClient = new FTPClient();
            // FTPClient.put takes the local path before the remote path, the same order as get.
            ftpClient.put(remoteHost, username, pwd, localPath, remotePath);
            MessageLog.trace(2, getClass(), "The file: " + localPath + " is stored into remote filePath:" + remotePath);
        } catch (OutOfResourcesException e) {
                // Each of the three caught failures is turned into its message and returned, so a
                // non-null result means failure and null means success.
                ftpStatus = e.getMessage();
                return ftpStatus;
        } catch (FTPException e) {
                ftpStatus = e.getMessage();
                return ftpStatus;
        } catch (se.elnolia.cello.net.IllegalArgumentException e) {
                ftpStatus = e.getMessage();
                return ftpStatus;
        }finally {
            ftpClient = null;
            exitingMethodTracingToFile();
        }       
        return ftpStatus;
     }

    /**
     * Create a temp configuration report file.
     * 
     * @param filePath
     *                  pathname of file to create
     * @param configReport
     *                  the configuration report
     */
    private void createConfigReportFile(final String filePath, final String configReport) {

        MessageLog.traceEnter(getClass(), "createConfigReportFile()" + ", file: " + filePath + ", config report: " + configReport);
        PrintStream out = null;
        File tmpDir = new File(localFilePathname);
        String failure = "Failed to create temp configuration report file: ";

        try {
            /* make sure the target output dir exists */
            if (!tmpDir.exists()) {
                // mkdir creates only the last level, so the parent of localFilePathname must
                // already exist for the report file to be written.
                if (!tmpDir.mkdir()) {
                    MessageLog.traceError(getClass(), failure + " failed to create directory: " + tmpDir);
                    // Without the directory the file cannot be opened, so the method returns after
                    // logging and the caller carries on.
                    return; // no point to proceed...
                }
            }

        } catch (SecurityException e) {
            MessageLog.traceError(getClass(), failure + " failed to create directory: " + tmpDir, e);
            return;
        }

        try {
            // Opening the stream truncates any earlier report at this path. An IOException is
            // logged and not thrown.
            out = new PrintStream(new FileOutputStream(filePath));
            out.print(configReport);
            out.flush();
            out.close();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), failure + filePath + " due to exception!!: ", e);
        }
    }

    /**
     * Internal class to keep track of ftp operation status.
     * 
     */
    private static class FtpStatus {
        /**
         * OK and NOK are the only status values held. ERROR_CODE_UNKNOWN is an error code, not a
         * status.
         */
        private static final int OK = 0;
        private static final int NOK = 1;
    
        private static final int ERROR_CODE_UNKNOWN = -1;
        
        private Exception exception;
        private int status;

        /**
         * Any status other than OK is normalised to NOK at construction.
         */
        public FtpStatus(int status, Exception exception) {
            if (status == OK) {
                this.status = status;
            } else {
                this.status = NOK;
            }
            this.exception = exception;
        }

        public void setException(Exception exception){
            this.exception = exception;
        }
        
        public int getStatus() {
            return status;
        }
        
        /**
         * Unlike the constructor, this setter stores the value as given. Callers pass only OK or
         * NOK.
         */
        public void setStatus(int status) {
            this.status = status;
        }
        
        /**
         * Returns "" when no exception is recorded, so callers can always concatenate the result
         * into a log line.
         */
        public String getErrorMsg() {
            if (exception != null) {
                return exception.getClass() + ": " + exception.getMessage();
            } else {
                return "";
            }
        }
        /**
         * Only an FTPException carries a server error code. Out-of-resources and argument errors
         * report ERROR_CODE_UNKNOWN (-1), which actionFileExistsOnSmrs maps to
         * OperationFailedException.
         */
        public int getErrorCode() {
            if ((exception != null) && (exception instanceof FTPException)) {
                return ((FTPException) exception).getErrorCode();
            } else {
                return ERROR_CODE_UNKNOWN;
            }
        }
    }
    
    /** 
     * _setlocalFilePathname_ForTestOnly.
     * Call this in the setup for the Unit test case to change the default local directory.
     * @param path new absolute path
     */
    public void _setlocalFilePathname_ForTestOnly(final String path) {
        // Redirects every local copy, the report file and the temporary file for the whole MO
        // instance.
        localFilePathname = path;
    }
    
    /** 
     * _setLocalFileName_ForTestOnly.
     * Call this in the setup for the Unit test case to change the default local tmp file name.
     * @param name new file name
     */
    public void _setLocalFileName_ForTestOnly(final String name){   
        // Changes only the temporary file name used by actionFileExistsOnSmrs.
        localFileName = name;
    }
 
    /** 
     * Action to initiate a clean of the disk space. <br/>
     * 
     * Files and directories to be cleaned are listed in diskCleanFiles.
     * 
     * @param context Coordinator (TX).
     * @throws MoAccessException Thrown if anything internal to the MO fails.
     * @throws InternalErrorException declared by the MO interface.
     */ 
    public void actionDiskClean(final Coordinator context) throws MoAccessException, InternalErrorException {
      // Each listed path is cleaned on its own. A listed directory keeps only its own node, a
      // listed file is removed, and the loop goes on to the next entry whatever cleanFile returns.
      for (int i = 0; i < diskCleanFiles.length; ++i) {
         File file = new File(diskCleanFiles[i]);
         cleanFile(file);
      }
    }

    /** 
     * Clean a single file or folder. A folder itself is kept, only its content is deleted.
     *
     * @param file
     * @return true if everything could be deleted
     */
    private static boolean cleanFile(final File file) {
       // Do never delete top level 
       return deleteFileTree(file, file.isDirectory());
    }

     /**
      * Deletes the tree bottom-up. Children go before their directory because File.delete only
      * removes empty directories. The keep flag is true only for a top-level directory, so that
      * directory survives with its contents gone. Nested directories are always passed false and
      * are removed.
      */
     private static boolean deleteFileTree(final File file, boolean keep) {
           if (file.isDirectory()) {
              // recursively delete all files and folders
              String[] children = file.list();
              for (int i = 0; i < children.length; i++) {
                 boolean success = deleteFileTree(new File(file, children[i]), false);
                 // The first child that cannot be deleted stops the walk and returns false.
                 // Siblings not yet visited are left in place.
                 if (!success) {
                       return false;
                 }
              }
           }
           // or just delete it
           return (keep || file.delete());

        }
    
    
        /**
         * Reference count that switches the "RbsConfiguration" file log on and off around nested
         * calls. Public actions call getters and private setters that also enter and exit. File
         * logging is enabled only on the 0 to 1 step and disabled only when the count falls back
         * to 0. For example, actionFetchDhcpConfiguration reaches 1, getDhcpDataStruct raises it
         * to 2 and getRbsLogicalName to 3. The file log stays on until the outer action's finally
         * brings it back to 0. Every enter must be paired with an exit in a finally block, or file
         * logging stays on.
         */
        private void enteringMethodTracingToFile(){
            synchronized(traceToFileSync){
                if(traceToFileCounter == 0){
                    MessageLog.enableLogToFile("RbsConfiguration");
                }
                traceToFileCounter ++;
            }
        }
        
        /**
         * Counterpart of enteringMethodTracingToFile. Both sides take traceToFileSync, so
         * concurrent actions on this MO share one counter consistently.
         */
        private void exitingMethodTracingToFile(){
            synchronized(traceToFileSync){
                traceToFileCounter --;
                // An exit without a matching enter clamps the count at 0 instead of going
                // negative. The next enter then still sees 0 and re-enables the file log.
                if(traceToFileCounter <= 0){
                    traceToFileCounter = 0;
                    MessageLog.disableLogToFile("RbsConfiguration");
                }
            }
        }
    
}
