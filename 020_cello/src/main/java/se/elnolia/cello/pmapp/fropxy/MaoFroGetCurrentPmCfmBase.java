/*
 * Parses a get-current-PM confirm on receipt: the result, an FRO count, then one data block per
 * FRO. Each block is read by CelloMaoFroPmDataStruct, which picks the value width from this
 * signal's concrete class.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The present values of FROs' counters: the result, the number of FROs, and each FRO's values
 * (a CelloMaoFroPmDataStruct), all 32 bits.
 */
public abstract class MaoFroGetCurrentPmCfmBase extends UnlinkedSignal {

    private int result;

    /**
     * Starts empty, so the getter never returns null, even when parsing fails.
     */
    private CelloMaoFroPmDataStruct[] pmAttrsPerFroArray = new CelloMaoFroPmDataStruct[0];

    protected MaoFroGetCurrentPmCfmBase(int signalNumber) {
        super(signalNumber);
    }

    public int getResult() {
        return result;
    }

    public CelloMaoFroPmDataStruct[] getPmAttrsPerFroArray() {
        return pmAttrsPerFroArray;
    }

    protected void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            result = (int) in.readU32();
            long count = in.readU32();
            // A count above Integer.MAX_VALUE could not size a Java array.
            if (count < 0 || count > Integer.MAX_VALUE) {
                throw new IOException("Invalid number of FROs: " + count);
            }
            CelloMaoFroPmDataStruct[] structs = new CelloMaoFroPmDataStruct[(int) count];
            for (int i = 0; i < structs.length; i++) {
                structs[i] = new CelloMaoFroPmDataStruct(in, this);
            }
            // Assigned only after every block is read. A failure partway leaves the empty array,
            // while result may already hold the value read.
            pmAttrsPerFroArray = structs;
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading failed", e);
        }
    }
}
