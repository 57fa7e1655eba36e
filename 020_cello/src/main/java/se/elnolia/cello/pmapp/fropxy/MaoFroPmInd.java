/*
 * Decodes an incoming OSE PM indication signal. initReceive reads an unsigned 32-bit attribute
 * count and then that many CelloMaoFroPmDataStruct records from the signal stream. It stores them
 * in an array that the getter exposes. initSend writes nothing, so this class only serves to
 * receive the signal.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.support.debug.MessageLog;

public class MaoFroPmInd extends UnlinkedSignal {
    private int noOfAttributes;
    private CelloMaoFroPmDataStruct[] pmAttrsPerFroArray;
    private final static int SIGNO = PmSigNo.MAOFRO_PM_IND;

    public MaoFroPmInd() {
        super(SIGNO);
    }

    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            long count = in.readU32();
            // readU32 returns a long, and values above Integer.MAX_VALUE would turn negative in
            // the int cast below. For example, 0x80000000 would become -2147483648.
            if (count < 0 || count > Integer.MAX_VALUE) {
                throw new IOException("Invalid number of attributes: " + count);
            }
            // If reading fails after this point, noOfAttributes keeps the new count but the array
            // keeps its previous value.
            noOfAttributes = (int) count;
            List attrs = new ArrayList();

            for (int i = 0; i < noOfAttributes; ++i) {
                // Each record consumes its own fields from the shared stream, so records must be
                // read strictly in order.
                attrs.add(new CelloMaoFroPmDataStruct(in, this));
            }
            // A count of zero yields an empty array, not null.
            pmAttrsPerFroArray = (CelloMaoFroPmDataStruct[]) attrs.toArray(new CelloMaoFroPmDataStruct[attrs.size()]);
        } catch (IOException e) {
            // The IOException is logged rather than rethrown, so callers of getPmAttrsPerFroArray
            // may get null if nothing was ever stored.
            MessageLog.traceError(this.getClass(), "Reading failed", e);
        }
    }

    public void initSend() {
    }

    /**************************************************
     * Accessor methods.
     **************************************************/
    
    public CelloMaoFroPmDataStruct[] getPmAttrsPerFroArray() {
        return pmAttrsPerFroArray;
    }

    void setPmAttrsPerFroArray(CelloMaoFroPmDataStruct[] pmAttrsPerFroArray) {
        this.pmAttrsPerFroArray = pmAttrsPerFroArray;
    }
}
