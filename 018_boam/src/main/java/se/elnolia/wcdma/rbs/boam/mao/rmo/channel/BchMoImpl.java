/*
 * A BCH made under its P-CCPCH when the board reports the channel, or rebuilt from stored data.
 * TransportChannelMoImpl keeps the parent and own FRO ids under the attribute names given here.
 * Each constructor registers bchIsActive anew and sets it to 1, and the two actions flip it within
 * a transaction.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BchMo;

/**
 * The BCH of a P-CCPCH (Bch=1), made with it when the board reports the P-CCPCH: its FRO ids, and
 * whether it is on (bchIsActive 1, turned off and resumed by its actions).
 */
public class BchMoImpl extends TransportChannelMoImpl implements BchMo {

    /**
     * The attribute name under which the P-CCPCH's FRO id is kept.
     */
    private static final String PARENT_FRO_ID = "pccpchFroId";

    /**
     * The attribute name under which the BCH's own FRO id is kept.
     */
    private static final String FRO_ID = "bchFroId";

    /**
     * Made by the node when the board reports the channel (no transaction): it holds the FRO ids
     * the board gave.
     */
    public BchMoImpl(final ManagedObject parent, final int parentFroId, final int froId, final String moType,
            final String identity) throws MoAccessException {
        super(parent, PARENT_FRO_ID, parentFroId, FRO_ID, froId, moType, identity);
        // Set to 1 right after registering, so every newly made BCH starts active.
        IntegerAttribute active = new IntegerAttribute(BCH_IS_ACTIVE, false);
        myData.registerTransientAttr(active);
        active.setValue(1);
    }

    /**
     * Recovery constructor.
     */
    public BchMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData, FRO_ID);
        // Registered and set to 1 again on recovery, so a BCH turned off before recovery starts
        // active after it.
        IntegerAttribute active = new IntegerAttribute(BCH_IS_ACTIVE, false);
        myData.registerTransientAttr(active);
        active.setValue(1);
    }

    /**
     * Declared after the constructors but a compile-time constant, so it is already set when they
     * run.
     */
    private static final String BCH_IS_ACTIVE = "bchIsActive";

    public int getBchIsActive(final Coordinator context) throws MoAccessException {
        return ((IntegerAttribute) myData.getAttribute(BCH_IS_ACTIVE)).getValue(context);
    }

    public void actionTurnBchOff(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "actionTurnBchOff()");
        // Put under write access first, so the change below happens within the caller's
        // transaction; the same order holds in actionResumeBch.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ((IntegerAttribute) myData.getAttribute(BCH_IS_ACTIVE)).setValue(0);
    }

    public void actionResumeBch(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "actionResumeBch()");
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ((IntegerAttribute) myData.getAttribute(BCH_IS_ACTIVE)).setValue(1);
    }

    /**
     * Deletes the BCH with its P-CCPCH.
     */
    public void deleteBch(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "deleteBch()");
        super.delete(context);
    }
}
