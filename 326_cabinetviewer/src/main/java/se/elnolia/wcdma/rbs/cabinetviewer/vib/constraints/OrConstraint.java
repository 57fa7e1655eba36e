/*
 * Logical OR over child constraints: check passes as soon as any child passes, and later children
 * are not evaluated. The fail-template flag always keeps the base default of false.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;

public class OrConstraint extends MoConstraint {

    private List<MoConstraint> constraints;

    public OrConstraint(MoRelationship relationship, List<MoConstraint> constraints) {
        super(relationship);

        this.constraints = constraints;
    }

    @Override
    public boolean check(CachedMo cachedMO) {
        // An empty list runs no iterations and returns false.
        for (MoConstraint constraint : constraints) {
            if (constraint.check(cachedMO)) {
                return true;
            }
        }

        return false;
    }
}
