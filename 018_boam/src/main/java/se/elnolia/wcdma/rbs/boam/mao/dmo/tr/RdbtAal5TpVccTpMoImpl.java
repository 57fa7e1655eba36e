/*
 * Defines the RdbtAal5TpVccTp managed object, whose state and behaviour come wholly from
 * BoamPlainMo. The class adds only its type name, a create method for new MOs and the recovery
 * constructor for stored data.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.tr;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamPlainMo;

/**
 * The RdbtAal5TpVccTp MO, the AAL5 termination point of the RBS data bus transport: its user label and alarm status (BoamPlainMo).
 */
public class RdbtAal5TpVccTpMoImpl extends BoamPlainMo {

    /**
     * The type name handed to BoamPlainMo whenever a new MO is made.
     */
    public static final String TYPE_NAME = "RdbtAal5TpVccTp";

    private RdbtAal5TpVccTpMoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final Coordinator context) throws MoAccessException {
        super(parent, TYPE_NAME, attributes, identity, context);
    }

    /**
     * Recovery constructor.
     */
    public RdbtAal5TpVccTpMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }

    /**
     * source is ignored. This is the only way in to the private constructor.
     */
    public static ManagedObject create(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        return new RdbtAal5TpVccTpMoImpl(parent, attributes, identity, context);
    }
}
