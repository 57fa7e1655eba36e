package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RachMo;

/**
 * A RACH of a PRACH, made when the board reports the PRACH: its FRO ids.
 */
public class RachMoImpl extends BoamManagedObject implements RachMo {

    private static final String PARENT_FRO_ID = "prachFroId";

    private static final String FRO_ID = "rachFroId";

    private final MoData myData;

    /**
     * Made by the node when the board reports the channel (no transaction): it holds the FRO ids
     * the board gave.
     */
    public RachMoImpl(final ManagedObject parent, final int parentFroId, final int froId, final String moType,
            final String identity) throws MoAccessException {
        super(parent, moType, identity, null);
        MessageLog.traceEnter(getClass(), "Normal constructor");
        myData = new MoData(getLocalDistinguishedName(), moType, false, null);
        IntegerAttribute parentAttr = new IntegerAttribute(PARENT_FRO_ID, false);
        myData.registerTransientAttr(parentAttr);
        parentAttr.setValue(parentFroId);
        IntegerAttribute froAttr = new IntegerAttribute(FRO_ID, false);
        myData.registerTransientAttr(froAttr);
        froAttr.setValue(froId);
    }

    /**
     * Recovery constructor.
     */
    public RachMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData.getLocalDistinguishedName());
        myData = recoveredData;
    }

    public MoData getMyMoData() {
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        return false;
    }

    /**
     * @return the FRO id of the channel
     */
    public int getFroId(final Coordinator context) {
        return ((IntegerAttribute) myData.getAttribute(FRO_ID)).getValue(context);
    }

    /**
     * Makes the RACH under the PRACH prach.
     */
    public static synchronized ManagedObject create(final ManagedObject prach, final int prachFroId,
            final int rachFroId, final String moType, final String identity) throws MoAccessException {
        MessageLog.traceEnter(RachMoImpl.class, "create() " + identity);
        return new RachMoImpl(prach, prachFroId, rachFroId, moType, identity);
    }

    /**
     * Deletes the RACH with its PRACH.
     */
    public void deleteRach(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "deleteRach()");
        super.delete(context);
    }
}
