/*
 * Defines the RfCable MO type as a stateless BoamPlainMo. The static create makes new instances
 * inside a transaction, and the public constructor restores an instance from recovered MoData.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.cable;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamPlainMo;

/**
 * The RfCable MO, an RF cable: its user label and alarm status (BoamPlainMo).
 */
public class RfCableMoImpl extends BoamPlainMo {

    /**
     * The MO type of every instance built by create. It is public, so it can be read without an
     * instance.
     */
    public static final String TYPE_NAME = "RfCable";

    private RfCableMoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final Coordinator context) throws MoAccessException {
        super(parent, TYPE_NAME, attributes, identity, context);
    }

    /**
     * Recovery constructor.
     */
    public RfCableMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }

    /**
     * Builds the MO under parent with the given identity and attributes in the transaction of
     * context. An MoAccessException from BoamPlainMo reaches the caller.
     */
    public static ManagedObject create(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        return new RfCableMoImpl(parent, attributes, identity, context);
    }
}
