package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This MO models a characterization of a VT1.5 level of a STM-N signal
 * <p>Detailed Description</p>
 * A Vt15Ttp object can be created automatically as indicated by the name field of a NcFtp object
 */
public interface Vt15Ttp {

    /**
     * Id of the VT1.5 signaL
     * <p>Indicates the vt15TtpId of the VT-1.5 signal that the VT15Ttp object is representing</p>
     */
    public static final String VT15_TTP_ID = "Vt15TtpId";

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
     * signalizes an AIS to upper layers on repentance of AU-AIS (G.783, 6.2ff). aisVReporting Note that the success of client signalization requires the client SNC ("tandem terminal") at VC-4's coexistence to transmit or repent VC4-AIS in the event that AU-AIS/LOP is detected in the incoming signal
     */
    public static final String AIS_VREPORTING = "aisVreporting";

    /**
     * Indicates the default value of the basic property
     */
    public static final boolean AIS_VREPORTING_DEFAULT = false;

    /**
     * Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS
     */
    public static final String RDI_VREPORTING = "rdiVreporting";

    /**
     * Indicates the default value of the basic property
     */
    public static final boolean RDI_VREPORTING_DEFAULT = false;

    /**
     * Defines the number of seconds after reception of&#160;a VT1.5 remote defect trigger, before initiating an EPS switch (G.841, 6.3&#160;ff). The attribute is effective only if associatedProtection refers to a protection group ("1+1") of T_Adapters
     */
    public static final String SHUT_DOWN_TIMER = "shutDownTimer";

    /**
     * Indicates the minimum length of the basic integer type
     */
    public static final int SHUT_DOWN_TIMER_MIN = 1;

    /**
     * Indicates the maximum length of the basic integer type
     */
    public static final int SHUT_DOWN_TIMER_MAX = 100000;

    /**
     * Indicates the default value of the basic property
     */
    public static final int SHUT_DOWN_TIMER_DEFAULT = 1800;

    /**
     * This attribute overrides the administrativeState attribute and denotes whether or not the resource is able to perform its normal function
     */
    public static final String OPERATIONAL_STATE = "operationalState";

    /**
     * The availability status provides additional information about the operationalState attribute
     */
    public static final String AVAILABILITY_STATUS = "availabilityStatus";

    /**
     * The administrativeState attribute denotes the permission to use or prohibition against using the resource given certain operability conditions
     */
    public static final String ADMINISTRATIVE_STATE = "administrativeState";

    /**
     * Indicates the default value of the basic property
     */
    public static final int ADMINISTRATIVE_STATE_DEFAULT = 0;

    /**
     * This attribute contains the current value of Errored Seconds parameter, measured according to [G.826]
     */
    public static final String PM_ES = "pmEs";

    /**
     * This attribute contains the current value of Severely Errored Seconds parameter, measured according to [G.826]
     */
    public static final String PM_SES = "pmSes";

    /**
     * This attribute contains the current value of Unavailable Time parameter, measured according to [G.826]
     */
    public static final String PM_UAS = "pmUas";

    /**
     * This attribute contains the current PM register for vt1.5 performance measurements. (see relevant subclause for details)
     */
    public static final String CURRENT_PM_REGISTER = "currentPmRegister";

    public static final String TYPE_NAME = "Vt15Ttp";

    /**
     * <p>userLabel
     * <br/>This parameter defines an optional alias name used by an operator or manager.</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter userLabel
     * @throws MoAccessException When not able to perform the read operation
     */
    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>userLabel
     * <br/>This parameter defines an optional alias name used by an operator or manager.</p>
     *
     * @param userLabel   Value to be set for the parameter
     * @param coordinator Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>signalizes an AIS to upper layers on repentance of AU-AIS (G.783, 6.2ff). aisVReporting Note that the success of client signalization requires the client SNC ("tandem terminal") at VC-4's coexistence to transmit or repent VC4-AIS in the event that AU-AIS/LOP is detected in the incoming signal</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Aisvreporting
     * @throws MoAccessException When not able to perform the read operation
     */
    public boolean getAisVreporting(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>signalizes an AIS to upper layers on repentance of AU-AIS (G.783, 6.2ff). aisVReporting Note that the success of client signalization requires the client SNC ("tandem terminal") at VC-4's coexistence to transmit or repent VC4-AIS in the event that AU-AIS/LOP is detected in the incoming signal</p>
     *
     * @param aisVreporting Value to be set for the parameter
     * @param coordinator   Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setAisVreporting(boolean aisVreporting, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Rdivreporting
     * @throws MoAccessException When not able to perform the read operation
     */
    public boolean getRdiVreporting(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Supports generation of RDI-V in the event of detecting VC-LOS or VC-AIS</p>
     *
     * @param rdiVreporting Value to be set for the parameter
     * @param coordinator   Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setRdiVreporting(boolean rdiVreporting, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Defines the number of seconds after reception of&#160;a VT1.5 remote defect trigger, before initiating an EPS switch (G.841, 6.3&#160;ff). The attribute is effective only if associatedProtection refers to a protection group ("1+1") of T_Adapters</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter Shutdowntimer
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getShutDownTimer(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>Defines the number of seconds after reception of&#160;a VT1.5 remote defect trigger, before initiating an EPS switch (G.841, 6.3&#160;ff). The attribute is effective only if associatedProtection refers to a protection group ("1+1") of T_Adapters</p>
     *
     * @param shutDownTimer Value to be set for the parameter
     * @param coordinator   Appropriate implementation of the coordinator
     * @throws MoAccessException When not able to perform the write operation
     */
    public void setShutDownTimer(int shutDownTimer, Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This attribute overrides the administrativeState attribute and denotes whether or not the resource is able to perform its normal function</p>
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
     * <p>This attribute contains the current value of Errored Seconds parameter, measured according to [G.826]</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmEs
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmEs(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This attribute contains the current value of Severely Errored Seconds parameter, measured according to [G.826]</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmSes
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmSes(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This attribute contains the current value of Unavailable Time parameter, measured according to [G.826]</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter pmUas
     * @throws MoAccessException When not able to perform the read operation
     */
    public int getPmUas(Coordinator coordinator) throws MoAccessException;

    /**
     * <p>This attribute contains the current PM register for vt1.5 performance measurements. (see relevant subclause for details)</p>
     *
     * @param coordinator Appropriate implementation of the coordinator
     * @return The parameter currentPmRegister
     * @throws MoAccessException When not able to perform the read operation
     */
    public String[] getCurrentPmRegister(Coordinator coordinator) throws MoAccessException;

}
