/*
 * Outgoing third-form restart request. The constructor stores rank, reason and info text, and
 * initSend writes them as a U16 reason, a U32 rank and an 81-entry U8 array built from the info
 * text. initReceive does nothing, and write errors are dropped without trace.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.MaoFroFormatConvert;

public class OsaMe3RestartReq extends UnlinkedSignal {
    private int restartRank;
    private int restartReason;
    private String restartInfo;
    /**
     * Maximum info text length; the array written is one entry longer, 81, because string2intArray
     * is given this value plus one.
     */
    public static final int CELLO_MAX_RESTART_INFO_LENGTH      = 80;
    private static final int SIGNO = ManagedElementSigNo.OSA_ME3_RESTART_REQ;

    /**
     * {@inheritDoc}
     */
    public int getSignalNumber() {
        return SIGNO;
    }

    /**
     * Constructor which takes valid values for the attributes.
     */
    public OsaMe3RestartReq(int restartRank, int restartReason, String restartInfo) {
        super(SIGNO);
        this.restartRank = restartRank;
        this.restartReason = restartReason;
        this.restartInfo = restartInfo;
    }

    public void initReceive() {
    }

    /**
     * Sends out a OSA_ME3_RESTART_REQ with new parameters.
     */
    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            // The reason is written first and the rank second, the reverse of the constructor's
            // argument order.
            sos.writeU16(restartReason); //RestartType
            sos.writeU32(restartRank); //RestartRank
            sos.writeU8Array(MaoFroFormatConvert.string2intArray(restartInfo, CELLO_MAX_RESTART_INFO_LENGTH + 1)); //OctetString
            sos.flush();
        } catch (IOException e) {
        }
    }

}
