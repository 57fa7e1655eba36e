package se.elnolia.wcdma.rnc.roam.roam_pmconstants;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;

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

}
