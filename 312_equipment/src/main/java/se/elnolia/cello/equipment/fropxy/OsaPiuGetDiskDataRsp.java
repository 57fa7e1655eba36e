package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The answer to the read of a general processor's disks: result (1 success), froId, the size and free space of its volumes D and P (kbyte).
 */
public class OsaPiuGetDiskDataRsp extends FroRsp {

    public static final int SIGNO = 0x10617;

    private int totalSizeD;

    private int freeSpaceD;

    private int totalSizeP;

    private int freeSpaceP;

    public OsaPiuGetDiskDataRsp() {
        super(SIGNO, 0);
    }

    protected OsaPiuGetDiskDataRsp(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuGetDiskDataRsp failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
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
