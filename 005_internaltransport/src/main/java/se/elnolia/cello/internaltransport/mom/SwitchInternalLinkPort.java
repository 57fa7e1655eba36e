/*
 * Declares the attribute-name constants and accessors of the managed-object type named by
 * TYPE_NAME. Each accessor takes a Coordinator and can throw MoAccessException. userLabel is the
 * only attribute with a setter, so portNumber, remotePortRef and the pm counters can only be read
 * through this interface.
 */
package se.elnolia.cello.internaltransport.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SwitchInternalLinkPort {

    /**
     * The identifier attribute has a name constant here but no getter.
     */
    String SWITCH_INTERNAL_LINK_PORT_ID = "SwitchInternalLinkPortId";
    String USER_LABEL = "userLabel";
     /**
      * These are the declared length bounds and default for userLabel. With a minimum of 0, the
      * empty default is a length within these bounds.
      */
     int USER_LABEL_MIN_LENGTH = 0;
     int USER_LABEL_MAX_LENGTH = 128;
     String USER_LABEL_DEFAULT = "";
    String PORT_NUMBER = "portNumber";
    String REMOTE_PORT_REF = "remotePortRef";
    String PM_FAULTY_MEASURE_RATE = "pmFaultyMeasureRate";
    String PM_SERIOUSLY_FAULTY_MEASURE_RATE = "pmSeriouslyFaultyMeasureRate";
    String PM_AVERAGE_FAULTY_MEASURE_RATE = "pmAverageFaultyMeasureRate";
    String PM_INGRESS_LOAD = "pmIngressLoad";
    String PM_EGRESS_LOAD = "pmEgressLoad";
    String PM_EGRESS_DISCARDS_BY_OVERLOAD = "pmEgressDiscardsByOverload";
    String PM_INGRESS_ERRORS_IN_LINE15 = "pmIngressErrorsInLine15";
    String PM_INGRESS_CORRUPTS15 = "pmIngressCorrupts15";
    String TYPE_NAME = "SwitchInternalLinkPort";

    public String getUserLabel(Coordinator coordinator) throws MoAccessException;

    /**
     * This is the only write path this interface offers. It runs under the supplied Coordinator.
     */
    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException;

    public int getPortNumber(Coordinator coordinator) throws MoAccessException;

    /**
     * This getter returns the referenced ManagedObject itself, not its identifier.
     */
    public ManagedObject getRemotePortRef(Coordinator coordinator) throws MoAccessException;

    /**
     * All pm getters return a plain int under the same Coordinator, and none has a setter.
     */
    public int getPmFaultyMeasureRate(Coordinator coordinator) throws MoAccessException;

    public int getPmSeriouslyFaultyMeasureRate(Coordinator coordinator) throws MoAccessException;

    public int getPmAverageFaultyMeasureRate(Coordinator coordinator) throws MoAccessException;

    public int getPmIngressLoad(Coordinator coordinator) throws MoAccessException;

    public int getPmEgressLoad(Coordinator coordinator) throws MoAccessException;

    public int getPmEgressDiscardsByOverload(Coordinator coordinator) throws MoAccessException;

    public int getPmIngressErrorsInLine15(Coordinator coordinator) throws MoAccessException;

    public int getPmIngressCorrupts15(Coordinator coordinator) throws MoAccessException;

}
