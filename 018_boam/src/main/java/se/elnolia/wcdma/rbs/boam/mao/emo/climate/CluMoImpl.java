/*
 * Implements CluMo as a BoamPlainMo with no state of its own. New instances come from the static
 * create inside a transaction, and restored instances come from the MoData constructor.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.climate;

import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CluMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamPlainMo;

/**
 * The Clu MO, a climate unit: its user label and alarm status (BoamPlainMo).
 */
public class CluMoImpl extends BoamPlainMo implements CluMo {

    /**
     * Supplied to BoamPlainMo as the MO type of every instance made by create. It is public, so it
     * can be read without an instance.
     */
    public static final String TYPE_NAME = "Clu";

    private CluMoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final Coordinator context) throws MoAccessException {
        super(parent, TYPE_NAME, attributes, identity, context);
    }

    /**
     * Recovery constructor.
     */
    public CluMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }

    /**
     * Builds the MO under parent with the given identity and attributes inside the transaction of
     * context. Any MoAccessException from BoamPlainMo is passed to the caller.
     */
    public static ManagedObject create(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        return new CluMoImpl(parent, attributes, identity, context);
    }
}
