package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;

/**
 * MO type relationship meant for accessing parent MO relationship.
 *
 */
public class ParentMoRelationship extends MoRelationship {

    /**
     * Construct parent relationship using this MO type.
     * 
     * @param mo the parent MO type.
     * @param mimModel
     */
    public ParentMoRelationship(final String mo, final CabinetViewerMimModel mimModel) {
        // Cardinality is fixed at exactly one parent.
        super(mo, 1, 1, mimModel);
    }

    protected boolean doMatching(final CachedMo mo, final MoRelationConsumer me) {
        final CachedMo parentMo = mo.getParent();
        // Only the direct parent is examined, and its type must equal this MO type exactly.
        if (parentMo == null || !parentMo.getMoType().equals(getMoType())) {
            return false;
        }

        // The identity is compared exactly here; the '*' wildcards of filterMos do not apply.
        if (getMoIdentity() != null && !parentMo.getName().equals(getMoIdentity())) {
            return false;
        }
        return matchToParentRelationships(parentMo, me);
    }
}
