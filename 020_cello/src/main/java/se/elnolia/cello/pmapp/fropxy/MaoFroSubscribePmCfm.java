/*
 * Parses a subscription confirm on receipt: transaction id, result, and an optional trailing text.
 * The package-private constructor lets the unsubscribe confirm reuse this layout under its own
 * signal number.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Confirms a PM subscription: transaction id and result (32 bits each), and a zero-terminated
 * text telling why when the result is not OK.
 */
public class MaoFroSubscribePmCfm extends UnlinkedSignal {

    private int transactionId;

    private int result;

    /**
     * Defaults to empty so getResultText never returns null, even if reading fails first.
     */
    private String resultText = "";

    public MaoFroSubscribePmCfm() {
        this(PmSigNo.MAOFRO_SUBSCRIBE_PM_CFM);
    }

    MaoFroSubscribePmCfm(int signalNumber) {
        super(signalNumber);
    }


    public int getResult() {
        return result;
    }

    public String getResultText() {
        return resultText;
    }

    protected void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            transactionId = (int) in.readU32();
            result = (int) in.readU32();
            // The text is read only when bytes remain, so a confirm without it yields an empty
            // string.
            resultText = in.available() > 0 ? in.readString() : "";
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading failed", e);
        }
    }
}
