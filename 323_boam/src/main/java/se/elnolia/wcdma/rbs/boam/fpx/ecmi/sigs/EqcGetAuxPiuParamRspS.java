/*
 * Packs and unpacks a response made of a client id and ten signed 32-bit values, four of them LED
 * states, followed by three text areas. The areas are a 10-byte hub position, a 20-byte unique
 * hardware id made of a length byte and 19 bytes, and one special indication made of a 64-byte
 * name and a status. initSend and initReceive share this layout field for field, and both handle
 * only element 0 of specialInd.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.Strings;

public class EqcGetAuxPiuParamRspS extends UnlinkedSignal {
    /**
     * signal number
     */
    public static final int SIG_NO = 0x010091FD;

    public long clientId;

    public int result;

    public int auxPiuType;

    public int opState;

    public int availStatus;

    public int admState;

    public EqcLedInfoT ledInfo = new EqcLedInfoT();

    public int errorCode;

    public String hubPosition = ""; // char

    public EcUniqueHwIdT uniqueHwId;

    /**
     * Only specialInd[0] is ever sent or received, so an array passed to the full constructor must
     * hold a non-null element at index 0.
     */
    public EcSpecialIndT[] specialInd = new EcSpecialIndT[1];

    /**
     * Default constructor
     */
    public EqcGetAuxPiuParamRspS() {
        super(SIG_NO);
        // The default constructor creates the nested objects that initReceive writes into. The
        // full constructor takes them from the caller instead, so there they must not be null.
        uniqueHwId = new EcUniqueHwIdT();
        specialInd[0] = new EcSpecialIndT();
    }

    public EqcGetAuxPiuParamRspS(long clientId, int result, int auxPiuType, int opState, int availStatus, int admState, EqcLedInfoT ledInfo,
            int errorCode, String hubPosition, EcUniqueHwIdT uniqueHwId, EcSpecialIndT[] specialInd) {
        super(SIG_NO);
        this.clientId = clientId;
        this.result = result;
        this.auxPiuType = auxPiuType;
        this.opState = opState;
        this.availStatus = availStatus;
        this.admState = admState;
        this.ledInfo = ledInfo;
        this.errorCode = errorCode;
        this.hubPosition = hubPosition;
        this.uniqueHwId = uniqueHwId;
        this.specialInd = specialInd;
    }

    @Override
    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();

        try {
            clientId = sis.readU32();
            result = sis.readS32();
            auxPiuType = sis.readS32();
            opState = sis.readS32();
            availStatus = sis.readS32();
            admState = sis.readS32();
            ledInfo.redLed = sis.readS32();
            ledInfo.greenLed = sis.readS32();
            ledInfo.yellowLed = sis.readS32();
            ledInfo.blueLed = sis.readS32();
            errorCode = sis.readS32();
            // char hubPosition[10]
            // char uniqueHwId[20]
            // char specialInd[64]

            hubPosition = Strings.toString(sis.readS8Array(10));

            uniqueHwId.uniqueHwIdLength = sis.readU8();
            uniqueHwId.uniqueHwId = Strings.toString(sis.readS8Array(uniqueHwId.uniqueHwIdLength));
            // Adjust the position:
            final long numBytesToSkip = 19 - uniqueHwId.uniqueHwIdLength;
            if (sis.skip(numBytesToSkip) != numBytesToSkip) {
                MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
            }
            // Aligns to 4 bytes before the name; the 44 bytes of 32-bit values plus 10 + 20 text
            // bytes total 74, which is not a multiple of 4.
            sis.align(4);

            specialInd[0].name = Strings.toString(sis.readS8Array(64));
            specialInd[0].status = sis.readS32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initReceive failed in EqcGetAuxPiuParamRspS: " + e);
        }
    }

    @Override
    public void initSend() {
        SignalOutputStream sos = getSignalOutputStream();

        try {
            sos.writeU32(clientId);
            sos.writeS32(result);
            sos.writeS32(auxPiuType);
            sos.writeS32(opState);
            sos.writeS32(availStatus);
            sos.writeS32(admState);
            sos.writeS32(ledInfo.redLed);
            sos.writeS32(ledInfo.greenLed);
            sos.writeS32(ledInfo.yellowLed);
            sos.writeS32(ledInfo.blueLed);
            sos.writeS32(errorCode);
            // char hubPosition[10]
            // char uniqueHwId[20]
            // char specialInd[64]
            sos.writeS8Array(Strings.getBytes(hubPosition, 10));
            sos.writeU8(uniqueHwId.uniqueHwIdLength);
            // The id is always written with 19, while initReceive reads uniqueHwIdLength bytes and
            // skips the rest of 19, so the length byte must not exceed 19.
            sos.writeS8Array(Strings.getBytes(uniqueHwId.uniqueHwId, 19));
            sos.align(4);

            sos.writeS8Array(Strings.getBytes(specialInd[0].name, 64));
            sos.writeS32(specialInd[0].status);
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "initSend failed in EqcGetAuxPiuParamRspS: " + e);
        }
    }
}
