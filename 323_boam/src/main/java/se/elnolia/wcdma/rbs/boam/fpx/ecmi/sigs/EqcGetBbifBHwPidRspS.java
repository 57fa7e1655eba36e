/*
 * Packs and unpacks a response with a client id, a result, the six text fields of basicHwPid and
 * an error code, in the layout initSend writes and initReceive reads. The text fields occupy fixed
 * slots of 25, 8, 20, 5, 9 and 14 bytes. On sending, each string is followed by zero padding up to
 * its slot; on receiving, the leftover of each slot is skipped. errorCode is found only by
 * counting through all six slots, so the slot sizes in the two methods must agree.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal carrying the basic HW PID of a BBIF board
 */
public class EqcGetBbifBHwPidRspS extends UnlinkedSignal {
    /**
     * signal number
     */
    public static final int SIG_NO = 0x0100925D;

    public long clientId;

    public int result;

    /**
     * initReceive fills this object in place. The default instance is made here, while the full
     * constructor installs the caller's object, which must be non-null.
     */
    public RbsBasicHwPidT basicHwPid = new RbsBasicHwPidT();

    public int errorCode;

    /**
     * Default constructor for EqcGetBbifBHwPidRspS
     */
    public EqcGetBbifBHwPidRspS() {
        super(SIG_NO);
    }

    public EqcGetBbifBHwPidRspS(long clientId, int result, RbsBasicHwPidT basicHwPid, int errorCode) {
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
            // If fewer bytes are skipped, the error is logged but reading goes on, so later slots
            // and errorCode come from shifted offsets.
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

            errorCode = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in EqcGetBbifBHwPidRspS: " + e);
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

            // Flushing happens only after errorCode, the last field, is written.
            sos.flush();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in EqcGetBbifBHwPidRspS: " + e);
        }
    }
}
