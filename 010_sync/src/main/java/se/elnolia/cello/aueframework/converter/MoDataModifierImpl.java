/*
 * Collects the MO type, the revision numbers and an ordered list of actions. On execute, it walks
 * the stored data of that type through the context. It skips data already at or above the
 * to-revision, write-locks the rest in the context's transaction, runs every action, and then
 * stamps the to-revision. Because of that stamp, running it again only touches data that was not
 * finished.
 */
package se.elnolia.cello.aueframework.converter;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * Runs its actions, in the order added, on the stored data of each MO of its type whose revision
 * is below the to-revision (data already converted is left as it is), and then gives that data
 * the to-revision.
 */
public class MoDataModifierImpl implements MoDataModifier {

    private String moType;
    private int fromRevision;
    private int toRevision;
    /**
     * Actions build up across add calls and are never cleared, so every execute runs all of them.
     */
    private final List<MoDataAction> actions = new ArrayList<MoDataAction>();

    public void setup(String moType, int fromRevision, int toRevision) {
        this.moType = moType;
        this.fromRevision = fromRevision;
        this.toRevision = toRevision;
    }

    public void add(MoDataAction action) {
        actions.add(action);
    }

    public void execute(ConverterContext context) throws AueException {
        // Without setup, moType is null and the type filter would fail when it compares type
        // names.
        if (moType == null) {
            throw new AueException("MoDataModifier executed before setup");
        }
        for (MoDataWrapper data : context.getMoData(new MoDataTypeFilter(moType))) {
            // For a target of 3, data at revision 3 or 4 is skipped and data at 2 is converted;
            // fromRevision is not compared, so data at 1 is also converted.
            if (data.getRevision() >= toRevision) {
                continue;
            }
            try {
                // The lock comes before any action changes the data; a refusal ends the whole run
                // with the MO's LDN.
                data.lock(context.getCoordinator());
            } catch (MoAccessException e) {
                throw new AueException("MO data " + data.getLocalDistinguishedName() + " is not accessible", e);
            }
            // An action that throws leaves this MO without the new revision, and the remaining MOs
            // are not visited.
            for (MoDataAction action : actions) {
                action.perform(data, context, context.getCoordinator());
            }
            // Set only after every action has succeeded, so a partly converted MO keeps its old
            // revision.
            data.setRevision(toRevision);
            context.getLogger().info(getClass(), data.getLocalDistinguishedName() + " converted (" + moType + " "
                    + fromRevision + " -> " + toRevision + ")");
        }
    }
}
