package se.elnolia.cello.managedelement;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;

import se.elnolia.cello.faultmanagement.AlarmIRP_1Impl;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.managedelement.fropxy.OsaMeGetFtcRsp;
import se.elnolia.cello.managedelement.fropxy.OsaMeGetNodeIdRsp;
import se.elnolia.cello.managedelement.fropxy.OsaMeGetTopologyVersionRsp;
import se.elnolia.cello.managedelement.fropxy.OsaMeMgmntProxy;
import se.elnolia.cello.managedelement.fropxy.OsaMeSetNodeIdRsp;
import se.elnolia.cello.managedelement.meaccess.MO_HandlerFactoryAccessBase;
import se.elnolia.cello.managedelement.meaccess.UpgradePackageAccess;
import se.elnolia.cello.managedelement.meaccess.UpgradePackageChecksumVerifier;
import se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access;
import se.elnolia.cello.managedelement.suaccess.SU_ConditionalException;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.RestartRankEnum;
import se.elnolia.cello.mao.RestartReasonEnum;
import se.elnolia.cello.moframework.AccessControlHelper;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.Mib;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MosiNotificationSender;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.pms.ne.NEInfoSupplier;
import se.elnolia.cello.pms.ne.NESupplier;
import se.elnolia.cello.productinventory.NodeProductData;
import se.elnolia.cello.productinventory.ProductRepository;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.scheduler.SchedulerImpl;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.servloc.ServiceProvider;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * MO implementation for <<ManagedElement>>
 */
public class ManagedElementMoImpl extends CelloMao implements ManagedElementMo, ManagedElementMoSU_Access, Mib,
                                                              NodeProductData, Runnable, NEInfoSupplier, HealthCheckResultObserver {

    // Topology versions reported by the FRO
    public static final int                                   CELLO_ME_TOPOLOGY_AMX               = 0;
    public static final int                                   CELLO_ME_TOPOLOGY_IDL1              = 1;
    public static final int                                   CELLO_ME_TOPOLOGY_EGEM2             = 2;
    public static final int                                   CELLO_ME_TOPOLOGY_IDL1_5            = 3;
    public static final int                                   CELLO_ME_TOPOLOGY_SIMCELLO          = 4;
    public static final int                                   CELLO_ME_TOPOLOGY_IDL1_IDL2         = 5;
    /** Topology version is undefined */
    public static final int                                   CELLO_ME_TOPOLOGY_UNDEF             = 0xFF;

    private OsaMeMgmntProxy                                   osaMeMgmntProxy                     = OsaMeMgmntProxy.instance();

    private static ManagedElementMoImpl                       theOneAndOnly;

    private int                                               restartRank;

    private StringAttribute                                   userLabel;
    private StringAttribute                                   productType;
    private StringAttribute                                   mibPrefix;
    private StringAttribute                                   modelRelease;
    private StringAttribute                                   modelVersion;
    private StringAttribute                                   modelType;

    private SequenceAttribute                                 applicationConfiguration            = null;
    private SequenceAttribute                                 healthCheckSchedule                 = null;
    private HealthCheckResult                                 healthCheckResult                   = new HealthCheckResult();
    private ScheduleManager                                   scheduleMgr                         = null;
    private static final int                                  MANAGED_ELEMENT_FRO_ID              = 0;
    private static final String                               MANAGED_ELEMENT_ID_VALUE            = "1";
    private MoData                                            data;
    private static final String                               MIB_PREFIX                          = "MibPrefix";
    private static final String                               ME_RESTART_RANK_VALUE               = "MeRestartRankvalue";
    private static final String                               ME_RESTART_REASON_VALUE             = "MeRestartReasonvalue";
    private static final String                               ME_RESTART_INFO                     = "MeRestartInfo";
    /** Key for mimRelease field inside mimInfo struct */
    private static final String                               MIM_RELEASE                         = "mimRelease";
    /** Key for mimVersion field inside mimInfo struct */
    private static final String                               MIM_VERSION                         = "mimVersion";
    /** Key for mimType field inside mimInfo struct */
    private static final String                               MIM_TYPE                            = "mimName";
    /** Default value of mib name used in getMibName */
    private static final String                               MIB_NAME_VALUE                      = "Cello";
    /**
     * The order here must match the value array built in getMimInfo.
     */
    private static String[]                                   mimInfoNames                        = {"mimName", "mimVersion",
                                                                                                         "mimRelease"};
    private static final String[]                             SUPPORTED_VERSIONS                  = { "SU_1", "SU_2", "SU_3", "SU_4" };
    private MaoFroIndicationHandler                           indicationHandler                   = MaoFroIndicationHandlerFactoryImpl.instance()
                                                                                                          .create(osaMeManagedElementMiClass == null
                                                                                                                                                      ? (osaMeManagedElementMiClass = ManagedElementMoImpl
                                                                                                                                                                                                          .loadClass("se.elnolia.cello.managedelement.osa_me_managedelement_mi"))
                                                                                                                                                      : osaMeManagedElementMiClass);

    public static final String                                HEALTH_CHECK                        = "HealthCheck";

    //data revision mechanism
    private static final int                                  MO_DATA_REVISION_60                 = 6000;
    /**
     * Only MO_DATA_REVISION_LATEST is written by start and asserted by recover.
     */
    private static final int                                  MO_DATA_REVISION_601                = 6010;
    private static final int                                  MO_DATA_REVISION_61                 = 6100;
    private static final int                                  MO_DATA_REVISION_LATEST             = MO_DATA_REVISION_61;

    /**
     * These are the FTC states reported by the FRO and rendered by getState. The value 0 is not
     * among them, and getFtcStates drops it.
     */
    private static final int                                  CELLO_ME_CM_INIT                    = 1;
    private static final int                                  CELLO_ME_CM_NOT_CONFIGURED          = 2;
    private static final int                                  CELLO_ME_CM_ACTIVE                  = 3;
    private static final int                                  CELLO_ME_CM_UNAVAILABLE             = 4;
    private static final int                                  CELLO_ME_CM_PASSIVE_NOT_READY       = 5;
    private static final int                                  CELLO_ME_CM_PASSIVE_READY           = 6;

    /**
     * These Class fields are caches filled on first use by the "field == null ? (field =
     * loadClass(...)) : field" expressions. The fill is not synchronized, so two threads may both
     * call loadClass. Both get the same Class from the same loader, so the only cost is a repeated
     * lookup.
     */
    static Class                                              managedElementMoImplClass;
    static Class                                              upgradePackageChecksumVerifierClass;
    static Class                                              plugInUnitRepositoryClass;
    static Class                                              moHandlerFactoryAccessBaseClass;
    static Class                                              managedElementMoSUAccessClass;
    static Class                                              osaMeManagedElementMiClass;

    /**
     * Factory method for creating singleton
     *
     * @return the singleton instance
     */
    public static synchronized ManagedElementMoImpl instance() {
        // If construction throws MoNameAlreadyTakenException, the error is only traced and
        // theOneAndOnly stays null. This call then returns null, and the next call tries to
        // construct again.
        try {
            if (null == theOneAndOnly) {
                theOneAndOnly = new ManagedElementMoImpl();
            }
        } catch (MoNameAlreadyTakenException e) {
            MessageLog.traceError(managedElementMoImplClass == null
                                                                   ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                      .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                                   : managedElementMoImplClass,
                                  "Create instance of ManagedElement MO failed", e);
        }
        return theOneAndOnly;
    }

    /**
     * Mao lifecycle method start
     */
    synchronized void start() {
        // Data is built here only when recover has not already supplied it. In both cases the node
        // is still registered in the product repository at the end of this method.
        if (null == data) {
            try {
                // The creation transaction has a 3600 second timeout, as the trace line below
                // states. All registrations and the initial revision are written under it and
                // committed together.
                Control ctrl = TransactionServiceImpl.instance().getTransactionFactory().create(3600);
                Coordinator transaction = ctrl.getCoordinator();
                MessageLog
                          .trace(5,
                                 managedElementMoImplClass == null
                                                                  ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                     .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                                  : managedElementMoImplClass,
                                 new StringBuffer().append("Cello_CMA txId = ").append(transaction.getTransactionID()).append(
                                                                                                                               ", timeout = 3600 sec")
                                                   .toString());

                data = new MoData(this.getLocalDistinguishedName(), this.getType(), true, transaction);

                // Register attributes and set default values
                userLabel = new StringAttribute("userLabel", true, "");
                data.registerPersistentAttr(userLabel);

                productType = new StringAttribute("ProductType", false);
                productType.setValue("Node");
                data.registerPersistentAttr(productType);

                mibPrefix = new StringAttribute(MIB_PREFIX, false);
                data.registerPersistentAttr(mibPrefix);

                modelRelease = new StringAttribute(MIM_RELEASE, false);
                data.registerPersistentAttr(modelRelease);

                modelVersion = new StringAttribute(MIM_VERSION, false);
                data.registerPersistentAttr(modelVersion);

                modelType = new StringAttribute(MIM_TYPE, false);
                data.registerPersistentAttr(modelType);

                applicationConfiguration = new SequenceAttribute("applicationConfiguration", true);
                data.registerPersistentAttr(applicationConfiguration);

                healthCheckSchedule = new SequenceAttribute("healthCheckSchedule", false);
                data.registerPersistentAttr(healthCheckSchedule);

                // New data gets the latest revision, and recover asserts the same constant.
                // Raising MO_DATA_REVISION_LATEST therefore changes what both paths expect.
                this.data.setRevision(MO_DATA_REVISION_LATEST);
                this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);

                // The FRO proxy registers inside the creation transaction, while the indication
                // handler registers with no transaction. recover registers both without a
                // transaction.
                osaMeMgmntProxy.registerForNotifications(transaction, this, MANAGED_ELEMENT_FRO_ID);
                indicationHandler.registerForNotifications(null, this, MANAGED_ELEMENT_FRO_ID);
                // The commit is reached only if no exception was thrown above. The listed
                // exceptions are traced and swallowed, so start still continues to the product
                // repository registration.
                ctrl.getTerminator().commit();
            } catch (TransactionRequiredException e) {
                MessageLog.traceError(this.getClass(), "start of Equipment failed", e);
            } catch (TransactionRolledBackException e) {
                MessageLog.traceError(this.getClass(), "start of Managed Element failed", e);
            } catch (InactiveTransactionException e) {
                MessageLog.traceError(this.getClass(), "start of Managed Element failed", e);
            } catch (MoAccessException e) {
                MessageLog.traceError(this.getClass(), "start of Managed Element failed", e);
            }
        }
        // Register in product repository
        ProductRepository.instance().registerNode(this);
    }

    /**
     * Mao lifecycle method: recover
     *
     * @param ld the container for the persistent data of the managed object instance
     */
    void recover(MoData ld) {
        this.data = ld;
        MoDataRecoveryHelper r = new MoDataRecoveryHelper(this.data, this);
        // Recovered data must carry exactly the latest revision before any attribute is read back
        // into the fields below.
        r.assertMoDataRevision(MO_DATA_REVISION_LATEST);

        // applicationConfiguration is not among the asserted attributes. It may be absent from
        // recovered data and is handled separately below.
        r.assertAttribute("userLabel");
        r.assertAttribute("ProductType");
        r.assertAttribute(MIB_PREFIX);
        r.assertAttribute(MIM_RELEASE);
        r.assertAttribute(MIM_VERSION);
        r.assertAttribute(MIM_TYPE);
        r.assertAttribute("healthCheckSchedule");

        //now restore the attributes to member variables
        userLabel = (StringAttribute) data.getAttribute("userLabel");
        productType = (StringAttribute) data.getAttribute("ProductType");
        mibPrefix = (StringAttribute) data.getAttribute(MIB_PREFIX);
        modelRelease = (StringAttribute) data.getAttribute(MIM_RELEASE);
        modelVersion = (StringAttribute) data.getAttribute(MIM_VERSION);
        modelType = (StringAttribute) data.getAttribute(MIM_TYPE);

        applicationConfiguration = (SequenceAttribute) this.data.getAttribute("applicationConfiguration");
        // When recovered data has no applicationConfiguration, an empty sequence is registered.
        // This means the restartIfNull check below sees a non-null value on this path.
        if (null == applicationConfiguration) {
            applicationConfiguration = new SequenceAttribute("applicationConfiguration", true);
            data.registerPersistentAttr(applicationConfiguration);
        }

        //instantiate healthCheckSchedule and activate the schedule
        healthCheckSchedule = (SequenceAttribute) this.data.getAttribute("healthCheckSchedule");
        // A schedule that cannot be parsed is traced, and recovery goes on without an active
        // health check schedule. The stored attribute is left as it is.
        try {
            HealthCheckSchedule schedule = new HealthCheckSchedule(healthCheckSchedule);
            scheduleMgr.setSchedule(schedule.toScheduleTimes());
        } catch (Exception e) {
            MessageLog.traceError(this.getClass(), "Recovered health check schedule is corrupt, schedule will not be activated.", e);
        }
        RestartNode.restartIfNull(applicationConfiguration, "Recovered attribute applicationConfiguration is null");

        // The service subscription is made only on the recover path. start does not call
        // subscribeService.
        osaMeMgmntProxy.subscribeService();

        osaMeMgmntProxy.registerForNotifications(null, this, MANAGED_ELEMENT_FRO_ID);
        indicationHandler.registerForNotifications(null, this, MANAGED_ELEMENT_FRO_ID);
    }

    /**
     * This method is invoked when managed object delete is requested.
     * Delete is not allowed for this MO, so an exception is always thrown.
     *
     * @param transaction The transaction current when requesting MO delete
     * @throws UndeletableMoException Thrown always as delete is not possible for this MO
     *
     * @see se.elnolia.cello.moframework.MoLifeCycleHandler#delete(se.elnolia.cello.transaction.Coordinator)
     */
    public void delete(Coordinator transaction) throws UndeletableMoException {
        // Deletion is always refused, whatever the transaction.
        throw new UndeletableMoException(this);
    }

    /**
     * This method returns a list of supported versions
     *
     * @return list of supported versions
     */
    public String[] getSupportedVersions() {
        // This returns the shared static array itself. Changes a caller makes to it are seen by
        // every later caller.
        return SUPPORTED_VERSIONS;
    }

    /**
     * Returns the same list as getSupportedVersions.
     */
    public String[] getCurrentlySupportedVersions() throws SU_ConditionalException {
        return getSupportedVersions();
    }

    /**
     * This method returns the type of the ManagedElement MO
     * 
     * @return the type of the ManagedElement MO
     */
    public String getType() {
        return "ManagedElement";
    }

    /**
     * This method returns the local id for ME
     *
     * @param transaction The transaction current when performing the operation.
     * @return the ME id
     */
    public String getManagedElementId(Coordinator transaction) throws MoAccessException {
        // The id is fixed at "1", the same value passed to the constructor.
        return MANAGED_ELEMENT_ID_VALUE;
    }

    /**
     * This method sets the ManagedElement user label
     *
     * @param value the user label value
     * @param transaction The transaction current when performing the operation.
     * @throws MoAccessException Thrown if that there is a problem getting/setting the attribute.
     */
    public void setUserLabel(String value, Coordinator transaction) throws MoAccessException {
        // userLabel must be 0 to 128 characters long. Validation runs before the transaction is
        // joined.
        MoAttributeValidator.checkStringWithLength(value, "userLabel", "ManagedElement", 128, 0);
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);
        userLabel.setValue(value);
    }

    /**
     * This method returns the user label.
     *
     * @param transaction The transaction current when performing the operation
     * @return The value of the userLabel attribute
     * @throws MoAccessException Thrown if that there is a problem getting/setting the attribute.
     */
    public String getUserLabel(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        return userLabel.getValue(transaction);
    }

    /**
     * This method sets the site of the ManagedElement MO
     *
     * @param site the new site value
     * @param transaction The transaction current when performing the operation.
     * @throws MoAccessException Thrown if length of string is greater than 255 or if the FRO proxy / FRO fails
     */
    public void setSite(String site, Coordinator transaction) throws MoAccessException {
        // Limit is 255 characters, checked before any FRO traffic. A null site throws
        // NullPointerException here.
        if (site.length() > 255) {
            throw new ValueOutOfRangeException("site", "ManagedElement");
        }
        //read out all node attributes from FRO to assure none of them are lost
        OsaMeGetNodeIdRsp nodeData = getFroNodeData(transaction);
        //update site attribute and write all node data to FRO
        setFroNodeData(transaction, nodeData.getLogicalName(), nodeData.getProductName(), nodeData.getProductNumber(),
                       nodeData.getProductRevision(), site);

        String[] attrNames = { "site" };
        Object[] newValues = { site };
        NotificationSender.instance().pushAVC(this, attrNames, newValues, transaction);
    }

    /**
     * This method gets the site of the MO
     *
     * @param transaction The transaction current when performing the operation
     * @return the value of the site attribute from the FRO
     * @exception MoAccessException Thrown if the FRO proxy / FRO is down
     */
    public String getSite(Coordinator transaction) throws MoAccessException {
        OsaMeGetNodeIdRsp response = getFroNodeData(transaction);
        return response.getSite();
    }

    /**
     * This method sets the logicalName of the MO
     *
     * @param logicalName the new logicalName value
     * @param transaction The transaction current when performing the operation
     * @throws MoAccessException Thrown if length of string is greater than 255 or if the FRO proxy / FRO fails
     */
    public void setLogicalName(String logicalName, Coordinator transaction) throws MoAccessException {
        // Limit is 255 characters, checked before any FRO call. A null value throws
        // NullPointerException here.
        if (logicalName.length() > 255) {
            throw new ValueOutOfRangeException("logicalName", "ManagedElement");
        }

        //read out all node attributes from FRO to avoid not setting wanted values
        OsaMeGetNodeIdRsp nodeData = getFroNodeData(transaction);
        //update logicalName attribute and write all node data to FRO
        setFroNodeData(transaction, logicalName, nodeData.getProductName(), nodeData.getProductNumber(),
                       nodeData.getProductRevision(), nodeData.getSite());

        String[] attrNames = { "logicalName" };
        Object[] newValues = { logicalName };
        NotificationSender.instance().pushAVC(this, attrNames, newValues, transaction);
    }

    /**
     * This method gets the logicalName of the MO
     *
     * @param transaction The transaction current when performing the operation
     * @return the value of the logicalName attribute from the FRO
     * @exception MoAccessException Thrown if the FRO proxy / FRO is down
     */
    public String getLogicalName(Coordinator transaction) throws MoAccessException {
        OsaMeGetNodeIdRsp response = getFroNodeData(transaction);
        return response.getLogicalName();
    }

    /**
     * This method gets the productType of the MO
     *
     * @param transaction The transaction current when performing the operation
     * @return the productType attribute value
     */
    public String getProductType(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        return productType.getValue(null);
    }

    /**
     * This method sets the productName of the MO
     *
     * @param productName the new productName value
     * @param transaction The transaction current when performing the operation
     * @throws MoAccessException Thrown if length of string is greater than 12 or if the FRO proxy / FRO fails
     */
    public void setProductName(String productName, Coordinator transaction) throws MoAccessException {
        // Limit is 12 characters.
        if (productName.length() > 12) {
            throw new ValueOutOfRangeException("productName", "ManagedElement");
        }

        //read out all node attributes from FRO so no attributes are lost
        OsaMeGetNodeIdRsp nodeData = getFroNodeData(transaction);
        //update productName attribute and write all node data to FRO
        setFroNodeData(transaction, nodeData.getLogicalName(), productName, nodeData.getProductNumber(),
                       nodeData.getProductRevision(), nodeData.getSite());

        String[] attrNames = { "productName" };
        Object[] newValues = { productName };
        NotificationSender.instance().pushAVC(this, attrNames, newValues, transaction);
    }

    /**
     * This method sets the productName of the MO from the SU
     * 
     * @param productName the new productName value
     * @param transaction The transaction current when performing the operation
     * @throws MoAccessException Thrown if length of string is greater than 12 or if the FRO proxy / FRO fails
     * @see se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access#setProductNameFromSU(java.lang.String, se.elnolia.cello.transaction.Coordinator)
     */
    public void setProductNameFromSU(String productName, Coordinator transaction) throws MoAccessException {
        setProductName(productName, transaction);
    }

    /**
     * This method gets the productName of the MO
     *
     * @param transaction The transaction current when performing the operation
     * @return the productName attribute value from FRO
     * @exception MoAccessException Thrown if the FRO proxy / FRO fails
     */
    public String getProductName(Coordinator transaction) throws MoAccessException {
        OsaMeGetNodeIdRsp response = getFroNodeData(transaction);
        return response.getProductName();
    }

    /**
     * This method sets the productNumber of the MO
     *
     * @param productNumber the new productNumber value
     * @param transaction The transaction current when performing the operation
     * @throws MoAccessException Thrown if length of string is greater than 24 or if the FRO proxy / FRO fails
     */
    public void setProductNumber(String productNumber, Coordinator transaction) throws MoAccessException {
        // Limit is 24 characters.
        if (productNumber.length() > 24) {
            throw new ValueOutOfRangeException("productNumber", "ManagedElement");
        }

        //read out all node attributes from FRO so we dont lose any attribute value
        OsaMeGetNodeIdRsp nodeData = getFroNodeData(transaction);
        //update productNumber attribute and write all node data to FRO
        setFroNodeData(transaction, nodeData.getLogicalName(), nodeData.getProductName(), productNumber,
                       nodeData.getProductRevision(), nodeData.getSite());

        String[] attrNames = { "productNumber" };
        Object[] newValues = { productNumber };
        NotificationSender.instance().pushAVC(this, attrNames, newValues, transaction);
    }

    /**
     * This method sets the productNumber of the MO from the SU
     * 
     * @param productNumber the new productNumber value
     * @param transaction The transaction current when performing the operation
     * @throws MoAccessException Thrown if length of string is greater than 24 or if the FRO proxy / FRO fails
     * @see se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access#setProductNumberFromSU(java.lang.String, se.elnolia.cello.transaction.Coordinator)
     */
    public void setProductNumberFromSU(String productNumber, Coordinator transaction) throws MoAccessException {
        setProductNumber(productNumber, transaction);
    }

    /**
     * This method gets the productNumber of the MO
     *
     * @param transaction The transaction current when performing the operation
     * @return the productNumber attribute value fetched from FRO
     * @exception MoAccessException Thrown if the FRO proxy / FRO fails
     */
    public String getProductNumber(Coordinator transaction) throws MoAccessException {
        OsaMeGetNodeIdRsp response = getFroNodeData(transaction);
        return response.getProductNumber();
    }

    /**
     * This method sets the productRevision of the MO
     *
     * @param productRevision the new productRevision value
     * @param transaction The transaction current when performing the operation
     * @throws MoAccessException Thrown if length of string is greater than 7 or if the FRO proxy / FRO fails
     */
    public void setProductRevision(String productRevision, Coordinator transaction) throws MoAccessException {
        // Limit is 7 characters.
        if (productRevision.length() > 7) {
            throw new ValueOutOfRangeException("productRevision", "ManagedElement");
        }
        //read out all node attributes from FRO so no attributes are lost
        OsaMeGetNodeIdRsp nodeData = getFroNodeData(transaction);
        //update the productRevision attribute and write all node data to the FRO
        setFroNodeData(transaction, nodeData.getLogicalName(), nodeData.getProductName(), nodeData.getProductNumber(),
                       productRevision, nodeData.getSite());

        String[] attrNames = { "productRevision" };
        Object[] newValues = { productRevision };
        NotificationSender.instance().pushAVC(this, attrNames, newValues, transaction);
    }

    /**
     * This method sets the productRevision of the MO from the SU
     *  
     * @param productRevision the new productRevision value
     * @param transaction The transaction current when performing the operation
     * @throws MoAccessException Thrown if length of string is greater than 7 or if the FRO proxy / FRO fails
     * @see se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access#setProductRevisionFromSU(java.lang.String, se.elnolia.cello.transaction.Coordinator)
     */
    public void setProductRevisionFromSU(String productRevision, Coordinator transaction) throws MoAccessException {
        setProductRevision(productRevision, transaction);
    }

    /**
     * This method gets the productRevision of the MO from the FRO
     *
     * @param transaction The transaction current when performing the operation
     * @return the productRevision attribute value fetched from FRO
     * @exception MoAccessException Thrown if the FRO proxy / FRO fails
     */
    public String getProductRevision(Coordinator transaction) throws MoAccessException {
        OsaMeGetNodeIdRsp response = getFroNodeData(transaction);
        return response.getProductRevision();
    }

    /**
     * Requests a restart with the current restart rank after a short delay.
     */
    public void run() {
        try {
            try {
                // The static sleep is done through Thread.currentThread(). Thread.sleep always
                // applies to the calling thread.
                Thread.currentThread();
                // An interrupt during the 200 ms delay is ignored, and the restart request is
                // still sent.
                Thread.sleep(200L);
            } catch (InterruptedException e) {
            }
            // Exceptions from the request are logged without the exception itself. Errors are
            // traced with their stack.
            OsaMeMgmntProxy.instance().sendOsaMe2RestartReq(restartRank);
        } catch (Exception e) {
            MessageLog.info(this.getClass(), "run: ");
        } catch (Error e) {
            MessageLog.traceError(this.getClass(), "run: ", e);
        }
    }

    /**
     * This action initiates the file system health check
     * @param transaction The transaction current when performing the operation
     * @return 1 if a health check is ongoing, 2 if an upgrade is ongoing, otherwise the FRO result
     */
    public int actionStartHealthCheck(Coordinator transaction) throws MoAccessException {
        // The start time is taken before the preconditions are checked. It is passed to the
        // coordinator only when a health check is actually started.
        StartTime startTime = StartTime.now();

        int errorCode = -1;

        // The checksum verifier is looked up on each call. When it is missing,
        // ServiceMissingException is thrown and no error code is returned.
        UpgradePackageChecksumVerifier checksumVerifier = (UpgradePackageChecksumVerifier) ((ServiceProvider) getMaoContext().getServiceRepository()).getService(upgradePackageChecksumVerifierClass == null
                                                                                                                                                                                               ? (upgradePackageChecksumVerifierClass = loadClass("se.elnolia.cello.managedelement.meaccess.UpgradePackageChecksumVerifier"))
                                                                                                                                                                                               : upgradePackageChecksumVerifierClass);
        if (checksumVerifier == null) {
            throw new ServiceMissingException(upgradePackageChecksumVerifierClass == null
                                                                                         ? (upgradePackageChecksumVerifierClass = loadClass("se.elnolia.cello.managedelement.meaccess.UpgradePackageChecksumVerifier"))
                                                                                         : upgradePackageChecksumVerifierClass);
        }

        // Return codes: 1 means a health check is already running, and 2 means an upgrade is
        // ongoing. Neither case sends anything to the FRO. The initial -1 is always overwritten.
        if (checksumVerifier.isHealthCheckOngoing()) {
            errorCode = 1;
        } else if (checksumVerifier.isUpgradeOngoing(HEALTH_CHECK)) {
            errorCode = 2;
        } else {
            long requestId;
            HealthCheckCoordinator healthCheckCoordinator = new HealthCheckCoordinator(startTime, osaMeMgmntProxy, checksumVerifier, this);
            requestId = healthCheckCoordinator.getRequestId();
            // The coordinator is created first so its request id goes out with the FRO request. A
            // 0 reply means accepted.
            errorCode = osaMeMgmntProxy.sendOsaMeFsHealthCheckReq(requestId);

            // The coordinator's runnable is started only after the FRO has accepted. Otherwise the
            // coordinator is cancelled, and the FRO's non-zero code is returned to the caller.
            if (0 == errorCode) {
                new Thread(healthCheckCoordinator.getRunnable()).start();
            } else {
                healthCheckCoordinator.cancel();
            }
        }
        return errorCode;
    }

    /** 
     * Called when the health check results are updated.
     * 
     * @param healthCheckResult result of the health check.
     */
    public void healthCheckResultUpdated(HealthCheckResult healthCheckResult) {
        // The stored result is replaced before the notification is sent, so a read made after the
        // AVC sees the new value. No transaction is attached to this notification.
        this.healthCheckResult = healthCheckResult;
        Struct healthCheckResultStruct = healthCheckResult.toStruct();
        NotificationSender.instance().pushAVC(this,
                                              new String[] { "healthCheckResult" },
                                              new Object[] { healthCheckResultStruct });
    }

    /**
     * This method return the healthCheckResult.
     * @param transaction The transaction current when performing the operation
     * @return health check result
     */
    public Struct getHealthCheckResult(Coordinator transaction) {
        return healthCheckResult.toStruct();
    }

    /** Implements read/write HealthCheckSchedule */
    public void setHealthCheckSchedule(Struct[] scheduleStructs, Coordinator transaction) throws MoAccessException {

        // A null array or more than 14 entries is rejected. An empty array passes and yields an
        // empty schedule.
        if (scheduleStructs == null || scheduleStructs.length > 14) {
            throw new ValueOutOfRangeException("healthCheckSchedule", "ManagedElement");
        }

        data.handleTransaction(transaction, MoData.WRITE_ACCESS);

        // validate format and convert
        HealthCheckSchedule schedule = null;
        try {
            // Any parse failure is reported as ValueOutOfRangeException named
            // "healthCheckSchedule:" followed by the parser's message. For example, a message "bad
            // day" gives "healthCheckSchedule:bad day".
            schedule = new HealthCheckSchedule(scheduleStructs);
        } catch (Exception e) {
            throw new ValueOutOfRangeException(new StringBuffer().append("healthCheckSchedule").append(":").append(
                                                                       e.getMessage()).toString(), "ManagedElement");

        }

        try {
            // The scheduler is updated before the MO attribute. If it throws, the attribute and
            // notification steps are skipped. An inactive transaction is reported as
            // TransactionRequiredException.
            scheduleMgr.setSchedule(schedule.toScheduleTimes(), transaction);
        } catch (InactiveTransactionException e) {
            throw new TransactionRequiredException();
        }

        // update MO-attribute
        healthCheckSchedule.setValue(schedule.toAttributes());

        // send notification
        String[] attributes = { "healthCheckSchedule" };
        Object[] attributeValues = { schedule.toStructs() };
        NotificationSender.instance().pushAVC(this, attributes, attributeValues, transaction);
    }

    /** Implements read/write HealthCheckSchedule */
    public Struct[] getHealthCheckSchedule(Coordinator transaction) throws MoAccessException {
        Struct[] res = null;
        data.handleTransaction(transaction, MoData.READ_ACCESS);

        // validate format and convert
        HealthCheckSchedule schedule = null;
        try {
            // A stored schedule that fails to parse is traced and read as an empty array, not as
            // an exception.
            schedule = new HealthCheckSchedule(healthCheckSchedule);
            res = schedule.toStructs();
        } catch (Exception e) {
            MessageLog.traceError(this.getClass(), "Unexpected error occurred reading the health schedule", e);
            res = new Struct[0];

        }

        // return the list of times
        return res;
    }

    /**
     * This action requests a manual restart of the node after a short delay.
     * If the restart reason, rank or info is out of range, a ValueOutOfRangeException is thrown.
     */
    public void actionManualRestart(int restartRank, int restartReason, String restartInfo, Coordinator transaction)
        throws MoAccessException {

        // Access control runs before any argument check.
        AccessControlHelper.performAccessControl();

        // Manual restarts accept only reasons in the manual range. System restarts use a separate
        // range.
        if (!RestartReasonEnum.inManualRange(restartReason)) {
            throw new ValueOutOfRangeException(ME_RESTART_REASON_VALUE, "ManagedElement");
        }

        if (!RestartRankEnum.inRange(restartRank)) {
            throw new ValueOutOfRangeException(ME_RESTART_RANK_VALUE, "ManagedElement");
        }
        // Restart info longer than 80 characters is rejected here. The system-initiated path
        // truncates it instead. A null info throws NullPointerException.
        if (restartInfo.length() > 80) {
            throw new ValueOutOfRangeException(ME_RESTART_INFO, "ManagedElement");
        }

        // The action returns as soon as the thread has started. The restart request follows at
        // least 200 ms later, so its outcome is not reported to the caller.
        Thread thread = new Thread(new RestartDelay(restartRank, restartReason, restartInfo), "ManagedElementRestart");
        thread.start();
    }

    /**
     * This action requests a system initiated restart of the node after a short delay.
     * If the restart reason or rank is out of range, a ValueOutOfRangeException is thrown.
     *
     * @param restartRank The restart rank
     * @param transaction The transaction current when performing the operation
     */
    public void systemInitiatedRestart(int restartRank, int restartReason, String restartInfo, Coordinator transaction)
        throws MoAccessException {
        AccessControlHelper.performAccessControl();

        // Only reasons in the system range are accepted here.
        if (!RestartReasonEnum.inSystemRange(restartReason)) {
            throw new ValueOutOfRangeException(ME_RESTART_REASON_VALUE, "ManagedElement");
        }

        if (!RestartRankEnum.inRange(restartRank)) {
            throw new ValueOutOfRangeException(ME_RESTART_RANK_VALUE, "ManagedElement");
        }
        // Info over 80 characters is cut to 77 characters plus "...", which is exactly 80. For
        // example, a 100 character text keeps its first 77 characters.
        if (restartInfo.length() > 80) {
            // If the restart info is longer than 80 characters
            // restart info will be truncated and the restart will
            // be performed
            restartInfo = restartInfo.substring(0, 77) + "...";

        }
        Thread thread = new Thread(new RestartDelay(restartRank, restartReason, restartInfo), "ManagedElementRestart");
        thread.start();
    }

    /**
     * System initiated restart from SU application.
     * @param restartRank
     * @param restartReason
     * @param restartInfo
     * @param transaction
     * @throws MoAccessException
     * @see se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access#systemInitiatedRestartFromSU(int, int, java.lang.String, se.elnolia.cello.transaction.Coordinator)
     */
    public void systemInitiatedRestartFromSU(int restartRank, int restartReason, String restartInfo, Coordinator transaction)
        throws MoAccessException {
        systemInitiatedRestart(restartRank, restartReason, restartInfo, transaction);
    }

    /**
     * returns the revision for the MO
     *
     * @return the revision for the MO
     */
    public String getRState(Coordinator transaction) throws MoAccessException {
        // The R-state is the product revision read from the FRO on each call.
        return getProductRevision(transaction);
    }

    /**
     * returns mao on top, of type ManagedElement
     *
     * @return the mao on top, this
     */
    public ManagedObject getRootMo() {
        return this;
    }

    /**
     * This method sets the modelType attribute of the MO
     *
     * @param value the modelType value
     * @param transaction The transaction current when performing the operation
     */
    public void setModelType(String value, Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);
        modelType.setValue(value);
    }

    /**
     * This method gets the modelType from MO memory
     *
     * @return modelType the modelType value
     */
    public String getModelType() {
        String result = null;
        try {
            // Reads outside any transaction. On failure the error is traced and null is returned.
            data.handleTransaction(null, MoData.READ_ACCESS);
            result = modelType.getValue(null);
        } catch (TransactionRequiredException e) {
            MessageLog.traceError(this.getClass(), "getModelType failed", e);
        } catch (MoAccessException e) {
            MessageLog.traceError(managedElementMoImplClass == null
                                                                   ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                      .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                                   : managedElementMoImplClass,
                                  "getModelType failed", e);
        }
        return result;
    }

    // This method returns the mim name to the invoking routine
    public String getMimName(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        return modelType.getValue(transaction);
    }

    /**
     * This gets the structured values of the applicationConfiguration attribute.
     *
     * @param transaction The transaction current when performing the operation
     * @return the applicationConfiguration entries
     */
    public Struct[] getApplicationConfiguration(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);

        // The array is sized from the current sequence and filled in enumeration order.
        Struct[] result = new Struct[applicationConfiguration.size()];
        int i = 0;

        for (Enumeration e = applicationConfiguration.elements(); e.hasMoreElements(); i++) {
            result[i] = ((StructAttribute) e.nextElement()).getValue(transaction);
        }

        return result;
    }

    /**
     * This method gets the name from the struct given as parameter.
     *
     * @param applicationConfigurationStruct the struct to fetch information from
     * @return the name value
     */
    public String getApplicationConfigurationName(Struct applicationConfigurationStruct) throws MoAccessException {
        String result = null;

        if (null != applicationConfigurationStruct) {
            result = (String) applicationConfigurationStruct.getValue("name");
        }

        return result;
    }

    /**
     * This method gets the value from the struct given as parameter.
     *
     * @param applicationConfigurationStruct the struct to fetch information from
     * @return the value from the struct
     */
    public String getApplicationConfigurationValue(Struct applicationConfigurationStruct) throws MoAccessException {
        String result = null;

        if (null != applicationConfigurationStruct) {
            result = (String) applicationConfigurationStruct.getValue("value");
        }

        return result;
    }

    /**
     * This sets the structured values of the applicationConfiguration attribute.
     * @see se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access#setApplicationConfiguration(se.elnolia.cello.moframework.Struct[], se.elnolia.cello.transaction.Coordinator)
     */
    public void setApplicationConfiguration(Struct[] value, Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);

        // The whole sequence is replaced: it is cleared first, then rebuilt from the given entries
        // in order.
        applicationConfiguration.setValue(new StructAttribute[0]);

        for (int i = 0; i < value.length; i++) {
            StructAttribute v = new StructAttribute("", true);
            // Each entry must carry String fields named "name" and "value". Another type there
            // throws ClassCastException.
            v.addElement(new StringAttribute("name", true, (String) value[i].getValue("name")));
            v.addElement(new StringAttribute("value", true, (String) value[i].getValue("value")));

            applicationConfiguration.addElement(v);
        }
    }

    /**
     * Method for requesting a disk health check from the SU application.
     */
    public void requestForDiskHealthCheck() throws MoAccessException {
        SU_ME_HealthCheckCoordinator checkCoordinator = new SU_ME_HealthCheckCoordinator();
        // The coordinator is created per request and driven through the shared FRO proxy.
        checkCoordinator.execute(osaMeMgmntProxy);
    }

    /**
     * This method fetches information about the model id 
     *
     * @return a struct containing name, version and release of model
     * @param transaction The transaction current when performing the operation
     */
    public Struct getMimInfo(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);

        Object[] val = new Object[3];
        // Values must follow the order of mimInfoNames: name, version, release. modelType is
        // stored under the key "mimName".
        val[0] = modelType.getValue(transaction);
        val[1] = modelVersion.getValue(transaction);
        val[2] = modelRelease.getValue(transaction);
        return new StructImpl(mimInfoNames, val);
    }

    /**
     * This method sets the modelVersion attribute of the MO
     *
     * @param version the modelVersion value
     * @param transaction The transaction current when performing the operation
     */
    public void setModelVersion(String version, Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);
        modelVersion.setValue(version);
    }

    /**
     * This method gets the modelVersion from MO memory
     *
     * @return modelVersion the modelVersion value
     */
    public String getModelVersion() {
        String result = null;
        try {
            // Reads outside any transaction. On failure the error is traced and null is returned.
            data.handleTransaction(null, MoData.READ_ACCESS);
            result = modelVersion.getValue(null);
        } catch (TransactionRequiredException e) {
            MessageLog.traceError(this.getClass(), "getModelVersion failed", e);
        } catch (MoAccessException e) {
            MessageLog.traceError(managedElementMoImplClass == null
                                                                   ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                      .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                                   : managedElementMoImplClass,
                                  "getModelVersion failed", e);
        }
        return result;
    }

    /**
     * This method sets the modelRelease attribute of the MO
     *
     * @param release the modelRelease value
     * @param transaction The transaction current when performing the operation
     */
    public void setModelRelease(String release, Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);

        modelRelease.setValue(release);
    }

    /**
     * This method gets the modelRelease from MO memory
     *
     * @return modelRelease the modelRelease value
     */
    public String getModelRelease() {
        String result = null;
        try {
            // Reads outside any transaction. On failure the error is traced and null is returned.
            data.handleTransaction(null, MoData.READ_ACCESS);
            result = modelRelease.getValue(null);
        } catch (TransactionRequiredException e) {
            MessageLog.traceError(this.getClass(), "getModelRelease failed", e);
        } catch (MoAccessException e) {
            MessageLog.traceError(managedElementMoImplClass == null
                                                                   ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                      .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                                   : managedElementMoImplClass,
                                  "getModelRelease failed", e);
        }
        return result;
    }

    /**
     * This method sets the mibPrefix of the MO
     *
     * @throws MoAccessException 
     * @param prefix the mib prefix value
     * @param transaction The transaction current when performing the operation
     */
    public void setMibPrefix(String prefix, Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);
        // A null prefix changes nothing, and no resource is registered for it.
        if (null != prefix) {
            mibPrefix.setValue(prefix);
            try {
                // The resource acts only on commit: it reports the alarm list as rebuilt and
                // announces the new prefix. If registration fails, this is only traced, and the
                // attribute has already been set.
                transaction.registerResource(new TxResource(prefix));
            } catch (InactiveTransactionException e) {
                MessageLog.traceError(this.getClass(), "setMibPrefix:  ", e);
            }
        }
    }

    /**
     * This method gets the mibPrefix of the MO from MO memory.
     * Falls back to the local host if no prefix is set.
     *
     * @return mibPrefix
     */
    public String getMibPrefix() {

        String result = "";

        //first check if instance is in service yet
        if (null != data) {

            try {

                data.handleTransaction(null, MoData.READ_ACCESS);
                result = mibPrefix.getValue(null);
                // An unset prefix falls back to InetAddress.getLocalHost().toString(), which has
                // the form "hostname/address".
                if (null == result) {
                    result = InetAddress.getLocalHost().toString();
                }
            } catch (TransactionRequiredException e) {
                MessageLog.traceError(managedElementMoImplClass == null
                                                                       ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                          .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                                       : managedElementMoImplClass,
                                      "getMibPrefix failed", e);
            } catch (UnknownHostException e) {
                MessageLog.traceError(managedElementMoImplClass == null
                                                                       ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                          .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                                       : managedElementMoImplClass,
                                      "getMibPrefix failed", e);
            } catch (MoAccessException e) {
                MessageLog.traceError(managedElementMoImplClass == null
                                                                       ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                          .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                                       : managedElementMoImplClass,
                                      "getMibPrefix failed", e);
            }
        }
        // On any traced failure the value read so far is returned, which is an empty string if the
        // read itself failed.
        return result;
    }

    /**
     * This returns MIB Name
     *
     * @return name
     */
    public String getMibName() {
        return MIB_NAME_VALUE;
    }

    /**
     * This method gets the FaultTolerantCore(s)(FTC) state of the MO.
     * 
     * @param transaction The transaction current when performing the operation.
     * @return string array containing the current FTC(s) MOs and their state.
     *            e.g. ["Equipment=1,FltTofPlugInUnit=0;ftcState=Active",
     *                  "Equipment=1,FltTofPlugInUnit=1;ftcState=Inactive"]
     */
    public String[] getFaultTolerantCoreStates(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        OsaMeGetFtcRsp ftcRsp = getFtcState(transaction);
        int[] piuIds = ftcRsp.getPiuId();
        int[] ftcStates = ftcRsp.getFtcState();
        String[] ftcMoAndState = new String[piuIds.length];
        int ftcCount = 0;
        if ((null != piuIds) && (null != ftcStates)) {
            for (int i = 0; i < piuIds.length; i++) {
                // FTC ids that have no plug-in unit MO are skipped. ftcStates is read at the same
                // index as piuIds.
                ManagedObject piuMo = getPiuFromFroId(piuIds[i], transaction);

                if (null != piuMo) {
                    // Example entry: "Equipment=1,FltTofPlugInUnit=0;ftcState=Active".
                    ftcMoAndState[ftcCount] = new StringBuffer().append(piuMo.getLocalDistinguishedName()).append(";ftcState=").append(
                                                                                                                                       getState(ftcStates[i])).toString();
                    ftcCount++;
                }
            }
        }
        // This compacts the array so the result has no null slots for skipped ids.
        String[] retVal = new String[ftcCount];
        int count = 0;
        for (int i = 0; i < ftcMoAndState.length; i++) {
            if (null != ftcMoAndState[i]) {
                retVal[count] = ftcMoAndState[i];
                count++;
            }
        }
        return retVal;
    }

    /**
     * This method gets the FaultTolerantCore ManagedObjects of the MO.
     * 
     * @param transaction The transaction current when performing the operation.
     * @return the Fault Tolerant Core ManagedObjects.
     * @exception MoAccessException 
     */
    public ManagedObject[] getFtcsMos(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        OsaMeGetFtcRsp ftcRsp = getFtcState(transaction);
        int[] piuIds = ftcRsp.getPiuId();
        int[] ftcStates = ftcRsp.getFtcState();
        ManagedObject[] ftcMo = new ManagedObject[piuIds.length];
        int ftcCount = 0;
        if ((null != piuIds) && (null != ftcStates)) {
            for (int i = 0; i < piuIds.length; i++) {
                // Ids that have no plug-in unit MO are skipped.
                ManagedObject piu = getPiuFromFroId(piuIds[i], transaction);
                if (null != piu) {
                    ftcMo[ftcCount] = piu;
                    ftcCount++;
                }
            }
        }
        // This compacts to the number of MOs found.
        ManagedObject[] retVal = new ManagedObject[ftcCount];
        int count = 0;
        for (int i = 0; i < ftcMo.length; i++) {
            if (null != ftcMo[i]) {
                retVal[count] = ftcMo[i];
                count++;
            }
        }
        return retVal;
    }

    /**
     * This method gets the FaultTolerantCore state of the MO.
     * One entry in the array corresponds to the same entry in the ManagedObjects array.
     * 
     * @param transaction The transaction current when performing the operation.
     * @return the FTC states, entries with state 0 are left out
     */
    public int[] getFtcStates(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        OsaMeGetFtcRsp ftcRsp = getFtcState(transaction);
        int[] piuIds = ftcRsp.getPiuId();
        int[] ftcStates = ftcRsp.getFtcState();
        int[] ftcMo = new int[piuIds.length];
        int ftcCount = 0;
        if ((null != piuIds) && (null != ftcStates)) {
            for (int i = 0; i < piuIds.length; i++) {
                ManagedObject piuMo = getPiuFromFroId(piuIds[i], transaction);

                if (null != piuMo) {
                    ftcMo[ftcCount] = ftcStates[i];
                    ftcCount++;
                }
            }
        }
        int[] retVal = new int[ftcCount];
        int count = 0;
        for (int i = 0; i < ftcMo.length; i++) {
            // Entries with state 0 are dropped during compaction, as documented above.
            if (0 != ftcMo[i]) {
                retVal[count] = ftcMo[i];
                count++;
            }
        }
        return retVal;
    }

    /**
     * Check if topology is IDL1_IDL2 or not.
     */
    public boolean isIDL1_IDL2(Coordinator transaction) throws MoAccessException {

        int topology_temp = getTopologyVersion(transaction);
        MessageLog.trace(5,
                         managedElementMoImplClass == null
                                                          ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                             .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                          : managedElementMoImplClass,
                         new StringBuffer().append("Topology Version = ").append(getTopologyMsg(topology_temp)).toString());
        // True only for topology version 5. Any other value, including 0xFF for undefined, gives
        // false.
        if (topology_temp == CELLO_ME_TOPOLOGY_IDL1_IDL2) {
            return true;
        }
        return false;
    }

    // **************************************************************************
    // * PRIVATE  METHODS
    // *
    // **************************************************************************

    /**
     * This method reads out all ManagedElement node attributes from FRO
     *
     * @param transaction current transaction
     * @return OsaMeGetNodeIdRsp the node data from FRO
     * @exception  MoAccessException thrown on transactionException or on error in getting attributes from FRO
     */
    private OsaMeGetNodeIdRsp getFroNodeData(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        int txId = 0;
        if (null != transaction) {
            txId = transaction.getTransactionID();
        }
        // With no transaction, request id 0 is sent to the FRO. The proxy returns null when the
        // FRO cannot be reached.
        OsaMeGetNodeIdRsp nodeData = osaMeMgmntProxy.sendOsaMeGetNodeIdReq(txId);

        if (null == nodeData) {
            throw new FroNotAccessibleException("ManagedElement", "ManagedElementProxy");
        } else if (nodeData.getResult() != 1) {

            throw new FroRequestFailedException("ManagedElement", "ManagedElement", new StringBuffer().append(
                                                                                                                                      "GetAttrReq: ").append(
                                                                                                                                                             osaMeMgmntProxy.getResultMsg(nodeData
                                                                                                                                                                                                  .getResult()))
                                                                                                                .toString(), nodeData.getResult());
        }

        return nodeData;

    }

    /**
     * This method writes a complete set of MO node data to FRO
     *
     * @param transaction current transaction
     * @param nodeLogicalName logicalName
     * @param nodeProductName productName
     * @param nodeProductNumber productNumber
     * @param nodeProductRevision productRevision
     * @param nodeSite site
     * @exception MoAccessException 
     */
    private void setFroNodeData(Coordinator transaction, String nodeLogicalName, String nodeProductName,
                                String nodeProductNumber, String nodeProductRevision, String nodeSite)
        throws MoAccessException {
        data.handleTransaction(transaction, MoData.WRITE_ACCESS);
        OsaMeSetNodeIdRsp res;
        // The transaction id is read directly here, so every setter that reaches this method needs
        // a non-null transaction. The read path falls back to id 0 instead.
        res = osaMeMgmntProxy.sendOsaMeSetNodeIdReq(transaction.getTransactionID(), nodeLogicalName, nodeProductName,
                                                    nodeProductNumber, nodeProductRevision, nodeSite);

        if (null == res) {
            throw new FroNotAccessibleException("ManagedElement", "ManagedElementProxy");
        } else if (res.getResult() != 1) {

            throw new FroRequestFailedException("ManagedElement", "ManagedElement", new StringBuffer().append(
                                                                                                                                      "SetAttrReq: ").append(
                                                                                                                                                             osaMeMgmntProxy.getResultMsg(res.getResult()))
                                                                                                                .toString(), res.getResult());
        }

    }

    /**
     * This method reads out FaultTolerantCore(FTC) state from FRO. 
     * 
     * @param transaction
     * @return OsaMeGetFtcRsp Fault Tolerant Core data received from the FRO
     * @throws MoAccessException 
     */
    private OsaMeGetFtcRsp getFtcState(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        int txId = 0;
        if (null != transaction) {
            txId = transaction.getTransactionID();
        }
        // A null response is the only failure checked. The FTC response carries no result code
        // that is tested here.
        OsaMeGetFtcRsp rsp = osaMeMgmntProxy.sendOsaMeGetFtcStateReq(txId);
        if (null == rsp) {
            throw new FroNotAccessibleException("ManagedElement", "ManagedElementProxy");
        }
        return rsp;
    }

    /**
     * This method reads out the topology version of ME from the FRO. 
     * 
     * @param transaction
     * @return the topology version
     * @throws MoAccessException 
     */
    public int getTopologyVersion(Coordinator transaction) throws MoAccessException {
        data.handleTransaction(transaction, MoData.READ_ACCESS);
        int txId = 0;
        if (null != transaction) {
            txId = transaction.getTransactionID();
        }
        OsaMeGetTopologyVersionRsp rsp = osaMeMgmntProxy.sendOsaMeGetTopologyVersionReq(txId);
        if (null == rsp) {
            throw new FroNotAccessibleException("ManagedElement", "ManagedElementProxy");
        }
        return rsp.getTopologyVersion();
    }

    /**
     * Looks up the plug in unit MO for an FRO id via the PlugInUnitRepository service.
     * 
     * @param froId  id in FRO.
     * @return the plug in unit MO, or null if not found or the repository is not registered.
     */
    private ManagedObject getPiuFromFroId(int froId, Coordinator transaction) throws MoAccessException {
        ManagedObject plugInUnitMo = null;
        PlugInUnitRepository plugInUnitRepository = (PlugInUnitRepository) getMaoContext().getServiceRepository().getService(plugInUnitRepositoryClass == null
                                                                                                                                                              ? (plugInUnitRepositoryClass = loadClass("se.elnolia.cello.managedelement.PlugInUnitRepository"))
                                                                                                                                                              : plugInUnitRepositoryClass);
        // A missing repository is logged and treated as not found, so callers skip that FTC entry.
        if (plugInUnitRepository != null) {
            plugInUnitMo = plugInUnitRepository.lookupInstance(froId, transaction);
        } else {
            MessageLog.info(this.getClass(), "PlugInUnitRepository not registered in ServiceRepository.");
        }
        return plugInUnitMo;
    }

    /**
     * This returns User Name for PMS
     *
     * @return userName
     */
    public String getUserName() {
        String result = "";

        try {
            // Uses the FRO logical name with no transaction, which means request id 0. Returns an
            // empty string if it cannot be read.
            result = getLogicalName(null);
        } catch (MoAccessException e) {
            MessageLog.info(managedElementMoImplClass == null
                                                             ? (managedElementMoImplClass = ManagedElementMoImpl
                                                                                                                .loadClass("se.elnolia.cello.managedelement.ManagedElementMoImpl"))
                                                             : managedElementMoImplClass,
                            "Unable to retrieve userName for PMS");
        }

        return result;
    }

    /**
     * This returns Software Version for PMS
     *
     * @return softwareVersion
     */
    public String getSoftwareVersion() {
        String result = "";

        try {

            MO_HandlerFactoryAccessBase moHandlerFactoryAccess = (MO_HandlerFactoryAccessBase) ServiceLocatorFacade.getRepository().getService(moHandlerFactoryAccessBaseClass == null
                                                                                                                                                                                         ? (moHandlerFactoryAccessBaseClass = loadClass("se.elnolia.cello.managedelement.meaccess.MO_HandlerFactoryAccessBase"))
                                                                                                                                                                                         : moHandlerFactoryAccessBaseClass);
            // Stays an empty string when there is no current upgrade package, or when the lookup
            // fails with MoAccessException.
            UpgradePackageAccess upgradePackageAccess = moHandlerFactoryAccess.getConfigurationVersionMO_HandlerAccess().getCurrentUpgradePackageForME(null);
            if (null != upgradePackageAccess) {
                result = upgradePackageAccess.getUpgradePackageDocumentIdForME(null);
            }
        } catch (MoAccessException e) {
            MessageLog.info(this.getClass(), "Unable to retrieve softwareVersion for PMS");
        }

        return result;
    }

    /**
     * This method registers the NEInfoSupplier in PMS.
     */
    protected void registerInPMS() {
        NESupplier.instance().registerNE(this);
    }

    /**
     * This method returns the FTC state String message for the state
     * 
     * @return String the FTC state text 
     */
    public String getState(int ftcState) {
        String retValue = "";
        switch (ftcState) {
            case CELLO_ME_CM_INIT: {
                retValue = "Init";
                break;
            }
            case CELLO_ME_CM_NOT_CONFIGURED: {
                retValue = "NotConfigured";
                break;
            }
            case CELLO_ME_CM_ACTIVE: {
                retValue = "Active";
                break;
            }
            case CELLO_ME_CM_UNAVAILABLE: {
                retValue = "Unavailable";
                break;
            }
            case CELLO_ME_CM_PASSIVE_NOT_READY: {
                retValue = "PassiveNotReady";
                break;
            }
            case CELLO_ME_CM_PASSIVE_READY: {
                retValue = "PassiveReady";
                break;
            }
            default:
                // States outside 1 to 6 give "UnknownState: " plus the number, for example
                // "UnknownState: 9".
                retValue = "UnknownState: " + ftcState;
                break;

        }
        return retValue;
    }

    /**
     * This method returns the TopologyVersion String message for the topologyVersion integer passed
     * 
     * @return String the topologyVersion text 
     */
    public String getTopologyMsg(int topologyVersion) {
        String retValue = "";
        switch (topologyVersion) {
            case CELLO_ME_TOPOLOGY_AMX: {
                retValue = "CELLO_ME_TOPOLOGY_AMX:" + CELLO_ME_TOPOLOGY_AMX;
                break;
            }
            case CELLO_ME_TOPOLOGY_IDL1: {
                retValue = "CELLO_ME_TOPOLOGY_IDL1:" + CELLO_ME_TOPOLOGY_IDL1;
                break;
            }
            case CELLO_ME_TOPOLOGY_EGEM2: {
                retValue = "CELLO_ME_TOPOLOGY_EGEM2: " + CELLO_ME_TOPOLOGY_EGEM2;
                break;
            }
            case CELLO_ME_TOPOLOGY_IDL1_5: {
                retValue = "CELLO_ME_TOPOLOGY_IDL1_5: " + CELLO_ME_TOPOLOGY_IDL1_5;
                break;
            }
            case CELLO_ME_TOPOLOGY_SIMCELLO: {
                retValue = "CELLO_ME_TOPOLOGY_SIMCELLO: " + CELLO_ME_TOPOLOGY_SIMCELLO;
                break;
            }
            case CELLO_ME_TOPOLOGY_IDL1_IDL2: {
                retValue = "CELLO_ME_TOPOLOGY_IDL1_IDL2: " + CELLO_ME_TOPOLOGY_IDL1_IDL2;
                break;
            }

            case CELLO_ME_TOPOLOGY_UNDEF: {
                retValue = "CELLO_ME_TOPOLOGY_UNDEF: OxFF";
                break;
            }

            // Versions outside 0 to 5 and 0xFF give "UNKNOWN TOPOLOGY VERSION: " plus the number.
            default:
                retValue = "UNKNOWN TOPOLOGY VERSION: " + topologyVersion;
                break;

        }
        return retValue;
    }

    /**
     * Single-instance constructor.
     */
    private ManagedElementMoImpl() throws MoNameAlreadyTakenException {
        // The ME is the root, so the parent is null and the id is always "1". This constructor may
        // throw MoNameAlreadyTakenException before any registration below has happened.
        super(null, ManagedElementMoFactory.instance().getMoTypeName(), MANAGED_ELEMENT_ID_VALUE, null);

        MibMgr.instance().registerMib(this);
        //Register MO as the SU access service
        ServiceLocatorFacade.getRepository().addService(this, managedElementMoSUAccessClass == null
                                                                                                   ? (managedElementMoSUAccessClass = loadClass("se.elnolia.cello.managedelement.suaccess.ManagedElementMoSU_Access"))
                                                                                                   : managedElementMoSUAccessClass,
                                                        null);

        // The schedule manager is created here, not in start, because recover calls
        // scheduleMgr.setSchedule and may run without start having created any data.
        scheduleMgr = new ScheduleManager("File system health check", new ScheduledHealthCheck(this), SchedulerImpl.instance());
    }

    /**
     * This method attempts to retrieve the PhasedRestart check response message from the FRO
     *
     * @return true if successful, otherwise false
     */
    public boolean getPhasedRestartCheckReq() throws MoAccessException {
        boolean result = false;
        try {
            // Any non-null response counts as success, and its content is not inspected. An
            // unreachable FRO gives false.
            Object response = osaMeMgmntProxy.sendOsaMePhasedRestartCheckReq();
            if (response != null) {
                MessageLog.info(this.getClass(), "Received Phased Restart Response from FRO");
                result = true;
            }
        } catch (FroNotAccessibleException froException) {
            MessageLog.traceError(this.getClass(), "Unable to retrieve Phased Restart Response from FRO", froException);
        }
        return result;
    }

    /**
     * This carries the restart parameters into a separate thread so the restart request is sent
     * after a 200 ms delay, not within the calling action.
     */
    private static class RestartDelay implements Runnable {
        private int    restartRank;
        private int    restartReason;
        private String restartInfo;

        RestartDelay(int rank, int reason, String info) {
            restartRank = rank;
            restartReason = reason;
            restartInfo = info;
        }

        public void run() {
            try {
                // An interrupt during the 200 ms delay is swallowed, and the restart is still
                // requested.
                try {
                    Thread.currentThread();

                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                }
                // Exceptions are logged without detail. Errors are traced with their stack, since
                // nobody waits on this thread.
                OsaMeMgmntProxy.instance().sendOsaMe3RestartReq(restartRank, restartReason, restartInfo);
            } catch (Exception e) {
                MessageLog.info(this.getClass(), "run: ");
            } catch (Error e) {
                MessageLog.traceError(this.getClass(), "run: ", e);
            }
        }
    }

    /****************************************************************************************************
     * Local class                                                                                      *
     ****************************************************************************************************/

    private static class TxResource implements Resource {

        private String mibPrefix = "";

        public TxResource(String mibPrefix) {
            this.mibPrefix = mibPrefix;
        }

        /**
         * Runs once the transaction commits. The alarm list notification goes out before the MIB
         * prefix change.
         */
        public void commit() {
            AlarmIRP_1Impl.instance().notifyAlarmListRebuilt();
            MosiNotificationSender.mibPrefixValueChanged(mibPrefix);
        }

        /**
         * This resource always votes yes and keeps no state to undo.
         */
        public boolean prepare() {
            return true;
        }

        public void rollback() {
            //do nothing
        }

    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        // A ClassNotFoundException becomes a NoClassDefFoundError with the original as its cause.
        // Any other Throwable from Class.forName, such as an initializer error, reaches the caller
        // unchanged through rethrow.
        try {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException ex) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping. T is inferred as RuntimeException
     * at the call site, and the cast is unchecked under erasure, so the original throwable
     * propagates unchanged. Callers write "throw rethrow(t)" only to satisfy flow analysis; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
