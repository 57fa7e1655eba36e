/*
 * Parses one FRO's PM block from a received signal's stream in the constructor. The values are
 * read as 32-bit words, or as pairs of words joined into one long when the enclosing signal is the
 * 64-bit confirm. The caller must position the stream at the block and read blocks in order.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * The PM values of one FRO in a PM signal: the froId, the number of values (32 bits each) and
 * the values, 32 bits each, or 64 bits (high word first) in a MaoFroGetCurrentPm64Cfm.
 */
public class CelloMaoFroPmDataStruct {

    private final int froId;

    private final long[] pmAttrList;

    /**
     * Reads the struct from the signal's stream, at the signal's current position.
     */
    public CelloMaoFroPmDataStruct(SignalInputStream in, UnlinkedSignal signal) throws IOException {
        froId = (int) in.readU32();
        long count = in.readU32();
        boolean wide = signal instanceof MaoFroGetCurrentPm64Cfm;
        // Caps the count by the bytes left, so a corrupt count cannot allocate a huge array: with
        // 40 bytes left, at most 10 narrow or 5 wide values pass.
        if (count < 0 || count > in.available() / (wide ? 8 : 4)) {
            throw new IOException("Invalid number of PM values in signal " + signal.getSigNo() + ": " + count);
        }
        pmAttrList = new long[(int) count];
        for (int i = 0; i < pmAttrList.length; i++) {
            // Java evaluates the left readU32 first, so the first word becomes the high half:
            // words 1 and 2 give 4294967298.
            pmAttrList[i] = wide ? in.readU32() << 32 | in.readU32() : in.readU32();
        }
    }

    public int getFroId() {
        return froId;
    }

    public long[] getPmAttrList() {
        return pmAttrList;
    }
}
