/*
 * Logical AND over child constraints. check passes only when the list is non-empty and every child
 * passes, and it stops at the first failing child. The three-argument constructor forwards its
 * flag to the base class as the fail-template setting.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;

public class AndConstraint extends MoConstraint {

    private List<MoConstraint> constraints;

    public AndConstraint(MoRelationship relationship, List<MoConstraint> constraints) {
        this(relationship, constraints, false);
    }

    public AndConstraint(MoRelationship relationship, List<MoConstraint> constraints, boolean checkTopRelationship) {
        super(relationship, checkTopRelationship);

        this.constraints = constraints;
    }

    @Override
    public boolean check(CachedMo cachedMO) {

        // An empty list counts as failure rather than vacuous truth, so an AND with no children
        // never passes.
        if (constraints.isEmpty()) {
            return false;
        }

        for (MoConstraint constraint : constraints) {
            if (!constraint.check(cachedMO)) {
                return false;
            }
        }

        return true;
    }
}
