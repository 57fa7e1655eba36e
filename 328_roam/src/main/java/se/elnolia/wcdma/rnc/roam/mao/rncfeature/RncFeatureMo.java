/*
 * MO of type RncFeature. Its constructor fixes the type and passes the parent, id, FRO id and
 * coordinator to GenericManagedObject, which keeps its attributes.
 */
package se.elnolia.wcdma.rnc.roam.mao.rncfeature;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.mo.GenericManagedObject;

/**
 * The RncFeature MO of a licensed feature, named after the feature; its featureState attribute is
 * 1 while the feature is active.
 */
public class RncFeatureMo extends GenericManagedObject {

    public RncFeatureMo(ManagedObject parent, String id, int froId, Coordinator coordinator)
            throws MoNameAlreadyTakenException {
        super(parent, "RncFeature", id, froId, coordinator);
    }
}
