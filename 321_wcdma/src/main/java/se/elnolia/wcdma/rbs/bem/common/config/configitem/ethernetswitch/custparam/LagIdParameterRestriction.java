/*
 * Keeps track of which link aggregation group ids exist in the configuration and widens the lagRef
 * parameter range with them. addModifyLagId and deleteLagId keep the id list and the restriction's
 * range in step. getAdjustedRange merges those ids into a choice range, and no value is ever
 * refused.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.ChoiceParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;

/**
 * The restriction of the lagRef parameters of the Ethernet switch ports: a port may refer to no link aggregation group ("") or to
 * one of the groups that the configuration adds or keeps. Unlike other restrictions it widens the range of the parameters by the
 * ids of those groups.
 */
public class LagIdParameterRestriction extends ParameterRestriction {

    /** The ids of the groups, in the order added. */
    private final List lagIds = new ArrayList();

    /**
     * The reason text and access level are handed to the base class unchanged.
     */
    public LagIdParameterRestriction(String reasonText, int accessLevel) {
        super(reasonText, accessLevel);
    }

    /**
     * A group is added or kept: a port may refer to it.
     */
    public void addModifyLagId(String lagId) {
        // A duplicate id is ignored, so the range is rebuilt only when the list actually grows.
        if (!lagIds.contains(lagId)) {
            lagIds.add(lagId);
            // The range is rebuilt from the live list after each change, so it always lists the
            // current ids in the order they were added.
            setRange(new EnumeratedRange(lagIds), true);
        }
    }

    /**
     * A group is deleted: no port may refer to it.
     */
    public void deleteLagId(String lagId) {
        // remove returns false for an unknown id, so deleting an id that is not in the list leaves
        // the range untouched.
        if (lagIds.remove(lagId)) {
            setRange(new EnumeratedRange(lagIds), true);
        }
    }

    /**
     * The values of the range and the ids of the groups.
     */
    public ParameterRange getAdjustedRange(ParameterRange inRange) {
        // An inactive restriction, or a range that is not a choice range, is returned unchanged.
        if (!isActive() || !(inRange instanceof ChoiceParameterRange)) {
            return inRange;
        }
        // Works on a copy, so the incoming range's own value list is not changed.
        List values = new ArrayList(((ChoiceParameterRange) inRange).getRangeValues());
        // Appends the group ids that are missing, keeping the order: for a range {"", "1"} and ids
        // ["1", "2"], the result is {"", "1", "2"}.
        for (int i = 0; i < lagIds.size(); i++) {
            if (!values.contains(lagIds.get(i))) {
                values.add(lagIds.get(i));
            }
        }
        return new EnumeratedRange(values);
    }

    /**
     * No value of the range or the groups is refused.
     */
    public boolean isValueRestricted(String value) {
        // The restriction only widens the range; it never blocks a value.
        return false;
    }
}
