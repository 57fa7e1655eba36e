/*
 * Packs and unpacks a request signal whose fields are mostly unsigned 32-bit values, plus one
 * signed type value and a 10-byte text field. initSend and initReceive walk the fields in the same
 * order, so the two lists must stay in step. Because hubPosition has a fixed width of 10,
 * sectorAntennaFroId after it sits at the same position whatever the text holds.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.Strings;

public class EqcCreateAuxPiuReqS extends UnlinkedSignal {
    public static final int SIG_NO = 0x010091F4;

    public long transactionId;

    public long clientId;

    /**
     * Read and written as a signed 32-bit value, unlike the unsigned fields around it, so int is
     * wide enough.
     */
    public int auxPiuType;

    public long piuFroId1;

    public long piuFroId2;

    public long additionalInfo;

    public String hubPosition; // char

    public long sectorAntennaFroId;

    /**
     * Default constructor
     */
    public EqcCreateAuxPiuReqS() {
        super(SIG_NO);
    }

    public EqcCreateAuxPiuReqS(long transactionId, long clientId, int auxPiuType, long piuFroId1, long piuFroId2, long additionalInfo,
            String hubPosition, long sectorAntennaFroId) {
        super(SIG_NO);
        this.transactionId = transactionId;
        this.clientId = clientId;
        this.auxPiuType = auxPiuType;
        this.piuFroId1 = piuFroId1;
        this.piuFroId2 = piuFroId2;
        this.additionalInfo = additionalInfo;
        this.hubPosition = hubPosition;
        this.sectorAntennaFroId = sectorAntennaFroId;
    }

    @Override
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();

        try {
            transactionId = sis.readU32();
            clientId = sis.readU32();
            auxPiuType = sis.readS32();
            piuFroId1 = sis.readU32();
            piuFroId2 = sis.readU32();
            additionalInfo = sis.readU32();
            // Exactly 10 array elements are consumed here, matching the 10 passed to
            // Strings.getBytes in initSend, so sectorAntennaFroId is read from where it was
            // written.
            hubPosition = Strings.toString(sis.readS8Array(10));
            sectorAntennaFroId = sis.readU32();
        } catch (IOException e) {
            // Errors are logged and not rethrown, so a caller sees no failure, and fields after
            // the failing read keep their earlier values.
            MessageLog.traceError(getClass(), "initReceive failed in EqcCreateAuxPiuReqS: " + e);
        }
    }

    @Override
    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();
        try {
            sos.writeU32(transactionId);
            sos.writeU32(clientId);
            sos.writeS32(auxPiuType);
            sos.writeU32(piuFroId1);
            sos.writeU32(piuFroId2);
            sos.writeU32(additionalInfo);
            sos.writeS8Array(Strings.getBytes(hubPosition, 10));
            sos.writeU32(sectorAntennaFroId);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in EqcCreateAuxPiuReqS: " + e);
        }
    }
}
