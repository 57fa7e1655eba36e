package se.elnolia.crbs.omf.mao.pnp.proxy;

/**
 *  Business Event ID (SIGBASE) allocation for fw group of Delegates.
 */

/* Abstract to avoid instantiation, as this is not a class, but a bag of constants. */
public abstract class ClibSigBaseGroupFw {

// 24379392 = 0x01740000 1st FW SIGBASE
    public static final int CRBS_FW_SIGBASE = 24379392;                  /* basic framework group SIGBASE */
    /**
     * Each group gets 256 IDs: Fro at the base, IRCC at base + 256.
     */
    public static final int CRBS_RSARTE_FRO_SIGBASE = CRBS_FW_SIGBASE;   /* reserved for Fro */
    public static final int CRBS_IRCC_SIGBASE = CRBS_FW_SIGBASE + 256;   /* reserved for IRCC */
    /**
     * 24379392 + 512 = 24379904.
     */
    public static final int CRBS_OMF_SIGBASE = CRBS_FW_SIGBASE + 512;
}
