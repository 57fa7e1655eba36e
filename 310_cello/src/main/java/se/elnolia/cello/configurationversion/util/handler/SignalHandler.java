/*
 * Turns the integer result codes of the CV management proxy into typed
 * ConfigurationVersionException subclasses, and turns CV type numbers into readable names.
 * checkResult throws on a recognised error code and returns quietly for any other value, so a
 * normal return means success to the caller. Every exception it throws gets "ConfigurationVersion"
 * as its first argument and the proxy's own message for that code as the second.
 */
package se.elnolia.cello.configurationversion.util.handler;

import se.elnolia.cello.configurationversion.main.exception.CVActivityLogFilePathErrorException;
import se.elnolia.cello.configurationversion.main.exception.CVAlreadyExistsException;
import se.elnolia.cello.configurationversion.main.exception.CVDBErrorException;
import se.elnolia.cello.configurationversion.main.exception.CVDeleteNotAllowedException;
import se.elnolia.cello.configurationversion.main.exception.CVDoesNotExistsException;
import se.elnolia.cello.configurationversion.main.exception.CVErrorException;
import se.elnolia.cello.configurationversion.main.exception.CVFileSystemErrorException;
import se.elnolia.cello.configurationversion.main.exception.CVFormatErrorException;
import se.elnolia.cello.configurationversion.main.exception.CVGenerateDbDumpException;
import se.elnolia.cello.configurationversion.main.exception.CVInvalidCVException;
import se.elnolia.cello.configurationversion.main.exception.CVLLPErrorException;
import se.elnolia.cello.configurationversion.main.exception.CV_ArmamentInformationException;
import se.elnolia.cello.configurationversion.main.exception.CV_MaxNumberOfInstancesExistsException;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.main.exception.CountdownActivationIllegalException;
import se.elnolia.cello.su.froproxy.cv.interfaces.OsaCvMgmntProxyAccess;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.upgradepackage.trace.Trace;

public class SignalHandler {
    public SignalHandler() {
        if (Trace.valid(this.getClass(), 20)) {
            Trace.debug(this.getClass(), 20, "SignalHandler()");
        }
    }

    /**
     * Codes are tested in order by separate ifs, and each match throws, so at most one exception
     * leaves. Unlisted values, such as 0, 16, 18 to 100, 105 to 200, anything above 211 and
     * negatives, fall through and return normally.
     */
    public void checkResult(int aResult) throws ConfigurationVersionException {
        if (Trace.valid(this.getClass(), 20)) {
            Trace.debug(this.getClass(), 20, "checkResult(int aResult)", "\n\taResult: " + aResult);
        }

        // The proxy is fetched from the service repository on every call, even for codes that
        // throw nothing, because its getResultMsg supplies the text for whichever exception is
        // thrown.
        OsaCvMgmntProxyAccess osaCvMgmntProxyAccess = (OsaCvMgmntProxyAccess) ServiceLocatorFacade.getRepository().getService(OsaCvMgmntProxyAccess.class);

        // LOCAL ERRORS
        if (aResult == 1) {
            // Local errors use codes 1 to 17; code 1 maps to the general CVErrorException.
            throw new CVErrorException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));
        }

        if (aResult == 2) {
            throw new CVFileSystemErrorException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        if (aResult == 3) {
            throw new CVDBErrorException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        if (aResult == 4) {
            throw new CVLLPErrorException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        if (aResult == 5) {
            throw new CVAlreadyExistsException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        if (aResult == 6) {
            throw new CVDoesNotExistsException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        // Four separate codes share this one exception type, so callers can tell them apart only
        // by the proxy's message, not by class.
        if ((aResult == 7) || (aResult == 13) || (aResult == 14) || (aResult == 15)) {
            throw new CVDeleteNotAllowedException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        if (aResult == 8) {
            throw new CVInvalidCVException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        if (aResult == 9) {
            throw new CVFormatErrorException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        if (aResult == 10) {
            throw new CVActivityLogFilePathErrorException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        if (aResult == 11) {
            throw new CV_MaxNumberOfInstancesExistsException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        // Code 12 throws the same exception type as code 2, differing only in the message looked
        // up for it.
        if (aResult == 12) {
            throw new CVFileSystemErrorException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));
        }

        // Code 16 has no branch and so counts as success.
        if (aResult == 17) {
            throw new CountdownActivationIllegalException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));
        }

        // ARMAMENT_INFORMATION_ERROR
        if ((aResult == 101) || (aResult == 102) || (aResult == 103) || (aResult == 104)) {
            // Codes 101 to 104 all become CV_ArmamentInformationException.
            throw new CV_ArmamentInformationException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        // GENERATE_DB_DUMP_INFORMATION_ERROR
        if ((aResult == 201) || (aResult == 202) || (aResult == 203) || (aResult == 204) || (aResult == 205) || (aResult == 206) || (aResult == 207) || (aResult == 208)
                || (aResult == 209) || (aResult == 210) || (aResult == 211)) {
            // Codes 201 to 211 all map to CVGenerateDbDumpException through its two-argument
            // constructor, which stores "ConfigurationVersion" under MO typename and the proxy
            // message under result.
            throw new CVGenerateDbDumpException("ConfigurationVersion", osaCvMgmntProxyAccess.getResultMsg(aResult));

        }

        // NO ERRORS ARE DETECTED

    }

    /**
     * Returns a fixed name for type numbers 0 to 9; any other value, including negatives, comes
     * back as a diagnostic string, e.g. 12 gives "aType: 12", so the result is never null.
     */
    public String getCV_TypeName(int aType) {

        if (Trace.valid(this.getClass(), 20)) {
            Trace.debug(this.getClass(), 20, "getCV_TypeName(int aType )");
        }

        if (aType == 0) {
            return "standard";
        }

        if (aType == 1) {
            return "upgrade";
        }

        if (aType == 2) {
            return "minimal";
        }

        if (aType == 3) {
            return "test";
        }

        if (aType == 4) {
            return "autocreate";
        }

        if (aType == 5) {
            return "other";
        }

        if (aType == 6) {
            return "upgrade_tol_err";
        }

        if (aType == 7) {
            return "downloaded";
        }

        if (aType == 8) {
            return "restored";
        }

        if (aType == 9) {
            return "standalone";
        }

        return "aType: " + aType;
    }
}
