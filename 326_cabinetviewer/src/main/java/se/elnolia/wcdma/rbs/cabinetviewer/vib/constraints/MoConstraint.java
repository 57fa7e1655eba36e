/*
 * Base for constraints evaluated against a CachedMo. Each constraint keeps the MoRelationship it
 * belongs to, and subclasses read properties through it. The second constructor parameter is
 * stored as the fail-template flag, which defaults to false.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;

public abstract class MoConstraint {

    private MoRelationship relationship;

    /**
     * Fixed at construction and exposed by failTemplateOnConstraints; among the subclasses here,
     * only AndConstraint lets callers set it.
     */
    private boolean failTemplateOnConstraints = false;

    public MoConstraint(MoRelationship relationship) {
        this(relationship, false);
    }

    public MoConstraint(MoRelationship relationship, boolean checkTopRelationship) {
        this.relationship = relationship;
        this.failTemplateOnConstraints = checkTopRelationship;
    }

    protected MoRelationship getRelationship() {
        return relationship;
    }

    /**
     * Forwards to the relationship's MIM model, so it needs a non-null relationship with a model.
     */
    protected void setCachingPrioHigh(String moType, String attribute) {
        relationship.getMimModel().setCachingPrioHigh(moType, attribute);
    }

    public abstract boolean check(CachedMo cachedMO);

    public boolean failTemplateOnConstraints() {
        return failTemplateOnConstraints;
    }

}
