/*
 * Confirm of the file system health check request: initReceive reads one U32 into resultCode and
 * then closes the stream. If reading fails, the error is traced and getResult keeps returning -1.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class OsaMeFsHealthCheckCfm extends UnlinkedSignal {

    private int resultCode = -1;

    public OsaMeFsHealthCheckCfm() {
        super(ManagedElementSigNo.OSA_ME_FS_HEALTHCHECK_CFM);
    }

    public int getResult() {
        return resultCode;
    }

    public void initSend() {
    }

    public void initReceive() {
        SignalInputStream sis = getSignalInputStream();
        try {
            // The U32 is cast to int, so values above 2147483647 read back negative; for example,
            // 3000000000 becomes -1294967296.
            resultCode = (int) sis.readU32();
        } catch (IOException e) {
            MessageLog.traceError(this.getClass(), "Unable to read signal data",
                    e);
        } finally {
            if (sis != null) {
                try {
                    sis.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
