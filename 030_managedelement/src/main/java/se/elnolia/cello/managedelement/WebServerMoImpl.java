package se.elnolia.cello.managedelement;

import java.util.StringTokenizer;

import se.elnolia.cello.managedelement.fropxy.OsaHttpsProxy;
import se.elnolia.cello.managedelement.suaccess.WebServerMoSU_Access;
import se.elnolia.cello.mao.InvalidReferenceException;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedByOtherUserException;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.Status;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.util.library.Lib;

/**
 * The implementation of the MO WebServer.
 */
public class WebServerMoImpl
extends ManagedObjectBase
implements
WebServerMo,
WebServerMoSU_Access,
SwAllocationReservable
{

    private MoData data;

    /*
     * Attributes and instances of this MO according to CSI. 
     */

    private static String myWebServerIdentifier = "1";

    private static String myUserLabel = "";

    private static WebServerMoImpl instance = null;

    /**
     * Byte limit handed to MaoFroTypeConverter when the paths are converted for the HTTPS proxy
     * request.
     */
    private static int HTTPSFRO_MAX_PATH_LEN = 10000;

    private static final String WEB_SERVER_PATHS = "webServerPaths";

    private static final String[] SUPPORTED_VERSIONS = new String[]{"SU_1"};

    /*
     * The persistent attributes of this MO.
     */
    private StringAttribute userLabel;

    private StringAttribute webServerPaths;

    private SequenceAttribute reservedBySwAllocation;

    /*
     * Revisions of the persistent MO data.
     */
    private static final int MO_DATA_REVISION_3006 = 3006;

    /**
     * recover asserts stored data against this revision and registerData writes it, so a new
     * revision needs both sides to agree.
     */
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_3006;

    /**
     * The getInstance() method from the singleton pattern according to GoF.
     * 
     * @return instance
     */
    public static synchronized WebServerMoImpl instance() {
        UpgradeTrace.debug(WebServerMoImpl.class, 70,
        "instance()");

        // Created lazily once. If the constructor throws, the error is only logged, null is
        // returned and the next call tries again.
        if(instance == null){
            try {
                instance = new WebServerMoImpl();
            } catch (MoAccessException e) {
                UpgradeTrace.error(WebServerMoImpl.class, "instance()",
                "Exception caught when trying to create a singleton instance of Mo WebServerMoImpl.", e);
            }
        }
        return instance;
    }

    /**
     * Constructor of the MO.
     * 
     * @throws MoAccessException
     */
    private WebServerMoImpl()
    throws MoAccessException
    {
        // Parent is the SystemFunctions singleton, so the WebServer always hangs under it with the
        // fixed identifier.
        super(
                SystemFunctionsMoImpl.instance(),
                "WebServer",
                myWebServerIdentifier,
                null
        );
        UpgradeTrace.debug(getClass(), 70,"WebServerMoImpl()");
        // Makes this instance reachable through WebServerMoSU_Access. This runs only from
        // instance(), so it registers once per successful creation.
        ServiceLocatorFacade
        .getRepository()
        .addService(this,
                WebServerMoSU_Access.class,
        null
        );
    }

    /**
     * Recover the MO with given persistent MO data. Sets the 
     * member data according to the input parameter.
     * 
     * @param recoveredData
     */
    void recover(MoData recoveredData) {
        UpgradeTrace.debug(getClass(), 70, "recover(MoData recoveredData)",
                "recoveredData: " + recoveredData);

        // Once data is set, a later registerData call does nothing, so recovered data is never
        // overwritten with defaults.
        data = recoveredData;

        MoDataRecoveryHelper h = new MoDataRecoveryHelper(data, this);
        // Revision and all three attributes are asserted before the unchecked casts below rely on
        // them.
        h.assertMoDataRevision(MO_DATA_REVISION_LATEST);
        h.assertAttribute("userLabel");
        h.assertAttribute(WEB_SERVER_PATHS);
        h.assertAttribute("reservedBySwAllocation");

        userLabel = (StringAttribute) recoveredData.getAttribute("userLabel");
        webServerPaths = (StringAttribute)  recoveredData.getAttribute(WEB_SERVER_PATHS);
        reservedBySwAllocation = (SequenceAttribute) recoveredData.getAttribute("reservedBySwAllocation");
    }

    /**
     * Register the MO to database, i.e. to persistent storage. Will register only
     * if there is no data stored for this MO yet.
     */
    public synchronized void registerData() {
        // Only creates storage when neither recover nor an earlier call has set data.
        if (data == null) {
            try {
                Control aControl = TransactionServiceImpl.instance().getTransactionFactory().create(3600);
                Coordinator aCoordinator = aControl.getCoordinator();

                UpgradeTrace.debug(getClass(), 72, "registerData()",
                        "aCoordinator: " + Lib.toString(aCoordinator));

                // data is assigned before the later steps. If one of them throws, the catch below
                // only logs it and later calls will not retry.
                data = new MoData(getLocalDistinguishedName(), "WebServer", true, aCoordinator);

                userLabel = new StringAttribute("userLabel", true, myUserLabel);
                data.registerPersistentAttr(userLabel);

                webServerPaths = new StringAttribute(WEB_SERVER_PATHS, false, "");
                data.registerPersistentAttr(webServerPaths);

                reservedBySwAllocation = new SequenceAttribute("reservedBySwAllocation", true);
                data.registerPersistentAttr(reservedBySwAllocation);

                // Write access is taken in the new transaction before the revision is set and the
                // commit is made.
                data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
                data.setRevision(MO_DATA_REVISION_LATEST);

                aControl.getTerminator().commit();
            } catch (Throwable t) {
                UpgradeTrace.warning(getClass(), "registerData()", "Start of WebServer failed, throwable caught." + "\n\tThrowable: " + t);
            }
        }
    }

    /**
     * THIS ONE SHALL NOT BE IMPLEMENTED! ACCORDING TO CSI.
     * 
     * @param aCoordinator
     */
    public void delete(Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(
                          getClass(),
                          70,
                          "delete(Coordinator aCoordinator)",
                          "aCoordinator: " + Lib.toString(aCoordinator)
            );
        throw new UndeletableMoException(this);
    }


    public String[] getSupportedVersions(){
        // Only "SU_1" is supported; the same array object is returned on every call.
        return SUPPORTED_VERSIONS;
    }

    /**
     * Returns the SwAllocationMo reserving this WebServrMo.
     */
    public ManagedObject getReservedSwAllocationMo(
            Coordinator aCoordinator
    )
    throws MoAccessException
    {

        UpgradeTrace.debug(getClass(), 70, "getReservedSwAllocationMo(Coordinator aCoordinator)",
                "aCoordinator: " + Lib.toString(aCoordinator));

        ManagedObject theManagedObject = null;

        // With no reservation the array is empty and null is returned. With several, only the
        // first counts.
        ManagedObject [] theSwAllocationArray = getReservedBySwAllocation(aCoordinator);

        //should be one but if garbage in reservation we take the first

        if(theSwAllocationArray.length > 0){
            theManagedObject = theSwAllocationArray[0];
        }

        UpgradeTrace.debug(getClass(), 71, "getReservedSwAllocationMo(Coordinator aCoordinator)",
                "RETURNING theManagedObject: " + theManagedObject);

        return theManagedObject;
    }


    /**
     * <p>
     * Get the user label.
     * </p>
     *
     * @return the user label.
     *
     * @param aCoordinator
     *
     * @throws MoAccessException
     */
    public String 
    getUserLabel(
            Coordinator aCoordinator) 
    throws MoAccessException
    {
        UpgradeTrace.debug(getClass(), 70, "getUserLabel(Coordinator aCoordinator)",
                "aCoordinator: " + Lib.toString(aCoordinator));

        // Read access must be joined before reading an attribute value under this coordinator.
        data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
        return userLabel.getValue(aCoordinator);
    }


    /**
     * <p>
     * Set the user label.
     * </p>
     *
     * @param aValue
     * the new user label
     *
     * @param aCoordinator
     *
     * @throws MoAccessException
     */
    public void 
    setUserLabel(
            String aValue, Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(getClass(), 70,
                "String aValue, Coordinator aCoordinator",
                "aCoordinator: " + Lib.toString(aCoordinator)
        );

        // Validated before the transaction check, so a value outside the 128/0 bounds fails even
        // without a valid transaction.
        MoAttributeValidator.checkStringWithLength(
                aValue,
                "userLabel",

                "WebServer",
                128,
        0);

        // A null or non-ACTIVE coordinator is rejected before write access is requested.
        checkTransaction(aCoordinator);
        data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
        userLabel.setValue(aValue);
    }


    /**
     * Get the WebServerId of the MO. The value of this attribute need not be 
     * connected with any persistent MO data. Since an instance of the MO 
     * can never be deleted, it suffices to have any value in this attribute.
     * 
     * @param aCoordinator
     * @return the value of the MO attribute. 
     * @throws MoAccessException
     */
    public String getWebServerId(Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(getClass(), 70, "getWebServerId(Coordinator aCoordinator)",
                "aCoordinator: " + Lib.toString(aCoordinator));

        // Fixed value, read without any transaction, since the MO can never be deleted.
        return myWebServerIdentifier;
    }


    /**
     * Get the WebServerPaths of the MO. The value of this attribute need not be 
     * connected with any persistent MO data. However, here we decided to put
     * it into the persistent MO data.
     * 
     * @param aCoordinator
     * @return the value of the MO attribute. 
     * @throws MoAccessException
     */
    public String getWebServerPaths(Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(getClass(), 70, "getWebServerPaths(Coordinator aCoordinator)",
                "aCoordinator: " + Lib.toString(aCoordinator));

        data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
        return webServerPaths.getValue(aCoordinator);
    }

    /**
     * Get the WebServer path size.
     * The value of this attribute is taken by the number of tokens
     * found in the webServerPaths attribute, where the paths are
     * separated by ':'. Empty paths are not counted.
     * 
     * @param aCoordinator
     * @return the value of the MO attribute. 
     * @throws MoAccessException
     */
    public int getWebServerPathSize(Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(getClass(), 70, "getWebServerPathSize(Coordinator aCoordinator)",
                "aCoordinator: " + Lib.toString(aCoordinator));

        // StringTokenizer skips empty tokens. "a::b:" counts 2 and "" counts 0.
        data.handleTransaction(aCoordinator, MoData.READ_ACCESS);

        StringTokenizer t = new StringTokenizer(getWebServerPaths(null), ":");	
        int size = t.countTokens();                
        
        return size;       
    }

    /**
     * Set the WebServer paths. This value will on one 
     * hand be stored to persistent MO data and on the other 
     * hand be sent via the FRO/FROJI interface to the http server lifecycle manager.
     * 
     * This method shall be private to emulate its non-existence from CSI.
     * 
     * @param aWebServerPaths
     * @param aCoordinator
     * @throws MoAccessException
     */
    private void setWebServerPaths(String aWebServerPaths, Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(getClass(), 70, "setWebServerPaths(String aWebServerPaths, Coordinator aCoordinator)",
                "aWebServerPaths: " + aWebServerPaths + "\n\taCoordinator: " + Lib.toString(aCoordinator));

        checkTransaction(aCoordinator);
        data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
        
        
        // Sent to the HTTP server first. If sending or its result fails, the exception skips
        // setValue, so the stored value is only updated after success.
        sendWebServerPathToHttpServerLM(aWebServerPaths, aCoordinator);
        webServerPaths.setValue(aWebServerPaths);
    }

    /**
     * This method is used by the SU Access classes to get access to
     * the private setWebServerPaths() method.
     * 
     * @param aWebServerPaths
     * @param aCoordinator
     * @throws MoAccessException
     */
    public void setWebServerPathsFromSU(String aWebServerPaths, Coordinator aCoordinator)
    throws MoAccessException
    {
        // Public bridge for SU access code; it applies the same transaction checks as the private
        // setter.
        setWebServerPaths(aWebServerPaths, aCoordinator);
    }

    public ManagedObject[] getReservedBySwAllocation(Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(getClass(), 70, "getReservedBySwAllocation(Coordinator aCoordinator)",
                "aCoordinator: " + Lib.toString(aCoordinator));

        data.handleTransaction(aCoordinator, MoData.READ_ACCESS);

        // Each element is cast to ReferenceAttribute; any other attribute type would raise
        // ClassCastException here.
        Attribute[] attributes = reservedBySwAllocation.getValue(aCoordinator);
        ManagedObject[] theSwAllocationArray = new ManagedObject[attributes.length];
        for(int i = 0; i < theSwAllocationArray.length; i++) {
            theSwAllocationArray[i] = ((ReferenceAttribute)attributes[i]).getValue(aCoordinator);
        }
        UpgradeTrace.debug(getClass(), 71, "getReservedBySwAllocation(Coordinator aCoordinator)",
                "RETURNING theSwAllocationArray: " + Lib.toString(theSwAllocationArray));

        return theSwAllocationArray;
    }

    public void reserve(ManagedObject aManagedObject, Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(
                          getClass(),
                          70,
                          "reserve(ManagedObject aSwAllocationMo, Coordinator aCoordinator)",
                          "aSwAllocationMo: " + aManagedObject + 
                          "\n\taCoordinator: " + Lib.toString(aCoordinator)
            );

        // Only WebServerReserver MOs may reserve this MO, which keeps unrelated MOs out of the
        // reservation list.
        if (!(aManagedObject instanceof WebServerReserver)) {
            throw new InvalidReferenceException(
                    "WebServer",
                    aManagedObject
            );
        }

        ManagedObject[] otherAllocation = getReservedBySwAllocation(aCoordinator);
        // Reserving again by the current holder is let through; only a different first holder
        // blocks it.
        if (otherAllocation.length > 0 && !aManagedObject.equals(otherAllocation[0]))
        {
            throw new MoReservedByOtherUserException(
                    aManagedObject.getLocalDistinguishedName(),
                    getLocalDistinguishedName(),
                    otherAllocation[0].getLocalDistinguishedName()
            );
        }

        // ReservableImpl hands back the attribute to keep, so the field must be reassigned.
        reservedBySwAllocation = 
            ReservableImpl.reserve(
                    aManagedObject, 
                    aCoordinator, 
                    "WebServer", 
                    data, 
                    reservedBySwAllocation
            );
    }

    public void release(ManagedObject aManagedObject, Coordinator aCoordinator)
    throws MoAccessException
    {
        UpgradeTrace.debug(
                           getClass(),
                           70,
                           "release( ManagedObject aSwAllocationMo, Coordinator aCoordinator )",
                           "aSwAllocationMo: " + aManagedObject + 
                           "\n\taCoordinator: " + Lib.toString(aCoordinator)
                );

        // Reassigned for the same reason as in reserve.
        reservedBySwAllocation =
            ReservableImpl.release(
                    aManagedObject, 
                    aCoordinator, 
                    "WebServer",
                    data,
                    reservedBySwAllocation                                
            );
    }

    public String getType() {
        return "WebServer";
    }

    /*
     * ===========================================================
     * The next methods belongs to this class even if they do not 
     * deliver any attribute data of this MO.
     * ===========================================================
     */

    /**
     * Send the WebServer paths to the http server lifecycle manager.
     * 
     * This method will need the FRO/FROJI interface to communicate 
     * with the http server lifecycle manager.
     * 
     * @param aWebServerPaths
     * @param aCoordinator
     */
    private void sendWebServerPathToHttpServerLM(
            String aWebServerPaths, 
            Coordinator aCoordinator) 
    throws WebServerPathConfigurationException
    {
        UpgradeTrace.debug(
                getClass(), 
                70, 
                "sendWebServerPathToHttpServerLM ( String aWebServerPaths, Coordinator aCoordinator )",
                "aWebServerPaths: " + aWebServerPaths + "\n\taCoordinator: " + Lib.toString(aCoordinator)
        );

        try {
            // The int transaction id is widened to the long the proxy request takes.
            long transactionId = new Integer(aCoordinator.getTransactionID()).longValue();
            byte[] pathsInBytes = MaoFroTypeConverter.string2byteArray(aWebServerPaths, HTTPSFRO_MAX_PATH_LEN);
            int result = OsaHttpsProxy.instance().sendOsaHttpsSetWebPathsReq(transactionId, pathsInBytes);

            checkResult(result, aWebServerPaths, aCoordinator);

        } catch (WebServerPathConfigurationException wspe){
            throw wspe;
        } catch (Exception e) {
            UpgradeTrace.error(
                    getClass(), 
                    "sendWebServerPathToHttpServerLM ( String aWebServerPaths, Coordinator aCoordinator )", 
                    "Exception caught during setting of the WebServer root path." +
                    "\n\tException: " + e
            );

            throw new WebServerPathConfigurationException(
                    "Failed to add the requested WebServer paths '"
                    + aWebServerPaths + "to the default root path. The reason for the "
                    + "failure is (from exception) '" + e.getMessage() + "'."
            );
        }
    }   

    /**
     * Check the result from sending the WebServer Paths to the HTTP Service.
     */
    private void checkResult(
            int aResult, 
            String aWebServerPaths,            
            Coordinator aCoordinator
    )
    throws WebServerPathConfigurationException
    {
        UpgradeTrace.debug(
                getClass(),
                70,
                "checkResult ( int aResult, String aWebServerPaths, Coordinator aCoordinator )",
                "aResult: " + aResult + 
                "\n\taWebServerPaths: " + aWebServerPaths + 
                "\n\taCoordinator: " + Lib.toString(aCoordinator)
        );

        // Codes 1 to 8 get a reason text. Any other non-zero code keeps "Unknown" but still fails.
        String reason = "Unknown";

        // Only 0 counts as success.
        if (aResult == 0) {
            UpgradeTrace.debug(
                    getClass(),
                    72,
                    "checkResult ( int aResult, String aWebServerPaths, Coordinator aCoordinator )",
                    "Result OK"
            );
            return;
        } else if (aResult == 1) {
            reason = "HTTPS initiation error";
        } else if (aResult == 2) {
            reason = "HTTPS content error";
        } else if (aResult == 3) {
            reason = "HTTP realm error";
        } else if (aResult == 4) {
            reason = "HTTPS file error";
        } else if (aResult == 5) {
            reason = "HTTPS conf error";
        } else if (aResult == 6) {
            reason = "HTTPS tran error"; 
        } else if (aResult == 7) {
            reason = "HTTPS DB error";
        } else if (aResult == 8) {
            reason = "HTTPS no service error";
        }

        UpgradeTrace.error(
                getClass(),
                "checkResult ( int aResult, Coordinator aCoordinator )",
                "Failed to add the requested WebServer paths '"
                + aWebServerPaths + " to the default root path. The reason for the "
                + "failure is '" + reason + "'."
        );
        throw new WebServerPathConfigurationException(
                "Failed to add the requested WebServer paths '"
                + aWebServerPaths + " to the default root path. The reason for the "
                + "failure is '" + reason + "'."
        );  
    }

    private void checkTransaction(Coordinator aCoordinator)
    throws TransactionRequiredException
    {
        UpgradeTrace.debug(
                getClass(),
                70, 
                "checkTransaction ( Coordinator aCoordinator )",
                "aCoordinator: " + Lib.toString(aCoordinator)
        );

        if (aCoordinator == null) {
            UpgradeTrace.debug(
                    getClass(),
                    72,
                    "checkTransaction ( Coordinator aCoordinator )",
                    "Received transaction not valid." + "\n\taCoordinator: null "
            );
            throw new TransactionRequiredException();
        }

        // Only ACTIVE passes. A coordinator that is already committing or rolled back is refused.
        if (aCoordinator.getStatus() != Status.ACTIVE) {
            UpgradeTrace.debug(
                    getClass(),
                    72,
                    "checkTransaction ( Coordinator aCoordinator )",
                    "Received transaction has not valid status (shall be ACTIVE)." +
                    "\n\tStatus of transaction: " + aCoordinator.getStatus()
            );
            throw new TransactionRequiredException();
        }
    }

}
