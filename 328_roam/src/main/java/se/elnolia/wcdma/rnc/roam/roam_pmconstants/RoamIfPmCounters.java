package se.elnolia.wcdma.rnc.roam.roam_pmconstants;

import static se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties.CounterTypeEnum.PEG;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties.CounterTypeEnum;

/**
 * Holds the performance-counter tables for each Managed Object type. moTypes and
 * moTypeCounterBases are parallel arrays: index i in one pairs with index i in the other, and the
 * base at index i is (i + 1) * 4096. For example, "Eul" sits at index 5 and has base 6 * 4096 =
 * 24576. A new type must go at the same position in both arrays, and its base must take the next
 * multiple of 4096, or the pairing breaks.
 */
public class RoamIfPmCounters {

    /**
     * Contains the version of this file.
     */
    public static final String RoamIfPmDocVersion = "HK-0";

    //
    // Constants for the [logical] counter bases for the counters.
    //
    public static final int ROAM_CCDEVICE_PM_COUNTER_BASE = 1 << 12;

    /**
     * Each base is a small ordinal shifted left by 12, written as the set bits 12 to 17. CcDevice
     * is 1 << 12 = 4096, ordinal 1, and this one is 1 << 13 = 8192, ordinal 2. That leaves 4096
     * IDs per type. A counter's ID is its base plus an offset. The offset is the sum of the widths
     * (fourth constructor argument) of the counters listed before it in the same table. Here the
     * three counters get 8192, 8193 and 8194.
     */
    public static final int ROAM_CCHFRAMESYNCH_PM_COUNTER_BASE = 1 << 13;

    /**
     * 4096 + 8192 = 12288, ordinal 3. Its ten counters use offsets 0 to 9, one ID each, since
     * every entry has width 1.
     */
    public static final int ROAM_CNOPERATOR_PM_COUNTER_BASE = 1 << 12 | 1 << 13;

    /**
     * 16384, ordinal 4. dcDeviceCounters has the same offset pattern as ccDeviceCounters. Each
     * width-20 PDF entry moves the next offset on by 20. The last entry, pmLevelMeasuredDcSpLoad,
     * lands at offset 133, so 134 IDs are taken, up to 16517.
     */
    public static final int ROAM_DCDEVICE_PM_COUNTER_BASE = 1 << 14;

    /**
     * 4096 + 16384 = 20480, ordinal 5. Its six counters take 20480 to 20485.
     */
    public static final int ROAM_DCHFRAMESYNCH_PM_COUNTER_BASE = 1 << 12 | 1 << 14;

    /**
     * 8192 + 16384 = 24576, ordinal 6. pmEulRlcUserPacketThp is a PDF of width 32 at offset 4, so
     * it covers offsets 4 to 35. The next counter therefore starts at 4 + 32 = 36, and the table
     * ends at offset 43. If a width here changes, every later offset in eulCounters shifts with
     * it.
     */
    public static final int ROAM_EUL_PM_COUNTER_BASE = 1 << 13 | 1 << 14;

    /**
     * 4096 + 8192 + 16384 = 28672, ordinal 7, the highest base that uses only bits 12 to 14.
     */
    public static final int ROAM_GSMRELATION_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 14;

    /**
     * 32768, ordinal 8. Bits 12 to 14 go back to zero here, as in counting in binary. The order of
     * moTypeCounterBases, which its own comment says is numerically sorted, follows this counting.
     */
    public static final int ROAM_HANDOVER_PM_COUNTER_BASE = 1 << 15;

    /**
     * 4096 + 32768 = 36864, ordinal 9.
     */
    public static final int ROAM_HSDSCH_PM_COUNTER_BASE = 1 << 12 | 1 << 15;

    /**
     * 8192 + 32768 = 40960, ordinal 10.
     */
    public static final int ROAM_IPETHPACKETDATAROUTER_PM_COUNTER_BASE = 1 << 13 | 1 << 15;

    /**
     * 4096 + 8192 + 32768 = 45056, ordinal 11.
     */
    public static final int ROAM_IUBCLINK_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 15;

    /**
     * 16384 + 32768 = 49152, ordinal 12. In both moTypes and this list it comes before IubEdch and
     * IubLink. The arrays follow the ordinal, not the alphabetical order of the type strings.
     */
    public static final int ROAM_IULINK_PM_COUNTER_BASE = 1 << 14 | 1 << 15;

    /**
     * 4096 + 16384 + 32768 = 53248, ordinal 13.
     */
    public static final int ROAM_IUBEDCH_PM_COUNTER_BASE = 1 << 12 | 1 << 14 | 1 << 15;

    /**
     * 8192 + 16384 + 32768 = 57344, ordinal 14.
     */
    public static final int ROAM_IUBLINK_PM_COUNTER_BASE = 1 << 13 | 1 << 14 | 1 << 15;

    /**
     * 61440, ordinal 15, the highest base that fits in bits 12 to 15.
     */
    public static final int ROAM_IURLINK_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 14 | 1 << 15;

    /**
     * 65536, ordinal 16, the first base using bit 16.
     */
    public static final int ROAM_LOADCONTROL_PM_COUNTER_BASE = 1 << 16;

    /**
     * 4096 + 65536 = 69632, ordinal 17.
     */
    public static final int ROAM_LOCATIONAREA_PM_COUNTER_BASE = 1 << 12 | 1 << 16;

    /**
     * 8192 + 65536 = 73728, ordinal 18.
     */
    public static final int ROAM_NBAPCOMMON_PM_COUNTER_BASE = 1 << 13 | 1 << 16;

    /**
     * 4096 + 8192 + 65536 = 77824, ordinal 19.
     */
    public static final int ROAM_NODESYNCH_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 16;

    /**
     * 16384 + 65536 = 81920, ordinal 20.
     */
    public static final int ROAM_PACKETDATAROUTER_PM_COUNTER_BASE = 1 << 14 | 1 << 16;

    /**
     * 4096 + 16384 + 65536 = 86016, ordinal 21.
     */
    public static final int ROAM_PAGING_PM_COUNTER_BASE = 1 << 12 | 1 << 14 | 1 << 16;

    /**
     * 8192 + 16384 + 65536 = 90112, ordinal 22.
     */
    public static final int ROAM_PCAP_PM_COUNTER_BASE = 1 << 13 | 1 << 14 | 1 << 16;

    /**
     * 4096 + 8192 + 16384 + 65536 = 94208, ordinal 23.
     */
    public static final int ROAM_PDRDEVICE_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 14 | 1 << 16;

    /**
     * 32768 + 65536 = 98304, ordinal 24.
     */
    public static final int ROAM_POSITIONINGSERVICECLASS_PM_COUNTER_BASE = 1 << 15 | 1 << 16;

    /**
     * 4096 + 32768 + 65536 = 102400, ordinal 25.
     */
    public static final int ROAM_RACH_PM_COUNTER_BASE = 1 << 12 | 1 << 15 | 1 << 16;

    /**
     * 8192 + 32768 + 65536 = 106496, ordinal 26.
     */
    public static final int ROAM_RANAP_PM_COUNTER_BASE = 1 << 13 | 1 << 15 | 1 << 16;

    /**
     * 4096 + 8192 + 32768 + 65536 = 110592, ordinal 27.
     */
    public static final int ROAM_RCS_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 15 | 1 << 16;

    /**
     * 16384 + 32768 + 65536 = 114688, ordinal 28.
     */
    public static final int ROAM_RNCCAPACITY_PM_COUNTER_BASE = 1 << 14 | 1 << 15 | 1 << 16;

    /**
     * 4096 + 16384 + 32768 + 65536 = 118784, ordinal 29.
     */
    public static final int ROAM_RNCFUNCTION_PM_COUNTER_BASE = 1 << 12 | 1 << 14 | 1 << 15 | 1 << 16;

    /**
     * 8192 + 16384 + 32768 + 65536 = 122880, ordinal 30.
     */
    public static final int ROAM_RNCMODULE_PM_COUNTER_BASE = 1 << 13 | 1 << 14 | 1 << 15 | 1 << 16;

    /**
     * 126976, ordinal 31, the highest base that fits in bits 12 to 16.
     */
    public static final int ROAM_ROUTINGAREA_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 14 | 1 << 15 | 1 << 16;

    /**
     * 131072, ordinal 32, the first base using bit 17. Bits 12 to 17 can hold ordinals up to 63. A
     * 64th type would need bit 18.
     */
    public static final int ROAM_SASPOSITIONING_PM_COUNTER_BASE = 1 << 17;

    /**
     * 4096 + 131072 = 135168, ordinal 33.
     */
    public static final int ROAM_SECURITYHANDLING_PM_COUNTER_BASE = 1 << 12 | 1 << 17;

    /**
     * 8192 + 131072 = 139264, ordinal 34.
     */
    public static final int ROAM_UERC_PM_COUNTER_BASE = 1 << 13 | 1 << 17;

    /**
     * 4096 + 8192 + 131072 = 143360, ordinal 35.
     */
    public static final int ROAM_URA_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 17;

    /**
     * 16384 + 131072 = 147456, ordinal 36.
     */
    public static final int ROAM_UTRANCELL_PM_COUNTER_BASE = 1 << 14 | 1 << 17;

    /**
     * 4096 + 16384 + 131072 = 151552, ordinal 37. utranRelationFunctionType belongs to this type.
     */
    public static final int ROAM_UTRANRELATION_PM_COUNTER_BASE = 1 << 12 | 1 << 14 | 1 << 17;

    /**
     * 8192 + 16384 + 131072 = 155648, ordinal 38.
     */
    public static final int ROAM_WIFIMOBILITY_PM_COUNTER_BASE = 1 << 13 | 1 << 14 | 1 << 17;

    /**
     * 4096 + 8192 + 16384 + 131072 = 159744, ordinal 39. This is the largest base and the last of
     * the 39 entries in both moTypeCounterBases and moTypes.
     */
    public static final int ROAM_FAKEPMCOUNTER_PM_COUNTER_BASE = 1 << 12 | 1 << 13 | 1 << 14 | 1 << 17;

    /**
     * All the counter bases, numerically sorted.
     * Use moTypes to map the base to a Managed Object type string.
     */
    public static final int[] moTypeCounterBases = new int[] {
        ROAM_CCDEVICE_PM_COUNTER_BASE,
        ROAM_CCHFRAMESYNCH_PM_COUNTER_BASE,
        ROAM_CNOPERATOR_PM_COUNTER_BASE,
        ROAM_DCDEVICE_PM_COUNTER_BASE,
        ROAM_DCHFRAMESYNCH_PM_COUNTER_BASE,
        ROAM_EUL_PM_COUNTER_BASE,
        ROAM_GSMRELATION_PM_COUNTER_BASE,
        ROAM_HANDOVER_PM_COUNTER_BASE,
        ROAM_HSDSCH_PM_COUNTER_BASE,
        ROAM_IPETHPACKETDATAROUTER_PM_COUNTER_BASE,
        ROAM_IUBCLINK_PM_COUNTER_BASE,
        ROAM_IULINK_PM_COUNTER_BASE,
        ROAM_IUBEDCH_PM_COUNTER_BASE,
        ROAM_IUBLINK_PM_COUNTER_BASE,
        ROAM_IURLINK_PM_COUNTER_BASE,
        ROAM_LOADCONTROL_PM_COUNTER_BASE,
        ROAM_LOCATIONAREA_PM_COUNTER_BASE,
        ROAM_NBAPCOMMON_PM_COUNTER_BASE,
        ROAM_NODESYNCH_PM_COUNTER_BASE,
        ROAM_PACKETDATAROUTER_PM_COUNTER_BASE,
        ROAM_PAGING_PM_COUNTER_BASE,
        ROAM_PCAP_PM_COUNTER_BASE,
        ROAM_PDRDEVICE_PM_COUNTER_BASE,
        ROAM_POSITIONINGSERVICECLASS_PM_COUNTER_BASE,
        ROAM_RACH_PM_COUNTER_BASE,
        ROAM_RANAP_PM_COUNTER_BASE,
        ROAM_RCS_PM_COUNTER_BASE,
        ROAM_RNCCAPACITY_PM_COUNTER_BASE,
        ROAM_RNCFUNCTION_PM_COUNTER_BASE,
        ROAM_RNCMODULE_PM_COUNTER_BASE,
        ROAM_ROUTINGAREA_PM_COUNTER_BASE,
        ROAM_SASPOSITIONING_PM_COUNTER_BASE,
        ROAM_SECURITYHANDLING_PM_COUNTER_BASE,
        ROAM_UERC_PM_COUNTER_BASE,
        ROAM_URA_PM_COUNTER_BASE,
        ROAM_UTRANCELL_PM_COUNTER_BASE,
        ROAM_UTRANRELATION_PM_COUNTER_BASE,
        ROAM_WIFIMOBILITY_PM_COUNTER_BASE,
        ROAM_FAKEPMCOUNTER_PM_COUNTER_BASE
    };

    /**
     * All the Managed Object types, in the same order as moTypeCounterBases.
     * Use moTypeCounterBases to map the type string to the counter base.
     */
    public static final String[] moTypes = new String[] {
        "CcDevice",
        "CchFrameSynch",
        "CnOperator",
        "DcDevice",
        "DchFrameSynch",
        "Eul",
        "GsmRelation",
        "Handover",
        "Hsdsch",
        "IpEthPacketDataRouter",
        "IuBcLink",
        "IuLink",
        "IubEdch",
        "IubLink",
        "IurLink",
        "LoadControl",
        "LocationArea",
        "NbapCommon",
        "NodeSynch",
        "PacketDataRouter",
        "Paging",
        "Pcap",
        "PdrDevice",
        "PositioningServiceClass",
        "Rach",
        "Ranap",
        "Rcs",
        "RncCapacity",
        "RncFunction",
        "RncModule",
        "RoutingArea",
        "SasPositioning",
        "SecurityHandling",
        "UeRc",
        "Ura",
        "UtranCell",
        "UtranRelation",
        "WifiMobility",
        "FakePmCounter"
    };

    //
    // Constants for the function type values.
    //
    public static final int ROAM_ILLEGAL_FUNCTION_TYPE = 0;

    /**
     * Neither this value nor ROAM_ILLEGAL_FUNCTION_TYPE (0) appears in utranRelationFunctionType.
     * Every entry there is one of the handover values 2, 3 or 4.
     */
    public static final int ROAM_UNINITIALIZED_FUNCTION_TYPE = 1;

    /**
     * Appears five times in a row in utranRelationFunctionType, right after the first run of
     * twelve soft-handover entries, and twice more near the end.
     */
    public static final int ROAM_CN_HARD_HANDOVER_FUNCTION_TYPE = 2;

    /**
     * Appears in two runs in utranRelationFunctionType: twelve entries starting at index 20, and
     * two entries starting at index 49.
     */
    public static final int ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE = 3;

    /**
     * The most common value in utranRelationFunctionType, which has 57 entries: 20, then 12 soft,
     * 5 CN hard, 12 more of this, 2 soft, 2 CN hard and a final 4 of this. Each index gives back a
     * fixed function type, so inserting or removing an entry moves every later index onto a
     * different value.
     */
    public static final int ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE = 4;

    /**
     * Does not appear in utranRelationFunctionType.
     */
    public static final int ROAM_OTHER_FUNCTION_TYPE = 5;

    /**
     * Function type values for UtranRelation, in a mapping array.
     */
    public static int[] utranRelationFunctionType = {
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE, ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE,
        ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE, ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE,
        ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE, ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE,
        ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE, ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE,
        ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE, ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE,
        ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE, ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE,
        ROAM_CN_HARD_HANDOVER_FUNCTION_TYPE, ROAM_CN_HARD_HANDOVER_FUNCTION_TYPE,
        ROAM_CN_HARD_HANDOVER_FUNCTION_TYPE, ROAM_CN_HARD_HANDOVER_FUNCTION_TYPE,
        ROAM_CN_HARD_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE, ROAM_SOFT_AND_SOFTER_HANDOVER_FUNCTION_TYPE,
        ROAM_CN_HARD_HANDOVER_FUNCTION_TYPE, ROAM_CN_HARD_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE,
        ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE, ROAM_INTER_FREQUENCY_HANDOVER_FUNCTION_TYPE
    };

    /**
     * Counter properties for CcDevice.
     */
    public static final CounterProperties[] ccDeviceCounters = new CounterProperties[] {
        new CounterProperties("pmCcSpMeasLoad", ROAM_CCDEVICE_PM_COUNTER_BASE, CounterProperties.CounterTypeEnum.PDF,
                              20, false, false, false, 0, false),
        new CounterProperties("pmSumCcSpMeasLoad", ROAM_CCDEVICE_PM_COUNTER_BASE + 20,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumSqrCcSpMeasLoad", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesCcSpMeasLoad", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmCcDeviceReceivedData", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmCcDeviceTransmittedData", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmCcSpBwUtilRx", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
        new CounterProperties("pmCcSpBwUtilTx", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20,
                              CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
        new CounterProperties("pmSumCcSpBwUtilRx", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumSqrCcSpBwUtilRx", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesCcSpBwUtilRx", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumCcSpBwUtilTx", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumSqrCcSpBwUtilTx", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1 + 1 + 1 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0,
                              false),
        new CounterProperties("pmSamplesCcSpBwUtilTx", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1 + 1 + 1 + 1 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0,
                              false),
        new CounterProperties("pmCcSpAal2CepAllocUtil", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1 + 1 + 1 + 1 + 1 + 1, CounterProperties.CounterTypeEnum.PDF, 20, false, false, false,
                              0, false),
        new CounterProperties("pmCcSpAal5CepAllocUtil", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1 + 1 + 1 + 1 + 1 + 1 + 20, CounterProperties.CounterTypeEnum.PDF, 20, false, false,
                              false, 0, false),
        new CounterProperties("pmUeInCellFachUtil", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1 + 1 + 1 + 20 + 20, CounterProperties.CounterTypeEnum.PDF, 20, false, false,
                              false, 0, false),
        new CounterProperties("pmSamplesMeasuredCcSpLoad", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1 + 1 + 1 + 1 + 1 + 1 + 20 + 20 + 20, CounterProperties.CounterTypeEnum.PEG, 1,
                              false, false, true, 30, false),
        new CounterProperties("pmSumMeasuredCcSpLoad", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1 + 1 + 1 + 1 + 1 + 1 + 20 + 20 + 20 + 1, CounterProperties.CounterTypeEnum.PEG, 1,
                              false, false, false, 0, false),
        new CounterProperties("pmLevelMeasuredCcSpLoad", ROAM_CCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 +
                              20 + 1 + 1 + 1 + 1 + 1 + 1 + 20 + 20 + 20 + 1 + 1, CounterProperties.CounterTypeEnum.GAUGE,
                              1, true, false, false, 0, false)
    };

    /**
     * Counter properties for CchFrameSynch.
     */
    public static final CounterProperties[] cchFrameSynchCounters = new CounterProperties[] {
        new CounterProperties("pmNoCchTimingAdjContrFrames", ROAM_CCHFRAMESYNCH_PM_COUNTER_BASE,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoCchDiscardedDataFramesE", ROAM_CCHFRAMESYNCH_PM_COUNTER_BASE + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoCchDiscardedDataFramesL", ROAM_CCHFRAMESYNCH_PM_COUNTER_BASE + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true)
    };

    /**
     * Counter properties for CnOperator.
     */
    public static final CounterProperties[] cnOperatorCounters = new CounterProperties[] {
        new CounterProperties("pmIdtDiscardedCs", ROAM_CNOPERATOR_PM_COUNTER_BASE,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmIdtDiscardedPs", ROAM_CNOPERATOR_PM_COUNTER_BASE + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmIdtDiscarded", ROAM_CNOPERATOR_PM_COUNTER_BASE + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoMocnSupportingAccessesCs", ROAM_CNOPERATOR_PM_COUNTER_BASE + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoMocnSupportingAccessesPs", ROAM_CNOPERATOR_PM_COUNTER_BASE + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmMocnTrafficVolumePsDl", ROAM_CNOPERATOR_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmMocnTrafficVolumePsUl", ROAM_CNOPERATOR_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmSamplesMocnCsRabEstablish",
                              ROAM_CNOPERATOR_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
        new CounterProperties("pmSumMocnCsRabEstablish",
                              ROAM_CNOPERATOR_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmLevelMocnCsRabEstablish",
                              ROAM_CNOPERATOR_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false)
    };

    /**
     * Counter properties for DcDevice.
     */
    public static final CounterProperties[] dcDeviceCounters = new CounterProperties[] {
        new CounterProperties("pmDcSpMeasLoad", ROAM_DCDEVICE_PM_COUNTER_BASE, CounterProperties.CounterTypeEnum.PDF,
                              20, false, false, false, 0, false),
        new CounterProperties("pmSumDcSpMeasLoad", ROAM_DCDEVICE_PM_COUNTER_BASE + 20,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumSqrDcSpMeasLoad", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesDcSpMeasLoad", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmDcDeviceReceivedData", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmDcDeviceTransmittedData", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmDcSpBwUtilRx", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
        new CounterProperties("pmDcSpBwUtilTx", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20,
                              CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
        new CounterProperties("pmSumDcSpBwUtilRx", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumSqrDcSpBwUtilRx", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesDcSpBwUtilRx", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumDcSpBwUtilTx", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumSqrDcSpBwUtilTx", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesDcSpBwUtilTx", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmDcSpAal2CepAllocUtil", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1 + 1 + 1, CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
        new CounterProperties("pmDcSpAal5CepAllocUtil", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1 + 1 + 1 + 20, CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
        new CounterProperties("pmMacDInstancesUtil", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1 + 1 + 1 + 20 + 20, CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
        new CounterProperties("pmSamplesMeasuredDcSpLoad", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1 + 1 + 1 + 20 + 20 + 20, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 30, false),
        new CounterProperties("pmSumMeasuredDcSpLoad", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1 + 1 + 1 + 20 + 20 + 20 + 1, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmLevelMeasuredDcSpLoad", ROAM_DCDEVICE_PM_COUNTER_BASE + 20 + 1 + 1 + 1 + 1 + 1 + 20 + 20 +
                              1 + 1 + 1 + 1 + 1 + 1 + 20 + 20 + 20 + 1 + 1, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false)
    };

    /**
     * Counter properties for DchFrameSynch.
     */
    public static final CounterProperties[] dchFrameSynchCounters = new CounterProperties[] {
        new CounterProperties("pmNoDchDlTimingAdjContrFrames", ROAM_DCHFRAMESYNCH_PM_COUNTER_BASE,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoDlDchDiscardedDataFramesE", ROAM_DCHFRAMESYNCH_PM_COUNTER_BASE + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoDlDchDiscardedDataFramesL", ROAM_DCHFRAMESYNCH_PM_COUNTER_BASE + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoDchUlDataFramesOutsideWindow", ROAM_DCHFRAMESYNCH_PM_COUNTER_BASE + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoUlDchDiscardedDataFramesE", ROAM_DCHFRAMESYNCH_PM_COUNTER_BASE + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoUlDchDiscardedDataFramesL", ROAM_DCHFRAMESYNCH_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true)
    };

    /**
     * Counter properties for Eul.
     */
    public static final CounterProperties[] eulCounters = new CounterProperties[] {
        new CounterProperties("pmEulDowntimeMan", ROAM_EUL_PM_COUNTER_BASE,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmEulDowntimeAuto", ROAM_EUL_PM_COUNTER_BASE + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmSumEulRlcUserPacketThp", ROAM_EUL_PM_COUNTER_BASE + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesEulRlcUserPacketThp", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmEulRlcUserPacketThp", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PDF, 32, false, false, false, 0, false),
        new CounterProperties("pmSumEulRlcTotPacketThp", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 32,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesEulRlcTotPacketThp", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 32 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmTotalTimeEulDchBalancing", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 32 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmNoFailedRabEstAttEulRateCong", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 32 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
        new CounterProperties("pmSumEulRlcUserPktThpDacc", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 32 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesEulRlcUserPktThpDacc", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 32 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSumEulUserPktThpDaccDec", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 32 + 1 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
        new CounterProperties("pmSamplesEulUserPktThpDaccDec", ROAM_EUL_PM_COUNTER_BASE + 1 + 1 + 1 + 1 + 32 + 1 + 1 + 1 + 1 + 1 + 1 + 1,
                              CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false)
    };

    /**
     * Counter properties for GsmRelation. No counters of this type are known.
     */
    public static final CounterProperties[] gsmRelationCounters = new CounterProperties[] {
    };

    /**
     * Counter properties for Handover. No counters of this type are known.
     */
    public static final CounterProperties[] handoverCounters = new CounterProperties[] {
    };

    /**
     * Counter properties for Hsdsch. No counters of this type are known.
     */
    public static final CounterProperties[] hsdschCounters = new CounterProperties[] {
    };

    /**
     * Counter properties for IpEthPacketDataRouter. No counters of this type are known.
     */
    public static final CounterProperties[] ipEthPacketDataRouterCounters = new CounterProperties[] {
    };

    /**
     * Counter properties for IuBcLink. No counters of this type are known.
     */
    public static final CounterProperties[] iuBcLinkCounters = new CounterProperties[] {
    };

    /**
     * Counter properties for IuLink. No counters of this type are known.
     */
    public static final CounterProperties[] iuLinkCounters = new CounterProperties[] {
    };

    /**
     * Counter properties for IubEdch. No counters of this type are known.
     */
    public static final CounterProperties[] iubEdchCounters = new CounterProperties[] {
    };


  /*
   * Static counter tables for the Iub link, Iur link, load control, location area, NBAP common,
   * node synchronisation, packet data router, paging, PCAP and PDR device interfaces.
   */
  /**
   * Ids in this table start at 57344, which is 14 * 4096. Each later table starts at the next
   * multiple of 4096 (61440, 65536 and so on up to 94208), so ids stay unique across tables even
   * where names repeat. pmHsSevereCong and pmDchFramesOutOfSequenceUl also appear in the Iur table
   * under other ids. Within a table, entries run in ascending id order. Each id equals the
   * previous id plus the previous entry's fourth argument, so a PDF entry claims that many
   * consecutive ids and a PEG entry claims one. For example, pmDlCredits with 10 takes 57348 to
   * 57357, so pmSumDlCredits lands on 57358. The two 7-wide bandwidth entries fill 57375 to 57388.
   * Adding or widening an entry means shifting every later id in its table. PDF entries and their
   * Sum, SumSqr and Samples PEG companions pass false as the last argument, while the other PEG
   * entries pass true.
   */
  public static final CounterProperties iubLinkCounters[] = { 
      new CounterProperties(
          "pmDchFramesOutOfSequenceUl", 
          57344, 
          CounterTypeEnum.PEG, 1, false, false, false, 0, true), 
      new CounterProperties(
          "pmTotalTimeIubLinkUnavail", 
          57345,
          CounterTypeEnum.PEG, 1, false, false, false, 0, true),
      new CounterProperties(
          "pmTotalTimeIubLinkCongestedDl", 
          57346,
          CounterTypeEnum.PEG, 1, false, false, false, 0, true),
      new CounterProperties(
          "pmHsSevereCong",
          57347,
          CounterTypeEnum.PEG, 1, false, false, false, 0, true),
      new CounterProperties(
          "pmDlCredits",
          57348,
          CounterTypeEnum.PDF, 10, false, false, false, 0, false),
      new CounterProperties(
          "pmSumDlCredits",
          57358,
          CounterTypeEnum.PEG, 1, false, false, false, 0, false),
      new CounterProperties(
          "pmSumSqrDlCredits",
          57359,
          CounterTypeEnum.PEG, 1, false, false, false, 0, false),
      new CounterProperties(
          "pmSamplesDlCredits",
          57360,
          CounterTypeEnum.PEG, 1, false, false, false, 0, false),
      new CounterProperties(
          "pmUlCredits",
          57361,
          CounterTypeEnum.PDF, 10, false, false, false, 0, false),
      new CounterProperties(
          "pmSumUlCredits",
          57371,
          CounterTypeEnum.PEG, 1, false, false, false, 0, false),
      new CounterProperties(
          "pmSumSqrUlCredits",
          57372,
          CounterTypeEnum.PEG, 1, false, false, false, 0, false),
      new CounterProperties(
          "pmSamplesUlCredits",
          57373,
          CounterTypeEnum.PEG, 1, false, false, false, 0, false),
      new CounterProperties(
          "pmNoOfDiscardedNbapcMessages",
          57374,
          CounterTypeEnum.PEG, 1, false, false, false, 0, true), 
      new CounterProperties(
          "pmTnAdmUsedBandwidthDl",
          57375,
          CounterTypeEnum.PDF, 7, false, false, false, 0, false), 

      new CounterProperties(
          "pmTnAdmUsedBandwidthUl",
          57382,
          CounterTypeEnum.PDF, 7, false, false, false, 0, false), 

      new CounterProperties(
          "pmSoftCongGbrBwUl",
          57389,
          CounterTypeEnum.PEG, 1, false, false, false, 0, true), 

      new CounterProperties(
          "pmSoftCongGbrBwDl",
          57390,
          CounterTypeEnum.PEG, 1, false, false, false, 0, true) };

  /**
   * Base 61440 (15 * 4096). The 16-wide PDF entries explain the jumps: pmEdchDataFrameDelayIub
   * spans 61459 to 61474, pmEdchDataFramesReceivedSpi 61476 to 61491 and pmEdchDataFramesLostSpi
   * 61492 to 61507. GAUGE_EXT takes a single id, like PEG. The comma after the last element is
   * legal Java and adds no element.
   */
  public static final CounterProperties iurLinkCounters[] =
      new CounterProperties[] {
          new CounterProperties(
              "pmRedirAttRwrEutraCcTrigg",
              61440,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoOfRlForDriftingUesPerDrnc",
              61441,
              CounterTypeEnum.GAUGE_EXT, 1, false, false, false, 0, false),
          new CounterProperties(
              "pmNoAttIncCnhhoSpeech",
              61442,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoAttIncCnhhoCsNonSpeech",
              61443,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoSuccIncCnhhoSpeech",
              61444,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoSuccIncCnhhoCsNonSpeech",
              61445,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoNormalRabReleaseSpeech",
              61446,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoNormalRabReleasePacket",
              61447,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoNormalRabReleaseCs64",
              61448,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoNormalRabReleaseCsStream",
              61449,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoNormalRabReleasePacketStream",
              61450,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoSystemRabReleaseSpeech",
              61451,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoSystemRabReleasePacket",
              61452,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoSystemRabReleaseCs64",
              61453,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoSystemRabReleaseCsStream",
              61454,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmNoSystemRabReleasePacketStream",
              61455,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmHsSevereCong",
              61456,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmEdchDataFramesReceived",
              61457,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmEdchDataFramesLost",
              61458,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmEdchDataFrameDelayIub",
              61459,
              CounterTypeEnum.PDF, 16, false, false, false, 0, false),
          new CounterProperties(
              "pmDchFramesOutOfSequenceUl",
              61475,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmEdchDataFramesReceivedSpi",
              61476,
              CounterTypeEnum.PDF, 16, false, false, false, 0, false),
          new CounterProperties(
              "pmEdchDataFramesLostSpi",
              61492,
              CounterTypeEnum.PDF, 16, false, false, false, 0, false),
          new CounterProperties(
              "pmRedirectAttemptsEutra",
              61508,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmRedirRwrEutraCcAcc",
              61509,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmCallReestAttCsNwInit",
              61510,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties(
              "pmCallReestReqCsNwInit",
              61511,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
      };

  /**
   * Base 65536 (16 * 4096). pmMeasuredLoad is 20 wide and spans 65552 to 65571, so
   * pmSumSqrMeasuredLoad sits at 65572. Its Sum and Samples companions are listed before the PDF
   * and take the ids just below it.
   */
  public static final CounterProperties loadControlCounters[] =
      new CounterProperties[] {
          new CounterProperties("pmRefusedRequestsF0",
              65536,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmRefusedRequestsF1",
              65537,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmRefusedRequestsF2",
              65538,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmRefusedRequestsF3",
              65539,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmRefusedRequestsF4",
              65540,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmRefusedRequestsB0",
              65541,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmRefusedRequestsB1",
              65542,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmAdmittedRequestsF0",
              65543,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmAdmittedRequestsF1",
              65544,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmAdmittedRequestsF2",
              65545,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmAdmittedRequestsF3",
              65546,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmAdmittedRequestsF4",
              65547,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmAdmittedRequestsB0",
              65548,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmAdmittedRequestsB1",
              65549,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmSumMeasuredLoad",
              65550,
              CounterTypeEnum.PEG, 1, false, false, false, 0, false),
          new CounterProperties("pmSamplesMeasuredLoad",
              65551,
              CounterTypeEnum.PEG, 1, false, false, false, 0, false),
          new CounterProperties("pmMeasuredLoad",
              65552,
              CounterTypeEnum.PDF, 20, false, false, false, 0, false),
          new CounterProperties("pmSumSqrMeasuredLoad",
              65572,
              CounterTypeEnum.PEG, 1, false, false, false, 0, false)
      };

  /**
   * Base 77824 (19 * 4096). pmIubLinkDynamicDelay is the last entry and is 41 wide, so it spans
   * 77826 to 77866. An entry added after it would start at 77867.
   */
  public static final CounterProperties nodeSynchCounters[] =
      new CounterProperties[] {
          new CounterProperties("pmIubLinkDynamicDelayMax",
              77824,
              CounterTypeEnum.GAUGE_EXT, 1, false, false, false, 0, false),
          new CounterProperties("pmIubLinkStaticDelay",
              77825,
              CounterTypeEnum.GAUGE_EXT, 1, false, false, false, 0, false),
          new CounterProperties("pmIubLinkDynamicDelay",
              77826,
              CounterTypeEnum.PDF, 41, false, false, false, 0, false)
      };

  /**
   * Base 81920 (20 * 4096). pmSamplesPacketDataRab is one of only two entries in these tables
   * whose seventh argument is true with 30 in the eighth. Its Sum and Level siblings keep false
   * and 0 there. GAUGE entries are the only ones that pass true as the fifth argument; GAUGE_EXT
   * entries pass false.
   */
  public static final CounterProperties packetDataRouterCounters[] =
      new CounterProperties[] {
          new CounterProperties("pmNoRoutedIpPacketsUl",
              81920,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmNoRoutedIpPacketsDl",
              81921,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmNoRoutedIpBytesUl",
              81922,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmNoRoutedIpBytesDl",
              81923,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmNoFaultyIpPackets",
              81924,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true),
          new CounterProperties("pmSamplesPacketDataRab",
              81925,
              CounterTypeEnum.PEG, 1, false, false, true, 30, false),
          new CounterProperties("pmSumPacketDataRab",
              81926,
              CounterTypeEnum.PEG, 1, false, false, false, 0, false),
          new CounterProperties("pmLevelPacketDataRab",
              81927,
              CounterTypeEnum.GAUGE, 1, true, false, false, 0, false)
      };

  /**
   * Base 86016 (21 * 4096). Six one-wide PEG entries sit on consecutive ids 86016 to 86021.
   */
  public static final CounterProperties pagingCounters[] =
      new CounterProperties[] {
          new CounterProperties("pmCnInitPagingToIdleUe",
              86016, CounterTypeEnum.PEG, 1, false, false, false,
              0, true),
          new CounterProperties("pmNoPageDiscardCmpLoadC",
              86017, CounterTypeEnum.PEG, 1, false, false, false,
              0, true),
          new CounterProperties("pmNoPageDiscardCmpLoadCCs",
              86018, CounterTypeEnum.PEG, 1, false, false, false,
              0, true),
          new CounterProperties("pmNoPageDiscardCmpLoadCPs",
              86019, CounterTypeEnum.PEG, 1, false, false, false,
              0, true),
          new CounterProperties("pmNoCnInitToIdleUeRegFlowCtrl",
              86020, CounterTypeEnum.PEG, 1, false,
              false, false, 0, true),
          new CounterProperties("pmNoAddCsPagingType2AttToDch",
              86021, CounterTypeEnum.PEG, 1, false, false, false,
              0, true)
      };

  /**
   * Base 90112 (22 * 4096). Four one-wide PEG entries sit on consecutive ids 90112 to 90115.
   */
  public static final CounterProperties pcapCounters[] =
      new CounterProperties[] {
          new CounterProperties("pmNoPcapPosIniReq",
              90112, CounterTypeEnum.PEG, 1, false, false, false, 0,
              true),
          new CounterProperties("pmNoPcapPosIniResp",
              90113, CounterTypeEnum.PEG, 1, false, false, false, 0,
              true),
          new CounterProperties("pmNoPcapPosActReq",
              90114, CounterTypeEnum.PEG, 1, false, false, false, 0,
              true),
          new CounterProperties("pmNoPcapPosActResp",
              90115, CounterTypeEnum.PEG, 1, false, false, false, 0,
              true)
      };

  /**
   * Base 94208 (23 * 4096). Five 20-wide PDF entries account for the gaps: 94208 to 94227, 94233
   * to 94252, 94253 to 94272, 94279 to 94298 and 94299 to 94318. That is why the next entry lands
   * on 94319. The last three entries repeat the Samples, Sum and Level grouping of the packet data
   * router table. The Samples entry again takes true and 30 as its seventh and eighth arguments,
   * and the GAUGE entry again takes true as its fifth.
   */
  public static final CounterProperties pdrDeviceCounters[] =
      new CounterProperties[] {
          new CounterProperties("pmPdrSpMeasLoad",
              94208, CounterTypeEnum.PDF, 20, false, false,
              false, 0, false),
          new CounterProperties("pmSumPdrSpMeasLoad",
              94228, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmSumSqrPdrSpMeasLoad",
              94229, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmSamplesPdrSpMeasLoad",
              94230, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),

          new CounterProperties("pmPdrDeviceReceivedData",
              94231, CounterTypeEnum.PEG, 1, false, false,
              false, 0, true),
          new CounterProperties("pmPdrDeviceTransmittedData",
              94232, CounterTypeEnum.PEG, 1, false, false,
              false, 0, true),
          new CounterProperties("pmPdrSpBwUtilRx",
              94233, CounterTypeEnum.PDF, 20, false, false,
              false, 0, false),
          new CounterProperties("pmPdrSpBwUtilTx",
              94253, CounterTypeEnum.PDF, 20, false, false,
              false, 0, false),
          new CounterProperties("pmSumPdrSpBwUtilRx",
              94273, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmSumSqrPdrSpBwUtilRx",
              94274, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmSamplesPdrSpBwUtilRx",
              94275, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmSumPdrSpBwUtilTx",
              94276, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmSumSqrPdrSpBwUtilTx",
              94277, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmSamplesPdrSpBwUtilTx",
              94278, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmPdrSpAal2CepAllocUtil",
              94279, CounterTypeEnum.PDF, 20, false, false,
              false, 0, false),
          new CounterProperties("pmPdrSpAal5CepAllocUtil",
              94299, CounterTypeEnum.PDF, 20, false, false,
              false, 0, false),
          new CounterProperties("pmSamplesMeasuredPdrSpLoad",
              94319, CounterTypeEnum.PEG, 1, false,
              false, true, 30, false),
          new CounterProperties("pmSumMeasuredPdrSpLoad",
              94320, CounterTypeEnum.PEG, 1, false, false,
              false, 0, false),
          new CounterProperties("pmLevelMeasuredPdrSpLoad",
              94321, CounterTypeEnum.GAUGE, 1, true, false,
              false, 0, false)
      };


    // Positioning Service Class specific counters
    public static final CounterProperties positioningServiceClassCounters[] = {
            new CounterProperties("pmCellIdSuccQosOk", 0x18000,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmCellIdSuccQosNotOk", 0x18001,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmCellIdAttempt", 0x18002,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmRttSuccQosOk", 0x18003,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmRttSuccQosNotOk", 0x18004,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmRttAttempt", 0x18005,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmAgpsSuccQosOk", 0x18006,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmAgpsSuccQosNotOk", 0x18007,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmAgpsAttempt", 0x18008,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true)
            };

    // Random Access Channel counters
    public static final CounterProperties rachCounters[] = {
            new CounterProperties("pmNoRecRandomAccSuccess", 0x19000,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTransportBlocks", 0x19001,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmFaultyTransportBlocks", 0x19002,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true)
            };

    // Ranap related counter properties
    public static final CounterProperties ranapCounters[] = {
            new CounterProperties("pmNnsfNriRouted", 0x1a000,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNnsfLoadDistributionRouted", 0x1a001,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true)
            };

    // RCS counters
    public static final CounterProperties rcsCounters[] = {
            new CounterProperties("pmNoReleaseCchWaitCuT", 0x1b000,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoReleaseDchRcLostT", 0x1b001,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoRlcErrors", 0x1b002,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true)
            };

    // Radio Network Controller capacity counters.
    public static final CounterProperties rncCapacityCounters[] = {
            new CounterProperties("pmSumCapacity", 0x1c000,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSamplesCapacity", 0x1c001,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmTotalTimeCapacityRegulated", 0x1c002,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSumCapacityRegulation", 0x1c003,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSamplesCapacityRegulation", 0x1c004,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmCapacityUtilization", 0x1c005,
                    CounterProperties.CounterTypeEnum.PDF, 10, false, false, false, 0, false),
            new CounterProperties("pmCapacityAllocAtt", 0x1c00f,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmCapacityAllocRej", 0x1c010,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSumSqrCapacity", 0x1c011,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmCapacityLimit", 0x1c012,
                    CounterProperties.CounterTypeEnum.GAUGE_EXT, 1, false, false, false, 0, false)
            };


    // RNC function counters
    public static final CounterProperties rncFunctionCounters[] = {
            new CounterProperties("pmNoReceivedSduDcch", 0x1d000,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoDiscardSduDcch", 0x1d001,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoRetransPduDcch", 0x1d002,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoSentPduDcch", 0x1d003,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoDiscardSduDtch", 0x1d004,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoReceivedSduDtch", 0x1d005,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoRetransPduDtch", 0x1d006,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoSentPduDtch", 0x1d007,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoInvalidRabEstablishAttempts", 0x1d008,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoInvalidRabReleaseAttempts", 0x1d009,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfRedirectedEmergencyCalls", 0x1d00a,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoRabEstablishFailureUeCapability", 0x1d00b,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketData1", 0x1d00c,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataInclRetrans1", 0x1d00d,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTotalPacketDuration1", 0x1d00e,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfPacketCallDuration1", 0x1d00f,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketData2", 0x1d010,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataInclRetrans2", 0x1d011,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTotalPacketDuration2", 0x1d012,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfPacketCallDuration2", 0x1d013,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketData3", 0x1d014,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataInclRetrans3", 0x1d015,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTotalPacketDuration3", 0x1d016,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfPacketCallDuration3", 0x1d017,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketData4", 0x1d018,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataInclRetrans4", 0x1d019,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTotalPacketDuration4", 0x1d01a,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfPacketCallDuration4", 0x1d01b,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataHs1", 0x1d01c,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataInclRetransHs1", 0x1d01d,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTotalPacketDurationHs1", 0x1d01e,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfPacketCallDurationHs1", 0x1d01f,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataHs2", 0x1d020,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataInclRetransHs2", 0x1d021,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTotalPacketDurationHs2", 0x1d022,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfPacketCallDurationHs2", 0x1d023,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataHs3", 0x1d024,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataInclRetransHs3", 0x1d025,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTotalPacketDurationHs3", 0x1d026,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfPacketCallDurationHs3", 0x1d027,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataHs4", 0x1d028,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSentPacketDataInclRetransHs4", 0x1d029,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmTotalPacketDurationHs4", 0x1d02a,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoOfPacketCallDurationHs4", 0x1d02b,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoIuSigEstablishAttemptCs", 0x1d02c,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoIuSigEstablishSuccessCs", 0x1d02d,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoIuSigEstablishAttemptPs", 0x1d02e,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmNoIuSigEstablishSuccessPs", 0x1d02f,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmMocnRedirections", 0x1d030,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmCsCnDowntime", 0x1d031,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            new CounterProperties("pmSumHsDchLatency", 0x1d032,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsDchLatency", 0x1d035,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumHsEulLatency", 0x1d038,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsEulLatency", 0x1d03b,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumDchDchLatency", 0x1d03e,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesDchDchLatency", 0x1d041,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumHsDchDlRcvDelay", 0x1d044,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsDchDlRcvDelay", 0x1d047,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumHsEulDlRcvDelay", 0x1d04a,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsEulDlRcvDelay", 0x1d04d,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumDchDchDlRcvDelay", 0x1d050,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesDchDchDlRcvDelay", 0x1d053,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumHsDlDelay", 0x1d056,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsDlDelay", 0x1d059,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumDchDlDelay", 0x1d05c,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesDchDlDelay", 0x1d05f,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumHsDchJitter", 0x1d062,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsDchJitter", 0x1d063,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSumHsEulJitter", 0x1d064,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsEulJitter", 0x1d065,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSumDchDchJitter", 0x1d066,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSamplesDchDchJitter", 0x1d067,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmIuSccpConRate", 0x1d068,
                    CounterProperties.CounterTypeEnum.PDF, 40, false, false, false, 0, false),
            new CounterProperties("pmSumHsDlDelayPsCnvUnk", 0x1d090,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsDlDelayPsCnvUnk", 0x1d093,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSumHsDlDelayPsSpeech", 0x1d096,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmSamplesHsDlDelayPsSpeech", 0x1d099,
                    CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
            new CounterProperties("pmRefusedRequestSccpMpLoad", 0x1d09c,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
            };

    // RNC module load counters
    public static final CounterProperties rncModuleCounters[] = {
            new CounterProperties("pmMeasuredLoad", 0x1e000,
                    CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
            new CounterProperties("pmSamplesMeasuredLoad", 0x1e014,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSumMeasuredLoad", 0x1e015,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            new CounterProperties("pmSumSqrMeasuredLoad", 0x1e016,
                    CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
            };

    /**
     * Counter properties for SasPositioning. No counters of this type are known.
     */
    public static final CounterProperties[] sasPositioningCounters = new CounterProperties[] {
    };

    /**
     * Counter properties for UeRc. No counters of this type are known.
     */
    public static final CounterProperties[] ueRcCounters = new CounterProperties[] {
    };

    /**
     * Counter properties for Ura. No counters of this type are known.
     */
    public static final CounterProperties[] uraCounters = new CounterProperties[] {
    };


    /*
     * The entries hold the numeric ids from 147456 through 149035 with no gaps and no overlaps. Each
     * entry's id equals the previous entry's id plus the previous entry's fourth argument. For
     * example, pmDchUlRlcUserPacketThp sits at 147629 with a width of 20, so the next entry,
     * pmSumDchUlRlcUserPacketThp, starts at 147649.
     */
    /** Array of utran cell counters. */
    public static final CounterProperties[] utranCellCounters = {
                                                                 new CounterProperties("pmEulFachMacisPduTti10UndelivSrb", 147456, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulFachMacisPduTti10DelivSrb", 147457, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulFachMacisPduTti10DelPsRabs", 147458, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulFachMacisPduTti10UndelPsRab", 147459, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellFachDiscAbnormEulFach", 147460, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePsIntEulFach", 147461, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoLoadSharingRrcConn", 147462, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoTimesRlDelFrActSet", 147463, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoTimesRlAddToActSet", 147464, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoTimesRlRepInActSet", 147465, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoTimesCellFailAddToActSet", 147466, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdAttempt", 147467, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdSuccess", 147468, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellDchDisconnectNormal", 147469, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellFachDisconnectNormal", 147470, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellDchDisconnectAbnorm", 147471, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellFachDisconnectAbnorm", 147472, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReq", 147473, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReqSuccess", 147474, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReqSms", 147475, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoUtranRejRrcConnReq", 147476, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPagingAttemptCnInitDcch", 147477, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPagingAttemptUtranRejected", 147478, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTransportBlocksBcUl", 147479, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFaultyTransportBlocksBcUl", 147480, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfTermSpeechCong", 147481, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfTermCsCong", 147482, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoReqDeniedAdm", 147483, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedAfterAdm", 147484, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRejRrcConnMpLoadC", 147485, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInCsIratHoSuccess", 147486, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInCsIratHoAtt", 147487, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectAttIratCellResel", 147488, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectAttIratCcOrder", 147489, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectSuccessIratCellResel", 147490, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectSuccessIratCcOrder", 147491, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmAttUlSf2", 147492, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmAttUlHls", 147493, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmAttDlSf2", 147494, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmAttDlHls", 147495, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmSuccUlSf2", 147496, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmSuccUlHls", 147497, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmSuccDlSf2", 147498, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmSuccDlHls", 147499, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmStop", 147500, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSumOfTimesMeasOlDl", 147501, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfSwDownNgCong", 147502, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfIurSwDownNgCong", 147503, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfIurTermSpeechCong", 147504, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfIurTermCsCong", 147505, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfSwDownNgAdm", 147506, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfSwDownNgHo", 147507, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfRlForNonDriftingUes", 147508, CounterProperties.CounterTypeEnum.GAUGE_EXT, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoOfRlForDriftingUes", 147509, CounterProperties.CounterTypeEnum.GAUGE_EXT, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmUlTrafficVolumeCs12", 147510, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeCs12", 147511, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePs64", 147512, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePs64", 147513, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePs128", 147514, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePs128", 147515, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePs384", 147516, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePs384", 147517, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeCs57", 147518, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeCs57", 147519, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeCs64", 147520, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeCs64", 147521, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSumOfTimesMeasOlUl", 147522, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoDlChCodeAllocAttemptCm", 147523, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoDlChCodeAllocAltCodeCm", 147524, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchFachIdle", 147525, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInCsIratHoAdmFail", 147526, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectFailCongIratCellResel", 147527, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectFailCongIratCcOrder", 147528, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePsCommon", 147529, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePsCommon", 147530, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReqCs", 147531, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReqCsSucc", 147532, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReqPs", 147533, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReqPsSucc", 147534, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSpeechDchDiscNormal", 147535, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSpeechDchDiscAbnorm", 147536, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPacketDchDiscNormal", 147537, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPacketDchDiscAbnorm", 147538, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInterFreqMeasNoCmStart", 147539, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInterFreqMeasCmStart", 147540, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInterFreqMeasNoCmStop", 147541, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInterFreqMeasCmStop", 147542, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddAttemptsBestCellSpeech", 147543, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddAttemptsBestCellCsConvers", 147544, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddAttemptsBestCellPacketLow", 147545, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddAttemptsBestCellPacketHigh", 147546, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddAttemptsBestCellStream", 147547, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddAttemptsBestCellStandAlone", 147548, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddSuccessBestCellSpeech", 147549, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddSuccessBestCellCsConvers", 147550, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddSuccessBestCellPacketLow", 147551, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddSuccessBestCellPacketHigh", 147552, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddSuccessBestCellStream", 147553, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddSuccessBestCellStandAlone", 147554, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfReturningEmergencyCalls", 147555, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfReturningRrcConn", 147556, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmIratHoGsmMeasNoCmStart", 147557, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmIratHoGsmMeasCmStart", 147558, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCs64DchDiscNormal", 147559, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCs64DchDiscAbnorm", 147560, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCsStreamDchDiscNormal", 147561, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCsStreamDchDiscAbnorm", 147562, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsStream64Ps8DchDiscNormal", 147563, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsStream64Ps8DchDiscAbnorm", 147564, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoDirRetryAtt", 147565, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoDirRetrySuccess", 147566, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCellDowntimeAuto", 147567, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCellDowntimeMan", 147568, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotalTimeUlCellCong", 147569, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotalTimeDlCellCong", 147570, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfNonHoReqDeniedSpeech", 147571, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfNonHoReqDeniedCs", 147572, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfNonHoReqDeniedInteractive", 147573, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleasePacket", 147574, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleaseSpeech", 147575, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleasePacket", 147576, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleaseSpeech", 147577, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleasePacketStream", 147578, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleasePacketStream", 147579, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleaseCsStream", 147580, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleaseCs64", 147581, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleaseCsStream", 147582, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleaseCs64", 147583, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptSpeech", 147584, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptCs64", 147585, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptCs57", 147586, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptPacketInteractive", 147587, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptPacketStream", 147588, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessSpeech", 147589, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessCs64", 147590, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessCs57", 147591, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessPacketInteractive", 147592, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessPacketStream", 147593, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSysRelSpeechSoHo", 147594, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSysRelSpeechNeighbr", 147595, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSysRelSpeechUlSynch", 147596, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfNonHoReqDeniedPsStreaming", 147597, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptExceedConnLimit", 147598, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptLackDlPwr", 147599, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptLackDlChnlCode", 147600, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptLackDlAse", 147601, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptLackUlAse", 147602, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptPacketInteractiveHs", 147603, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessPacketInteractiveHs", 147604, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRbReleaseHs", 147605, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRbReleaseHs", 147606, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingHsHardHoAttempt", 147607, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingHsHardHoAttempt", 147608, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingHsHardHoSuccess", 147609, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingHsHardHoSuccess", 147610, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoHsHardHoReturnOldChSource", 147611, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoHsHardHoReturnOldChTarget", 147612, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoHsCcAttempt", 147613, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoHsCcSuccess", 147614, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfIurTermHsCong", 147615, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfNonHoReqDeniedHs", 147616, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessPacketStream128", 147617, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptPacketStream128", 147618, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleasePacketStream128", 147619, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleasePacketStream128", 147620, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsStream128Ps8DchDiscNormal", 147621, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsStream128Ps8DchDiscAbnorm", 147622, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmInactivityPsStreamIdle", 147623, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfNonHoReqDeniedPsStr128", 147624, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmSumDchUlRlcTotPacketThp", 147625, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDchUlRlcTotPacketThp", 147626, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDchDlRlcTotPacketThp", 147627, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDchDlRlcTotPacketThp", 147628, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmDchUlRlcUserPacketThp", 147629, CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDchUlRlcUserPacketThp", 147649, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDchUlRlcUserPacketThp", 147650, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmDchDlRlcUserPacketThp", 147651, CounterProperties.CounterTypeEnum.PDF, 20, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDchDlRlcUserPacketThp", 147671, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDchDlRlcUserPacketThp", 147672, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmNoRrcCsReqDeniedAdm", 147673, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcPsReqDeniedAdm", 147674, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcReqDeniedAdm", 147675, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRlDeniedAdm", 147676, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoTimesIfhoRlAddToActSet", 147677, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoTimesIfhoCellFailAddToActSet", 147678, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDownSwitchAttempt", 147679, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDownSwitchSuccess", 147680, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlUpswitchSuccessMedium", 147681, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlUpswitchAttemptMedium", 147682, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRes1", 147683, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes2", 147702, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes3", 147721, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes4", 147740, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes5", 147759, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes6", 147778, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmUpswitchFachHsSuccess", 147797, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUpswitchFachHsAttempt", 147798, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlUpswitchSuccessLow", 147799, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlUpswitchAttemptLow", 147800, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlUpswitchSuccessHigh", 147801, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlUpswitchAttemptHigh", 147802, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlUpswitchSuccessHs", 147803, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlUpswitchAttemptHs", 147804, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfSwDownHsCong", 147805, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmHsToDchAttempt", 147806, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmHsToDchSuccess", 147807, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEnableHsHhoAttempt", 147808, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEnableHsHhoSuccess", 147809, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePsStr128", 147810, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePsStr128", 147811, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePsStr16", 147812, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePsStr16", 147813, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePs8", 147814, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePs8", 147815, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptFachUra", 147816, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccFachUra", 147817, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptUraFach", 147818, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraFach", 147819, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleasePacketUra", 147820, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleasePacketUra", 147821, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoUraUpdAttempt", 147822, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoUraUpdSuccess", 147823, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacesPduTti10DelivPsRabs", 147824, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacesPduTti10UndelivPsRabs", 147825, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacesPduTti10DelivSrb", 147826, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacesPduTti10UndelivSrb", 147827, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulHarqTransmTti10PsRabs", 147828, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmEulHarqTransmTti10Srb", 147832, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmEulHarqTransmTti10Failure", 147836, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptPacketInteractiveEul", 147837, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessPacketInteractiveEul", 147838, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRbReleaseEul", 147839, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRbReleaseEul", 147840, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlUpswitchAttemptEul", 147841, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlUpswitchSuccessEul", 147842, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRabEstablishEcAttempt", 147843, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRabEstablishEcSuccess", 147844, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePsStr64", 147845, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInactivityMultiPsInt", 147846, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfNonHoReqDeniedEul", 147847, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoServingCellReqDeniedEul", 147848, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNonServingCellReqDeniedEul", 147849, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOfSwDownEulCong", 147850, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoEulCcAttempt", 147851, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoEulCcSuccess", 147852, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulToDchAttempt", 147853, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulToDchSuccess", 147854, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEnableEulHhoAttempt", 147855, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEnableEulHhoSuccess", 147856, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingEulHardHoAttempt", 147857, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingEulHardHoAttempt", 147858, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingEulHardHoSuccess", 147859, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingEulHardHoSuccess", 147860, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoEulHardHoReturnOldChSource", 147861, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoEulHardHoReturnOldChTarget", 147862, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSamplesUlRssi", 147863, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumUlRssi", 147864, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmDlUpswitchAttemptLow", 147865, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlUpswitchAttemptMedium", 147866, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlUpswitchAttemptHigh", 147867, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlUpswitchSuccessLow", 147868, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlUpswitchSuccessMedium", 147869, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlUpswitchSuccessHigh", 147870, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleaseAmrNb", 147871, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleaseAmrNb", 147872, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessAmrNb", 147873, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptAmrNb", 147874, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeAmr4750", 147875, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeAmr5900", 147876, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeAmr7950", 147877, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeAmr4750", 147878, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeAmr5900", 147879, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeAmr7950", 147880, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoTermRrcConnectReq", 147881, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoTermRrcConnectReqCs", 147882, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoTermRrcConnectReqPs", 147883, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoTermRrcConnectReqSucc", 147884, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoTermRrcConnectReqCsSucc", 147885, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoTermRrcConnectReqPsSucc", 147886, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPagingType1Attempt", 147887, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPagingType1AttemptCs", 147888, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPagingType1AttemptPs", 147889, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptLackDlHwBest", 147890, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptLackUlHwBest", 147891, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptLackUlHw", 147892, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRabEstAttemptLackDlHw", 147893, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePs16", 147894, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePs16", 147895, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoDiscardSduDtchDlPsStreaming", 147896, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoReceivedSduDtchDlPsStreaming", 147897, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoReceivedSduDtchUlPsStreaming", 147898, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSumUlRlcUserThpPsStream16", 147899, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUlRlcUserThpPsStream16", 147900, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDlRlcUserThpPsStream128", 147901, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlRlcUserThpPsStream128", 147902, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDlRlcUserThpPsStream64", 147903, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlRlcUserThpPsStream64", 147904, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmDlTrafficVolumePsIntHs", 147905, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePsIntEul", 147906, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmHsdschOverloadDetection", 147907, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotalTimeHsdschOverload", 147908, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishAttemptAmrWb", 147909, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstablishSuccessAmrWb", 147910, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleaseAmrWb", 147911, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleaseAmrWb", 147912, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeAmrWb", 147913, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeAmrWb", 147914, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptPsStreamHs", 147915, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessPsStreamHs", 147916, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockRnBestPsStreamHs", 147917, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockRnPsStreamHs", 147918, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleasePsStreamHs", 147919, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleasePsStreamHs", 147920, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumePsStrHs", 147921, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePsStr32", 147922, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoDiscardSduDtchHsPsStream", 147923, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoReceivedSduDtchHsPsStream", 147924, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSumDlRlcUserThpPsStreamHs", 147925, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlRlcUserThpPsStreamHs", 147926, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumUlRlcUserThpPsStream32", 147927, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUlRlcUserThpPsStream32", 147928, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoPsStreamHsCcAttempt", 147929, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsStreamHsCcSuccess", 147930, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmPsStreamHsToDchAttempt", 147931, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmPsStreamHsToDchSuccess", 147932, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingPsStreamHsHhoAttempt", 147933, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingPsStreamHsHhoSuccess", 147934, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingPsStreamHsHhoAttempt", 147935, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingPsStreamHsHhoSuccess", 147936, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsStreamHsHhoReturnOldSource", 147937, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsStreamHsHhoReturnOldTarget", 147938, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSumUlRlcUserThpPsStream128", 147939, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUlRlcUserThpPsStream128", 147940, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoLoadSharingRrcConnCs", 147941, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoLoadSharingRrcConnPs", 147942, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnPsStreamHsBest", 147943, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnSpeechBest", 147944, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnCs57Best", 147945, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnCs64Best", 147946, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnPsStrNonHsBest", 147947, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnPsIntNonHsBest", 147948, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnPsIntHsBest", 147949, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnPsStrHs", 147950, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnSpeech", 147951, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnCs57", 147952, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnCs64", 147953, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnPsStrNonHs", 147954, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnPsIntNonHs", 147955, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockTnPsIntHs", 147956, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcConnReqBlockTnCs", 147957, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcConnReqBlockTnPs", 147958, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockNodeSpeechBest", 147959, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockNodeCs57Best", 147960, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockNodeCs64Best", 147961, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkNodePsIntNonHsBest", 147962, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockNodePsIntHsBest", 147963, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlockNodePsStrHsBest", 147964, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkNodePsStrNonHsBest", 147965, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcConnReqBlockNodeCs", 147966, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcConnReqBlockNodePs", 147967, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSumSqrUlRssi", 147968, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDlCode", 147969, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumSqrDlCode", 147970, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlCode", 147971, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumPacketLatency", 147972, CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPacketLatency", 147975, CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumPacketDlDelay", 147978, CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPacketDlDelay", 147981, CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumPacketLatencyPsStreamHs", 147984, CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPacketLatencyPsStreamHs", 147987, CounterProperties.CounterTypeEnum.PDF, 3, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoFailedRrcConnectReqCsHw", 147990, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRrcConnectReqPsHw", 147991, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoFailedRrcConnectReqHw", 147992, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoDiscardedCbsMsgOrders", 147993, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoDiscardedBmcCbsMsgs", 147994, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmBmcTrafficVolume", 147995, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoServingCellReqDeniedEulTti2", 147996, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacesPduTti2DelivPsRabs", 147997, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacesPduTti2UndelivPsRabs", 147998, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacesPduTti2DelivSrb", 147999, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacesPduTti2UndelivSrb", 148000, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulHarqTransmTti2PsRabs", 148001, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmEulHarqTransmTti2Srb", 148005, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmEulHarqTransmTti2Failure", 148009, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeAmrNbMm", 148010, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeAmrNbMm", 148011, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalReleaseSrbOnly34", 148012, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemReleaseSrbOnly34", 148013, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeSrb34", 148014, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeSrb34", 148015, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalReleaseSrbOnly136", 148016, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemReleaseSrbOnly136", 148017, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeSrb136", 148018, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeSrb136", 148019, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptPsIntNonHs", 148020, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessPsIntNonHs", 148021, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRes7", 148022, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes8", 148041, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes9", 148060, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes10", 148079, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes11", 148098, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmRes12", 148117, CounterProperties.CounterTypeEnum.PDF, 19, false, true, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlRlcUserThpPsCnvUnkHs", 148136, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUlRlcUserThpPsCnvUnkEul", 148137, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDlRlcUserThpPsCnvUnkHs", 148138, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSumUlRlcUserThpPsCnvUnkEul", 148139, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlRlcUserThpPsSpeechHs", 148140, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUlRlcUserThpPsSpeechEul", 148141, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDlRlcUserThpPsSpeechHs", 148142, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmSumUlRlcUserThpPsSpeechEul", 148143, CounterProperties.CounterTypeEnum.PEG, 1,  false, false, false, 0, false),
                                                                 new CounterProperties("pmRlAddAttemptsBestCellPsConv", 148144, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRlAddSuccessBestCellPsConv", 148145, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingPsCnvUnEulHhoAttempt", 148146, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingPsCnvUnEulHhoSuccess", 148147, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingPsCnvUnEulHhoAttempt", 148148, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingPsCnvUnEulHhoSuccess", 148149, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingPsCnvSpEulHhoAttempt", 148150, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoIncomingPsCnvSpEulHhoSuccess", 148151, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingPsCnvSpEulHhoAttempt", 148152, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutgoingPsCnvSpEulHhoSuccess", 148153, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsCnvUnkEulHsCcAttempt", 148154, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsCnvUnkEulHsCcSuccess", 148155, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsSpeechEulHsCcAttempt", 148156, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPsSpeechEulHsCcSuccess", 148157, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePsCnvUnkEul", 148158, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumePsSpeechEul", 148159, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleasePsCnvUnkEul", 148160, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleasePsCnvUnkEul", 148161, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalRabReleasePsSpeechEul", 148162, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleasePsSpeechEul", 148163, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkNodePsCnvUnkEulBest", 148164, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkTnPsCnvUnkEul", 148165, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkTnPsCnvUnkEulBest", 148166, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkNodePsSpeechEulBest", 148167, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkTnPsSpeechEul", 148168, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkTnPsSpeechEulBest", 148169, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkRnBestPsCnvUnkEul", 148170, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkRnPsCnvUnkEul", 148171, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkRnBestPsSpeechEul", 148172, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstBlkRnPsSpeechEul", 148173, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptPsCnvUnkEul", 148174, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessPsCnvUnkEul", 148175, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptPsSpeechEul", 148176, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessPsSpeechEul", 148177, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTotHeadSizeUncompPsCnvRhc", 148178, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTotSizeUncompPsCnvRhc", 148179, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTotHeadSizeCompPsCnvRhc", 148180, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTotHeadSizeCompPsCnvRhc", 148181, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTotHeadSizeUncompPsCnvRhc", 148182, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTotSizeUncompPsCnvRhc", 148183, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSamplesUlRlcUserThpSpeech", 148184, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumUlRlcUserThpSpeech", 148185, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlRlcUserThpSpeech", 148186, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDlRlcUserThpSpeech", 148187, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUlRlcUserThpCsConv", 148188, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumUlRlcUserThpCsConv", 148189, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlRlcUserThpCsConv", 148190, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDlRlcUserThpCsConv", 148191, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUlRlcUserThpCsStream", 148192, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumUlRlcUserThpCsStream", 148193, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlRlcUserThpCsStream", 148194, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDlRlcUserThpCsStream", 148195, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoRrcReqDeniedAdmDlPwr", 148196, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcReqDeniedAdmDlChnlCode", 148197, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcReqDeniedAdmDlHw", 148198, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcReqDeniedAdmUlHw", 148199, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectUeCapability", 148200, CounterProperties.CounterTypeEnum.PDF, 34, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoSuccRbReconfPsIntDch", 148234, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSuccRbReconfOrigPsIntDch", 148235, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSuccRbReconfPsIntHs", 148236, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSuccRbReconfOrigPsIntHs", 148237, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSuccRbReconfPsIntEul", 148238, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSuccRbReconfOrigPsIntEul", 148239, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmPsIntHsToFachAtt", 148240, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmPsIntHsToFachSucc", 148241, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmPsIntDchToFachAtt", 148242, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmPsIntDchToFachSucc", 148243, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasSignReleaseCs", 148244, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasSignReleaseCs", 148245, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasSignReleasePs", 148246, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasSignReleasePs", 148247, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcReq", 148248, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectSetup", 148249, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReqSubTr", 148250, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeSrbOnlyHs", 148251, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUlTrafficVolumeSrbOnlyEul", 148252, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalReleaseSrbOnlyEul", 148253, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalReleaseSrbOnlyHs", 148254, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemReleaseSrbOnlyEul", 148255, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemReleaseSrbOnlyHs", 148256, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasReleaseIdleCs", 148257, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasReleaseIdlePs", 148258, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasReleaseIdleCs", 148259, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasReleaseIdlePs", 148260, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasReleaseUraCs", 148261, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasReleaseUraCs", 148262, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasReleaseFachCs", 148263, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasReleaseFachCs", 148264, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasReleaseDchCs", 148265, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasReleaseDchPs", 148266, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasReleaseDchCs", 148267, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasReleaseDchPs", 148268, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateAttCs", 148269, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateSuccCs", 148270, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateAttPs", 148271, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateSuccPs", 148272, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstRateLimitAmrNb", 148273, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratHoReqSpeech", 148274, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratHoReqMulti", 148275, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratHoAttSpeech", 148276, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratHoAttMulti", 148277, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratHoSuccSpeech", 148278, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratHoSuccMulti", 148279, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratCcAtt", 148280, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratCcSucc", 148281, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratCcAttHs", 148282, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratCcSuccHs", 148283, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratCcAttEul", 148284, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoOutGanIratCcSuccEul", 148285, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutHsIflsHhoAtt", 148286, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutHsIflsHhoSucc", 148287, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInHsIflsHhoAtt", 148288, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInHsIflsHhoSucc", 148289, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutDchIflsHhoAtt", 148290, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutDchIflsHhoSuccess", 148291, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInDchIflsHhoAtt", 148292, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInDchIflsHhoSucc", 148293, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSoftCongRbsUlHw", 148294, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabDownswSoftCongPsIntEul", 148295, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnReqHsFach", 148296, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnReqSuccHsFach", 148297, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnReqCsHsFach", 148298, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnReqCsSuccHsFach", 148299, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnReqPsHsFach", 148300, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnReqPsSuccHsFach", 148301, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRejRrcConnRrcLc", 148302, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotalTimeRejRrcConnRrcLc", 148303, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRejRrcConnSpFlowCtrl", 148304, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoAttScheduledBmcCbsMsgs", 148305, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptDchUra", 148306, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccDchUra", 148307, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptHsUra", 148308, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccHsUra", 148309, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptEulUra", 148310, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccEulUra", 148311, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulFlexibleRlcPduSize", 148312, CounterProperties.CounterTypeEnum.PDF, 29, false, false, false, 0, false),
                                                                 new CounterProperties("pmEulMacisPduTti10DelivPsRabs", 148341, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacisPduTti10DelivSrb", 148342, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacisPduTti10UndelivPsRabs", 148343, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacisPduTti10UndelivSrb", 148344, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacisPduTti2DelivPsRabs", 148345, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacisPduTti2DelivSrb", 148346, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacisPduTti2UndelivPsRabs", 148347, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmEulMacisPduTti2UndelivSrb", 148348, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptUraEul", 148349, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraDch", 148350, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraEul", 148351, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptUraHs", 148352, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptUraDch", 148353, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraHs", 148354, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRimUtraSiUpdates", 148355, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRimUtraSiSuccDeliveries", 148356, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRimUtraSiUnsuccDeliveries", 148357, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCallReestReqCs", 148358, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCallReestReqPs", 148359, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCallReestAttCs", 148360, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCallReestAttPs", 148361, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCallReestSuccCs", 148362, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCallReestSuccPs", 148363, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRedirectAttemptsEutra", 148364, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSrbAdmExemptRrc", 148365, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSrbAdmExemptRab", 148366, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRedirectAttemptsUtran", 148367, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoAttPs", 148368, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoAttAckPs", 148369, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoSuccPs", 148370, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttPsStr", 148371, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccPsStr", 148372, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttPsStr128", 148373, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccPsStr128", 148374, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttPsStrHs", 148375, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccPsStrHs", 148376, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttPsInt", 148377, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccPsInt", 148378, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttPsIntHs", 148379, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccPsIntHs", 148380, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttPsIntEul", 148381, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccPsIntEul", 148382, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttPsIntNonHs", 148383, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccPsIntNonHs", 148384, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiSpeech", 148385, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiAmrNb", 148386, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiAmrWb", 148387, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiSpeech", 148388, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiAmrNb", 148389, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiAmrWb", 148390, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiPsInt", 148391, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiPsInt", 148392, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiSpeechToPsInt", 148393, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiSpeechToPsInt", 148394, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiPsIntToSpeech", 148395, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiPsIntToAmrNb", 148396, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiPsIntToAmrWb", 148397, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiPsIntToSpeech", 148398, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiPsIntToAmrNb", 148399, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiPsIntToAmrWb", 148400, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateAttMultiCs", 148401, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateSuccMultiCs", 148402, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasSignReleaseMultiCs", 148403, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasSignReleaseMultiCs", 148404, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasSignReleaseMultiPs", 148405, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasSignReleaseMultiPs", 148406, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptMultiSpeech", 148407, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptMultiAmrNb", 148408, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptMultiAmrWb", 148409, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessMultiSpeech", 148410, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessMultiAmrNb", 148411, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessMultiAmrWb", 148412, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptMultiPsInt", 148413, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessMultiPsInt", 148414, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRedirectAttemptsEutraCnOper", 148415, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmHsOlpcUlTxResume", 148419, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnReqCsfbInd", 148420, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnReqCsfbIndSucc", 148421, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasSignRelCsfbInd", 148422, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasSignRelCsfbInd", 148423, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttCsfbInd", 148424, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttCsfbDetect", 148425, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccCsfbInd", 148426, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccCsfbDetect", 148427, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoLoadSharingRrcConnCsfbInd", 148428, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOffloadAttPs", 148429, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOffloadSuccPs", 148430, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOffloadAttCs", 148431, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOffloadSuccCs", 148432, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutRedirectHsIflsFach", 148433, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutRedirectHsIflsUra", 148434, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInRedirectHsIflsFach", 148435, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmMocnTrafficVolumePsDl", 148436, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmMocnTrafficVolumePsUl", 148440, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmLbhoGsmReleaseCnOp", 148444, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmLbhoGsmAttemptCnOp", 148448, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmLbhoGsmSuccessCnOp", 148452, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoPagingType1ReplaceCs", 148456, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPagingType1ReplacePs", 148457, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoPagingType1ReplaceInternal", 148458, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAnrRelationAdd", 148459, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSpidDedicPrioEutra", 148460, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOffloadDedicPrioEutra", 148461, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmMocnDedicPrioEutra", 148462, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSpidPreventRwrEutra", 148463, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmHsOlpcSirTargetUpdHsdpcchQual", 148464, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmHsOlpcSirTargetUpdUlQual", 148465, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiFachAdm", 148466, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiFachAtt", 148467, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiFachEstReq", 148468, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiFachRej", 148469, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiHsAdm", 148470, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiHsAtt", 148471, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiHsEstReq", 148472, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiHsRej", 148473, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiR99Adm", 148474, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiR99Att", 148475, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiR99EstReq", 148476, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiR99NoDecision", 148477, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmWifiR99Rej", 148478, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoAttMulti", 148479, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoAttAckMulti", 148480, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoSuccMulti", 148481, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttSpeech", 148482, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccSpeech", 148483, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttAmrNb", 148484, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccAmrNb", 148485, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoAttAmrWb", 148486, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoInIratHoSuccAmrWb", 148487, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOffloadAttMulti", 148488, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOffloadSuccMulti", 148489, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSumDchUlRlcUserPktThpDacc", 148490, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDchUlRlcUserPktThpDacc", 148491, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSumDchUlUserPktThpDaccDec", 148492, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDchUlUserPktThpDaccDec", 148493, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmTotNoRrcConnectReqReg", 148494, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoRrcConnectReqRegSucc", 148495, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptMultiSpeechUra", 148496, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessMultiSpeechUra", 148497, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasSignRelMultiCsUra", 148498, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasSignRelMultiCsUra", 148499, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAutoTriggeredAcbPs", 148500, CounterProperties.CounterTypeEnum.PDF, 11, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoReqDeniedAdmEulMc", 148511, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRedirAttRwrEutraCcTrigg", 148512, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRedirRwrEutraCcAcc", 148513, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateAttMultiCsTerm", 148514, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateSuccMultiCsTerm", 148515, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateAttMultiCsSms", 148516, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateSuccMultiCsSms", 148517, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateAttMultiCsLu", 148518, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoCellUpdateSuccMultiCsLu", 148519, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoNormalNasSignRelMultiCsFach", 148520, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemNasSignRelMultiCsFach", 148521, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttemptMultiSpeechFach", 148522, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccessMultiSpeechFach", 148523, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCellDowntimeTps", 148524, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTpsLocks", 148525, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTpsUnlocks", 148526, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmTriggDlCodePower", 148527, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmTrigg2dEcno", 148528, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmTrigg2dRscp", 148529, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmTrigg6dUeTxPower", 148530, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmTriggLbho", 148531, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmTriggSbho", 148532, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmQueuedPsIdtCsfbInd", 148533, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmQueuedPsIdtCsEst", 148534, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmQueuedPsIdtCsfbExpire", 148535, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmQueuedPsIdtCsEstExpire", 148536, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRrcReqDeniedUeRegFlowCtrl", 148537, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchFailUraFachAdm", 148538, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCallReestAttCsNwInit", 148539, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCallReestReqCsNwInit", 148540, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmTotNoIncRelocUeCapability", 148541, CounterProperties.CounterTypeEnum.PDF, 34, false, false, false, 0, false),
                                                                 new CounterProperties("pmInIratHoAttPsCsfb", 148575, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoAttPsCsfbHp", 148576, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoAttAckPsCsfb", 148577, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoAttAckPsCsfbHp", 148578, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoSuccPsCsfb", 148579, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmInIratHoSuccPsCsfbHp", 148580, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttPsHoCsfb", 148581, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttPsHoCsfbHp", 148582, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccPsHoCsfb", 148583, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccPsHoCsfbHp", 148584, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCsQueuingTime", 148585, CounterProperties.CounterTypeEnum.PDF, 16, false, false, false, 0, false),
                                                                 new CounterProperties("pmRrcConnReqCsCallQueuing", 148601, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmRrcConnReqCsCallQueuingSucc", 148602, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptUraEulCsInit", 148603, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraDchCsInit", 148604, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraEulCsInit", 148605, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptUraHsCsInit", 148606, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttemptUraDchCsInit", 148607, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraHsCsInit", 148608, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmReconfSuccOrigHsConn", 148609, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalReleaseHsConn", 148610, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemReleaseHsConn", 148611, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNormalRelMultiHsConnToSpeech", 148612, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiHsConnToSpeech", 148613, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUpSwitchSessAccessSuccFach", 148614, CounterProperties.CounterTypeEnum.PDF, 16, false, false, false, 0, false),
                                                                 new CounterProperties("pmUpSwitchSessAccessFachTimeout", 148630, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUpSwitchSessAccessAttFach", 148631, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCmStartSrbFbr", 148632, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmCmExpiresSrbFbr", 148636, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmAttNonBlindIfhoSrbFbr", 148640, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmSuccNonBlindIfhoSrbFbr", 148644, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmAttIratHoSrbFbrCs", 148648, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmAttIratCcSrbFbrPs", 148652, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmSuccIratCcSrbFbrPs", 148656, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmCmCnReleaseSrbFbr", 148660, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmCellUpdateReleaseFbrCnOp", 148664, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmSuccIratHoSrbFbrCs", 148668, CounterProperties.CounterTypeEnum.PDF, 4, false, false, false, 0, false),
                                                                 new CounterProperties("pmNoRabEstAttSpeechQueuing", 148672, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccSpeechQueuing", 148673, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmCsRrcQueuingTime", 148674, CounterProperties.CounterTypeEnum.PDF, 16, false, false, false, 0, false),
                                                                 new CounterProperties("pmSpeechRabQueuingTime", 148690, CounterProperties.CounterTypeEnum.PDF, 16, false, false, false, 0, false),
                                                                 new CounterProperties("pmAttOutPreAdmIfhoSpeech", 148706, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttOutPostAdmIfhoSpeech", 148707, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccOutIfhoSpeech", 148708, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailOutIfhoRevertSpeech", 148709, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailOutIfhoSpeechOther", 148710, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttInPreAdmIfhoSpeech", 148711, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttInPostAdmIfhoSpeech", 148712, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccInIfhoSpeech", 148713, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailInIfhoRevertSpeech", 148714, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailInIfhoSpeechOther", 148715, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttOutPreAdmIfhoSpeechHs", 148716, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttOutPostAdmIfhoSpeechHs", 148717, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccOutIfhoSpeechHs", 148718, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailOutIfhoRevertSpeechHs", 148719, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailOutIfhoSpeechHsOther", 148720, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttInPreAdmIfhoSpeechHs", 148721, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttInPostAdmIfhoSpeechHs", 148722, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccInIfhoSpeechHs", 148723, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailInIfhoRevertSpeechHs", 148724, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailInIfhoSpeechHsOther", 148725, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttOutPreAdmIfhoHs", 148726, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttOutPostAdmIfhoHs", 148727, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccOutIfhoHs", 148728, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailOutIfhoRevertHs", 148729, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailOutIfhoHsOther", 148730, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttInPreAdmIfhoHs", 148731, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttInPostAdmIfhoHs", 148732, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccInIfhoHs", 148733, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailInIfhoRevertHs", 148734, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailInIfhoHsOther", 148735, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttOutPreAdmIfhoAll", 148736, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttOutPostAdmIfhoAll", 148737, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccOutIfhoAll", 148738, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailOutIfhoRevertAll", 148739, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailOutIfhoAllOther", 148740, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttInPreAdmIfhoAll", 148741, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttInPostAdmIfhoAll", 148742, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccInIfhoAll", 148743, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailInIfhoRevertAll", 148744, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmFailInIfhoAllOther", 148745, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPreAdmSpeech", 148746, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPostAdmSpeech", 148747, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccRlAddSpeech", 148748, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPreAdmSpeechHs", 148749, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPostAdmSpeechHs", 148750, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccRlAddSpeechHs", 148751, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccRlAddHs", 148752, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPreAdmHs", 148753, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPostAdmHs", 148754, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPreAdmAll", 148755, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPostAdmAll", 148756, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSuccRlAddAll", 148757, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttPsIntCellDch", 148758, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttMultiPsIntCellDch", 148759, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttMultiPsMultiRab", 148760, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttSinglePsMultiRab", 148761, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstAttPsIntFach", 148762, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccPsIntCellDch", 148763, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccMultiPsIntCellDch", 148764, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccMultiPsMultiRab", 148765, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccSinglePsMultiRab", 148766, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoRabEstSuccPsIntFach", 148767, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttUraCellDch", 148768, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraCellDch", 148769, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchAttUraCellDchCsInit", 148770, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmChSwitchSuccUraCellDchCsInit", 148771, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUpSwitchSessAttSp0CellDch", 148772, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUpSwitchSessSuccSp0CellDch", 148773, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUpswitchHsFachHsSuccess", 148774, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmUpswitchHsFachHsAttempt", 148775, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmDlTrafficVolumeFachSrbOnly", 148776, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPreRrcAll", 148777, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPreRrcSpeech", 148778, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPreRrcSpeechHs", 148779, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmAttRlAddPreRrcHs", 148780, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmNoSystemRabReleaseSpeechCnInit", 148781, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemReleaseHsConnCnInit", 148782, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSystemRelMultiHsConnToSpeechCnInit", 148783, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraReq", 148784, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraReqFail", 148785, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraReqFailNoResource", 148786, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraAtt", 148787, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraSucc", 148788, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraRetPhyChFail", 148789, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraRetNotPhyChFail", 148790, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraUeRej", 148791, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraReqCnOper", 148792, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraReqFailCnOper", 148793, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraAttCnOper", 148794, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmOutPsHoEutraSuccCnOper", 148795, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, true),
                                                                 new CounterProperties("pmSamplesEulFachPsIntRabEst", 148796, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumEulFachPsIntRabEst", 148797, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelEulFachPsIntRabEst", 148798, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith1Rls1RlInActSet", 148799, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith1Rls1RlInActSet", 148800, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith1Rls1RlInActSet", 148801, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith1Rls2RlInActSet", 148802, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith1Rls2RlInActSet", 148803, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith1Rls2RlInActSet", 148804, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith1Rls3RlInActSet", 148805, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith1Rls3RlInActSet", 148806, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith1Rls3RlInActSet", 148807, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith2Rls2RlInActSet", 148808, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith2Rls2RlInActSet", 148809, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith2Rls2RlInActSet", 148810, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith2Rls3RlInActSet", 148811, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith2Rls3RlInActSet", 148812, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith2Rls3RlInActSet", 148813, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith2Rls4RlInActSet", 148814, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith2Rls4RlInActSet", 148815, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith2Rls4RlInActSet", 148816, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith3Rls3RlInActSet", 148817, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith3Rls3RlInActSet", 148818, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith3Rls3RlInActSet", 148819, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith3Rls4RlInActSet", 148820, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith3Rls4RlInActSet", 148821, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith3Rls4RlInActSet", 148822, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesUesWith4Rls4RlInActSet", 148823, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumUesWith4Rls4RlInActSet", 148824, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelUesWith4Rls4RlInActSet", 148825, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmNoOfSampAseUl", 148826, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 30, false),
                                                                 new CounterProperties("pmSumOfSampAseUl", 148827, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelSampAseUl", 148828, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmNoOfSampAseDl", 148829, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 30, false),
                                                                 new CounterProperties("pmSumOfSampAseDl", 148830, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelSampAseDl", 148831, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesCompMode", 148832, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 30, false),
                                                                 new CounterProperties("pmSumCompMode", 148833, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelCompMode", 148834, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesRrcOnlyEstablish", 148835, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumRrcOnlyEstablish", 148836, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelRrcOnlyEstablish", 148837, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesCs12RabEstablish", 148838, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumCs12RabEstablish", 148839, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelCs12RabEstablish", 148840, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesCs64RabEstablish", 148841, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumCs64RabEstablish", 148842, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelCs64RabEstablish", 148843, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesCs57RabEstablish", 148844, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumCs57RabEstablish", 148845, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelCs57RabEstablish", 148846, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesCs12Ps0RabEstablish", 148847, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 30, false),
                                                                 new CounterProperties("pmSumCs12Ps0RabEstablish", 148848, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelCs12Ps0RabEstablish", 148849, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesCs12Ps64RabEstablish", 148850, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 30, false),
                                                                 new CounterProperties("pmSumCs12Ps64RabEstablish", 148851, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelCs12Ps64RabEstablish", 148852, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsStr64Ps8RabEstablish", 148853, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 30, false),
                                                                 new CounterProperties("pmSumPsStr64Ps8RabEstablish", 148854, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsStr64Ps8RabEstablish", 148855, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestCs12Establish", 148856, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestCs12Establish", 148857, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestCs12Establish", 148858, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesCs64Ps8RabEstablish", 148859, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 30, false),
                                                                 new CounterProperties("pmSumCs64Ps8RabEstablish", 148860, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelCs64Ps8RabEstablish", 148861, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsHsAdchRabEstablish", 148862, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumPsHsAdchRabEstablish", 148863, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsHsAdchRabEstablish", 148864, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsHsAdchRabEstablish", 148865, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsHsAdchRabEstablish", 148866, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsHsAdchRabEstablish", 148867, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsStr128Ps8RabEstablish", 148868, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumPsStr128Ps8RabEstablish", 148869, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsStr128Ps8RabEstablish", 148870, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsStr128Ps8RabEstablish", 148871, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsStr128Ps8RabEstablish", 148872, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsStr128Ps8RabEstablish", 148873, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestCs57RabEstablish", 148874, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestCs57RabEstablish", 148875, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestCs57RabEstablish", 148876, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestCs64RabEstablish", 148877, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestCs64RabEstablish", 148878, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestCs64RabEstablish", 148879, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesFachPsIntRabEstablish", 148880, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumFachPsIntRabEstablish", 148881, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelFachPsIntRabEstablish", 148882, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestDchPsIntRabEstablish", 148883, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestDchPsIntRabEstablish", 148884, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestDchPsIntRabEstablish", 148885, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestCs12PsIntRabEstablish", 148886, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestCs12PsIntRabEstablish", 148887, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestCs12PsIntRabEstablish", 148888, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsStr64Ps8RabEstablish", 148889, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsStr64Ps8RabEstablish", 148890, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsStr64Ps8RabEstablish", 148891, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestCs64PsIntRabEstablish", 148892, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestCs64PsIntRabEstablish", 148893, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestCs64PsIntRabEstablish", 148894, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsInteractive", 148895, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumPsInteractive", 148896, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsInteractive", 148897, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsEulRabEstablish", 148898, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsEulRabEstablish", 148899, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsEulRabEstablish", 148900, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsEulRabEstablish", 148901, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumPsEulRabEstablish", 148902, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsEulRabEstablish", 148903, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestAmr4750RabEstablish", 148904, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestAmr4750RabEstablish", 148905, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestAmr4750RabEstablish", 148906, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestAmr5900RabEstablish", 148907, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestAmr5900RabEstablish", 148908, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestAmr5900RabEstablish", 148909, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestAmr7950RabEstablish", 148910, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestAmr7950RabEstablish", 148911, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestAmr7950RabEstablish", 148912, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestAmr12200RabEstablish", 148913, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestAmr12200RabEstablish", 148914, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestAmr12200RabEstablish", 148915, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesAmr4750RabEstablish", 148916, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumAmr4750RabEstablish", 148917, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelAmr4750RabEstablish", 148918, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesAmr5900RabEstablish", 148919, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumAmr5900RabEstablish", 148920, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelAmr5900RabEstablish", 148921, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesAmr7950RabEstablish", 148922, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumAmr7950RabEstablish", 148923, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelAmr7950RabEstablish", 148924, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesAmr12200RabEstablish", 148925, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumAmr12200RabEstablish", 148926, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelAmr12200RabEstablish", 148927, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesAmrWbRabEstablish", 148928, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumAmrWbRabEstablish", 148929, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelAmrWbRabEstablish", 148930, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestAmrWbRabEstablish", 148931, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestAmrWbRabEstablish", 148932, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestAmrWbRabEstablish", 148933, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsStreamHsRabEst", 148934, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumPsStreamHsRabEst", 148935, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsStreamHsRabEst", 148936, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsStreamHsRabEst", 148937, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsStreamHsRabEst", 148938, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsStreamHsRabEst", 148939, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesAmrNbMmRabEstablish", 148940, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumAmrNbMmRabEstablish", 148941, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelAmrNbMmRabEstablished", 148942, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestAmrNbMmRabEstablish", 148943, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestAmrNbMmRabEstablish", 148944, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestAmrNbMmRabEstablished", 148945, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesSrbOnly34", 148946, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumSrbOnly34", 148947, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelSrbOnly34", 148948, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestSrbOnly34", 148949, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestSrbOnly34", 148950, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestSrbOnly34", 148951, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestRrcOnlyEstablish", 148952, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestRrcOnlyEstablish", 148953, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestRrcOnlyEstablish", 148954, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsCnvUnkEulRabEst", 148955, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsCnvUnkEulRabEst", 148956, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsCnvUnkEulRabEst", 148957, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsSpeechEulRabEst", 148958, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsSpeechEulRabEst", 148959, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsSpeechEulRabEst", 148960, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsCnvUnkEulRabEst", 148961, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumPsCnvUnkEulRabEst", 148962, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsCnvUnkEulRabEst", 148963, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsSpeechEulRabEst", 148964, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumPsSpeechEulRabEst", 148965, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsSpeechEulRabEst", 148966, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesActiveUesBestCell", 148967, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumActiveUesBestCell", 148968, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelActiveUesBestCell", 148969, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesActiveDriftUesBestCell", 148970, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumActiveDriftUesBestCell", 148971, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelActiveDriftUesBestCell", 148972, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestSrbOnlyEul", 148973, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestSrbOnlyEul", 148974, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestSrbOnlyEul", 148975, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestSrbOnlyHs", 148976, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestSrbOnlyHs", 148977, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestSrbOnlyHs", 148978, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesSrbOnlyEul", 148979, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumSrbOnlyEul", 148980, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelSrbOnlyEul", 148981, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesSrbOnlyHs", 148982, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumSrbOnlyHs", 148983, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelSrbOnlyHs", 148984, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsEulRabEstCpc", 148985, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsEulRabEstCpc", 148986, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsEulRabEstCpc", 148987, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesHsFachPsIntRabEst", 148988, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumHsFachPsIntRabEst", 148989, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelHsFachPsIntRabEst", 148990, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlCodeCnOp1", 148991, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumDlCodeCnOp1", 148992, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelDlCodeCnOp1", 148993, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlCodeCnOp2", 148994, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumDlCodeCnOp2", 148995, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelDlCodeCnOp2", 148996, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlCodeCnOp3", 148997, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumDlCodeCnOp3", 148998, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelDlCodeCnOp3", 148999, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesDlCodeCnOp4", 149000, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumDlCodeCnOp4", 149001, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelDlCodeCnOp4", 149002, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesMocnCsRabEstCnOp1", 149003, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumMocnCsRabEstCnOp1", 149004, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelMocnCsRabEstCnOp1", 149005, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesMocnCsRabEstCnOp2", 149006, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumMocnCsRabEstCnOp2", 149007, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelMocnCsRabEstCnOp2", 149008, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesMocnCsRabEstCnOp3", 149009, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumMocnCsRabEstCnOp3", 149010, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelMocnCsRabEstCnOp3", 149011, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesMocnCsRabEstCnOp4", 149012, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumMocnCsRabEstCnOp4", 149013, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelMocnCsRabEstCnOp4", 149014, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesEulMcConn", 149015, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumEulMcConn", 149016, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelEulMcConn", 149017, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesSectorDchUsers", 149018, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumSectorDchUsers", 149019, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelSectorDchUsers", 149020, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesCellDchUsers", 149021, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumCellDchUsers", 149022, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelCellDchUsers", 149023, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesBestPsIntEulTti2RabEst", 149024, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumBestPsIntEulTti2RabEst", 149025, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelBestPsIntEulTti2RabEst", 149026, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesPsIntEulTti2RabEst", 149027, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumPsIntEulTti2RabEst", 149028, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelPsIntEulTti2RabEst", 149029, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesHsConnServ", 149030, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 5, false),
                                                                 new CounterProperties("pmSumHsConnServ", 149031, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelHsConnServ", 149032, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 new CounterProperties("pmSamplesAnrIefRelation", 149033, CounterProperties.CounterTypeEnum.PEG, 1, false, false, true, 60, false),
                                                                 new CounterProperties("pmSumAnrIefRelation", 149034, CounterProperties.CounterTypeEnum.PEG, 1, false, false, false, 0, false),
                                                                 new CounterProperties("pmLevelAnrIefRelation", 149035, CounterProperties.CounterTypeEnum.GAUGE, 1, true, false, false, 0, false),
                                                                 };


    // ==========================
    // Utran Relation Counters
    // ==========================
    
    public static final CounterProperties[] utranRelationCounters = {
        new CounterProperties("pmAttNonBlindInterFreqHoCsSpeech12",
            151552, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmAttNonBlindInterFreqHoCsConversational",
            151553, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmAttNonBlindInterFreqHoPsInteractiveLess64",
            151554, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmAttNonBlindInterFreqHoPsInteractiveGreater64",
            151555, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmAttNonBlindInterFreqHoStreamingOther",
            151556, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccNonBlindInterFreqHoCsSpeech12",
            151557, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccNonBlindInterFreqHoCsConversational",
            151558, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccNonBlindInterFreqHoPsInteractiveLess64",
            151559, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccNonBlindInterFreqHoPsInteractiveGreater64",
            151560, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccNonBlindInterFreqHoStreamingOther",
            151561, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoRevertCsSpeech12",
            151562, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoRevertCsConversational",
            151563, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoRevertPsInteractiveLess64",
            151564, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoRevertPsInteractiveGreater64",
            151565, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoRevertStreamingOther",
            151566, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoFailRevertCsSpeech12",
            151567, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoFailRevertCsConversational",
            151568, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoFailRevertPsInteractiveLess64",
            151569, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoFailRevertPsInteractiveGreater64",
            151570, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindInterFreqHoFailRevertStreamingOther",
            151571, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddAttemptsBestCellSpeech",
            151572, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddAttemptsBestCellCsConvers",
            151573, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddAttemptsBestCellPacketLow",
            151574, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddAttemptsBestCellPacketHigh",
            151575, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddAttemptsBestCellStream",
            151576, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddAttemptsBestCellStandAlone",
            151577, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddSuccessBestCellSpeech",
            151578, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddSuccessBestCellCsConvers",
            151579, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddSuccessBestCellPacketLow",
            151580, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddSuccessBestCellPacketHigh",
            151581, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddSuccessBestCellStream",
            151582, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddSuccessBestCellStandAlone",
            151583, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmNoAttOutCnhhoSpeech",
            151584, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmNoAttOutCnhhoCsNonSpeech",
            151585, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmNoSuccOutCnhhoSpeech",
            151586, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmNoSuccOutCnhhoCsNonSpeech",
            151587, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmNoAttOutCnhhoPsConnRelease",
            151588, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmAttNonBlindIfhoPsIntHs",
            151589, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmAttNonBlindIfhoPsIntEul",
            151590, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmAttNonBlindIfhoPsStrHs",
            151591, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccNonBlindIfhoPsIntHs",
            151592, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccNonBlindIfhoPsIntEul",
            151593, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccNonBlindIfhoPsStrHs",
            151594, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindIfhoFailRevPsIntHs",
            151595, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindIfhoFailRevPsIntEul",
            151596, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindIfhoFailRevPsStrHs",
            151597, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindIfhoRevPsIntHs",
            151598, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindIfhoRevPsIntEul",
            151599, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailNonBlindIfhoRevPsStrHs",
            151600, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddAttemptsBestCellPsConv",
            151601, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmRlAddSuccessBestCellPsConv",
            151602, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmNoAttOutLoadBasedCnhho",
            151603, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmNoSuccOutLoadBasedCnhho",
            151604, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmAttLoadBasedIfho",
            151605, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailLoadBasedIfhoFailRev",
            151606, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmFailLoadBasedIfhoRev",
            151607, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
        new CounterProperties("pmSuccLoadBasedIfho",
            151608, CounterTypeEnum.PEG, 1, false,
            false, false, 0, true),
    };
    
	// ==========================
	// WiFi Mobility counters
	// ==========================
	public static final CounterProperties[] wifiMobilityCounters = {
	    new CounterProperties("pmWifiUeNotRegisteredAtt",
	            155648, CounterTypeEnum.PEG, 1, false,
	            false, false, 0, true),
	    new CounterProperties("pmWifiUeNotRegisteredEstReq",
	            155649, CounterTypeEnum.PEG, 1, false,
	            false, false, 0, true),
	    new CounterProperties("pmWifiAccessReq",
	            155650, CounterTypeEnum.PEG, 1, false,
	            false, false, 0, true),
	    new CounterProperties("pmWifiEstimateReq",
	            155651, CounterTypeEnum.PEG, 1, false,
	            false, false, 0, true),
	    new CounterProperties("pmWifiAccessRsp",
	            155652, CounterTypeEnum.PEG, 1, false,
	            false, false, 0, true),
	    new CounterProperties("pmWifiEstimateRsp",
	            155653, CounterTypeEnum.PEG, 1, false,
	            false, false, 0, true),
	    new CounterProperties("pmWifiAdm",
	            155654, CounterTypeEnum.PEG, 1, false,
	            false, false, 0, true),
	};


	/*
	 * Counter tables for location areas, NBAP, routing areas, security handling and a set of fake peg
	 * counters, and one array of arrays that gathers every counter table.
	 */
	/**
	 * All tables in this class are static fields, so allCounters below can name them directly. A
	 * table that allCounters names must be declared above allCounters in the class. If it were
	 * declared below, Java would reject the reference as an illegal forward reference. A table
	 * that is declared but not listed in allCounters is simply never reached through it. This
	 * table holds one PEG counter, and its second argument 0x11000 sits on a 0x1000 boundary. The
	 * one-entry tables here, and the fake table, all start their second argument on a multiple of
	 * 0x1000.
	 */
	public static final CounterProperties[] locationAreaCounters = {
		new CounterProperties("pmCnInitPagingToIdleUeLa", 0x11000, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * This table holds one PEG counter, and its second argument is 0x12000. That is the next
	 * 0x1000 block after the location-area table's 0x11000. Its remaining arguments match every
	 * other entry in this class: PEG, 0x01, three false flags, 0 and true. Within allCounters it
	 * sits directly after locationAreaCounters.
	 */
	public static final CounterProperties[] nbapCommonCounters = {
		new CounterProperties("pmNoOfDiscardedNbapMessages", 0x12000, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * This table holds one PEG counter, and its second argument 0x1f000 lies on a 0x1000 boundary.
	 * The values in this class are not consecutive blocks: this one jumps from 0x12000 to 0x1f000,
	 * and the next table starts at 0x21000. Each table therefore keeps its own range rather than
	 * following on from the table above it.
	 */
	public static final CounterProperties[] routingAreaCounters = {
		new CounterProperties("pmCnInitPagingToIdleUeRa", 0x1f000, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * This table holds one PEG counter, and its second argument is 0x21000. Its position in
	 * allCounters is set by the list below, not by where it is declared, so moving this
	 * declaration does not change the order callers see. Moving it below allCounters would break
	 * compilation, as noted on the first table.
	 */
	public static final CounterProperties[] securityHandlingCounters = {
		new CounterProperties("pmIntegrityFailureRrcMsg", 0x21000, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * The second argument runs from 0x27000 to 0x27063 and goes up by one per entry, so
	 * pmFakePegCounterN carries 0x27000 + N - 1. For example, counter 11 has 0x2700a and counter
	 * 100 has 0x27063 (0x63 is 99). A new counter added after counter 100 would continue at
	 * 0x27064 to keep that pattern. Every entry here is a PEG counter and shares the same
	 * remaining arguments, so only the name and the second argument tell entries apart. This table
	 * is the last entry in allCounters, so code that walks allCounters in order meets these
	 * counters after every other table.
	 */
	public static final CounterProperties[] fakePmCounterCounters = {
		new CounterProperties("pmFakePegCounter1", 0x27000, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter2", 0x27001, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter3", 0x27002, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter4", 0x27003, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter5", 0x27004, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter6", 0x27005, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter7", 0x27006, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter8", 0x27007, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter9", 0x27008, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter10", 0x27009, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter11", 0x2700a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter12", 0x2700b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter13", 0x2700c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter14", 0x2700d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter15", 0x2700e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter16", 0x2700f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter17", 0x27010, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter18", 0x27011, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter19", 0x27012, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter20", 0x27013, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter21", 0x27014, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter22", 0x27015, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter23", 0x27016, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter24", 0x27017, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter25", 0x27018, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter26", 0x27019, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter27", 0x2701a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter28", 0x2701b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter29", 0x2701c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter30", 0x2701d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter31", 0x2701e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter32", 0x2701f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter33", 0x27020, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter34", 0x27021, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter35", 0x27022, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter36", 0x27023, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter37", 0x27024, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter38", 0x27025, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter39", 0x27026, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter40", 0x27027, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter41", 0x27028, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter42", 0x27029, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter43", 0x2702a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter44", 0x2702b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter45", 0x2702c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter46", 0x2702d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter47", 0x2702e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter48", 0x2702f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter49", 0x27030, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter50", 0x27031, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter51", 0x27032, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter52", 0x27033, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter53", 0x27034, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter54", 0x27035, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter55", 0x27036, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter56", 0x27037, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter57", 0x27038, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter58", 0x27039, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter59", 0x2703a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter60", 0x2703b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter61", 0x2703c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter62", 0x2703d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter63", 0x2703e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter64", 0x2703f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter65", 0x27040, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter66", 0x27041, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter67", 0x27042, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter68", 0x27043, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter69", 0x27044, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter70", 0x27045, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter71", 0x27046, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter72", 0x27047, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter73", 0x27048, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter74", 0x27049, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter75", 0x2704a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter76", 0x2704b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter77", 0x2704c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter78", 0x2704d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter79", 0x2704e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter80", 0x2704f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter81", 0x27050, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter82", 0x27051, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter83", 0x27052, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter84", 0x27053, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter85", 0x27054, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter86", 0x27055, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter87", 0x27056, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter88", 0x27057, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter89", 0x27058, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter90", 0x27059, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter91", 0x2705a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter92", 0x2705b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter93", 0x2705c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter94", 0x2705d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter95", 0x2705e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter96", 0x2705f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter97", 0x27060, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter98", 0x27061, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter99", 0x27062, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter100", 0x27063, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * Array of arrays containing all CounterProperties.
	 */
	public static final CounterProperties[][] allCounters = {
		ccDeviceCounters,
		cchFrameSynchCounters,
		cnOperatorCounters,
		dcDeviceCounters,
		dchFrameSynchCounters,
		eulCounters,
		gsmRelationCounters,
		handoverCounters,
		hsdschCounters,
		ipEthPacketDataRouterCounters,
		iuBcLinkCounters,
		iuLinkCounters,
		iubEdchCounters,
		iubLinkCounters,
		iurLinkCounters,
		loadControlCounters,
		locationAreaCounters,
		nbapCommonCounters,
		nodeSynchCounters,
		packetDataRouterCounters,
		pagingCounters,
		pcapCounters,
		pdrDeviceCounters,
		positioningServiceClassCounters,
		rachCounters,
		ranapCounters,
		rcsCounters,
		rncCapacityCounters,
		rncFunctionCounters,
		rncModuleCounters,
		routingAreaCounters,
		sasPositioningCounters,
		securityHandlingCounters,
		ueRcCounters,
		uraCounters,
		utranCellCounters,
		utranRelationCounters,
		wifiMobilityCounters,
		fakePmCounterCounters,
	};
}
