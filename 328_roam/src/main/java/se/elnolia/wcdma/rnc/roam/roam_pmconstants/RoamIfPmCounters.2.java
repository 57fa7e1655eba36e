package se.elnolia.wcdma.rnc.roam.roam_pmconstants;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties.CounterTypeEnum;

/*
 * Static counter tables for the Iub link, Iur link, load control, location area, NBAP common,
 * node synchronisation, packet data router, paging, PCAP and PDR device interfaces.
 */
public class RoamIfPmCounters {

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
   * Base 69632 (17 * 4096). This table has a single entry, so the next one added here would take
   * 69633.
   */
  public static final CounterProperties locationAreaCounters[] =
      new CounterProperties[] {
          new CounterProperties("pmCnInitPagingToIdleUeLa",
              69632,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true)
      };

  /**
   * Base 73728 (18 * 4096). This table has a single entry at the start of its block.
   */
  public static final CounterProperties nbapCommonCounters[] =
      new CounterProperties[] {
          new CounterProperties("pmNoOfDiscardedNbapMessages",
              73728,
              CounterTypeEnum.PEG, 1, false, false, false, 0, true)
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

}
