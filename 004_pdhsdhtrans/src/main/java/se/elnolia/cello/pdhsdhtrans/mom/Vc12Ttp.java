package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This MO models a characterization of a VC-12 layer of a STM-N signal.
 * <p>Detailed Description</p>
 * VC12 signal characterization models basic aspects of the nc-VC-12 layer of a STM-N signal. The VC12 signals are carried over the VC12 client layer networks.
 * <p>VC12 signal is the virtual container of order 1 of the STM-N signal. The VC-12 signal characterization can be created only on a VC-12 client layer network.
 */
public interface Vc12Ttp {

    /**
     * Id of the VC12 signaL <p>Indicates the vc12TtpId of the VC-12 signal that the VC12Ttp object is representing</p>
     */
    public static final String VC12_TTP_ID = "Vc12TtpId";

    /**
     * userLabel <p>This parameter defines an optional alias name used by an operator or manager.</p>
     */
    public static final String USER_LABEL = "userLabel";

    /**
     * Indicates the minimum length of the basic string type
     */
    public static final int USER_LABEL_MIN_LENGTH = 0;

    /**
     * Indicates the maximum length of the basic string type
     */
    public static final int USER_LABEL_MAX_LENGTH = 128;

    /**
     * Indicates the default value of the basic property
     */
    public static final String USER_LABEL_DEFAULT = "";

    /**
     * transmmittedPathTrace <p>This parameter contains the value of VC12 path trace to be transmitted.</p>
     */
    public static final String TRANSMITTED_PATH_TRACE = "transmittedPathTrace";

    /**
     * Indicates the minimum length of the basic string type
     */
    public static final int TRANSMITTED_PATH_TRACE_MIN_LENGTH = 0;

    /**
     * Indicates the maximum length of the basic string type
     */
    public static final int TRANSMITTED_PATH_TRACE_MAX_LENGTH = 64;

    /**
     * Indicates the default value of the basic property
     */
    public static final String TRANSMITTED_PATH_TRACE_DEFAULT = "";

    /**
     * <p>This parameter contains the expected value of VC12 path trace to be received.</p>
     */
    public static final String EXPECTED_PATH_TRACE = "expectedPathTrace";

    /**
     * Indicates the minimum length of the basic string type
     */
    public static final int EXPECTED_PATH_TRACE_MIN_LENGTH = 0;

    /**
     * Indicates the maximum length of the basic string type
     */
    public static final int EXPECTED_PATH_TRACE_MAX_LENGTH = 64;

    /**
     * Indicates the default value of the basic property
     */
    public static final String EXPECTED_PATH_TRACE_DEFAULT = "";

    /**
     * Supports suppression of AIS-V/RDI-V as to the action to take when VC-Trail Trace Identifier Mismatch (TIM) &#160;is signalled by an AP denoted by Vc12Ttp
     */
    public static final String TIM_CONSEQUENT_ACTION = "timConsequentAction";

    /**
     * Indicates the default value of the basic property
     */
    public static final boolean TIM_CONSEQUENT_ACTION_DEFAULT = false;

    /**
     * Contains "m" in "m out of n". This is in accordance with G.806. Defines the M as requested in ITU- T Recommendation G.806 for VC12 DEG monitoring algorithm.
     */
    public static final String VC_DEG_THRESHOLD = "vcDegThreshold";

    /**
     * Indicates the minimum length of the basic integer type
     */
    public static final int VC_DEG_THRESHOLD_MIN = 0;

    /**
     * Indicates the maximum length of the basic integer type
     */
    public static final int VC_DEG_THRESHOLD_MAX = 100;

    /**
     * Indicates the default value of the basic property
     */
    public static final int VC_DEG_THRESHOLD_DEFAULT = 30;

    /**
     * Defines the time interval in which the number of defect indications is to be counted. It is time interval "M ms" from in G.806 for VC12 DEG monitoring algorithm.
     */
    public static final String VC_DEG_M = "vcDegM";

    /**
     * Indicates the minimum length of the basic integer type
     */
    public static final int VC_DEG_M_MIN = 2;

    /**
     * Indicates the maximum length of the basic integer type
     */
    public static final int VC_DEG_M_MAX = 10;

    /**
     * Indicates the default value of the basic property
     */
    public static final int VC_DEG_M_DEFAULT = 7;

    /**
     * signalizes an AIS signal to upper layers on repentance of AU-AIS (G.783, 6.2&#160;ff). The success of client signalization requires the corresponding client SNC (here VC-12) to transmit a server AIS integral to the VC-12 trail ("tandem terminal")
     */
    public static final String TU_AIS_REPORTING = "tuAisReporting";

    /**
     * Indicates the default value of the basic property
     */
    public static final boolean TU_AIS_REPORTING_DEFAULT = false;

    /**
     * Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS
     */
    public static final String VC_RDI_REPORTING = "vcRdiReporting";

    /**
     * Indicates the default value of the basic property
     */
    public static final boolean VC_RDI_REPORTING_DEFAULT = false;

    /**
     * The administrativeState attribute denotes the permission to use or prohibition against using the resource given certain operability conditions
     */
    public static final String ADMINISTRATIVE_STATE = "administrativeState";

    /**
     * Indicates the default value of the basic property
     */
    public static final int ADMINISTRATIVE_STATE_DEFAULT = 0;

    /**
     * Key of the operationalState attribute, read as an int through getOperationalState. The
     * interface declares no setter for it, so this type only reports the value and never accepts
     * it from a caller. Unlike ADMINISTRATIVE_STATE, it has no _DEFAULT constant, and unlike the
     * configurable integers it has no _MIN or _MAX pair, so this interface fixes no starting value
     * or range for it. AVAILABILITY_STATUS follows the same read-only pattern and adds detail to
     * this value, so a caller that shows one normally reads both through the same coordinator.
     */
    public static final String OPERATIONAL_STATE = "operationalState";

    /**
     * The availability status provides additional information about the operationalState attribute
     */
    public static final String AVAILABILITY_STATUS = "availabilityStatus";

    /**
     * This parameter defines the number of seconds after reception of a VC12 remote defect trigger, before initiating the underlying VC-12 immediate recovery action (see [SMOM] 8.1).
     */
    public static final String SHUT_DOWN_TIMEOUT = "shutDownTimeout";

    /**
     * Indicates the minimum length of the basic integer type
     */
    public static final int SHUT_DOWN_TIMEOUT_MIN = 0;

    /**
     * Indicates the maximum length of the basic integer type
     */
    public static final int SHUT_DOWN_TIMEOUT_MAX = 100000;

    /**
     * Indicates the default value of the basic property
     */
    public static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;

    /**
     * This parameter contains the current value of VC12 Errored Seconds, &#160;measured according to [G.826].
     */
    public static final String PM_VC_ES = "pmVcEs";

    /**
     * This parameter contains the current value of VC12 Severely Errored Seconds, &#160;measured according to [G.826].
     */
    public static final String PM_VC_SES = "pmVcSes";

    /**
     * This parameter contains the current value of VC12 Unavailable Time parameter, &#160;measured according to [G.826]
     */
    public static final String PM_VC_UAS = "pmVcUas";

    /**
     * This parameter contains the current value of VC12 Background Block Error parameter, measured according to [G.826]
     */
    public static final String PM_VC_BBE = "pmVcBbe";

    /**
     * This parameter contains the current PM register for VC12 performance measurements. (see relevant subclause for details).
     */
    public static final String CURRENT_PM_REGISTER = "currentPmRegister";

    public static final String TYPE_NAME = "Vc12Ttp";

    /**
     * <p>This parameter defines an optional alias name used by an operator or manager.</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter userLabel
     * @throws MoAccessException When not able to perform the read operation
     */
    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter defines an optional alias name used by an operator or manager.</p>
     *
     * @param userLabel   Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the value of VC12 path trace to be transmitted.</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter transmittedPathTrace
     * @throws MoAccessException When not able to perform the read operation
     */
    public String getTransmittedPathTrace(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the value of VC12 path trace to be transmitted.</p>
     *
     * @param transmittedPathTrace Value to be set for the parameter
     * @param coordinator          Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setTransmittedPathTrace(String transmittedPathTrace, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the expected value of VC12 path trace to be received.</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter expectedPathTrace
     * @throws MoAccessException When not able to perform the read operation
     */
    public String getExpectedPathTrace(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the expected value of VC12 path trace to be received.</p>
     *
     * @param expectedPathTrace Value to be set for the parameter
     * @param coordinator       Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setExpectedPathTrace(String expectedPathTrace, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports suppression of AIS-V/RDI-V as to the action to take when VC-Trail Trace Identifier Mismatch (TIM) &#160;is signalled by an AP denoted by Vc12Ttp</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Timconsequentaction
     * @throws MoAccessException When not able to perform the read operation
     */
    public boolean getTimConsequentAction(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports suppression of AIS-V/RDI-V as to the action to take when VC-Trail Trace Identifier Mismatch (TIM) &#160;is signalled by an AP denoted by Vc12Ttp</p>
     *
     * @param timConsequentAction Value to be set for the parameter
     * @param coordinator         Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setTimConsequentAction(boolean timConsequentAction, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Contains "m" in "m out of n". This is in accordance with G.806. Defines the M as requested in ITU- T Recommendation G.806 for VC12 DEG monitoring algorithm.</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Vcdegthreshold
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getVcDegThreshold(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Contains "m" in "m out of n". This is in accordance with G.806. Defines the M as requested in ITU- T Recommendation G.806 for VC12 DEG monitoring algorithm.</p>
     *
     * @param vcDegThreshold Value to be set for the parameter
     * @param coordinator    Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setVcDegThreshold(int vcDegThreshold, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Defines the time interval in which the number of defect indications is to be counted. It is time interval "M ms" from in G.806 for VC12 DEG monitoring algorithm.</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Vcdegm
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getVcDegM(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Defines the time interval in which the number of defect indications is to be counted. It is time interval "M ms" from in G.806 for VC12 DEG monitoring algorithm.</p>
     *
     * @param vcDegM      Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setVcDegM(int vcDegM, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>signalizes an AIS signal to upper layers on repentance of AU-AIS (G.783, 6.2&#160;ff). The success of client signalization requires the corresponding client SNC (here VC-12) to transmit a server AIS integral to the VC-12 trail ("tandem terminal")</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Tuaisreporting
     * @throws MoAccessException When not able to perform the read operation
     */
    public boolean getTuAisReporting(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>signalizes an AIS signal to upper layers on repentance of AU-AIS (G.783, 6.2&#160;ff). The success of client signalization requires the corresponding client SNC (here VC-12) to transmit a server AIS integral to the VC-12 trail ("tandem terminal")</p>
     *
     * @param tuAisReporting Value to be set for the parameter
     * @param coordinator    Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setTuAisReporting(boolean tuAisReporting, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Vcrdireporting
     * @throws MoAccessException When not able to perform the read operation
     */
    public boolean getVcRdiReporting(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS</p>
     *
     * @param vcRdiReporting Value to be set for the parameter
     * @param coordinator    Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setVcRdiReporting(boolean vcRdiReporting, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>The administrativeState attribute denotes the permission to use or prohibition against using the resource given certain operability conditions</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter administrativeState
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getAdministrativeState(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>The administrativeState attribute denotes the permission to use or prohibition against using the resource given certain operability conditions</p>
     *
     * @param administrativeState Value to be set for the parameter
     * @param coordinator         Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setAdministrativeState(int administrativeState, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This attribute overrides the administrativeState attribute and denotes whether or not the resource is able to perform its normal function.</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter operationalState
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getOperationalState(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>The availability status provides additional information about the operationalState attribute</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter availabilityStatus
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter defines the number of seconds after reception of a VC12 remote defect trigger, before initiating the underlying VC-12 immediate recovery action (see [SMOM] 8.1).</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter shutDownTimeout
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getShutDownTimeout(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter defines the number of seconds after reception of a VC12 remote defect trigger, before initiating the underlying VC-12 immediate recovery action (see [SMOM] 8.1).</p>
     *
     * @param shutDownTimeout Value to be set for the parameter
     * @param coordinator     Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setShutDownTimeout(int shutDownTimeout, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current value of VC12 Errored Seconds, &#160;measured according to [G.826].</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmVcEs
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmVcEs(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current value of VC12 Severely Errored Seconds, &#160;measured according to [G.826].</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmVcSes
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmVcSes(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current value of VC12 Unavailable Time parameter, &#160;measured according to [G.826]</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmVcUas
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmVcUas(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current value of VC12 Background Block Error parameter, measured according to [G.826]</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmVcBbe
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmVcBbe(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current PM register for VC12 performance measurements. (see relevant subclause for details).</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter currentPmRegister
     * @throws MoAccessException When not able to perform the read operation
     */
    public String[] getCurrentPmRegister(Coordinator coordinator) throws MoAccessException;

}
