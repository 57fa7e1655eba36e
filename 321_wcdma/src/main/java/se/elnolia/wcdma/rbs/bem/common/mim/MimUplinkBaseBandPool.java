package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Generated information class for UplinkBaseBandPool
 */
public class MimUplinkBaseBandPool {

    /**
     * MO type name.
     */
    public static final String MOTYPENAME = new String("UplinkBaseBandPool");

    /**
     * Name of radioInterfaceBoardRef attribute.
     */
    public static final String ATTRNAME_RADIOINTERFACEBOARDREF = "radioInterfaceBoardRef";

    /**
     * NalMo of radioInterfaceBoardRef attribute.
     */
    public static NalMo[] TYPE_RADIOINTERFACEBOARDREF = null;

    /**
     * Name of pmCapacityAllocAttUlCe attribute.
     */
    public static final String ATTRNAME_PMCAPACITYALLOCATTULCE = "pmCapacityAllocAttUlCe";

    /**
     * Minimum value of pmCapacityAllocAttUlCe attribute.
     */
    public static final Integer MIN_PMCAPACITYALLOCATTULCE = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmCapacityAllocAttUlCe attribute.
     */
    public static final Integer MAX_PMCAPACITYALLOCATTULCE = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmCapacityAllocAttUlCe attribute.
     * 
     * Number of attempts to allocate capacity credits for EUL.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMCAPACITYALLOCATTULCE = null;

    /**
     * Name of pmSetupFailuresSf8 attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF8 = "pmSetupFailuresSf8";

    /**
     * Minimum value of pmSetupFailuresSf8 attribute.
     */
    public static final Integer MIN_PMSETUPFAILURESSF8 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupFailuresSf8 attribute.
     */
    public static final Integer MAX_PMSETUPFAILURESSF8 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupFailuresSf8 attribute.
     * 
     * Number of failure attempts when trying to set up CELL_DCH with a spreading factor of 8.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPFAILURESSF8 = null;

    /**
     * Name of pmNoOfRadioLinksSf4 attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF4 = "pmNoOfRadioLinksSf4";

    /**
     * Integer of pmNoOfRadioLinksSf4 attribute.
     * 
     * This PM counter is pegged every time when asserts of available resources in the baseband pool is done (i.e. the 
     * number of allocated resources for future hardware allocation).
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF4 = null;

    /**
     * Name of pmSetupFailuresSf4 attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF4 = "pmSetupFailuresSf4";

    /**
     * Minimum value of pmSetupFailuresSf4 attribute.
     */
    public static final Integer MIN_PMSETUPFAILURESSF4 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupFailuresSf4 attribute.
     */
    public static final Integer MAX_PMSETUPFAILURESSF4 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupFailuresSf4 attribute.
     * 
     * Number of failure attempts when trying to set up CELL_DCH with a spreading factor of 4.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPFAILURESSF4 = null;

    /**
     * Name of pmSetupAttemptsSf128 attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF128 = "pmSetupAttemptsSf128";

    /**
     * Minimum value of pmSetupAttemptsSf128 attribute.
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF128 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupAttemptsSf128 attribute.
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF128 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupAttemptsSf128 attribute.
     * 
     * Number of attempts when trying to set up CELL_DCH with a spreading factor of 128.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF128 = null;

    /**
     * Name of pmSetupFailuresSf256 attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF256 = "pmSetupFailuresSf256";

    /**
     * Minimum value of pmSetupFailuresSf256 attribute.
     */
    public static final Integer MIN_PMSETUPFAILURESSF256 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupFailuresSf256 attribute.
     */
    public static final Integer MAX_PMSETUPFAILURESSF256 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupFailuresSf256 attribute.
     * 
     * Number of failure attempts when trying to set up CELL_DCH with a spreading factor of 256.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPFAILURESSF256 = null;

    /**
     * Name of pmNoOfRadioLinksSf32 attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF32 = "pmNoOfRadioLinksSf32";

    /**
     * Integer of pmNoOfRadioLinksSf32 attribute.
     * 
     * Number of radio links in use by CTM at this baseband pool.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF32 = null;

    /**
     * Name of pmCapacityUlCe attribute.
     */
    public static final String ATTRNAME_PMCAPACITYULCE = "pmCapacityUlCe";

    /**
     * Integer of pmCapacityUlCe attribute.
     * 
     * The sum of granted capacity credits for EUL at the WCDMA RAN CTM baseband pool.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMCAPACITYULCE = null;

    /**
     * Name of pmSetupAttemptsSf256 attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF256 = "pmSetupAttemptsSf256";

    /**
     * Minimum value of pmSetupAttemptsSf256 attribute.
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF256 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupAttemptsSf256 attribute.
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF256 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupAttemptsSf256 attribute.
     * 
     * Number of attempts when trying to set up CELL_DCH with a spreading factor of 256.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF256 = null;

    /**
     * Name of pmSumSqrCapacityUlCe attribute.
     */
    public static final String ATTRNAME_PMSUMSQRCAPACITYULCE = "pmSumSqrCapacityUlCe";

    /**
     * Minimum value of pmSumSqrCapacityUlCe attribute.
     */
    public static final Integer MIN_PMSUMSQRCAPACITYULCE = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSumSqrCapacityUlCe attribute.
     */
    public static final Integer MAX_PMSUMSQRCAPACITYULCE = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSumSqrCapacityUlCe attribute.
     * 
     * Sum of squares of the granted capacity credits for EUL per CTM baseband pool.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSUMSQRCAPACITYULCE = null;

    /**
     * Name of pmSetupAttemptsSf4 attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF4 = "pmSetupAttemptsSf4";

    /**
     * Minimum value of pmSetupAttemptsSf4 attribute.
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF4 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupAttemptsSf4 attribute.
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF4 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupAttemptsSf4 attribute.
     * 
     * Number of attempts when trying to set up CELL_DCH with a spreading factor of 4.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF4 = null;

    /**
     * Name of pmSetupAttemptsSf8 attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF8 = "pmSetupAttemptsSf8";

    /**
     * Minimum value of pmSetupAttemptsSf8 attribute.
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF8 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupAttemptsSf8 attribute.
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF8 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupAttemptsSf8 attribute.
     * 
     * Number of attempts when trying to set up CELL_DCH with a spreading factor of 8.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF8 = null;

    /**
     * Name of pmSetupAttemptsSf16 attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF16 = "pmSetupAttemptsSf16";

    /**
     * Minimum value of pmSetupAttemptsSf16 attribute.
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF16 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupAttemptsSf16 attribute.
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF16 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupAttemptsSf16 attribute.
     * 
     * Number of attempts when trying to set up CELL_DCH with a spreading factor of 16.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF16 = null;

    /**
     * Name of pmNoOfRadioLinksSf8 attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF8 = "pmNoOfRadioLinksSf8";

    /**
     * Integer of pmNoOfRadioLinksSf8 attribute.
     * 
     * This PM counter is pegged every time when asserts of the availability in the baseband pool is done (i.e. the 
     * number of allocated resources for future hardware allocation).
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF8 = null;

    /**
     * Name of pmNoUlHwLimitEul attribute.
     */
    public static final String ATTRNAME_PMNOULHWLIMITEUL = "pmNoUlHwLimitEul";

    /**
     * Minimum value of pmNoUlHwLimitEul attribute.
     */
    public static final Integer MIN_PMNOULHWLIMITEUL = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmNoUlHwLimitEul attribute.
     */
    public static final Integer MAX_PMNOULHWLIMITEUL = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmNoUlHwLimitEul attribute.
     * 
     * Number of EUL rejections due to lack of HW CE capacity.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMNOULHWLIMITEUL = null;

    /**
     * Name of pmSetupAttemptsSf32 attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF32 = "pmSetupAttemptsSf32";

    /**
     * Minimum value of pmSetupAttemptsSf32 attribute.
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF32 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupAttemptsSf32 attribute.
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF32 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupAttemptsSf32 attribute.
     * 
     * Number of attempts when trying to set up CELL_DCH with a spreading factor of 32.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF32 = null;

    /**
     * Name of pmSetupFailuresSf32 attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF32 = "pmSetupFailuresSf32";

    /**
     * Minimum value of pmSetupFailuresSf32 attribute.
     */
    public static final Integer MIN_PMSETUPFAILURESSF32 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupFailuresSf32 attribute.
     */
    public static final Integer MAX_PMSETUPFAILURESSF32 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupFailuresSf32 attribute.
     * 
     * Number of failure attempts when trying to set up CELL_DCH with a spreading factor of 32.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPFAILURESSF32 = null;

    /**
     * Name of pmCapacityAllocRejUlCe attribute.
     */
    public static final String ATTRNAME_PMCAPACITYALLOCREJULCE = "pmCapacityAllocRejUlCe";

    /**
     * Minimum value of pmCapacityAllocRejUlCe attribute.
     */
    public static final Integer MIN_PMCAPACITYALLOCREJULCE = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmCapacityAllocRejUlCe attribute.
     */
    public static final Integer MAX_PMCAPACITYALLOCREJULCE = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmCapacityAllocRejUlCe attribute.
     * 
     * Number of times the required resources were not available in baseband pool for HS-DPCH.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMCAPACITYALLOCREJULCE = null;

    /**
     * Name of pmSetupFailuresSf16 attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF16 = "pmSetupFailuresSf16";

    /**
     * Minimum value of pmSetupFailuresSf16 attribute.
     */
    public static final Integer MIN_PMSETUPFAILURESSF16 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupFailuresSf16 attribute.
     */
    public static final Integer MAX_PMSETUPFAILURESSF16 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupFailuresSf16 attribute.
     * 
     * Number of failure attempts when trying to set up CELL_DCH with a spreading factor of 16.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPFAILURESSF16 = null;

    /**
     * Name of pmNoOfRadioLinksSf256 attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF256 = "pmNoOfRadioLinksSf256";

    /**
     * Integer of pmNoOfRadioLinksSf256 attribute.
     * 
     * This PM counter is pegged every time when asserts of available resources in the baseband pool is done (i.e. the 
     * number of allocated resources for future hardware allocation).
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF256 = null;

    /**
     * Name of pmSumCapacityUlCe attribute.
     */
    public static final String ATTRNAME_PMSUMCAPACITYULCE = "pmSumCapacityUlCe";

    /**
     * Minimum value of pmSumCapacityUlCe attribute.
     */
    public static final Integer MIN_PMSUMCAPACITYULCE = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSumCapacityUlCe attribute.
     */
    public static final Integer MAX_PMSUMCAPACITYULCE = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSumCapacityUlCe attribute.
     * 
     * The sum of granted capacity credits for EUL at the WCDMA RAN CTM baseband pool.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSUMCAPACITYULCE = null;

    /**
     * Name of pmNoOfRadioLinksSf64 attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF64 = "pmNoOfRadioLinksSf64";

    /**
     * Integer of pmNoOfRadioLinksSf64 attribute.
     * 
     * This PM counter is pegged every time when asserts of available resources in the baseband pool is done (i.e. the 
     * number of allocated resources for future hardware allocation).
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF64 = null;

    /**
     * Name of alarmStatus attribute.
     */
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    /**
     * Minimum value of alarmStatus attribute.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    /**
     * Maximum value of alarmStatus attribute.
     */
    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    /**
     * Default value of alarmStatus attribute.
     */
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    /**
     * Integer of alarmStatus attribute.
     * 
     * These alarm information elements contain the alarm codes from the TAs in the baseband pools.
     * 
     * Default value: 0.
     * 
     * 
     * value meaning<br>0 NO ALARM<br>1 DSPCPILF - Dsp configuration file load failed<br>2 WORKFCTPROCAL - Work 
     * function proceesor alarm<br>4 UNITOUTAL - Alarm communicated from managed unit outside the managed 
     * subnetwork<br>8 HARDTRFLTH - Hardware or traffic failure<br>16 EQUIPALARM - Equipment alarm<br>
     */
    public static Integer TYPE_ALARMSTATUS = null;

    /**
     * Name of pmSetupAttemptsSf64 attribute.
     */
    public static final String ATTRNAME_PMSETUPATTEMPTSSF64 = "pmSetupAttemptsSf64";

    /**
     * Minimum value of pmSetupAttemptsSf64 attribute.
     */
    public static final Integer MIN_PMSETUPATTEMPTSSF64 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupAttemptsSf64 attribute.
     */
    public static final Integer MAX_PMSETUPATTEMPTSSF64 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupAttemptsSf64 attribute.
     * 
     * Number of attempts when trying to set up CELL_DCH with a spreading factor of 64.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPATTEMPTSSF64 = null;

    /**
     * Name of pmNoOfRadioLinksSf128 attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF128 = "pmNoOfRadioLinksSf128";

    /**
     * Integer of pmNoOfRadioLinksSf128 attribute.
     * 
     * This PM counter is pegged every time when asserts of available resources in the baseband pool is done (i.e. the 
     * number of allocated resources for future hardware allocation).
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF128 = null;

    /**
     * Name of pmSetupFailuresSf128 attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF128 = "pmSetupFailuresSf128";

    /**
     * Minimum value of pmSetupFailuresSf128 attribute.
     */
    public static final Integer MIN_PMSETUPFAILURESSF128 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupFailuresSf128 attribute.
     */
    public static final Integer MAX_PMSETUPFAILURESSF128 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupFailuresSf128 attribute.
     * 
     * Number of failure attempts when trying to set up CELL_DCH with a spreading factor of 128.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPFAILURESSF128 = null;

    /**
     * Name of pmHwCePoolEul attribute.
     */
    public static final String ATTRNAME_PMHWCEPOOLEUL = "pmHwCePoolEul";

    /**
     * Integer of pmHwCePoolEul attribute.
     * 
     * Hardware CE pool
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMHWCEPOOLEUL = null;

    /**
     * Name of pmCpcUlActivityFactor attribute.
     */
    public static final String ATTRNAME_PMCPCULACTIVITYFACTOR = "pmCpcUlActivityFactor";

    /**
     * Integer of pmCpcUlActivityFactor attribute.
     * 
     * Number of CEs activity factor for CPC.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMCPCULACTIVITYFACTOR = null;

    /**
     * Name of userLabel attribute.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of userLabel attribute.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * Maximum length of userLabel attribute.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * Default value of userLabel attribute.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * String of userLabel attribute.
     * 
     * Holds a string that can be used to identify the MO in a textual way.
     * 
     * Default value: "".
     */
    public static String TYPE_USERLABEL = null;

    /**
     * Name of pmNoOfRadioLinksSf16 attribute.
     */
    public static final String ATTRNAME_PMNOOFRADIOLINKSSF16 = "pmNoOfRadioLinksSf16";

    /**
     * Integer of pmNoOfRadioLinksSf16 attribute.
     * 
     * This PM counter is pegged every time when asserts of available resources in the baseband pool is done (i.e. the 
     * number of allocated resources for future hardware allocation).
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer[] TYPE_PMNOOFRADIOLINKSSF16 = null;

    /**
     * Name of pmSetupFailuresSf64 attribute.
     */
    public static final String ATTRNAME_PMSETUPFAILURESSF64 = "pmSetupFailuresSf64";

    /**
     * Minimum value of pmSetupFailuresSf64 attribute.
     */
    public static final Integer MIN_PMSETUPFAILURESSF64 = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSetupFailuresSf64 attribute.
     */
    public static final Integer MAX_PMSETUPFAILURESSF64 = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSetupFailuresSf64 attribute.
     * 
     * Number of failure attempts when trying to set up CELL_DCH with a spreading factor of 64.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSETUPFAILURESSF64 = null;

    /**
     * Name of UplinkBaseBandPoolId attribute.
     */
    public static final String ATTRNAME_UPLINKBASEBANDPOOLID = "UplinkBaseBandPoolId";

    /**
     * String of UplinkBaseBandPoolId attribute.
     * 
     * Identifier of an Uplink Baseband Pool
     */
    public static String TYPE_UPLINKBASEBANDPOOLID = null;

    /**
     * Name of pmSamplesCapacityUlCe attribute.
     */
    public static final String ATTRNAME_PMSAMPLESCAPACITYULCE = "pmSamplesCapacityUlCe";

    /**
     * Minimum value of pmSamplesCapacityUlCe attribute.
     */
    public static final Integer MIN_PMSAMPLESCAPACITYULCE = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmSamplesCapacityUlCe attribute.
     */
    public static final Integer MAX_PMSAMPLESCAPACITYULCE = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmSamplesCapacityUlCe attribute.
     * 
     * Number of samples to calculate the average number of granted capacity credits for EUL at a CTM baseband pool.
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMSAMPLESCAPACITYULCE = null;

    /**
     * Name of pmNoOfIbho attribute.
     */
    public static final String ATTRNAME_PMNOOFIBHO = "pmNoOfIbho";

    /**
     * Minimum value of pmNoOfIbho attribute.
     */
    public static final Integer MIN_PMNOOFIBHO = new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value of pmNoOfIbho attribute.
     */
    public static final Integer MAX_PMNOOFIBHO = new Integer(Integer.MAX_VALUE);

    /**
     * Integer of pmNoOfIbho attribute.
     * 
     * Number of allocated intra BBPool handovers (IBHO) at the CTM
     * 
     * Default value: N/A.
     * See description of the MO's attributePmFrequency for information about Pm data collection and update.
     */
    public static Integer TYPE_PMNOOFIBHO = null;

    /**
     * Array holding attributes which are mandatory for the MO.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {
    };

    /**
     * Method to check whether an attribute is mandatory .
     * 
     * @param attrName Name of the attribute to check.
     * @return true if the attribute is mandatory, false otherwise.
     */
    public static boolean isMandatory(final String attrName) {
        // Starts as false, so any name not in ATTRLIST_MANDATORY is reported as optional. That
        // includes names that are not attributes of this MO at all, because the ATTRNAME_
        // constants are never consulted here; a misspelled name gets the same answer as a real
        // optional attribute such as userLabel.
        boolean retval = false;
        // ATTRLIST_MANDATORY is a final reference to an empty array, so this loop body never runs
        // and the method returns false for every input, null included. The only way to make an
        // attribute mandatory is to add its name to that array literal. The scan is linear in the
        // list length and does no value, range or length checks; MIN_, MAX_ and MAXLEN_ bounds are
        // handled elsewhere, if at all.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry, not attrName, is the receiver of equals. Once the list has entries,
            // a null attrName therefore yields false instead of a NullPointerException. The match
            // is exact and case-sensitive, so "uplinkBaseBandPoolId" would not match the attribute
            // name "UplinkBaseBandPoolId".
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retval = true;
                // Stops at the first match; a name listed twice still gives a plain true.
                break;
            }
        }
        // The single return keeps the false default for both an empty list and a scan that finds
        // no match.
        return retval;
    }
}
