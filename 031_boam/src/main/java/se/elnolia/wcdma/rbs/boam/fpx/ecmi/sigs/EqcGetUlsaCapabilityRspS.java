/*
 * Carries one ULSA capability response as a signal with a fixed signal number, turning its public
 * fields into a flat byte payload and back. A receiver builds it with the no-argument constructor
 * and calls initReceive to fill the fields from the incoming payload; a sender builds it with the
 * full constructor and calls initSend to write them out. The payload is a 16-byte header followed
 * by exactly two capability entries, each holding nine spectrum records, a one-byte flag and two
 * power limits. initReceive and initSend walk the same fields in the same order with matching
 * widths and signedness, so any layout change must be made in both.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/** Response signal used to fetch the ULSA Capability from FP */
public class EqcGetUlsaCapabilityRspS extends UnlinkedSignal {

    /** Signal number for the EQC ULSA Capability Response message. */
    public static final int SIG_NO = 16816685;

    /** Identifies the client of the request. */
    public long clientId;

    /** The result of the response */
    public int result;

    /** Error code of the response */
    public int errorCode;

    /** Number of Carriers(RfPorts) on the Frequency plug-in unit. */
    public long numOfCapabilities;

    /** Structure which includes the FP ULSA capabilities */
    public RbsUlsaCapabilityConfigT capabilities = new RbsUlsaCapabilityConfigT();

    /** Constructs an empty signal, use this one ONLY for receiving signals */
    public EqcGetUlsaCapabilityRspS() {
        // Only the signal number is set; every scalar field stays at its Java default, and
        // capabilities starts as a fresh structure that initReceive fills in place rather than
        // replacing.
        super(SIG_NO);
    }

    /**
     * Constructs a signal with content
     *
     * @param clientId
     * @param result
     * @param errorCode
     * @param numOfCapabilities
     * @param capabilities
     */
    public EqcGetUlsaCapabilityRspS(long clientId, int result, int errorCode, long numOfCapabilities, RbsUlsaCapabilityConfigT capabilities) {
        // The signal number comes from the same constant in both constructors, so a built signal
        // and a received one are matched on the same SIG_NO value.
        super(SIG_NO);
        // Each argument goes straight into its field with no range or null check.
        this.clientId = clientId;
        this.result = result;
        this.errorCode = errorCode;
        this.numOfCapabilities = numOfCapabilities;
        // The caller's structure is stored by reference, not copied, so changes made to it before
        // initSend show up in the payload; passing null here makes initSend stop with a
        // NullPointerException, which its IOException handler does not catch.
        this.capabilities = capabilities;
    }

    /** Read data from the signal */
    public void initReceive() {
        // Reads must follow the exact field order and widths used by initSend, because the stream
        // carries no field tags; one skipped or swapped read shifts every later value.
        SignalInputStream stream = getSignalInputStream();
        try {

            // The two unsigned 32-bit header values land in long fields, which can hold any
            // unsigned 32-bit value such as 4294967295 without it going negative as it would in an
            // int.
            clientId = stream.readU32();
            // result and errorCode are signed 32-bit values kept in ints, so a negative code such
            // as -1 comes through unchanged.
            result = stream.readS32();
            errorCode = stream.readS32();
            // numOfCapabilities is only stored; the reads below always fill both capability
            // entries whatever count it reports.
            numOfCapabilities = stream.readU32();
            // Counting from the payload start, the header is four 4-byte fields, 16 bytes in all,
            // already a multiple of 4, so the first entry begins on a 4-byte boundary; initSend
            // makes the same call at the same point.
            stream.align(4);

            // capabilityInfo[0]
            capabilities.capabilityInfo[0].carrierRfPort = stream.readU32();
            capabilities.capabilityInfo[0].numSpectrumTypes = stream.readU32();
            capabilities.capabilityInfo[0].numTriggerTypes = stream.readU32();

            // spectrumInfo[0]
            capabilities.capabilityInfo[0].spectrumInfo[0].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[0].maxFrequency = stream.readS32();
            // flatGainBW, samplingRate and maxNumSamplings are unsigned 32-bit reads, unlike the
            // signed frequency bounds just before them; initSend uses matching writeU32 calls.
            capabilities.capabilityInfo[0].spectrumInfo[0].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[0].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[0].maxNumSamplings = stream.readU32();
            // spectrumInfo[1]
            capabilities.capabilityInfo[0].spectrumInfo[1].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[1].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[1].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[1].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[1].maxNumSamplings = stream.readU32();
            // spectrumInfo[2]
            capabilities.capabilityInfo[0].spectrumInfo[2].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[2].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[2].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[2].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[2].maxNumSamplings = stream.readU32();
            // spectrumInfo[3]
            capabilities.capabilityInfo[0].spectrumInfo[3].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[3].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[3].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[3].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[3].maxNumSamplings = stream.readU32();
            // spectrumInfo[4]
            capabilities.capabilityInfo[0].spectrumInfo[4].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[4].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[4].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[4].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[4].maxNumSamplings = stream.readU32();
            // spectrumInfo[5]
            capabilities.capabilityInfo[0].spectrumInfo[5].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[5].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[5].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[5].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[5].maxNumSamplings = stream.readU32();
            // spectrumInfo[6]
            capabilities.capabilityInfo[0].spectrumInfo[6].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[6].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[6].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[6].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[6].maxNumSamplings = stream.readU32();
            // spectrumInfo[7]
            capabilities.capabilityInfo[0].spectrumInfo[7].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[7].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[7].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[7].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[7].maxNumSamplings = stream.readU32();
            // spectrumInfo[8]
            capabilities.capabilityInfo[0].spectrumInfo[8].minFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[8].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[0].spectrumInfo[8].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[8].samplingRate = stream.readU32();
            capabilities.capabilityInfo[0].spectrumInfo[8].maxNumSamplings = stream.readU32();

            // The flag takes one byte and the two power limits follow right after it with no
            // alignment call between, so counting from the entry start the flag sits at byte 192
            // (12 + 180) and minPower starts at byte 193.
            capabilities.capabilityInfo[0].trigger1DataDefined = stream.readU8();
            // minPower and maxPower are signed 32-bit reads, like the frequency bounds, so
            // negative limits come through as negative ints.
            capabilities.capabilityInfo[0].minPower = stream.readS32();
            capabilities.capabilityInfo[0].maxPower = stream.readS32();

            // Counting from the payload start, entry 0 begins at byte 16 and spans 12 + 180 + 1 +
            // 4 + 4 = 201 bytes, ending at byte 217, which is not a multiple of 4; this call moves
            // to the next 4-byte boundary, byte 220 in that count, before entry 1, and initSend
            // pads at the same point so both sides agree where entry 1 begins.
            stream.align(4);

            // capabilityInfo[1]
            capabilities.capabilityInfo[1].carrierRfPort = stream.readU32();
            capabilities.capabilityInfo[1].numSpectrumTypes = stream.readU32();
            capabilities.capabilityInfo[1].numTriggerTypes = stream.readU32();

            // spectrumInfo[0]
            capabilities.capabilityInfo[1].spectrumInfo[0].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[0].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[0].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[0].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[0].maxNumSamplings = stream.readU32();
            // spectrumInfo[1]
            capabilities.capabilityInfo[1].spectrumInfo[1].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[1].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[1].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[1].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[1].maxNumSamplings = stream.readU32();
            // spectrumInfo[2]
            capabilities.capabilityInfo[1].spectrumInfo[2].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[2].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[2].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[2].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[2].maxNumSamplings = stream.readU32();
            // spectrumInfo[3]
            capabilities.capabilityInfo[1].spectrumInfo[3].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[3].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[3].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[3].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[3].maxNumSamplings = stream.readU32();
            // spectrumInfo[4]
            capabilities.capabilityInfo[1].spectrumInfo[4].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[4].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[4].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[4].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[4].maxNumSamplings = stream.readU32();
            // spectrumInfo[5]
            capabilities.capabilityInfo[1].spectrumInfo[5].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[5].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[5].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[5].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[5].maxNumSamplings = stream.readU32();
            // spectrumInfo[6]
            capabilities.capabilityInfo[1].spectrumInfo[6].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[6].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[6].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[6].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[6].maxNumSamplings = stream.readU32();
            // spectrumInfo[7]
            capabilities.capabilityInfo[1].spectrumInfo[7].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[7].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[7].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[7].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[7].maxNumSamplings = stream.readU32();
            // spectrumInfo[8]
            capabilities.capabilityInfo[1].spectrumInfo[8].minFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[8].maxFrequency = stream.readS32();
            capabilities.capabilityInfo[1].spectrumInfo[8].flatGainBW = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[8].samplingRate = stream.readU32();
            capabilities.capabilityInfo[1].spectrumInfo[8].maxNumSamplings = stream.readU32();

            // Entry 1 ends with the same one-byte flag and two signed limits; no alignment
            // follows, so the read sequence ends right after maxPower.
            capabilities.capabilityInfo[1].trigger1DataDefined = stream.readU8();
            capabilities.capabilityInfo[1].minPower = stream.readS32();
            capabilities.capabilityInfo[1].maxPower = stream.readS32();
        } catch (IOException e) {
            // A read failure is only logged: fields read before it keep their new values, later
            // ones keep whatever they held before, and the caller gets no exception or return
            // value telling it the fields are incomplete.
            MessageLog.traceError(this.getClass(), "initReceive failed in EqcGetUlsaCapabilityRspS: " + e);
        }
    }

    /** Write data to the signal */
    public void initSend() {
        // Writes follow the same order, widths and alignment calls as initReceive, so the
        // receiving side rebuilds the same field values.
        SignalOutputStream stream = getSignalOutputStream();
        try {
            // clientId is a long written as an unsigned 32-bit value, matching readU32 on the
            // receiving side; result and errorCode go out as signed 32-bit values.
            stream.writeU32(clientId);
            stream.writeS32(result);
            stream.writeS32(errorCode);
            // numOfCapabilities is written as is and does not limit what follows, since both
            // capability entries are always written.
            stream.writeU32(numOfCapabilities);
            // The 16-byte header needs no padding in this count, but the call is kept to mirror
            // the align in initReceive exactly.
            stream.align(4);

            // capabilityInfo[0]
            stream.writeU32(capabilities.capabilityInfo[0].carrierRfPort);
            stream.writeU32(capabilities.capabilityInfo[0].numSpectrumTypes);
            stream.writeU32(capabilities.capabilityInfo[0].numTriggerTypes);

            // spectrumInfo[0]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[0].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[0].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[0].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[0].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[0].maxNumSamplings);
            // spectrumInfo[1]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[1].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[1].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[1].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[1].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[1].maxNumSamplings);
            // spectrumInfo[2]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[2].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[2].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[2].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[2].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[2].maxNumSamplings);
            // spectrumInfo[3]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[3].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[3].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[3].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[3].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[3].maxNumSamplings);
            // spectrumInfo[4]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[4].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[4].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[4].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[4].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[4].maxNumSamplings);
            // spectrumInfo[5]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[5].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[5].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[5].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[5].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[5].maxNumSamplings);
            // spectrumInfo[6]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[6].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[6].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[6].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[6].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[6].maxNumSamplings);
            // spectrumInfo[7]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[7].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[7].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[7].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[7].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[7].maxNumSamplings);
            // spectrumInfo[8]
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[8].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[0].spectrumInfo[8].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[8].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[8].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[0].spectrumInfo[8].maxNumSamplings);

            // One byte for the flag, then the two signed power limits immediately after it with no
            // alignment between, exactly as initReceive expects.
            stream.writeU8(capabilities.capabilityInfo[0].trigger1DataDefined);
            stream.writeS32(capabilities.capabilityInfo[0].minPower);
            stream.writeS32(capabilities.capabilityInfo[0].maxPower);

            // The padding after entry 0 keeps entry 1 at the boundary initReceive looks for;
            // dropping it on one side only would shift every field of entry 1 by the padding
            // bytes.
            stream.align(4);

            // capabilityInfo[1]
            stream.writeU32(capabilities.capabilityInfo[1].carrierRfPort);
            stream.writeU32(capabilities.capabilityInfo[1].numSpectrumTypes);
            stream.writeU32(capabilities.capabilityInfo[1].numTriggerTypes);

            // spectrumInfo[0]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[0].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[0].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[0].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[0].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[0].maxNumSamplings);
            // spectrumInfo[1]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[1].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[1].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[1].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[1].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[1].maxNumSamplings);
            // spectrumInfo[2]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[2].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[2].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[2].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[2].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[2].maxNumSamplings);
            // spectrumInfo[3]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[3].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[3].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[3].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[3].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[3].maxNumSamplings);
            // spectrumInfo[4]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[4].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[4].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[4].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[4].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[4].maxNumSamplings);
            // spectrumInfo[5]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[5].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[5].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[5].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[5].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[5].maxNumSamplings);
            // spectrumInfo[6]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[6].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[6].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[6].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[6].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[6].maxNumSamplings);
            // spectrumInfo[7]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[7].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[7].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[7].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[7].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[7].maxNumSamplings);
            // spectrumInfo[8]
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[8].minFrequency);
            stream.writeS32(capabilities.capabilityInfo[1].spectrumInfo[8].maxFrequency);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[8].flatGainBW);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[8].samplingRate);
            stream.writeU32(capabilities.capabilityInfo[1].spectrumInfo[8].maxNumSamplings);

            // Entry 1 closes with the flag and power limits and no trailing alignment, the same as
            // the receiving side.
            stream.writeU8(capabilities.capabilityInfo[1].trigger1DataDefined);
            stream.writeS32(capabilities.capabilityInfo[1].minPower);
            stream.writeS32(capabilities.capabilityInfo[1].maxPower);
        } catch (IOException e) {
            // A write failure is only logged, so the method returns normally with only part of the
            // payload written and the caller is not told.
            MessageLog.traceError(this.getClass(), "initSend failed in EqcGetUlsaCapabilityRspS: " + e);
        }
    }
}
