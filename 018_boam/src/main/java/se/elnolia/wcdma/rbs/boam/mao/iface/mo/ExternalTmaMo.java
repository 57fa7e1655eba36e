package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The ExternalTma MO: a tower mounted amplifier outside the RBS, with its supervision current
 * limits.
 */
public interface ExternalTmaMo extends ManagedObject {

    public int getInternalPower(Coordinator context) throws MoAccessException;

    public void setCurrentLowLimA(int value, Coordinator context) throws MoAccessException;

    public void setCurrentLowLimB(int value, Coordinator context) throws MoAccessException;

    public void setCurrentHighLimA(int value, Coordinator context) throws MoAccessException;

    public void setCurrentHighLimB(int value, Coordinator context) throws MoAccessException;

    public void setTmaDegradedSupported(int value, Coordinator context) throws MoAccessException;
}
