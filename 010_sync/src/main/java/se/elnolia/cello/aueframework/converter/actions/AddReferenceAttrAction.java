/*
 * Adds a named reference attribute, unset, to MO data that lacks it, as one action inside a
 * modifier run.
 */
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Adds a reference attribute, unset, to the stored data of an MO that does not have it.
 */
public class AddReferenceAttrAction implements MoDataAction {

    private final String name;
    /**
     * Passed unchanged to the new ReferenceAttribute.
     */
    private final boolean notify;

    public AddReferenceAttrAction(String name, boolean notify) {
        this.name = name;
        this.notify = notify;
    }

    public void perform(MoDataWrapper moData, ConverterContext context, Coordinator coordinator) throws AueException {
        // An existing attribute of that name is kept, and its value is untouched; running the
        // action twice on the same data adds the attribute only once.
        if (moData.getAttribute(name) == null) {
            moData.registerPersistentAttr(new ReferenceAttribute(name, notify));
        }
    }
}
