package se.elnolia.cello.commandlog.logcontentcontrol;

import se.elnolia.cello.moframework.AttrList;

/**
 * An MO class's inspector of what the command log writes of its operations: it hides the values
 * that must not be logged (keys, passwords).
 */
public interface LogContentInspector {

    /**
     * @return the action's parameters with the hazardous ones hidden, or null when there is
     *         nothing to hide
     */
    Object[] hideHazardousActionParameters(String actionName, Object[] originalValues);

    /**
     * @return the attribute values with the hazardous ones hidden, or null when there is nothing
     *         to hide
     */
    Object[] hideHazardousAttributeValues(AttrList attributes);
}
