package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

/**
 * The Request signal provides the Cello Internal Processor with the parameter settings for a defined SILI
 * object.
 * It is used to establish SILI information and parameters in the SPAS.
 */
public class SpasSiliFroCreateReq extends UnlinkedSignal {

    /**
     * The response uses SIGNO + 1, which is 232193.
     */
    public static final int SIGNO = 232192;

    private long txId;

    private int smn;

    private int apn;

    private int admStateSili;

    /**
     * Constructor
     */
    public SpasSiliFroCreateReq() {
        super(SIGNO);
    }

    /**
     * Constructor
     */
    public SpasSiliFroCreateReq(long txId, int smn, int apn, int admStateSili) {
        super(SIGNO);
        this.txId = txId;
        this.smn = smn;
        this.apn = apn;
        this.admStateSili = admStateSili;
    }

    /**
     * @return This signals number
     */
    public int getSignalNumber() {
        return SIGNO;
    }

    /**
     * Interface-method which is called on reception of the signal This is not used. We never
     * receive this signal
     */
    public void initReceive() {
    }

    /**
     * Interface-method which is called on transmission
     */
    public void initSend() {
        // Writes 4 + 3 * 2 = 10 bytes: txId as U32 first, then smn, apn and admStateSili as U16.
        SignalOutputStream sos = getSignalOutputStream();
        try {

            sos.writeU32(txId);
            sos.writeU16(smn);
            sos.writeU16(apn);
            sos.writeU16(admStateSili);
            sos.flush();

        } catch (IOException e) {
        }
    }

}
