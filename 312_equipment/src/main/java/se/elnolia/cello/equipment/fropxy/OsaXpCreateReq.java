/*
 * Builds an outgoing signal with number 0x00010512 that carries a transaction id, a fan number,
 * two SCU ids, product strings, an HDLC address, a state and two temperature limits. initSend
 * serializes these in a fixed order into the signal output stream, and initReceive reads nothing
 * back.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class OsaXpCreateReq extends UnlinkedSignal {

    public static final int SIGNO = 0x00010512;

    @Override
    public int getSignalNumber() {
        return SIGNO;
    }

    private long txId;
    private int fanNumber;
    private long scuId;
    private long optionalScuId;
    private String admProductNumber;
    private String admProductRevision;
    private String admProductName;
    private String admProductDate;
    private String admSerialNumber;
    private String admProductType;
    private long hdlcAddress;
    private int admState;
    private int highTempLimit;
    private int criticalTempLimit;

    public OsaXpCreateReq(long txId, int fanNumber, long scuId,
            long optionalScuId, String admProductNumber,
            String admProductRevision, String admProductName,
            String admProductDate, String admSerialNumber, int subAddress,
            int admState, int highTempLimit, int criticalTempLimit) {
        super(SIGNO);
        this.txId = txId;
        this.fanNumber = fanNumber;
        this.scuId = scuId;
        this.optionalScuId = optionalScuId;
        this.admProductNumber = admProductNumber;
        this.admProductRevision = admProductRevision;
        this.admProductName = admProductName;
        this.admProductDate = admProductDate;
        this.admSerialNumber = admSerialNumber;
        // The subAddress argument is stored as the HDLC address and written as a 32-bit word after
        // the product type.
        this.hdlcAddress = subAddress;
        this.admState = admState;
        this.highTempLimit = highTempLimit;
        this.criticalTempLimit = criticalTempLimit;
        // The product type is fixed to "HW", so its padding below is 5 - 2 - 1 = 2 zero elements.
        this.admProductType = "HW";

    }

    public void initReceive() {

    }

    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(txId);
            sos.writeU32(fanNumber);
            sos.writeU32(scuId);
            sos.writeU32(optionalScuId);
            sos.writeString(admProductNumber);
            // Each string is followed by zero elements so that it fills a fixed-width slot of
            // width minus length minus one; a 10-character product number gets 25 - 10 - 1 = 14. A
            // string whose length exceeds its width minus one gives a negative size, and the array
            // creation throws.
            sos.writeU8Array(new int[(25 - admProductNumber.length()) - 1]);
            sos.writeString(admProductRevision);
            sos.writeU8Array(new int[(8 - admProductRevision.length()) - 1]);
            sos.writeString(admProductName);
            sos.writeU8Array(new int[(13 - admProductName.length()) - 1]);

            sos.writeString(admProductType);
            sos.writeU8Array(new int[(5 - admProductType.length()) - 1]);
            sos.writeU32(hdlcAddress);
            sos.writeU16(admState);
            sos.writeS16((short) highTempLimit);
            sos.writeS16((short) criticalTempLimit);
            sos.flush();
        } catch (IOException e) {

        }

    }

}
