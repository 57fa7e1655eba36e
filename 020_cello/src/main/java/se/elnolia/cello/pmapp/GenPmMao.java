/*
 * Declares the contract for reading and updating performance-measurement data through a
 * Coordinator: FRO ids, the current PM register, and whether instance and PDF counters are active.
 * It also fixes the integer codes for event types and the marker objects that tag the kind of a PM
 * value.
 */
package se.elnolia.cello.pmapp;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface GenPmMao {
    /**
     * Event type codes 0, 1 and 2 must stay distinct from one another.
     */
    static final int MO_CREATION_EVENT_TYPE = 0;
    static final int INSTANCE_COUNTER_ACTIVATION_EVENT_TYPE = 1;
    static final int PDF_COUNTER_ACTIVATION_EVENT_TYPE = 2;
    static final int PM_COUNTER_NOT_AVAILABLE = -1;
    // Marker objects identifying the type of a pm value
    static final Object INTEGER_PM_TYPE = new Integer(0);
    /**
     * The array markers are empty arrays, so they carry only their element type.
     */
    static final Object INTEGER_ARRAY_PM_TYPE = new Integer[0];
    static final Object LONG_PM_TYPE = new Long(0);
    static final Object LONG_ARRAY_PM_TYPE = new Long[0];
    public abstract int getFroId(Coordinator coordinator) throws PmAppException, MoAccessException;
    public abstract int getPmFroId(String pmFroName, Coordinator coordinator) throws MoAccessException;
    public abstract String[] getCurrentPmRegister(Coordinator coordinator) throws MoAccessException, PmAppException;
    public abstract boolean getCounterActivation(Coordinator coordinator) throws PmAppException, MoAccessException;
    public abstract void setInstanceCounterActivation(boolean counterActivation, Coordinator coordinator) throws MoAccessException;
    public abstract void setPdfCounterActivation(boolean counterActivation, Coordinator coordinator) throws MoAccessException;
    /**
     * Unlike the other operations, the two has-attribute checks take no Coordinator.
     */
    public abstract boolean hasCounterActivationAttribute()  throws MoAccessException;
    public abstract boolean hasPdfActivationAttribute()  throws MoAccessException;
}
