/*
 * Builds an outgoing OSE signal that carries a transaction id and five text fields. initSend
 * writes the id as an unsigned 32-bit word. It then converts each string with
 * MaoFroFormatConvert.string2intArray and writes it as an unsigned 8-bit array, in this order:
 * logical name, product name, product number, product revision, site. Write failures are logged,
 * not rethrown.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.MaoFroFormatConvert;
import se.elnolia.cello.support.debug.MessageLog;

public class OsaMeSetNodeIdReq extends UnlinkedSignal {

    public static final int SIGNO = ManagedElementSigNo.OSA_ME_SET_NODE_ID_REQ;

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    private int transactionId;

    /**
     * The string fields start as empty strings rather than null, and the no-argument constructor
     * leaves them that way.
     */
    private String logicalName = "";

    private String productName = "";

    private String productNumber = "";

    private String productRevision = "";

    private String site = "";

    public OsaMeSetNodeIdReq() {
        super(SIGNO);
    }

    public OsaMeSetNodeIdReq(final int transactionId, final String logicalName,
            final String productName, final String productNumber, final String productRevision,
            final String site) {
        super(SIGNO);
        this.transactionId = transactionId;
        this.logicalName = logicalName;
        this.productName = productName;
        this.productNumber = productNumber;
        this.productRevision = productRevision;
        this.site = site;
    }

    @Override
    public void initReceive() {
    }

    @Override
    public void initSend() {
        SignalOutputStream signalOutputStream = getSignalOutputStream();
        try {
            signalOutputStream.writeU32(transactionId);
            // Each length argument is one above the matching ManagedElement maximum: 255 + 1 = 256
            // here and for site, and 12 + 1 = 13, 24 + 1 = 25 and 7 + 1 = 8 for the product
            // fields. The write order fixes the layout of the signal body.
            signalOutputStream.writeU8Array(MaoFroFormatConvert
                    .string2intArray(logicalName, 255 + 1));
            signalOutputStream.writeU8Array(MaoFroFormatConvert
                    .string2intArray(productName, 12 + 1));
            signalOutputStream.writeU8Array(MaoFroFormatConvert
                    .string2intArray(productNumber, 24 + 1));
            signalOutputStream.writeU8Array(MaoFroFormatConvert
                    .string2intArray(productRevision, 7 + 1));
            signalOutputStream.writeU8Array(MaoFroFormatConvert.string2intArray(site, 255 + 1));
            signalOutputStream.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
    }
}
