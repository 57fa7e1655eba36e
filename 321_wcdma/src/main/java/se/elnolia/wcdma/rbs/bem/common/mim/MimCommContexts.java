package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * CommContexts MO. Class containing information about the CommContexts Managed Object.
 */
public class MimCommContexts {

  /**
   * Name of this managed object type.
   */
  public static final String MOTYPENAME = new String("CommContexts");

  /**
   * The carrier indicator for which HI monitoring has been started. Each bit corresponds to one carrier: bit 0 = carrier 1, bit 1 = carrier 2, etc. A bit set to '0' means that HI monitoring has not been started, a bit set to '1' means that HI monitoring has been started for this specific carrier.
   */
  public static final String ATTRNAME_CCIDHIMONITORINGSTARTED = "ccIdHiMonitoringStarted";

  /**
   * Minimum value constant for ccIdHiMonitoringStarted.
   */
  public static final Integer MIN_CCIDHIMONITORINGSTARTED = new Integer(0);

  /**
   * Maximum value constant for ccIdHiMonitoringStarted.
   */
  public static final Integer MAX_CCIDHIMONITORINGSTARTED = new Integer(1048575);

  /**
   * Valid range constant for ccIdHiMonitoringStarted.
   */
  public static Integer[] TYPE_CCIDHIMONITORINGSTARTED;

  /**
   * Naming attribute for CommContexts MO.
   */
  public static final String ATTRNAME_COMMCONTEXTSID = "CommContextsId";

  /**
   * Type or naming attribute constant for CommContextsId.
   */
  public static String TYPE_COMMCONTEXTSID;

  /**
   * Number of communication contexts.
   */
  public static final String ATTRNAME_NOOFCOMMCONTEXTS = "noOfCommContexts";

  /**
   * Minimum value constant for noOfCommContexts.
   */
  public static final Integer MIN_NOOFCOMMCONTEXTS = new Integer(0);

  /**
   * Maximum value constant for noOfCommContexts.
   */
  public static final Integer MAX_NOOFCOMMCONTEXTS = new Integer(999);

  /**
   * Valid range constant for noOfCommContexts.
   */
  public static Integer TYPE_NOOFCOMMCONTEXTS;

  /**
   * This operation stops the periodic measurement reports for BER DPDCH initiated by startBerDpdch.
   */
  public static final String ACTIONNAME_STOPBERDPDCH = "stopBerDpdch";

  /**
   * Parameter name for stopBerDpdch action.
   */
  public static final String ACTIONPARAMNAME_STOPBERDPDCH_CCID = "ccId";

  /**
   * Parameter name for stopBerDpdch action.
   */
  public static final String ACTIONPARAMNAME_STOPBERDPDCH_DCHID = "dchId";

  /**
   * This operation stops the periodic BER measurement reports for DPCCH initiated by startBerDpcch.
   */
  public static final String ACTIONNAME_STOPBERDPCCH = "stopBerDpcch";

  /**
   * Parameter name for stopBerDpcch action.
   */
  public static final String ACTIONPARAMNAME_STOPBERDPCCH_CCID = "ccId";

  /**
   * This operation stops the algorithm started by startPn, after which the current status can be observed using the 'getActivePn' action.
   */
  public static final String ACTIONNAME_STOPPN = "stopPn";

  /**
   * Parameter name for stopPn action.
   */
  public static final String ACTIONPARAMNAME_STOPPN_CCID = "ccId";

  /**
   * Parameter name for stopPn action.
   */
  public static final String ACTIONPARAMNAME_STOPPN_DCHID = "dchId";

  /**
   * The SetMacHsL1ParamCcHidden operation is used to configure the L1 (Layer 1) for the MAC-hs functionality.
   */
  public static final String ACTIONNAME_SETMACHSL1PARAMCCHIDDEN = "setMacHsL1ParamCcHidden";

  /**
   * Parameter name for setMacHsL1ParamCcHidden action.
   */
  public static final String ACTIONPARAMNAME_SETMACHSL1PARAMCCHIDDEN_CCID = "ccId";

  /**
   * Parameter name for setMacHsL1ParamCcHidden action.
   */
  public static final String ACTIONPARAMNAME_SETMACHSL1PARAMCCHIDDEN_ADPCHSYNCSTATEMODE = "aDpchSyncStateMode";

  /**
   * Parameter name for setMacHsL1ParamCcHidden action.
   */
  public static final String ACTIONPARAMNAME_SETMACHSL1PARAMCCHIDDEN_ADPCHSYNCSTATE = "aDpchSyncState";

  /**
   * Parameter name for setMacHsL1ParamCcHidden action.
   */
  public static final String ACTIONPARAMNAME_SETMACHSL1PARAMCCHIDDEN_RXQUALACHIEVABLEMODE = "rxQualAchievableMode";

  /**
   * Parameter name for setMacHsL1ParamCcHidden action.
   */
  public static final String ACTIONPARAMNAME_SETMACHSL1PARAMCCHIDDEN_RXQUALACHIEVABLE = "rxQualAchievable";

  /**
   * Function to fetch current SIR values for a camped UE.
   */
  public static final String ACTIONNAME_GETACTIVESIR = "getActiveSir";

  /**
   * This operation stops the algorithm started by startSir, after which the current status can be observed using the 'getActiveSir' action.
   */
  public static final String ACTIONNAME_STOPSIR = "stopSir";

  /**
   * Parameter name for stopSir action.
   */
  public static final String ACTIONPARAMNAME_STOPSIR_CCID = "ccId";

  /**
   * This operation starts PN DPDCH measurements. The measurement reports are retrieved with the 'getActivePnDpdch' operation.
   */
  public static final String ACTIONNAME_STARTPNDPDCH = "startPnDpdch";

  /**
   * Parameter name for startPnDpdch action.
   */
  public static final String ACTIONPARAMNAME_STARTPNDPDCH_CCID = "ccId";

  /**
   * This operation starts PN measurements. The current status can be read with the 'getActivePn' action.
   */
  public static final String ACTIONNAME_STARTPN = "startPn";

  /**
   * Parameter name for startPn action.
   */
  public static final String ACTIONPARAMNAME_STARTPN_CCID = "ccId";

  /**
   * Parameter name for startPn action.
   */
  public static final String ACTIONPARAMNAME_STARTPN_DCHID = "dchId";

  /**
   * Parameter name for startPn action.
   */
  public static final String ACTIONPARAMNAME_STARTPN_PNTFI = "pnTfi";

  /**
   * This operation stops the algorithm started by <em>startBer</em>, after which the current status and/or measurement values can
   * be observed using the <em>getActiveBer</em> action.
   */
  public static final String ACTIONNAME_STOPBER = "stopBer";

  /**
   * Parameter name for stopBer action.
   */
  public static final String ACTIONPARAMNAME_STOPBER_CCID = "ccId";

  /**
   * Parameter name for stopBer action.
   */
  public static final String ACTIONPARAMNAME_STOPBER_DCHID = "dchId";

  /**
   * Function to read the L1 (Layer 1) parameters for the MAC-hs functionality.
   */
  public static final String ACTIONNAME_READMACHSL1PARAMCCHIDDEN = "readMacHsL1ParamCcHidden";

  /**
   * Parameter name for readMacHsL1ParamCcHidden action.
   */
  public static final String ACTIONPARAMNAME_READMACHSL1PARAMCCHIDDEN_CCID = "ccId";

  /**
   * This operation stops the PN DPDCH measurements initiated by the 'startPnDpdch' action.
   */
  public static final String ACTIONNAME_STOPPNDPDCH = "stopPnDpdch";

  /**
   * Parameter name for stopPnDpdch action.
   */
  public static final String ACTIONPARAMNAME_STOPPNDPDCH_CCID = "ccId";

  /**
   * This operation starts periodic BER measurement reports for DPDCH. Each report is available as soon as it is measured by means of the 'getActiveBerDpdch' operation.
   */
  public static final String ACTIONNAME_STARTBERDPDCH = "startBerDpdch";

  /**
   * Parameter name for startBerDpdch action.
   */
  public static final String ACTIONPARAMNAME_STARTBERDPDCH_CCID = "ccId";

  /**
   * Parameter name for startBerDpdch action.
   */
  public static final String ACTIONPARAMNAME_STARTBERDPDCH_DCHID = "dchId";

  /**
   * Parameter name for startBerDpdch action.
   */
  public static final String ACTIONPARAMNAME_STARTBERDPDCH_MEASPERIOD = "measPeriod";

  /**
   * Parameter name for startBerDpdch action.
   */
  public static final String ACTIONPARAMNAME_STARTBERDPDCH_FILENAME = "fileName";

  /**
   * After a successful start using the <em>startPn</em> action, this operation can be used to read the current status of the PN measurement. The status can be 'running' in case the results are still not ready (time to get the measurement results depends on the measurement time/type), 'done' in case the measurement is completed and the results are available, 'failure' if the Rxca line-up is not working properly, 'outOfSync' if the UE is not connected, or 'stopped' if the measurement is stopped using action <em>stopPn</em>. In the 'done' state, it will display the parameters that were set during startPn, together with the SiVarVal and the applicable measurement results.
   */
  public static final String ACTIONNAME_GETACTIVEPN = "getActivePn";

  /**
   * This operation starts out-of-sync duration measurements.
   */
  public static final String ACTIONNAME_STARTOUTOFSYNCDURATION = "startOutOfSyncDuration";

  /**
   * Parameter name for startOutOfSyncDuration action.
   */
  public static final String ACTIONPARAMNAME_STARTOUTOFSYNCDURATION_CCID = "ccId";

  /**
   * Parameter name for startOutOfSyncDuration action.
   */
  public static final String ACTIONPARAMNAME_STARTOUTOFSYNCDURATION_MEASPERIOD = "measPeriod";

  /**
   * Parameter name for startOutOfSyncDuration action.
   */
  public static final String ACTIONPARAMNAME_STARTOUTOFSYNCDURATION_MEASTIME = "measTime";

  /**
   * Parameter name for startOutOfSyncDuration action.
   */
  public static final String ACTIONPARAMNAME_STARTOUTOFSYNCDURATION_L3REPORTPERIOD = "l3ReportPeriod";

  /**
   * Parameter name for startOutOfSyncDuration action.
   */
  public static final String ACTIONPARAMNAME_STARTOUTOFSYNCDURATION_FILENAME = "fileName";

  /**
   * The startBler operation starts BLER measurements.
   */
  public static final String ACTIONNAME_STARTBLER = "startBler";

  /**
   * Parameter name for startBler action.
   */
  public static final String ACTIONPARAMNAME_STARTBLER_CCID = "ccId";

  /**
   * Parameter name for startBler action.
   */
  public static final String ACTIONPARAMNAME_STARTBLER_DCHID = "dchId";

  /**
   * Parameter name for startBler action.
   */
  public static final String ACTIONPARAMNAME_STARTBLER_MEASTIME = "measTime";

  /**
   * Parameter name for startBler action.
   */
  public static final String ACTIONPARAMNAME_STARTBLER_FILENAME = "fileName";

  /**
   * The startBerDpcch operation starts a single BER measurement for the DPCCH.
   */
  public static final String ACTIONNAME_STARTBERDPCCH = "startBerDpcch";

  /**
   * Parameter name for startBerDpcch action.
   */
  public static final String ACTIONPARAMNAME_STARTBERDPCCH_CCID = "ccId";

  /**
   * Parameter name for startBerDpcch action.
   */
  public static final String ACTIONPARAMNAME_STARTBERDPCCH_MEASTIME = "measTime";

  /**
   * Parameter name for startBerDpcch action.
   */
  public static final String ACTIONPARAMNAME_STARTBERDPCCH_FILENAME = "fileName";

  /**
   * Function to fetch BER values for a camped UE.
   */
  public static final String ACTIONNAME_GETACTIVEBER = "getActiveBer";

  /**
   * This operation stops the out-of-sync duration measurements started with 'startOutOfSyncDuration'. The measurement results can then be observed using the 'getActiveOutOfSyncDuration' operation.
   */
  public static final String ACTIONNAME_STOPOUTOFSYNCDURATION = "stopOutOfSyncDuration";

  /**
   * Parameter name for stopOutOfSyncDuration action.
   */
  public static final String ACTIONPARAMNAME_STOPOUTOFSYNCDURATION_CCID = "ccId";

  /**
   * This operation fetches the currently measured DCH BLER values.
   */
  public static final String ACTIONNAME_GETACTIVEBLER = "getActiveBler";

  /**
   * It is possible for this operation to fetch the periodically measured BER DPDCH values after having started BER DPDCH reporting with the 'startBerDpdch' operation. If that action has not been started before, this action fails.
   */
  public static final String ACTIONNAME_GETACTIVEBERDPDCH = "getActiveBerDpdch";

  /**
   * This operation starts the BER measurements. These measurements include reporting measured values to the client via files. Measurement values should not be expected immediately, but should be observed as the result of executing data collection. It is possible to start additional BER measurements while RT BER is still already running, which will result in this functionality delivering several sets of summary data (on separate files), in turn also delivering several final SiVarVal parameter settings (in several log files) on stop.
   */
  public static final String ACTIONNAME_STARTBER = "startBer";

  /**
   * Parameter name for startBer action.
   */
  public static final String ACTIONPARAMNAME_STARTBER_CCID = "ccId";

  /**
   * Parameter name for startBer action.
   */
  public static final String ACTIONPARAMNAME_STARTBER_DCHID = "dchId";

  /**
   * Parameter name for startBer action.
   */
  public static final String ACTIONPARAMNAME_STARTBER_PNMEASTYPE = "pnMeasType";

  /**
   * Parameter name for startBer action.
   */
  public static final String ACTIONPARAMNAME_STARTBER_MEASTIME = "measTime";

  /**
   * Parameter name for startBer action.
   */
  public static final String ACTIONPARAMNAME_STARTBER_FILENAME = "fileName";

  /**
   * It is possible for this operation to fetch the periodically measured BER DPCCH values after having started BER DPCCH reporting with the 'startBerDpcch' operation. If that action has not been started before, this action fails
   */
  public static final String ACTIONNAME_GETACTIVEBERDPCCH = "getActiveBerDpcch";

  /**
   * This operation stops the BLER measurements started by 'startBler'. The measurement results can then be observed using the 'getActiveBler' operation.
   */
  public static final String ACTIONNAME_STOPBLER = "stopBler";

  /**
   * Parameter name for stopBler action.
   */
  public static final String ACTIONPARAMNAME_STOPBLER_CCID = "ccId";

  /**
   * Parameter name for stopBler action.
   */
  public static final String ACTIONPARAMNAME_STOPBLER_DCHID = "dchId";

  /**
   * After a successful start using the <em>startOutOfSyncDuration</em> action, this operation can be used to read the current status of the out-of-sync duration measurement.
   */
  public static final String ACTIONNAME_GETACTIVEOUTOFSYNCDURATION = "getActiveOutOfSyncDuration";

  /**
   * This operation starts SIR measurements.
   */
  public static final String ACTIONNAME_STARTSIR = "startSir";

  /**
   * Parameter name for startSir action.
   */
  public static final String ACTIONPARAMNAME_STARTSIR_CCID = "ccId";

  /**
   * Parameter name for startSir action.
   */
  public static final String ACTIONPARAMNAME_STARTSIR_FILENAME = "fileName";

  /**
   * This operation sets the current SIR target.
   */
  public static final String ACTIONNAME_SETSIRTARGET = "setSirTarget";

  /**
   * Parameter name for setSirTarget action.
   */
  public static final String ACTIONPARAMNAME_SETSIRTARGET_CCID = "ccId";

  /**
   * Parameter name for setSirTarget action.
   */
  public static final String ACTIONPARAMNAME_SETSIRTARGET_SIRTARGET = "sirTarget";

  /**
   * The ReleaseMacHsL1ParamCcPqHidden operation releases the MAC-hs L1 parameters of the communication context identified by the Communication Context ID.
   */
  public static final String ACTIONNAME_RELEASEMACHSL1PARAMCCPQHIDDEN = "releaseMacHsL1ParamCcPqHidden";

  /**
   * Parameter name for releaseMacHsL1ParamCcPqHidden action.
   */
  public static final String ACTIONPARAMNAME_RELEASEMACHSL1PARAMCCPQHIDDEN_CCID = "ccId";

  /**
   * This operation starts DPCH HI monitoring.
   */
  public static final String ACTIONNAME_STARTHIMONITORING = "startHiMonitoring";

  /**
   * Parameter name for startHiMonitoring action.
   */
  public static final String ACTIONPARAMNAME_STARTHIMONITORING_CCID = "ccId";

  /**
   * This operation can be used to read the current status of the PN DPDCH measurement.
   */
  public static final String ACTIONNAME_GETACTIVEPNDPDCH = "getActivePnDpdch";

  /**
   * Triggers the stop of HIMonitoring and at the same time returns the status of the current HIMonitoring.
   */
  public static final String ACTIONNAME_STOPHIMONITORING = "stopHiMonitoring";

  /**
   * Parameter name for stopHiMonitoring action.
   */
  public static final String ACTIONPARAMNAME_STOPHIMONITORING_CCID = "ccId";

  /**
   * Attributes that must be given when creating an instance of the MO.
   */
  public static final String[] ATTRLIST_MANDATORY = new String[] {};

  /**
   * Method for determining if an attribute is mandatory to specify when creating an instance of the MO, or not.
   *
   * @param attrName
   *            Attribute name to query.
   * @return <code>true</code> if mandatory attribute otherwise <code>false</code>
   */
  public static boolean isMandatory(String attrName) {
    // found starts as false, and ATTRLIST_MANDATORY is empty, so this method returns false for any
    // input. That covers the naming attribute CommContextsId, the attributes
    // ccIdHiMonitoringStarted and noOfCommContexts, names that match nothing, and null. Creating a
    // CommContexts instance requires none of its attributes to be given.
    boolean found = false;
    // The condition checks two things before each step: that the index is still inside the array
    // and that no match has been seen. The first keeps ATTRLIST_MANDATORY[i] from going out of
    // bounds. The second ends the scan as soon as a name matches, so entries after a match are
    // never compared and a duplicate entry cannot flip the result back. When the list has zero
    // entries, the first check already fails at i = 0 and the body is skipped entirely. Adding a
    // name to ATTRLIST_MANDATORY is the only change that makes this method return true for that
    // name. Order in the list only affects how many comparisons are made, never the result.
    for (int i = 0; i < ATTRLIST_MANDATORY.length && !found; i++) {
      // equals is invoked on the stored entry, not on attrName. A null attrName simply compares
      // unequal and the method returns false. A null element stored in ATTRLIST_MANDATORY would
      // raise NullPointerException when the loop reaches it. String.equals compares exact
      // characters with case significant, so "commContextsId" does not match "CommContextsId".
      // Surrounding whitespace also prevents a match. Callers should pass the ATTRNAME_ constants
      // rather than hand-typed names. Only attribute names are meant to be looked up here. The
      // many action names and their parameter names, such as startBer with ccId, dchId,
      // pnMeasType, measTime and fileName, are separate from the attribute list. Passing "ccId"
      // returns false, not an answer about whether an action needs that parameter.
      found = ATTRLIST_MANDATORY[i].equals(attrName);
    }
    // The result says only whether the name is mandatory at creation. It says nothing about
    // whether a value is acceptable. ccIdHiMonitoringStarted is bounded by 0..1048575, which is
    // 2^20 - 1: twenty one-bits, bit 0 for carrier 1 up to bit 19 for carrier 20. So the value 5
    // marks carriers 1 and 3 as started. noOfCommContexts is bounded by 0..999. Those bounds are
    // held in the MIN_ and MAX_ constants and are not checked by this method.
    return found;
  }

}
