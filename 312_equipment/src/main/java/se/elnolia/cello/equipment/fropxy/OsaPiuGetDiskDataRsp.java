/*
 * Decodes the reply to sendOsaPiuGetDiskDataReq: the shared header, then four U32 values in the
 * order size of D, free space of D, size of P, free space of P.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * The answer to the read of a general processor's disks: result (1 success), froId, the size and free space of its volumes D and P (kbyte).
 */
public class OsaPiuGetDiskDataRsp extends EquipmentFroRsp {

    public static final int SIGNO = 0x10617;

    private int totalSizeD;

    private int freeSpaceD;

    private int totalSizeP;

    private int freeSpaceP;

    public OsaPiuGetDiskDataRsp() {
        super(SIGNO);
    }

    @Override
    protected void readFields(SignalInputStream in) throws IOException {
            super.readFields(in);
            // Each U32 is cast to int, so a size of 2^31 kbyte or more reads as a negative number.
            totalSizeD = (int) in.readU32();
            freeSpaceD = (int) in.readU32();
            totalSizeP = (int) in.readU32();
            freeSpaceP = (int) in.readU32();
    }

    public int getTotalSizeD() {
        return totalSizeD;
    }

    public int getFreeSpaceD() {
        return freeSpaceD;
    }

    public int getTotalSizeP() {
        return totalSizeP;
    }

    public int getFreeSpaceP() {
        return freeSpaceP;
    }

}
