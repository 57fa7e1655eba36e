/*
 * Defines a request signal made of four header integers followed by a fixed table of 15 (paramId,
 * value) pairs, giving 34 signed 32-bit values (4 + 15 × 2). The whole table is always sent and
 * read whatever noOfValidParams holds, since neither method consults that count. initSend and
 * initReceive spell out each pair by index instead of looping. The wire order is therefore the
 * header, then pair 0's id and value, then pair 1's, and so on up to pair 14.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsEulSetCellParamReqS extends UnlinkedSignal {

    public static final int SIG_NO = 16790704;

    public int transactionId;
    public int clientId;
    public int cellCarrierFroId;
    /**
     * Carried as a plain number next to the table. Nothing here checks that it falls within 0 to
     * 15 or uses it to skip entries.
     */
    public int noOfValidParams;
    /**
     * Fixed at 15 slots. Both initReceive and initSend access indexes 0 through 14 without
     * checking the array's length.
     */
    public LrsEulCellSettableParamsT[] params = new LrsEulCellSettableParamsT[15];

    public LrsEulSetCellParamReqS() {
        super(SIG_NO);
        // Every slot gets its own element because initReceive assigns straight into
        // params[i].paramId and params[i].value. A null slot would throw a NullPointerException
        // there, which the IOException handler does not catch.
        for (int i = 0; i < params.length; i++) {
            params[i] = new LrsEulCellSettableParamsT();
        }
    }

    /**
     * Uses the caller's array as it is. It must hold at least 15 non-null elements, or initSend
     * and initReceive fail with an index or null error that the IOException handler does not
     * catch.
     */
    public LrsEulSetCellParamReqS(int transactionId, int clientId, int cellCarrierFroId, int noOfValidParams,
            LrsEulCellSettableParamsT[] params) {
        super(SIG_NO);
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.cellCarrierFroId = cellCarrierFroId;
        this.noOfValidParams = noOfValidParams;
        this.params = params;
    }

    /**
     * Reads into the existing elements rather than creating new ones, so it relies on the slots
     * built by the no-argument constructor. If an IOException occurs, pairs read before it are
     * overwritten, later ones keep their old contents, and the failure is only logged.
     */
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            transactionId = in.readS32();
            clientId = in.readS32();
            cellCarrierFroId = in.readS32();
            noOfValidParams = in.readS32();
            // Within each pair the id comes first and the value second. The same order must hold
            // in initSend.
            params[0].paramId = in.readS32();
            params[0].value = in.readS32();
            params[1].paramId = in.readS32();
            params[1].value = in.readS32();
            params[2].paramId = in.readS32();
            params[2].value = in.readS32();
            params[3].paramId = in.readS32();
            params[3].value = in.readS32();
            params[4].paramId = in.readS32();
            params[4].value = in.readS32();
            params[5].paramId = in.readS32();
            params[5].value = in.readS32();
            params[6].paramId = in.readS32();
            params[6].value = in.readS32();
            params[7].paramId = in.readS32();
            params[7].value = in.readS32();
            params[8].paramId = in.readS32();
            params[8].value = in.readS32();
            params[9].paramId = in.readS32();
            params[9].value = in.readS32();
            params[10].paramId = in.readS32();
            params[10].value = in.readS32();
            params[11].paramId = in.readS32();
            params[11].value = in.readS32();
            params[12].paramId = in.readS32();
            params[12].value = in.readS32();
            params[13].paramId = in.readS32();
            params[13].value = in.readS32();
            params[14].paramId = in.readS32();
            params[14].value = in.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in LrsEulSetCellParamReqS: " + e);
        }
    }

    /**
     * Writes all 15 pairs regardless of noOfValidParams. Unused slots still go out with whatever
     * they currently hold.
     */
    public void initSend() {
        SignalOutputStream out = getSignalOutputStream();
        try {
            out.writeS32(transactionId);
            out.writeS32(clientId);
            out.writeS32(cellCarrierFroId);
            out.writeS32(noOfValidParams);
            out.writeS32(params[0].paramId);
            out.writeS32(params[0].value);
            out.writeS32(params[1].paramId);
            out.writeS32(params[1].value);
            out.writeS32(params[2].paramId);
            out.writeS32(params[2].value);
            out.writeS32(params[3].paramId);
            out.writeS32(params[3].value);
            out.writeS32(params[4].paramId);
            out.writeS32(params[4].value);
            out.writeS32(params[5].paramId);
            out.writeS32(params[5].value);
            out.writeS32(params[6].paramId);
            out.writeS32(params[6].value);
            out.writeS32(params[7].paramId);
            out.writeS32(params[7].value);
            out.writeS32(params[8].paramId);
            out.writeS32(params[8].value);
            out.writeS32(params[9].paramId);
            out.writeS32(params[9].value);
            out.writeS32(params[10].paramId);
            out.writeS32(params[10].value);
            out.writeS32(params[11].paramId);
            out.writeS32(params[11].value);
            out.writeS32(params[12].paramId);
            out.writeS32(params[12].value);
            out.writeS32(params[13].paramId);
            out.writeS32(params[13].value);
            out.writeS32(params[14].paramId);
            out.writeS32(params[14].value);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in LrsEulSetCellParamReqS: " + e);
        }
    }
}
