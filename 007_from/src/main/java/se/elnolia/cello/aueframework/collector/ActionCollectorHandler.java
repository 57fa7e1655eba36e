/*
 * Keeps an ordered list of DataCollectorAction objects per trigger name and runs the list for a
 * trigger on request; the revision comes from the RevisionReader alone. Registration and lookup
 * hold the handler's lock, but the actions run outside it.
 */
package se.elnolia.cello.aueframework.collector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.RevisionReader;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A collector handler made of actions, each bound to a trigger: a trigger runs its actions in
 * the order they were added, and the first that fails stops the rest.
 */
public class ActionCollectorHandler implements CollectorHandler {

    private final RevisionReader revisionReader;
    private final Map<String, List<DataCollectorAction>> actions = new HashMap<String, List<DataCollectorAction>>();

    public ActionCollectorHandler(RevisionReader revisionReader) {
        this.revisionReader = revisionReader;
    }

    public synchronized void add(DataCollectorAction action, String trigger) {
        List<DataCollectorAction> l = actions.get(trigger);
        if (l == null) {
            l = new ArrayList<DataCollectorAction>();
            actions.put(trigger, l);
        }
        // The same action may be added twice, or to several triggers, and it then runs each time.
        l.add(action);
    }

    public String readRevision(Coordinator coordinator) {
        return revisionReader.readRevision(coordinator);
    }

    public synchronized boolean handles(String trigger) {
        return actions.containsKey(trigger);
    }

    public void handleTrigger(String trigger, CollectorContext context, Coordinator coordinator) throws AueException {
        List<DataCollectorAction> l;
        synchronized (this) {
            l = actions.get(trigger);
            if (l == null) {
                // A trigger with no actions is ignored; handles is true only for triggers that
                // have had at least one action added.
                return;
            }
            // The copy lets actions run without the lock, so an add made during a run takes effect
            // from the next trigger on.
            l = new ArrayList<DataCollectorAction>(l);
        }
        for (DataCollectorAction action : l) {
            context.getLogger().trace(4, action.getClass(), "trigger " + trigger);
            // Any exception from perform, whether an AueException or an unchecked one, leaves the
            // loop, so the later actions do not run for this trigger.
            action.perform(context, coordinator, trigger);
        }
    }
}
