/*
 * Exposes the configuration version function as a managed object. Listing stored CVs and create go
 * straight to the CV_Controller singleton. generateDbDump hands this MO to a
 * CV_ActionGenerateDbDumpHandler, which later writes progress and the result back through the
 * setters of CV_ActionProgressAndResultInterface. The activity strings, the result string and the
 * action counter are shared state, and every read and write of them is synchronized on this MO, so
 * values set from the handler's notifications are visible to the getters.
 */
package se.elnolia.cello.configurationversion.main;

import se.elnolia.cello.configurationversion.control.CV_Controller;
import se.elnolia.cello.configurationversion.main.handler.CV_ActionGenerateDbDumpHandler;
import se.elnolia.cello.configurationversion.main.interfaces.CV_ActionProgressAndResultInterface;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The ConfigurationVersion MO: the node's configuration versions (CVs) and their actions, create
 * (at once) and generateDbDump (its result comes later in actionResult, with the action id that
 * the action returns), with the progress of the running action.
 */
public class ConfigurationVersionMoImpl extends ManagedObjectBase implements CV_ActionProgressAndResultInterface {

    public static final String MO_TYPE = "ConfigurationVersion";

    /**
     * Last action id handed out. nextActionId pre-increments, so the first id is 1; past
     * Integer.MAX_VALUE the int wraps to negative values.
     */
    private int lastActionId = 0;
    /**
     * Both activities start as "0 Idle", the same text that MainIdleEvent and IdleEvent print, so
     * an MO before any action looks the same as one after an action.
     */
    private String currentMainActivity = "0 Idle";
    private String currentDetailedActivity = "0 Idle";
    /**
     * Empty until the first action result arrives; each later result replaces the one before.
     */
    private String actionResult = "";

    public ConfigurationVersionMoImpl(ManagedObject parent, AttrList attributes, String identity,
            Coordinator coordinator) throws MoAccessException {
        // checkNoAttributes runs inside the argument list because the superclass constructor call
        // must come first. Its MO_TYPE result is what the superclass receives in place of the
        // attribute list, and any MoAccessException it throws stops construction.
        super(parent, checkNoAttributes(attributes), identity, coordinator);
    }

    private static String checkNoAttributes(AttrList attributes) throws MoAccessException {
        MoAttributeValidator.checkOtherAttributes(attributes, MO_TYPE);
        return MO_TYPE;
    }

    /**
     * Ignores the coordinator and reads no state of this MO; CV_Controller supplies the list on
     * each call.
     */
    public String[] getStoredConfigurationVersions(Coordinator coordinator) {
        return CV_Controller.instance().getStoredConfigurationVersions();
    }

    public synchronized String getCurrentMainActivity(Coordinator coordinator) {
        return currentMainActivity;
    }

    public synchronized String getCurrentDetailedActivity(Coordinator coordinator) {
        return currentDetailedActivity;
    }

    public synchronized String getActionResult(Coordinator coordinator) {
        return actionResult;
    }

    /**
     * Makes a CV of the node's data now.
     */
    public void create(String name, String identity, String type, String operatorName, String comment,
            Coordinator coordinator) throws MoAccessException {
        // Runs through CV_Controller without an action id and without touching the activity or
        // result fields.
        CV_Controller.instance().createCv(name, identity, type, operatorName, comment);
    }

    /**
     * Starts the database dump of the CV.
     *
     * @return the action id that its result will carry
     */
    public Integer generateDbDump(String name, Coordinator coordinator) throws MoAccessException {
        // The int id is boxed for the Integer return type; the dump's progress and result arrive
        // later through the setters, not through this return value.
        return Integer.valueOf(new CV_ActionGenerateDbDumpHandler(this).generateDbDump(name));
    }

    public synchronized int nextActionId() {
        return ++lastActionId;
    }

    public synchronized void setCurrentMainActivity(String anActivity) {
        currentMainActivity = anActivity;
    }

    public synchronized void setCurrentDetailedActivity(String anActivity) {
        currentDetailedActivity = anActivity;
    }

    public synchronized void setActionResult(String aResult) {
        actionResult = aResult;
    }
}
