package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * MIM file for DownlinkBaseBandPool.
 *  
 */
public class MimDownlinkBaseBandPool {
    /**
     * Managed object type name for downlinkBasebandPool.
     */
    public static final String MOTYPENAME = new String("DownlinkBaseBandPool");

    /**
     * Attribute name for &quot;radioInterfaceBoardRef&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_RADIOINTERFACEBOARDREF = "radioInterfaceBoardRef";

    /**
     * Type of the attribute &quot;radioInterfaceBoardRef&quot;.
     */
    public static NalMo[] TYPE_RADIOINTERFACEBOARDREF;

    /**
     * Attribute name for &quot;pmAllocRejADch&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMALLOCREJADCH = "pmAllocRejADch";

    /**
     * The minimum value for the attribute "pmAllocRejADch".
     */
    public static final Integer MIN_PMALLOCREJADCH = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmAllocRejADch".
     */
    public static final Integer MAX_PMALLOCREJADCH = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmAllocRejADch&quot;.
     */
    public static Integer TYPE_PMALLOCREJADCH;

    /**
     * Attribute name for &quot;maxNumADchReservation&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_MAXNUMADCHRESERVATION = "maxNumADchReservation";

    /**
     * The minimum value for the attribute "maxNumADchReservation".
     */
    public static final Integer MIN_MAXNUMADCHRESERVATION = new Integer(0);

    /**
     * The maximum value for the attribute "maxNumADchReservation".
     */
    public static final Integer MAX_MAXNUMADCHRESERVATION = new Integer(512);

    /**
     * The default value for the attribute "maxNumADchReservation".
     */
    public static final Integer DEFAULT_MAXNUMADCHRESERVATION = new Integer(128);

    /**
     * Type of the attribute &quot;maxNumADchReservation&quot;.
     */
    public static Integer TYPE_MAXNUMADCHRESERVATION;

    /**
     * Attribute name for &quot;pmSetupFailuresSf8&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF8 = "pmSetupFailuresSf8";

    /**
     * The minimum value for the attribute "pmSetupFailuresSf8".
     */
    public static final Integer MIN_PMSETUPFAILURESSF8 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupFailuresSf8".
     */
    public static final Integer MAX_PMSETUPFAILURESSF8 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupFailuresSf8&quot;.
     */
    public static Integer TYPE_PMSETUPFAILURESSF8;

    /**
     * Attribute name for &quot;pmNoOfRadioLinksSf4&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF4 = "pmNoOfRadioLinksSf4";

    /**
     * Type of the attribute &quot;pmNoOfRadioLinksSf4&quot;.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF4;

    /**
     * Attribute name for &quot;pmSetupFailuresSf4&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF4 = "pmSetupFailuresSf4";

    /**
     * The minimum value for the attribute "pmSetupFailuresSf4".
     */
    public static final Integer MIN_PMSETUPFAILURESSF4 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupFailuresSf4".
     */
    public static final Integer MAX_PMSETUPFAILURESSF4 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupFailuresSf4&quot;.
     */
    public static Integer TYPE_PMSETUPFAILURESSF4;

    /**
     * Attribute name for &quot;pmNoOfRlAdditionFailuresSf64&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMNOOFRLADDITIONFAILURESSF64 = "pmNoOfRlAdditionFailuresSf64";

    /**
     * The minimum value for the attribute "pmNoOfRlAdditionFailuresSf64".
     */
    public static final Integer MIN_PMNOOFRLADDITIONFAILURESSF64 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmNoOfRlAdditionFailuresSf64".
     */
    public static final Integer MAX_PMNOOFRLADDITIONFAILURESSF64 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmNoOfRlAdditionFailuresSf64&quot;.
     */
    public static Integer TYPE_PMNOOFRLADDITIONFAILURESSF64;

    /**
     * Attribute name for &quot;pmCapacityAllocRejDlCe&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMCAPACITYALLOCREJDLCE = "pmCapacityAllocRejDlCe";

    /**
     * The minimum value for the attribute "pmCapacityAllocRejDlCe".
     */
    public static final Integer MIN_PMCAPACITYALLOCREJDLCE = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmCapacityAllocRejDlCe".
     */
    public static final Integer MAX_PMCAPACITYALLOCREJDLCE = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmCapacityAllocRejDlCe&quot;.
     */
    public static Integer TYPE_PMCAPACITYALLOCREJDLCE;

    /**
     * Attribute name for &quot;pmSetupAttemptsSf128&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF128 = "pmSetupAttemptsSf128";

    /**
     * The minimum value for the attribute "pmSetupAttemptsSf128".
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF128 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupAttemptsSf128".
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF128 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupAttemptsSf128&quot;.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF128;

    /**
     * Attribute name for &quot;pmSetupFailuresSf256&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF256 = "pmSetupFailuresSf256";

    /**
     * The minimum value for the attribute "pmSetupFailuresSf256".
     */
    public static final Integer MIN_PMSETUPFAILURESSF256 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupFailuresSf256".
     */
    public static final Integer MAX_PMSETUPFAILURESSF256 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupFailuresSf256&quot;.
     */
    public static Integer TYPE_PMSETUPFAILURESSF256;

    /**
     * Attribute name for &quot;pmNoOfRadioLinksSf32&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF32 = "pmNoOfRadioLinksSf32";

    /**
     * Type of the attribute &quot;pmNoOfRadioLinksSf32&quot;.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF32;

    /**
     * Attribute name for &quot;pmSetupAttemptsSf256&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF256 = "pmSetupAttemptsSf256";

    /**
     * The minimum value for the attribute "pmSetupAttemptsSf256".
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF256 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupAttemptsSf256".
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF256 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupAttemptsSf256&quot;.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF256;

    /**
     * Attribute name for &quot;pmSetupAttemptsSf4&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF4 = "pmSetupAttemptsSf4";

    /**
     * The minimum value for the attribute "pmSetupAttemptsSf4".
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF4 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupAttemptsSf4".
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF4 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupAttemptsSf4&quot;.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF4;

    /**
     * Attribute name for &quot;pmSamplesCapacityDlCe&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSAMPLESCAPACITYDLCE = "pmSamplesCapacityDlCe";

    /**
     * The minimum value for the attribute "pmSamplesCapacityDlCe".
     */
    public static final Integer MIN_PMSAMPLESCAPACITYDLCE = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSamplesCapacityDlCe".
     */
    public static final Integer MAX_PMSAMPLESCAPACITYDLCE = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSamplesCapacityDlCe&quot;.
     */
    public static Integer TYPE_PMSAMPLESCAPACITYDLCE;

    /**
     * Attribute name for &quot;pmSetupAttemptsSf8&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF8 = "pmSetupAttemptsSf8";

    /**
     * The minimum value for the attribute "pmSetupAttemptsSf8".
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF8 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupAttemptsSf8".
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF8 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupAttemptsSf8&quot;.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF8;

    /**
     * Attribute name for &quot;pmNoOfRadioLinksSf8&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF8 = "pmNoOfRadioLinksSf8";

    /**
     * Type of the attribute &quot;pmNoOfRadioLinksSf8&quot;.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF8;

    /**
     * Attribute name for &quot;pmSetupAttemptsSf16&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF16 = "pmSetupAttemptsSf16";

    /**
     * The minimum value for the attribute "pmSetupAttemptsSf16".
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF16 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupAttemptsSf16".
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF16 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupAttemptsSf16&quot;.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF16;

    /**
     * Attribute name for &quot;pmSetupFailuresSf32&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF32 = "pmSetupFailuresSf32";

    /**
     * The minimum value for the attribute "pmSetupFailuresSf32".
     */
    public static final Integer MIN_PMSETUPFAILURESSF32 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupFailuresSf32".
     */
    public static final Integer MAX_PMSETUPFAILURESSF32 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupFailuresSf32&quot;.
     */
    public static Integer TYPE_PMSETUPFAILURESSF32;

    /**
     * Attribute name for &quot;pmSetupAttemptsSf32&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF32 = "pmSetupAttemptsSf32";

    /**
     * The minimum value for the attribute "pmSetupAttemptsSf32".
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF32 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupAttemptsSf32".
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF32 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupAttemptsSf32&quot;.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF32;

    /**
     * Attribute name for &quot;pmUsedADch&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMUSEDADCH = "pmUsedADch";

    /**
     * Type of the attribute &quot;pmUsedADch&quot;.
     */
    public static Integer[] TYPE_PMUSEDADCH;

    /**
     * Attribute name for &quot;pmNoOfRlAdditionFailuresSf256&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMNOOFRLADDITIONFAILURESSF256 = "pmNoOfRlAdditionFailuresSf256";

    /**
     * The minimum value for the attribute "pmNoOfRlAdditionFailuresSf256".
     */
    public static final Integer MIN_PMNOOFRLADDITIONFAILURESSF256 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmNoOfRlAdditionFailuresSf256".
     */
    public static final Integer MAX_PMNOOFRLADDITIONFAILURESSF256 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmNoOfRlAdditionFailuresSf256&quot;.
     */
    public static Integer TYPE_PMNOOFRLADDITIONFAILURESSF256;

    /**
     * Attribute name for &quot;pmNoOfRlAdditionFailuresSf16&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMNOOFRLADDITIONFAILURESSF16 = "pmNoOfRlAdditionFailuresSf16";

    /**
     * The minimum value for the attribute "pmNoOfRlAdditionFailuresSf16".
     */
    public static final Integer MIN_PMNOOFRLADDITIONFAILURESSF16 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmNoOfRlAdditionFailuresSf16".
     */
    public static final Integer MAX_PMNOOFRLADDITIONFAILURESSF16 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmNoOfRlAdditionFailuresSf16&quot;.
     */
    public static Integer TYPE_PMNOOFRLADDITIONFAILURESSF16;

    /**
     * Attribute name for &quot;pmNoOfRlAdditionFailuresSf128&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMNOOFRLADDITIONFAILURESSF128 = "pmNoOfRlAdditionFailuresSf128";

    /**
     * The minimum value for the attribute "pmNoOfRlAdditionFailuresSf128".
     */
    public static final Integer MIN_PMNOOFRLADDITIONFAILURESSF128 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmNoOfRlAdditionFailuresSf128".
     */
    public static final Integer MAX_PMNOOFRLADDITIONFAILURESSF128 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmNoOfRlAdditionFailuresSf128&quot;.
     */
    public static Integer TYPE_PMNOOFRLADDITIONFAILURESSF128;

    /**
     * Attribute name for &quot;pmNoOfRlAdditionFailuresSf32&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMNOOFRLADDITIONFAILURESSF32 = "pmNoOfRlAdditionFailuresSf32";

    /**
     * The minimum value for the attribute "pmNoOfRlAdditionFailuresSf32".
     */
    public static final Integer MIN_PMNOOFRLADDITIONFAILURESSF32 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmNoOfRlAdditionFailuresSf32".
     */
    public static final Integer MAX_PMNOOFRLADDITIONFAILURESSF32 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmNoOfRlAdditionFailuresSf32&quot;.
     */
    public static Integer TYPE_PMNOOFRLADDITIONFAILURESSF32;

    /**
     * Attribute name for &quot;pmSetupFailuresSf16&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF16 = "pmSetupFailuresSf16";

    /**
     * The minimum value for the attribute "pmSetupFailuresSf16".
     */
    public static final Integer MIN_PMSETUPFAILURESSF16 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupFailuresSf16".
     */
    public static final Integer MAX_PMSETUPFAILURESSF16 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupFailuresSf16&quot;.
     */
    public static Integer TYPE_PMSETUPFAILURESSF16;

    /**
     * Attribute name for &quot;pmNoOfRadioLinksSf256&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF256 = "pmNoOfRadioLinksSf256";

    /**
     * Type of the attribute &quot;pmNoOfRadioLinksSf256&quot;.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF256;

    /**
     * Attribute name for &quot;pmNoOfRadioLinksSf64&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF64 = "pmNoOfRadioLinksSf64";

    /**
     * Type of the attribute &quot;pmNoOfRadioLinksSf64&quot;.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF64;

    /**
     * Attribute name for &quot;pmNoOfRlAdditionFailuresSf4&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMNOOFRLADDITIONFAILURESSF4 = "pmNoOfRlAdditionFailuresSf4";

    /**
     * The minimum value for the attribute "pmNoOfRlAdditionFailuresSf4".
     */
    public static final Integer MIN_PMNOOFRLADDITIONFAILURESSF4 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmNoOfRlAdditionFailuresSf4".
     */
    public static final Integer MAX_PMNOOFRLADDITIONFAILURESSF4 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmNoOfRlAdditionFailuresSf4&quot;.
     */
    public static Integer TYPE_PMNOOFRLADDITIONFAILURESSF4;

    /**
     * Attribute name for &quot;alarmStatus&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * The minimum value for the attribute "alarmStatus".
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    /**
     * The maximum value for the attribute "alarmStatus".
     */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    /**
     * The default value for the attribute "alarmStatus".
     */
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    /**
     * Type of the attribute &quot;alarmStatus&quot;.
     */
    public static Integer TYPE_ALARMSTATUS;

    /**
     * Attribute name for &quot;pmSetupAttemptsSf64&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF64 = "pmSetupAttemptsSf64";

    /**
     * The minimum value for the attribute "pmSetupAttemptsSf64".
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF64 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupAttemptsSf64".
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF64 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupAttemptsSf64&quot;.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF64;

    /**
     * Attribute name for &quot;pmSumSqrCapacityDlCe&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSUMSQRCAPACITYDLCE = "pmSumSqrCapacityDlCe";

    /**
     * The minimum value for the attribute "pmSumSqrCapacityDlCe".
     */
    public static final Integer MIN_PMSUMSQRCAPACITYDLCE = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSumSqrCapacityDlCe".
     */
    public static final Integer MAX_PMSUMSQRCAPACITYDLCE = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSumSqrCapacityDlCe&quot;.
     */
    public static Integer TYPE_PMSUMSQRCAPACITYDLCE;

    /**
     * Attribute name for &quot;pmNoOfRadioLinksSf128&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF128 = "pmNoOfRadioLinksSf128";

    /**
     * Type of the attribute &quot;pmNoOfRadioLinksSf128&quot;.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF128;

    /**
     * Attribute name for &quot;pmSetupFailuresSf128&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF128 = "pmSetupFailuresSf128";

    /**
     * The minimum value for the attribute "pmSetupFailuresSf128".
     */
    public static final Integer MIN_PMSETUPFAILURESSF128 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupFailuresSf128".
     */
    public static final Integer MAX_PMSETUPFAILURESSF128 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupFailuresSf128&quot;.
     */
    public static Integer TYPE_PMSETUPFAILURESSF128;

    /**
     * Attribute name for &quot;userLabel&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * The minimum length for the attribute "userLabel".
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * The maximum length for the attribute "userLabel".
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * The default value for the attribute "userLabel".
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Type of the attribute &quot;userLabel&quot;.
     */
    public static String TYPE_USERLABEL;

    /**
     * Attribute name for &quot;DownlinkBaseBandPoolId&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_DOWNLINKBASEBANDPOOLID = "DownlinkBaseBandPoolId";

    /**
     * Type of the attribute &quot;DownlinkBaseBandPoolId&quot;.
     */
    public static String TYPE_DOWNLINKBASEBANDPOOLID;

    /**
     * Attribute name for &quot;pmCapacityAllocAttDlCe&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMCAPACITYALLOCATTDLCE = "pmCapacityAllocAttDlCe";

    /**
     * The minimum value for the attribute "pmCapacityAllocAttDlCe".
     */
    public static final Integer MIN_PMCAPACITYALLOCATTDLCE = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmCapacityAllocAttDlCe".
     */
    public static final Integer MAX_PMCAPACITYALLOCATTDLCE = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmCapacityAllocAttDlCe&quot;.
     */
    public static Integer TYPE_PMCAPACITYALLOCATTDLCE;

    /**
     * Attribute name for &quot;pmNoOfRadioLinksSf16&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF16 = "pmNoOfRadioLinksSf16";

    /**
     * Type of the attribute &quot;pmNoOfRadioLinksSf16&quot;.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF16;

    /**
     * Attribute name for &quot;pmSetupFailuresSf64&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF64 = "pmSetupFailuresSf64";

    /**
     * The minimum value for the attribute "pmSetupFailuresSf64".
     */
    public static final Integer MIN_PMSETUPFAILURESSF64 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSetupFailuresSf64".
     */
    public static final Integer MAX_PMSETUPFAILURESSF64 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSetupFailuresSf64&quot;.
     */
    public static Integer TYPE_PMSETUPFAILURESSF64;

    /**
     * Attribute name for &quot;pmNoOfRlAdditionFailuresSf8&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMNOOFRLADDITIONFAILURESSF8 = "pmNoOfRlAdditionFailuresSf8";

    /**
     * The minimum value for the attribute "pmNoOfRlAdditionFailuresSf8".
     */
    public static final Integer MIN_PMNOOFRLADDITIONFAILURESSF8 = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmNoOfRlAdditionFailuresSf8".
     */
    public static final Integer MAX_PMNOOFRLADDITIONFAILURESSF8 = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmNoOfRlAdditionFailuresSf8&quot;.
     */
    public static Integer TYPE_PMNOOFRLADDITIONFAILURESSF8;

    /**
     * Attribute name for &quot;pmSumCapacityDlCe&quot;. A SINGLE-VALUED attribute.
     */
    public static final String ATTRNAME_PMSUMCAPACITYDLCE = "pmSumCapacityDlCe";

    /**
     * The minimum value for the attribute "pmSumCapacityDlCe".
     */
    public static final Integer MIN_PMSUMCAPACITYDLCE = new Integer(Integer.MIN_VALUE);

    /**
     * The maximum value for the attribute "pmSumCapacityDlCe".
     */
    public static final Integer MAX_PMSUMCAPACITYDLCE = new Integer(Integer.MAX_VALUE);

    /**
     * Type of the attribute &quot;pmSumCapacityDlCe&quot;.
     */
    public static Integer TYPE_PMSUMCAPACITYDLCE;

    /**
     * Attribute name for &quot;pmCapacityDlCe&quot;. A TABLE attribute.
     */
    public static final String ATTRNAME_PMCAPACITYDLCE = "pmCapacityDlCe";

    /**
     * Type of the attribute &quot;pmCapacityDlCe&quot;.
     */
    public static Integer[] TYPE_PMCAPACITYDLCE;

    /**
     * Returns if a attribute is mandatory or not in DownlinkBaseBandPool.
     * 
     * @param attrName
     *            The attribute name.
     * @return True if attribute is mandatory.
     */
    public static boolean isMandatory(final String attrName) {
        // retVal starts as false, so any name not found in ATTRLIST_MANDATORY gives false. That
        // covers an unknown name, a misspelled name, a null argument and the empty list this class
        // declares. Because the list is empty, every call returns false:
        // isMandatory("alarmStatus"), isMandatory("radioInterfaceBoardRef"),
        // isMandatory("DownlinkBaseBandPoolId") and isMandatory(null) all give false. The result
        // comes only from the list, not from the MIN_, MAX_ or DEFAULT_ constants above, so an
        // attribute that has a default is not made optional or mandatory by it.
        boolean retVal = false;
        // ATTRLIST_MANDATORY is declared below this method, and that is fine. Its initializer runs
        // during class initialization, before any caller can reach this method, so the loop never
        // sees a null array. The scan is linear in the list length. Here the length is zero, so
        // the loop body never runs and the method costs one length check. If an attribute of this
        // type is to be reported as mandatory, adding its name to the list is the only change this
        // method needs.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry is the receiver of equals, so a null attrName gives false instead of
            // a NullPointerException; swapping the operands would lose that. The match is exact
            // and case-sensitive, so "AlarmStatus" does not match "alarmStatus". A name added to
            // the list must equal the matching ATTRNAME_ constant character for character, or
            // callers that pass the constant will get false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                // The first match decides the answer, so the loop stops there. A name listed twice
                // still gives true, and the order of entries never changes the result, only how
                // many comparisons run before it.
                retVal = true;
                break;
            }
        }
        // There is a single return point. It gives true only when some list entry equalled
        // attrName, and false in every other case.
        return retVal;
    }

    /**
     * List of mandatory attributes for DownlinkBaseBandPool.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};
    
}
