package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Class handling mom type Sctp.
 */
public class MimSctp {
  
  /**
   * the mo type name.
   */
  public static final String MOTYPENAME = new String("Sctp");
  
  // nPercentage

  /**
   * the nPercentage attribute name.
   */
  public static final String ATTRNAME_NPERCENTAGE = "nPercentage";
  
  /**
   * Absolute min value for mo attribute nPercentage.
   */
  public static final Integer MIN_NPERCENTAGE = new Integer(1);
  
  /**
   * Absolute max value for mo attribute nPercentage.
   */
  public static final Integer MAX_NPERCENTAGE = new Integer(100);
  
  /**
   * Default value for mo attribute nPercentage.
   */
  public static final Integer DEFAULT_NPERCENTAGE = new Integer(85);
  
  /**
   * the nPercentage attribute type.
   */
  public static Integer TYPE_NPERCENTAGE;
// pmSctpStatAssocOutOfBlue

  /**
   * the pmSctpStatAssocOutOfBlue attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATASSOCOUTOFBLUE = "pmSctpStatAssocOutOfBlue";

  /**
   * Absolute min value for mo attribute pmSctpStatAssocOutOfBlue.
   */
  public static final Integer MIN_PMSCTPSTATASSOCOUTOFBLUE = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatAssocOutOfBlue.
   */
  public static final Integer MAX_PMSCTPSTATASSOCOUTOFBLUE = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatAssocOutOfBlue.
   */
  public static Integer TYPE_PMSCTPSTATASSOCOUTOFBLUE;
// pmSctpStatOutOfOrderRecChunks

  /**
   * the pmSctpStatOutOfOrderRecChunks attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATOUTOFORDERRECCHUNKS = "pmSctpStatOutOfOrderRecChunks";

  /**
   * Absolute min value for mo attribute pmSctpStatOutOfOrderRecChunks.
   */
  public static final Integer MIN_PMSCTPSTATOUTOFORDERRECCHUNKS = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatOutOfOrderRecChunks.
   */
  public static final Integer MAX_PMSCTPSTATOUTOFORDERRECCHUNKS = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatOutOfOrderRecChunks.
   */
  public static Integer TYPE_PMSCTPSTATOUTOFORDERRECCHUNKS;
// maxOutgoingStream

  /**
   * the maxOutgoingStream attribute name.
   */
  public static final String ATTRNAME_MAXOUTGOINGSTREAM = "maxOutgoingStream";

  /**
   * Absolute min value for mo attribute maxOutgoingStream.
   */
  public static final Integer MIN_MAXOUTGOINGSTREAM = new Integer(1);
  
  /**
   * Absolute max value for mo attribute maxOutgoingStream.
   */
  public static final Integer MAX_MAXOUTGOINGSTREAM = new Integer(16384);
  
  /**
   * Default value for mo attribute maxOutgoingStream.
   */
  public static final Integer DEFAULT_MAXOUTGOINGSTREAM = new Integer(17);
  
  /**
   * The nature type of attribute maxOutgoingStream.
   */
  public static Integer TYPE_MAXOUTGOINGSTREAM;
// potentiallyFailedMaxRtx

  /**
   * the potentiallyFailedMaxRtx attribute name.
   */
  public static final String ATTRNAME_POTENTIALLYFAILEDMAXRTX = "potentiallyFailedMaxRtx";

  /**
   * Absolute min value for mo attribute potentiallyFailedMaxRtx.
   */
  public static final Integer MIN_POTENTIALLYFAILEDMAXRTX = new Integer(0);
  
  /**
   * Absolute max value for mo attribute potentiallyFailedMaxRtx.
   */
  public static final Integer MAX_POTENTIALLYFAILEDMAXRTX = new Integer(20);
  
  /**
   * Default value for mo attribute potentiallyFailedMaxRtx.
   */
  public static final Integer DEFAULT_POTENTIALLYFAILEDMAXRTX = new Integer(4);
  
  /**
   * the potentiallyFailedMaxRtx attribute type.
   */
  public static Integer TYPE_POTENTIALLYFAILEDMAXRTX;
// nThreshold

  /**
   * the nThreshold attribute name.
   */
  public static final String ATTRNAME_NTHRESHOLD = "nThreshold";

  /**
   * Absolute min value for mo attribute nThreshold.
   */
  public static final Integer MIN_NTHRESHOLD = new Integer(1);
  
  /**
   * Absolute max value for mo attribute nThreshold.
   */
  public static final Integer MAX_NTHRESHOLD = new Integer(2048);
  
  /**
   * Default value for mo attribute nThreshold.
   */
  public static final Integer DEFAULT_NTHRESHOLD = new Integer(192);
  
  /**
   * the nThreshold attribute type.
   */
  public static Integer TYPE_NTHRESHOLD;
// reservedBy

  /**
   * the reservedBy attribute name.
   */
  public static final String ATTRNAME_RESERVEDBY = "reservedBy";

  /**
   * the reservedBy attribute type.
   */
  public static NalMo[] TYPE_RESERVEDBY;
// switchbackMinThreshold

  /**
   * the switchbackMinThreshold attribute name.
   */
  public static final String ATTRNAME_SWITCHBACKMINTHRESHOLD = "switchbackMinThreshold";

  /**
   * Absolute min value for mo attribute switchbackMinThreshold.
   */
  public static final Integer MIN_SWITCHBACKMINTHRESHOLD = new Integer(1);
  
  /**
   * Absolute max value for mo attribute switchbackMinThreshold.
   */
  public static final Integer MAX_SWITCHBACKMINTHRESHOLD = new Integer(65535);
  
  /**
   * Default value for mo attribute switchbackMinThreshold.
   */
  public static final Integer DEFAULT_SWITCHBACKMINTHRESHOLD = new Integer(1);
  
  /**
   * the switchbackMinThreshold attribute type.
   */
  public static Integer TYPE_SWITCHBACKMINTHRESHOLD;
// keyChangePeriod

  /**
   * the keyChangePeriod attribute name.
   */
  public static final String ATTRNAME_KEYCHANGEPERIOD = "keyChangePeriod";

  /**
   * Absolute min value for mo attribute keyChangePeriod.
   */
  public static final Integer MIN_KEYCHANGEPERIOD = new Integer(1);
  
  /**
   * Absolute max value for mo attribute keyChangePeriod.
   */
  public static final Integer MAX_KEYCHANGEPERIOD = new Integer(180);
  
  /**
   * Default value for mo attribute keyChangePeriod.
   */
  public static final Integer DEFAULT_KEYCHANGEPERIOD = new Integer(4);
  
  /**
   * the keyChangePeriod attribute type.
   */
  public static Integer TYPE_KEYCHANGEPERIOD;
// mBuffer

  /**
   * the mBuffer attribute name.
   */
  public static final String ATTRNAME_MBUFFER = "mBuffer";

  /**
   * Absolute min value for mo attribute mBuffer.
   */
  public static final Integer MIN_MBUFFER = new Integer(1);
  
  /**
   * Absolute max value for mo attribute mBuffer.
   */
  public static final Integer MAX_MBUFFER = new Integer(2048);
  
  /**
   * Default value for mo attribute mBuffer.
   */
  public static final Integer DEFAULT_MBUFFER = new Integer(256);
  
  /**
   * the mBuffer attribute type.
   */
  public static Integer TYPE_MBUFFER;
// maxShutDownRtrAtt

  /**
   * the maxShutDownRtrAtt attribute name.
   */
  public static final String ATTRNAME_MAXSHUTDOWNRTRATT = "maxShutDownRtrAtt";

  /**
   * Absolute min value for mo attribute maxShutDownRtrAtt.
   */
  public static final Integer MIN_MAXSHUTDOWNRTRATT = new Integer(1);
  
  /**
   * Absolute max value for mo attribute maxShutDownRtrAtt.
   */
  public static final Integer MAX_MAXSHUTDOWNRTRATT = new Integer(20);
  
  /**
   * Default value for mo attribute maxShutDownRtrAtt.
   */
  public static final Integer DEFAULT_MAXSHUTDOWNRTRATT = new Integer(5);
  
  /**
   * the maxShutDownRtrAtt attribute type.
   */
  public static Integer TYPE_MAXSHUTDOWNRTRATT;
// heartbeatStatus

  /**
   * the heartbeatStatus attribute name.
   */
  public static final String ATTRNAME_HEARTBEATSTATUS = "heartbeatStatus";

  /**
   * Default value for mo attribute heartbeatStatus.
   */
  public static final Boolean DEFAULT_HEARTBEATSTATUS = new Boolean("true");
  
  /**
   * the heartbeatStatus attribute type.
   */
  public static Boolean TYPE_HEARTBEATSTATUS;
// pathSelection

  /**
   * the pathSelection attribute name.
   */
  public static final String ATTRNAME_PATHSELECTION = "pathSelection";

  /**
   * Default value for mo attribute pathSelection.
   */
  public static final Integer DEFAULT_PATHSELECTION = new Integer(0);
  
  /**
   * the pathSelection attribute type.
   */
  public static Integer TYPE_PATHSELECTION;
// switchbackMaxThreshold

  /**
   * the switchbackMaxThreshold attribute name.
   */
  public static final String ATTRNAME_SWITCHBACKMAXTHRESHOLD = "switchbackMaxThreshold";

  /**
   * Absolute min value for mo attribute switchbackMaxThreshold.
   */
  public static final Integer MIN_SWITCHBACKMAXTHRESHOLD = new Integer(1);
  
  /**
   * Absolute max value for mo attribute switchbackMaxThreshold.
   */
  public static final Integer MAX_SWITCHBACKMAXTHRESHOLD = new Integer(65535);
  
  /**
   * Default value for mo attribute switchbackMaxThreshold.
   */
  public static final Integer DEFAULT_SWITCHBACKMAXTHRESHOLD = new Integer(
      65535);
  
  /**
   * the switchbackMaxThreshold attribute type.
   */
  public static Integer TYPE_SWITCHBACKMAXTHRESHOLD;
// pmSctpStatSentChunks

  /**
   * the pmSctpStatSentChunks attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATSENTCHUNKS = "pmSctpStatSentChunks";

  /**
   * Absolute min value for mo attribute pmSctpStatSentChunks.
   */
  public static final Integer MIN_PMSCTPSTATSENTCHUNKS = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatSentChunks.
   */
  public static final Integer MAX_PMSCTPSTATSENTCHUNKS = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatSentChunks.
   */
  public static Integer TYPE_PMSCTPSTATSENTCHUNKS;
// maxDataSizeIp

  /**
   * the maxDataSizeIp attribute name.
   */
  public static final String ATTRNAME_MAXDATASIZEIP = "maxDataSizeIp";

  /**
   * Absolute min value for mo attribute maxDataSizeIp.
   */
  public static final Integer MIN_MAXDATASIZEIP = new Integer(1500);
  
  /**
   * Absolute max value for mo attribute maxDataSizeIp.
   */
  public static final Integer MAX_MAXDATASIZEIP = new Integer(65535);
  
  /**
   * Default value for mo attribute maxDataSizeIp.
   */
  public static final Integer DEFAULT_MAXDATASIZEIP = new Integer(1500);
  
  /**
   * the maxDataSizeIp attribute type.
   */
  public static Integer TYPE_MAXDATASIZEIP;
// pmSctpStatReceivedControlChunks

  /**
   * the pmSctpStatReceivedControlChunks attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATRECEIVEDCONTROLCHUNKS = "pmSctpStatReceivedControlChunks";

  /**
   * Absolute min value for mo attribute pmSctpStatReceivedControlChunks.
   */
  public static final Integer MIN_PMSCTPSTATRECEIVEDCONTROLCHUNKS = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatReceivedControlChunks.
   */
  public static final Integer MAX_PMSCTPSTATRECEIVEDCONTROLCHUNKS = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatReceivedControlChunks.
   */
  public static Integer TYPE_PMSCTPSTATRECEIVEDCONTROLCHUNKS;
// pmSctpStatReceivedPackages

  /**
   * the pmSctpStatReceivedPackages attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATRECEIVEDPACKAGES = "pmSctpStatReceivedPackages";

  /**
   * Absolute min value for mo attribute pmSctpStatReceivedPackages.
   */
  public static final Integer MIN_PMSCTPSTATRECEIVEDPACKAGES = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatReceivedPackages.
   */
  public static final Integer MAX_PMSCTPSTATRECEIVEDPACKAGES = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatReceivedPackages.
   */
  public static Integer TYPE_PMSCTPSTATRECEIVEDPACKAGES;
// minimumRto

  /**
   * the minimumRto attribute name.
   */
  public static final String ATTRNAME_MINIMUMRTO = "minimumRto";

  /**
   * Absolute min value for mo attribute minimumRto.
   */
  public static final Integer MIN_MINIMUMRTO = new Integer(1);
  
  /**
   * Absolute max value for mo attribute minimumRto.
   */
  public static final Integer MAX_MINIMUMRTO = new Integer(500);
  
  /**
   * Default value for mo attribute minimumRto.
   */
  public static final Integer DEFAULT_MINIMUMRTO = new Integer(10);
  
  /**
   * the minimumRto attribute type.
   */
  public static Integer TYPE_MINIMUMRTO;
// associationMaxRtx

  /**
   * the associationMaxRtx attribute name.
   */
  public static final String ATTRNAME_ASSOCIATIONMAXRTX = "associationMaxRtx";

  /**
   * Absolute min value for mo attribute associationMaxRtx.
   */
  public static final Integer MIN_ASSOCIATIONMAXRTX = new Integer(1);
  
  /**
   * Absolute max value for mo attribute associationMaxRtx.
   */
  public static final Integer MAX_ASSOCIATIONMAXRTX = new Integer(20);
  
  /**
   * Default value for mo attribute associationMaxRtx.
   */
  public static final Integer DEFAULT_ASSOCIATIONMAXRTX = new Integer(8);
  
  /**
   * the associationMaxRtx attribute type.
   */
  public static Integer TYPE_ASSOCIATIONMAXRTX;
// pmSctpActiveEstab

  /**
   * the pmSctpActiveEstab attribute name.
   */
  public static final String ATTRNAME_PMSCTPACTIVEESTAB = "pmSctpActiveEstab";

  /**
   * Absolute min value for mo attribute pmSctpActiveEstab.
   */
  public static final Integer MIN_PMSCTPACTIVEESTAB = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpActiveEstab.
   */
  public static final Integer MAX_PMSCTPACTIVEESTAB = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpActiveEstab.
   */
  public static Integer TYPE_PMSCTPACTIVEESTAB;
// pmSctpStatOutOfOrderSendChunks

  /**
   * the pmSctpStatOutOfOrderSendChunks attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATOUTOFORDERSENDCHUNKS = "pmSctpStatOutOfOrderSendChunks";

  /**
   * Absolute min value for mo attribute pmSctpStatOutOfOrderSendChunks.
   */
  public static final Integer MIN_PMSCTPSTATOUTOFORDERSENDCHUNKS = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatOutOfOrderSendChunks.
   */
  public static final Integer MAX_PMSCTPSTATOUTOFORDERSENDCHUNKS = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatOutOfOrderSendChunks.
   */
  public static Integer TYPE_PMSCTPSTATOUTOFORDERSENDCHUNKS;
// pmSctpStatCommResume

  /**
   * the pmSctpStatCommResume attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATCOMMRESUME = "pmSctpStatCommResume";

  /**
   * Absolute min value for mo attribute pmSctpStatCommResume.
   */
  public static final Integer MIN_PMSCTPSTATCOMMRESUME = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatCommResume.
   */
  public static final Integer MAX_PMSCTPSTATCOMMRESUME = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatCommResume.
   */
  public static Integer TYPE_PMSCTPSTATCOMMRESUME;
// heartbeatMaxBurst

  /**
   * the heartbeatMaxBurst attribute name.
   */
  public static final String ATTRNAME_HEARTBEATMAXBURST = "heartbeatMaxBurst";

  /**
   * Absolute min value for mo attribute heartbeatMaxBurst.
   */
  public static final Integer MIN_HEARTBEATMAXBURST = new Integer(0);
  
  /**
   * Absolute max value for mo attribute heartbeatMaxBurst.
   */
  public static final Integer MAX_HEARTBEATMAXBURST = new Integer(4);
  
  /**
   * Default value for mo attribute heartbeatMaxBurst.
   */
  public static final Integer DEFAULT_HEARTBEATMAXBURST = new Integer(0);
  
  /**
   * the heartbeatMaxBurst attribute type.
   */
  public static Integer TYPE_HEARTBEATMAXBURST;
// pmSctpStatReassembledUserMsg

  /**
   * the pmSctpStatReassembledUserMsg attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATREASSEMBLEDUSERMSG = "pmSctpStatReassembledUserMsg";

  /**
   * Absolute min value for mo attribute pmSctpStatReassembledUserMsg.
   */
  public static final Integer MIN_PMSCTPSTATREASSEMBLEDUSERMSG = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatReassembledUserMsg.
   */
  public static final Integer MAX_PMSCTPSTATREASSEMBLEDUSERMSG = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatReassembledUserMsg.
   */
  public static Integer TYPE_PMSCTPSTATREASSEMBLEDUSERMSG;
// pmSctpCurrEstab

  /**
   * the pmSctpCurrEstab attribute name.
   */
  public static final String ATTRNAME_PMSCTPCURRESTAB = "pmSctpCurrEstab";

  /**
   * Absolute min value for mo attribute pmSctpCurrEstab.
   */
  public static final Integer MIN_PMSCTPCURRESTAB = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpCurrEstab.
   */
  public static final Integer MAX_PMSCTPCURRESTAB = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpCurrEstab.
   */
  public static Integer TYPE_PMSCTPCURRESTAB;
// initialAdRecWin

  /**
   * the initialAdRecWin attribute name.
   */
  public static final String ATTRNAME_INITIALADRECWIN = "initialAdRecWin";

  /**
   * Absolute min value for mo attribute initialAdRecWin.
   */
  public static final Integer MIN_INITIALADRECWIN = new Integer(1500);
  
  /**
   * Absolute max value for mo attribute initialAdRecWin.
   */
  public static final Integer MAX_INITIALADRECWIN = new Integer(1048576);
  
  /**
   * Default value for mo attribute initialAdRecWin.
   */
  public static final Integer DEFAULT_INITIALADRECWIN = new Integer(32768);
  
  /**
   * the initialAdRecWin attribute type.
   */
  public static Integer TYPE_INITIALADRECWIN;
// heartbeatInterval

  /**
   * the heartbeatInterval attribute name.
   */
  public static final String ATTRNAME_HEARTBEATINTERVAL = "heartbeatInterval";

  /**
   * Absolute min value for mo attribute heartbeatInterval.
   */
  public static final Integer MIN_HEARTBEATINTERVAL = new Integer(1);
  
  /**
   * Absolute max value for mo attribute heartbeatInterval.
   */
  public static final Integer MAX_HEARTBEATINTERVAL = new Integer(1800);
  
  /**
   * Default value for mo attribute heartbeatInterval.
   */
  public static final Integer DEFAULT_HEARTBEATINTERVAL = new Integer(30);
  
  /**
   * the heartbeatInterval attribute type.
   */
  public static Integer TYPE_HEARTBEATINTERVAL;
// maximumRto

  /**
   * the maximumRto attribute name.
   */
  public static final String ATTRNAME_MAXIMUMRTO = "maximumRto";

  /**
   * Absolute min value for mo attribute maximumRto.
   */
  public static final Integer MIN_MAXIMUMRTO = new Integer(1);
  
  /**
   * Absolute max value for mo attribute maximumRto.
   */
  public static final Integer MAX_MAXIMUMRTO = new Integer(12000);
  
  /**
   * Default value for mo attribute maximumRto.
   */
  public static final Integer DEFAULT_MAXIMUMRTO = new Integer(40);
  
  /**
   * the maximumRto attribute type.
   */
  public static Integer TYPE_MAXIMUMRTO;
// SctpId

  /**
   * the SctpId attribute name.
   */
  public static final String ATTRNAME_SCTPID = "SctpId";

  /**
   * the SctpId attribute type.
   */
  public static String TYPE_SCTPID;
// tSack

  /**
   * the tSack attribute name.
   */
  public static final String ATTRNAME_TSACK = "tSack";

  /**
   * Absolute min value for mo attribute tSack.
   */
  public static final Integer MIN_TSACK = new Integer(0);
  
  /**
   * Absolute max value for mo attribute tSack.
   */
  public static final Integer MAX_TSACK = new Integer(50);
  
  /**
   * Default value for mo attribute tSack.
   */
  public static final Integer DEFAULT_TSACK = new Integer(4);
  
  /**
   * the tSack attribute type.
   */
  public static Integer TYPE_TSACK;
// heartbeatPathProbingInterval

  /**
   * the heartbeatPathProbingInterval attribute name.
   */
  public static final String ATTRNAME_HEARTBEATPATHPROBINGINTERVAL = "heartbeatPathProbingInterval";

  /**
   * Absolute min value for mo attribute heartbeatPathProbingInterval.
   */
  public static final Integer MIN_HEARTBEATPATHPROBINGINTERVAL = new Integer(1);
  
  /**
   * Absolute max value for mo attribute heartbeatPathProbingInterval.
   */
  public static final Integer MAX_HEARTBEATPATHPROBINGINTERVAL = new Integer(
      180000);
  
  /**
   * Default value for mo attribute heartbeatPathProbingInterval.
   */
  public static final Integer DEFAULT_HEARTBEATPATHPROBINGINTERVAL = new Integer(
      500);
  
  /**
   * the heartbeatPathProbingInterval attribute type.
   */
  public static Integer TYPE_HEARTBEATPATHPROBINGINTERVAL;
// pathMaxRtx

  /**
   * the pathMaxRtx attribute name.
   */
  public static final String ATTRNAME_PATHMAXRTX = "pathMaxRtx";

  /**
   * Absolute min value for mo attribute pathMaxRtx.
   */
  public static final Integer MIN_PATHMAXRTX = new Integer(1);
  
  /**
   * Absolute max value for mo attribute pathMaxRtx.
   */
  public static final Integer MAX_PATHMAXRTX = new Integer(20);
  
  /**
   * Default value for mo attribute pathMaxRtx.
   */
  public static final Integer DEFAULT_PATHMAXRTX = new Integer(4);
  
  /**
   * the pathMaxRtx attribute type.
   */
  public static Integer TYPE_PATHMAXRTX;
// operationalState

  /**
   * the operationalState attribute name.
   */
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

  /**
   * the operationalState attribute type.
   */
  public static Integer TYPE_OPERATIONALSTATE;
// availabilityStatus

  /**
   * the availabilityStatus attribute name.
   */
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

  /**
   * the availabilityStatus attribute type.
   */
  public static Integer TYPE_AVAILABILITYSTATUS;
// rpuId

  /**
   * the rpuId attribute name.
   */
  public static final String ATTRNAME_RPUID = "rpuId";

  /**
   * the rpuId attribute type.
   */
  public static NalMo TYPE_RPUID;
// ipAccessHostGpbId

  /**
   * the ipAccessHostGpbId attribute name.
   */
  public static final String ATTRNAME_IPACCESSHOSTGPBID = "ipAccessHostGpbId";

  /**
   * the ipAccessHostGpbId attribute type.
   */
  public static NalMo TYPE_IPACCESSHOSTGPBID;
// intervalLostUser

  /**
   * the intervalLostUser attribute name.
   */
  public static final String ATTRNAME_INTERVALLOSTUSER = "intervalLostUser";

  /**
   * Absolute min value for mo attribute intervalLostUser.
   */
  public static final Integer MIN_INTERVALLOSTUSER = new Integer(0);
  
  /**
   * Absolute max value for mo attribute intervalLostUser.
   */
  public static final Integer MAX_INTERVALLOSTUSER = new Integer(3600);
  
  /**
   * Default value for mo attribute intervalLostUser.
   */
  public static final Integer DEFAULT_INTERVALLOSTUSER = new Integer(0);
  
  /**
   * the intervalLostUser attribute type.
   */
  public static Integer TYPE_INTERVALLOSTUSER;
// maxBurst

  /**
   * the maxBurst attribute name.
   */
  public static final String ATTRNAME_MAXBURST = "maxBurst";

  /**
   * Absolute min value for mo attribute maxBurst.
   */
  public static final Integer MIN_MAXBURST = new Integer(1);
  
  /**
   * Absolute max value for mo attribute maxBurst.
   */
  public static final Integer MAX_MAXBURST = new Integer(16384);
  
  /**
   * Default value for mo attribute maxBurst.
   */
  public static final Integer DEFAULT_MAXBURST = new Integer(4);
  
  /**
   * the maxBurst attribute type.
   */
  public static Integer TYPE_MAXBURST;
// pmSctpStatSentChunksDropped

  /**
   * the pmSctpStatSentChunksDropped attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATSENTCHUNKSDROPPED = "pmSctpStatSentChunksDropped";

  /**
   * Absolute min value for mo attribute pmSctpStatSentChunksDropped.
   */
  public static final Integer MIN_PMSCTPSTATSENTCHUNKSDROPPED = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatSentChunksDropped.
   */
  public static final Integer MAX_PMSCTPSTATSENTCHUNKSDROPPED = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatSentChunksDropped.
   */
  public static Integer TYPE_PMSCTPSTATSENTCHUNKSDROPPED;
// numberOfAssociations

  /**
   * the numberOfAssociations attribute name.
   */
  public static final String ATTRNAME_NUMBEROFASSOCIATIONS = "numberOfAssociations";

  /**
   * Absolute min value for mo attribute numberOfAssociations.
   */
  public static final Integer MIN_NUMBEROFASSOCIATIONS = new Integer(1);
  
  /**
   * Absolute max value for mo attribute numberOfAssociations.
   */
  public static final Integer MAX_NUMBEROFASSOCIATIONS = new Integer(512);
  
  /**
   * the numberOfAssociations attribute type.
   */
  public static Integer TYPE_NUMBEROFASSOCIATIONS;
// maxInitialRtrAtt

  /**
   * the maxInitialRtrAtt attribute name.
   */
  public static final String ATTRNAME_MAXINITIALRTRATT = "maxInitialRtrAtt";

  /**
   * Absolute min value for mo attribute maxInitialRtrAtt.
   */
  public static final Integer MIN_MAXINITIALRTRATT = new Integer(1);
  
  /**
   * Absolute max value for mo attribute maxInitialRtrAtt.
   */
  public static final Integer MAX_MAXINITIALRTRATT = new Integer(16);
  
  /**
   * Default value for mo attribute maxInitialRtrAtt.
   */
  public static final Integer DEFAULT_MAXINITIALRTRATT = new Integer(8);
  
  /**
   * the maxInitialRtrAtt attribute type.
   */
  public static Integer TYPE_MAXINITIALRTRATT;
// pmSctpStatCommStop

  /**
   * the pmSctpStatCommStop attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATCOMMSTOP = "pmSctpStatCommStop";

  /**
   * Absolute min value for mo attribute pmSctpStatCommStop.
   */
  public static final Integer MIN_PMSCTPSTATCOMMSTOP = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatCommStop.
   */
  public static final Integer MAX_PMSCTPSTATCOMMSTOP = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatCommStop.
   */
  public static Integer TYPE_PMSCTPSTATCOMMSTOP;
// pmSctpShutdowns

  /**
   * the pmSctpShutdowns attribute name.
   */
  public static final String ATTRNAME_PMSCTPSHUTDOWNS = "pmSctpShutdowns";

  /**
   * Absolute min value for mo attribute pmSctpShutdowns.
   */
  public static final Integer MIN_PMSCTPSHUTDOWNS = new Integer(Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpShutdowns.
   */
  public static final Integer MAX_PMSCTPSHUTDOWNS = new Integer(Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpShutdowns.
   */
  public static Integer TYPE_PMSCTPSHUTDOWNS;
// pmSctpStatFragmentedUserMsg

  /**
   * the pmSctpStatFragmentedUserMsg attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATFRAGMENTEDUSERMSG = "pmSctpStatFragmentedUserMsg";

  /**
   * Absolute min value for mo attribute pmSctpStatFragmentedUserMsg.
   */
  public static final Integer MIN_PMSCTPSTATFRAGMENTEDUSERMSG = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatFragmentedUserMsg.
   */
  public static final Integer MAX_PMSCTPSTATFRAGMENTEDUSERMSG = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatFragmentedUserMsg.
   */
  public static Integer TYPE_PMSCTPSTATFRAGMENTEDUSERMSG;
// intervalOobPkts

  /**
   * the intervalOobPkts attribute name.
   */
  public static final String ATTRNAME_INTERVALOOBPKTS = "intervalOobPkts";

  /**
   * Absolute min value for mo attribute intervalOobPkts.
   */
  public static final Integer MIN_INTERVALOOBPKTS = new Integer(1);
  
  /**
   * Absolute max value for mo attribute intervalOobPkts.
   */
  public static final Integer MAX_INTERVALOOBPKTS = new Integer(6500);
  
  /**
   * Default value for mo attribute intervalOobPkts.
   */
  public static final Integer DEFAULT_INTERVALOOBPKTS = new Integer(3600);
  
  /**
   * the intervalOobPkts attribute type.
   */
  public static Integer TYPE_INTERVALOOBPKTS;
// pmSctpStatChecksumErrorCounter

  /**
   * the pmSctpStatChecksumErrorCounter attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATCHECKSUMERRORCOUNTER = "pmSctpStatChecksumErrorCounter";

  /**
   * Absolute min value for mo attribute pmSctpStatChecksumErrorCounter.
   */
  public static final Integer MIN_PMSCTPSTATCHECKSUMERRORCOUNTER = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatChecksumErrorCounter.
   */
  public static final Integer MAX_PMSCTPSTATCHECKSUMERRORCOUNTER = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatChecksumErrorCounter.
   */
  public static Integer TYPE_PMSCTPSTATCHECKSUMERRORCOUNTER;
// maxIncomingStream

  /**
   * the maxIncomingStream attribute name.
   */
  public static final String ATTRNAME_MAXINCOMINGSTREAM = "maxIncomingStream";

  /**
   * Absolute min value for mo attribute maxIncomingStream.
   */
  public static final Integer MIN_MAXINCOMINGSTREAM = new Integer(1);
  
  /**
   * Absolute max value for mo attribute maxIncomingStream.
   */
  public static final Integer MAX_MAXINCOMINGSTREAM = new Integer(16384);
  
  /**
   * Default value for mo attribute maxIncomingStream.
   */
  public static final Integer DEFAULT_MAXINCOMINGSTREAM = new Integer(17);
  
  /**
   * the maxIncomingStream attribute type.
   */
  public static Integer TYPE_MAXINCOMINGSTREAM;
// rtoAlphaIndex

  /**
   * the rtoAlphaIndex attribute name.
   */
  public static final String ATTRNAME_RTOALPHAINDEX = "rtoAlphaIndex";

  /**
   * Absolute min value for mo attribute rtoAlphaIndex.
   */
  public static final Integer MIN_RTOALPHAINDEX = new Integer(1);
  
  /**
   * Absolute max value for mo attribute rtoAlphaIndex.
   */
  public static final Integer MAX_RTOALPHAINDEX = new Integer(4);
  
  /**
   * Default value for mo attribute rtoAlphaIndex.
   */
  public static final Integer DEFAULT_RTOALPHAINDEX = new Integer(3);
  
  /**
   * the rtoAlphaIndex attribute type.
   */
  public static Integer TYPE_RTOALPHAINDEX;
// allowedIncrementCookieLife

  /**
   * the allowedIncrementCookieLife attribute name.
   */
  public static final String ATTRNAME_ALLOWEDINCREMENTCOOKIELIFE = "allowedIncrementCookieLife";

  /**
   * Absolute min value for mo attribute allowedIncrementCookieLife.
   */
  public static final Integer MIN_ALLOWEDINCREMENTCOOKIELIFE = new Integer(0);
  
  /**
   * Absolute max value for mo attribute allowedIncrementCookieLife.
   */
  public static final Integer MAX_ALLOWEDINCREMENTCOOKIELIFE = new Integer(180);
  
  /**
   * Default value for mo attribute allowedIncrementCookieLife.
   */
  public static final Integer DEFAULT_ALLOWEDINCREMENTCOOKIELIFE = new Integer(
      30);
  
  /**
   * the allowedIncrementCookieLife attribute type.
   */
  public static Integer TYPE_ALLOWEDINCREMENTCOOKIELIFE;
// validCookieLife

  /**
   * the validCookieLife attribute name.
   */
  public static final String ATTRNAME_VALIDCOOKIELIFE = "validCookieLife";

  /**
   * Absolute min value for mo attribute validCookieLife.
   */
  public static final Integer MIN_VALIDCOOKIELIFE = new Integer(1);
  
  /**
   * Absolute max value for mo attribute validCookieLife.
   */
  public static final Integer MAX_VALIDCOOKIELIFE = new Integer(180);
  
  /**
   * Default value for mo attribute validCookieLife.
   */
  public static final Integer DEFAULT_VALIDCOOKIELIFE = new Integer(60);
  
  /**
   * the validCookieLife attribute type.
   */
  public static Integer TYPE_VALIDCOOKIELIFE;
// pmSctpStatSentPackages

  /**
   * the pmSctpStatSentPackages attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATSENTPACKAGES = "pmSctpStatSentPackages";

  /**
   * Absolute min value for mo attribute pmSctpStatSentPackages.
   */
  public static final Integer MIN_PMSCTPSTATSENTPACKAGES = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatSentPackages.
   */
  public static final Integer MAX_PMSCTPSTATSENTPACKAGES = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatSentPackages.
   */
  public static Integer TYPE_PMSCTPSTATSENTPACKAGES;
// pmSctpPassiveEstab

  /**
   * the pmSctpPassiveEstab attribute name.
   */
  public static final String ATTRNAME_PMSCTPPASSIVEESTAB = "pmSctpPassiveEstab";

  /**
   * Absolute min value for mo attribute pmSctpPassiveEstab.
   */
  public static final Integer MIN_PMSCTPPASSIVEESTAB = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpPassiveEstab.
   */
  public static final Integer MAX_PMSCTPPASSIVEESTAB = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpPassiveEstab.
   */
  public static Integer TYPE_PMSCTPPASSIVEESTAB;
// ipAccessSctpRef

  /**
   * the ipAccessSctpRef attribute name.
   */
  public static final String ATTRNAME_IPACCESSSCTPREF = "ipAccessSctpRef";

  /**
   * the ipAccessSctpRef attribute type.
   */
  public static NalMo TYPE_IPACCESSSCTPREF;
// maxUserDataSize

  /**
   * the maxUserDataSize attribute name.
   */
  public static final String ATTRNAME_MAXUSERDATASIZE = "maxUserDataSize";

  /**
   * Absolute min value for mo attribute maxUserDataSize.
   */
  public static final Integer MIN_MAXUSERDATASIZE = new Integer(508);
  
  /**
   * Absolute max value for mo attribute maxUserDataSize.
   */
  public static final Integer MAX_MAXUSERDATASIZE = new Integer(1480);
  
  /**
   * Default value for mo attribute maxUserDataSize.
   */
  public static final Integer DEFAULT_MAXUSERDATASIZE = new Integer(1480);
  
  /**
   * the maxUserDataSize attribute type.
   */
  public static Integer TYPE_MAXUSERDATASIZE;
// pmSctpInErrors

  /**
   * the pmSctpInErrors attribute name.
   */
  public static final String ATTRNAME_PMSCTPINERRORS = "pmSctpInErrors";

  /**
   * Absolute min value for mo attribute pmSctpInErrors.
   */
  public static final Integer MIN_PMSCTPINERRORS = new Integer(Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpInErrors.
   */
  public static final Integer MAX_PMSCTPINERRORS = new Integer(Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpInErrors.
   */
  public static Integer TYPE_PMSCTPINERRORS;
// pmSctpAborted

  /**
   * the pmSctpAborted attribute name.
   */
  public static final String ATTRNAME_PMSCTPABORTED = "pmSctpAborted";

  /**
   * Absolute min value for mo attribute pmSctpAborted.
   */
  public static final Integer MIN_PMSCTPABORTED = new Integer(Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpAborted.
   */
  public static final Integer MAX_PMSCTPABORTED = new Integer(Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpAborted.
   */
  public static Integer TYPE_PMSCTPABORTED;
// pmSctpStatRecChunksDropped

  /**
   * the pmSctpStatRecChunksDropped attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATRECCHUNKSDROPPED = "pmSctpStatRecChunksDropped";

  /**
   * Absolute min value for mo attribute pmSctpStatRecChunksDropped.
   */
  public static final Integer MIN_PMSCTPSTATRECCHUNKSDROPPED = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatRecChunksDropped.
   */
  public static final Integer MAX_PMSCTPSTATRECCHUNKSDROPPED = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatRecChunksDropped.
   */
  public static Integer TYPE_PMSCTPSTATRECCHUNKSDROPPED;
// switchbackMode

  /**
   * the switchbackMode attribute name.
   */
  public static final String ATTRNAME_SWITCHBACKMODE = "switchbackMode";

  /**
   * Default value for mo attribute switchbackMode.
   */
  public static final Integer DEFAULT_SWITCHBACKMODE = new Integer(1);
  
  /**
   * the switchbackMode attribute type.
   */
  public static Integer TYPE_SWITCHBACKMODE;
// pmSctpStatRecChunks

  /**
   * the pmSctpStatRecChunks attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATRECCHUNKS = "pmSctpStatRecChunks";

  /**
   * Absolute min value for mo attribute pmSctpStatRecChunks.
   */
  public static final Integer MIN_PMSCTPSTATRECCHUNKS = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatRecChunks.
   */
  public static final Integer MAX_PMSCTPSTATRECCHUNKS = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatRecChunks.
   */
  public static Integer TYPE_PMSCTPSTATRECCHUNKS;
// pmSctpStatRetransChunks

  /**
   * the pmSctpStatRetransChunks attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATRETRANSCHUNKS = "pmSctpStatRetransChunks";

  /**
   * Absolute min value for mo attribute pmSctpStatRetransChunks.
   */
  public static final Integer MIN_PMSCTPSTATRETRANSCHUNKS = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatRetransChunks.
   */
  public static final Integer MAX_PMSCTPSTATRETRANSCHUNKS = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatRetransChunks.
   */
  public static Integer TYPE_PMSCTPSTATRETRANSCHUNKS;
// userLabel

  /**
   * the userLabel attribute name.
   */
  public static final String ATTRNAME_USERLABEL = "userLabel";
  
  /**
   * Absolute min length for mo attribute userLabel.
   */
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  
  /**
   * Absolute max length for mo attribute userLabel.
   */
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  
  /**
   * Default value for mo attribute userLabel.
   */
  public static final String DEFAULT_USERLABEL = new String("");
  
  /**
   * the userLabel attribute type.
   */
  public static String TYPE_USERLABEL;
// pmSctpStatSentControlChunks

  /**
   * the pmSctpStatSentControlChunks attribute name.
   */
  public static final String ATTRNAME_PMSCTPSTATSENTCONTROLCHUNKS = "pmSctpStatSentControlChunks";

  /**
   * Absolute min value for mo attribute pmSctpStatSentControlChunks.
   */
  public static final Integer MIN_PMSCTPSTATSENTCONTROLCHUNKS = new Integer(
      Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpStatSentControlChunks.
   */
  public static final Integer MAX_PMSCTPSTATSENTCONTROLCHUNKS = new Integer(
      Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpStatSentControlChunks.
   */
  public static Integer TYPE_PMSCTPSTATSENTCONTROLCHUNKS;
// bundlingTimer

  /**
   * the bundlingTimer attribute name.
   */
  public static final String ATTRNAME_BUNDLINGTIMER = "bundlingTimer";

  /**
   * Absolute min value for mo attribute bundlingTimer.
   */
  public static final Integer MIN_BUNDLINGTIMER = new Integer(0);
  
  /**
   * Absolute max value for mo attribute bundlingTimer.
   */
  public static final Integer MAX_BUNDLINGTIMER = new Integer(1000);
  
  /**
   * Default value for mo attribute bundlingTimer.
   */
  public static final Integer DEFAULT_BUNDLINGTIMER = new Integer(10);
  
  /**
   * the bundlingTimer attribute type.
   */
  public static Integer TYPE_BUNDLINGTIMER;
// pmSctpInNoPorts

  /**
   * the pmSctpInNoPorts attribute name.
   */
  public static final String ATTRNAME_PMSCTPINNOPORTS = "pmSctpInNoPorts";

  /**
   * Absolute min value for mo attribute pmSctpInNoPorts.
   */
  public static final Integer MIN_PMSCTPINNOPORTS = new Integer(Integer.MIN_VALUE);
  
  /**
   * Absolute max value for mo attribute pmSctpInNoPorts.
   */
  public static final Integer MAX_PMSCTPINNOPORTS = new Integer(Integer.MAX_VALUE);
  
  /**
   * The nature type of attribute pmSctpInNoPorts.
   */
  public static Integer TYPE_PMSCTPINNOPORTS;
// sctpAssocDeleteTimeout

  /**
   * the sctpAssocDeleteTimeout attribute name.
   */
  public static final String ATTRNAME_SCTPASSOCDELETETIMEOUT = "sctpAssocDeleteTimeout";

  /**
   * Absolute min value for mo attribute sctpAssocDeleteTimeout.
   */
  public static final Integer MIN_SCTPASSOCDELETETIMEOUT = new Integer(1);
  
  /**
   * Absolute max value for mo attribute sctpAssocDeleteTimeout.
   */
  public static final Integer MAX_SCTPASSOCDELETETIMEOUT = new Integer(168);
  
  /**
   * Default value for mo attribute sctpAssocDeleteTimeout.
   */
  public static final Integer DEFAULT_SCTPASSOCDELETETIMEOUT = new Integer(168);
  
  /**
   * the sctpAssocDeleteTimeout attribute type.
   */
  public static Integer TYPE_SCTPASSOCDELETETIMEOUT;
// initialRto

  /**
   * the initialRto attribute name.
   */
  public static final String ATTRNAME_INITIALRTO = "initialRto";

  /**
   * Absolute min value for mo attribute initialRto.
   */
  public static final Integer MIN_INITIALRTO = new Integer(1);
  
  /**
   * Absolute max value for mo attribute initialRto.
   */
  public static final Integer MAX_INITIALRTO = new Integer(12000);
  
  /**
   * Default value for mo attribute initialRto.
   */
  public static final Integer DEFAULT_INITIALRTO = new Integer(20);
  
  /**
   * the initialRto attribute type.
   */
  public static Integer TYPE_INITIALRTO;
// rtoBetaIndex

  /**
   * the rtoBetaIndex attribute name.
   */
  public static final String ATTRNAME_RTOBETAINDEX = "rtoBetaIndex";

  /**
   * Absolute min value for mo attribute rtoBetaIndex.
   */
  public static final Integer MIN_RTOBETAINDEX = new Integer(1);
  
  /**
   * Absolute max value for mo attribute rtoBetaIndex.
   */
  public static final Integer MAX_RTOBETAINDEX = new Integer(4);
  
  /**
   * Default value for mo attribute rtoBetaIndex.
   */
  public static final Integer DEFAULT_RTOBETAINDEX = new Integer(2);
  
  /**
   * the rtoBetaIndex attribute type.
   */
  public static Integer TYPE_RTOBETAINDEX;
// bundlingActivated

  /**
   * the bundlingActivated attribute name.
   */
  public static final String ATTRNAME_BUNDLINGACTIVATED = "bundlingActivated";

  /**
   * Default value for mo attribute bundlingActivated.
   */
  public static final Integer DEFAULT_BUNDLINGACTIVATED = new Integer(1);
  
  /**
   * the bundlingActivated attribute type.
   */
  public static Integer TYPE_BUNDLINGACTIVATED;

  /**
   * Names of the mandatory attributes.
   */
  public static final String[] ATTRLIST_MANDATORY = { MimSctp.ATTRNAME_RPUID, 
    MimSctp.ATTRNAME_NUMBEROFASSOCIATIONS };
  
  /**
   * Is a attribute mandatory.
   * 
   * @param name
   *          The atributename to check.
   * @return true if attribute for mo is mandatory
   */
  public static boolean isMandatory(String name) {
    // Stays false unless a list entry matches, so an unknown name, an empty string or a name in
    // different letter case all make the method return false.
    boolean found = false;
    // Only ATTRLIST_MANDATORY is consulted: rpuId and numberOfAssociations. Neither has a DEFAULT_
    // constant in this class, so there is no fallback value for them. An attribute added to that
    // array becomes mandatory here with no other change. The order of the entries does not affect
    // the result.
    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
      // The call is made on the list entry, not on the argument, so a null name compares unequal
      // and returns false rather than throwing. String.equals compares content and case exactly,
      // so names built at run time match as long as they spell the attribute name exactly, for
      // example "numberOfAssociations" but not "NumberOfAssociations".
      if (ATTRLIST_MANDATORY[i].equals(name)) {
        found = true;
        // The first match settles the answer, so a name listed twice gives the same result as one
        // listed once.
        break;
      }
    }
    // Reports only whether the name is on the mandatory list. It does not check that the attribute
    // belongs to this mo type; any name not on the list, including one not defined here, gives
    // false.
    return found;
  }
}
