package se.elnolia.cello.sctp;

/**
 * Constants from All Sctp Conversions.
 * 
 * All conversion classes import these constants.
 */

public interface SctpAueConstants 
{

    /**
     * an operator specific text string denoting a Sctp_AUE plug-in
     */
    String SCTP_AUECONVERTER = "SCTP_AUECONVERTER";

    /** used for collector markers */
    String CMA_COLLECTOR_MO_IDENTITY = "CMA";

    /** when generating trace messages, this is the detail level */
    int TRACE_CONVERSION_STEP = 4;

    /** when generating trace messages, this is the detail level */
    int TRACE_HIGH_DETAIL = 5;

    /** This is the initial Sctp GIS revision */
    String SPLIT_AUE_REVISION = "R0";

    /** This is the target GIS revision for CPP6 LSV18 */
    String CPP6_LSV18 = "R1A";

    /** This is the target GIS revision for CPP7 LSV16 */
    String CPP7_LSV16 = "CPP7.0 LSV16";

    /** This is the target GIS revision for CPP18 */
    String CPP18_LSV230 = "CPP18 LSV233";

    /** Data root identity */
    String SCTP = "Sctp";

    /** A Managed Object Type */
    String SCTP_ASSOCIATION = "SctpAssociation";

}
