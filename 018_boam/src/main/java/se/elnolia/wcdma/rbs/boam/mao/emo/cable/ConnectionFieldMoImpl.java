/*
 * Implements ConnectionFieldMo as a BoamPlainMo with no state of its own. Its type is TYPE_NAME,
 * which comes from a supertype because this class does not declare it. New instances come only
 * through the static create, and restored instances come through the MoData constructor.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.cable;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamPlainMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ConnectionFieldMo;

/**
 * The ConnectionField MO, the connection field of the cabinet, where the cables are connected: its user label and alarm status (BoamPlainMo).
 */
public class ConnectionFieldMoImpl extends BoamPlainMo implements ConnectionFieldMo {

    private ConnectionFieldMoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final Coordinator context) throws MoAccessException {
        // TYPE_NAME is supplied here rather than by the caller, so every instance made through
        // create has the same MO type.
        super(parent, TYPE_NAME, attributes, identity, context);
    }

    /**
     * Recovery constructor.
     */
    public ConnectionFieldMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }

    /**
     * Builds the MO under parent with the given identity and attributes, inside the transaction of
     * context. Any MoAccessException from BoamPlainMo reaches the caller unchanged.
     */
    public static ManagedObject create(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        return new ConnectionFieldMoImpl(parent, attributes, identity, context);
    }
}
