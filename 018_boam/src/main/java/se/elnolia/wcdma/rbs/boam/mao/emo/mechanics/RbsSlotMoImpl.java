/*
 * Builds an RbsSlot MO in two steps. The static create calls the private four-argument
 * constructor, which validates slotPosition from the attribute list and forwards the checked value
 * to the five-argument constructor. That constructor builds the superclass first and then stores
 * and registers the position. getSlotPosition reads the position back through a transaction
 * context. Recovered MOs take their data from MoData instead.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.mechanics;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamPlainMo;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsSlotMo;

/**
 * The RbsSlot MO, a slot of a BOAM subrack: its user label and alarm status (BoamPlainMo), and its
 * position in the subrack (slotPosition, 1..28, default 1).
 */
public class RbsSlotMoImpl extends BoamPlainMo implements RbsSlotMo {

    public static final String TYPE_NAME = "RbsSlot";

    private static final String SLOT_POSITION = "slotPosition";

    private RbsSlotMoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final Coordinator context) throws MoAccessException {
        // Validation runs as an argument of this(...) because Java allows no statement before that
        // call; this way the value is checked before the superclass is built. The two
        // single-element arrays give one lower bound, 1, and one upper bound, 28.
        this(parent, attributes, identity, context, ValidateAttributes.checkAndGetIntAttribute(attributes,
                SLOT_POSITION, "optional", 1, new int[] { 1 }, new int[] { 28 }, TYPE_NAME));
    }

    private RbsSlotMoImpl(final ManagedObject parent, final AttrList attributes, final String identity,
            final Coordinator context, final int slotPosition) throws MoAccessException {
        super(parent, TYPE_NAME, attributes, identity, context);
        // This must follow super(...), because the bcm helpers act on the superclass state. The
        // SLOT_POSITION key must match the one getSlotPosition reads.
        bcmStoreAndRegisterIntAttribute(SLOT_POSITION, slotPosition);
    }

    public int getSlotPosition(final Coordinator context) throws MoAccessException {
        // Reads through the transaction context and can throw MoAccessException.
        return bcmGetIntAttribute(SLOT_POSITION, context);
    }

    /**
     * Recovery constructor.
     */
    public RbsSlotMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // Skips the slotPosition range check that the creating path does.
        super(recoveredData);
    }

    public static ManagedObject create(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        // source is not used.
        return new RbsSlotMoImpl(parent, attributes, identity, context);
    }
}
