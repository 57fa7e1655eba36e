/*
 * Passes parent, type, id and coordinator to BoamManagedObject, then builds its MoData from the
 * local distinguished name the base class gives, so the base construction must come first.
 */
package se.elnolia.wcdma.rbs.boam.mao.bcm;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A BOAM MO of the type given with no attributes, its data not persistent: the parent under which
 * a test makes the MOs it tests.
 */
public class PlainTestMo extends BoamManagedObject {

    private final MoData data;

    public PlainTestMo(ManagedObject parent, String type, String id, Coordinator c) throws MoAccessException {
        super(parent, type, id, c);
        // false marks the data not persistent, which matches isMyMoDataPersistent.
        data = new MoData(getLocalDistinguishedName(), type, false, null);
    }

    public MoData getMyMoData() {
        return data;
    }

    public boolean isMyMoDataPersistent() {
        return false;
    }
}
