/*
 * Request signal carrying a maximum user count for a cell carrier, together with transaction and
 * client ids. initSend and initReceive encode and decode the four fields in one shared order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class ChcSetEulMaxUsersReqS extends UnlinkedSignal {
    public ChcSetEulMaxUsersReqS() {
        super(SIG_NO);
    }

    public long transactionId;
    public long clientId;
    public long cellCarrierFroId;
    /**
     * All four fields, this limit included, are unsigned 32-bit values kept in long, so their
     * range is 0 to 4294967295.
     */
    public long maxNumEulUsers;

    public static final int SIG_NO = 16791712;

    public void initReceive() {
        final SignalInputStream sis = getSignalInputStream();
        try {
            this.transactionId = sis.readU32();
            this.clientId = sis.readU32();
            this.cellCarrierFroId = sis.readU32();
            this.maxNumEulUsers = sis.readU32();
        } catch (final IOException ex) {
            MessageLog.traceError(this.getClass(), "initReceive failed in ChcSetEulMaxUsersReqS: " + ex);
        }
    }

    public void initSend() {
        final SignalOutputStream oos = getSignalOutputStream();
        try {
            oos.writeU32(this.transactionId);
            oos.writeU32(this.clientId);
            oos.writeU32(this.cellCarrierFroId);
            oos.writeU32(this.maxNumEulUsers);
        } catch (final IOException ex) {
            MessageLog.traceError(this.getClass(), "initSend failed in ChcSetEulMaxUsersReqS: " + ex);
        }
    }

    public ChcSetEulMaxUsersReqS(final long transactionId, final long clientId, final long cellCarrierFroId, final long maxNumEulUsers) {
        super(SIG_NO);
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.maxNumEulUsers = maxNumEulUsers;
    }
}
