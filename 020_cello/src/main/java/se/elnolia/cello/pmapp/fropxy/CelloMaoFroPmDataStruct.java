package se.elnolia.cello.pmapp.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * The PM values of one FRO in a PM signal: the froId, the number of values and the values, each
 * 32 bits.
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
        if (count < 0 || count > in.available() / 4) {
            throw new IOException("Invalid number of PM values in signal " + signal.getSigNo() + ": " + count);
        }
        pmAttrList = in.readU32Array((int) count);
    }

    public int getFroId() {
        return froId;
    }

    public long[] getPmAttrList() {
        return pmAttrList;
    }
}
