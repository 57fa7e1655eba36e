package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.common.fropxy.FroRsp;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The confirmation of a subrack FRO's new attributes: result (1 CELLO_SR_OK) and froId.
 */
public class OsaSrSetAttributesCfm extends FroRsp {

    public static final int SIGNO = 66043;

    public OsaSrSetAttributesCfm() {
        super(SIGNO, 0);
    }

    @Override
    public void initReceive() {
        SignalInputStream in = getSignalInputStream();
        try {
            result = in.readU16();
            froId = (int) in.readU32();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading OsaSrSetAttributesCfm failed", e);
        }
    }

}
