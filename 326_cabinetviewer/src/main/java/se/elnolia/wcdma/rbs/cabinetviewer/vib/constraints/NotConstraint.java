/*
 * Negation over a list of child constraints: check passes only when the list is non-empty and no
 * child passes. It stops at the first passing child.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;

public class NotConstraint extends MoConstraint {

    private List<MoConstraint> constraints;

    public NotConstraint(MoRelationship relationship, List<MoConstraint> constraints) {
        super(relationship);
        this.constraints = constraints;
    }

    @Override
    public boolean check(CachedMo cachedMO) {

        // An empty list gives false, the same result as an empty AND or OR, so an empty NOT is not
        // the inverse of either.
        if (constraints.isEmpty()) {
            return false;
        }

        for (MoConstraint constraint : constraints) {
            if (constraint.check(cachedMO)) {
                return false;
            }
        }

        return true;
    }
}
