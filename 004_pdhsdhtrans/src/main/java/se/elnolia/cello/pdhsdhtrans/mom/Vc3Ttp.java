package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This MO models a characterization of a VC-3 level of a package. A supporting SNC VC3 is associated.
 * <p>Detailed Description</p>
 * This MO models a characterization of a VC-3 level of a package. A supporting SNC VC3 is associated.
 */
public interface Vc3Ttp {

    /**
     * Supports signalization of AU-AIS to upper VC-4 trails and the generation of AIS at each term point of the server VC3 trail. Furthermore, AU-Path Terminationis cancled."
     */
    public static final String AU_AIS_REPORTING = "auAisReporting";

    /**
     * Indicates the default value of the basic property
     */
    public static final boolean AU_AIS_REPORTING_DEFAULT = false;

    /**
     * The availability status provides additional information about the operationalState attribute
     */
    public static final String AVAILABILITY_STATUS = "availabilityStatus";

    /**
     * This attribute contains the current PM register for vc3 performance measurements.(see relevant subclause for details)
     */
    public static final String CURRENT_PM_REGISTER = "currentPmRegister";

    /**
     * This parameter contains the expected value of VC3 path trace to be received.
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
     * Key of the operationalState attribute, read as an int through getOperationalState. There is
     * no setter and no _DEFAULT, _MIN or _MAX constant for it, so this type only reports the value
     * and sets no range for it. availabilityStatus is read-only in the same way and adds detail to
     * this value. The key string is the same in Vc12Ttp, Vc4Ttp and Vt15Ttp, so code that reads it
     * by name can be shared across those types.
     */
    public static final String OPERATIONAL_STATE = "operationalState";

    /**
     * This parameter describes the format used for the path trace. The default value is set to 1 byte.
     */
    public static final String PATH_TRACE_FORMAT = "pathTraceFormat";

    /**
     * Indicates the default value of the basic property
     */
    public static final int PATH_TRACE_FORMAT_DEFAULT = 16;

    /**
     * This parameter contains the current value of VC3 Errored Seconds, measured according to [G.826]
     */
    public static final String PM_VC_ES = "pmVcEs";

    /**
     * This parameter contains the current value of VC3 Severely Errored Seconds, measured according to [G.826]
     */
    public static final String PM_VC_SES = "pmVcSes";

    /**
     * This parameter contains the current value of VC3 Unavailable Time parameter, measured according to [G.826].
     */
    public static final String PM_VC_UAS = "pmVcUas";

    /**
     * This parameter contains the current value of VC3 Background Block Error parameter, measured according to [G.826]
     */
    public static final String PM_VC_BBE = "pmVcBbe";

    /**
     * This parameter contains the value of VC3 path trace to be transmitted.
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
     * Supports suppression of AIS-VC3/RDI-VC3 as to the action to take when VC-Trail Trace Identifier Mismatch (TIM)is signalled by an AP denoted by Vc3Ttp
     */
    public static final String TIM_CONSEQUENT_ACTION = "timConsequentAction";

    /**
     * Indicates the default value of the basic property
     */
    public static final boolean TIM_CONSEQUENT_ACTION_DEFAULT = false;

    /**
     * userLabel
     * <p>This parameter defines an optional alias name used by an operator or manager.</p>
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
     * Id of the VC3 signaL
     * <p>Indicates the vc3TtpId of the VC-3 signal that the VC3Ttp object is representing</p>
     */
    public static final String VC3_TTP_ID = "Vc3TtpId";

    /**
     * Contains "m" in "m out of n". This is in accordance with G.806.
     * <p>Defines the M as requested in ITU- T Recommendation G.806 for VC3 DEG monitoring algorithm.</p>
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
     * Defines the time interval in which the number of defect indications is to be counted. It is time interval "M ms" from in G.806 for VC3 DEG monitoring algorithm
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
     * Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS
     */
    public static final String VC_RDI_REPORTING = "vcRdiReporting";

    /**
     * Indicates the default value of the basic property
     */
    public static final boolean VC_RDI_REPORTING_DEFAULT = false;

    public static final String TYPE_NAME = "Vc3Ttp";


    /**
     * <p>signalizes an AIS signal to upper layers on repentance of TU-AIS (G.783, 6.2&#160;ff). The success of client signalization requires the corresponding client SNC (here VC-3) to transmit a server AIS integral to the VC-3 trail</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Auaisreporting
     * @throws MoAccessException When not able to perform the read operation
     */
    public boolean getAuAisReporting(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>signalizes an AIS signal to upper layers on repentance of TU-AIS (G.783, 6.2&#160;ff). The success of client signalization requires the corresponding client SNC (here VC-3) to transmit a server AIS integral to the VC-3 trail</p>
     *  @param auAisReporting Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setAuAisReporting(boolean auAisReporting, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>The availability status provides additional information about the operationalState attribute</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter availabilityStatus
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This attribute contains the current PM register for vc3 performance measurements.(see relevant subclause for details)</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter currentPmRegister
     * @throws MoAccessException When not able to perform the read operation
     */
    public String[] getCurrentPmRegister(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the expected value of VC3 path trace to be received.</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter expectedPathTrace
     * @throws MoAccessException When not able to perform the read operation
     */
    public String getExpectedPathTrace(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the expected value of VC3 path trace to be received.</p>
     *  @param expectedPathTrace Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setExpectedPathTrace(String expectedPathTrace, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This attribute overrides the administrativeState attribute and denotes whether or not the resource is able to perform its normal function.</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter operationalState
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getOperationalState(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter describes the format used for the path trace. The default value is set to 1 byte.</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pathTraceFormat
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPathTraceFormat(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter describes the format used for the path trace. The default value is set to 1 byte.</p>
     *  @param pathTraceFormat Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setPathTraceFormat(int pathTraceFormat, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current value of VC3 Errored Seconds, measured according to [G.826]</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmVcEs
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmVcEs(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current value of VC3 Severely Errored Seconds, measured according to [G.826]</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmVcSes
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmVcSes(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current value of VC3 Unavailable Time parameter, measured according to [G.826].</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmVcUas
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmVcUas(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the current value of VC3 Background Block Error parameter, measured according to [G.826]</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmVcBbe
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmVcBbe(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the value of VC3 path trace to be transmitted.</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter transmittedPathTrace
     * @throws MoAccessException When not able to perform the read operation
     */
    public String getTransmittedPathTrace(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This parameter contains the value of VC3 path trace to be transmitted.</p>
     *  @param transmittedPathTrace Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setTransmittedPathTrace(String transmittedPathTrace, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports suppression of AIS-VC3/RDI-VC3 as to the action to take when VC-Trail Trace Identifier Mismatch (TIM)is signalled by an AP denoted by Vc3Ttp</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Timconsequentaction
     * @throws MoAccessException When not able to perform the read operation
     */
    public boolean getTimConsequentAction(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports suppression of AIS-VC3/RDI-VC3 as to the action to take when VC-Trail Trace Identifier Mismatch (TIM)is signalled by an AP denoted by Vc3Ttp</p>
     *  @param timConsequentAction Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setTimConsequentAction(boolean timConsequentAction, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>userLabel
     <br/>This parameter defines an optional alias name used by an operator or manager.</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter userLabel
     * @throws MoAccessException When not able to perform the read operation
     */
    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>userLabel
     <br/>This parameter defines an optional alias name used by an operator or manager.</p>
     *  @param userLabel Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Contains "m" in "m out of n". This is in accordance with G.806.<br/>Defines the M as requested in ITU- T Recommendation G.806 for VC3 DEG monitoring algorithm.</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Vcdegthreshold
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getVcDegThreshold(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Contains "m" in "m out of n". This is in accordance with G.806.<br/>Defines the M as requested in ITU- T Recommendation G.806 for VC3 DEG monitoring algorithm.</p>
     *  @param vcDegThreshold Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setVcDegThreshold(int vcDegThreshold, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Defines the time interval in which the number of defect indications is to be counted. It is time interval "M ms" from in G.806 for VC3 DEG monitoring algorithm</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Vcdegm
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getVcDegM(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Defines the time interval in which the number of defect indications is to be counted. It is time interval "M ms" from in G.806 for VC3 DEG monitoring algorithm</p>
     *  @param vcDegM Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setVcDegM(int vcDegM, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS</p>
     *  @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Vcrdireporting
     * @throws MoAccessException When not able to perform the read operation
     */
    public boolean getVcRdiReporting(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS</p>
     *  @param vcRdiReporting Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setVcRdiReporting(boolean vcRdiReporting, Coordinator coordinator) throws MoAccessException;

}
