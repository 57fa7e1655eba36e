package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;

/**
 * An auxiliary plug-in unit (an RU, an RRU, a TMA control unit, ...) connected to the node.
 */
public interface AuxPlugInUnitMo extends ManagedObject, MaoHasFro {

    /**
     * @return the unit type, a value of AuxPIUAuType
     */
    public int getAuType(Coordinator c) throws MoAccessException;

    /**
     * @return the id of the unit's FRO
     */
    public int getAuxPlugInUnitFroId(Coordinator c) throws MoAccessException;

    /**
     * @return the administrative state, 0 when locked
     */
    public int getAdministrativeState(Coordinator c) throws MoAccessException;

    /**
     * @return the operational state, 1 when enabled
     */
    public int getOperationalState(Coordinator c) throws MoAccessException;

    /**
     * @return the PiuType MO that the unit's piuType refers to, or null
     */
    public ManagedObject getPiuType(Coordinator c) throws MoAccessException;
}
