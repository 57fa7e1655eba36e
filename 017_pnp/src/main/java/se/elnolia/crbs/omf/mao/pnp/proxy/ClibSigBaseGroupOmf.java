package se.elnolia.crbs.omf.mao.pnp.proxy;

/**
 *  Business Event ID (SIGBASE) allocation for Omf group of Delegates.
 */

public abstract class ClibSigBaseGroupOmf {

    public static final int CRBS_OMF_MAO_IMA_SIGBASE = ClibSigBaseGroupFw.CRBS_OMF_SIGBASE;

    /**
     * OMF IDs are split into blocks of 16: PIC starts at 24379920.
     */
    public static final int CRBS_OMF_MAO_PIC_SIGBASE = ClibSigBaseGroupFw.CRBS_OMF_SIGBASE + 16;

    /**
     * 24379904 + 32 = 24379936.
     */
    public static final int CRBS_OMF_MAO_PNP_SIGBASE = ClibSigBaseGroupFw.CRBS_OMF_SIGBASE + 32;

}
