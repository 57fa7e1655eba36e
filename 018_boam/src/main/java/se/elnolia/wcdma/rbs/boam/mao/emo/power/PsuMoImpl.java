/*
 * Represents a Psu MO with no attributes beyond those BoamPlainMo handles. New instances come only
 * through the static create, since the creating constructor is private. Recovered instances come
 * through the public MoData constructor.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.power;

import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PsuMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamPlainMo;

/**
 * The Psu MO, a power supply unit: its user label and alarm status (BoamPlainMo).
 */
public class PsuMoImpl extends BoamPlainMo implements PsuMo {

    /**
     * Handed to the superclass as the MO type on every creation.
     */
    public static final String TYPE_NAME = "Psu";

    private PsuMoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final Coordinator context) throws MoAccessException {
        super(parent, TYPE_NAME, attributes, identity, context);
    }

    /**
     * Recovery constructor.
     */
    public PsuMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // No type name is passed; the superclass rebuilds the MO from recoveredData.
        super(recoveredData);
    }

    public static ManagedObject create(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        // source is ignored; the parent, attributes, identity and context go to the superclass
        // unchanged.
        return new PsuMoImpl(parent, attributes, identity, context);
    }
}
