/*
 * Response to the disk data request, decoded in initReceive as a U16 result followed by a U32 free
 * space and a U32 total size. The sizes are kept as longs: the plain getters narrow them to int,
 * while the Ext getters return the full value. An IOException is ignored, leaving any fields not
 * yet read at 0.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

public class OsaMeGetDiskDataRsp extends UnlinkedSignal {
    public static final int SIGNO = ManagedElementSigNo.OSA_ME_GET_DISK_DATA_RSP;

    private int result;

    private long freeSpaceC;
    private long totalSizeC;

    public OsaMeGetDiskDataRsp() {
        super(SIGNO);
    }

    /**
     * {@inheritDoc}
     */
    public int getSignalNumber() {
        return SIGNO;
    }

    public int getResult() {
        return result;
    }

    /**
     * Example: a free space of 3000000000 returns -1294967296 here but 3000000000 from
     * getFreeSpaceCExt.
     */
    public int getFreeSpaceC() {
        return (int) freeSpaceC;
    }

    /**
     * Same narrowing as getFreeSpaceC; use getTotalSizeCExt for sizes above 2147483647.
     */
    public int getTotalSizeC() {
        return (int) totalSizeC;
    }

    public long getFreeSpaceCExt() {
        return freeSpaceC;
    }

    public long getTotalSizeCExt() {
        return totalSizeC;
    }

    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            result = sis.readU16();
            freeSpaceC = sis.readU32();
            totalSizeC = sis.readU32();
            convertToUnsignedInt();
        } catch (IOException e) {
        }
    }

    /**
     * Should be implemented if the signal should sent some data to the server.
     */
    public void initSend() {
    }

    private void convertToUnsignedInt() {
        freeSpaceC = freeSpaceC & 0xFFFFFFFF;
        totalSizeC = totalSizeC & 0xFFFFFFFF;
    }
}
