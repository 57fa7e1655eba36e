/*
 * A subclass starts an action by calling busyMark, createActionId and addAsListener in that order,
 * and then starts the function itself. From then on, propertyChange copies each MainActivity,
 * DetailedActivity and ActionResult notification of CV_ProgressInformationHandler into the
 * progress-and-result target. end removes the listener and the busy mark, either from
 * propertyChange after the result or from handleThrowable when the start failed.
 */
package se.elnolia.cello.configurationversion.main.handler;

import se.elnolia.cello.configurationversion.control.CV_Controller;
import se.elnolia.cello.configurationversion.main.event.mainactivity.MainIdleEvent;
import se.elnolia.cello.configurationversion.main.exception.CVErrorException;
import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.configurationversion.main.interfaces.CV_ActionProgressAndResultInterface;
import se.elnolia.cello.configurationversion.util.progresshandler.CV_ProgressInformationHandler;
import se.elnolia.cello.configurationversion.util.progresshandler.NotifyingConfigurationVersionPropertyName;
import se.elnolia.cello.property.PropertyChangeEvent;
import se.elnolia.cello.property.PropertyChangeListener;
import se.elnolia.cello.su.extsuif.configurationversion.service.ServiceSubType;
import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * Runs one configuration version action that ends later: it marks the function busy with it,
 * takes an action id, and passes the progress and the result that the function tells on to what
 * shows them; the action ends when the function is idle again after its result.
 */
public class CV_ResultActionHandler implements PropertyChangeListener {

    protected final CV_ActionProgressAndResultInterface myProgressAndResult;

    /**
     * Stays 0 until createActionId runs. The result text carries it, e.g. id 3 puts "actionId=3 "
     * in front of the result.
     */
    protected int myActionId = 0;

    /**
     * Set only after markBusy returns, so when markBusy throws, end finds null here and does not
     * unmark the service another action holds.
     */
    private ServiceSubType myService = null;

    /**
     * Holds back end until a result has been seen, so an idle main activity reported before the
     * result does not end the action.
     */
    private boolean myResultSet = false;

    public CV_ResultActionHandler(CV_ActionProgressAndResultInterface aCV_ActionProgressAndResultInterface) {
        myProgressAndResult = aCV_ActionProgressAndResultInterface;
    }

    /**
     * @throws CVErrorException when another action runs
     */
    protected void busyMark(ServiceSubType aService) throws ConfigurationVersionException {
        CV_Controller.instance().markBusy(aService);
        myService = aService;
    }

    protected void createActionId() {
        myActionId = myProgressAndResult.nextActionId();
    }

    protected void addAsListener() {
        CV_ProgressInformationHandler.instance().addPropertyChangeListener(this);
    }

    private void end() {
        CV_ProgressInformationHandler.instance().removePropertyChangeListener(this);
        if (myService != null) {
            CV_Controller.instance().unmarkBusy(myService);
            myService = null;
        }
    }

    /**
     * Ends the action that failed to start and throws its error.
     */
    protected void handleThrowable(ServiceSubType aService, Throwable t, Class aClass, String aMethod, String aParameters)
            throws ConfigurationVersionException {
        Trace.error(aClass, aMethod, aService + " failed. " + aParameters, t);
        // Ends before throwing, so a failed start leaves neither this listener registered nor the
        // service marked busy.
        end();
        if (t instanceof ConfigurationVersionException) {
            throw (ConfigurationVersionException) t;
        }
        // Any other throwable is wrapped with the message "<service> failed: " followed by the
        // throwable's string.
        throw new ConfigurationVersionException(aService + " failed: " + t);
    }

    public void propertyChange(PropertyChangeEvent e) {
        if (e.getPropertyName().equals(NotifyingConfigurationVersionPropertyName.MainActivity.getValue())) {
            if (myResultSet && e.getNewValue() instanceof MainIdleEvent) {
                // end runs before the idle value is stored below, so the MO still shows the idle
                // state after the listener is removed.
                end();
            }
            // String.valueOf turns the event into its code and text, e.g. MainIdleEvent gives "0
            // Idle".
            myProgressAndResult.setCurrentMainActivity(String.valueOf(e.getNewValue()));
        } else if (e.getPropertyName().equals(NotifyingConfigurationVersionPropertyName.DetailedActivity.getValue())) {
            myProgressAndResult.setCurrentDetailedActivity(String.valueOf(e.getNewValue()));
        } else if (e.getPropertyName().equals(NotifyingConfigurationVersionPropertyName.ActionResult.getValue())) {
            // With id 3 and a value whose string is R, the MO shows "actionId=3 R", replacing any
            // earlier result.
            myProgressAndResult.setActionResult("actionId=" + myActionId + " " + e.getNewValue());
            myResultSet = true;
        }
    }
}
