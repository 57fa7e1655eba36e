package se.elnolia.cello.configurationversion.main.handler;

import se.elnolia.cello.configurationversion.control.CV_Controller;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.main.interfaces.CV_ActionProgressAndResultInterface;
import se.elnolia.cello.su.extsuif.configurationversion.service.ServiceSubType;
import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * Handles the generate db dump action and collects the detailed activity event and main activity event related to the action activity.
 * 
 */
public class CV_ActionGenerateDbDumpHandler extends CV_ResultActionHandler {

    public CV_ActionGenerateDbDumpHandler(CV_ActionProgressAndResultInterface aCV_ActionProgressAndResultInterface) {
        super(aCV_ActionProgressAndResultInterface);
        if (Trace.valid(this.getClass(), 20)) {
            Trace.debug(this.getClass(), 20, "CV_ActionGenerateDbDumpHandler(CV_ActionProgressAndResultInterface aCV_ActionProgressAndResultInterface)",
                    "aCV_ActionProgressAndResultInterface: " + aCV_ActionProgressAndResultInterface);
        }

    }

    /**
     * Method to generate DB dump context
     * 
     * @param aCV_Name
     * @return the action id
     * @throws ConfigurationVersionException
     */
    public int generateDbDump(String aCV_Name) throws ConfigurationVersionException {
        if (Trace.valid(this.getClass(), 20)) {
            Trace.debug(this.getClass(), 20, "generateDbDump(String aCV_Name)", "aCV_Name: " + aCV_Name);
        }
        // Order matters: the service is marked busy and the action id created before the listener
        // is added. The listener is added before the controller call, so progress and result
        // events raised during that call reach this handler. Errors as well as exceptions go to
        // handleThrowable with the generateDbDump subtype.
        try {
            // mark the service busy
            busyMark(ServiceSubType.generateDbDump);

            // setup action identifier
            createActionId();

            // Add CV_ResultActionHandler object as event listener to receive
            // control progress and result events
            addAsListener();

            // call Controller
            CV_Controller.instance().generateDbDump(this, aCV_Name);

        } catch (Throwable t) {
            // All Throwables including exceptions are handled here
            handleThrowable(ServiceSubType.generateDbDump, t, this.getClass(), "generateDbDump(String aCV_Name)", "aCV_Name: " + aCV_Name);
        }
        // Returned whether or not the controller call succeeded, as long as handleThrowable does
        // not throw.
        return myActionId;

    }
}
