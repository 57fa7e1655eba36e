/*
 * Declares how the configuration version actions report their progress: a fresh action id, the
 * current main and detailed activity, and the action's result.
 */
package se.elnolia.cello.configurationversion.main.interfaces;

/**
 * What shows the progress and results of the configuration version actions (the
 * ConfigurationVersion MO's attributes).
 */
public interface CV_ActionProgressAndResultInterface {

    /**
     * @return a new id for an action (the action's result carries it)
     */
    int nextActionId();

    void setCurrentMainActivity(String anActivity);

    void setCurrentDetailedActivity(String anActivity);

    void setActionResult(String aResult);
}
