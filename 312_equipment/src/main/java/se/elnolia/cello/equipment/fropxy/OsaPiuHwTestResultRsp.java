package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The answer to a plug-in unit FRO's hardware test result request: result (1 success), froId and the test result.
 */
public class OsaPiuHwTestResultRsp extends FroRsp {

    public static final int SIGNO = 0x1060F;

    private String hwTestResult;

    public OsaPiuHwTestResultRsp() {
        super(SIGNO, 0);
    }

    protected OsaPiuHwTestResultRsp(int sigNo) {
        super(sigNo, 0);
    }

    @Override
    public void initReceive() {
        try {
            readFields(getSignalInputStream());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaPiuHwTestResultRsp failed", e);
        }
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            result = in.readU16();
            froId = (int) in.readU32();
            hwTestResult = OsaPiu2GetAttributesRsp.readString(in, 81);
    }

    public String getHwTestResult() {
        return hwTestResult;
    }

}
