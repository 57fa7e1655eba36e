/*
 * Defines the HiPowTxCable MO type as a stateless BoamPlainMo. New instances are made through
 * create inside a transaction, and recovered instances are rebuilt from MoData by the public
 * constructor.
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
 * The HiPowTxCable MO, a high power transmitter cable: its user label and alarm status (BoamPlainMo).
 */
public class HiPowTxCableMoImpl extends BoamPlainMo {

    /**
     * Given to BoamPlainMo as the MO type of every instance that create makes. It is public, so
     * the type name can be read without an instance.
     */
    public static final String TYPE_NAME = "HiPowTxCable";

    private HiPowTxCableMoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final Coordinator context) throws MoAccessException {
        super(parent, TYPE_NAME, attributes, identity, context);
    }

    /**
     * Recovery constructor.
     */
    public HiPowTxCableMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
    }

    /**
     * The private constructor is reachable only from here, so every new HiPowTxCable is created
     * under parent with the given identity and attributes inside the transaction of context.
     */
    public static ManagedObject create(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        return new HiPowTxCableMoImpl(parent, attributes, identity, context);
    }
}
