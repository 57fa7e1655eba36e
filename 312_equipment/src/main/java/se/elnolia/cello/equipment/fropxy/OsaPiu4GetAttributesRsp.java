/*
 * Decodes the version 4 attribute reply: the full version 3 layout followed by one U16 for the
 * signature validation service, read last. The protected constructor keeps the chain open for a
 * further version.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;


/**
 * The attributes of a plug-in unit FRO (version 4): those of version 3 and its signature validation service.
 */
public class OsaPiu4GetAttributesRsp extends OsaPiu3GetAttributesRsp {

    public static final int SIGNO = 0x1062B;

    private int signatureValidationService;

    public OsaPiu4GetAttributesRsp() {
        super(SIGNO);
    }

    protected OsaPiu4GetAttributesRsp(int sigNo) {
        super(sigNo);
    }

    /** Reads the signal's fields in their order, after those of the signal it extends. */
    protected void readFields(SignalInputStream in) throws IOException {
            super.readFields(in);
            signatureValidationService = in.readU16();
    }

    public int getSignatureValidationService() {
        return signatureValidationService;
    }

}
