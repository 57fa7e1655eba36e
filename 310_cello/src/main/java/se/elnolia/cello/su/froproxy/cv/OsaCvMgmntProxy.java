/*
 * Lets the configuration version code have the OSA FRO dump a CV's database. start makes the
 * single proxy and registers it. Each request then hunts the service process, sends a signal
 * carrying the name, and waits for the matching response.
 */
package se.elnolia.cello.su.froproxy.cv;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.su.froproxy.cv.interfaces.OsaCvMgmntProxyAccess;
import se.elnolia.cello.su.util.versionhandler.SU_AccessVersionHandler;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * The proxy of the OSA configuration version management FRO: it signals the FRO's service
 * OSA_CV_MGMNT_SERVICE and waits for its response. It supports the protocol versions SU_1 to SU_4.
 */
public class OsaCvMgmntProxy implements OsaCvMgmntProxyAccess {

    /** The name of the FRO's service. */
    public static final String SERVICE_NAME = "OSA_CV_MGMNT_SERVICE";

    /** Bytes of a CV name in a signal, with its ending zero. */
    private static final int NAME_LENGTH = 41;

    private static OsaCvMgmntProxy myInstance = null;

    private OsaCvMgmntProxy() {
    }

    /**
     * Makes the proxy and offers it in the service locator (once).
     */
    public static synchronized OsaCvMgmntProxy start() {
        if (myInstance == null) {
            myInstance = new OsaCvMgmntProxy();
            // Registers under the access interface so callers find the proxy through the service
            // locator, and records its versions so they can check support for SU_1 to SU_4.
            ServiceLocatorFacade.getRepository().addService(myInstance, OsaCvMgmntProxyAccess.class, null);
            SU_AccessVersionHandler.getInstance().setSupportedVersions(myInstance,
                    new String[] { "SU_1", "SU_2", "SU_3", "SU_4" });
        }
        return myInstance;
    }

    public int sendOsaCvGenerateDbDumpReq(String aCV_Name) throws FroNotAccessibleException {
        // The service is looked up anew on every request. When the hunt finds none, nothing is
        // sent.
        OseProcess service = ThisProcess.hunt(SERVICE_NAME);
        if (service == null) {
            throw new FroNotAccessibleException(SERVICE_NAME);
        }
        // The name goes as one int per character, at most 40, with the rest left zero, so the 41st
        // slot always ends it. "CV1" gives 67, 86, 49 and then zeros, and longer names are cut.
        int[] name = new int[NAME_LENGTH];
        for (int i = 0; i < aCV_Name.length() && i < NAME_LENGTH - 1; i++) {
            name[i] = aCV_Name.charAt(i);
        }
        InSignal rsp = SignalHelper.sendAndReceive(service, new OsaCvGenerateDbDumpReq(name),
                OsaCvGenerateDbDumpRsp.class);
        // Anything other than the expected response type, null included, is reported as the FRO
        // not being accessible.
        if (!(rsp instanceof OsaCvGenerateDbDumpRsp)) {
            throw new FroNotAccessibleException(SERVICE_NAME, "no response to the generate db dump request");
        }
        int result = (int) ((OsaCvGenerateDbDumpRsp) rsp).getResult();
        Trace.log1(getClass(), "sendOsaCvGenerateDbDumpReq(String aCV_Name)", "CV " + aCV_Name + ": "
                + getResultMsg(result));
        return result;
    }

    public String getResultMsg(int aResult) {
        return CVMgmntProxyResponseHelper.getResultMsg(aResult);
    }
}
