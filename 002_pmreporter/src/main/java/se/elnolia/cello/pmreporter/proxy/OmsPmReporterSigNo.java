/*
 * Defines the signal numbers used by the PM reporter proxy, each given as an offset from one
 * shared base value. Most operations use a request and confirm pair on consecutive offsets, with
 * the request first. The notification subscribe request and the push XML indication stand alone,
 * with no confirm.
 */
package se.elnolia.cello.pmreporter.proxy;

public class OmsPmReporterSigNo {
    /**
     * Every other constant adds its offset to this base, so changing it shifts all signal numbers
     * together. The constants are package-private, so only classes in the proxy package can read
     * them.
     */
    static final int OMS_PM_REPORTER_BASE_SIGNO = 0x00020000;

    /**
     * Each new signal needs an offset no other constant uses, or two signals would share a number.
     */
    static final int OMS_PM_REPORTER_INITIATE_SERVICE_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x0);
    static final int OMS_PM_REPORTER_INITIATE_SERVICE_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0x1);

    static final int OMS_PM_REPORTER_NOTIFICATION_SUBSCRIBE_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x2);

    static final int OMS_PM_REPORTER_SET_MIB_PREFIX_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x3);
    static final int OMS_PM_REPORTER_SET_MIB_PREFIX_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0x4);

    static final int OMS_PM_REPORTER_SET_FILE_PATH_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x5);
    static final int OMS_PM_REPORTER_SET_FILE_PATH_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0x6);

    static final int OMS_PM_REPORTER_SET_MAX_NO_OF_FILES_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x7);
    static final int OMS_PM_REPORTER_SET_MAX_NO_OF_FILES_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0x8);

    static final int OMS_PM_REPORTER_SET_NE_USER_NAME_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x9);
    static final int OMS_PM_REPORTER_SET_NE_USER_NAME_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0xa);

    static final int OMS_PM_REPORTER_SET_NE_SW_VERSION_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0xb);
    static final int OMS_PM_REPORTER_SET_NE_SW_VERSION_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0xc);

    static final int OMS_PM_REPORTER_REGISTER_LDN_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0xd);
    static final int OMS_PM_REPORTER_REGISTER_LDN_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0xe);

    static final int OMS_PM_REPORTER_REGISTER_COUNTER_NAMES_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0xf);
    static final int OMS_PM_REPORTER_REGISTER_COUNTER_NAMES_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0x10);

    static final int OMS_PM_REPORTER_REGISTER_PDF_COUNTERS_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x11);
    static final int OMS_PM_REPORTER_REGISTER_PDF_COUNTERS_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0x12);

    static final int OMS_PM_REPORTER_PUSH_XML_IND = (OMS_PM_REPORTER_BASE_SIGNO + 0x13);

    /**
     * The deregister pairs take offsets 0x15 through 0x18, following the same request-then-confirm
     * order as the register pairs.
     */
    static final int OMS_PM_REPORTER_DEREGISTER_LDN_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x15); /* skip #0x14 */
    static final int OMS_PM_REPORTER_DEREGISTER_LDN_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0x16);

    static final int OMS_PM_REPORTER_DEREGISTER_COUNTER_NAMES_REQ = (OMS_PM_REPORTER_BASE_SIGNO + 0x17);
    static final int OMS_PM_REPORTER_DEREGISTER_COUNTER_NAMES_CFM = (OMS_PM_REPORTER_BASE_SIGNO + 0x18);
}
