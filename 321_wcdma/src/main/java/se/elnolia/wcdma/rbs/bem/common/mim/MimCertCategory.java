package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This class contains information about CertCategory , which is part of MIM.
 */
public class MimCertCategory {

    /**
     * Certificates used for validation of digital signatures for the local AA_DB file.
     */
    public static final int ENUMVAL_LOCAL_AA_DB_FILE_SIGNERS = 0;

    /**
     * Certificates used when validating AA servers.
     */
    public static final int ENUMVAL_AA_SERVERS = 1;

    /**
     * Certificates used when validating CORBA peers.
     */
    public static final int ENUMVAL_CORBA_PEERS = 2;

    /**
     * Ericsson certificate category.
     */
    public static final int ENUMVAL_ERICSSON_1 = 3;

}
