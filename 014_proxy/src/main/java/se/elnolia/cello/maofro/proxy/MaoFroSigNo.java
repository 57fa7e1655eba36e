/*
 * Defines the integer signal numbers for the MAO_FRO and FRO_MAO message sets as fixed offsets
 * from one shared base. Every number passes through CMA_BASE_SIGNO and then
 * CMA_GENERIC_SIGNAL_BASE_SIGNO, so changing the base shifts all of them together while keeping
 * each value distinct.
 */
package se.elnolia.cello.maofro.proxy;

public class MaoFroSigNo {
    /**
     * Only this base is public; the signal constants below are package-private and visible only
     * inside this package.
     */
    public static final int CMA_BASE_SIGNO = 720896;
    /**
     * 128 * 0.75 truncates to 96, giving 720992.
     */
    private static final int CMA_GENERIC_SIGNAL_BASE_SIGNO = (CMA_BASE_SIGNO + (int)(128 * 0.75));

    /* Signal numbers for the MAO_FRO signals */
    static final int MAO_FRO_CREATE_REQ =  (CMA_GENERIC_SIGNAL_BASE_SIGNO + 1);
    static final int MAO_FRO_CREATE_CFM =  (CMA_GENERIC_SIGNAL_BASE_SIGNO + 2);
    static final int MAO_FRO_DELETE_REQ =  (CMA_GENERIC_SIGNAL_BASE_SIGNO + 3);
    static final int MAO_FRO_DELETE_CFM =  (CMA_GENERIC_SIGNAL_BASE_SIGNO + 4);
    static final int MAO_FRO_GET_REQ =     (CMA_GENERIC_SIGNAL_BASE_SIGNO + 5);
    static final int MAO_FRO_GET_CFM =     (CMA_GENERIC_SIGNAL_BASE_SIGNO + 6);
    static final int MAO_FRO_SET_REQ =     (CMA_GENERIC_SIGNAL_BASE_SIGNO + 7);
    static final int MAO_FRO_SET_CFM =     (CMA_GENERIC_SIGNAL_BASE_SIGNO + 8);
    /**
     * Offsets jump from 8 to 16, leaving 9 to 15 unassigned, so this value is 720992 + 16 =
     * 721008.
     */
    static final int MAO_FRO_FAULT_IND =   (CMA_GENERIC_SIGNAL_BASE_SIGNO + 16);
    static final int MAO_FRO_FAULT_CEASED_IND = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 17);
    static final int MAO_FRO_EVENT_IND = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 18);
    static final int MAO_FRO_ACTION = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 19);
    static final int MAO_FRO_PARAMETER_CHD_IND = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 20);
    static final int MAO_FRO_GET_PM_REQ = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 21);
    static final int MAO_FRO_GET_PM_CFM = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 22);
    static final int MAO_FRO_ACTION_REQ = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 23);
    static final int MAO_FRO_ACTION_CFM = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 24);
    /**
     * Offsets 25 to 31 are skipped, so this value is 720992 + 32 = 721024.
     */
    static final int MAO_FRO_MOM_DEFINED_FAULT_IND = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 32);
    static final int MAO_FRO_MOM_DEFINED_FAULT_CEASED_IND = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 33);
    static final int MAO_FRO_MOM_DEFINED_EVENT_IND = (CMA_GENERIC_SIGNAL_BASE_SIGNO + 34);

    /* Signal numbers for the FRO_MAO signals */
    static final int FRO_MAO_CREATE_REQ =  (CMA_GENERIC_SIGNAL_BASE_SIGNO + 49);
    /**
     * Requests take odd offsets and confirmations the following even offset, as in the first
     * block, so this value is 720992 + 50 = 721042.
     */
    static final int FRO_MAO_CREATE_CFM =  (CMA_GENERIC_SIGNAL_BASE_SIGNO + 50);
    static final int FRO_MAO_DELETE_REQ =  (CMA_GENERIC_SIGNAL_BASE_SIGNO + 51);
    static final int FRO_MAO_DELETE_CFM =  (CMA_GENERIC_SIGNAL_BASE_SIGNO + 52);

}
