/*
 * Decodes the reply to sendOsaPiuHwTestResultReq: the shared header, then one 81-byte text field
 * cut at its first zero byte by the shared readString.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

/**
 * The answer to a plug-in unit FRO's hardware test result request: result (1 success), froId and the test result.
 */
public class OsaPiuHwTestResultRsp extends EquipmentFroRsp {

    public static final int SIGNO = 0x1060F;

    private String hwTestResult;

    public OsaPiuHwTestResultRsp() {
        super(SIGNO);
    }

    @Override
    protected void readFields(SignalInputStream in) throws IOException {
            super.readFields(in);
            hwTestResult = OsaPiu2GetAttributesRsp.readString(in, 81);
    }

    public String getHwTestResult() {
        return hwTestResult;
    }

}
