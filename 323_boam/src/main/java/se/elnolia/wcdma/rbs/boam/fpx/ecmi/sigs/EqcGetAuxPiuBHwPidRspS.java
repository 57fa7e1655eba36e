/*
 * Packs and unpacks a response holding a client id, a result, the six text fields of basicHwPid
 * and an error code. Each text field sits in a fixed-width slot of 25, 8, 20, 5, 9 and 14 bytes.
 * initSend writes the string and then zero elements to fill the slot, and initReceive reads the
 * string and skips the rest of the slot. The slot sizes in both methods must match, because every
 * later field, ending with errorCode, is found by counting through the earlier slots.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Response signal carrying the basic HW PID of an auxiliary PIU
 */
public class EqcGetAuxPiuBHwPidRspS extends UnlinkedSignal {
    /**
     * signal number
     */
    public static final int SIG_NO = 0x010091FF;

    public long clientId;

    public int result;

    /**
     * Created here so that initReceive can fill its fields directly. The full constructor replaces
     * it with the caller's object, which must not be null.
     */
    public RbsBasicHwPidT basicHwPid = new RbsBasicHwPidT();

    public int errorCode;

    /**
     * Default constructor for EqcGetAuxPiuBHwPidRspS
     */
    public EqcGetAuxPiuBHwPidRspS() {
        super(SIG_NO);
    }

    public EqcGetAuxPiuBHwPidRspS(long clientId, int result, RbsBasicHwPidT basicHwPid, int errorCode) {
        super(SIG_NO);
        this.clientId = clientId;
        this.result = result;
        this.basicHwPid = basicHwPid;
        this.errorCode = errorCode;

    }

    @Override
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();

        try {
            clientId = sis.readU32();
            result = sis.readS32();

            basicHwPid.hwProductNumber = sis.readString();
            // Adjust the position:
            final long numBytesToSkip1 = 25 - basicHwPid.hwProductNumber.length() - 1;
            // A short skip is only logged and reading continues, so every later field would then
            // be taken from a shifted position.
            if (sis.skip(numBytesToSkip1) != numBytesToSkip1) {
                MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
            }

            basicHwPid.hwProductRevision = sis.readString();
            // Adjust the position:
            final long numBytesToSkip2 = 8 - basicHwPid.hwProductRevision.length() - 1;
            if (sis.skip(numBytesToSkip2) != numBytesToSkip2) {
                MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
            }

            basicHwPid.hwProductName = sis.readString();
            // Adjust the position:
            final long numBytesToSkip3 = 20 - basicHwPid.hwProductName.length() - 1;
            if (sis.skip(numBytesToSkip3) != numBytesToSkip3) {
                MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
            }

            basicHwPid.hwProductType = sis.readString();
            // Adjust the position:
            final long numBytesToSkip4 = 5 - basicHwPid.hwProductType.length() - 1;
            if (sis.skip(numBytesToSkip4) != numBytesToSkip4) {
                MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
            }

            basicHwPid.hwProductionDate = sis.readString();
            // Adjust the position:
            final long numBytesToSkip5 = 9 - basicHwPid.hwProductionDate.length() - 1;
            if (sis.skip(numBytesToSkip5) != numBytesToSkip5) {
                MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
            }

            basicHwPid.hwSerialNumber = sis.readString();
            // Adjust the position:
            final long numBytesToSkip6 = 14 - basicHwPid.hwSerialNumber.length() - 1;
            if (sis.skip(numBytesToSkip6) != numBytesToSkip6) {
                MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
            }

            // errorCode follows the two 32-bit header values and 25 + 8 + 20 + 5 + 9 + 14 = 81
            // bytes of text slots.
            errorCode = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in EqcGetAuxPiuBHwPidRspS: " + e);
        }
    }

    @Override
    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(clientId);
            sos.writeS32(result);

            sos.writeString(basicHwPid.hwProductNumber);
            // Adjust the position
            sos.writeU8Array(new int[25 - basicHwPid.hwProductNumber.length() - 1]);

            sos.writeString(basicHwPid.hwProductRevision);
            // Adjust the position
            sos.writeU8Array(new int[8 - basicHwPid.hwProductRevision.length() - 1]);

            sos.writeString(basicHwPid.hwProductName);
            // Adjust the position
            sos.writeU8Array(new int[20 - basicHwPid.hwProductName.length() - 1]);

            sos.writeString(basicHwPid.hwProductType);
            // Adjust the position
            sos.writeU8Array(new int[5 - basicHwPid.hwProductType.length() - 1]);

            sos.writeString(basicHwPid.hwProductionDate);
            // Adjust the position
            sos.writeU8Array(new int[9 - basicHwPid.hwProductionDate.length() - 1]);

            sos.writeString(basicHwPid.hwSerialNumber);
            // Adjust the position
            sos.writeU8Array(new int[14 - basicHwPid.hwSerialNumber.length() - 1]);

            sos.writeS32(errorCode);

            // Flushed only after the final field has been written.
            sos.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in EqcGetAuxPiuBHwPidRspS: " + e);
        }
    }
}
