/*
 * Singleton that pairs trace logging with script recording of configuration operations.
 * logStartConfigurationProcedure creates the script recorder lazily, by reflection, and only when
 * running on the client; until then every script call is skipped. Procedure and step markers are
 * forwarded whenever a recorder exists. MO operations, and the comments added by log(), are
 * forwarded only when the recorder also reports itself active. The transaction markers are static
 * and go to BemLogUtil instead.
 */
package se.elnolia.wcdma.rbs.bem.common.log;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.RbsNclException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.script.BemScriptUtil;

public class BemLogAndScriptUtil {

    public static boolean generateScripts = false;

    private static BemLogAndScriptUtil singletonInstance = null;
    /**
     * Trace sink for the procedure and step banners, both written at level 4.
     */
    private final NalLog nalLog = Nal.newLog("se.elnolia.wcdma.rbs.bem");
    /**
     * Resolved through Class.forName, so the implementation class is looked up only at run time.
     */
    private static final String BEM_SCRIPT_UTIL_IMPL_CLASS_NAME = "se.elnolia.wcdma.rbs.bem.common.script.impl.client.BemScriptUtilImpl";

    /**
     * An instance of the interface/class BemScriptUtilImpl.
     */
    private BemScriptUtil bemScriptUtil = null;

    private BemLogAndScriptUtil() {
        super();
    }

    /**
     * synchronized so that concurrent first calls create a single instance. That instance, and any
     * recorder it creates, lives for the rest of the run.
     */
    public static synchronized BemLogAndScriptUtil getInstance() {
        if (singletonInstance == null) {
            singletonInstance = new BemLogAndScriptUtil();
        }
        return singletonInstance;
    }

    public void logStartConfigurationProcedure(final String name) {

        nalLog.nalTrace(4, getClass(),
        "----- StartConfigurationProcedure --- " + name + "-------------------------------------");

        // The recorder is created only here. On the server newBemScriptUtil returns null, so this
        // check repeats on every procedure start. On the client a failed load throws
        // RbsNclException out of this method after the banner has been traced.
        if (bemScriptUtil == null) {
            bemScriptUtil = newBemScriptUtil();
        }

        if (bemScriptUtil != null) {
            bemScriptUtil.scriptStartConfigurationProcedure(name);
        }

    }

    public void logStartConfigurationStep(final String stepName) {

        nalLog.nalTrace(4, getClass(),
        "----- StartConfigurationStep --- " + stepName + "------------------");

        // Step and end markers check only that a recorder exists, not isActive(), unlike the MO
        // operation methods below.
        if (bemScriptUtil != null) {
            bemScriptUtil.scriptStartConfigurationStep(stepName);
        }

    }

    public void logEndConfigurationStep() {

        if (bemScriptUtil != null) {
            bemScriptUtil.scriptEndConfigurationStep();
        }
    }

    public void logEndConfigurationProcedure() {

        if (bemScriptUtil != null) {
            bemScriptUtil.scriptEndConfigurationProcedure();

        }
    }

    public void logIsExisting(final BemMo mo) {
    }

    /**
     * All MO operation methods share this pattern: nothing is recorded unless isScriptActive() is
     * true. Calls made before the first procedure start, or on the server, therefore record
     * nothing.
     */
    public void logCreate(final BemMo mo) {
        // Preventing unnecessary script operations.
        if (isScriptActive()) {
            bemScriptUtil.scriptCreate(mo);
        }
    }

    public void logCreate(final BemMo mo, final NalNameValue attributes[]) {

        // Preventing unnecessary script operations.
        if (isScriptActive()) {
            bemScriptUtil.scriptCreate(mo, attributes);
        }

    }

    public void logDelete(final BemMo mo) {
        // Preventing unnecessary script operations.
        if (isScriptActive()) {
            bemScriptUtil.scriptDelete(mo);
        }
    }

    public void logAction(final BemMo mo, final String actionName, final NalNameValue[] input) {

        // Preventing unnecessary script operations.
        if (isScriptActive()) {
            bemScriptUtil.scriptAction(mo, actionName, input);
        }
    }

    public void logAction(final BemMo moRef, final String actionName, final NalNameValue[] parameters, final NalTransaction nrt) {

        // Preventing unnecessary script operations.
        if (isScriptActive()) {
            bemScriptUtil.scriptAction(moRef, actionName, parameters, nrt);
        }
    }

    public void logGetChildren(final BemMo moRef) {
        // Preventing unnecessary script operations.
        if (isScriptActive()) {
            bemScriptUtil.scriptGetChildren(moRef);
        }
    }

    public void logGetChildren(final BemMo parentMORef, final int nrToGet, final String type, final String namePattern) {
        // Preventing unnecessary script operations.
        if (isScriptActive()) {
            bemScriptUtil.scriptGetChildren(parentMORef, nrToGet, type, namePattern);
        }
    }

    public void logGetAttributes(final BemMo mo, final String[] names) {
        // Preventing unnecessary script operations.
        if (isScriptActive()) {
            bemScriptUtil.scriptGetAttributes(mo, names);
        }
    }

    public void logGetAttribute(final BemMo mo, final String name) {
        if (isScriptActive()) {
            bemScriptUtil.scriptGetAttribute(mo, name);
        }
    }

    public void logSetAttribute(final BemMo mo, final String name, final Object value) {
        if (isScriptActive()) {
            bemScriptUtil.scriptSetAttribute(mo, name, value);
        }
    }

    public void logSetAttributes(final BemMo mo, final NalNameValue[] attributes) {
        if (isScriptActive()) {
            bemScriptUtil.scriptSetAttributes(mo, attributes);
        }
    }

    public void logResult(final BemMo mo, final Object result) {
    }

    public static void logBeginTransaction() {
        BemLogUtil.logTransaction("beginTransaction", null);
    }

    /**
     * Logged through BemLogUtil at level 4, for example "BemLog endTransaction(true)". Neither
     * transaction marker reaches the script recorder.
     */
    public static void logEndTransaction(final boolean commit) {
        BemLogUtil.logTransaction("endTransaction", new Boolean(commit));
    }

    /**
     * The message always goes to BemLog at the given level. It is also added to the script as a
     * comment when recording is active.
     */
    public void log(final int level, final String message) {

        BemLog.log(level, message);
        if (isScriptActive()) {
            bemScriptUtil.scriptAddComment(message);
        }

    }

    /**
     * Gets a new instance of the interface/class BemScriptUtilImpl if we are
     * running on the client.
     * 
     * @return the instance, or null when not running on the client.
     */
    private BemScriptUtil newBemScriptUtil() {
        // Returning null off the client leaves bemScriptUtil null, which keeps every script call
        // from being forwarded.
        if (!Nal.executesOnClient()) {
            return null;
        }

        final String message = "PROGRAMMING ERROR! Failed to construct a new instance of class \n"
        + "   se.elnolia.wcdma.rbs.bem.common.script.impl.client.BemScriptUtilImpl";
        ;

        try {
            // newInstance() needs an accessible no-argument constructor on the implementation
            // class. The cast to BemScriptUtil is inside the try, so a class of another type fails
            // with ClassCastException and lands in the catch below.
            Object o = Class.forName(BEM_SCRIPT_UTIL_IMPL_CLASS_NAME).newInstance();
            Nal.getLog().nalTrace(4, getClass(), "The BemScriptUtil has been instanciated.");
            return (BemScriptUtil) o;
        } catch (Exception e) {
            Nal.getLog().nalTraceError(getClass(), message, e);
            // The error is traced first and then rethrown as RbsNclException. The method declares
            // no checked exception, so this exception propagates unchecked to the caller.
            throw new RbsNclException(message, e);
        }
    }

    private boolean isScriptActive() {
        // Both conditions are required: a recorder that exists but is not active records nothing.
        return ((bemScriptUtil != null) && bemScriptUtil.isActive());
    }

}
