/*
 * Declares the attribute-name constants, value bounds, defaults and accessors of the
 * managed-object type named by TYPE_NAME. Administrative, operational and availability state each
 * have one module-level attribute plus one per switch plane, A and B. Of these, only the
 * administrative states and userLabel have setters. Every accessor takes a Coordinator and can
 * throw MoAccessException.
 */
package se.elnolia.cello.internaltransport.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SwitchModule {

    String SWITCH_MODULE_ID = "SwitchModuleId";
    String USER_LABEL = "userLabel";
     /**
      * These are the declared length bounds and default for userLabel. As in the link port type,
      * the empty default has length 0, which is within the bounds.
      */
     int USER_LABEL_MIN_LENGTH = 0;
     int USER_LABEL_MAX_LENGTH = 128;
     String USER_LABEL_DEFAULT = "";
    String SWITCH_MODULE_NUMBER = "switchModuleNumber";
     /**
      * switchModuleNumber is declared to span 0 to 255, so every value in range fits in an
      * unsigned byte. The getter returns an int, and the interface itself applies no check.
      */
     int SWITCH_MODULE_NUMBER_MIN = 0;
     int SWITCH_MODULE_NUMBER_MAX = 255;
    String SECOND_SMN_EVALUATION = "secondSmnEvaluation";
    String ADMINISTRATIVE_STATE = "administrativeState";
     /**
      * The module-level administrative state and both plane-level ones share the same default of
      * 1.
      */
     int ADMINISTRATIVE_STATE_DEFAULT = 1;
    String ADMINISTRATIVE_STATE_SWITCH_PLANE_A = "administrativeStateSwitchPlaneA";
     int ADMINISTRATIVE_STATE_SWITCH_PLANE_A_DEFAULT = 1;
    String ADMINISTRATIVE_STATE_SWITCH_PLANE_B = "administrativeStateSwitchPlaneB";
     int ADMINISTRATIVE_STATE_SWITCH_PLANE_B_DEFAULT = 1;
    String OPERATIONAL_STATE = "operationalState";
    String OPERATIONAL_STATE_SWITCH_PLANE_A = "operationalStateSwitchPlaneA";
    String OPERATIONAL_STATE_SWITCH_PLANE_B = "operationalStateSwitchPlaneB";
    String AVAILABILITY_STATUS = "availabilityStatus";
    String AVAILABILITY_STATUS_SWITCH_PLANE_A = "availabilityStatusSwitchPlaneA";
    String AVAILABILITY_STATUS_SWITCH_PLANE_B = "availabilityStatusSwitchPlaneB";
    String ACTIVE_SWITCH_PLANE = "activeSwitchPlane";
    String RESERVED_BY = "reservedBy";
    String TYPE_NAME = "SwitchModule";

    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

    /**
     * This attribute has a getter but no setter here, so the interface gives no way to change the
     * module number.
     */
    public int getSwitchModuleNumber(Coordinator coordinator) throws MoAccessException;

    public int getSecondSmnEvaluation(Coordinator coordinator) throws MoAccessException;

    public int getAdministrativeState(Coordinator coordinator) throws MoAccessException;

    /**
     * Setting the module-level administrative state is declared separately from the plane A and
     * plane B setters below.
     */
    public void setAdministrativeState(int administrativeState, Coordinator coordinator)
            throws MoAccessException;

    public int getAdministrativeStateSwitchPlaneA(Coordinator coordinator) throws MoAccessException;

    /**
     * The plane setters reuse the parameter name administrativeState. The plane is chosen by the
     * method name, not by an argument.
     */
    public void setAdministrativeStateSwitchPlaneA(int administrativeState, Coordinator coordinator)
            throws MoAccessException;

    public int getAdministrativeStateSwitchPlaneB(Coordinator coordinator) throws MoAccessException;

    public void setAdministrativeStateSwitchPlaneB(int administrativeState, Coordinator coordinator)
            throws MoAccessException;

    /**
     * Operational state has a module-level getter and one getter per plane, and none of the three
     * has a setter.
     */
    public int getOperationalState(Coordinator coordinator) throws MoAccessException;

    public int getOperationalStateSwitchPlaneA(Coordinator coordinator) throws MoAccessException;

    public int getOperationalStateSwitchPlaneB(Coordinator coordinator) throws MoAccessException;

    /**
     * Availability status follows the same read-only module and plane A/B split as operational
     * state.
     */
    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException;

    public int getAvailabilityStatusSwitchPlaneA(Coordinator coordinator) throws MoAccessException;

    public int getAvailabilityStatusSwitchPlaneB(Coordinator coordinator) throws MoAccessException;

    /**
     * This getter is read-only and returns an int.
     */
    public int getActiveSwitchPlane(Coordinator coordinator) throws MoAccessException;

    /**
     * This getter returns an array, so one call can yield several managed objects.
     */
    public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException;

}
